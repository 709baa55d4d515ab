/*
 * Immutable value describing a pending configuration import: its source label, format, item list,
 * whether a package has several configs, and an optional full backup location with its metadata.
 * Equality, hashing and toString all cover the same six fields, so two previews built from equal
 * inputs compare equal.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class ConfigImportPreview {
    public final boolean hasMultipleConfigsForPackage;
    public final Uri fullBackupUri;
    public final BackupInfo fullBackupInfo;
    public final List items;
    public final ConfigFormat format;
    public final String sourceLabel;

    /**
     * A set bit wins over any value passed for that argument; e.g. i = 24 sets bits 8 and 16,
     * giving false and a null uri, while backupInfo is kept because bit 32 is clear.
     */
    public ConfigImportPreview(String str, ConfigFormat format, List list, boolean z, Uri uri, BackupInfo backupInfo, int i) {
        this.sourceLabel = str;
        this.format = format;
        this.items = list;
        // bits of i select defaults for the optional trailing arguments
        this.hasMultipleConfigsForPackage = (i & 8) != 0 ? false : z;
        this.fullBackupUri = (i & 16) != 0 ? null : uri;
        this.fullBackupInfo = (i & 32) != 0 ? null : backupInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigImportPreview)) {
            return false;
        }
        ConfigImportPreview configImportPreview = (ConfigImportPreview) obj;
        // format is compared by reference, while the other fields go through MathUtils.areEqual,
        // which also receives the nullable uri and backup info.
        if (!MathUtils.areEqual(this.sourceLabel, configImportPreview.sourceLabel) || this.format != configImportPreview.format || !MathUtils.areEqual(this.items, configImportPreview.items) || this.hasMultipleConfigsForPackage != configImportPreview.hasMultipleConfigsForPackage || !MathUtils.areEqual(this.fullBackupUri, configImportPreview.fullBackupUri)) {
            return false;
        }
        if (MathUtils.areEqual(this.fullBackupInfo, configImportPreview.fullBackupInfo)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // sourceLabel and format are dereferenced directly, so they must be non-null here, while a
        // null uri or backup info adds 0 to the 31-based hash.
        int iHashCode = (this.format.hashCode() + (this.sourceLabel.hashCode() * 31)) * 31;
        boolean z = this.hasMultipleConfigsForPackage;
        int iG = HashCombiner.combineBoolean(HashCombiner.combine(this.items, iHashCode, 31), 31, z);
        Uri uri = this.fullBackupUri;
        int iHashCode2 = (iG + (uri == null ? 0 : uri.hashCode())) * 31;
        BackupInfo backupInfo = this.fullBackupInfo;
        return iHashCode2 + (backupInfo != null ? backupInfo.hashCode() : 0);
    }

    public final String toString() {
        return "ConfigImportPreview(sourceLabel=" + this.sourceLabel + ", format=" + this.format + ", items=" + this.items + ", hasMultipleConfigsForPackage=" + this.hasMultipleConfigsForPackage + ", fullBackupUri=" + this.fullBackupUri + ", fullBackupInfo=" + this.fullBackupInfo + ")";
    }
}
