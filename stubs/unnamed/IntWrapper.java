// Stand-in for the remembered int holder of ModalBottomSheet's anchors lambda (SwitchLambda case 17):
// the last sheet height the anchors were built for.
package unnamed;

public final class IntWrapper {
    private int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
