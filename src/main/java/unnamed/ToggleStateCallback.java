/*
 * Callback whose kind, fixed at construction, decides how an incoming value reaches the wrapped
 * callback and the shared state cell. Kind 0 forwards a string and then sets the state to false.
 * Kind 1 stores new RecordListDisplayOptions in the state and then forwards them. Every other kind
 * turns a boolean into a copy of the options currently in the state and forwards that copy without
 * writing it back.
 */
package unnamed;

public final class ToggleStateCallback implements SingleArgFunction {
    public final int kind;
    public final SingleArgFunction callback;
    public final StateCell state;

    public ToggleStateCallback(SingleArgFunction callback, StateCell state, int i) {
        this.kind = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The string is forwarded before the state turns false, so the callback runs while
                // the cell still holds its old value.
                callback.invoke((String) obj);
                state.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 1:
                RecordListDisplayOptions recordListDisplayOptions = (RecordListDisplayOptions) obj;
                // The state is written before the callback, so the callback already sees the new
                // options in the cell.
                state.setValue(recordListDisplayOptions);
                callback.invoke(recordListDisplayOptions);
                return VoidResult.INSTANCE;
            case 2:
                boolean booleanValue = (Boolean) obj;
                RecordListDisplayOptions recordListDisplayOptions2 = (RecordListDisplayOptions) state.getValue();
                // Kinds 2, 3 and 4 and the default branch each put the new boolean in a different
                // argument position of copy, with a different final integer.
                callback.invoke(RecordListDisplayOptions.copy(recordListDisplayOptions2, false, false, false, booleanValue, 31));
                return VoidResult.INSTANCE;
            case 3:
                boolean booleanValue2 = (Boolean) obj;
                RecordListDisplayOptions recordListDisplayOptions3 = (RecordListDisplayOptions) state.getValue();
                callback.invoke(RecordListDisplayOptions.copy(recordListDisplayOptions3, false, booleanValue2, false, false, 55));
                return VoidResult.INSTANCE;
            case 4:
                boolean booleanValue3 = (Boolean) obj;
                RecordListDisplayOptions recordListDisplayOptions4 = (RecordListDisplayOptions) state.getValue();
                callback.invoke(RecordListDisplayOptions.copy(recordListDisplayOptions4, false, false, booleanValue3, false, 47));
                return VoidResult.INSTANCE;
            // Every kind other than 0 to 4 ends here, passing the boolean as the first flag of
            // copy.
            default:
                boolean booleanValue4 = (Boolean) obj;
                RecordListDisplayOptions recordListDisplayOptions5 = (RecordListDisplayOptions) state.getValue();
                callback.invoke(RecordListDisplayOptions.copy(recordListDisplayOptions5, booleanValue4, false, false, false, 62));
                return VoidResult.INSTANCE;
        }
    }
}
