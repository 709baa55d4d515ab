/*
 * Commits one edited text entry into a BlockDialogOptions value when invoked with no arguments.
 * The text comes from a state holder and is trimmed first. It goes into the keyword list or the
 * view id list, depending on kind. A null index state appends the entry, and an integer index
 * replaces the entry at that position. The result is passed as a fresh options copy to onChange,
 * and then the editing flag is set to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ListItemEditAction implements Function0 {
    /**
     * Kind 0 edits the keyword list, and every other value edits the view id list.
     */
    public final int kind;
    public final MutableState editing;
    public final MutableState indexSource;
    public final Function1 onChange;
    public final BlockDialogOptions state;
    public final MutableState textSource;

    public ListItemEditAction(BlockDialogOptions state, Function1 onChange, MutableState textSource, MutableState indexSource, MutableState editing, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
        this.textSource = textSource;
        this.indexSource = indexSource;
        this.editing = editing;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState editingSlot = this.editing;
        State indexReader = this.indexSource;
        State textReader = this.textSource;
        Function1 changeCallback = this.onChange;
        switch (i) {
            case 0: {
                // Trimming makes whitespace-only input count as empty, so nothing is committed and
                // editing stays open; for example "  foo " is stored as "foo".
                String trimmed = StringsKt.trim((CharSequence) (String) textReader.getValue()).toString();
                if (!trimmed.isEmpty()) {
                    BlockDialogOptions options = this.state;
                    List keywords = options.getKeywords();
                    // The current list is copied into a new ArrayList, so the options' own list is
                    // not modified; only the copy reaches copy().
                    ArrayList updated = new ArrayList(keywords);
                    Integer index = (Integer) indexReader.getValue();
                    // A null index appends a new entry; otherwise the entry at that index is replaced.
                    if (index == null) {
                        updated.add(trimmed);
                    } else {
                        int position = index.intValue();
                        // An index outside 0..size-1, such as 5 on a three-entry list, leaves the
                        // list unchanged, yet onChange still fires and editing still closes.
                        if (position >= 0 && position < updated.size()) {
                            updated.set(position, trimmed);
                        }
                    }
                    // Every field of the current options is kept except the keyword list, which
                    // gets the updated list.
                    changeCallback.invoke(options.copy(options.getEnabled(), options.getKeywordMatchEnabled(), updated, options.getIdMatchEnabled(), options.getViewIds()));
                    // Editing is switched off only after onChange has received the new options,
                    // and only for non-empty text.
                    editingSlot.setValue(Boolean.FALSE);
                }
                return unit;
            }
            default: {
                String trimmed = StringsKt.trim((CharSequence) (String) textReader.getValue()).toString();
                if (!trimmed.isEmpty()) {
                    BlockDialogOptions options = this.state;
                    List viewIds = options.getViewIds();
                    ArrayList updated = new ArrayList(viewIds);
                    Integer index = (Integer) indexReader.getValue();
                    // The null-appends, index-replaces rule is the same as in the keyword branch.
                    if (index == null) {
                        updated.add(trimmed);
                    } else {
                        int position = index.intValue();
                        if (position >= 0 && position < updated.size()) {
                            updated.set(position, trimmed);
                        }
                    }
                    // Every field of the current options is kept except the view id list, which
                    // gets the updated list.
                    changeCallback.invoke(options.copy(options.getEnabled(), options.getKeywordMatchEnabled(), options.getKeywords(), options.getIdMatchEnabled(), updated));
                    editingSlot.setValue(Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}
