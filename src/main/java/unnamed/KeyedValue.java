/*
 * Base class that wraps a single value and defines equality, hashing and text entirely through
 * getValue(), which subclasses may override. Two instances are equal when they are the same object
 * or when ComposeUtils.areEqual accepts their values. The hash is the value's hash, or 0 for null.
 * Subclasses supply measure for a given source.
 */
package unnamed;

public abstract class KeyedValue {
    public final Object value;

    public KeyedValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean zAreEqual;
        if (this != other) {
            Object value = getValue();
            KeyedValue keyedValue = other instanceof KeyedValue ? (KeyedValue) other : null;
            if (!ComposeUtils.areEqual(value, keyedValue != null ? keyedValue.getValue() : null)) {
                zAreEqual = false;
            } else {
                zAreEqual = true;
            }
        } else {
            zAreEqual = true;
        }
        return zAreEqual;
    }

    @Override
    public final int hashCode() {
        Object value = getValue();
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }

    public abstract Measurement measure(Source range);
}
