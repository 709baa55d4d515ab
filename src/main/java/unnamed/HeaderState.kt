package unnamed

/** The stored backup settings that head the backup screen (MergeSuspendFunction's first input). */
data class HeaderState(
    @JvmField val rootUri: String,
    @JvmField val autoBackupEnabled: Boolean,
    @JvmField val backupFrequency: BackupFrequency,
    @JvmField val lastBackupTime: Long,
    @JvmField val lastBackupFile: String,
)
