/*
 * Callable that opens a stream on the given file when called. Mode 0 yields a FileOutputStream and
 * any other mode yields a FileInputStream, and failures to open surface from call() as
 * FileNotFoundException.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

public final class FileStreamOpener implements Callable {
    public final int mode;
    public final File file;

    public FileStreamOpener(File file, int i) {
        this.mode = i;
        this.file = file;
    }

    @Override 
    public final Object call() throws FileNotFoundException {
        int i = this.mode;
        File file = this.file;
        switch (i) {
            case 0:
                // FileOutputStream created this way truncates an existing file.
                return new FileOutputStream(file);
            // Every non-zero mode, for example 1 or -1, opens the file for reading.
            default:
                return new FileInputStream(file);
        }
    }
}
