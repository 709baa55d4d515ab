/*
 * Draws small coloured letter badges in Jetpack Compose. Four opaque colours are built once in the
 * static initializer, and drawC, drawF, drawI and drawM each pair one letter with one of them and
 * delegate to drawLetter. drawLetter turns the character into a string and hands it, with the
 * colour, to ComposeJCharacterIcons.letterBadge. Every function opens a restart group, lets the
 * composer decide whether to run or skip the body, closes the group, and registers a callback that
 * reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;

public abstract class CharacterIcons {
    public static final long colorBlue;
    public static final long colorGreen;
    public static final long colorOrange;
    public static final long colorRed;

    static {
        // Each colour is built from red, green, blue and alpha components, and alpha 255 makes all
        // four fully opaque. The packed long is what drawLetter receives as j.
        long webColor = ColorKt.Color(192, 32, 32, 255);
        colorRed = webColor;
        long webColor2 = ColorKt.Color(208, 104, 0, 255);
        colorOrange = webColor2;
        long webColor3 = ColorKt.Color(80, 136, 72, 255);
        colorGreen = webColor3;
        long webColor4 = ColorKt.Color(32, 72, 152, 255);
        colorBlue = webColor4;
    }

    /**
     * Takes the letter c, its colour j as a packed Compose colour and the caller's changed flags
     * i. The result is drawn into the composition, not returned.
     */
    public static final void drawLetter(Modifier modifier, char c, long j, Composer composer, int i) {
        Modifier modifier2;
        composer = composer.startRestartGroup(-1309892039);
        // The modifier argument is never applied; the default modifier is used instead.
        int i2 = i | 6;
        int i3 = i2 & 1;
        Modifier modifier3 = modifier;
        // With the flags 432 from the draw functions, i2 is 438, and 438 & 147 is 146. So the
        // changed argument to shouldExecute is false and the composer alone decides whether the
        // badge is redrawn.
        if (composer.shouldExecute((i2 & 147) != 146, i3)) {
            String valueOf = String.valueOf(c);
            // A 24-tall square badge: the letter colour at 25% alpha behind, clipped to a pill, a
            // border of the same colour at full alpha, 4 padding, text size 20 with 0.25 em spacing
            // (the Text and modifier chain are in ComposeJCharacterIcons: Dp, Color and TextUnit
            // parameters mangle the Java names).
            modifier2 = Modifier.Companion;
            ComposeJCharacterIcons.letterBadge(valueOf, j, composer, 0);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier3;
        }
        // The restart callback keeps modifier2, c, j and the original flags so the group can be
        // rerun on its own. If the composer returns no scope, nothing is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableInvoker(modifier2, c, j, i));
        }
    }

    public static final void drawC(int i, Composer composer) {
        composer = composer.startRestartGroup(2012386681);
        if (composer.shouldExecute(i != 0, i & 1)) {
            // Passes no modifier and flags 432. drawF, drawI and drawM use the same call shape
            // with their own letter and colour.
            drawLetter(null, 'C', colorBlue, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun sets bit 0 of the flags, which reaches shouldExecute as i & 1 = 1. It uses
            // the composer handed to the callback rather than the captured one.
            endRestartGroup.updateScope((c, f) -> { drawC(RecomposeScopeImplKt.updateChangedFlags(i | 1), c); return Unit.INSTANCE; });
        }
    }

    public static final void drawF(int i, Composer composer) {
        composer = composer.startRestartGroup(-738864329);
        if (composer.shouldExecute(i != 0, i & 1)) {
            drawLetter(null, 'F', colorOrange, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { drawF(RecomposeScopeImplKt.updateChangedFlags(i | 1), c); return Unit.INSTANCE; });
        }
    }

    public static final void drawI(int i, Composer composer) {
        composer = composer.startRestartGroup(-886463144);
        if (composer.shouldExecute(i != 0, i & 1)) {
            drawLetter(null, 'I', colorGreen, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { drawI(RecomposeScopeImplKt.updateChangedFlags(i | 1), c); return Unit.INSTANCE; });
        }
    }

    public static final void drawM(int i, Composer composer) {
        composer = composer.startRestartGroup(-46918380);
        if (composer.shouldExecute(i != 0, i & 1)) {
            drawLetter(null, 'M', colorRed, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { drawM(RecomposeScopeImplKt.updateChangedFlags(i | 1), c); return Unit.INSTANCE; });
        }
    }
}
