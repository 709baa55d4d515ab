/*
 * Immutable value object describing an update check and the download of its APK: the check status,
 * the latest release, whether an update is available, download status and failure as small integer
 * codes, the progress, the download source and whether a cached APK was reused. The short
 * constructor and copy both read a bitmask to decide, per field, between a default or kept value
 * and the given argument. equals and hashCode cover all eight fields, and toString turns the
 * integer codes into readable names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUpdateState {
    public static final int stable = GitHubRelease.$stable;
    public final UpdateStatus status;
    public final GitHubRelease latestRelease;
    public final boolean updateAvailable;
    /**
     * Code read by toString: 1 Idle, 2 Downloading, 3 ReadyToInstall, 4 Failed; any other value
     * prints as "null".
     */
    public final int downloadStatus;
    public final int downloadProgress;
    /**
     * Codes 1 to 9 name the failure kinds in toString; 0, the value the short constructor sets,
     * and any other unlisted code print as "null".
     */
    public final int downloadFailure;
    public final DownloadSource downloadSource;
    public final boolean reusedCachedApk;

    public AboutUpdateState(UpdateStatus status, GitHubRelease latestRelease, boolean updateAvailable, int downloadStatus, int downloadProgress, int downloadFailure, DownloadSource downloadSource, boolean reusedCachedApk) {
        this.status = status;
        this.latestRelease = latestRelease;
        this.updateAvailable = updateAvailable;
        this.downloadStatus = downloadStatus;
        this.downloadProgress = downloadProgress;
        this.downloadFailure = downloadFailure;
        this.downloadSource = downloadSource;
        this.reusedCachedApk = reusedCachedApk;
    }

    /**
     * Bits 1, 2 and 4 of mask replace status with Idle, latestRelease with null and
     * updateAvailable with false. The download fields get fixed values whatever mask holds: status
     * 1 (Idle), progress 0, failure 0, no source, no reused APK. With mask 7, all three arguments
     * are ignored.
     */
    public AboutUpdateState(UpdateStatus status, GitHubRelease latestRelease, boolean updateAvailable, int mask) {
        this((mask & 1) != 0 ? UpdateStatus.Idle : status, (mask & 2) != 0 ? null : latestRelease, (mask & 4) != 0 ? false : updateAvailable, 1, 0, 0, null, false);
    }

    /**
     * Each set bit in mask keeps the field from state, and each clear bit takes the argument. Bits
     * 1 through 0x80 follow the field order. For example, mask 0xFE clears only bit 1, so the
     * result gets the new status and keeps all seven other fields of state.
     */
    public static AboutUpdateState copy(AboutUpdateState state, UpdateStatus status, GitHubRelease latestRelease, boolean updateAvailable, int downloadStatus, int downloadProgress, int downloadFailure, DownloadSource downloadSource, boolean reusedCachedApk, int mask) {
        UpdateStatus newStatus = (mask & 1) != 0 ? state.status : status;
        GitHubRelease newLatestRelease = (mask & 2) != 0 ? state.latestRelease : latestRelease;
        boolean newUpdateAvailable = (mask & 4) != 0 ? state.updateAvailable : updateAvailable;
        int newDownloadStatus = (mask & 8) != 0 ? state.downloadStatus : downloadStatus;
        int newDownloadProgress = (mask & 0x10) != 0 ? state.downloadProgress : downloadProgress;
        int newDownloadFailure = (mask & 0x20) != 0 ? state.downloadFailure : downloadFailure;
        DownloadSource newDownloadSource = (mask & 0x40) != 0 ? state.downloadSource : downloadSource;
        boolean newReusedCachedApk = (mask & 0x80) != 0 ? state.reusedCachedApk : reusedCachedApk;
        return new AboutUpdateState(newStatus, newLatestRelease, newUpdateAvailable, newDownloadStatus, newDownloadProgress, newDownloadFailure, newDownloadSource, newReusedCachedApk);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AboutUpdateState)) {
            return false;
        }
        AboutUpdateState that = (AboutUpdateState) other;
        // status and downloadSource are compared by reference. latestRelease goes through
        // Intrinsics.areEqual, so two null releases count as equal.
        return this.status == that.status && Intrinsics.areEqual(this.latestRelease, that.latestRelease) && this.updateAvailable == that.updateAvailable && this.downloadStatus == that.downloadStatus && this.downloadProgress == that.downloadProgress && this.downloadFailure == that.downloadFailure && this.downloadSource == that.downloadSource && this.reusedCachedApk == that.reusedCachedApk;
    }

    @Override
    public final int hashCode() {
        // status is dereferenced with no null check, so a null status makes hashCode throw. A null
        // latestRelease or downloadSource adds 0 instead.
        int hashCode = this.status.hashCode() * 31;
        GitHubRelease releaseInfo = this.latestRelease;
        int i = (((hashCode + (releaseInfo == null ? 0 : releaseInfo.hashCode())) * 31 + Boolean.hashCode(this.updateAvailable)) * 31 + this.downloadStatus) * 31 + this.downloadProgress;
        int x = (i * 31 + this.downloadFailure) * 31;
        DownloadSource downloadSource = this.downloadSource;
        return (x + (downloadSource != null ? downloadSource.hashCode() : 0)) * 31 + Boolean.hashCode(this.reusedCachedApk);
    }

    @Override
    public final String toString() {
        StringBuilder cb = new StringBuilder("AboutUpdateUiState(status=");
        cb.append(this.status);
        cb.append(", latestRelease=");
        cb.append(this.latestRelease);
        cb.append(", updateAvailable=");
        cb.append(this.updateAvailable);
        cb.append(", downloadStatus=");
        int n = this.downloadStatus;
        // One fallback string serves both lookups: the status ternary uses it for unknown codes,
        // and the failure switch leaves it unchanged when no case matches.
        String str = "null";
        cb.append(n != 1 ? n != 2 ? n != 3 ? n != 4 ? str : "Failed" : "ReadyToInstall" : "Downloading" : "Idle");
        cb.append(", downloadProgress=");
        cb.append(this.downloadProgress);
        cb.append(", downloadFailure=");
        int x = this.downloadFailure;
        switch (x) {
            case 1: {
                str = "Network";
                break;
            }
            case 2: {
                str = "InvalidResponse";
                break;
            }
            case 3: {
                str = "SizeMismatch";
                break;
            }
            case 4: {
                str = "HashMismatch";
                break;
            }
            case 5: {
                str = "InvalidApk";
                break;
            }
            case 6: {
                str = "PackageMismatch";
                break;
            }
            case 7: {
                str = "SignatureMismatch";
                break;
            }
            case 8: {
                str = "VersionNotNewer";
                break;
            }
            case 9: {
                str = "Storage";
                break;
            }
        }
        cb.append(str);
        cb.append(", downloadSource=");
        cb.append(this.downloadSource);
        cb.append(", reusedCachedApk=");
        cb.append(this.reusedCachedApk);
        cb.append(")");
        return cb.toString();
    }
}
