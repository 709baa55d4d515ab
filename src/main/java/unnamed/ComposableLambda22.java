/*
 * Callback of the cd2 type whose instance always draws the same fixed item. Most branches call
 * mk6.b with a value from Strings.O, others call IconComposables.a, and one calls Dimens.D.a.
 * caseIndex is set in the constructor and picks the branch on every invoke. Each branch casts its
 * arguments to Composer and Integer, draws only when composer.S returns true, calls composer.V
 * otherwise, and returns Unit.a. Case 3 also fills a static icon cache in AppSettings the first
 * time it draws.
 */
package unnamed;

// Renders one composable content slot, chosen by caseIndex.
public final class ComposableLambda22 implements cd2 {
    /**
     * Set once in the constructor. Values 0 to 28 select a numbered branch, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int caseIndex;

    public ComposableLambda22(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Unit unit = Unit.a;
        // Always false, so each "cond ? true : z" below reduces to cond itself, the same test that
        // case 3 writes without the ternary.
        boolean z = false;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // composerArg must be a Composer and changedArg a non-null Integer, or the cast or
                // unboxing throws. The gate receives changedArg & 1 and whether the two low bits
                // differ from 2: changed 3 gives (1, true) and changed 2 gives (0, false).
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Cases 1, 5, 11, 15 and 23 pass the same trailing values 2, false, 1, 24960
                    // and 241662. Cases 7, 12, 13, 14 and 19 and the default pass zeros with mask
                    // 262142 instead.
                    mk6.b(Strings.O(R.string.slot_show_regex, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    // Every branch takes this path when composer.S returns false: nothing is
                    // drawn, and Unit.a is still returned.
                    composer.V();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    mk6.b(Strings.O(R.string.how_to_describe_fb2_records, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Cases 2 and 16 make the same call with the ThemeHolder.y() image and differ
                    // only in the resource id used for the second argument.
                    IconComposables.a(ThemeHolder.y(), Strings.O(R.string.alert_delete_scanning, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    // AppSettings.editIcon is a static field shared by all instances. The vector
                    // is built only while it is null and is then stored, so later draws reuse the
                    // same object.
                    ImageSource imageSource = AppSettings.editIcon;
                    if (imageSource == null) {
                        // The builder is named "Filled.Edit" and has four 24f size values. The
                        // commands below go into pathBuilder, and pathBuilder.a is then passed to
                        // ImageVectorBuilder.a with a solid brush of ColorValue.b.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = Constants.VALUE;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorValue.b);
                        PathBuilder pathBuilder = new PathBuilder(2, false);
                        pathBuilder.k(3.0f, 17.25f);
                        pathBuilder.s(21.0f);
                        pathBuilder.h(3.75f);
                        pathBuilder.i(17.81f, 9.94f);
                        pathBuilder.j(-3.75f, -3.75f);
                        pathBuilder.i(3.0f, 17.25f);
                        pathBuilder.d();
                        pathBuilder.k(20.71f, 7.04f);
                        pathBuilder.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.j(-2.34f, -2.34f);
                        pathBuilder.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.j(-1.83f, 1.83f);
                        pathBuilder.j(3.75f, 3.75f);
                        pathBuilder.j(1.83f, -1.83f);
                        pathBuilder.d();
                        ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, solidColorBrush, 1.0f, 2, 1.0f);
                        // The result of b() is both cached and drawn with the edit_removal_rule
                        // string.
                        imageSource = imageVectorBuilder.b();
                        AppSettings.editIcon = imageSource;
                    }
                    IconComposables.a(imageSource, Strings.O(R.string.edit_removal_rule, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Cases 4, 21 and 25 use resource id 2131493035. Case 4 pairs it with
                    // getCloseIcon, case 25 with StateFactory.w(), and case 21 passes it to mk6.b
                    // instead.
                    IconComposables.a(ComposeHelpersKt.getCloseIcon(), Strings.O(2131493035, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    mk6.b(Strings.O(R.string.lenght_of_the_matched_text_along_with_regex, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // The only branch that calls neither mk6.b nor IconComposables.a. It passes
                    // nulls and zeros with the values 196608 and 31.
                    Dimens.D.a(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Cases 12, 13 and 14 make this same call shape and differ only in the
                    // resource.
                    mk6.b(Strings.O(R.string.output_zip_dir, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Same as the common text call except that it reads composer.j(ThemeKey.a),
                    // casts the result to ContentStyle, passes field h, and ends with mask 110590.
                    mk6.b(Strings.O(R.string.checkpoint_msg, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((ContentStyle) composer.j(ThemeKey.a)).h, composer, 0, 24960, 110590);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    IconComposables.a(SemanticsUtil.r(), Strings.O(R.string.add_books, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // No label string here: the second argument is null, the third is
                    // k26.h(DimensionValues.b, 64.0f) and the fourth is field s of the Style read
                    // through composer.j(Resolver.a). The last two values are 432 and 0.
                    IconComposables.a(ResultUtil.y(), null, k26.h(DimensionValues.b, 64.0f), ((Style) composer.j(Resolver.a)).s, composer, 432, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    mk6.b(Strings.O(R.string.remove_scanned_references, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    mk6.b(Strings.O(R.string.output_file_desc_1, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    mk6.b(Strings.O(R.string.output_desc_2, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    mk6.b(Strings.O(R.string.file_name_desc_1, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    mk6.b(Strings.O(R.string.file_name, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    IconComposables.a(ThemeHolder.y(), Strings.O(R.string.add_output_folder, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Cases 17 and the default share resource id 2131493178. Case 17 uses it with
                    // the ComposeHelpers.t() icon, and the default passes it to mk6.b.
                    IconComposables.a(ComposeHelpers.t(), Strings.O(2131493178, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Cases 18 and 20 pass null where the other icon branches pass a resource
                    // string, and 48 rather than 0 in the next-to-last slot.
                    IconComposables.a(ComposeHelpers.t(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Cases 19 and 24 share resource id 2131493173, used here with mk6.b and there
                    // with the Strings.y() icon.
                    mk6.b(Strings.O(2131493173, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    IconComposables.a(Strings.y(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Differs from the plain zero-mask text calls only by passing Style field w as
                    // the third argument and ending with 262138 instead of 262142.
                    mk6.b(Strings.O(2131493035, composer), null, ((Style) composer.j(Resolver.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Passes Style field w in the fourth slot instead of 0L and ends with 4 rather
                    // than the 12 that the other icon calls use.
                    IconComposables.a(StateFactory.w(), null, null, ((Style) composer.j(Resolver.a)).w, composer, 48, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    mk6.b(Strings.O(R.string.what_would_you_like_to_transform_the_text_into, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    IconComposables.a(Strings.y(), Strings.O(2131493173, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    IconComposables.a(StateFactory.w(), Strings.O(2131493035, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    // Cases 26 and 27 make identical calls.
                    IconComposables.a(DrawableHelpers.B(), Strings.O(R.string.done, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    IconComposables.a(DrawableHelpers.B(), Strings.O(R.string.done, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    IconComposables.a(AppContextHolder.q(), Strings.O(R.string.copy, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            // Reached for caseIndex 29 and above and for any negative value.
            default: {
                Composer composer = (Composer) composerArg;
                if (composer.S(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2 ? true : z)) {
                    mk6.b(Strings.O(2131493178, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
