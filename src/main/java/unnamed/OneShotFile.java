package unnamed;

import java.io.File;

// Hands out its file only once; later calls return null.
public final class OneShotFile extends BaseFileSource {
    public boolean consumed;

    @Override
    public final File next() {
        // Once consumed, this source stays exhausted for the rest of its life.
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return file;
    }

    public OneShotFile(File file) {
        super(file);
    }
}
