/*
 * Walks one directory level: each call to next returns one of the root's listed children, then the
 * root itself, then null from then on.
 */
package unnamed;

import java.io.File;

public final class FileIterator extends FileWalkState {
   public File[] files;
   public int index;
   public boolean rootReturned;
   public boolean listingFailed;

   public FileIterator(File root) {
      super(root);
   }

   @Override
   public final File next() {
      File root = this.root;
      // Lists the directory lazily on the first call and only once. If listFiles returns null, for
      // a non-directory or an I/O error, listingFailed stops retries and the walk yields only the
      // root.
      if (!this.listingFailed && this.files == null) {
         this.files = root.listFiles();
         if (this.files == null) {
            this.listingFailed = true;
         }
      }

      File[] listed = this.files;
      if (listed != null && this.index < listed.length) {
         int current = this.index;
         this.index = current + 1;
         return listed[current];
      } else if (!this.rootReturned) {
         this.rootReturned = true;
         return root;
      } else {
         return null;
      }
   }
}
