/*
 * Wraps an int axis code as a value: equal when the codes match and hashed from the int. toString
 * uses a longer label than the class name.
 */
package unnamed;

public final class MotionAxis {
    public final int value;

    public MotionAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MotionAxis) {
            int o = ((MotionAxis) other).value;
            if (value == o) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + value + ")";
    }
}
