/*
 * Four packed color values for a preview panel, with value equality, a hash over all four fields,
 * and a toString that prints each field as a hex color string.
 */
package unnamed;

public final class PreviewPanelColors {
    public final long border;
    public final long chrome;
    public final long body;
    public final long tab;

    public PreviewPanelColors(long border, long chrome, long body, long tab) {
        this.border = border;
        this.chrome = chrome;
        this.body = body;
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewPanelColors)) {
            return false;
        }
        PreviewPanelColors o = (PreviewPanelColors) other;
        int i = ColorValue.stability;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!UnsignedLong.areEqual(border, o.border)) return false;
        if (!UnsignedLong.areEqual(chrome, o.chrome)) return false;
        if (!UnsignedLong.areEqual(body, o.body)) return false;
        if (!UnsignedLong.areEqual(tab, o.tab)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.stability;
        // Folds border, chrome and body in that order with multiplier 31 through
        // HashUtils.combine, then adds the tab hash without further multiplication. Swapping two
        // colors therefore usually changes the hash.
        int result = HashUtils.combine(HashUtils.combine(Long.hashCode(border) * 31, 31, chrome), 31, body);
        return Long.hashCode(tab) + result;
    }

    @Override
    public final String toString() {
        String b = ColorValue.toHexString(border);
        String c = ColorValue.toHexString(chrome);
        String bd = ColorValue.toHexString(body);
        String t = ColorValue.toHexString(tab);
        return TextUtils2.concatFive("PreviewPanelColors(border=", b, ", chrome=", c, ", body=")
                + bd + ", tab=" + t + ")";
    }
}
