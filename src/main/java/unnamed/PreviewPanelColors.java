/*
 * Immutable group of four packed color values for a preview panel, compared field by field as raw
 * longs and printed through ComposeJSettings.colorText.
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
        // Compares raw longs, so two colors are equal only when their packed values match bit for
        // bit.
        if (border != o.border) return false;
        if (chrome != o.chrome) return false;
        if (body != o.body) return false;
        if (tab != o.tab) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over border, chrome, body and tab, with tab added last,
        // using the same fields as equals.
        int result = ((Long.hashCode(border) * 31 + Long.hashCode(chrome)) * 31 + Long.hashCode(body)) * 31;
        return Long.hashCode(tab) + result;
    }

    @Override
    public final String toString() {
        // Each long is turned into readable text by ComposeJSettings.colorText instead of being
        // printed as a raw number.
        String b = ComposeJSettings.colorText(border);
        String c = ComposeJSettings.colorText(chrome);
        String bd = ComposeJSettings.colorText(body);
        String t = ComposeJSettings.colorText(tab);
        return "PreviewPanelColors(border=" + b + ", chrome=" + c + ", body="
                + bd + ", tab=" + t + ")";
    }
}
