/*
 * Holds one immutable bottom-bar button: an icon, a content-description resource id, an icon
 * rotation and a click callback. Equality and hashing use all four fields, with the callbacks
 * compared by their own equals, and the string form also reports a fixed enabled value of true.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BottomBarAction {
    public final ImageVector icon;
    public final int contentDescriptionRes;
    public final float iconRotation;
    public final Function0 onClick;

    public BottomBarAction(ImageVector imageSource, int contentDescriptionRes, float iconRotation, Function0 action, int mask) {
        // When bit 8 of mask is set, the rotation argument is ignored and 0 is stored; for
        // example, mask 8 with iconRotation 90 gives 0.
        float rotation = (mask & 8) != 0 ? 0.0f : iconRotation;
        this.icon = imageSource;
        this.contentDescriptionRes = contentDescriptionRes;
        this.iconRotation = rotation;
        this.onClick = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BottomBarAction)) {
                return false;
            }
            BottomBarAction bottomBarAction = (BottomBarAction) obj;
            // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, unlike ==.
            if (!Intrinsics.areEqual(this.icon, bottomBarAction.icon) ||
                    this.contentDescriptionRes != bottomBarAction.contentDescriptionRes ||
                    Float.compare(this.iconRotation, bottomBarAction.iconRotation) != 0 ||
                    !this.onClick.equals(bottomBarAction.onClick)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = (this.icon.hashCode() * 31 + this.contentDescriptionRes) * 31;
        // Boolean.hashCode(true) adds the same constant to every hash, so equal objects still hash
        // alike.
        return this.onClick.hashCode() + ((combined + Boolean.hashCode(true)) * 31 + Float.hashCode(this.iconRotation)) * 31;
    }

    @Override
    public final String toString() {
        return "BottomBarAction(icon=" + this.icon
                + ", contentDescriptionRes=" + this.contentDescriptionRes
                + ", enabled=true, iconRotation=" + this.iconRotation
                + ", onClick=" + this.onClick + ")";
    }
}
