package unnamed

/** The forms an import can come in. */
enum class ImportFormat { ExchangeZip, RalvoDexJson, SimpleHookJson, FullBackupZip }

/** What [ConfigRepository.importBytes] read: configs to add, or a full backup. */
sealed interface ImportResult

/** Configs read from a config archive (ExchangeZip), RalvoDex JSON or legacy SimpleHook JSON. */
data class ConfigImport(val format: ImportFormat, val configs: List<HookAppConfig>) : ImportResult

/** A full backup: its manifest, the settings and both config tables. */
data class BackupImport(
    val manifest: BackupManifest,
    val settings: AppSettingsSnapshot,
    val appConfigs: List<AppConfigEntity>,
    val extensionConfigs: List<ExtensionConfigEntity>,
) : ImportResult
