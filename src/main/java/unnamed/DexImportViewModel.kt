/*
 * Holds the screen state for importing DEX classes, using Compose mutable states plus a StateFlow
 * of Config, and supplies the helpers that feed it. A picked Uri can be copied into a timestamped
 * folder that createWorkspaceDir makes under the shared cache workspace. From there,
 * extractDexFiles pulls the root-level .dex entries out of each APK through
 * unzipEntriesByExtension, and setDexFiles publishes them with every entry selected. parseDexFile
 * turns one file into class, method and field records, and importFiles builds a tree off the main
 * thread and stores it in uiState. clearWorkspace removes the folder that every workspace lives
 * in.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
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

/**
 * Built through Factory below; application supplies cacheDir for the workspace and the content
 * resolver for reading picked Uris.
 */
class DexImportViewModel(private val application: Application) : ViewModel() {
    // === 页面级状态 ===
    val uiState = MutableStateFlow(Config(false, null, null, null))
    /**
     * Read-only view for collectors; uiState itself is also public, so writes can come from
     * outside this class.
     */
    val uiStateFlow = uiState.asStateFlow()

    // 当前选择的源文件
    val sourceUri =
        mutableStateOf<Uri?>(null)
    /**
     * Reset together with sourceUri and sourceName by clearSelection.
     */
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
     * Only setDexFiles writes it, always to true; clearSelection does not reset it.
     */
    val hasResults =
        mutableStateOf(false)

    // === Effects ===
    fun clearWorkspace() {
        // Same folder name as createWorkspaceDir, so this deletes every timestamped workspace at
        // once, including one still being filled.
        val dir = File(application.cacheDir, "dex_import_workspace")
        dir.deleteRecursively()
    }

    // === ViewModel 逻辑 ===
    fun clearSelection() {
        // Resets only the source fields; progress, dexFiles, classNames, hasResults and uiState
        // keep their values.
        sourceUri.value = null
        sourceFile.value = null
        sourceName.value = ""
    }

    /**
     * Overwrites target if it exists; when the resolver returns no stream, a DexImportException is
     * thrown with the given numeric id.
     */
    fun copyUriToFile(uri: Uri, target: File) {
        val input = application.contentResolver.openInputStream(uri)
            ?: throw DexImportException(2131493063)
        // The outer use closes the input even if creating the output stream fails.
        input.use {
            FileOutputStream(target).use { output -> input.copyTo(output) }
        }
    }

    /**
     * Folder name is prefix, underscore, current milliseconds, e.g. prefix apk at 1234 ms gives
     * apk_1234; the same prefix within the same millisecond yields the same folder.
     */
    fun createWorkspaceDir(prefix: String): File {
        val baseDir = File(application.cacheDir, "dex_import_workspace")
        if (!baseDir.exists()) baseDir.mkdirs()
        val dir = File(baseDir, "${prefix}_${System.currentTimeMillis()}")
        dir.mkdirs()
        return dir
    }

    /**
     * Suspends while buildDexTree runs on Dispatchers.Default, then writes the result on the
     * caller's context.
     */
    suspend fun importFiles(
        files: List<File>,
    ) {
        val root = withContext(Dispatchers.Default) {
            buildDexTree(
                entries = files
            )
        }

        // Sets the first Config property to false and treeRoot to the new root, keeping the other
        // properties.
        uiState.value = uiState.value.copy(false, treeRoot = root)
    }

    fun setProgress(it: Int?) {
        progress.value = it
    }

    /**
     * Every entry starts selected; the LinkedHashSet keeps the list order and collapses repeated
     * qualifiedPath values into one selection.
     */
    fun setDexFiles(value: List<DexFileEntry>) {
        dexFiles.value = value
        classNames.value = value.mapTo(LinkedHashSet()) { it.qualifiedPath }
        hasResults.value = true

        // Positional copy sets the first three Config properties to false, null and null and
        // leaves any others as they were.
        uiState.value = uiState.value.copy(false, null, null)
    }

    companion object {
        /**
         * Reads the Application from the creation extras under APPLICATION_KEY; the cast fails if
         * the key holds no Application.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                DexImportViewModel(
                    this[APPLICATION_KEY] as Application
                )
            }
        }

        /**
         * Each APK gets its own folder named after its file name minus the last extension, e.g.
         * app.release.apk gives inner_app.release; a name without a dot is used whole.
         */
        fun extractDexFiles(
            apks: List<File>,
            workspace: File
        ): ArrayList<DexFileEntry> {
            val entries = ArrayList<DexFileEntry>()
            for (apk in apks) {
                val targetDir =
                    File(workspace, "inner_${apk.name.substringBeforeLast(".")}")
                targetDir.mkdirs()
                val dexes =
                    unzipEntriesByExtension(apk, targetDir, "dex")
                // qualifiedPath joins container and dex name with a colon, e.g.
                // app.apk:classes2.dex, which setDexFiles uses as the selection key.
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
            // Thrown only when no APK produced any dex; an APK without dex among others is skipped
            // silently.
            if (entries.isEmpty()) {
                throw DexImportException(R.string.ripples_dex_import_no_dex_entries)
            }
            return entries
        }

        // 将只包含单个子包的包节点合并为一个节点（a -> b 变为 a.b）
        fun compactTree(node: DexPackageNode): DexPackageNode {
            // Builds new nodes rather than mutating the input, and the node passed in keeps its
            // own name; e.g. root, a, b, c, class D becomes root, a.b.c, D.
            val children = SnapshotStateList<DexTreeNode>()
            for (child in node.children) {
                if (child is DexPackageNode) {
                    val compacted = compactTree(child)
                    val grandChildren = compacted.children
                    // Merges only when the single grandchild is a package, so a package holding
                    // just one class stays separate.
                    if (grandChildren.size == 1 && grandChildren[0] is DexPackageNode) {
                        val only = grandChildren[0] as DexPackageNode
                        children.add(
                            compactTree(
                                DexPackageNode(compacted.name + "." + only.name, only.children, compacted.meta)
                            )
                        )
                        continue
                    }
                    children.add(compacted)
                    continue
                }
                children.add(child)
            }
            return DexPackageNode(node.name, children, node.meta)
        }

        // 只解压 zip 根目录下指定扩展名的条目
        fun unzipEntriesByExtension(zipFile: File, outputDir: File, extension: String): ArrayList<File> {
            // Extension is compared without the dot and case-insensitively, so dex matches
            // classes.DEX; a name without a dot is compared whole.
            val extracted = ArrayList<File>()
            val wanted = extension.lowercase(Locale.ROOT)
            // Entries are read in archive order from one stream, so no central-directory lookup is
            // needed.
            ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val name = entry.name
                    // Any name containing a slash is skipped, e.g. lib/x.dex is not extracted.
                    val isNested = name.contains('/')
                    val matches = !entry.isDirectory && !isNested &&
                        name.substringAfterLast('.').lowercase(Locale.ROOT) == wanted
                    val outFile = File(outputDir, name.substringAfterLast('/'))
                    if (matches) {
                        // 防止 Zip Slip：输出路径必须位于目标目录内
                        if (!outFile.canonicalPath.startsWith(outputDir.canonicalPath + File.separator)) {
                            throw SecurityException("Invalid zip entry path: " + entry.name)
                        }
                        // For root entries the parent is outputDir itself, so this creates
                        // outputDir when the caller has not.
                        outFile.parentFile?.mkdirs()
                        // zip.copyTo reads only the current entry's bytes, stopping at that
                        // entry's end.
                        FileOutputStream(outFile).use { zip.copyTo(it) }
                        extracted.add(outFile)
                    }
                    // Discards any unread data of the current entry before moving to the next.
                    zip.closeEntry()
                    entry = zip.nextEntry
                }
            }
            return extracted
        }

        /**
         * Tries the file as a container first; an le7 from that path falls back to reading the raw
         * stream through three attempts in turn, each catching its own exception type.
         */
        fun parseDexFile(dexFile: File): ArrayList<DexClassInfo> {
            val opcodes = dc(20, -1)
            // Checked after the opcodes value is built but before any stream is opened.
            if (!dexFile.exists()) {
                throw DexFileLoadException(null, "%s does not exist", dexFile.name)
            }

            val dex: xe1 = try {
                val container = sb7(dexFile, opcodes)
                val path = dexFile.path
                // Only the entry named classes.dex is looked up, so classes2.dex and later entries
                // in a container are not parsed here.
                val entry = try {
                    container.e("classes.dex")
                        ?: throw DexFileLoadException(
                            null,
                            "Could not find entry %s in %s.",
                            "classes.dex",
                            path
                        )
                } catch (ex: we1) {
                    // A we1 during lookup is reported as the entry not being a dex file.
                    throw DexFileLoadException(
                        "Entry %s in %s is not a dex file",
                        "classes.dex",
                        path
                    )
                }
                val dexEntry = entry as sb7
                xe1(
                    (dexEntry.b as sb7).b as dc,
                    dexEntry.a as ByteArray
                )
            } catch (ex: le7) {
                // 不是 zip 容器时，依次尝试按 dex、odex、oat 格式读取
                val input = BufferedInputStream(FileInputStream(dexFile))
                // The finally closes the stream whichever attempt succeeds or throws.
                val parsed: xe1? = try {
                    try {
                        qe7.M(input)
                        xe1(opcodes, z70.b(input), 0, false)
                    } catch (notDex: we1) {
                        try {
                            lf1.e(opcodes, input)
                        } catch (notOdex: kf1) {
                            val oat: tb4? = try {
                                tb4.u(
                                    input,
                                    sa1(dexFile)
                                )
                            } catch (notOat: nb4) {
                                null
                            }
                            if (oat == null) {
                                null
                            } else {
                                // Versions below 56 are rejected, e.g. version 55 gives
                                // Unsupported oat version: 55.
                                if (oat.d.b() < 56) {
                                    throw DexFileLoadException(
                                        null,
                                        "Unsupported oat version: %d",
                                        oat.d.b()
                                    )
                                }
                                val oatDexFiles = lb4(oat)
                                if (oatDexFiles.size == 0) {
                                    throw DexFileLoadException(
                                        null,
                                        "Oat file %s contains no dex files",
                                        dexFile.name
                                    )
                                }
                                // Only the first dex in the oat file is parsed; any further ones
                                // are ignored.
                                oatDexFiles[0] as xe1
                            }
                        }
                    }
                } finally {
                    input.close()
                }
                // parsed is null only when the oat attempt threw nb4, meaning every format attempt
                // failed.
                parsed ?: throw DexFileLoadException(
                    "%s is not an apk, dex, odex or oat file.",
                    dexFile.path
                )
            }

            val result = ArrayList<DexClassInfo>()
            // Each item is cast to re1; any other type throws ClassCastException.
            for (item in `as`(1, dex)) {
                val classDef = item as re1
                val typeDescriptor = classDef.e()
                val annotationsDirectory = classDef.l
                val classDefOffset = classDef.k
                val owningDex = classDef.j
                val dataBuffer = owningDex.a
                val readBuffer = owningDex.b
                // Turns a descriptor such as Lcom/foo/Bar; into com.foo.Bar.
                val className = typeDescriptor.removePrefix("L").removeSuffix(";").replace("/", ".")
                // 0x200 = ACC_INTERFACE
                val isInterface = (dataBuffer.o(classDefOffset + 4) and 0x200) != 0

                // Zero-count branches forward an offset between classDef slots (m to n, n to o, o
                // to p) and yield the empty id5.n.
                val directMethodCount = classDef.s
                val directMethods: Iterable<*> = if (directMethodCount > 0) {
                    val directMethodsOffset = classDef.c()
                    val reader = classDef.a()
                    val methodAnnotations = if (annotationsDirectory == null) {
                        null
                    } else {
                        val owner = annotationsDirectory.o as re1
                        pe1(
                            annotationsDirectory,
                            owner.j.b,
                            annotationsDirectory.e(),
                            owner.s,
                            2
                        )
                    }
                    me1(classDef, reader, directMethodsOffset, methodAnnotations, 1)
                } else {
                    val directMethodsOffset = classDef.o
                    if (directMethodsOffset > 0) {
                        classDef.p = directMethodsOffset
                    }
                    id5.n
                }

                // When p is not positive, it is computed by skipping three values per direct
                // method, e.g. two direct methods means six t() calls, and is written back to p
                // for later reads.
                val virtualMethods: Iterable<*> = if (classDef.t > 0) {
                    var virtualMethodsOffset = classDef.p
                    if (virtualMethodsOffset <= 0) {
                        // 跳过所有 direct method 的三个 uleb128 字段
                        val skipper = y40(classDef.c(), readBuffer)
                        for (i in 0 until directMethodCount) {
                            skipper.t()
                            skipper.t()
                            skipper.t()
                        }
                        virtualMethodsOffset = skipper.a
                        classDef.p = virtualMethodsOffset
                    }
                    val reader = classDef.a()
                    val methodAnnotations = if (annotationsDirectory == null) {
                        null
                    } else {
                        val owner = annotationsDirectory.o as re1
                        val ownerBuffer = owner.j.b
                        var annotationsOffset = annotationsDirectory.n
                        // A zero n is computed by calling p(false) once per owner.s and stored
                        // back into annotationsDirectory.n.
                        if (annotationsOffset == 0) {
                            val skipper = y40(annotationsDirectory.e(), ownerBuffer)
                            for (i in 0 until owner.s) {
                                skipper.p(false)
                            }
                            annotationsOffset = skipper.a
                            annotationsDirectory.n = annotationsOffset
                        }
                        qe1(ownerBuffer, annotationsOffset, owner.t)
                    }
                    oe1(classDef, reader, virtualMethodsOffset, methodAnnotations)
                } else {
                    id5.n
                }

                val methods = ArrayList<DexMethodInfo>()
                // Each element from both iterables must be df1, else ClassCastException; bit 8 of
                // l sets the last DexMethodInfo argument.
                for (element in c92(arrayOf<Iterable<*>>(directMethods, virtualMethods))) {
                    val method = element as df1
                    // 8 = ACC_STATIC
                    methods.add(
                        DexMethodInfo(
                            method.d(),
                            method.e(),
                            method.f(),
                            (method.l and 8) != 0
                        )
                    )
                }

                val staticFields: Iterable<*> = if (classDef.q > 0) {
                    val staticFieldsOffset = classDef.m
                    val reader = classDef.a()
                    // Offset 28 in a class_def item is static_values_off in the dex format.
                    val staticValuesOffset = dataBuffer.o(classDefOffset + 28)
                    val fieldAnnotations = if (annotationsDirectory == null) {
                        null
                    } else {
                        val owner = annotationsDirectory.o as re1
                        pe1(
                            annotationsDirectory,
                            owner.j.b,
                            annotationsDirectory.k,
                            owner.q,
                            0
                        )
                    }
                    ke1(classDef, reader, staticValuesOffset, staticFieldsOffset, fieldAnnotations)
                } else {
                    classDef.n = classDef.m
                    id5.n
                }

                val instanceFields: Iterable<*> = if (classDef.r > 0) {
                    val instanceFieldsOffset = classDef.d()
                    val reader = classDef.a()
                    val fieldAnnotations = if (annotationsDirectory == null) {
                        null
                    } else {
                        val owner = annotationsDirectory.o as re1
                        pe1(
                            annotationsDirectory,
                            owner.j.b,
                            annotationsDirectory.f(),
                            owner.r,
                            1
                        )
                    }
                    me1(classDef, reader, instanceFieldsOffset, fieldAnnotations, 0)
                } else {
                    val instanceFieldsOffset = classDef.n
                    if (instanceFieldsOffset > 0) {
                        classDef.o = instanceFieldsOffset
                    }
                    id5.n
                }

                val fields = ArrayList<DexFieldInfo>()
                // Unlike DexMethodInfo, DexFieldInfo takes the static flag as its first argument.
                for (element in c92(arrayOf<Iterable<*>>(staticFields, instanceFields))) {
                    val field = element as ze1
                    fields.add(
                        DexFieldInfo(
                            (field.l and 8) != 0,
                            field.d(),
                            field.e()
                        )
                    )
                }

                // One DexClassInfo per class definition, in iteration order.
                result.add(DexClassInfo(className, isInterface, methods, fields))
            }
            return result
        }
    }
}
