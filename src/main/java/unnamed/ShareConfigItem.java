/*
 * Value holder for a shared config entry: the AppConfig plus app name, package name, version and
 * hook count. Equality, hash and text are all built from these five fields.
 */
package unnamed;

public final class ShareConfigItem {
    public final AppConfig entity;
    public final String appName;
    public final String packageName;
    public final String version;
    public final int hookCount;

    public ShareConfigItem(AppConfig appConfig, String appName, String packageName, String version, int hookCount) {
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
        // entity, appName and packageName are compared through mr2.i, while version uses
        // this.version.equals directly, so this.version is expected to be non-null.
        return mr2.i(this.entity, shareConfigItem.entity) && mr2.i(this.appName, shareConfigItem.appName) && mr2.i(this.packageName, shareConfigItem.packageName) && this.version.equals(shareConfigItem.version) && this.hookCount == shareConfigItem.hookCount;
    }

    @Override
    public final int hashCode() {
        // Starts from entity.hashCode() * 31 and passes 31 with appName, packageName and version
        // to HashUtils.d in turn, then adds hookCount's hash; entity must be non-null.
        return Integer.hashCode(this.hookCount) + HashUtils.d(HashUtils.d(HashUtils.d(this.entity.hashCode() * 31, 31, this.appName), 31, this.packageName), 31, this.version);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShareConfigItem(entity=");
        sb.append(this.entity);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", packageName=");
        // HashUtils.n and TextUtils2.l receive the remaining labels and values, keeping the order
        // of the constructor arguments.
        HashUtils.n(sb, this.packageName, ", version=", this.version, ", hookCount=");
        return TextUtils2.l(sb, this.hookCount, ")");
    }
}
