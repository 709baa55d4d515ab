// Stand-in for foundation's multi-text selection layout (SwitchLambda case 18, its select-whole-text
// step for each text between the two handles; the served foundation keeps it private): the text's
// selection from start to end (reversed when the handles are crossed), stored under its selectable id.
package unnamed;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;

public class SelectionHelper {
    public static void applySelection(Selection selection, MutableLongObjectMap subSelections, SelectableInfo info, int start, int end) {
        Selection subSelection = selection.getHandlesCrossed()
                ? info.makeSingleLayoutSelection(end, start)
                : info.makeSingleLayoutSelection(start, end);
        subSelections.set(info.getSelectableId(), subSelection);
    }
}
