/*
 * Derives a panel color scheme and per-license badge colors from the current Material theme inside
 * a Compose composition. The static licenseColors table gives each license id a hue offset in
 * degrees, which is added to the hue of the theme primary color; a null offset selects a fixed
 * neutral color instead. rememberPanelColors reads the theme color roles on every call and keeps
 * two remembered values. The badge colors are rebuilt only when the primary color, the dark-mode
 * flag or the table change. The PanelColorScheme is rebuilt when any read color or the badge
 * colors change.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class LicenseBadges {
    /**
     * Maps a license id to a Float hue offset in degrees, or to null for ids drawn in the neutral
     * color; it is also passed to composer.changed as part of the cache keys.
     */
    public static final Map licenseColors;

    static {
        long j = ColorKt.Color(4290157823L);
        // Packed color per license id for the light theme, each wrapped by LicenseBadgeParts.box
        // so the long can be held in the map; darkColors below uses the same keys.
        Map<String, Object> lightColors = MapsKt.mapOf(
                new Pair[] {
                        new Pair("Apache-2.0", LicenseBadgeParts.box(j)),
                        new Pair("MIT", LicenseBadgeParts.box(ColorKt.Color(4286234879L))),
                        new Pair("EPL-2.0", LicenseBadgeParts.box(ColorKt.Color(4293174634L))),
                        new Pair("EPL-1.0", LicenseBadgeParts.box(ColorKt.Color(4293174634L))),
                        new Pair("BSD-3-Clause", LicenseBadgeParts.box(ColorKt.Color(4287288484L))),
                        new Pair("BSD-2-Clause", LicenseBadgeParts.box(ColorKt.Color(4287288484L))),
                        new Pair("GPL-3.0", LicenseBadgeParts.box(ColorKt.Color(4294938254L))),
                        new Pair("GPL-3.0-only", LicenseBadgeParts.box(ColorKt.Color(4294938254L))),
                        new Pair("GPL-3.0-or-later", LicenseBadgeParts.box(ColorKt.Color(4294938254L))),
                        new Pair("GPL-2.0", LicenseBadgeParts.box(ColorKt.Color(4294938254L))),
                        new Pair("LGPL-2.1", LicenseBadgeParts.box(ColorKt.Color(4294946952L))),
                        new Pair("LGPL-3.0", LicenseBadgeParts.box(ColorKt.Color(4294946952L))),
                        new Pair("MPL-2.0", LicenseBadgeParts.box(ColorKt.Color(4294955642L))),
                        new Pair("ISC", LicenseBadgeParts.box(ColorKt.Color(4286234879L))),
                        new Pair("Unlicense", LicenseBadgeParts.box(ColorKt.Color(4290230199L))),
                        new Pair("CC0-1.0", LicenseBadgeParts.box(ColorKt.Color(4290230199L)))
                }
        );
        Map<String, Object> darkColors = MapsKt.mapOf(
                new Pair[] {
                        new Pair("Apache-2.0", LicenseBadgeParts.box(ColorKt.Color(4283445435L))),
                        new Pair("MIT", LicenseBadgeParts.box(ColorKt.Color(4279591080L))),
                        new Pair("EPL-2.0", LicenseBadgeParts.box(ColorKt.Color(4287581194L))),
                        new Pair("EPL-1.0", LicenseBadgeParts.box(ColorKt.Color(4287581194L))),
                        new Pair("BSD-3-Clause", LicenseBadgeParts.box(ColorKt.Color(4280183613L))),
                        new Pair("BSD-2-Clause", LicenseBadgeParts.box(ColorKt.Color(4280183613L))),
                        new Pair("GPL-3.0", LicenseBadgeParts.box(ColorKt.Color(4290454050L))),
                        new Pair("GPL-3.0-only", LicenseBadgeParts.box(ColorKt.Color(4290454050L))),
                        new Pair("GPL-3.0-or-later", LicenseBadgeParts.box(ColorKt.Color(4290454050L))),
                        new Pair("GPL-2.0", LicenseBadgeParts.box(ColorKt.Color(4290454050L))),
                        new Pair("LGPL-2.1", LicenseBadgeParts.box(ColorKt.Color(4288036632L))),
                        new Pair("LGPL-3.0", LicenseBadgeParts.box(ColorKt.Color(4288036632L))),
                        new Pair("MPL-2.0", LicenseBadgeParts.box(ColorKt.Color(4286206976L))),
                        new Pair("ISC", LicenseBadgeParts.box(ColorKt.Color(4279591080L))),
                        new Pair("Unlicense", LicenseBadgeParts.box(ColorKt.Color(4284111450L))),
                        new Pair("CC0-1.0", LicenseBadgeParts.box(ColorKt.Color(4284111450L)))
                }
        );
        // Offsets are relative to the primary hue: MIT at -130 with a primary hue of 200 gives 70
        // degrees, and ids sharing an offset, such as the GPL variants, always get the same badge
        // color.
        licenseColors = MapsKt.mapOf(
                new Pair[] {
                        new Pair("Apache-2.0", Float.valueOf(-60f)),
                        new Pair("MIT", Float.valueOf(-130f)),
                        new Pair("EPL-2.0", Float.valueOf(60f)),
                        new Pair("EPL-1.0", Float.valueOf(60f)),
                        new Pair("BSD-3-Clause", Float.valueOf(170f)),
                        new Pair("BSD-2-Clause", Float.valueOf(170f)),
                        new Pair("GPL-3.0", Float.valueOf(30f)),
                        new Pair("GPL-3.0-only", Float.valueOf(30f)),
                        new Pair("GPL-3.0-or-later", Float.valueOf(30f)),
                        new Pair("GPL-2.0", Float.valueOf(30f)),
                        new Pair("LGPL-2.1", Float.valueOf(50f)),
                        new Pair("LGPL-3.0", Float.valueOf(50f)),
                        new Pair("MPL-2.0", Float.valueOf(75f)),
                        new Pair("ISC", Float.valueOf(-130f)),
                        new Pair("Unlicense", null),
                        new Pair("CC0-1.0", null)
                }
        );
        // Lowercases with Locale.ROOT so the keys do not depend on the device locale; "ISC"
        // becomes "isc" even where a Turkish locale would produce a dotless i.
        LinkedHashMap map1 = new LinkedHashMap(MapsKt.mapCapacity(lightColors.size()));
        for (Map.Entry entry : lightColors.entrySet()) {
            map1.put(((String) entry.getKey()).toLowerCase(Locale.ROOT), entry.getValue());
        }
    }

    /**
     * Must run during composition with the composer of the calling composable. Every theme read
     * and every composer.changed call below occupies slot-table positions, so they must happen in
     * the same order on every call. Adding, removing or reordering them, or putting one behind a
     * condition, shifts the slots and breaks the remembered values.
     */
    public static final PanelColorScheme rememberPanelColors(Composer composer) {
        long header = ComposeJSettings.surfaceContainer(style(composer));
        long border = PermissionSettingsParts.onSurface(style(composer));
        // A fixed group key places this single read in its own replace group; the key must stay
        // the same between compositions.
        composer.startReplaceGroup(1970048049);
        long exported = ComposeJSettings.onSurfaceVariant(style(composer));
        composer.endReplaceGroup();
        long imported = LicenseBadgeParts.outlineVariant(style(composer));
        long before = LicenseBadgeParts.surface(style(composer));
        long after = LicenseBadgeParts.surfaceContainerLow(style(composer));
        long selected = PermissionSettingsParts.onSurface(style(composer));
        composer.startReplaceGroup(1970062993);
        long new0 = ComposeJSettings.onSurfaceVariant(style(composer));
        composer.endReplaceGroup();
        long previewBackground = LicenseBadgeParts.outlineVariant(style(composer));
        long headerError = ComposeJSettings.primary(style(composer));
        long snackbar = LicenseBadgeParts.onPrimary(style(composer));
        long header0 = ComposeJSettings.outline(style(composer));
        long hover = PermissionSettingsParts.onSurface(style(composer));
        long pressed = ComposeJSettings.primary(style(composer));
        long divider = LicenseBadgeParts.surfaceContainerHighest(style(composer));
        long starred = ComposeJSettings.onSurfaceVariant(style(composer));
        // Primary at alpha 0.22, then blended onto surfaceContainer by compositeOver to give the
        // accent color.
        long previewError = ComposeJSettings.withAlpha(0.22f, ComposeJSettings.primary(style(composer)));
        long accent = LicenseBadgeParts.compositeOver(previewError, ComposeJSettings.surfaceContainer(style(composer)));
        long snackbar0 = ComposeJSettings.primary(style(composer));
        long previewBorder = ComposeJSettings.primary(style(composer));
        // Scrim at alpha 0.4; stats below uses outline at alpha 0.5.
        long code = ComposeJSettings.withAlpha(0.4f, LicenseBadgeParts.scrim(style(composer)));
        long emphasis = PermissionSettingsParts.surfaceContainerHigh(style(composer));
        long blockquote = LicenseBadgeParts.surfaceContainerHighest(style(composer));
        long stats = ComposeJSettings.withAlpha(0.5f, ComposeJSettings.outline(style(composer)));
        Configuration config = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // uiMode & 48 keeps the night-mode bits (Configuration.UI_MODE_NIGHT_MASK, 0x30), and 32
        // is UI_MODE_NIGHT_YES, so an undefined night mode counts as light.
        int mode = config.uiMode & 48;
        boolean isDark = mode == 32;
        long baseArgb = ComposeJSettings.primary(style(composer));
        // Bitwise | instead of || makes all three changed calls run every time and record their
        // current values; short-circuiting would skip slots.
        boolean invalidated = composer.changed(baseArgb) | composer.changed(isDark)
                | composer.changed(licenseColors);
        Object obj = composer.rememberedValue();
        // Rebuilds when an input changed or when nothing is remembered yet, as on the first
        // composition.
        if (invalidated || obj == Composer.Companion.getEmpty()) {
            // Converts to sRGB so the red, green and blue reads come from one space with channels
            // in 0..1, as the hue formula below expects.
            long headerBg = LicenseBadgeParts.convert(baseArgb, LicenseBadgeParts.getSrgb());
            float d = LicenseBadgeParts.red(headerBg);
            float stroke = LicenseBadgeParts.green(headerBg);
            float divider0 = LicenseBadgeParts.blue(headerBg);
            float scaleFactor = Math.max(d, Math.max(stroke, divider0));
            // Holds the chroma, which is max minus min of the three channels; the branches below
            // then overwrite this variable with the hue.
            float borderWidth = scaleFactor - Math.min(d, Math.min(stroke, divider0));
            // Hue of the base color in degrees
            if (borderWidth == 0f) {
                // A gray primary (chroma 0) has no defined hue, so the hue is taken as 0.
                borderWidth = 0f;
            } else if (scaleFactor == d) {
                // Red is the maximum here. For (1, 0, 0.5) this gives (0 - 0.5) / 1 % 6 = -0.5,
                // because Java % keeps the sign, so the result is -30 degrees before the wrap
                // below.
                borderWidth = ((stroke - divider0) / borderWidth) % 6f;
            } else if (scaleFactor == stroke) {
                // Green is the maximum here: pure green (0, 1, 0) gives 0 + 2 = 2, which becomes
                // 120 degrees.
                borderWidth = ((divider0 - d) / borderWidth) + 2f;
            } else {
                borderWidth = ((d - stroke) / borderWidth) + 4f;
            }
            borderWidth *= 60f;
            // Only the red branch can go negative; -30 becomes 330.
            if (borderWidth < 0f) {
                borderWidth += 360f;
            }
            // Fixed saturation and value: dark themes get paler, lighter badges (0.4, 0.97) and
            // light themes deeper ones (0.75, 0.45).
            float saturation = isDark ? 0.4f : 0.75f;
            float brightness = isDark ? 0.97f : 0.45f;
            // Neutral color for ids with a null offset, chosen by theme.
            long optional = isDark ? ColorKt.Color(4290230199L) : ColorKt.Color(4284111450L);
            Map source = licenseColors;
            // Copies the table in its insertion order; the result map below keeps the same key
            // order.
            LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(source.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) source.entrySet()) {
                map.put((String) entry2.getKey(), entry2.getValue());
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
            for (Map.Entry entry3 : (Set<Map.Entry>) map.entrySet()) {
                Float hue = (Float) entry3.getValue();
                long fatal;
                if (hue == null) {
                    fatal = optional;
                } else {
                    // Offset the base hue and wrap it into 0..360
                    float shiftedHue = ((hue + borderWidth) % 360.0F + 360.0F) % 360.0F;
                    // Throws IllegalArgumentException naming the three values if any is outside
                    // its HSV range; saturation and value are fixed above, so only the hue varies.
                    if (!(0.0F <= shiftedHue) || !(shiftedHue <= 360.0F) || !(0.0F <= saturation)
                            || !(saturation <= 1.0F) || !(0.0F <= brightness) || !(brightness <= 1.0F)) {
                        throw new IllegalArgumentException("HSV (" + shiftedHue + ", " + saturation + ", " + brightness
                                + ") must be in range (0..360, 0..1, 0..1)");
                    }
                    // The hsvComponent results for 5, 3 and 1 fill the red, green and blue
                    // arguments, with alpha 1.0 in sRGB.
                    fatal = ColorKt.Color(LicenseBadgeParts.hsvComponent(5, shiftedHue, saturation, brightness),
                            LicenseBadgeParts.hsvComponent(3, shiftedHue, saturation, brightness),
                            LicenseBadgeParts.hsvComponent(1, shiftedHue, saturation, brightness), 1.0F, LicenseBadgeParts.getSrgb());
                }
                linkedHashMap.put(entry3.getKey(), LicenseBadgeParts.box(fatal));
            }
            LicensePalette palette = new LicensePalette(linkedHashMap);
            // Text item list picked by the same dark-mode flag and cached together with the
            // palette.
            List errors = isDark ? TextList.darkItems : TextList.lightItems;
            obj = new BadgeColors(palette, errors);
            composer.updateRememberedValue(obj);
        }
        BadgeColors badgeColors = (BadgeColors) obj;
        // Second cache key, built from the theme colors read above and split across two
        // expressions, again with bitwise | so that every changed call runs. The badge colors and
        // the table are part of it too, so a rebuilt BadgeColors yields a new PanelColorScheme.
        boolean changedColors = composer.changed(header) | composer.changed(border) | composer.changed(exported)
                | composer.changed(imported) | composer.changed(before) | composer.changed(after)
                | composer.changed(selected) | composer.changed(new0) | composer.changed(previewBackground)
                | composer.changed(headerError) | composer.changed(snackbar) | composer.changed(header0)
                | composer.changed(hover) | composer.changed(pressed);
        boolean changedAll = composer.changed(divider) | changedColors | composer.changed(starred)
                | composer.changed(accent) | composer.changed(snackbar0) | composer.changed(previewBorder)
                | composer.changed(code) | composer.changed(emphasis) | composer.changed(blockquote)
                | composer.changed(stats) | composer.changed(badgeColors) | composer.changed(licenseColors);
        Object obj1 = composer.rememberedValue();
        // Same first-run rule as the badge cache; when nothing changed, the scheme built earlier
        // is returned as is.
        if (changedAll || obj1 == Composer.Companion.getEmpty()) {
            PanelColorScheme scheme = new PanelColorScheme(before, after, selected, new0, headerError, snackbar,
                    header0, hover, pressed, code, emphasis, blockquote, stats, badgeColors);
            composer.updateRememberedValue(scheme);
            obj1 = scheme;
        }
        return (PanelColorScheme) obj1;
    }

    /**
     * Current MaterialTheme color scheme of the composition, fetched again for each role read
     * above.
     */
    private static ColorScheme style(Composer c) {
        return MaterialTheme.INSTANCE.getColorScheme(c, MaterialTheme.$stable);
    }
}
