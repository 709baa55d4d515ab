/*
 * Wraps a picked file's Uri as an import source whose equality and hash depend only on that uri.
 */
package unnamed;

import android.net.Uri;

public final class FileUri implements ImportSource {
    public final Uri uri;

    public FileUri(Uri uri) {
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FileUri) && this.uri.equals(((FileUri) obj).uri);
    }

    public final int hashCode() {
        // Equal uris give equal hashes, as equals requires.
        return this.uri.hashCode() * 31;
    }

    public final String toString() {
        // The name part always prints as null.
        return "File(uri=" + this.uri + ", name=null)";
    }
}
