package unnamed

import java.io.File

/** An update's APK once downloaded: the [file] that the install intent shares. */
class DownloadedApk(val file: File)
