/*
 * Draws an icon with an optional content description. PlaceholderText resolves defaulted
 * arguments, turns the ImageVector into a Painter and forwards to TextWithIcon, which builds a
 * tint filter, an optional semantics modifier and a size fallback and then paints an empty layout.
 * Both methods fill in a bitmask of per-argument check results from the caller's mask, and both
 * attach a restart callback holding their arguments.
 */
package unnamed;

public abstract class ComposableLabels {
    /**
     * Fallback modifier: the default padding modifier sized to 24, used when the painter reports
     * no usable intrinsic size.
     */
    public static final Modifier2 defaultSize;

    static {
        Modifier2 base = Padding2.DEFAULT;
        defaultSize = Colors.size(base, 24.0f);
    }

    public static final void PlaceholderText(ImageVector icon, String label, Modifier2 modifier, long tint, Composer composer, int rawChanged, int rawDefaultBitmask) {
        composer.c0(-126890956);
        int changed;
        if ((rawChanged & 6) == 0) {
            changed = (composer.f(icon) ? 4 : 2) | rawChanged;
        } else {
            changed = rawChanged;
        }
        if ((rawChanged & 0x30) == 0) {
            changed |= composer.f(label) ? 32 : 16;
        }
        // Bit 4 of rawDefaultBitmask means no modifier was passed; it forces the mask pair 0x180
        // and later swaps in Padding2.DEFAULT.
        int modifierDefault = rawDefaultBitmask & 4;
        if (modifierDefault != 0) {
            changed |= 0x180;
        } else if ((rawChanged & 0x180) == 0) {
            changed |= composer.f(modifier) ? 256 : 128;
        }
        if ((rawChanged & 0xc00) == 0) {
            // When bit 8 of rawDefaultBitmask marks the tint as defaulted, the tint is not probed
            // and 1024 is set.
            changed |= (rawDefaultBitmask & 8) == 0 && composer.e(tint) ? 2048 : 1024;
        }
        Modifier2 modifier3;
        if (composer.S(changed & 1, (changed & 1171) != 1170)) {
            composer.X();
            if ((rawChanged & 1) != 0 && !composer.B()) {
                composer.V();
                if ((rawDefaultBitmask & 8) != 0) {
                    // -7169 equals ~7168, which clears the tint bits 1024, 2048 and 4096 whenever
                    // the tint was defaulted.
                    changed &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Padding2.DEFAULT;
                }
                if ((rawDefaultBitmask & 8) != 0) {
                    // The defaulted tint is read from LocalValues.CONTENT_COLOR and unwrapped from
                    // its ColorValue.
                    tint = ((ColorValue) composer.j(LocalValues.CONTENT_COLOR)).value;
                    changed &= -7169;
                }
            }
            modifier3 = modifier;
            composer.q();
            Painter image = VectorPainters.rememberPainter(icon, composer);
            // The forwarded mask keeps the label, modifier and tint bits but sets the first group
            // to the constant 8; since bits 1 and 2 of that are clear, TextWithIcon probes the
            // painter itself.
            TextWithIcon(image, label, modifier3, tint, composer, changed & 112 | 8 | changed & 896 | changed & 7168);
        } else {
            composer.V();
            modifier3 = modifier;
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The callback holds the resolved modifier and tint but the raw incoming masks, not
            // the adjusted changed value.
            scope.d = new BoundCallback2(icon, label, modifier3, tint, rawChanged, rawDefaultBitmask);
        }
    }

    public static final void TextWithIcon(Painter painter, String str, Modifier2 modifier, long j, Composer composer, int i) {
        int i2;
        composer.c0(-2142239481);
        if ((i & 6) == 0) {
            i2 = i | (composer.h(painter) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.e(j) ? 2048 : 1024;
        }
        if (composer.S(i2 & 1, (i2 & 1171) != 1170)) {
            composer.X();
            if ((i & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.q();
            // Worked cases on the tint bits: 2048 alone gives true through the second clause; 1024
            // alone gives false without calling composer.e; with none of the three bits set, 0 ^
            // 3072 = 3072 > 2048, so composer.e(j) decides.
            boolean tintChanged = ((i2 & 7168) ^ 3072) > 2048 && composer.e(j) || (i2 & 3072) == 2048;
            Object lambda = composer.P();
            CompositeHelper compositeHelper = ConstantHolder.EMPTY;
            if (tintChanged || lambda == compositeHelper) {
                // An unspecified colour yields a null filter, so the painter is drawn without a
                // tint.
                lambda = UnsignedLong.areEqual(j, ColorValue.UNSPECIFIED) ? null : new TintLambda(5, j);
                composer.k0(lambda);
            }
            ColorFilterHolder colorFilterHolder = (ColorFilterHolder) lambda;
            Modifier2 modifier2 = Padding2.DEFAULT;
            Modifier2 semanticsModifier;
            // A description is added only for a non-null label; otherwise the plain default
            // modifier stands in.
            if (str != null) {
                composer.b0(-537002883);
                boolean labelChanged = (i2 & 112) == 32;
                Object lambda2 = composer.P();
                if (labelChanged || lambda2 == compositeHelper) {
                    lambda2 = new DescriptionSetter(str, 19);
                    composer.k0(lambda2);
                }
                semanticsModifier = SemanticsModifiers.semantics(modifier2, false, (Function1) lambda2);
                composer.p(false);
            } else {
                composer.b0(-536844101);
                composer.p(false);
                semanticsModifier = modifier2;
            }
            // Fall back to the default icon size when the painter has no usable intrinsic size
            if (!PackedSize2.packedEquals(painter.h(), 9205357640488583168L)) {
                long intrinsicSize = painter.h();
                // The default size is used only when both 32-bit halves decode to infinite floats;
                // a painter infinite in just one dimension keeps its own size.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)))) {
                    modifier2 = defaultSize;
                }
            } else {
                modifier2 = defaultSize;
            }
            // Chain order: caller modifier, then size fallback, then paint with the tint filter,
            // then semantics.
            EmptyLayout.render(PainterModifiers.paint(modifier.then(modifier2), painter, 0.0f, colorFilterHolder, 22).then(semanticsModifier), composer, 0);
        } else {
            composer.V();
        }
        ScopeUpdateScope t = composer.t();
        if (t != null) {
            t.d = new IconRestartCallback(painter, str, modifier, j, i);
        }
    }
}
