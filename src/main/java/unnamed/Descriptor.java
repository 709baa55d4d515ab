/*
 * Immutable value describing an entry by mode, name, label and flag. Equality and hashing cover
 * all four fields, and the label may be null.
 */
package unnamed;

public final class Descriptor {
    public final String name;
    public final String label;
    public final boolean flag;
    public final int mode;

    public Descriptor(int mode, String name, String label, boolean flag) {
        this.name = name;
        this.label = label;
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        
        // Requires the exact class rather than instanceof, so only another Descriptor instance can
        // compare equal.
        if (object == null || Descriptor.class != object.getClass()) {
            return false;
        }

        Descriptor descriptor = (Descriptor) object;
        if (!Objects2.areEqual(this.name, descriptor.name)) {
            return false;
        }

        if (!Objects2.areEqual(this.label, descriptor.label)) {
            return false;
        }

        if (this.flag != descriptor.flag) {
            return false;
        }

        if (this.mode != descriptor.mode) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, label (zero when null), flag and mode in the same order that equals checks
        // them, using multiplier 31, so equal descriptors hash equal.
        int h = this.name.hashCode() * 31;
        String str = this.label;
        int result = HashCodes.mixBoolean((h + (str != null ? str.hashCode() : 0)) * 31, 31, this.flag);
        return StringBuilderUtils.hashOf(this.mode) + result;
    }
}
