package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/** A failed update download; [code] is AboutUpdateState.downloadFailure (1 Network, 2 InvalidResponse, 3 SizeMismatch, 4 HashMismatch, 9 Storage, ...). */
class UpdateException(val code: Int, cause: Throwable?) : Exception("Update download failed ($code)", cause)

/**
 * Downloads a release's APK into [directory] as ResumableTask case 5 does: the file is named by the
 * asset and the start of its digest, so one file maps to one update; an existing file that passes
 * verification is reused; a download goes to a ".part" file that is renamed into place and then
 * verified; a failure leaves neither file behind.
 */
class ApkDownloader(val directory: File) {
    /** The verified APK and whether it was already there (reused). */
    suspend fun download(asset: ApkAsset, listener: (Int) -> Unit): Pair<File, Boolean> = withContext(Dispatchers.IO) {
        directory.mkdirs()
        if (!directory.isDirectory) throw UpdateException(9, null)
        val target = File(directory, "${asset.name.removeSuffix(".apk")}-${asset.sha256.take(16)}.apk")
        if (target.isFile) {
            try {
                verify(target, asset)
                return@withContext target to true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // an existing file that fails is downloaded again
            }
            target.delete()
        }
        val part = File(directory, target.name + ".part")
        part.delete()
        try {
            fetch(asset, part, listener)
            if (!part.renameTo(target)) throw UpdateException(9, null)
            verify(target, asset)
            target to false
        } catch (e: CancellationException) {
            part.delete()
            throw e
        } catch (e: UpdateException) {
            part.delete()
            target.delete()
            throw e
        } catch (e: Exception) {
            part.delete()
            target.delete()
            throw UpdateException(1, e)
        }
    }

    /** Streams the asset into [part], reporting whole percents of its size. */
    private suspend fun fetch(asset: ApkAsset, part: File, listener: (Int) -> Unit) {
        val connection = URL(asset.browserDownloadUrl).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        connection.setRequestProperty("User-Agent", "RalvoDex-Android")
        try {
            if (connection.responseCode !in 200..299) throw UpdateException(2, IOException("HTTP ${connection.responseCode}"))
            val length = connection.contentLengthLong
            if (length >= 0 && length != asset.size) throw UpdateException(3, null)
            var total = 0L
            var percent = -1
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        kotlin.coroutines.coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        total += read
                        if (total > asset.size) throw UpdateException(3, null)
                        output.write(buffer, 0, read)
                        val now = (total * 100 / asset.size).toInt()
                        if (now != percent) {
                            percent = now
                            listener(now)
                        }
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    /** The file has the release's size and SHA-256 digest. */
    private fun verify(file: File, asset: ApkAsset) {
        if (file.length() != asset.size) throw UpdateException(3, null)
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        val hex = digest.digest().joinToString("") { "%02x".format(it) }
        if (hex != asset.sha256) throw UpdateException(4, null)
    }
}
