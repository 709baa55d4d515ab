/*
 * Packs many small two-argument callbacks into one Function2 class, choosing the body by the id
 * given to the constructor. Ids 0 through 24 are composable bodies called with a Composer and a
 * changed-flags Integer. Each asks the composer whether it must run, skips to the group end if
 * not, and otherwise draws a text label, an icon, a divider, a drag handle or a top bar; ids 0 and
 * 1 draw nothing. Ids 25 through 28 are predicates and lookups over HTTP types, and any other id
 * checks its arguments and returns false. The only shared state is the lazily built help icon and
 * the static title lambda.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.OutgoingContent;
import io.ktor.server.application.ApplicationCall;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDispatcher implements Function2 {
    /**
     * Set once at construction and read by the switch on every call, so one instance always runs
     * the same branch. Any value outside 0 to 28 reaches the default branch.
     */
    public final int id;

    /** The Help icon (Material's AutoMirrored.Outlined.HelpOutline path), built on first use. */
    private static ImageVector helpIcon;

    /** Case 3's top bar title: case 2's label, the lambda the Compose compiler hoists just before its parent. */
    private static final ComposableLambda topBarTitle = ComposableLambdaKt.composableLambdaInstance(-1851612894, false, new ContentDispatcher(2));

    public ContentDispatcher(int i) {
        this.id = i;
    }

    /**
     * The argument types depend on id: a Composer and an Integer for 0 to 24, two Strings for 25
     * and 26, a call and its content for 27, and a method and an index for 28. A mismatched pair
     * fails at the cast with ClassCastException. Composable branches return Unit, and the others
     * return a boxed Boolean or Character.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The empty modifier that the icon cases extend with an 18-unit size; the text cases and
        // the other icon cases do not use it.
        Modifier.Companion companion = Modifier.Companion;
        switch (this.id) {
            // Ids 0 and 1 only run the skip test and emit nothing, so they act as empty content
            // slots.
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Every case from 0 to 24 repeats this test. The first argument is false only when
                // the low two flag bits equal 2, and the second is bit 0. Example: flags 2 give
                // false and 0, which lets the composer skip and keep the earlier content; flags 1
                // give true and 1, so the body runs.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same Text call shape as case 16: one line, ellipsized (overflow 2, maxLines 1,
                    // which the mask 241662 leaves given, unlike 262142 in the other Text cases).
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.apply_changes_hint, composer, 0), 0L, 2, 1, null, 241662, composer, 0);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Condition is inverted relative to the other cases, so the top bar call sits in
                // the first branch and the skip in the else; behaviour matches the other cases.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The title slot always receives the same static lambda instance, not a new
                    // object on each recomposition, while the background colour is read again from
                    // the composer each time.
                    ContentDispatcherParts.topBar((Function2) topBarTitle, ConfigEditorPartsKt.screenBackgroundColor(composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 4 and 11 differ only in the second argument (no description here, a
                    // string there).
                    ComposeJSettings.icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), null, PermissionSettingsParts.size(companion, 18.0f), ComposeJSettings.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0, composer, 0);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour is passed as 0L with 8 as the final int, while case 4 passes a
                    // themed colour and 0. No content description is supplied, unlike case 8,
                    // which draws the same check mark.
                    ComposeJSettings.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, PermissionSettingsParts.size(companion, 18.0f), 0L, 8, composer, 0);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.dragHandle(composer, 0);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUiHelpers.CardDivider(0, composer);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same check icon as case 5 but with a string second argument.
                    ComposeJSettings.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_selected, composer, 0), PermissionSettingsParts.size(companion, 18.0f), 0L, 8, composer, 0);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 9, 10, 12 to 15, 18, 20, 22 and 24 make this same text call with mask
                    // 262142 and differ only in the string resource they read.
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.editor_class_label, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.editor_entries_label, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJSettings.icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.editor_info, composer, 0), PermissionSettingsParts.size(companion, 18.0f), ComposeJSettings.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0, composer, 0);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.editor_value_label, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.editor_key_label, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.editor_type_label, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.editor_mode_label, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.tips_label, composer, 0), 0L, 2, 1, null, 241662, composer, 0);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // the help icon is built once and cached
                    ImageVector helpIcon = ContentDispatcher.helpIcon;
                    if (helpIcon == null) {
                        // All coordinates below lie in the 24 by 24 viewport given to the builder.
                        // Each subpath starts with moveTo and ends with close, which gives four
                        // closed shapes in one node list.
                        ImageVector.Builder builder = VectorPaths.iconBuilder("AutoMirrored.Outlined.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, true);
                        Brush solidColor = VectorPaths.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(11.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 20.0f);
                        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 6.0f);
                        pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
                        pathBuilder.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.close();
                        VectorPaths.addPath(builder, pathBuilder.getNodes(), solidColor, 1.0f, 2, 1.0f);
                        helpIcon = builder.build();
                        // Writing the static field is what lets later runs skip the builder, and
                        // the local variable is what this run draws.
                        ContentDispatcher.helpIcon = helpIcon;
                    }
                    // Passes null for the modifier with 12 as the final int. Cases 19, 21 and 23
                    // use the same call shape and differ only in the vector and the label.
                    ComposeJSettings.icon(helpIcon, StringResources_androidKt.stringResource(R.string.help_label, composer, 0), null, 0L, 12, composer, 0);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.tools_label, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 18 shows tools_label as text and this case uses it as the icon
                    // description. Cases 20 and 21 and cases 22 and 23 pair the same way, and case
                    // 24 is the text twin of case 17.
                    ComposeJSettings.icon(BuildKt.getBuild(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.tools_label, composer, 0), null, 0L, 12, composer, 0);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.tool_label, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJSettings.icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.tool_label, composer, 0), null, 0L, 12, composer, 0);
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.menu_more, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJSettings.icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.menu_more, composer, 0), null, 0L, 12, composer, 0);
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.help_label, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                }
                return unit;
            }
            case 25: {
                // keeps every header except Content-Length
                String key = (String) obj;
                String ignoredValue = (String) obj2;
                // The comparison ignores case, so content-length and CONTENT-LENGTH are rejected
                // as well, and the value is never read. Case 26 repeats this exact test.
                return Boolean.valueOf(!key.equalsIgnoreCase("Content-Length"));
            }
            case 26: {
                String key = (String) obj;
                String ignoredValue = (String) obj2;
                return Boolean.valueOf(!key.equalsIgnoreCase("Content-Length"));
            }
            case 27: {
                ApplicationCall call = (ApplicationCall) obj;
                Long value = ((OutgoingContent) obj2).getContentLength();
                // A null length, meaning the size is not known in advance, passes. Otherwise the
                // limit is inclusive: 200 passes and 199 fails. The call argument is cast but not
                // used.
                return Boolean.valueOf(value == null || value.longValue() >= 200L);
            }
            case 28: {
                HttpMethod method = (HttpMethod) obj;
                // Returns the character of the method name at the given index; for example GET
                // with 1 gives 'E'. An index at or past the name length throws
                // StringIndexOutOfBoundsException.
                return Character.valueOf(method.getValue().charAt(((Integer) obj2).intValue()));
            }
            default:
                ((Character) obj).getClass();
                ((Integer) obj2).getClass();
                return Boolean.FALSE;
        }
    }
}
