/*
 * Turns a single new value into a full state update. Each kind builds a copy of the ClipboardHooks
 * state with one field replaced and passes that copy to the callback. Kinds 0 to 2 and the default
 * branch expect a Boolean. Kind 3 expects an Integer index and removes the filter keyword at that
 * index.
 */
package unnamed;

import java.util.ArrayList;

public final class StateUpdateCallback implements Lambda1 {
    public final int kind;
    public final Lambda1 callback;
    public final ClipboardHooks state;

    public StateUpdateCallback(int kind, ClipboardHooks state, Lambda1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    public Object invoke(Object newValue) {
        switch(this.kind) {
            case 0: {
                boolean v = (Boolean)newValue;
                // Mask 27 is binary 11011, leaving only bit 2 clear, which is the position where v
                // is passed.
                this.callback.invoke(ClipboardHooks.copy(this.state, false, false, v, false, null, 27));
                return VoidResult.INSTANCE;
            }
            case 1: {
                boolean v = (Boolean)newValue;
                // Mask 23 leaves only bit 3 clear, matching the fourth boolean position where v is
                // passed.
                this.callback.invoke(ClipboardHooks.copy(this.state, false, false, false, v, null, 23));
                return VoidResult.INSTANCE;
            }
            case 2: {
                boolean v = (Boolean)newValue;
                // Mask 29 leaves only bit 1 clear, matching the second boolean position.
                this.callback.invoke(ClipboardHooks.copy(this.state, false, v, false, false, null, 29));
                return VoidResult.INSTANCE;
            }
            case 3: {
                int index = (Integer)newValue;
                Iterable keywords = this.state.getFilterKeywords();
                ArrayList remaining = new ArrayList();
                int position = 0;

                // Keep every keyword except the one at the removed index
                for (Object item : keywords) {
                    int next = position + 1;
                    // position turns negative only after int overflow;
                    // CollectionErrors.throwIndexOverflow is called before the item is used.
                    if (position < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    // Example: keywords [a, b, c] with index 1 leave [a, c]. An index outside the
                    // list keeps every keyword.
                    if (position != index) {
                        remaining.add(item);
                    }
                    position = next;
                }

                // Mask 15 leaves only bit 4 clear, the position where the new keyword list is
                // passed.
                this.callback.invoke(ClipboardHooks.copy(this.state, false, false, false, false, remaining, 15));
                return VoidResult.INSTANCE;
            }
            default: {
                boolean v = (Boolean)newValue;
                // Any kind other than 0 to 3 lands here; mask 30 leaves only bit 0 clear, where v
                // is passed.
                this.callback.invoke(ClipboardHooks.copy(this.state, v, false, false, false, null, 30));
                return VoidResult.INSTANCE;
            }
        }
    }

}
