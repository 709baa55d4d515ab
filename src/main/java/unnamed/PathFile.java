/*
 * Abstract File subclass whose subclasses must supply copyFile, which returns another PathFile.
 */
package unnamed;

import java.io.File;

public abstract class PathFile extends File {
    public abstract PathFile copyFile();

    public PathFile(String path) {
        super(path);
    }

    public PathFile(String parent, String child) {
        super(parent, child);
    }
}
