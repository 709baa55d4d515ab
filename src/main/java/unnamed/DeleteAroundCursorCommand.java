/*
 * Edit command that first deletes up to lengthAfterCursor characters after the selection end and
 * then up to lengthBeforeCursor characters before the selection start, clamping both ranges to the
 * text bounds.
 */
package unnamed;

public final class DeleteAroundCursorCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteAroundCursorCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both lengths must be non-negative; the fields are already assigned when Require.fail is
        // called.
        if ((lengthBeforeCursor >= 0 && lengthAfterCursor >= 0 ? 1 : 0) == 0) {
            Require.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(TextBuffer buffer) {
        int selectionEnd = buffer.selectionEnd;
        GapText text = (GapText) buffer.text;
        int after = this.lengthAfterCursor;
        int end = selectionEnd + after;
        // on int overflow the end falls back to the text length
        int clampedEnd = ((selectionEnd ^ end) & (after ^ end)) < 0 ? text.length() : end;
        // Text after the cursor is removed first, and the before range is then computed from the
        // selection start as read again. Example: text length 10, cursor at 4, lengths 2 and 3
        // delete [4,7) and then [2,4).
        buffer.delete(buffer.selectionEnd, Math.min(clampedEnd, text.length()));
        int selectionStart = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        int start = selectionStart - before;
        // on int overflow the start falls back to 0
        buffer.delete(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start),
                buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteAroundCursorCommand)) {
            return false;
        }
        DeleteAroundCursorCommand other = (DeleteAroundCursorCommand) o;
        int before = other.lengthBeforeCursor;
        if (this.lengthBeforeCursor != before) {
            return false;
        }
        return lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: lengths 2 and 3 hash to 2 * 31 + 3 = 65.
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringBuilders.closeWith(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=")
                .append(lengthBeforeCursor).append(", lengthAfterCursor="), lengthAfterCursor, ')');
    }
}
