/*
 * Holds a set of display options as a value object. The constructors chain from a bit mask,
 * through a three-flag form that sets enabled to true, down to the full constructor. That full
 * constructor also fixes maxLines at 1, label at "" and priority at 2. Equality and hashing cover
 * every field except label.
 */
package unnamed;

public final class FlagOptions {

    public final boolean strict;
    public final boolean wrapContent;
    public final int maxLines;
    public final boolean visible;
    public final boolean enabled;
    public final String label;
    public final int priority;

    public FlagOptions(boolean visible, int datamaskIndex) {
        // Bit 1 sets strict and bit 2 sets wrapContent. Bit 4 forces visible to true; otherwise
        // the visible argument is used. Example: mask 5 gives strict true, wrapContent false and
        // visible true.
        this((datamaskIndex & 1) != 0, (datamaskIndex & 2) != 0, (datamaskIndex & 4) != 0 ? true : visible);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagOptions)) {
            return false;
        }
        FlagOptions that = (FlagOptions) other;
        // label is left out here, matching hashCode, so options that differ only in label are
        // equal.
        return this.strict == that.strict && this.wrapContent == that.wrapContent && this.maxLines == that.maxLines && this.visible == that.visible && this.enabled == that.enabled && this.priority == that.priority;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.mixBoolean(Boolean.hashCode(this.strict) * 31, 31, this.wrapContent);
        return (HashUtils.mixBoolean(HashUtils.mixBoolean(TextUtils2.mixInt(this.maxLines, result, 31), 31, this.visible), 31, this.enabled) + this.priority) * 31;
    }

    /**
     * The mask parameter is not read. maxLines, label and priority always get the same fixed
     * values, whatever the arguments.
     */
    public FlagOptions(boolean strict, int mask, boolean wrapContent, boolean visible, boolean enabled) {
        this.strict = strict;
        this.wrapContent = wrapContent;
        this.maxLines = 1;
        this.visible = visible;
        this.enabled = enabled;
        this.label = "";
        this.priority = 2;
    }

    public FlagOptions(boolean strict, boolean wrapContent, boolean visible) {
        this(strict, 224, wrapContent, visible, true);
    }
}
