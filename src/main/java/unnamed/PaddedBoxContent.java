/*
 * Composable content that shows a SnackbarHost for the given SnackbarHostState, with bottom
 * padding of paddingSize + 16 when expanded and none when collapsed. The two kind branches run
 * identical code, so kind does not change the result. When the composer reports that nothing
 * changed and it may skip, the group is skipped instead of being recomposed.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedBoxContent implements Function2 {
    /**
     * Selects a branch in invoke, but both branches do the same work, so any value behaves the
     * same.
     */
    public final int kind;
    public final SnackbarHostState content;
    public final boolean expanded;
    public final float paddingSize;

    public PaddedBoxContent(SnackbarHostState content, boolean expanded, float paddingSize, int kind) {
        this.kind = kind;
        this.content = content;
        this.expanded = expanded;
        this.paddingSize = paddingSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float padding = this.paddingSize;
        boolean isExpanded = this.expanded;
        SnackbarHostState loadCoordinator = this.content;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The low two bits of changed hold the caller's change state, and the value 2
                // means unchanged; in that case the composer may skip, and skipToGroupEnd keeps
                // its group structure in step.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Extra bottom space is only reserved while expanded.
                    float bottomPadding = isExpanded ? padding + 16 : 0;
                    // Start, top and end stay 0, so only the bottom
                    // value takes effect.
                    Modifier modifier = ComposeJSettings.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomPadding);
                    // With paddingSize 8 and expanded true, the host is padded 24 at the bottom;
                    // the default mask 4 leaves the snackbar parameter, passed as null, at its
                    // default.
                    SnackbarHostKt.SnackbarHost(loadCoordinator, modifier, null, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The padding rule is the same as in the first branch: paddingSize + 16 when
                    // expanded, otherwise 0.
                    float bottomPadding = isExpanded ? padding + 16 : 0;
                    Modifier modifier = ComposeJSettings.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomPadding);
                    SnackbarHostKt.SnackbarHost(loadCoordinator, modifier, null, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
