/*
 * Shared layout constants: a height, a line count, a span, and a shape built by roundedCorners
 * with 3.0.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class LayoutDefaults {
    public static final float defaultHeight = 48.0f;
    public static final int defaultLineCount = 26;
    public static final int defaultSpan = 15;
    public static final RoundedCornerShape defaultSpacer = ComposeJSettings.roundedCorners(3.0f);
}
