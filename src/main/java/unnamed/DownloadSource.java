package unnamed;

/**
 * Where an update's APK download comes from; AboutUpdateState keeps it with the download
 * progress. No download is started by the code built so far, so none is made yet.
 */
public final class DownloadSource {
}
