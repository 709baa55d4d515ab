/*
 * Holds one snapshot of backup-and-restore screen values in final fields set once by the
 * constructor, with equals, hashCode and toString built from all ten fields. Two snapshots are
 * equal only when every field matches, so comparing them tells whether any value differs. The
 * fields are never reassigned, but backupFiles is stored as passed, so later changes through the
 * caller's list show through this object.
 */
package unnamed;

import java.util.List;

public final class BackupRestoreUiState {
    public final boolean hasConfiguredRoot;
    public final String rootDescription;
    public final boolean directoryAvailable;
    public final boolean autoBackupEnabled;
    public final BackupFrequency backupFrequency;
    public final long lastBackupTime;
    public final String lastBackupFile;
    /**
     * Raw list kept by reference, not copied; equals compares it element by element, so two
     * distinct lists with equal contents count as equal.
     */
    public final List backupFiles;
    public final boolean isLoadingBackupFiles;
    public final ImportMode busyOperation;

    /**
     * No validation is done, so null is accepted for every reference field and kept as given.
     */
    public BackupRestoreUiState(boolean hasConfiguredRoot, String rootDescription, boolean directoryAvailable, boolean autoBackupEnabled, BackupFrequency backupFrequency, long lastBackupTime, String lastBackupFile, List backupFiles, boolean isLoadingBackupFiles, ImportMode busyOperation) {
        this.hasConfiguredRoot = hasConfiguredRoot;
        this.rootDescription = rootDescription;
        this.directoryAvailable = directoryAvailable;
        this.autoBackupEnabled = autoBackupEnabled;
        this.backupFrequency = backupFrequency;
        this.lastBackupTime = lastBackupTime;
        this.lastBackupFile = lastBackupFile;
        this.backupFiles = backupFiles;
        this.isLoadingBackupFiles = isLoadingBackupFiles;
        this.busyOperation = busyOperation;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut that skips the field-by-field checks.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof BackupRestoreUiState)) {
            return false;
        }
        BackupRestoreUiState state = (BackupRestoreUiState) other;
        if (this.hasConfiguredRoot != state.hasConfiguredRoot) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so snapshots with no root description on
        // either side still match here.
        if (!java.util.Objects.equals(this.rootDescription, state.rootDescription)) {
            return false;
        }
        if (this.directoryAvailable != state.directoryAvailable) {
            return false;
        }
        if (this.autoBackupEnabled != state.autoBackupEnabled) {
            return false;
        }
        // Compared with ==, as busyOperation is at the end, so these match only when both refer to
        // the same object or both are null.
        if (this.backupFrequency != state.backupFrequency) {
            return false;
        }
        if (this.lastBackupTime != state.lastBackupTime) {
            return false;
        }
        if (!java.util.Objects.equals(this.lastBackupFile, state.lastBackupFile)) {
            return false;
        }
        if (!java.util.Objects.equals(this.backupFiles, state.backupFiles)) {
            return false;
        }
        if (this.isLoadingBackupFiles != state.isLoadingBackupFiles) {
            return false;
        }
        return this.busyOperation == state.busyOperation;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in declaration order; any change to the fields must update equals,
        // hashCode and toString together.
        return java.util.Objects.hash(this.hasConfiguredRoot, this.rootDescription, this.directoryAvailable, this.autoBackupEnabled, this.backupFrequency, this.lastBackupTime, this.lastBackupFile, this.backupFiles, this.isLoadingBackupFiles, this.busyOperation);
    }

    @Override
    public final String toString() {
        // Builds text such as BackupRestoreUiState(hasConfiguredRoot=true, rootDescription=null,
        // ...), listing fields in declaration order.
        StringBuilder builder = new StringBuilder("BackupRestoreUiState(hasConfiguredRoot=");
        builder.append(this.hasConfiguredRoot);
        builder.append(", rootDescription=");
        builder.append(this.rootDescription);
        builder.append(", directoryAvailable=");
        builder.append(this.directoryAvailable);
        builder.append(", autoBackupEnabled=");
        builder.append(this.autoBackupEnabled);
        builder.append(", backupFrequency=");
        builder.append(this.backupFrequency);
        builder.append(", lastBackupTime=");
        builder.append(this.lastBackupTime);
        builder.append(", lastBackupFile=");
        // StringBuilder writes a null reference as the text null rather than failing.
        builder.append(this.lastBackupFile);
        builder.append(", backupFiles=");
        builder.append(this.backupFiles);
        builder.append(", isLoadingBackupFiles=");
        builder.append(this.isLoadingBackupFiles);
        builder.append(", busyOperation=");
        builder.append(this.busyOperation);
        builder.append(")");
        return builder.toString();
    }
}
