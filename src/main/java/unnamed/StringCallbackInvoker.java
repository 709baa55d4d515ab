/*
 * Deferred action that passes its stored text to its stored callback and returns Unit.
 */
package unnamed;

public final class StringCallbackInvoker implements Action {
    public final int index;
    public final Function1 callback;
    public final String text;

    public StringCallbackInvoker(int index, Function1 callback, String text) {
        this.index = index;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.a;
        String text = this.text;
        Function1 callback = this.callback;
        // Every index, including any outside 0 to 5, runs the same call, so index does not change
        // the outcome; the callback's return value is dropped and any exception it throws reaches
        // the caller.
        switch (index) {
            case 0:
                callback.invoke(text);
                return unit;
            case 1:
                callback.invoke(text);
                return unit;
            case 2:
                callback.invoke(text);
                return unit;
            case 3:
                callback.invoke(text);
                return unit;
            case 4:
                callback.invoke(text);
                return unit;
            case 5:
                callback.invoke(text);
                return unit;
            default:
                callback.invoke(text);
                return unit;
        }
    }
}
