// Stand-in for the navigation owner captured by SwitchLambda cases 21 and 23: its controller state.
package unnamed;

public final class ErrorSink {
    public final NavStack stack;

    public ErrorSink(NavStack stack) {
        this.stack = stack;
    }
}
