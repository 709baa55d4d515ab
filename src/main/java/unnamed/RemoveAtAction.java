/*
 * Removes the entry at the index held in indexState and reports the result. The caller's list is
 * copied and the copy loses that position. onRemoved then receives notifyFlag and the copy, after
 * which busyState is set to false and indexState to -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemoveAtAction implements Function0 {
    public final List items;
    public final Function2 onRemoved;
    public final boolean notifyFlag;
    public final MutableState indexState;
    public final MutableState busyState;

    public RemoveAtAction(List items, Function2 onRemoved, boolean notifyFlag, MutableState indexState, MutableState busyState) {
        this.items = items;
        this.onRemoved = onRemoved;
        this.notifyFlag = notifyFlag;
        this.indexState = indexState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke() {
        ArrayList copy = new ArrayList(this.items);
        int index = ((Number) this.indexState.getValue()).intValue();
        // remove with an int argument drops by position. An index outside the copy, such as -1,
        // throws before the callback and the state resets run.
        copy.remove(index);
        Boolean flag = this.notifyFlag;
        // The callback runs before the resets, so it still sees indexState holding the removed
        // position.
        this.onRemoved.invoke(flag, copy);
        this.busyState.setValue(Boolean.FALSE);
        this.indexState.setValue(-1);
        return Unit.INSTANCE;
    }
}
