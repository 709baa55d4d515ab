/*
 * Splits a CharSequence into lines lazily, treating "\n", "\r" and "\r\n" as breaks and leaving
 * the break out of each line. hasNext scans ahead once and caches the line end and the delimiter
 * length. next consumes that cached result and moves the position past the break. Text ending in a
 * break yields a final empty line, and empty text yields one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, MappedMarker {
   public final CharSequence text;
   // 0: next line not computed yet, 1: next line ready, 2: no more lines
   public int state;
   public int position;
   public int delimiterLength;
   public int lineEnd;

   public LineIterator(CharSequence text) {
      this.text = text;
   }

   // Finds the next line break; a delimiter length of -1 marks the last line.
   @Override
   public boolean hasNext() {
      int state = this.state;
      if (state != 0) {
         return state == 1;
      } else {
         int delimiterLength = this.delimiterLength;
         int delimiter = 2;
         // The -1 left by the final line ends iteration. The initial 0 lets the first scan run.
         if (delimiterLength < 0) {
            this.state = 2;
            return false;
         } else {
            CharSequence text = this.text;
            int end = text.length();
            int index = this.position;
            int length = text.length();

            while (true) {
               if (index >= length) {
                  // Text ran out with no break, so this is the last line. For "a\n" the second
                  // scan starts at 2, meets the end at once and yields "".
                  delimiter = -1;
                  break;
               }

               char c = text.charAt(index);
               if (c != '\n' && c != '\r') {
                  index++;
                  continue;
               }

               int next;
               // The delimiter stays 2 only for "\r" followed by "\n". A lone "\n", a lone "\r" or
               // a trailing "\r" counts as 1. For "a\r\nb" the first line ends at 1 and the next
               // starts at 3.
               if (c != '\r' || (next = index + 1) >= text.length() || text.charAt(next) != '\n') {
                  delimiter = 1;
               }

               end = index;
               break;
            }

            this.state = 1;
            this.delimiterLength = delimiter;
            this.lineEnd = end;
            return true;
         }
      }
   }

   @Override
   public Object next() {
      if (hasNext()) {
         // Clearing the state makes the following hasNext scan for a new line.
         state = 0;
         int end = lineEnd;
         int start = position;
         // Start of the next line. After the final line this becomes end minus 1, which is never
         // read because hasNext then stops.
         position = delimiterLength + end;
         return text.subSequence(start, end).toString();
      } else {
         SerialErrors.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
