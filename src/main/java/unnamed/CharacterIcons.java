/*
 * Draws single-letter badges. Four static colors built from RGB triples feed drawC, drawF, drawI
 * and drawM, and each passes its letter, its color and the flag value 432 to drawLetter.
 * drawLetter styles the letter in that color, pairs a pill shape with the same color at 0.25
 * alpha, and adds a 1-unit border in it. Every function follows the same shape: call c0 with a
 * fixed key, run the body or call V depending on S, then, when t returns a holder, store an object
 * built from the same arguments in its d field.
 */
package unnamed;

public abstract class CharacterIcons {
    public static final long colorBlue;
    public static final long colorGreen;
    public static final long colorOrange;
    public static final long colorRed;

    static {
        // Each color is computed once at class load from an RGB triple, so every badge of a letter
        // shares one value.
        long webColor = AnimationVectorKt.fromRgb(192, 32, 32);
        colorRed = webColor;
        long webColor2 = AnimationVectorKt.fromRgb(208, 104, 0);
        colorOrange = webColor2;
        long webColor3 = AnimationVectorKt.fromRgb(80, 136, 72);
        colorGreen = webColor3;
        long webColor4 = AnimationVectorKt.fromRgb(32, 72, 152);
        colorBlue = webColor4;
    }

    public static final void drawLetter(Modifier2 modifier, char c, long j, re2 composer, int i) {
        Modifier2 modifier2;
        composer.c0(-1309892039);
        // The modifier argument is never applied; the default modifier is used instead.
        int i2 = i | 6;
        int i3 = i2 & 1;
        Modifier2 modifier3 = modifier;
        // With i = 432 from the letter functions, i2 is 438, i3 is 0, and 438 & 147 is 146, so S
        // receives 0 and false.
        if (composer.S(i3, (i2 & 147) != 146)) {
            String valueOf = String.valueOf(c);
            // The letter color j goes into the text style here and into the shape chain below, so
            // one argument colors the whole badge.
            MinSize minSize = new MinSize(j, 0L, null, FontWeights.labelWeight, 0L, 3, 0L, 16744414);
            Padding2 padding2 = Padding2.DEFAULT;
            Modifier2 heightIn = k26.h(padding2, 24.0f);
            Modifier2 weight = TextRenderer.weight(heightIn, 1.0f);
            CornerShape cornerShape = CornerShapes.pillShape;
            // The pill shape is used twice, in this clip and in the 1-unit border, and is paired
            // with j at 0.25 alpha, so fill and outline share the letter color and outline.
            Modifier2 clip = ContinuationResumer.clip(TextRenderer.clip(weight, cornerShape), ColorValue.withAlpha(0.25f, j), ThemeHolder.surface);
            Modifier2 padding = Background.padding(StreamCopier.border(clip, 1.0f, j, cornerShape), 4.0f);
            TextSpan textSpan = new TextSpan(UnsetColors.value, SemanticsUtil.textSize(20), SemanticsUtil.em(0.25d));
            // modifier2 records padding2 rather than the caller's modifier, and this is what the
            // stored ComposableInvoker receives below.
            modifier2 = padding2;
            d63.c(valueOf, padding, minSize, 0, false, 0, 0, null, textSpan, composer, 0, 504);
        } else {
            // On this path the caller's modifier is kept for the ComposableInvoker.
            composer.V();
            modifier2 = modifier3;
        }
        b25 endRestartGroup = composer.t();
        // The holder from t may be null; only when it exists is an invoker with the same modifier,
        // letter, color and flags stored in its d field.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableInvoker(modifier2, c, j, i);
        }
    }

    public static final void drawC(int i, re2 composer) {
        composer.c0(2012386681);
        if (composer.S(i & 1, i != 0)) {
            drawLetter(null, 'C', colorBlue, composer, 432);
        } else {
            composer.V();
        }
        b25 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaDispatch(i, 6);
        }
    }

    public static final void drawF(int i, re2 composer) {
        composer.c0(-738864329);
        if (composer.S(i & 1, i != 0)) {
            drawLetter(null, 'F', colorOrange, composer, 432);
        } else {
            composer.V();
        }
        b25 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaDispatch(i, 5);
        }
    }

    public static final void drawI(int i, re2 composer) {
        composer.c0(-886463144);
        if (composer.S(i & 1, i != 0)) {
            drawLetter(null, 'I', colorGreen, composer, 432);
        } else {
            composer.V();
        }
        b25 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaDispatch(i, 7);
        }
    }

    public static final void drawM(int i, re2 composer) {
        composer.c0(-46918380);
        if (composer.S(i & 1, i != 0)) {
            drawLetter(null, 'M', colorRed, composer, 432);
        } else {
            composer.V();
        }
        b25 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaDispatch(i, 4);
        }
    }
}
