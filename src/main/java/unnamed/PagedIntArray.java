/*
 * Maps a flat int index onto a list of fixed-size pages.
 */
package unnamed;

import java.util.ArrayList;

/** Int storage split into pages of 768 values. */
public final class PagedIntArray {
   public ArrayList pages;

   /**
    * Splits the index into page index / 768 and slot index % 768; for example, 1000 hits page 1,
    * slot 232. Neither get nor set adds pages.
    */
   public final int get(int index) {
      return ((int[]) pages.get(index / 768))[index % 768];
   }

   public final SequenceImpl createSequence() {
      PageSequenceBlock block = new PageSequenceBlock(this, null, 0);
      return new SequenceImpl(3, block);
   }

   public final void set(int index, int value) {
      ((int[]) pages.get(index / 768))[index % 768] = value;
   }
}
