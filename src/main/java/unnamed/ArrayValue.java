/*
 * Constant value wrapping a list of items. Equality, hash code and text form all come from that
 * list, so two values holding equal lists compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayValue extends ConstantValue {
    /**
     * Stored as passed to the constructor, so later changes to the list show through equals,
     * hashCode and toString.
     */
    public final ArrayList items;

    public ArrayValue(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ArrayValue) {
            return this.items.equals(((ArrayValue) obj).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ArrayValue(" + this.items + ")";
    }
}
