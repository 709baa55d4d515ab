/*
 * Passes a Name to owner.K when kind is 0, and to owner.L for any other kind, returning that
 * call's result.
 */
package unnamed;

public final class ModelSelector implements Function1 {
    public final int kind;
    public final jg3 owner;

    public ModelSelector(jg3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        jg3 owner = this.owner;
        // An input that is not a Name fails here with ClassCastException.
        Name key = (Name)input;
        switch(kind) {
            case 0: {
                return owner.K(key);
            }
            default: {
                return owner.L(key);
            }
        }
    }
}
