package unnamed

import kotlinx.serialization.Serializable

/**
 * What POST /configs/custom/import/preview found in the posted content: its format, one item per
 * config, and whether a package comes more than once.
 */
@Serializable
data class WebConfigImportPreviewDto(
    val format: String,
    val items: List<WebConfigImportPreviewItemDto>,
    val hasMultipleConfigsForPackage: Boolean,
)

/**
 * One config of an import. id is "package#index"; status is NewConfig, ExactDuplicate (the same
 * config is stored, or came earlier in the import) or PackageConfigExistsButDefinitionDiffers;
 * action is what the import does with it unless a selection says otherwise.
 */
@Serializable
data class WebConfigImportPreviewItemDto(
    val id: String,
    val appName: String,
    val packageName: String,
    val ruleCount: Int,
    val installed: Boolean,
    val status: String,
    val existingCount: Int,
    val action: String,
)

/** The choice for one previewed item: "add" (a new row), "replace" (the package's rows), "skip". */
@Serializable
data class WebConfigImportSelection(
    val id: String,
    val action: String,
)
