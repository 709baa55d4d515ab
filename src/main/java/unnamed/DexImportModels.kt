package unnamed

import java.io.File

/**
 * The dex import page: loading while a file is read, the class tree once classes are listed, and
 * the failure as a string resource (errorRes) with the exception's text where there is one.
 */
data class DexImportUiState(
    val isLoading: Boolean,
    val treeRoot: PackageNode?,
    val errorRes: Int?,
    val error: String?,
)

/**
 * One class of a dex file, a leaf of the class tree: its full name ("com.example.Foo$Bar"), its
 * methods (direct, then virtual) and fields (static, then instance). The tree shows the simple name.
 */
data class DexClassInfo(
    val className: String,
    val isInterface: Boolean,
    val methods: List<MethodInfo>,
    val fields: List<FieldInfo>,
) : NamedNode {
    override fun getName(): String = className.substringAfterLast('.')
}

/**
 * A dex file found in an import: qualifiedPath identifies it in the selection ("base.apk:classes.dex"
 * or "apk:classes2.dex"), tempFile is its copy in the workspace, containerName the APK it came from.
 */
data class DexFileEntry(
    val qualifiedPath: String,
    val tempFile: File,
    val name: String,
    val containerName: String,
)

/** The picked file of a dex import, by its display name. */
data class ImportRequest(@JvmField val fileName: String)

/** A dex import failure that the page shows as the string resource messageRes. */
class DexImportException(val messageRes: Int) : IllegalStateException()
