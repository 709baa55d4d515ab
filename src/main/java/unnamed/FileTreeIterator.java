/*
 * Yields the root on the first step call, then the entries of root.listFiles() one per call, and
 * null once they run out.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileVisitState {
   public boolean started;
   public File[] children;
   public int index;

   public FileTreeIterator(File root) {
      super(root);
   }

   @Override
   public final File step() {
      boolean started = this.started;
      File root = this.root;
      if (!started) {
         this.started = true;
         return root;
      } else if (this.children != null && this.index >= this.children.length) {
         return null;
      } else {
         File[] children;
         // The listing is made on the second call; an empty array is kept and ends later calls at
         // the length check, but a null one is not kept, so listing repeats.
         if (this.children == null) {
            children = root.listFiles();
            this.children = children;
            if (children == null || children.length == 0) {
               return null;
            }
         }

         children = this.children;
         int current = this.index;
         this.index = current + 1;
         return children[current];
      }
   }
}
