package unnamed

/**
 * How often the automatic backup runs (stored by name under SettingsStore.backupFrequencyKey;
 * a missing or unknown name reads as Automatic). Automatic backs up shortly after the stored data
 * changes; the others run as periodic work every [intervalDays].
 */
enum class BackupFrequency(val intervalDays: Long) {
    Automatic(0),
    Daily(1),
    Weekly(7),
}
