/*
 * Builds license-badge colors for a panel. A static table maps license identifiers to hue offsets,
 * and a few identifiers map to null. rememberPanelColors reads the theme's primary color, computes
 * its hue and rotates it by each offset into an HSV color with theme-dependent saturation and
 * brightness. The result is cached in the composer. A second remembered step combines that palette
 * with many theme color roles into a PanelColorScheme, which is rebuilt only when one of its keys
 * changes.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class LicenseBadges {
    /**
     * Despite the name, the values are hue offsets in degrees (Float), not colors. A null value
     * means the license gets one fixed neutral color instead of a rotated hue.
     */
    public static final Map licenseColors;

    static {
        long j = ColorMath.color(4290157823L);
        Map<String, ColorValue> lightColors = CollectionCapacity.mapOf(
                new PrimitiveEntry[] {
                        new PrimitiveEntry("Apache-2.0", new ColorValue(j)),
                        new PrimitiveEntry("MIT", new ColorValue(ColorMath.color(4286234879L))),
                        new PrimitiveEntry("EPL-2.0", new ColorValue(ColorMath.color(4293174634L))),
                        new PrimitiveEntry("EPL-1.0", new ColorValue(ColorMath.color(4293174634L))),
                        new PrimitiveEntry("BSD-3-Clause", new ColorValue(ColorMath.color(4287288484L))),
                        new PrimitiveEntry("BSD-2-Clause", new ColorValue(ColorMath.color(4287288484L))),
                        new PrimitiveEntry("GPL-3.0", new ColorValue(ColorMath.color(4294938254L))),
                        new PrimitiveEntry("GPL-3.0-only", new ColorValue(ColorMath.color(4294938254L))),
                        new PrimitiveEntry("GPL-3.0-or-later", new ColorValue(ColorMath.color(4294938254L))),
                        new PrimitiveEntry("GPL-2.0", new ColorValue(ColorMath.color(4294938254L))),
                        new PrimitiveEntry("LGPL-2.1", new ColorValue(ColorMath.color(4294946952L))),
                        new PrimitiveEntry("LGPL-3.0", new ColorValue(ColorMath.color(4294946952L))),
                        new PrimitiveEntry("MPL-2.0", new ColorValue(ColorMath.color(4294955642L))),
                        new PrimitiveEntry("ISC", new ColorValue(ColorMath.color(4286234879L))),
                        new PrimitiveEntry("Unlicense", new ColorValue(ColorMath.color(4290230199L))),
                        new PrimitiveEntry("CC0-1.0", new ColorValue(ColorMath.color(4290230199L)))
                }
        );
        Map<String, ColorValue> darkColors = CollectionCapacity.mapOf(
                new PrimitiveEntry[] {
                        new PrimitiveEntry("Apache-2.0", new ColorValue(ColorMath.color(4283445435L))),
                        new PrimitiveEntry("MIT", new ColorValue(ColorMath.color(4279591080L))),
                        new PrimitiveEntry("EPL-2.0", new ColorValue(ColorMath.color(4287581194L))),
                        new PrimitiveEntry("EPL-1.0", new ColorValue(ColorMath.color(4287581194L))),
                        new PrimitiveEntry("BSD-3-Clause", new ColorValue(ColorMath.color(4280183613L))),
                        new PrimitiveEntry("BSD-2-Clause", new ColorValue(ColorMath.color(4280183613L))),
                        new PrimitiveEntry("GPL-3.0", new ColorValue(ColorMath.color(4290454050L))),
                        new PrimitiveEntry("GPL-3.0-only", new ColorValue(ColorMath.color(4290454050L))),
                        new PrimitiveEntry("GPL-3.0-or-later", new ColorValue(ColorMath.color(4290454050L))),
                        new PrimitiveEntry("GPL-2.0", new ColorValue(ColorMath.color(4290454050L))),
                        new PrimitiveEntry("LGPL-2.1", new ColorValue(ColorMath.color(4288036632L))),
                        new PrimitiveEntry("LGPL-3.0", new ColorValue(ColorMath.color(4288036632L))),
                        new PrimitiveEntry("MPL-2.0", new ColorValue(ColorMath.color(4286206976L))),
                        new PrimitiveEntry("ISC", new ColorValue(ColorMath.color(4279591080L))),
                        new PrimitiveEntry("Unlicense", new ColorValue(ColorMath.color(4284111450L))),
                        new PrimitiveEntry("CC0-1.0", new ColorValue(ColorMath.color(4284111450L)))
                }
        );
        // Related identifiers share an offset, so they end up with identical badge colors. For
        // example, all four GPL ids use 30 and MIT and ISC both use -130.
        licenseColors = CollectionCapacity.mapOf(
                new PrimitiveEntry[] {
                        new PrimitiveEntry("Apache-2.0", Float.valueOf(-60f)),
                        new PrimitiveEntry("MIT", Float.valueOf(-130f)),
                        new PrimitiveEntry("EPL-2.0", Float.valueOf(60f)),
                        new PrimitiveEntry("EPL-1.0", Float.valueOf(60f)),
                        new PrimitiveEntry("BSD-3-Clause", Float.valueOf(170f)),
                        new PrimitiveEntry("BSD-2-Clause", Float.valueOf(170f)),
                        new PrimitiveEntry("GPL-3.0", Float.valueOf(30f)),
                        new PrimitiveEntry("GPL-3.0-only", Float.valueOf(30f)),
                        new PrimitiveEntry("GPL-3.0-or-later", Float.valueOf(30f)),
                        new PrimitiveEntry("GPL-2.0", Float.valueOf(30f)),
                        new PrimitiveEntry("LGPL-2.1", Float.valueOf(50f)),
                        new PrimitiveEntry("LGPL-3.0", Float.valueOf(50f)),
                        new PrimitiveEntry("MPL-2.0", Float.valueOf(75f)),
                        new PrimitiveEntry("ISC", Float.valueOf(-130f)),
                        new PrimitiveEntry("Unlicense", null),
                        new PrimitiveEntry("CC0-1.0", null)
                }
        );
        // Keys are lowercased with Locale.ROOT so the result does not depend on the device locale,
        // where rules such as Turkish dotted and dotless i would otherwise change the keys.
        LinkedHashMap map1 = new LinkedHashMap(CollectionCapacity.capacityFor(lightColors.size()));
        for (Map.Entry entry : lightColors.entrySet()) {
            map1.put(((String) entry.getKey()).toLowerCase(Locale.ROOT), entry.getValue());
        }
    }

    /**
     * Must run inside composition. It consumes composition locals and reads and writes remembered
     * slots, so the calls must happen in the same order on every recomposition. The first remember
     * step builds the badge palette, keyed on the primary color, the dark flag and a state key.
     * The second builds the scheme, keyed on every role read here plus the palette.
     */
    public static final PanelColorScheme rememberPanelColors(Composer composer) {
        long header = ((Style) composer.consume(Resolver.localStyle)).surfaceContainer;
        long border = ((Style) composer.consume(Resolver.localStyle)).onSurface;
        // Each startReplaceGroup must be matched by end(false) before the next group call, or the
        // composer's group nesting is unbalanced.
        composer.startReplaceGroup(1970048049);
        long exported = ((Style) composer.consume(Resolver.localStyle)).onSurfaceVariant;
        composer.end(false);
        long imported = ((Style) composer.consume(Resolver.localStyle)).outlineVariant;
        long before = ((Style) composer.consume(Resolver.localStyle)).surface;
        long after = ((Style) composer.consume(Resolver.localStyle)).surfaceContainerLow;
        long selected = ((Style) composer.consume(Resolver.localStyle)).onSurface;
        composer.startReplaceGroup(1970062993);
        long new0 = ((Style) composer.consume(Resolver.localStyle)).onSurfaceVariant;
        composer.end(false);
        long previewBackground = ((Style) composer.consume(Resolver.localStyle)).outlineVariant;
        long headerError = ((Style) composer.consume(Resolver.localStyle)).primary;
        long snackbar = ((Style) composer.consume(Resolver.localStyle)).onPrimary;
        long header0 = ((Style) composer.consume(Resolver.localStyle)).outline;
        long hover = ((Style) composer.consume(Resolver.localStyle)).onSurface;
        long pressed = ((Style) composer.consume(Resolver.localStyle)).primary;
        long divider = ((Style) composer.consume(Resolver.localStyle)).surfaceContainerHighest;
        long starred = ((Style) composer.consume(Resolver.localStyle)).onSurfaceVariant;
        long previewError = ColorValue.withAlpha(0.22f, ((Style) composer.consume(Resolver.localStyle)).primary);
        long accent = ColorMath.lerpColor(previewError, ((Style) composer.consume(Resolver.localStyle)).surfaceContainer);
        long snackbar0 = ((Style) composer.consume(Resolver.localStyle)).primary;
        long previewBorder = ((Style) composer.consume(Resolver.localStyle)).primary;
        long code = ColorValue.withAlpha(0.4f, ((Style) composer.consume(Resolver.localStyle)).scrim);
        long emphasis = ((Style) composer.consume(Resolver.localStyle)).surfaceContainerHigh;
        long blockquote = ((Style) composer.consume(Resolver.localStyle)).surfaceContainerHighest;
        long stats = ColorValue.withAlpha(0.5f, ((Style) composer.consume(Resolver.localStyle)).outline);
        Configuration config = (Configuration) composer.consume(IdentityTransform.localConfiguration);
        // The mask 48 (0x30) isolates the night-mode bits of uiMode. The value 32 is the "night
        // yes" setting, so any other value, including undefined, counts as light.
        int mode = config.uiMode & 48;
        boolean isDark = mode == 32;
        long baseArgb = ((Style) composer.consume(Resolver.localStyle)).primary;
        // The non-short-circuit | makes every changed() call run, which keeps the composer's
        // comparison slots in the same positions on every pass.
        boolean invalidated = composer.changed(baseArgb) | composer.changed(isDark)
                | composer.changed(StateKeys.keyFor(1));
        Object obj = composer.rememberedValue();
        // Recomputes when a key changed or when nothing has been remembered yet, in which case
        // rememberedValue returns the ConstantHolder.empty sentinel.
        if (invalidated || obj == ConstantHolder.empty) {
            // Converts the primary color to sRGB first, so the hue comes from sRGB channel values.
            long headerBg = ColorValue.convert(baseArgb, ColorConstants.srgb);
            float d = ColorValue.red(headerBg);
            float stroke = ColorValue.green(headerBg);
            float divider0 = ColorValue.blue(headerBg);
            // scaleFactor is the largest channel and borderWidth first holds the chroma (max minus
            // min), then is reused for the hue. For example, r=0.2, g=0.4, b=0.8 gives max 0.8 and
            // chroma 0.6. Blue is the maximum, so the hue is ((0.2-0.4)/0.6 + 4) * 60 = 220.
            float scaleFactor = Math.max(d, Math.max(stroke, divider0));
            float borderWidth = scaleFactor - Math.min(d, Math.min(stroke, divider0));
            // Hue of the base color in degrees
            if (borderWidth == 0f) {
                // A grey color has chroma 0, so it takes hue 0 instead of dividing by zero. When
                // two channels tie for the maximum, the earlier branch wins: red before green
                // before blue.
                borderWidth = 0f;
            } else if (scaleFactor == d) {
                borderWidth = ((stroke - divider0) / borderWidth) % 6f;
            } else if (scaleFactor == stroke) {
                borderWidth = ((divider0 - d) / borderWidth) + 2f;
            } else {
                borderWidth = ((d - stroke) / borderWidth) + 4f;
            }
            borderWidth *= 60f;
            // The red branch can give a negative sector. For example, r=1, g=0, b=0.5 gives
            // (0-0.5)/1 % 6 = -0.5, then -30 degrees, which becomes 330 here.
            if (borderWidth < 0f) {
                borderWidth += 360f;
            }
            // Dark themes get brighter but less saturated badges (0.4 and 0.97) than light themes
            // (0.75 and 0.45). Every rotated badge in one theme shares these two values, so only
            // the hue varies between licenses.
            float saturation = isDark ? 0.4f : 0.75f;
            float brightness = isDark ? 0.97f : 0.45f;
            // This fixed color is used for every license whose offset is null.
            long optional = isDark ? ColorMath.color(4290230199L) : ColorMath.color(4284111450L);
            Map source = licenseColors;
            // Copies the offset table into a new map. The output map below is then filled with one
            // ColorValue per key of this copy.
            LinkedHashMap map = new LinkedHashMap(CollectionCapacity.capacityFor(source.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) source.entrySet()) {
                map.put((String) entry2.getKey(), entry2.getValue());
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(CollectionCapacity.capacityFor(map.size()));
            for (Map.Entry entry3 : (Set<Map.Entry>) map.entrySet()) {
                Float hue = (Float) entry3.getValue();
                long fatal;
                if (hue == null) {
                    fatal = optional;
                } else {
                    int stability = ColorValue.stability;
                    // Offset the base hue and wrap it into 0..360
                    float shiftedHue = ((hue + borderWidth) % 360.0F + 360.0F) % 360.0F;
                    // If any HSV component leaves its range, this throws IllegalArgumentException
                    // with the offending triple in the message.
                    if (!(0.0F <= shiftedHue) || !(shiftedHue <= 360.0F) || !(0.0F <= saturation)
                            || !(saturation <= 1.0F) || !(0.0F <= brightness) || !(brightness <= 1.0F)) {
                        InlineChecks.throwIllegalArgument("HSV (" + shiftedHue + ", " + saturation + ", " + brightness
                                + ") must be in range (0..360, 0..1, 0..1)");
                    }
                    // Builds the color from HsvMath components computed with indices 5, 3 and 1
                    // for the same hue, saturation and brightness. Alpha is 1, so every rotated
                    // badge color is fully opaque.
                    fatal = ColorMath.fromComponents(HsvMath.component(5, shiftedHue, saturation, brightness),
                            HsvMath.component(3, shiftedHue, saturation, brightness),
                            HsvMath.component(1, shiftedHue, saturation, brightness), 1.0F, ColorConstants.srgb);
                }
                linkedHashMap.put(entry3.getKey(), new ColorValue(fatal));
            }
            LicensePalette palette = new LicensePalette(linkedHashMap);
            // The remembered state pairs the palette with a list chosen by the same dark flag. It
            // is cast to BadgeColors below, so PanelColorsState must be a BadgeColors.
            List errors = isDark ? TextList.darkItems : TextList.lightItems;
            obj = new PanelColorsState(palette, errors);
            composer.updateRememberedValue(obj);
        }
        BadgeColors badgeColors = (BadgeColors) obj;
        // The second remember is keyed on every role read above, the palette state and the same
        // state key. It is split across two expressions but still uses | so no changed() call is
        // skipped.
        boolean changedColors = composer.changed(header) | composer.changed(border) | composer.changed(exported)
                | composer.changed(imported) | composer.changed(before) | composer.changed(after)
                | composer.changed(selected) | composer.changed(new0) | composer.changed(previewBackground)
                | composer.changed(headerError) | composer.changed(snackbar) | composer.changed(header0)
                | composer.changed(hover) | composer.changed(pressed);
        boolean changedAll = composer.changed(divider) | changedColors | composer.changed(starred)
                | composer.changed(accent) | composer.changed(snackbar0) | composer.changed(previewBorder)
                | composer.changed(code) | composer.changed(emphasis) | composer.changed(blockquote)
                | composer.changed(stats) | composer.changed(badgeColors) | composer.changed(StateKeys.keyFor(1));
        Object obj1 = composer.rememberedValue();
        if (changedAll || obj1 == ConstantHolder.empty) {
            PanelColorScheme scheme = new PanelColorScheme(before, after, selected, new0, headerError, snackbar,
                    header0, hover, pressed, code, emphasis, blockquote, stats, badgeColors);
            composer.updateRememberedValue(scheme);
            obj1 = scheme;
        }
        // While none of the keys change, the same remembered PanelColorScheme instance is returned
        // on each recomposition.
        return (PanelColorScheme) obj1;
    }
}
