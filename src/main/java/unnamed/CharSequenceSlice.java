/*
 * Read-only view of the range from start to end of another CharSequence. The source is held by
 * reference, so no characters are copied. charAt and subSequence shift their indexes by start, and
 * toString copies only that range.
 */
package unnamed;

public class CharSequenceSlice implements CharSequence {
    public final int end;
    public final CharSequence source;
    public final int start;

    public CharSequenceSlice(CharSequence charSequence, int i, int i2) {
        this.source = charSequence;
        this.start = i;
        this.end = i2;
        // Bounds are checked only after the fields are assigned. The order is: start > end fails
        // first, then a negative start, then an end past the source length.
        if (i > i2) {
            Logger.illegalArgument("start > end");
            throw null;
        }
        if (i < 0) {
            throw new StringIndexOutOfBoundsException(i);
        }
        if (i2 > charSequence.length()) {
            throw new StringIndexOutOfBoundsException(i2);
        }
    }

    @Override
    public char charAt(int i) {
        if (i < 0 || i >= length()) {
            throw new StringIndexOutOfBoundsException(i);
        }
        return this.source.charAt(this.start + i);
    }

    @Override
    public final int length() {
        return this.end - this.start;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        if (i < 0 || i > length()) {
            throw new StringIndexOutOfBoundsException(i);
        }
        if (i2 < 0 || i2 > length()) {
            throw new StringIndexOutOfBoundsException(i2);
        }
        // Indexes are relative to this slice, so both are shifted by start. For example, with
        // start 3, subSequence(1, 4) covers source indexes 4 to 7. A reversed pair (i > i2) passes
        // these checks and is rejected by the constructor.
        CharSequence charSequence = this.source;
        int i3 = this.start;
        return new CharSequenceSlice(charSequence, i3 + i, i3 + i2);
    }

    @Override
    public final String toString() {
        return this.source.subSequence(this.start, this.end).toString();
    }
}
