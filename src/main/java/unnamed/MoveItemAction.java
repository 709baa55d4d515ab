/*
 * Moves one entry of a list held in Compose state from one lazy-list position to another, as a
 * four-argument suspend lambda taking a scope, the source item, the target item and a
 * continuation. Each invoke builds a fresh instance carrying the two shared states, fills in the
 * positions and runs the body straight away, so nothing actually suspends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class MoveItemAction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public LazyListItemInfo from;
    public LazyListItemInfo to;
    public final MutableState enabledState;
    public final MutableState itemsState;

    public MoveItemAction(final MutableState state, final MutableState state2, final Continuation continuation) {
        super(4, continuation);
        this.enabledState = state;
        this.itemsState = state2;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final LazyListItemInfo from = this.from;
        final LazyListItemInfo to = this.to;
        ResultKt.throwOnFailure(o);
        // When the enabled flag is false, the list state is left untouched.
        if ((Boolean) this.enabledState.getValue()) {
            final MutableState items = this.itemsState;
            Collection value = (List) items.getValue();
            final int fromIndex = from.getIndex();
            final int toIndex = to.getIndex();
            // Equal or out-of-range indices skip the move, yet the unchanged list is still written
            // back below.
            if (fromIndex != toIndex && fromIndex >= 0 && fromIndex < value.size() && toIndex >= 0 && toIndex < value.size()) {
                ArrayList list = new ArrayList<>(value);
                // The list is copied first, then the entry is removed and reinserted: with [A, B,
                // C, D], moving from 1 to 3 gives [A, C, D, B].
                list.add(toIndex, list.remove(fromIndex));
                value = list;
            }
            items.setValue(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {
        CoroutineScope scope = (CoroutineScope) o;
        LazyListItemInfo fromPosition = (LazyListItemInfo) o1;
        LazyListItemInfo toPosition = (LazyListItemInfo) o2;
        Continuation continuation = (Continuation) o3;
        MoveItemAction action = new MoveItemAction(this.enabledState, this.itemsState, continuation);
        action.from = fromPosition;
        action.to = toPosition;
        Unit unit = Unit.INSTANCE;
        // The scope argument is ignored, and Unit is returned directly.
        action.invokeSuspend(unit);
        return unit;
    }
}
