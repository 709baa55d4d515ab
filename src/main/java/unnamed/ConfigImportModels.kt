package unnamed

/** How an imported config stands against the stored ones (and the earlier items of the import). */
enum class ItemStatus { NewConfig, ExactDuplicate, PackageConfigExistsButDefinitionDiffers }

/** What the import does with an item: add it as a new config, or put it over the package's latest. */
enum class ConflictChoice { KeepNew, ReplaceLatest }

/** A config already stored for an item's package: its app name and when it was last saved. */
data class ResolveCopy(val appName: String, val updatedAt: Long)

/**
 * One config of an import preview; id is "package#index". installed tells whether the package is
 * on the device; existingConfigs are the package's stored configs, oldest first.
 */
data class ImportItem(
    val id: String,
    val config: HookAppConfig,
    val installed: Boolean,
    val status: ItemStatus,
    val existingConfigs: List<ResolveCopy>,
)

/** A full backup picked for import: its manifest and size, and how many configs are stored now. */
data class FullBackupInfo(
    val manifest: BackupManifest,
    val fileSizeBytes: Long,
    val currentDbConfigs: Int,
    val currentDbTokens: Int,
)

/** Where an import's content comes from: a file ([FileUri]), shared text or a URL. */
interface ImportSource

/** Text shared to the app or pasted; label is what the preview shows as its source. */
data class TextSource(val text: String, val label: String) : ImportSource

/** A config file or archive to download (http or https). */
data class UrlSource(val url: String) : ImportSource
