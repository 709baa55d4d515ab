/*
 * Provides thirty different two-argument bodies through one Function2, and picks the body by
 * caseIndex. Most cases take a composer and packed int flags. The preview and icon-drawing cases
 * (0, 1 and 4 to 7) call a helper directly with updateChangedFlags(1). Cases 9 and up emit content
 * only when shouldExecute agrees and otherwise call skipToGroupEnd. Cases 2 and 3 read one
 * character at an index, and case 8 folds coroutine context elements into a comma-separated
 * string.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Only caseIndex is stored, so one instance can serve any number of calls. Any index above 28 or
 * below 0 falls through to the default branch.
 */
public final class ComposeLambdaDispatch implements Function2 {
    public final int caseIndex;

    /**
     * The argument is used directly as the branch index.
     */
    public ComposeLambdaDispatch(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // z is never reassigned, so each (flags & 3) != 2 ? true : z below reduces to (flags & 3)
        // != 2.
        boolean z = false;
        switch (this.caseIndex) {
            case 0:
                Composer composer0 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpersKt.ConfettiEffectPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer0);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same pattern as case 0, with the caller's flags ignored in favour of
                // updateChangedFlags(1).
                ScreenPreviews.Preview(RecomposeScopeImplKt.updateChangedFlags(1), composer1);
                return Unit.INSTANCE;
            case 2:
                // Looks up a character by index in any CharSequence and boxes it as a Character.
                // An index outside 0 to length minus 1 makes charAt throw.
                return Character.valueOf(((CharSequence) obj).charAt(((Integer) obj2).intValue()));
            case 3:
                AnnotatedString source = (AnnotatedString) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Same lookup on the plain text of an AnnotatedString, so any styling it carries
                // plays no part in the result.
                return Character.valueOf(source.getText().charAt(intValue3));
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 4 to 7 differ only in which CharacterIcons draw method they call, each
                // with updateChangedFlags(1).
                CharacterIcons.drawM(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                CharacterIcons.drawF(RecomposeScopeImplKt.updateChangedFlags(1), composer5);
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                CharacterIcons.drawC(RecomposeScopeImplKt.updateChangedFlags(1), composer6);
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                CharacterIcons.drawI(RecomposeScopeImplKt.updateChangedFlags(1), composer7);
                return Unit.INSTANCE;
            case 8:
                String str = (String) obj;
                CoroutineContext.Element item = (CoroutineContext.Element) obj2;
                // Fold step for coroutine context elements. An empty accumulator yields the
                // element's own toString, and any other accumulator gets a comma, a space and the
                // element appended. For example, folding A and then B gives "A" and then "A, B".
                return str.length() == 0 ? item.toString() : new StringBuilder(str).append(", ").append(item).toString();
            case 9:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                // The first argument to shouldExecute is false only when the low two flag bits
                // equal exactly 2, as with flags 2 or 6. It is true for low bits 0, 1 or 3, and
                // the lowest bit goes as the second argument. When shouldExecute returns false,
                // skipToGroupEnd is called instead of emitting anything.
                if (composer9.shouldExecute((intValue9 & 3) != 2 ? true : z, intValue9 & 1)) {
                    // Shows a string resource, resolved against the composer, with the same 2 and
                    // 1 arguments and the same 241662 value used by the default branch.
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131492876, composer9, 0), 0L, 2, 1, null, 241662, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2 ? true : z, intValue10 & 1)) {
                    // Passes a modifier of size 22 and a second argument of 2.0f to progress. No
                    // resource lookup takes place in this case.
                    ComposeJLambdas.progress(PermissionSettingsParts.size(Modifier.Companion, 22.0f), 2.0f, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2 ? true : z, intValue11 & 1)) {
                    // Shows an icon with the MoreVert vector and a resource string as its
                    // description. The trailing 12 is shared with cases 23 and 24.
                    ComposeJSettings.icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(2131493026, composer11, 0), null, 0L, 12, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                // Cases 12 to 16 and 25 emit no content. They call skipToGroupEnd only when
                // shouldExecute returns false, and return Unit either way.
                if (!composer12.shouldExecute((intValue12 & 3) != 2 ? true : z, intValue12 & 1)) {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute((intValue13 & 3) != 2 ? true : z, intValue13 & 1)) {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute((intValue14 & 3) != 2 ? true : z, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (!composer15.shouldExecute((intValue15 & 3) != 2 ? true : z, intValue15 & 1)) {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute((intValue16 & 3) != 2 ? true : z, intValue16 & 1)) {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2 ? true : z, intValue17 & 1)) {
                    // Cases 17 to 21, 26 and 27 share the 0, 0 and 262142 arguments and differ
                    // only in the resource id they resolve.
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131493522, composer17, 0), 0L, 0, 0, null, 262142, composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2 ? true : z, intValue18 & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131493524, composer18, 0), 0L, 0, 0, null, 262142, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2 ? true : z, intValue19 & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131493519, composer19, 0), 0L, 0, 0, null, 262142, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2 ? true : z, intValue20 & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131493525, composer20, 0), 0L, 0, 0, null, 262142, composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2 ? true : z, intValue21 & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131493520, composer21, 0), 0L, 0, 0, null, 262142, composer21, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2 ? true : z, intValue22 & 1)) {
                    // Unlike the other text cases, this one resolves a titleMedium style from the
                    // composer and passes it with its own 110590 value, keeping the 2 and 1
                    // arguments.
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131492923, composer22, 0), 0L, 2, 1, ComposeJLambdas.titleMedium(composer22, 0), 110590, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2 ? true : z, intValue23 & 1)) {
                    // Same icon call shape as case 11, but with the Edit vector and its own
                    // description resource.
                    ComposeJSettings.icon(EditKt.getEdit(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(2131493055, composer23, 0), null, 0L, 12, composer23, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2 ? true : z, intValue24 & 1)) {
                    // Same icon call shape as cases 11 and 23, with the Share vector.
                    ComposeJSettings.icon(ShareKt.getShare(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(2131493059, composer24, 0), null, 0L, 12, composer24, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (!composer25.shouldExecute((intValue25 & 3) != 2 ? true : z, intValue25 & 1)) {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2 ? true : z, intValue26 & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131492933, composer26, 0), 0L, 0, 0, null, 262142, composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2 ? true : z, intValue27 & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131492931, composer27, 0), 0L, 0, 0, null, 262142, composer27, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((intValue28 & 3) != 2 ? true : z, intValue28 & 1)) {
                    // Shows an icon with no content description, a size-64 modifier and the
                    // onSurfaceVariant color, passing 0 where the other icon cases pass 12.
                    ComposeJSettings.icon(InfoKt.getInfo(Icons.Filled.INSTANCE), null, PermissionSettingsParts.size(Modifier.Companion, 64.0f), ComposeJLambdas.onSurfaceVariantColor(composer28, 0), 0, composer28, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Serves case 29 and every index not matched above, including negative ones. It
                // follows the same text pattern as case 9 with a different resource.
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((intValue29 & 3) != 2 ? true : z, intValue29 & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(2131493871, composer29, 0), 0L, 2, 1, null, 241662, composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The first argument is ignored and only i1 becomes the branch index, so (7, 5) behaves
     * exactly like (5).
     */
    public ComposeLambdaDispatch(int i, int i1) {
        this.caseIndex = i1;
    }
}
