/*
 * Builds default padding and shape bundles for a Compose UI from fixed dp values. Each bit of a
 * mask argument marks one parameter the caller left out, and that parameter is replaced by a
 * built-in value. createDefaultSpec returns a DefaultSpec with two caller-replaceable paddings
 * followed by five fixed ones; createDefaultShape returns a DefaultShape of five shapes built from
 * constant sizes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Shape;

public abstract class DefaultsKt {
    /**
     * Created once when the class loads and shared by every reader of this field.
     */
    public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig();

    /**
     * Bit 1 replaces headlineTextPadding and bit 2 replaces supportingTextPadding. With mask 2 the
     * caller's headline padding is kept and the supporting padding becomes 20, 10, 20, 10.
     */
    public static DefaultSpec createDefaultSpec(PaddingValues headlineTextPadding, PaddingValues supportingTextPadding, int mask)
    {
        if ((mask & 1) != 0)
            headlineTextPadding = ComposeJDefaults.paddingValues(
                    20.0f,
                    14f,
                    20.0f,
                    14f
            );
        if ((mask & 2) != 0)
            supportingTextPadding = ComposeJDefaults.paddingValues(
                    20.0f,
                    10.0f,
                    20.0f,
                    10.0f
            );
        // These checks compare constants only, so their outcome never depends on the arguments.
        if (!(20.0f >= 0.0f & 20.0f >= 0.0f & 20.0f >= 0.0f & 18.0f >= 0.0f))
            throw new IllegalArgumentException("Padding must be non-negative");
        if (!(10.0f >= 0.0f & 5.0f >= 0.0f & 10.0f >= 0.0f & 5.0f >= 0.0f))
            throw new IllegalArgumentException("Padding must be non-negative");
        // The five paddings after the first two are fixed and are not affected by the mask.
        return new DefaultSpec(
                headlineTextPadding,
                supportingTextPadding,
                ComposeJDefaults.paddingValues(
                        22.0f,
                        20.0f,
                        22.0f,
                        28.0f
                ),
                ComposeJDefaults.paddingValues(
                        12.0f,
                        6.0f,
                        12.0f,
                        6.0f
                ),
                ComposeJDefaults.paddingValues(
                        30.0f,
                        10.0f,
                        16.0f,
                        14.0f
                ),
                ComposeJDefaults.paddingValues(
                        20.0f,
                        8.0f,
                        20.0f,
                        8.0f
                ),
                ComposeJDefaults.paddingValues(
                        8.0f,
                        8.0f,
                        8.0f,
                        8.0f
                )
        );
    }

    /**
     * The returned DefaultShape is built only from constant corner sizes.
     */
    public static DefaultShape createDefaultShape(Shape progressIndicatorCircleShape, int mask)
    {
        ComposeJSettings.roundedCorners(0.0f);
        if ((mask & 2) != 0)
            ComposeJSettings.roundedCorners(22.0f);
        if (50.0f < 0.0f || 50.0f > 100.0f)
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        final Shape topCornersShape = ComposeJDefaults.customCorners(
                28.0f,
                28.0f,
                0.0f,
                0.0f
        );
        final Shape smallShape = ComposeJSettings.roundedCorners(8.0f);
        // A 50 percent corner size rounds each corner by half the shape's size, which gives a pill
        // or circle outline.
        final CornerSize halfCorner = CornerSizeKt.CornerSize(50);
        final Shape circleShape = new RoundedCornerShape(halfCorner, halfCorner, halfCorner, halfCorner);
        final CornerSize otherHalfCorner = CornerSizeKt.CornerSize(50);
        final Shape otherCircleShape = new RoundedCornerShape(otherHalfCorner, otherHalfCorner, otherHalfCorner, otherHalfCorner);
        final Shape mediumShape = ComposeJSettings.roundedCorners(16.0f);
        return new DefaultShape(
                topCornersShape,
                smallShape,
                circleShape,
                otherCircleShape,
                mediumShape
        );
    }
}
