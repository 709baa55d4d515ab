/*
 * Immutable value describing one bottom navigation entry by route, label resource id and icon,
 * with equality, hashing and text form all built from these three fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class BottomNavItem {
    public final ImageVector icon;
    public final int labelRes;
    public final String route;

    public BottomNavItem(int labelRes, ImageVector icon, String route) {
        this.route = route;
        this.labelRes = labelRes;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomNavItem)) {
            return false;
        }
        BottomNavItem bottomNavItem = (BottomNavItem) obj;
        // Any object that is not a BottomNavItem, null included, fails the instanceof check and
        // gives false before any field is read.
        return this.route.equals(bottomNavItem.route) && this.labelRes == bottomNavItem.labelRes && this.icon.equals(bottomNavItem.icon);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as icon + (route*31 + label)*31; with route hash 1, label 2
        // and icon hash 3 this gives 3 + 33*31 = 1026.
        return this.icon.hashCode() + (this.route.hashCode() * 31 + this.labelRes) * 31;
    }

    @Override
    public final String toString() {
        return "BottomNavItem(route=" + this.route + ", labelRes=" + this.labelRes + ", icon=" + this.icon + ")";
    }
}
