/*
 * Measures a piece of text for layout and caches each result in fields: the boring-layout metrics,
 * a copy of the text without its non-metric spans, and the desired width. getDesiredWidth uses the
 * boring metrics width when there is one, otherwise measures the stripped text with
 * Layout.getDesiredWidth rounded up, then adds half a pixel when letter spacing is present. Every
 * cache is filled on first use and nothing in the class resets it, so later calls return the first
 * results even if the paint is changed in place.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextLayoutCalculator {
       public final int textDirection;
       public final TextPaint paint;
       public final CharSequence text;
       /**
        * Cache for getTextWithoutSpans; null until it is first computed.
        */
       public CharSequence ellipsizedText;
       public BoringLayout.Metrics metrics;
       /**
        * The metrics can be null for text that is not boring, so this flag records that the lookup
        * already ran and keeps a null result from being recomputed.
        */
       public boolean metricsComputed;
       /**
        * NaN marks the desired width as not yet computed, since any real width, including -1 or 0,
        * is a valid cached value.
        */
       public float cachedDesiredWidth = Float.NaN;
       public float cachedWidth = Float.NaN;

       public TextLayoutCalculator(CharSequence charSequence, TextPaint textPaint, int i) {
                this.text = charSequence;
                this.paint = textPaint;
                this.textDirection = i;
            }

       public final BoringLayout.Metrics getMetrics() {
                if (!this.metricsComputed) {
                        // The stored direction value is mapped to a TextDirectionHeuristic first,
                        // because both measuring paths depend on text direction.
                        TextDirectionHeuristic heuristicFor = TextDirections.heuristicFor(this.textDirection);
                        BoringLayout.Metrics measureBoring;
                        CharSequence charSequence = this.text;
                        TextPaint textPaint = this.paint;
                        // On API 33 and later measurement goes through TextEffects with the
                        // heuristic; before that, right-to-left text gets null metrics and other
                        // text goes to BoringLayout.isBoring, which gives null when the text is
                        // not boring.
                        if (Build.VERSION.SDK_INT >= 33) {
                                measureBoring = TextEffects.measureBoring(charSequence, textPaint, heuristicFor);
                            }  else measureBoring = !heuristicFor.isRtl(charSequence, 0, charSequence.length()) ? BoringLayout.isBoring(charSequence, textPaint, (BoringLayout.Metrics) null) : null;
                        this.metrics = measureBoring;
                        this.metricsComputed = true;
                    }
                return this.metrics;
            }

       // Returns the text without the spans that do not affect metrics; the result is cached.
       public final CharSequence getTextWithoutSpans() {
                CharSequence charSequence = this.ellipsizedText;
                // After the first call the cached sequence is returned directly, whether it is a
                // stripped copy or the original text.
                if (charSequence == null) {
                        charSequence = this.text;
                        if (charSequence instanceof Spanned) {
                                Spanned spanned = (Spanned) charSequence;
                                // The hasSpan check skips fetching the span array when the text
                                // has no character styles at all.
                                if (ResultUtil.hasSpan(spanned, CharacterStyle.class)) {
                                        int length = charSequence.length();
                                        CharacterStyle[] spans = spanned.getSpans(0, length, CharacterStyle.class);
                                        if (spans != null && spans.length != 0) {
                                                SpannableString stripped = null;
                                                for (int i = 0; i < spans.length; i++) {
                                                        CharacterStyle span = spans[i];
                                                        // Metric-affecting spans such as size changes are
                                                        // kept because they alter the width; every other
                                                        // character style is removed from one copy made on
                                                        // first need.
                                                        if (!(span instanceof MetricAffectingSpan)) {
                                                                if (stripped == null) {
                                                                        stripped = new SpannableString(charSequence);
                                                                    }
                                                                stripped.removeSpan(span);
                                                            }
                                                    }
                                                // If every span affects metrics no copy is made and
                                                // the original text is cached.
                                                if (stripped != null) {
                                                        charSequence = stripped;
                                                    }
                                            }
                                    }
                            }
                        this.ellipsizedText = charSequence;
                    }
                return charSequence;
            }

       public final float getDesiredWidth() {
                if (!Float.isNaN(this.cachedDesiredWidth)) {
                        return this.cachedDesiredWidth;
                    }
                BoringLayout.Metrics metrics = getMetrics();
                // Null metrics map to -1, which sends the code into the full measurement below.
                float width = metrics != null ? metrics.width : -1;
                TextPaint textPaint = this.paint;
                if (width < 0.0F) {
                        int length = getTextWithoutSpans().length();
                        // The measured width is rounded up to a whole pixel, so 41.2 becomes 42.
                        width = (float) Math.ceil(Layout.getDesiredWidth(getTextWithoutSpans(), 0, length, textPaint));
                    }
                // A width of 0, as for empty text, gets no letter-spacing padding.
                if (width != 0.0F) {
                        // Letter spacing adds half a pixel to the measured width.
                        CharSequence charSequence = this.text;
                        if (charSequence instanceof Spanned) {
                                Spanned spanned = (Spanned) charSequence;
                                // A letter-spacing span is enough and returns early without
                                // checking the paint, so the half pixel is added once even when
                                // both span and paint spacing exist.
                                if (ResultUtil.hasSpan(spanned, PixelLetterSpacingSpan.class) || ResultUtil.hasSpan(spanned, EmLetterSpacingSpan.class)) {
                                        width += 0.5F;
                                        this.cachedDesiredWidth = width;
                                        return width;
                                    }
                            }
                        if (textPaint.getLetterSpacing() != 0.0F) {
                                width += 0.5F;
                            }
                    }
                // Cached here on every path that did not return early, so later calls skip
                // measurement.
                this.cachedDesiredWidth = width;
                return width;
            }
}
