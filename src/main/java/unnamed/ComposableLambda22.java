/*
 * Supplies the content of one small composable slot for each caseIndex, either a text label read
 * from a string resource or an icon with an optional description string. invoke receives the
 * Composer and the changed-bits Integer. In every case shouldExecute decides whether the body must
 * run, and when it need not, skipToGroupEnd passes over the group so the earlier output stays.
 * Case 3 builds its pencil-shaped edit icon on first use and keeps it in a static field shared by
 * all instances. Every case returns Unit.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ExitToAppKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CreateKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Renders one composable content slot, chosen by caseIndex.
public final class ComposableLambda22 implements Function2 {
    /**
     * Null until case 3 first runs, and afterwards holds the built edit vector for every instance
     * and every later composition.
     */
    private static ImageVector editIcon;

    /**
     * Chooses the switch branch in invoke: 0 to 28 have their own cases, and every other value
     * falls to the default text.
     */
    public final int caseIndex;

    public ComposableLambda22(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        // Each branch returns this Unit, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        // Always false, so each "? true : z" below reduces to the plain comparison it follows.
        boolean z = false;
        switch (i) {
            case 0: {
                // The arguments arrive untyped, and every case casts the first to Composer and the
                // second to Integer, so other types throw ClassCastException.
                Composer composer = (Composer) composerArg;
                // The first argument is true unless the two low bits of the changed mask equal 2.
                // For changed = 6, 6 & 3 = 2 gives false and the composer may skip; for changed =
                // 1, 1 & 3 = 1 gives true and the text is drawn. The low bit is passed as the
                // second argument, and every case repeats this test.
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Cases 0, 1, 5, 11, 15 and 23 pass the same trailing arguments (0L, 2, 1,
                    // null, 241662) and differ only in the string resource.
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.slot_show_regex, composer, 0), 0L, 2, 1, null, 241662, composer, 0);
                } else {
                    // Tells the composer to pass over this group's recorded content; without it
                    // the group would be neither drawn nor skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.how_to_describe_fb2_records, composer, 0), 0L, 2, 1, null, 241662, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Delete icon labelled with the delete-scanning string.
                    ComposeJSettings.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.alert_delete_scanning, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                // The same skip test as the other cases, written without the z fallback.
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // The edit icon is built once and stored in editIcon; later calls
                    // reuse the stored value instead of rebuilding the path.
                    ImageVector imageSource = editIcon;
                    if (imageSource == null) {
                        ImageVector.Builder imageVectorBuilder = VectorPaths.iconBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        // 0xFF000000 is ARGB with full alpha and zero colour channels, so the path
                        // fills opaque black.
                        Brush solidColorBrush = VectorPaths.solidColor(ColorKt.Color(0xFF000000L));
                        // The first subpath draws the pencil body from (3, 17.25) and is closed by
                        // close().
                        PathBuilder pathBuilder = new PathBuilder();
                        // Traced: from (3, 17.25) down to (3, 21), right 3.75 to (6.75, 21),
                        // across to (17.81, 9.94), back 3.75 on both axes to (14.06, 6.19), then
                        // back to the start.
                        pathBuilder.moveTo(3.0f, 17.25f);
                        pathBuilder.verticalLineTo(21.0f);
                        pathBuilder.horizontalLineToRelative(3.75f);
                        pathBuilder.lineTo(17.81f, 9.94f);
                        pathBuilder.lineToRelative(-3.75f, -3.75f);
                        pathBuilder.lineTo(3.0f, 17.25f);
                        pathBuilder.close();
                        // The second subpath, the pencil tip. Tracing the relative steps from
                        // (20.71, 7.04): curve to (20.71, 5.63), line to (18.37, 3.29), curve to
                        // (16.96, 3.29), line to (15.13, 5.12), then to (18.88, 8.87) and back to
                        // (20.71, 7.04), so the steps sum to zero.
                        pathBuilder.moveTo(20.71f, 7.04f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.lineToRelative(-2.34f, -2.34f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.lineToRelative(-1.83f, 1.83f);
                        // This 3.75 diagonal runs parallel to the body's 3.75 edge, offset by
                        // (1.07, -1.07), leaving a gap between tip and body.
                        pathBuilder.lineToRelative(3.75f, 3.75f);
                        pathBuilder.lineToRelative(1.83f, -1.83f);
                        pathBuilder.close();
                        // Both subpaths are added as a single path with one fill brush.
                        VectorPaths.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColorBrush, 1.0f, 2, 1.0f);
                        imageSource = imageVectorBuilder.build();
                        editIcon = imageSource;
                    }
                    // Labelled with the edit_removal_rule string, passing the same trailing
                    // arguments (null, 0L, 12) as most icon cases.
                    ComposeJSettings.icon(imageSource, StringResources_androidKt.stringResource(R.string.edit_removal_rule, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // R.string.common_confirm is also used for labels in cases 21 and 25.
                    ComposeJSettings.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_confirm, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.lenght_of_the_matched_text_along_with_regex, composer, 0), 0L, 2, 1, null, 241662, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Draws the bottom sheet's drag handle with default arguments (modifier, width,
                    // height, shape, colour), and 31 marks the first five parameters as defaulted.
                    ComposeJLambdas.dragHandle(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Cases 7, 12, 13, 14, 19 and the default pass (0L, 0, 0, null, 262142)
                    // instead of the (0L, 2, 1, null, 241662) set used by cases 0, 1 and others.
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.output_zip_dir, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // The only case that passes a text style, the titleMedium value from
                    // ComposeJLambdas, together with the flag value 110590.
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.checkpoint_msg, composer, 0), 0L, 2, 1, ComposeJLambdas.titleMedium(composer, 0), 110590, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Add icon labelled add_books; case 16 reuses the same icon with the
                    // add_output_folder string.
                    ComposeJSettings.icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.add_books, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // The only icon drawn at a fixed size of 64 with the onSurfaceVariant colour.
                    // It has no description string and passes 0 where most icon cases pass 12.
                    ComposeJSettings.icon(InfoKt.getInfo(Icons.Filled.INSTANCE), null, PermissionSettingsParts.size(Modifier.Companion, 64.0f), ComposeJLambdas.onSurfaceVariantColor(composer, 0), 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.remove_scanned_references, composer, 0), 0L, 2, 1, null, 241662, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.output_file_desc_1, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.output_desc_2, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.file_name_desc_1, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.file_name, composer, 0), 0L, 2, 1, null, 241662, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJSettings.icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.add_output_folder, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Exit-to-app icon labelled with the editor_export string; case 18 draws the
                    // same icon with no description.
                    ComposeJSettings.icon(ExitToAppKt.getExitToApp(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.editor_export, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJSettings.icon(ExitToAppKt.getExitToApp(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.editor_import, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Arrow-down icon with no description string.
                    ComposeJSettings.icon(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), null, null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Confirm text drawn in the error colour, with 262138 in place of the 262142
                    // used by the uncoloured texts.
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.common_confirm, composer, 0), ComposeJLambdas.errorColor(composer, 0), 0, 0, null, 262138, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Warning icon tinted with the error colour and no description, passing 4
                    // where the icon cases otherwise pass 0 or 12.
                    ComposeJSettings.icon(WarningKt.getWarning(Icons.Filled.INSTANCE), null, null, ComposeJLambdas.errorColor(composer, 0), 4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.what_would_you_like_to_transform_the_text_into, composer, 0), 0L, 2, 1, null, 241662, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // The same arrow-down icon as case 20, here labelled with editor_import, the
                    // string case 19 shows as text.
                    ComposeJSettings.icon(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.editor_import, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Warning icon again, here untinted and labelled with the confirm string.
                    ComposeJSettings.icon(WarningKt.getWarning(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_confirm, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Cases 26 and 27 draw the same Done icon with the done string.
                    ComposeJSettings.icon(DoneKt.getDone(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.done, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJSettings.icon(DoneKt.getDone(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.done, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    // Create icon whose description is the copy string.
                    ComposeJSettings.icon(CreateKt.getCreate(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.copy, composer, 0), null, 0L, 12, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Covers case 29 and any unexpected index, rendering the R.string.editor_export string as plain
            // text.
            default: {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : z, ((Integer) changedArg).intValue() & 1)) {
                    ComposeJLambdas.text(StringResources_androidKt.stringResource(R.string.editor_export, composer, 0), 0L, 0, 0, null, 262142, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
