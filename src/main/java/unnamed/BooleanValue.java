/*
 * Wraps one boolean as a ValueHolder: getValue returns it boxed, and equality and hash depend only
 * on that boolean, so two instances holding the same flag compare equal.
 */
package unnamed;

public final class BooleanValue extends ValueHolder {
    public final boolean value;


    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanvalue = (BooleanValue)o;
        return this.value == booleanvalue.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }
}
