/*
 * Packs many two-argument lambdas into one Function2 class, with the int given at construction
 * choosing the body on each invoke. Ids 0 to 24 are composable content blocks that take a Composer
 * and an Integer of change flags and emit text, icons, a surface, an indicator or a placeholder
 * screen. Ids 25 and 26 filter header names, 27 checks a numeric value against 200, 28 reads a
 * character from a string entry, and every other id returns false. Callers must pass argument
 * types that match the id, or the casts throw ClassCastException.
 */
package unnamed;

public final class ContentDispatcher implements Function2 {
    public final int id;

    public ContentDispatcher(int i) {
        this.id = i;
    }

    /**
     * Always returns Unit for the composable ids; for ids 25 to 28 and the default it returns a
     * Boolean or a Character computed from the arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Starting value handed to SizeModifiers.size in the icon cases that set an 18-unit size.
        DimensionValues companion = DimensionValues.DEFAULT;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Each composable case passes shouldExecute the lowest flag bit and whether the
                // low two bits differ from 2. Flags 2 give false; flags 0, 1 or 3 give true. When
                // shouldExecute answers false, nothing is emitted and skipToGroupEnd is called
                // instead.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                // Cases 0 and 1 emit nothing even when executing; they only answer the skip
                // request.
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the plain text cases, cases 2 and 16 pass 2, false and 1 in the
                    // middle arguments and 24960 and 241662 as the last two ints, where the plain
                    // cases pass 0, false, 0, then 0 and 262142.
                    TextField.Text(Strings.stringResource(2131492934, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The test is written the other way round here, but the outcome matches the other
                // cases: draw when shouldExecute is true, skip otherwise.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Shape shape = ComposeHelpersKt.dividerLambda;
                    // Both color arguments come from the same getSpacingFAlt call made twice, and
                    // the shape is the shared dividerLambda value.
                    AppSettingsId.Surface(shape, null, null, null, 0.0f, null, SurfaceDefaults.colors(ComposeUtils2.getSpacingFAlt(composer), ComposeUtils2.getSpacingFAlt(composer), composer, 60), null, composer, 6, 446);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Info icon with no description at 18 units, tinted with the spacing field of
                    // the Style read through SpacingKey; case 11 is the same with a description
                    // and 384 in place of 432.
                    IconComposables.Icon(RalvoDexUtils.getInfoIcon(), null, SizeModifiers.size(companion, 18.0f), ((Style) composer.consume(SpacingKey.INSTANCE)).spacing, composer, 432, 0);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Check icon with no description at 18 units, passing 0L for the color; case 8
                    // draws the same icon with a string description.
                    IconComposables.Icon(ComposeUtils2.getCheckIcon(), null, SizeModifiers.size(companion, 18.0f), 0L, composer, 432, 8);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Most arguments are left at their defaults; only the composer and the two
                    // trailing ints carry values.
                    Dimens.INSTANCE.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits the placeholder screen with 0 as its first argument.
                    ComposeScreens.PlaceholderScreen(0, composer);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Differs from case 5 only in the string-resource description and in passing
                    // 384 instead of 432.
                    IconComposables.Icon(ComposeUtils2.getCheckIcon(), Strings.stringResource(2131493058, composer), SizeModifiers.size(companion, 18.0f), 0L, composer, 384, 8);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text cases (9, 10, 12 to 15, 18, 20, 22 and 24) share this argument
                    // list and differ only in the string resource shown.
                    TextField.Text(Strings.stringResource(2131493242, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextField.Text(Strings.stringResource(2131493170, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same icon, size and tint as case 4, now with a description, which is why 384
                    // is passed instead of 432.
                    IconComposables.Icon(RalvoDexUtils.getInfoIcon(), Strings.stringResource(2131493232, composer), SizeModifiers.size(companion, 18.0f), ((Style) composer.consume(SpacingKey.INSTANCE)).spacing, composer, 384, 0);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextField.Text(Strings.stringResource(2131493203, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextField.Text(Strings.stringResource(2131493202, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextField.Text(Strings.stringResource(2131493210, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextField.Text(Strings.stringResource(2131493211, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same arguments as case 2 with a different string resource.
                    TextField.Text(Strings.stringResource(2131494012, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // the help icon is built once and cached
                    ImageVector helpIcon = IntercepterUtils.helpIcon;
                    if (helpIcon == null) {
                        // The vector is named by the string as it stands; the path below keeps
                        // every coordinate between 0 and 24.
                        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Outlined.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(ColorValue.PRIMARY);
                        PathBuilder pathBuilder = new PathBuilder(2, false);
                        // The path is split into four subpaths, each ended by close.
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
                        // All accumulated nodes go in as one path filled with the primary solid
                        // color.
                        ImageVector.Builder.addPath(builder, pathBuilder.nodes, solidColor, 1.0f, 2, 1.0f);
                        helpIcon = builder.build();
                        IntercepterUtils.helpIcon = helpIcon;
                    }
                    // The description uses the same string resource that case 24 shows as text.
                    IconComposables.Icon(helpIcon, Strings.stringResource(2131493973, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 18 and 19 share one string resource: 18 shows it as text, and 19 uses
                    // it as the description of the AppSettings icon. Cases 20 and 21 and cases 22
                    // and 23 pair up the same way.
                    TextField.Text(Strings.stringResource(2131493970, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposables.Icon(AppSettings.getIcon(), Strings.stringResource(2131493970, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextField.Text(Strings.stringResource(2131494011, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon comes from AppContextHolder.getIcon, and the description reuses
                    // case 20's string.
                    IconComposables.Icon(AppContextHolder.getIcon(), Strings.stringResource(2131494011, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextField.Text(Strings.stringResource(2131493667, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon comes from IconSource.getIcon, and the description reuses case 22's
                    // string.
                    IconComposables.Icon(IconSource.getIcon(), Strings.stringResource(2131493667, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextField.Text(Strings.stringResource(2131493973, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 25: {
                // keeps every header except Content-Length
                String key = (String) obj;
                String ignoredValue = (String) obj2;
                return Boolean.valueOf(!key.equalsIgnoreCase("Content-Length"));
            }
            case 26: {
                // Same header filter as case 25. The comparison ignores case, so "content-length"
                // is dropped too, and a null key throws NullPointerException.
                String key = (String) obj;
                String ignoredValue = (String) obj2;
                return Boolean.valueOf(!key.equalsIgnoreCase("Content-Length"));
            }
            case 27: {
                ResponseWriter responseWriter = (ResponseWriter) obj;
                Number value = ((NumberHolder) obj2).getValue();
                // True when the holder has no value or a value of at least 200. Examples: null
                // gives true, 199 gives false, 200 and 404 give true.
                return Boolean.valueOf(value == null || value.longValue() >= 200L);
            }
            case 28: {
                PrimitiveEntry primitiveEntry = (PrimitiveEntry) obj;
                // Returns the character of the entry's String value at the index in obj2; an index
                // outside the string throws StringIndexOutOfBoundsException.
                return Character.valueOf(((String) primitiveEntry.value).charAt(((Integer) obj2).intValue()));
            }
            // Any other id checks both arguments for null through getClass, which throws
            // NullPointerException on null, then answers false.
            default:
                ((Character) obj).getClass();
                ((Integer) obj2).getClass();
                return Boolean.FALSE;
        }
    }
}
