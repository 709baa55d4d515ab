/*
 * Builds the four bottom-navigation entries once, when the class is first loaded, and publishes
 * them in the shared navItems list. For each destination, the static block takes the icon from its
 * static cache field. When that field is null, it draws the icon on a 24-unit grid with a
 * PathBuilder, fills it with a single-color brush from VectorPaths, builds the ImageVector and
 * stores it back in the cache. Each icon is then paired with a string resource and a route string
 * in a BottomNavItem, and the four items go into the list in a fixed order.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom navigation bar: four fixed destinations with their icons. The composables that lay out
 * the bar and page content are in BottomNavigationBar.
 */
public abstract class BottomNavigation {
    /**
     * Raw list of BottomNavItem, filled once in the static block below. It comes from
     * Arrays.asList, so its size is fixed and add or remove throws UnsupportedOperationException.
     * A set on an index would replace the entry for every reader.
     */
    public static final List navItems;
    // Each icon is built once from its path data, as Material's icons are.
    private static ImageVector cachedHomeIcon;
    /**
     * These fields and cachedHomeIcon start as null and are written only inside the static block,
     * each right after its icon is built.
     */
    private static ImageVector cachedExtensionIcon;
    private static ImageVector cachedExploreIcon;
    private static ImageVector cachedSettingsIcon;

    static {
        // The null check reuses an icon that is already cached; otherwise the branch below draws
        // the icon and fills the cache before the item is made.
        ImageVector imageSource = cachedHomeIcon;
        if (imageSource == null) {
            // The same value 24 goes to all four size arguments of iconBuilder, which matches the
            // 0 to 24 coordinate range that the path points below use.
            float f = 24;
            ImageVector.Builder imageVectorBuilder = VectorPaths.iconBuilder("Filled.Home", f, f, f, f, false);
            // ColorKt.Color takes a packed ARGB long; 0xFF000000 is fully opaque black, which
            // becomes the single-color brush for the fill.
            long j = ColorKt.Color(0xFF000000L);
            Brush solidColorBrush = VectorPaths.solidColor(j);
            PathBuilder pathBuilder = new PathBuilder();
            // Traces a house outline from (10,20): up 6 to (10,14), right 4 to (14,14), down 6 to
            // (14,20), right 5 to (19,20), up 8 to (19,12), right 3 to (22,12), then to the roof
            // peak (12,3), down to (2,12), right 3 to (5,12), down 8 to (5,20), and close back to
            // (10,20). The area between x 10 and 14 below y 14 stays outside the shape as a door.
            pathBuilder.moveTo(10.0f, 20.0f);
            pathBuilder.verticalLineToRelative(-6.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(6.0f);
            pathBuilder.horizontalLineToRelative(5.0f);
            pathBuilder.verticalLineToRelative(-8.0f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.lineTo(12.0f, 3.0f);
            pathBuilder.lineTo(2.0f, 12.0f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.verticalLineToRelative(8.0f);
            pathBuilder.close();
            // addPath appends the finished nodes with the brush to the builder; build() comes
            // after it so the path is part of the icon.
            VectorPaths.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColorBrush, 1.0f, 2, 1.0f);
            imageSource = imageVectorBuilder.build();
            cachedHomeIcon = imageSource;
        }
        // First item, index 0 in the list: home label resource, the house icon, and route "home".
        BottomNavItem bottomNavItem = new BottomNavItem(R.string.home, imageSource, "home");
        ImageVector imageSource2 = cachedExtensionIcon;
        if (imageSource2 == null) {
            float f2 = 24;
            ImageVector.Builder imageVectorBuilder2 = VectorPaths.iconBuilder("Filled.Extension", f2, f2, f2, f2, false);
            long j2 = ColorKt.Color(0xFF000000L);
            Brush solidColorBrush2 = VectorPaths.solidColor(j2);
            PathBuilder pathBuilder2 = new PathBuilder();
            // Puzzle-piece outline. Relative commands add to the current point: from (19,7), the
            // curveToRelative ending at (-2,-2) lands on (17,5), and the
            // horizontalLineToRelative(-4) that follows reaches (13,5).
            pathBuilder2.moveTo(20.5f, 11.0f);
            pathBuilder2.horizontalLineTo(19.0f);
            pathBuilder2.verticalLineTo(7.0f);
            pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder2.horizontalLineToRelative(-4.0f);
            pathBuilder2.verticalLineTo(3.5f);
            pathBuilder2.curveTo(13.0f, 2.12f, 11.88f, 1.0f, 10.5f, 1.0f);
            // reflectiveCurveTo mirrors the previous curve's second control point about the
            // current point. From (10.5,1), the point (11.88,1) mirrors to (9.12,1), giving a
            // smooth round tab that ends at (8,3.5).
            pathBuilder2.reflectiveCurveTo(8.0f, 2.12f, 8.0f, 3.5f);
            pathBuilder2.verticalLineTo(5.0f);
            pathBuilder2.horizontalLineTo(4.0f);
            pathBuilder2.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            pathBuilder2.verticalLineToRelative(3.8f);
            pathBuilder2.horizontalLineTo(3.5f);
            // This curve pair forms the round bump on the left side. From (3.5,10.8), the curve
            // ends 2.7 right and 2.7 down at (6.2,13.5), and the reflected curve ends another 2.7
            // down and 2.7 back left at (3.5,16.2).
            pathBuilder2.curveToRelative(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f);
            pathBuilder2.reflectiveCurveToRelative(-1.21f, 2.7f, -2.7f, 2.7f);
            pathBuilder2.horizontalLineTo(2.0f);
            pathBuilder2.verticalLineTo(20.0f);
            pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder2.horizontalLineToRelative(3.8f);
            pathBuilder2.verticalLineToRelative(-1.5f);
            pathBuilder2.curveToRelative(0.0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f);
            pathBuilder2.curveToRelative(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f);
            pathBuilder2.verticalLineTo(22.0f);
            pathBuilder2.horizontalLineTo(17.0f);
            pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder2.verticalLineToRelative(-4.0f);
            pathBuilder2.horizontalLineToRelative(1.5f);
            pathBuilder2.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
            pathBuilder2.reflectiveCurveTo(21.88f, 11.0f, 20.5f, 11.0f);
            pathBuilder2.close();
            VectorPaths.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColorBrush2, 1.0f, 2, 1.0f);
            imageSource2 = imageVectorBuilder2.build();
            cachedExtensionIcon = imageSource2;
        }
        // Second item, index 1: extension label, the puzzle icon and route "extension".
        BottomNavItem bottomNavItem2 = new BottomNavItem(R.string.extension, imageSource2, "extension");
        ImageVector imageSource3 = cachedExploreIcon;
        if (imageSource3 == null) {
            float f3 = 24;
            ImageVector.Builder imageVectorBuilder3 = VectorPaths.iconBuilder("Filled.Explore", f3, f3, f3, f3, false);
            long j3 = ColorKt.Color(0xFF000000L);
            Brush solidColorBrush3 = VectorPaths.solidColor(j3);
            // moveTo returns the builder, so the first move chains onto the constructor. This
            // first closed subpath is a small circle of radius 1.1 around (12,12), started at its
            // top point (12,10.9).
            PathBuilder pathBuilder3 = new PathBuilder().moveTo(12.0f, 10.9f);
            pathBuilder3.curveToRelative(-0.61f, 0.0f, -1.1f, 0.49f, -1.1f, 1.1f);
            pathBuilder3.reflectiveCurveToRelative(0.49f, 1.1f, 1.1f, 1.1f);
            pathBuilder3.curveToRelative(0.61f, 0.0f, 1.1f, -0.49f, 1.1f, -1.1f);
            pathBuilder3.reflectiveCurveToRelative(-0.49f, -1.1f, -1.1f, -1.1f);
            pathBuilder3.close();
            // Outer circle of radius 10 centred on (12,12). The curve from (12,2) ends at (2,12),
            // and each reflected curve goes on a quarter turn, to (12,22), then (22,12), then back
            // to (12,2).
            pathBuilder3.moveTo(12.0f, 2.0f);
            pathBuilder3.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            pathBuilder3.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
            pathBuilder3.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
            pathBuilder3.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
            pathBuilder3.close();
            // The needle is a four-point shape: (14.19,14.19) to (6,18), then by (3.81,-8.19) to
            // (9.81,9.81), to (18,6), and by (-3.81,8.19) back to (14.19,14.19). Opposite points
            // mirror each other through the centre (12,12).
            pathBuilder3.moveTo(14.19f, 14.19f);
            pathBuilder3.lineTo(6.0f, 18.0f);
            pathBuilder3.lineToRelative(3.81f, -8.19f);
            pathBuilder3.lineTo(18.0f, 6.0f);
            pathBuilder3.lineToRelative(-3.81f, 8.19f);
            pathBuilder3.close();
            VectorPaths.addPath(imageVectorBuilder3, pathBuilder3.getNodes(), solidColorBrush3, 1.0f, 2, 1.0f);
            imageSource3 = imageVectorBuilder3.build();
            cachedExploreIcon = imageSource3;
        }
        // Third item, index 2, pairs the label R.string.traffic with the route "record" and the
        // compass icon.
        BottomNavItem bottomNavItem3 = new BottomNavItem(R.string.traffic, imageSource3, "record");
        ImageVector imageSource4 = cachedSettingsIcon;
        if (imageSource4 == null) {
            float f4 = 24;
            ImageVector.Builder imageVectorBuilder4 = VectorPaths.iconBuilder("Filled.Settings", f4, f4, f4, f4, false);
            long j4 = ColorKt.Color(0xFF000000L);
            Brush solidColorBrush4 = VectorPaths.solidColor(j4);
            // Gear outline: short curves and straight runs alternate around the rim, starting at
            // (19.14,12.94) on the right edge, until lineTo returns to that same point before
            // close.
            PathBuilder pathBuilder4 = new PathBuilder().moveTo(19.14f, 12.94f);
            pathBuilder4.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
            pathBuilder4.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
            pathBuilder4.lineToRelative(2.03f, -1.58f);
            pathBuilder4.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
            pathBuilder4.lineToRelative(-1.92f, -3.32f);
            pathBuilder4.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
            pathBuilder4.lineToRelative(-2.39f, 0.96f);
            pathBuilder4.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
            pathBuilder4.lineTo(14.4f, 2.81f);
            pathBuilder4.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
            pathBuilder4.horizontalLineToRelative(-3.84f);
            pathBuilder4.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
            pathBuilder4.lineTo(9.25f, 5.35f);
            pathBuilder4.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
            pathBuilder4.lineTo(5.24f, 5.33f);
            pathBuilder4.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
            pathBuilder4.lineTo(2.74f, 8.87f);
            pathBuilder4.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
            pathBuilder4.lineToRelative(2.03f, 1.58f);
            pathBuilder4.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
            pathBuilder4.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
            pathBuilder4.lineToRelative(-2.03f, 1.58f);
            pathBuilder4.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
            pathBuilder4.lineToRelative(1.92f, 3.32f);
            pathBuilder4.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
            pathBuilder4.lineToRelative(2.39f, -0.96f);
            pathBuilder4.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
            pathBuilder4.lineToRelative(0.36f, 2.54f);
            pathBuilder4.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
            pathBuilder4.horizontalLineToRelative(3.84f);
            pathBuilder4.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
            pathBuilder4.lineToRelative(0.36f, -2.54f);
            pathBuilder4.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
            pathBuilder4.lineToRelative(2.39f, 0.96f);
            pathBuilder4.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
            pathBuilder4.lineToRelative(1.92f, -3.32f);
            pathBuilder4.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
            pathBuilder4.lineTo(19.14f, 12.94f);
            pathBuilder4.close();
            // Centre circle of radius 3.6 at (12,12): from (12,15.6), the curves end at (8.4,12),
            // (12,8.4), (15.6,12) and back at (12,15.6). It is a second subpath of the same path,
            // so whether it shows as a hole depends on the fill arguments passed to addPath.
            pathBuilder4.moveTo(12.0f, 15.6f);
            pathBuilder4.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
            pathBuilder4.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
            pathBuilder4.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
            pathBuilder4.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
            pathBuilder4.close();
            VectorPaths.addPath(imageVectorBuilder4, pathBuilder4.getNodes(), solidColorBrush4, 1.0f, 2, 1.0f);
            imageSource4 = imageVectorBuilder4.build();
            // The settings item is created inline in the list below, after this cache write, so it
            // receives the finished gear icon.
            cachedSettingsIcon = imageSource4;
        }
        // Order sets the tab index: home 0, extension 1, record 2, settings 3. Index logic in
        // BottomNavigationBar treats 0 and 1 specially.
        navItems = Arrays.asList(new BottomNavItem[]{bottomNavItem, bottomNavItem2, bottomNavItem3, new BottomNavItem(R.string.settings, imageSource4, "settings")});
    }
}
