/*
 * Single comparator class whose ordering is picked by the kind given at construction: descending
 * score, byte arrays, metric values, span width, track depth then order, and index for any other
 * kind.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0:
            {
               ScoredItem item = (ScoredItem) first;
               // The arguments are swapped, so higher scores sort first; scores 5 and 3 put 5
               // ahead.
               return ValueChecks.compare(((ScoredItem) second).score, item.score);
            }
         case 1:
            {
               // Shorter arrays first, equal lengths compared byte by byte.
               byte[] left = (byte[]) first;
               byte[] right = (byte[]) second;
               if (left.length == right.length) {
                  for (int i = 0; i < left.length; i++) {
                     byte leftByte = left[i];
                     byte rightByte = right[i];
                     if (leftByte != rightByte) {
                        // Java bytes are signed, so a byte of -1 orders before a byte of 1, and
                        // the difference always fits in an int.
                        return leftByte - rightByte;
                     }
                  }
                  return 0;
               }
               return left.length - right.length;
            }
         case 2:
            {
               Metric metric = (Metric) first;
               Metric other = (Metric) second;
               return ValueChecks.compare(metric.value, other.value);
            }
         case 3:
            {
               Range range = (SpanRange) first;
               Range other = (SpanRange) second;
               // Orders by width, end minus start: a span 2 to 7 (width 5) comes before a span 0
               // to 9 (width 9).
               return range.end - range.start - (other.end - other.start);
            }
         case 4:
            {
               Track track = (Track) first;
               Track other = (Track) second;
               float depth = track.node.parent.depth;
               float otherDepth = other.node.parent.depth;
               // Equal parent depths fall back to getOrder; otherwise Float.compare places the
               // smaller depth first.
               return depth == otherDepth ? ValueChecks.compare(track.getOrder(), other.getOrder()) : Float.compare(depth, otherDepth);
            }
         default:
            {
               // Every kind other than 0 to 4 uses this ordering by getIndex.
               Indexed indexed = (Indexed) first;
               Indexed other = (Indexed) second;
               return ValueChecks.compare(indexed.getIndex(), other.getIndex());
            }
      }
   }
}
