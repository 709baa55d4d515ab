package me.ralvodex.app

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.android.tools.smali.dexlib2.AccessFlags.ABSTRACT
import com.android.tools.smali.dexlib2.AccessFlags.INTERFACE
import com.android.tools.smali.dexlib2.AccessFlags.NATIVE
import com.android.tools.smali.dexlib2.AccessFlags.PUBLIC
import com.android.tools.smali.dexlib2.AccessFlags.STATIC
import com.android.tools.smali.dexlib2.DexFileFactory
import com.android.tools.smali.dexlib2.HiddenApiRestriction
import com.android.tools.smali.dexlib2.Opcodes
import com.android.tools.smali.dexlib2.iface.Annotation
import com.android.tools.smali.dexlib2.iface.MethodImplementation
import com.android.tools.smali.dexlib2.immutable.ImmutableClassDef
import com.android.tools.smali.dexlib2.immutable.ImmutableDexFile
import com.android.tools.smali.dexlib2.immutable.ImmutableField
import com.android.tools.smali.dexlib2.immutable.ImmutableMethod
import com.android.tools.smali.dexlib2.immutable.ImmutableMethodParameter
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DexClassInfo
import unnamed.DexImportViewModel
import unnamed.FieldInfo
import unnamed.MethodInfo
import unnamed.PackageNode
import unnamed.R

@RunWith(RobolectricTestRunner::class)
class DexImportTest {
    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    private val vm = ViewModelProvider.create(ViewModelStore(), DexImportViewModel.Factory,
        MutableCreationExtras().apply { set(APPLICATION_KEY, app) })[DexImportViewModel::class.java]

    private fun method(cls: String, name: String, params: List<String>, ret: String, flags: Int) = ImmutableMethod(
        cls, name, params.map { ImmutableMethodParameter(it, emptySet<Annotation>(), null) }, ret, flags,
        emptySet<Annotation>(), emptySet<HiddenApiRestriction>(), null as MethodImplementation?)

    private fun dex(): File {
        val greeter = "Lcom/example/demo/Greeter;"
        val api = "Lcom/example/demo/Api;"
        val classes = listOf(
            ImmutableClassDef(greeter, PUBLIC.value, "Ljava/lang/Object;", emptyList(), null, emptySet<Annotation>(),
                listOf(ImmutableField(greeter, "COUNT", "I", PUBLIC.value or STATIC.value, null, emptySet<Annotation>(), emptySet()),
                    ImmutableField(greeter, "name", "Ljava/lang/String;", PUBLIC.value, null, emptySet<Annotation>(), emptySet())),
                listOf(method(greeter, "add", listOf("I", "I"), "I", PUBLIC.value or STATIC.value or NATIVE.value),
                    method(greeter, "greet", listOf("Ljava/lang/String;"), "Ljava/lang/String;", PUBLIC.value or NATIVE.value))),
            ImmutableClassDef(api, PUBLIC.value or INTERFACE.value or ABSTRACT.value, "Ljava/lang/Object;", emptyList(), null,
                emptySet<Annotation>(), emptyList(), listOf(method(api, "call", emptyList(), "V", PUBLIC.value or ABSTRACT.value))))
        val file = File(app.cacheDir, "made.dex")
        DexFileFactory.writeDexFile(file.path, ImmutableDexFile(Opcodes.getDefault(), classes))
        return file
    }

    private fun zip(name: String, vararg entries: Pair<String, ByteArray>) = File(app.cacheDir, name).also { f ->
        ZipOutputStream(f.outputStream()).use { z -> entries.forEach { (n, b) -> z.putNextEntry(ZipEntry(n)); z.write(b) } }
    }

    @Test
    fun apkImportListsTheDexClassesWithTheirMethodsAndFields() = runBlocking {
        val bytes = dex().readBytes()
        vm.importUri(Uri.fromFile(zip("demo.apk", "classes.dex" to bytes, "assets/extra.dex" to bytes)))
        assertEquals(listOf("apk:classes.dex"), vm.dexFiles.value.map { it.qualifiedPath })
        assertEquals(setOf("apk:classes.dex"), vm.classNames.value)

        vm.loadSelected()
        val state = vm.uiStateFlow.value
        assertNull(state.errorRes)
        val pkg = state.treeRoot!!.children.single() as PackageNode
        assertEquals("com.example.demo", pkg.name)
        val (api, greeter) = pkg.children.map { it as DexClassInfo }
        assertEquals(listOf("Api", "Greeter"), listOf(api.name, greeter.name))
        assertTrue(api.isInterface)
        assertEquals("com.example.demo.Greeter", greeter.className)
        assertEquals(listOf(MethodInfo("add", listOf("I", "I"), "I", true),
            MethodInfo("greet", listOf("Ljava/lang/String;"), "Ljava/lang/String;", false)), greeter.methods)
        assertEquals(listOf(FieldInfo(true, "COUNT", "I"), FieldInfo(false, "name", "Ljava/lang/String;")), greeter.fields)
    }

    @Test
    fun aDexIsListedAtOnceAndOtherFilesAreRefused() = runBlocking {
        vm.importUri(Uri.fromFile(dex()))
        assertEquals(2, (vm.uiStateFlow.value.treeRoot!!.children.single() as PackageNode).children.size)

        vm.importUri(Uri.fromFile(zip("empty.apk", "assets/a.txt" to byteArrayOf(1))))
        assertEquals(R.string.dex_no_dex_found, vm.uiStateFlow.value.errorRes)

        vm.importUri(Uri.fromFile(File(app.cacheDir, "notes.dex").apply { writeText("not a dex") }))
        val state = vm.uiStateFlow.value
        assertEquals(R.string.dex_import_failed, state.errorRes)
        assertTrue(state.error!!.endsWith("notes.dex is not an apk, dex, odex or oat file."))
        assertNull(state.treeRoot)
    }
}
