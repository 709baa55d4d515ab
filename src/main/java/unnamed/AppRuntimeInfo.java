/*
 * Immutable value describing an app's runtime status: whether it is installed, its icon, an
 * optional activity name and an integer freeze state. It has field-by-field equality, a matching
 * hash and a readable string form. The helper methods derive booleans from the fields. A non-null
 * activity name counts as having an activity, and any freeze state other than 1 counts as frozen.
 * copyWithIcon builds a new instance that differs only in its icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppRuntimeInfo {
    public final String activityName;
    public final int freezeState;
    public final Drawable icon;
    public final boolean isInstalled;

    public AppRuntimeInfo(boolean isInstalled, Drawable icon, String activityName, int freezeState) {
        super();
        this.isInstalled = isInstalled;
        this.icon = icon;
        this.activityName = activityName;
        this.freezeState = freezeState;
    }

    /**
     * Builds a fresh instance from the other three fields of the source, leaving the source
     * unchanged.
     */
    public static AppRuntimeInfo copyWithIcon(AppRuntimeInfo appRuntimeInfo, Drawable drawable) {
        return new AppRuntimeInfo(appRuntimeInfo.isInstalled, drawable, appRuntimeInfo.activityName, appRuntimeInfo.freezeState);
    }

    public final boolean hasActivity() {
        return this.activityName != null;
    }

    public final boolean isFrozen() {
        // Only state 1, which toString prints as "None", counts as not frozen, so unknown states
        // such as 0 or 6 report frozen.
        return this.freezeState != 1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppRuntimeInfo)) {
            return false;
        }
        AppRuntimeInfo other = (AppRuntimeInfo) object;
        if (this.isInstalled != other.isInstalled) {
            return false;
        }
        // The icon is dereferenced directly, so both equals and hashCode need a non-null icon.
        if (!this.icon.equals(other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityName, other.activityName)) {
            return false;
        }
        if (this.freezeState != other.freezeState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so that values equal under
        // equals hash alike.
        int installedHash = Boolean.hashCode(this.isInstalled) * 31;
        int iconHash = (this.icon.hashCode() + installedHash) * 31;
        String activityName = this.activityName;
        // A null activity name contributes 0.
        int nameHash = (iconHash + (activityName == null ? 0 : activityName.hashCode())) * 31;
        return Integer.hashCode(this.freezeState) + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AppRuntimeInfo(isInstalled=");
        stringBuilder.append(this.isInstalled);
        stringBuilder.append(", icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", activityName=");
        stringBuilder.append(this.activityName);
        stringBuilder.append(", freezeState=");
        String str = "None";
        // Maps 1 to None, 2 to Disabled, 3 to DisabledUser, 4 to DisabledUntilUsed and 5 to
        // Suspended. Any other value prints as "null".
        String stateName = this.freezeState != 1 ? (this.freezeState != 2 ? (this.freezeState != 3 ? (this.freezeState != 4 ? (this.freezeState != 5 ? "null" : "Suspended") : "DisabledUntilUsed") : "DisabledUser") : "Disabled") : str;
        stringBuilder.append(stateName);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
