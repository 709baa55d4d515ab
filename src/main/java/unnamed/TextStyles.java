/*
 * Builds fifteen fixed text styles, one for each of the large, medium and small sizes of the body,
 * label, title, headline and display roles. Each is a MinSize copied from
 * TypographyDefaults.defaultTextStyle, with font family, weight, size, tracking and line height
 * taken from the matching TypeScaleTokens entries. All of this work happens in the static
 * initializer, which the JVM runs once when the class is first used, so every field is set before
 * any reader can see it. Apart from those five token values, every MinSize.copy call receives the
 * same arguments.
 */
package unnamed;

public abstract class TextStyles {
    /**
     * The fields are declared in alphabetical order but assigned in role order below; this order
     * has no effect because no style reads another.
     */
    public static final MinSize bodyLarge;
    public static final MinSize bodyMedium;
    public static final MinSize bodySmall;
    public static final MinSize displayLarge;
    public static final MinSize displayMedium;
    public static final MinSize displaySmall;
    public static final MinSize headlineLarge;
    public static final MinSize headlineMedium;
    public static final MinSize headlineSmall;
    public static final MinSize labelLarge;
    public static final MinSize labelMedium;
    public static final MinSize labelSmall;
    public static final MinSize titleLarge;
    public static final MinSize titleMedium;
    public static final MinSize titleSmall;

    static {
        // Read once and shared by every copy below, so any change to defaultTextStyle reaches all
        // fifteen stored styles.
        MinSize baseStyle = TypographyDefaults.defaultTextStyle;
        // Tokens are read into locals in the order family, weight, size, line height, but copy
        // takes them as size, weight, family, tracking, line height. Keep that positional order
        // when adding a style: fontSize and lineHeight are both long, so swapping them still
        // compiles.
        FontFamily fontFamily = TypeScaleTokens.bodyLargeFont;
        FontWeight fontWeight = TypeScaleTokens.bodyLargeWeight;
        long fontSize = TypeScaleTokens.bodyLargeSize;
        long lineHeight = TypeScaleTokens.bodyLargeLineHeight;
        // For bodyLarge the call is copy(base, 0L, bodyLargeSize, bodyLargeWeight, bodyLargeFont,
        // bodyLargeTracking, bodyLargeLineHeight, null, constant). Tracking is read inline rather
        // than through a local, which does not change the result.
        bodyLarge = MinSize.copy(baseStyle, 0L, fontSize, fontWeight, fontFamily, TypeScaleTokens.bodyLargeTracking, lineHeight, null, 16645977);
        FontFamily fontFamily2 = TypeScaleTokens.bodyMediumFont;
        FontWeight fontWeight2 = TypeScaleTokens.bodyMediumWeight;
        long fontSize2 = TypeScaleTokens.bodyMediumSize;
        long lineHeight2 = TypeScaleTokens.bodyMediumLineHeight;
        // Only the token names tie a field to its metrics, so a copy-paste slip in one of these
        // blocks would quietly give one style another style's values.
        bodyMedium = MinSize.copy(baseStyle, 0L, fontSize2, fontWeight2, fontFamily2, TypeScaleTokens.bodyMediumTracking, lineHeight2, null, 16645977);
        FontFamily fontFamily3 = TypeScaleTokens.bodySmallFont;
        FontWeight fontWeight3 = TypeScaleTokens.bodySmallWeight;
        long fontSize3 = TypeScaleTokens.bodySmallSize;
        long lineHeight3 = TypeScaleTokens.bodySmallLineHeight;
        // The large, medium and small variants of a role differ only in which size-suffixed tokens
        // they read; the base and the other arguments stay the same.
        bodySmall = MinSize.copy(baseStyle, 0L, fontSize3, fontWeight3, fontFamily3, TypeScaleTokens.bodySmallTracking, lineHeight3, null, 16645977);
        FontFamily fontFamily4 = TypeScaleTokens.labelLargeFont;
        FontWeight fontWeight4 = TypeScaleTokens.labelLargeWeight;
        long fontSize4 = TypeScaleTokens.labelLargeSize;
        long lineHeight4 = TypeScaleTokens.labelLargeLineHeight;
        // The token values are passed through unchanged, with no scaling or arithmetic on the long
        // size and line height, so their units are whatever TypeScaleTokens defines.
        labelLarge = MinSize.copy(baseStyle, 0L, fontSize4, fontWeight4, fontFamily4, TypeScaleTokens.labelLargeTracking, lineHeight4, null, 16645977);
        FontFamily fontFamily5 = TypeScaleTokens.labelMediumFont;
        FontWeight fontWeight5 = TypeScaleTokens.labelMediumWeight;
        long fontSize5 = TypeScaleTokens.labelMediumSize;
        long lineHeight5 = TypeScaleTokens.labelMediumLineHeight;
        // labelMedium reads the labelMedium token set in the same argument slots as labelLarge.
        labelMedium = MinSize.copy(baseStyle, 0L, fontSize5, fontWeight5, fontFamily5, TypeScaleTokens.labelMediumTracking, lineHeight5, null, 16645977);
        FontFamily fontFamily6 = TypeScaleTokens.labelSmallFont;
        FontWeight fontWeight6 = TypeScaleTokens.labelSmallWeight;
        long fontSize6 = TypeScaleTokens.labelSmallSize;
        long lineHeight6 = TypeScaleTokens.labelSmallLineHeight;
        // labelSmall completes the label role; it takes every argument from labelSmall tokens or
        // from the shared base.
        labelSmall = MinSize.copy(baseStyle, 0L, fontSize6, fontWeight6, fontFamily6, TypeScaleTokens.labelSmallTracking, lineHeight6, null, 16645977);
        FontFamily fontFamily7 = TypeScaleTokens.titleLargeFont;
        FontWeight fontWeight7 = TypeScaleTokens.titleLargeWeight;
        long fontSize7 = TypeScaleTokens.titleLargeSize;
        long lineHeight7 = TypeScaleTokens.titleLargeLineHeight;
        // Each target is a static final field, so Java requires exactly one assignment to it in
        // this block; a newly declared style field needs its own assignment here or the class will
        // not compile.
        titleLarge = MinSize.copy(baseStyle, 0L, fontSize7, fontWeight7, fontFamily7, TypeScaleTokens.titleLargeTracking, lineHeight7, null, 16645977);
        FontFamily fontFamily8 = TypeScaleTokens.titleMediumFont;
        FontWeight fontWeight8 = TypeScaleTokens.titleMediumWeight;
        long fontSize8 = TypeScaleTokens.titleMediumSize;
        long lineHeight8 = TypeScaleTokens.titleMediumLineHeight;
        // titleMedium follows the same pattern, reading the titleMedium tokens.
        titleMedium = MinSize.copy(baseStyle, 0L, fontSize8, fontWeight8, fontFamily8, TypeScaleTokens.titleMediumTracking, lineHeight8, null, 16645977);
        FontFamily fontFamily9 = TypeScaleTokens.titleSmallFont;
        FontWeight fontWeight9 = TypeScaleTokens.titleSmallWeight;
        long fontSize9 = TypeScaleTokens.titleSmallSize;
        long lineHeight9 = TypeScaleTokens.titleSmallLineHeight;
        // titleSmall reads the titleSmall tokens; all three title styles share defaultTextStyle as
        // their base.
        titleSmall = MinSize.copy(baseStyle, 0L, fontSize9, fontWeight9, fontFamily9, TypeScaleTokens.titleSmallTracking, lineHeight9, null, 16645977);
        FontFamily fontFamily10 = TypeScaleTokens.headlineLargeFont;
        FontWeight fontWeight10 = TypeScaleTokens.headlineLargeWeight;
        long fontSize10 = TypeScaleTokens.headlineLargeSize;
        long lineHeight10 = TypeScaleTokens.headlineLargeLineHeight;
        // The headline styles follow the same slot order, starting with the headlineLarge tokens.
        headlineLarge = MinSize.copy(baseStyle, 0L, fontSize10, fontWeight10, fontFamily10, TypeScaleTokens.headlineLargeTracking, lineHeight10, null, 16645977);
        FontFamily fontFamily11 = TypeScaleTokens.headlineMediumFont;
        FontWeight fontWeight11 = TypeScaleTokens.headlineMediumWeight;
        long fontSize11 = TypeScaleTokens.headlineMediumSize;
        long lineHeight11 = TypeScaleTokens.headlineMediumLineHeight;
        // headlineMedium reads the headlineMedium token set.
        headlineMedium = MinSize.copy(baseStyle, 0L, fontSize11, fontWeight11, fontFamily11, TypeScaleTokens.headlineMediumTracking, lineHeight11, null, 16645977);
        FontFamily fontFamily12 = TypeScaleTokens.headlineSmallFont;
        FontWeight fontWeight12 = TypeScaleTokens.headlineSmallWeight;
        long fontSize12 = TypeScaleTokens.headlineSmallSize;
        long lineHeight12 = TypeScaleTokens.headlineSmallLineHeight;
        // headlineSmall reads the headlineSmall token set.
        headlineSmall = MinSize.copy(baseStyle, 0L, fontSize12, fontWeight12, fontFamily12, TypeScaleTokens.headlineSmallTracking, lineHeight12, null, 16645977);
        FontFamily fontFamily13 = TypeScaleTokens.displayLargeFont;
        FontWeight fontWeight13 = TypeScaleTokens.displayLargeWeight;
        long fontSize13 = TypeScaleTokens.displayLargeSize;
        long lineHeight13 = TypeScaleTokens.displayLargeLineHeight;
        // The display styles are built last among the stored fields, starting with displayLarge.
        displayLarge = MinSize.copy(baseStyle, 0L, fontSize13, fontWeight13, fontFamily13, TypeScaleTokens.displayLargeTracking, lineHeight13, null, 16645977);
        FontFamily fontFamily14 = TypeScaleTokens.displayMediumFont;
        FontWeight fontWeight14 = TypeScaleTokens.displayMediumWeight;
        long fontSize14 = TypeScaleTokens.displayMediumSize;
        long lineHeight14 = TypeScaleTokens.displayMediumLineHeight;
        // displayMedium reads the displayMedium token set in the same slots.
        displayMedium = MinSize.copy(baseStyle, 0L, fontSize14, fontWeight14, fontFamily14, TypeScaleTokens.displayMediumTracking, lineHeight14, null, 16645977);
        FontFamily fontFamily15 = TypeScaleTokens.displaySmallFont;
        FontWeight fontWeight15 = TypeScaleTokens.displaySmallWeight;
        long fontSize15 = TypeScaleTokens.displaySmallSize;
        long lineHeight15 = TypeScaleTokens.displaySmallLineHeight;
        // displaySmall is the final assignment to a public field; every field above is already set
        // by this point.
        displaySmall = MinSize.copy(baseStyle, 0L, fontSize15, fontWeight15, fontFamily15, TypeScaleTokens.displaySmallTracking, lineHeight15, null, 16645977);
        // The remaining styles are built but not stored.
        FontFamily fontFamily16 = TypeScaleTokens.bodyLargeEmphasizedFont;
        FontWeight fontWeight16 = TypeScaleTokens.bodyLargeEmphasizedWeight;
        long fontSize16 = TypeScaleTokens.bodyLargeEmphasizedSize;
        long lineHeight16 = TypeScaleTokens.bodyLargeEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize16, fontWeight16, fontFamily16, TypeScaleTokens.bodyLargeEmphasizedTracking, lineHeight16, null, 16645977);
        FontFamily fontFamily17 = TypeScaleTokens.bodyMediumEmphasizedFont;
        FontWeight fontWeight17 = TypeScaleTokens.bodyMediumEmphasizedWeight;
        long fontSize17 = TypeScaleTokens.bodyMediumEmphasizedSize;
        long lineHeight17 = TypeScaleTokens.bodyMediumEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize17, fontWeight17, fontFamily17, TypeScaleTokens.bodyMediumEmphasizedTracking, lineHeight17, null, 16645977);
        FontFamily fontFamily18 = TypeScaleTokens.bodySmallEmphasizedFont;
        FontWeight fontWeight18 = TypeScaleTokens.bodySmallEmphasizedWeight;
        long fontSize18 = TypeScaleTokens.bodySmallEmphasizedSize;
        long lineHeight18 = TypeScaleTokens.bodySmallEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize18, fontWeight18, fontFamily18, TypeScaleTokens.bodySmallEmphasizedTracking, lineHeight18, null, 16645977);
        FontFamily fontFamily19 = TypeScaleTokens.labelLargeEmphasizedFont;
        FontWeight fontWeight19 = TypeScaleTokens.labelLargeEmphasizedWeight;
        long fontSize19 = TypeScaleTokens.labelLargeEmphasizedSize;
        long lineHeight19 = TypeScaleTokens.labelLargeEmphasizedLineHeight;
        // The label, title, headline and display emphasized variants below repeat this pattern,
        // each reading its own Emphasized tokens.
        MinSize.copy(baseStyle, 0L, fontSize19, fontWeight19, fontFamily19, TypeScaleTokens.labelLargeEmphasizedTracking, lineHeight19, null, 16645977);
        FontFamily fontFamily20 = TypeScaleTokens.labelMediumEmphasizedFont;
        FontWeight fontWeight20 = TypeScaleTokens.labelMediumEmphasizedWeight;
        long fontSize20 = TypeScaleTokens.labelMediumEmphasizedSize;
        long lineHeight20 = TypeScaleTokens.labelMediumEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize20, fontWeight20, fontFamily20, TypeScaleTokens.labelMediumEmphasizedTracking, lineHeight20, null, 16645977);
        FontFamily fontFamily21 = TypeScaleTokens.labelSmallEmphasizedFont;
        FontWeight fontWeight21 = TypeScaleTokens.labelSmallEmphasizedWeight;
        long fontSize21 = TypeScaleTokens.labelSmallEmphasizedSize;
        long lineHeight21 = TypeScaleTokens.labelSmallEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize21, fontWeight21, fontFamily21, TypeScaleTokens.labelSmallEmphasizedTracking, lineHeight21, null, 16645977);
        FontFamily fontFamily22 = TypeScaleTokens.titleLargeEmphasizedFont;
        FontWeight fontWeight22 = TypeScaleTokens.titleLargeEmphasizedWeight;
        long fontSize22 = TypeScaleTokens.titleLargeEmphasizedSize;
        long lineHeight22 = TypeScaleTokens.titleLargeEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize22, fontWeight22, fontFamily22, TypeScaleTokens.titleLargeEmphasizedTracking, lineHeight22, null, 16645977);
        FontFamily fontFamily23 = TypeScaleTokens.titleMediumEmphasizedFont;
        FontWeight fontWeight23 = TypeScaleTokens.titleMediumEmphasizedWeight;
        long fontSize23 = TypeScaleTokens.titleMediumEmphasizedSize;
        long lineHeight23 = TypeScaleTokens.titleMediumEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize23, fontWeight23, fontFamily23, TypeScaleTokens.titleMediumEmphasizedTracking, lineHeight23, null, 16645977);
        FontFamily fontFamily24 = TypeScaleTokens.titleSmallEmphasizedFont;
        FontWeight fontWeight24 = TypeScaleTokens.titleSmallEmphasizedWeight;
        long fontSize24 = TypeScaleTokens.titleSmallEmphasizedSize;
        long lineHeight24 = TypeScaleTokens.titleSmallEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize24, fontWeight24, fontFamily24, TypeScaleTokens.titleSmallEmphasizedTracking, lineHeight24, null, 16645977);
        FontFamily fontFamily25 = TypeScaleTokens.headlineLargeEmphasizedFont;
        FontWeight fontWeight25 = TypeScaleTokens.headlineLargeEmphasizedWeight;
        long fontSize25 = TypeScaleTokens.headlineLargeEmphasizedSize;
        long lineHeight25 = TypeScaleTokens.headlineLargeEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize25, fontWeight25, fontFamily25, TypeScaleTokens.headlineLargeEmphasizedTracking, lineHeight25, null, 16645977);
        FontFamily fontFamily26 = TypeScaleTokens.headlineMediumEmphasizedFont;
        FontWeight fontWeight26 = TypeScaleTokens.headlineMediumEmphasizedWeight;
        long fontSize26 = TypeScaleTokens.headlineMediumEmphasizedSize;
        long lineHeight26 = TypeScaleTokens.headlineMediumEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize26, fontWeight26, fontFamily26, TypeScaleTokens.headlineMediumEmphasizedTracking, lineHeight26, null, 16645977);
        FontFamily fontFamily27 = TypeScaleTokens.headlineSmallEmphasizedFont;
        FontWeight fontWeight27 = TypeScaleTokens.headlineSmallEmphasizedWeight;
        long fontSize27 = TypeScaleTokens.headlineSmallEmphasizedSize;
        long lineHeight27 = TypeScaleTokens.headlineSmallEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize27, fontWeight27, fontFamily27, TypeScaleTokens.headlineSmallEmphasizedTracking, lineHeight27, null, 16645977);
        FontFamily fontFamily28 = TypeScaleTokens.displayLargeEmphasizedFont;
        FontWeight fontWeight28 = TypeScaleTokens.displayLargeEmphasizedWeight;
        long fontSize28 = TypeScaleTokens.displayLargeEmphasizedSize;
        long lineHeight28 = TypeScaleTokens.displayLargeEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize28, fontWeight28, fontFamily28, TypeScaleTokens.displayLargeEmphasizedTracking, lineHeight28, null, 16645977);
        FontFamily fontFamily29 = TypeScaleTokens.displayMediumEmphasizedFont;
        FontWeight fontWeight29 = TypeScaleTokens.displayMediumEmphasizedWeight;
        long fontSize29 = TypeScaleTokens.displayMediumEmphasizedSize;
        long lineHeight29 = TypeScaleTokens.displayMediumEmphasizedLineHeight;
        MinSize.copy(baseStyle, 0L, fontSize29, fontWeight29, fontFamily29, TypeScaleTokens.displayMediumEmphasizedTracking, lineHeight29, null, 16645977);
        FontFamily fontFamily30 = TypeScaleTokens.displaySmallEmphasizedFont;
        FontWeight fontWeight30 = TypeScaleTokens.displaySmallEmphasizedWeight;
        long fontSize30 = TypeScaleTokens.displaySmallEmphasizedSize;
        long lineHeight30 = TypeScaleTokens.displaySmallEmphasizedLineHeight;
        // The static initializer ends after this call. If any copy or token read here throws,
        // class initialization fails: the first use of TextStyles raises
        // ExceptionInInitializerError and later uses raise NoClassDefFoundError.
        MinSize.copy(baseStyle, 0L, fontSize30, fontWeight30, fontFamily30, TypeScaleTokens.displaySmallEmphasizedTracking, lineHeight30, null, 16645977);
    }
}
