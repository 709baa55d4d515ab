/*
 * Imports Android code from a picked content URI and turns it into a package tree of classes for a
 * Compose screen. importUri names the source, then either lists the dex entries of an APK or APK
 * bundle for the user to pick and load through loadSelected, or parses a single file at once; both
 * routes reach importFiles, which builds the tree off the main thread and publishes it in uiState.
 * The companion's helpers do the file work: unzipping root-level dex entries into a cache
 * workspace, reading dex, odex or oat files with dexlib2, and sorting and compacting the tree.
 * importUri resets the shared state fields before each new import.
 */
package unnamed

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.zip.ZipInputStream
import com.android.tools.smali.dexlib2.DexFileFactory.DexFileNotFoundException
import com.android.tools.smali.dexlib2.DexFileFactory.FilenameVdexProvider
import com.android.tools.smali.dexlib2.DexFileFactory.UnsupportedFileTypeException
import com.android.tools.smali.dexlib2.DexFileFactory.UnsupportedOatVersionException
import com.android.tools.smali.dexlib2.Opcodes
import com.android.tools.smali.dexlib2.dexbacked.DexBackedDexFile
import com.android.tools.smali.dexlib2.dexbacked.DexBackedOdexFile
import com.android.tools.smali.dexlib2.dexbacked.OatFile
import com.android.tools.smali.dexlib2.dexbacked.ZipDexContainer
import com.android.tools.smali.dexlib2.util.DexUtil

/**
 * Built through Factory, which passes the Application whose content resolver and cache directory
 * every file step here uses.
 */
class DexImportViewModel(private val application: Application) : ViewModel() {
    // === 页面级状态 ===
    val uiState = MutableStateFlow(DexImportUiState(false, null, null, null))
    /**
     * Read-only view of the same flow; writes go through uiState, whose first constructor argument
     * is set true while a load runs and false when it ends.
     */
    val uiStateFlow = uiState.asStateFlow()

    // 当前选择的源文件
    val sourceUri =
        mutableStateOf<Uri?>(null)
    val sourceFile =
        mutableStateOf<File?>(null)
    val sourceName = mutableStateOf("")

    // 导入进度
    val progress = mutableStateOf<Int?>(null)

    // 多列表选择状态（APK 内可能有 >1 DEX）
    val dexFiles = mutableStateOf<List<DexFileEntry>>(emptyList())

    // 已选中的 DEX 条目（qualifiedPath 集合）
    val classNames = mutableStateOf<Set<String>>(emptySet())

    /**
     * Set true only by setDexFiles, so it marks that an APK or bundle listing exists; a
     * single-file import leaves it false.
     */
    val hasResults =
        mutableStateOf(false)

    // === Effects ===
    fun clearWorkspace() {
        // Same directory name as createWorkspaceDir, so this removes every workspace created so
        // far.
        val dir = File(application.cacheDir, "dex_import_workspace")
        dir.deleteRecursively()
    }

    // === ViewModel 逻辑 ===
    fun clearSelection() {
        sourceUri.value = null
        sourceFile.value = null
        sourceName.value = ""
    }

    /**
     * Overwrites target if it exists; `use` closes both streams even when the copy throws.
     */
    fun copyUriToFile(uri: Uri, target: File) {
        // A null stream from the resolver becomes a DexImportException, which importUri turns into
        // its string resource.
        val input = application.contentResolver.openInputStream(uri)
            ?: throw DexImportException(R.string.common_cannot_open_file)
        input.use {
            FileOutputStream(target).use { output -> input.copyTo(output) }
        }
    }

    /**
     * Each call gets a fresh folder such as "apk_<millis>" under the shared base; two calls with
     * the same prefix in the same millisecond share one folder.
     */
    fun createWorkspaceDir(prefix: String): File {
        val baseDir = File(application.cacheDir, "dex_import_workspace")
        if (!baseDir.exists()) baseDir.mkdirs()
        val dir = File(baseDir, "${prefix}_${System.currentTimeMillis()}")
        dir.mkdirs()
        return dir
    }

    suspend fun importFiles(
        files: List<File>,
    ) {
        // Parsing and tree building are CPU work, so they run on Default; any parse failure
        // propagates to importUri or loadSelected, which map it to an error.
        val root = withContext(Dispatchers.Default) {
            buildDexTree(
                entries = files
            )
        }

        // Only the first flag and the tree change; error fields from earlier calls are kept as
        // they were.
        uiState.value = uiState.value.copy(false, treeRoot = root)
    }

    /**
     * Imports the picked file by its name: an .apk lists its root dex files (all selected, loaded
     * with [loadSelected]), an .apks bundle the dex files of its APKs, anything else is read as one
     * dex, odex or oat file and its classes are listed at once. Failures land in uiState.
     */
    suspend fun importUri(uri: Uri) {
        // Clears every result of the previous import first, so a failure below never leaves an
        // older listing or selection on screen.
        clearSelection()
        dexFiles.value = emptyList()
        classNames.value = emptySet()
        hasResults.value = false
        uiState.value = DexImportUiState(true, null, null, null)
        try {
            val name = displayName(uri)
            // A blank or missing name throws before any state is set, so the extension check below
            // always sees a real name.
            if (name.isNullOrBlank()) throw DexImportException(R.string.dex_invalid_file_name)
            sourceUri.value = uri
            sourceName.value = name
            val request = ImportRequest(name)
            // Only the text after the last dot decides the route, case-insensitively: "Base.APK"
            // gives "apk", while a name with no dot gives "" and is read as a single file.
            when (name.substringAfterLast('.', "").lowercase(Locale.ROOT)) {
                "apk" -> setDexFiles(extract<List<DexFileEntry>>(uri, request, 0))
                "apks" -> setDexFiles(extract<List<DexFileEntry>>(uri, request, 1))
                else -> {
                    // The single-file route skips the selection step and builds the tree at once.
                    val dex = extract<File>(uri, request, 2)
                    sourceFile.value = dex
                    importFiles(listOf(dex))
                }
            }
        } catch (e: DexImportException) {
            uiState.value = uiState.value.copy(false, errorRes = e.messageRes)
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine still stops it instead of being shown as an
            // import error by the catch below.
            throw e
        } catch (e: Exception) {
            // Falls back to toString when the exception has no message, so the error text is never
            // null.
            uiState.value = uiState.value.copy(false, errorRes = R.string.dex_import_failed, error = e.message ?: e.toString())
        } finally {
            // Runs on success, failure and cancellation alike, so progress never stays visible
            // after the import ends.
            setProgress(null)
        }
    }

    /** Lists the classes of the selected dex files of an APK import. */
    suspend fun loadSelected() {
        // Keeps the order of dexFiles, not the order in which entries were selected.
        val files = dexFiles.value.filter { it.qualifiedPath in classNames.value }.map { it.tempFile }
        // Nothing selected yields an error without starting a load or touching the existing tree.
        if (files.isEmpty()) {
            uiState.value = uiState.value.copy(false, errorRes = R.string.dex_nothing_selected)
            return
        }
        // Clears both error fields before loading, so a message from an earlier attempt does not
        // outlive a new one.
        uiState.value = uiState.value.copy(true, errorRes = null, error = null)
        try {
            importFiles(files)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.value = uiState.value.copy(false, errorRes = R.string.dex_load_failed, error = e.message ?: e.toString())
        }
    }

    // Runs one kind of ApkExtractCoroutine (0 apk, 1 apks, 2 single dex) on the IO dispatcher.
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> extract(uri: Uri, request: ImportRequest, kind: Int): T =
        withContext(Dispatchers.IO, ApkExtractCoroutine(this, uri, request, null, kind) as suspend CoroutineScope.() -> T)

    /**
     * Any resolver failure, a null cursor or an empty result falls back to the URI's last segment;
     * a segment like "primary:Download/app.apk" yields "app.apk".
     */
    private fun displayName(uri: Uri): String? = runCatching {
        application.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null
        }
    }.getOrNull() ?: uri.lastPathSegment?.substringAfterLast('/')

    /**
     * importUri resets this to null when it ends.
     */
    fun setProgress(it: Int?) {
        progress.value = it
    }

    fun setDexFiles(value: List<DexFileEntry>) {
        dexFiles.value = value
        // Every entry starts selected; a LinkedHashSet keeps the listing order, e.g.
        // "base.apk:classes.dex" before "base.apk:classes2.dex".
        classNames.value = value.mapTo(LinkedHashSet()) { it.qualifiedPath }
        hasResults.value = true

        // Ends the loading state and clears both error fields.
        uiState.value = uiState.value.copy(false, null, null)
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                DexImportViewModel(
                    this[APPLICATION_KEY] as Application
                )
            }
        }

        /**
         * Each APK's dex files go to their own folder, so "base.apk" and "split.apk" can both
         * contain classes.dex without overwriting each other.
         */
        fun extractDexFiles(
            apks: List<File>,
            workspace: File
        ): ArrayList<DexFileEntry> {
            val entries = ArrayList<DexFileEntry>()
            for (apk in apks) {
                // Drops only the last extension: "base.apk" gives "inner_base".
                val targetDir =
                    File(workspace, "inner_${apk.name.substringBeforeLast(".")}")
                targetDir.mkdirs()
                val dexes =
                    unzipEntriesByExtension(apk, targetDir, "dex")
                dexes.forEach { dex ->
                    entries.add(
                        DexFileEntry(
                            qualifiedPath = listOf(apk.name, dex.name).joinToString(":"),
                            tempFile = dex,
                            name = dex.name,
                            containerName = apk.name
                        )
                    )
                }
            }
            // Throws only when no APK had any root dex entry; APKs with none are skipped silently
            // otherwise.
            if (entries.isEmpty()) {
                throw DexImportException(R.string.ripples_dex_import_no_dex_entries)
            }
            return entries
        }

        /**
         * Parses each dex file and hangs its classes under their packages, below a root package
         * with an empty name; packages come before classes, each sorted by name, and single-child
         * package chains are merged by [compactTree].
         */
        fun buildDexTree(entries: List<File>): PackageNode {
            val root = PackageNode("")
            for (file in entries) {
                for (info in parseDexFile(file)) {
                    var node = root
                    // "com.example.Foo" walks packages "com" then "example"; a class with no dot
                    // gives no parts and lands directly under the root.
                    for (part in info.className.substringBeforeLast('.', "").split('.').filter { it.isNotEmpty() }) {
                        // Reuses a package node of the same name if one exists, so classes from
                        // several dex files share packages; classes themselves are not merged, so
                        // a class present in two files appears twice.
                        node = node.children.firstOrNull { it is PackageNode && it.name == part } as PackageNode?
                            ?: PackageNode(part).also { node.children.add(it) }
                    }
                    node.children.add(info)
                }
            }
            // Sorting must come before compacting, because compactTree copies child lists in their
            // current order.
            sortTree(root)
            return compactTree(root)
        }

        private fun sortTree(node: PackageNode) {
            // false sorts before true, so packages precede classes; names compare
            // case-sensitively, so "Zeta" comes before "alpha".
            val sorted = node.children.sortedWith(compareBy<NamedNode>({ !it.isPackage }, { it.name }))
            node.children.clear()
            node.children.addAll(sorted)
            sorted.filterIsInstance<PackageNode>().forEach { sortTree(it) }
        }

        // 将只包含单个子包的包节点合并为一个节点（a -> b 变为 a.b）
        fun compactTree(node: PackageNode): PackageNode {
            // Builds a new list rather than editing node, so the input tree is left untouched.
            val children = SnapshotStateList<NamedNode>()
            for (child in node.children) {
                if (child is PackageNode) {
                    val compacted = compactTree(child)
                    val grandChildren = compacted.children
                    // Only a package whose sole child is a package merges; one holding a class
                    // next to a package stays. For a → b → c → Foo, b becomes "b.c" first, then a
                    // becomes "a.b.c".
                    if (grandChildren.size == 1 && grandChildren[0] is PackageNode) {
                        val only = grandChildren[0] as PackageNode
                        // The merged node keeps the outer package's expanded flag and takes the
                        // inner package's children; compacting it again catches any further
                        // single-child chain.
                        children.add(
                            compactTree(
                                PackageNode(compacted.name + "." + only.name, only.children, compacted.expanded)
                            )
                        )
                        continue
                    }
                    children.add(compacted)
                    continue
                }
                children.add(child)
            }
            // The root is rebuilt with its own name, so it is never merged into a child even when
            // it holds one package.
            return PackageNode(node.name, children, node.expanded)
        }

        // 只解压 zip 根目录下指定扩展名的条目
        fun unzipEntriesByExtension(zipFile: File, outputDir: File, extension: String): ArrayList<File> {
            val extracted = ArrayList<File>()
            val wanted = extension.lowercase(Locale.ROOT)
            ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val name = entry.name
                    // Any '/' means the entry sits inside a folder, so "lib/x.dex" is skipped
                    // while "classes2.DEX" matches.
                    val isNested = name.contains('/')
                    // With no dot, substringAfterLast returns the whole name, so an entry named
                    // exactly "dex" also matches.
                    val matches = !entry.isDirectory && !isNested &&
                        name.substringAfterLast('.').lowercase(Locale.ROOT) == wanted
                    val outFile = File(outputDir, name.substringAfterLast('/'))
                    if (matches) {
                        // 防止 Zip Slip：输出路径必须位于目标目录内
                        if (!outFile.canonicalPath.startsWith(outputDir.canonicalPath + File.separator)) {
                            throw SecurityException("Invalid zip entry path: " + entry.name)
                        }
                        // Entries with the same name overwrite the same output file and are each
                        // listed.
                        outFile.parentFile?.mkdirs()
                        FileOutputStream(outFile).use { zip.copyTo(it) }
                        extracted.add(outFile)
                    }
                    // Closing each entry, matched or not, moves the stream to the next one.
                    zip.closeEntry()
                    entry = zip.nextEntry
                }
            }
            return extracted
        }

        /**
         * Returns one DexClassInfo per class definition, in the dex's own order. Every load
         * failure surfaces as an ExceptionWithContext (dexlib2's DexFileFactory exceptions).
         */
        fun parseDexFile(dexFile: File): ArrayList<DexClassInfo> {
            // Opcodes for API level 20 are used for every format tried below.
            val opcodes = Opcodes.forApi(20)
            if (!dexFile.exists()) {
                throw DexFileNotFoundException("%s does not exist", dexFile.name)
            }

            val dex: DexBackedDexFile = try {
                // A zip is read only through its classes.dex entry; other dex entries in it are
                // ignored.
                val container = ZipDexContainer(dexFile, opcodes)
                val path = dexFile.path
                val entry = try {
                    container.getEntry("classes.dex")
                        ?: throw DexFileNotFoundException(
                            "Could not find entry %s in %s.",
                            "classes.dex",
                            path
                        )
                } catch (ex: DexBackedDexFile.NotADexFile) {
                    throw UnsupportedFileTypeException(
                        "Entry %s in %s is not a dex file",
                        "classes.dex",
                        path
                    )
                }
                entry.dexFile
            } catch (ex: ZipDexContainer.NotAZipFileException) {
                // 不是 zip 容器时，依次尝试按 dex、odex、oat 格式读取
                val input = BufferedInputStream(FileInputStream(dexFile))
                val parsed: DexBackedDexFile? = try {
                    try {
                        // BufferedInputStream supplies mark and reset, which dexlib2's header
                        // checks use to rewind, so the same stream is tried as dex, then odex,
                        // then oat.
                        DexUtil.verifyDexHeader(input)
                        DexBackedDexFile(opcodes, input.readBytes())
                    } catch (notDex: DexBackedDexFile.NotADexFile) {
                        try {
                            DexBackedOdexFile.fromInputStream(opcodes, input)
                        } catch (notOdex: DexBackedOdexFile.NotAnOdexFile) {
                            val oat: OatFile? = try {
                                OatFile.fromInputStream(
                                    input,
                                    FilenameVdexProvider(dexFile)
                                )
                            } catch (notOat: OatFile.NotAnOatFileException) {
                                null
                            }
                            if (oat == null) {
                                null
                            } else {
                                // Oat versions below 56 are rejected rather than parsed.
                                if (oat.oatVersion < 56) {
                                    throw UnsupportedOatVersionException(oat)
                                }
                                val oatDexFiles = oat.dexFiles
                                if (oatDexFiles.size == 0) {
                                    throw DexFileNotFoundException(
                                        "Oat file %s contains no dex files",
                                        dexFile.name
                                    )
                                }
                                // Only the first dex inside an oat file is read.
                                oatDexFiles[0]
                            }
                        }
                    }
                } finally {
                    // Closed before the null check below, so the stream is released even when no
                    // format matched.
                    input.close()
                }
                parsed ?: throw UnsupportedFileTypeException(
                    "%s is not an apk, dex, odex or oat file.",
                    dexFile.path
                )
            }

            val result = ArrayList<DexClassInfo>()
            for (classDef in dex.classes) {
                val typeDescriptor = classDef.type
                // A descriptor like "Lcom/example/Foo;" becomes "com.example.Foo"; nested classes
                // keep their '$', as in "com.a.Outer$Inner".
                val className = typeDescriptor.removePrefix("L").removeSuffix(";").replace("/", ".")
                // 0x200 = ACC_INTERFACE
                val isInterface = (classDef.accessFlags and 0x200) != 0

                val methods = ArrayList<MethodInfo>()
                // Direct methods come first, then virtual ones, each in dex order.
                for (method in classDef.directMethods + classDef.virtualMethods) {
                    // 8 = ACC_STATIC
                    methods.add(
                        MethodInfo(
                            method.name,
                            method.parameterTypes,
                            method.returnType,
                            (method.accessFlags and 8) != 0
                        )
                    )
                }

                val fields = ArrayList<FieldInfo>()
                // Static fields come before instance fields; FieldInfo takes the static flag
                // first, unlike MethodInfo, which takes it last.
                for (field in classDef.staticFields + classDef.instanceFields) {
                    fields.add(
                        FieldInfo(
                            (field.accessFlags and 8) != 0,
                            field.name,
                            field.type
                        )
                    )
                }

                // One entry per class definition, including interfaces, which only carry the flag.
                result.add(DexClassInfo(className, isInterface, methods, fields))
            }
            return result
        }
    }
}
