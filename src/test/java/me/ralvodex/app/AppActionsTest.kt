package me.ralvodex.app

import java.nio.file.Files
import me.ralvodex.app.platform.shizuku.FileService
import me.ralvodex.app.platform.shizuku.IFileService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppActionsTest {
    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication

    @Test
    fun fileServiceCopiesWritesAndDeletesThroughItsInterface() {
        val service = IFileService.Stub.asInterface(FileService())
        val dir = Files.createTempDirectory("fs").toFile()
        val source = dir.resolve("a.json")
        assertTrue(service.writeFile("{\"x\":1}", source.path))
        val copy = dir.resolve("sub/b.json")
        assertTrue(service.copyFile(source.path, copy.path))
        assertEquals("{\"x\":1}", copy.readText())
        assertFalse(service.copyFile(dir.resolve("none").path, copy.path))
        assertTrue(service.deleteFile(dir.resolve("sub").path))
        assertFalse(copy.exists())
        // No pm here, as in a process without shell rights: nothing is enabled.
        assertFalse(service.unfreezePackage("com.example.tool"))
        dir.deleteRecursively()
    }
}
