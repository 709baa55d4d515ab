/*
 * Builds color sets for a styled component from theme values held in SpacingValues.
 * defaultTextStyle resolves thirteen colors once per SpacingValues and caches them on it.
 * mergeTextStyle starts from that cached set and overrides single slots with caller colors, after
 * changedBits has forced some arguments to ColorConstants.UNSPECIFIED. selectColor picks one of
 * two colors by a boolean and pairs it with 0.0 or 1.0.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final ModifierChain DEFAULT_SPACING = Background.create(8.0F, 2);

    /**
     * Bits of i pick which arguments are replaced by defaults: bit 4 swaps j for the theme value
     * under key 25, and bit 8 swaps j2 for TRANSPARENT. When z is true the result uses j2, with a
     * first argument of 0.0 if bit 128 is set and 1.0 otherwise; when z is false it uses j with
     * 1.0. For z true and i = 128 the call is ColorFactory.create(0.0f, j2).
     */
    public static BorderSpec selectColor(boolean z, long j, long j2, ComposeContext composer, int i) {
        if ((i & 4) != 0) {
            j = SpacingKey.current(25, composer);
        }

        if ((i & 8) != 0) {
            j2 = ColorConstants.TRANSPARENT;
        }

        ColorConstants.withAlpha(0.12f, SpacingKey.current(18, composer));
        int mode = ColorConstants.DEFAULT_MODE;

        return ColorFactory.create(z ? ((i & 128) != 0 ? 0.0f : 1.0f) : 1.0f, z ? j2 : j);
    }

    /**
     * Fills spacingValues.cachedColors on the first call and returns that same object on later
     * calls for the same SpacingValues instance, so the keys are resolved only once per instance.
     * Entries six to eight take key 18 through withAlpha(0.38f), and the tenth takes it through
     * withAlpha(0.12f).
     */
    public static StyleColors defaultTextStyle(SpacingValues spacingValues) {
        StyleColors textStyle = spacingValues.cachedColors;

        if (textStyle == null) {
            textStyle = new StyleColors(ColorConstants.TRANSPARENT,
                    SpacingKey.resolve(spacingValues, 19),
                    SpacingKey.resolve(spacingValues, 26),
                    SpacingKey.resolve(spacingValues, 19),
                    ColorConstants.TRANSPARENT,
                    ColorConstants.withAlpha(0.38f, SpacingKey.resolve(spacingValues, 18)),
                    ColorConstants.withAlpha(0.38f, SpacingKey.resolve(spacingValues, 18)),
                    ColorConstants.withAlpha(0.38f, SpacingKey.resolve(spacingValues, 18)),
                    SpacingKey.resolve(spacingValues, 32),
                    ColorConstants.withAlpha(0.12f, SpacingKey.resolve(spacingValues, 18)),
                    SpacingKey.resolve(spacingValues, 15),
                    SpacingKey.resolve(spacingValues, 15),
                    SpacingKey.resolve(spacingValues, 15));
            spacingValues.cachedColors = textStyle;
        }

        return textStyle;
    }

    /**
     * Merges caller colors over the defaults for the SpacingValues that composer currently
     * provides. Bits 1, 2 and 4 of changedBits reset colorMask1, colorMask2 and titleColor to
     * UNSPECIFIED before the merge.
     */
    public static StyleColors mergeTextStyle(long colorMask1, long colorMask2, long titleColor, long metaColor, long hintColor, long iconColor, ComposeContext composer, int changedBits) {
        if ((changedBits & 1) != 0) {
            colorMask1 = ColorConstants.UNSPECIFIED;
        }
        if ((changedBits & 2) != 0) {
            colorMask2 = ColorConstants.UNSPECIFIED;
        }
        if ((changedBits & 4) != 0) {
            titleColor = ColorConstants.UNSPECIFIED;
        }
        long unspecified = ColorConstants.UNSPECIFIED;
        StyleColors f = defaultTextStyle((SpacingValues) composer.read(SpacingKey.KEY));

        // 16 marks an unspecified color, which falls back to the default set
        long resolvedTitle = colorMask1 != 0x10L ? colorMask1 : f.container;
        long resolvedHint = (colorMask2 != 0x10L) ? colorMask2 : f.label;
        // titleColor feeds both the third and fourth slots, metaColor the ninth, hintColor the
        // eleventh and iconColor the twelfth; the other slots use the local unspecified value. For
        // example, colorMask1 = 0x10 makes the first slot f.container, while any other value is
        // used as given.
        long resolvedIcon = (titleColor != 0x10L) ? titleColor : f.leadingIcon;
        long resolvedMeta = (titleColor != 0x10L) ? titleColor : f.trailingIcon;
        long resolvedDetail = (unspecified != 0x10L) ? unspecified : f.disabledContainer;
        long resolvedBody = (unspecified != 0x10L) ? unspecified : f.disabledLabel;
        long resolvedLabel = (unspecified != 0x10L) ? unspecified : f.disabledLeadingIcon;
        long resolvedSupporting = (unspecified != 0x10L) ? unspecified : f.disabledTrailingIcon;
        long resolvedOverline = (metaColor != 0x10L) ? metaColor : f.selectedContainer;

        return new StyleColors(resolvedTitle,
                resolvedHint,
                resolvedIcon,
                resolvedMeta,
                resolvedDetail,
                resolvedBody,
                resolvedLabel,
                resolvedSupporting,
                resolvedOverline,
                unspecified != 0x10L ? unspecified : f.disabledSelectedContainer,
                hintColor != 0x10L ? hintColor : f.selectedLabel,
                iconColor != 0x10L ? iconColor : f.selectedLeadingIcon,
                unspecified != 0x10L ? unspecified : f.selectedTrailingIcon);
    }
}
