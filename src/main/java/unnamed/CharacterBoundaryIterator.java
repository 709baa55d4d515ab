/*
 * Wraps a character-instance BreakIterator over a snapshot of the text, so callers can step from
 * an offset to the neighbouring grapheme boundary in either direction.
 */
package unnamed;

import java.text.BreakIterator;

/** Iterates over the character boundaries of a text. */
public final class CharacterBoundaryIterator extends FlowUtil {
   public final BreakIterator characterIterator;

   public CharacterBoundaryIterator(CharSequence text) {
      BreakIterator characterInstance = BreakIterator.getCharacterInstance();
      characterInstance.setText(text.toString());
      this.characterIterator = characterInstance;
   }

   @Override
   public final int nextBoundary(int offset) {
      // following returns BreakIterator.DONE (-1) when no boundary lies after offset, and throws
      // IllegalArgumentException for an offset outside the text.
      return characterIterator.following(offset);
   }

   @Override
   public final int previousBoundary(int offset) {
      return characterIterator.preceding(offset);
   }
}
