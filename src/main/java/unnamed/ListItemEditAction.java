/*
 * Commits an edited text entry into either the keyword list (kind 0) or the view id list (other
 * kinds) of a dialog options object. The text is trimmed, and nothing happens if it is empty.
 * Otherwise a copy of the list gets the text appended, or written at the index from the index
 * source. The updated options copy goes to the change callback, and the editing slot is set to
 * false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemEditAction implements Action {
    public final int kind;
    public final ContentSlot editing;
    public final ContentSlot indexSource;
    public final Function1 onChange;
    public final BlockDialogOptions state;
    public final ContentSlot textSource;

    public ListItemEditAction(BlockDialogOptions state, Function1 onChange, ContentSlot textSource, ContentSlot indexSource, ContentSlot editing, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
        this.textSource = textSource;
        this.indexSource = indexSource;
        this.editing = editing;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentSlot editingSlot = this.editing;
        FlagReader indexReader = this.indexSource;
        FlagReader textReader = this.textSource;
        Function1 changeCallback = this.onChange;
        switch (i) {
            case 0: {
                String trimmed = StringOps.trim((String) textReader.getValue()).toString();
                if (!StringOps.isEmpty(trimmed)) {
                    BlockDialogOptions options = this.state;
                    List keywords = options.getKeywords();
                    // A new list is built so the options' current list is never changed in place;
                    // the update reaches callers only through the copied options.
                    ArrayList updated = new ArrayList(keywords);
                    Integer index = (Integer) indexReader.getValue();
                    // A null index appends a new entry; otherwise the entry at that index is replaced.
                    if (index == null) {
                        updated.add(trimmed);
                    } else {
                        int position = index.intValue();
                        // An out-of-range index leaves the list as it was, but the callback and
                        // editing reset still run; index 5 on a 3-item list resubmits the same
                        // items.
                        if (position >= 0 && position < updated.size()) {
                            updated.set(position, trimmed);
                        }
                    }
                    // Mask 27 leaves the other arguments at their defaults and supplies only the
                    // keyword list; the view id branch uses 15 so that only the view id list is
                    // supplied.
                    changeCallback.invoke(BlockDialogOptions.copy$default(options, false, false, updated, false, null, 27));
                    // Editing closes only after a commit; empty text keeps the editor open.
                    editingSlot.setValue(Boolean.FALSE);
                }
                return unit;
            }
            default: {
                String trimmed = StringOps.trim((String) textReader.getValue()).toString();
                if (Matrices.isNotEmpty(trimmed)) {
                    BlockDialogOptions options = this.state;
                    List viewIds = options.getViewIds();
                    ArrayList updated = new ArrayList(viewIds);
                    Integer index = (Integer) indexReader.getValue();
                    if (index == null) {
                        updated.add(trimmed);
                    } else {
                        int position = index.intValue();
                        if (position >= 0 && position < updated.size()) {
                            updated.set(position, trimmed);
                        }
                    }
                    changeCallback.invoke(BlockDialogOptions.copy$default(options, false, false, null, false, updated, 15));
                    editingSlot.setValue(Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}
