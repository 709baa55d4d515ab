/*
 * A table of small composable bodies selected by switchIndex, which the constructor sets once. The
 * two-argument invoke takes a Composer and an int flag word, renders the piece for that index and
 * returns Unit. Indices 0 to 28 each have a case, and every other value falls to the default,
 * which draws a Divider. Each body first passes flags & 1 to composer.S, together with whether the
 * low two bits differ from 2; when composer.S returns false, the body calls composer.V and emits
 * nothing. Cases 6 and 18 build their vector icons on first use and keep them in static fields.
 */
package unnamed;

import java.util.ArrayList;

public final class IconSwitchLambda implements SuspendFunction2 {
    public final int switchIndex;

    public IconSwitchLambda(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchIndex = this.switchIndex;
        // base is the modifier that the size-based cases 10, 11 and 23 extend.
        Padding2 base = Padding2.DEFAULT;
        Unit unit = Unit.INSTANCE;
        switch (switchIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Example: flags 2 makes the second argument false, while flags 0, 1 or 3 make it
                // true.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Uses the same rounded shape of 16 and the same 6.0F as case 24; only the
                    // content argument differs, ComposableSingletons.content here and
                    // ColorFactory.DEFAULT there.
                    CardSurface.show(null, ShapeFactory.rounded(16.0F), 0L, 0L, 6.0F, 0.0F, null, ComposableSingletons.content, composer, 12607488, 109);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Renders plain text from a string resource, passing null, zero or false for
                    // every other option and 262142 as the last argument. Cases 2, 5, 12, 13, 14,
                    // 17, 19, 20 and 21 differ only in the resource id.
                    TextField.render(Strings.getString(2131493716, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493820, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Tints the icon with iconTint from the ThemeColors that composer.j returns
                    // for Resolver.SPACING; cases 4, 6 and 8 take their tint the same way.
                    IconComposables.Icon(ThemeHolder.icon(), null, null, ((ThemeColors) composer.j(Resolver.SPACING)).iconTint, composer, 48, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Same body as case 8.
                    IconComposables.Icon(StateFlowFactory.refreshIcon(), null, null, ((ThemeColors) composer.j(Resolver.SPACING)).iconTint, composer, 48, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493821, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    ImageSource fileUploadIcon = ComposableSingletons.cachedFileUploadIcon;
                    // The icon is built once and then cached.
                    if (fileUploadIcon == null) {
                        // The vector is 24 by 24 and is named "Filled.FileUpload". Its commands
                        // are recorded on a PathBuilder and handed over through path.nodes: each
                        // moveTo starts a subpath that the next close ends, and both are filled
                        // with a black SolidColorBrush.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int value = Constants.VALUE;
                        SolidColorBrush brush = new SolidColorBrush(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder(2, false);
                        path.moveTo(9.0F, 16.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineTo(-6.0F);
                        path.horizontalLineTo(4.0F);
                        path.relativeLineTo(-7.0F, -7.0F);
                        path.relativeLineTo(-7.0F, 7.0F);
                        path.horizontalLineTo(4.0F);
                        path.close();
                        path.moveTo(5.0F, 18.0F);
                        path.horizontalLineTo(14.0F);
                        path.verticalLineTo(2.0F);
                        path.lineTo(5.0F, 20.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush, 1.0F, 2, 1.0F);
                        fileUploadIcon = builder.build();
                        // Storing the icon in the static field makes the null check above skip the
                        // build on every later call, from any instance.
                        ComposableSingletons.cachedFileUploadIcon = fileUploadIcon;
                    }
                    IconComposables.Icon(fileUploadIcon, null, null, ((ThemeColors) composer.j(Resolver.SPACING)).iconTint, composer, 48, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Same string as case 5, but the text is styled with the bodyStyle of the
                    // TypeScale that composer.j returns for ThemeKey.CONTENT_STYLE. The last
                    // argument becomes 131070 instead of 262142.
                    TextField.render(Strings.getString(2131493821, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.j(ThemeKey.CONTENT_STYLE)).bodyStyle, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    IconComposables.Icon(StateFlowFactory.refreshIcon(), null, null, ((ThemeColors) composer.j(Resolver.SPACING)).iconTint, composer, 48, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Same string as case 2, styled as in case 7.
                    TextField.render(Strings.getString(2131493820, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.j(ThemeKey.CONTENT_STYLE)).bodyStyle, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Cases 10 and 11 are identical: the filled icon on base padded by 20, with
                    // tint 0L and no content description.
                    IconComposables.Icon(MaterialIcons.filled(), null, Colors.padding(base, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    IconComposables.Icon(MaterialIcons.filled(), null, Colors.padding(base, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493752, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493055, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493834, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Passes 2, false and 1 in the slots the other text cases fill with 0, false
                    // and 0, and ends with 24960 and 241662. Case 22 does the same with another
                    // string.
                    TextField.render(Strings.getString(2131492934, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 0, 24960, 241662);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Unlike the other icons, this one gets a content description from a string
                    // resource.
                    IconComposables.Icon(AppContextHolder.appIcon(), Strings.getString(2131493043, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493723, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    ImageSource rightArrow = ArrowIcons.rightArrow;
                    // The icon is built once and then cached.
                    if (rightArrow == null) {
                        // Uses the same build-once pattern as case 6, but the vector is flagged
                        // true for auto-mirroring. Its nodes go straight into an ArrayList: one
                        // MoveNode, three LineNodes, three RelativeLineNodes, then CLOSE.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                0, true, 96);
                        int value = Constants.VALUE;
                        SolidColorBrush brush = new SolidColorBrush(ColorValue.BLACK);
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new MoveNode(8.59F, 16.59F));
                        arrayList.add(new LineNode(13.17F, 12.0F));
                        arrayList.add(new LineNode(8.59F, 7.41F));
                        arrayList.add(new LineNode(10.0F, 6.0F));
                        arrayList.add(new RelativeLineNode(6.0F, 6.0F));
                        arrayList.add(new RelativeLineNode(-6.0F, 6.0F));
                        arrayList.add(new RelativeLineNode(-1.41F, -1.41F));
                        arrayList.add(PathNodes.CLOSE);
                        ImageVectorBuilder.addPath(builder, arrayList, brush, 1.0F, 2, 1.0F);
                        rightArrow = builder.build();
                        ArrowIcons.rightArrow = rightArrow;
                    }
                    // Drawn with tint 0L and last argument 12, while cases 3, 4, 6 and 8 pass a
                    // theme tint and 4.
                    IconComposables.Icon(rightArrow, null, null, 0L, composer, 48, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493713, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493717, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493715, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextField.render(Strings.getString(2131493481, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 0, 24960, 241662);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Builds a box sized with 28.0F, centered, that holds a single
                    // CircularProgress.
                    Modifier2 sizedModifier = Background.sized(base, 28.0F);
                    BoxMeasurePolicy2 measurePolicy = Layouts.box(Alignments.CENTER, false);
                    // Long.hashCode folds the 64-bit composer.T into an int as (int)(v ^ (v >>>
                    // 32)); for example, T = 5 gives 5.
                    int hashCode = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.l();
                    Modifier2 materialized = FlowUtil.modifierOf(composer, sizedModifier);
                    SemanticsHolder.semantics.getClass();
                    Function0 factory = SemanticsKeys.NODE_FACTORY;
                    composer.e0();
                    // Here composer.S is read as a field, not called as the method used at the top
                    // of each case, and it chooses between composer.k(factory) and composer.n0().
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // The setters run in a fixed order, each through Updater on the current
                    // composer: measure policy, locals, key hash, node update, then modifier.
                    Updater.set(SemanticsKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(SemanticsKeys.SET_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    Updater.set(SemanticsKeys.SET_KEY_HASH, composer, keyHash);
                    Updater.apply(SemanticsKeys.UPDATE_NODE, composer);
                    Updater.set(SemanticsKeys.SET_MODIFIER, composer, materialized);
                    // The progress indicator is emitted after the setters and before
                    // composer.p(true), which places it between composer.e0 and that closing call.
                    CircularProgress.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    CardSurface.show(null, ShapeFactory.rounded(16.0F), 0L, 0L, 6.0F, 0.0F, null, ColorFactory.DEFAULT, composer, 12607488, 109);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Cases 25 to 28 emit nothing; they only call composer.V when composer.S returns
                // false.
                if (!composer.S(flags & 1, (flags & 3) != 2)) {
                    composer.V();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer.S(flags & 1, (flags & 3) != 2)) {
                    composer.V();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer.S(flags & 1, (flags & 3) != 2)) {
                    composer.V();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer.S(flags & 1, (flags & 3) != 2)) {
                    composer.V();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Any index outside 0 to 28, negative ones included, lands here and shows
                    // Divider.INSTANCE.
                    Divider.INSTANCE.show(6, composer);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
