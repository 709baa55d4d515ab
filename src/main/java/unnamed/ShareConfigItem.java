package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShareConfigItem {
    public final AppConfigEntity entity;
    public final String appName;
    public final String packageName;
    public final String version;
    public final int hookCount;

    public ShareConfigItem(AppConfigEntity appConfig, String appName, String packageName, String version, int hookCount) {
        this.entity = appConfig;
        this.appName = appName;
        this.packageName = packageName;
        this.version = version;
        this.hookCount = hookCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareConfigItem)) {
            return false;
        }
        ShareConfigItem shareConfigItem = (ShareConfigItem) obj;
        // Version is compared with equals directly, so it must not be null; the other strings go
        // through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.entity, shareConfigItem.entity) && Intrinsics.areEqual(this.appName, shareConfigItem.appName) && Intrinsics.areEqual(this.packageName, shareConfigItem.packageName) && this.version.equals(shareConfigItem.version) && this.hookCount == shareConfigItem.hookCount;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31 in the same order as equals, keeping equal items at
        // equal hashes.
        return Integer.hashCode(this.hookCount) + (((this.entity.hashCode() * 31 + this.appName.hashCode()) * 31 + this.packageName.hashCode()) * 31 + this.version.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShareConfigItem(entity=");
        sb.append(this.entity);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", packageName=");
        // Appends packageName and version together with their labels.
        sb.append(this.packageName).append(", version=").append(this.version).append(", hookCount=");
        return sb.append(this.hookCount).append(")").toString();
    }
}
