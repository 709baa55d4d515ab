package me.ralvodex.app.platform.shizuku

import android.util.Log
import java.io.File
import java.io.IOException

/**
 * The file service that Shizuku starts in its own process with shell rights (bound by
 * [ShizukuFileManager]): file operations through java.io, package operations through `am` and
 * `pm`, each run as its own process.
 */
class FileService : IFileService.Stub() {

    override fun copyFile(fromPath: String, toPath: String): Boolean = io {
        val target = File(toPath)
        target.parentFile?.mkdirs()
        File(fromPath).copyTo(target, overwrite = true)
    }

    override fun writeFile(content: String, toPath: String): Boolean = io {
        val target = File(toPath)
        target.parentFile?.mkdirs()
        target.writeText(content)
    }

    /** A folder goes with all it holds; a path already gone counts as deleted. */
    override fun deleteFile(toPath: String): Boolean = File(toPath).deleteRecursively()

    override fun unfreezePackage(packageName: String): Boolean = run("pm", "enable", packageName)

    override fun forceStopPackage(packageName: String) {
        run("am", "force-stop", packageName)
    }

    override fun reLaunchApp(packageName: String, packageClass: String) {
        run("am", "force-stop", packageName)
        run("am", "start", "-n", "$packageName/$packageClass")
    }

    override fun launchApp(packageName: String) {
        run("monkey", "-p", packageName, "-c", "android.intent.category.LAUNCHER", "1")
    }

    override fun openAppInfo(packageName: String) {
        run("am", "start", "-a", "android.settings.APPLICATION_DETAILS_SETTINGS", "-d", "package:$packageName")
    }

    private inline fun io(block: () -> Unit): Boolean = try {
        block()
        true
    } catch (e: IOException) {
        Log.w(TAG, e)
        false
    }

    /** Runs the command with the service's rights; true when it exits with 0. */
    private fun run(vararg command: String): Boolean = try {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        process.inputStream.use { it.readBytes() }
        process.waitFor() == 0
    } catch (e: IOException) {
        Log.w(TAG, "${command.joinToString(" ")}: ${e.message}")
        false
    }

    private companion object {
        const val TAG = "FileService"
    }
}
