/*
 * File system backed by java.io.File. Metadata comes from plain File queries, and reads go through
 * RandomAccessFile or FileInputStream. Checked I/O exceptions are rethrown unchanged, not wrapped.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;

public class JvmFileSystem extends FileSystemBase {
    @Override
    public FileInfo metadataOrNull(ResolvedPath resolvedPath) {
        File file = resolvedPath.toFile();
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        long time = file.lastModified();
        long length = file.length();
        // exists() is checked only when all four cheap results look empty, so null is returned
        // only for a path that is truly absent.
        if (!isFile && !isDirectory && time == 0L && length == 0L && !file.exists()) {
            return null;
        }
        // Only the two type flags, the length and the last-modified time are filled; the other
        // slots are null.
        return new FileInfo(isFile, isDirectory, null, Long.valueOf(length), null, Long.valueOf(time), null);
    }

    @Override
    public final RandomAccessHandle openReadOnly(ResolvedPath resolvedPath) {
        try {
            // Mode "r" opens read-only; a missing file raises FileNotFoundException, which is
            // rethrown as is.
            return new RandomAccessHandle(new RandomAccessFile(resolvedPath.toFile(), "r"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final DataSource source(ResolvedPath resolvedPath) {
        try {
            File file = resolvedPath.toFile();
            // The stream source is built with Task.NONE.
            return new StreamSource(new FileInputStream(file), Task.NONE);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable is thrown; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
