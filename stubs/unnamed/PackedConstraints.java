// Stand-in for ui's Constraints value boxed in a list (SwitchLambda case 9): its packed value.
package unnamed;

public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
