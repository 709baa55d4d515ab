/*
 * Finds line ranges in the held text around an offset. findNextLineRange skips newline characters
 * forward and extends to the next line end, and findPreviousLineRange skips them backward and
 * extends to the previous line start. Both searches use isAtLineStart and isAtLineEnd as their
 * boundaries. Each returns null when the text is empty or the offset lies outside it.
 */
package unnamed;

public final class LineBoundaryIterator extends Invocation {
    public static LineBoundaryIterator instance;

    @Override
    public final int[] findNextLineRange(int i) {
        String str = (String) this.text;
        if (str == null) {
            str = null;
        }
        int length = str.length();
        // An offset at or past the end has no next line; a negative offset starts from 0.
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        // Moves over newline characters, since isAtLineStart is false on one. In the text a b
        // newline newline c d, starting from 2 it stops at 4.
        while (i < length) {
            String str2 = (String) this.text;
            if (str2 == null) {
                str2 = null;
            }
            if (str2.charAt(i) != '\n' || isAtLineStart(i)) {
                break;
            }
            i++;
        }
        if (i >= length) {
            return null;
        }
        int i2 = i + 1;
        // The end advances to the first position after a non-newline where a newline or the text
        // end follows; the example gives the range 4 to 6.
        while (i2 < length && !isAtLineEnd(i2)) {
            i2++;
        }
        return rangeOf(i, i2);
    }

    @Override
    public final int[] findPreviousLineRange(int i) {
        String str = (String) this.text;
        if (str == null) {
            str = null;
        }
        int length = str.length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        while (i > 0) {
            String str2 = (String) this.text;
            if (str2 == null) {
                str2 = null;
            }
            // Backs up over trailing newline characters, so the range ends just after visible
            // text.
            if (str2.charAt(i - 1) != '\n' || isAtLineEnd(i)) {
                break;
            }
            i--;
        }
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        // The start walks back to index 0 or to a position just after a newline; from 6 in the
        // same text it reaches 4.
        while (i2 > 0 && !isAtLineStart(i2)) {
            i2--;
        }
        return rangeOf(i2, i);
    }

    /**
     * True at i when the character before is not a newline and i is the text end or a newline
     * follows; 0 is never an end.
     */
    public final boolean isAtLineEnd(int i) {
        if (i > 0) {
            String str2 = (String) this.text;
            if (str2 == null) {
                str2 = null;
            }
            if (str2.charAt(i - 1) != '\n') {
                String str3 = (String) this.text;
                if (i != (str3 == null ? null : str3).length()) {
                    String str4 = (String) this.text;
                    if ((str4 != null ? str4 : null).charAt(i) != '\n') {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True when the character at i is not a newline and i is 0 or follows a newline; i must lie
     * inside the text.
     */
    public final boolean isAtLineStart(int i) {
        String str = (String) this.text;
        if ((str == null ? null : str).charAt(i) != '\n') {
            if (i != 0) {
                String str2 = (String) this.text;
                if ((str2 != null ? str2 : null).charAt(i - 1) != '\n') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
