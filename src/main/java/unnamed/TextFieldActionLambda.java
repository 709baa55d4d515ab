/*
 * Zero-argument callback that acts on a CancelableRequest by kind: kind 0 reports whether editing
 * is allowed, kind 1 selects all text, and any other kind runs onAction when one is set.
 */
package unnamed;

public final class TextFieldActionLambda implements Lambda0 {
    public final int kind;
    public final CancelableRequest request;

    @Override
    public final Object invoke() {
        UnitResult done = UnitResult.INSTANCE;
        CancelableRequest state = this.request;
        switch (kind) {
            case 0: {
                return Boolean.valueOf(!state.readOnly);
            }
            case 1: {
                // The selection runs from 0 to the text length, so "abc" gives 0 to 3. The new
                // value goes to onValueChange first; its selection is then stored as pending and
                // copied into lastValue before refresh(true).
                TextValue value = CancelableRequest.withSelection(state.currentValue().text, Matrices.packRange(0, state.currentValue().text.value.length()));
                state.onValueChange.invoke(value);
                long selection = value.selection;
                state.pendingSelection = new TextRangeBox(selection);
                state.lastValue = TextValue.copy(state.lastValue, (String) null, selection, 5);
                state.refresh(true);
                return done;
            }
            default: {
                Lambda0 action = state.onAction;
                if (action != null) {
                    action.invoke();
                }
                return done;
            }
        }
    }


    public TextFieldActionLambda(CancelableRequest request, int kind) {
        this.kind = kind;
        this.request = request;
    }

}
