/*
 * Static one-line wrappers around single Android framework calls, with no state shared between
 * them.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.view.inputmethod.SurroundingText;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

public abstract class ApiHelper {
    public static void noop() {
    }

    public static RenderEffect createEmptyRenderEffect() {
        // An offset of zero on both axes gives a render effect that leaves content where it is.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static SurroundingText createSurroundingText(final int selectionStart, final int selectionEnd, final int offset, final CharSequence charSequence) {
        // The argument order differs from the platform constructor, which takes the text first,
        // then start, end and offset.
        return new SurroundingText(charSequence, selectionStart, selectionEnd, offset);
    }

    public static TranslationResponseValue getTranslatedText(final ViewTranslationResponse viewTranslationResponse) {
        // Looks up the translated value under the platform's text key.
        return viewTranslationResponse.getValue("android:text");
    }

    public static void setIncludeTextClassification(final TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static void stretchEdge(final EdgeEffect edgeEffect, final float deltaDistance, final float displacement) {
        // onPullDistance returns how much distance was consumed, and that value is discarded here.
        edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
