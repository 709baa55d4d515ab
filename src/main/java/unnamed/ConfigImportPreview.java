/*
 * Immutable value describing an import before it is applied: a source label, a format, a list of
 * items, a flag for several configurations of one package, and an optional full-backup URI and
 * info. The constructor takes a bit mask whose bits force the last three fields to their defaults.
 * equals, hashCode and toString all cover the same six fields, so instances compare and print by
 * content.
 */
package unnamed;

import java.util.Objects;

import android.net.Uri;

import java.util.List;

public final class ConfigImportPreview {
    public final boolean hasMultipleConfigsForPackage;
    public final Uri fullBackupUri;
    public final FullBackupInfo fullBackupInfo;
    public final List items;
    public final ImportFormat format;
    public final String sourceLabel;

    public ConfigImportPreview(String str, ImportFormat format, List list, boolean z, Uri uri, FullBackupInfo backupInfo, int i) {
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
        // format is compared by reference, the other object fields by Objects.equals, which treats
        // two nulls as equal.
        if (!Objects.equals(this.sourceLabel, configImportPreview.sourceLabel) || this.format != configImportPreview.format || !Objects.equals(this.items, configImportPreview.items) || this.hasMultipleConfigsForPackage != configImportPreview.hasMultipleConfigsForPackage || !Objects.equals(this.fullBackupUri, configImportPreview.fullBackupUri)) {
            return false;
        }
        if (Objects.equals(this.fullBackupInfo, configImportPreview.fullBackupInfo)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in as h = h * 31 + field hash. sourceLabel, format and items are
        // dereferenced without a null check, so they must be non-null here, while a null URI or
        // backup info adds 0.
        int iHashCode = (this.format.hashCode() + (this.sourceLabel.hashCode() * 31)) * 31;
        boolean z = this.hasMultipleConfigsForPackage;
        int iG = ((iHashCode + this.items.hashCode()) * 31 + Boolean.hashCode(z)) * 31;
        Uri uri = this.fullBackupUri;
        int iHashCode2 = (iG + (uri == null ? 0 : uri.hashCode())) * 31;
        FullBackupInfo backupInfo = this.fullBackupInfo;
        return iHashCode2 + (backupInfo != null ? backupInfo.hashCode() : 0);
    }

    public final String toString() {
        return "ConfigImportPreview(sourceLabel=" + this.sourceLabel + ", format=" + this.format + ", items=" + this.items + ", hasMultipleConfigsForPackage=" + this.hasMultipleConfigsForPackage + ", fullBackupUri=" + this.fullBackupUri + ", fullBackupInfo=" + this.fullBackupInfo + ")";
    }
}
