package unnamed

/** The backup screen's running operation, if any (BackupRestoreUiState.busyOperation). */
enum class ImportMode { None, Backup, Restore }
