/*
 * Reads a value from a ValueSource at the moment invoke is called, not at construction. Selector 0
 * returns the value of the owner's state, and any other selector returns owner.current().
 */
package unnamed;

public final class LazyGetter implements ActionFunction {
    public final int selector;
    public final ValueSource owner;

    public LazyGetter(ValueSource owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke() {
        int i = this.selector;
        ValueSource owner = this.owner;
        switch (i) {
            case 0:
                return owner.state.getValue();
            default:
                return owner.current();
        }
    }
}
