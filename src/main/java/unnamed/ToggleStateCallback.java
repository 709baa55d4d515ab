/*
 * Acts as a one-argument callback whose behavior is fixed by kind, and joins an outer callback
 * with a MutableState. Kind 0 passes a String to the callback and then sets the state to false.
 * Kind 1 stores the new display options in the state and then forwards them. The remaining kinds
 * read the stored options, replace one boolean in a copy and pass that copy to the callback
 * without writing the state. Any state read must already hold RecordListDisplayOptions, or the
 * cast throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStateCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own branches, and every other value
     * takes the default.
     */
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    /**
     * The kind comes last here, although it is the first field.
     */
    public ToggleStateCallback(Function1 callback, MutableState state, int i) {
        this.kind = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        // Kinds 2 to 5 change one flag on a copy of the stored options: status, summary, time and
        // app icon in turn.
        switch (kind) {
            case 0:
                callback.invoke((String) obj);
                // The state is cleared only after the callback returns. If the callback throws,
                // the state keeps its old value.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                RecordListDisplayOptions recordListDisplayOptions = (RecordListDisplayOptions) obj;
                // The state is written before the callback runs, so a callback that reads the
                // state already sees the new options.
                state.setValue(recordListDisplayOptions);
                callback.invoke(recordListDisplayOptions);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = (Boolean) obj;
                RecordListDisplayOptions recordListDisplayOptions2 = (RecordListDisplayOptions) state.getValue();
                // copy takes app icon, app name, package name, summary, time and status in that
                // order. Here the new value replaces status.
                callback.invoke(recordListDisplayOptions2.copy(recordListDisplayOptions2.getShowAppIcon(), recordListDisplayOptions2.getShowAppName(), recordListDisplayOptions2.getShowPackageName(), recordListDisplayOptions2.getShowSummary(), recordListDisplayOptions2.getShowTime(), booleanValue));
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue2 = (Boolean) obj;
                RecordListDisplayOptions recordListDisplayOptions3 = (RecordListDisplayOptions) state.getValue();
                callback.invoke(recordListDisplayOptions3.copy(recordListDisplayOptions3.getShowAppIcon(), recordListDisplayOptions3.getShowAppName(), recordListDisplayOptions3.getShowPackageName(), booleanValue2, recordListDisplayOptions3.getShowTime(), recordListDisplayOptions3.getShowStatus()));
                return Unit.INSTANCE;
            case 4:
                boolean booleanValue3 = (Boolean) obj;
                RecordListDisplayOptions recordListDisplayOptions4 = (RecordListDisplayOptions) state.getValue();
                callback.invoke(recordListDisplayOptions4.copy(recordListDisplayOptions4.getShowAppIcon(), recordListDisplayOptions4.getShowAppName(), recordListDisplayOptions4.getShowPackageName(), recordListDisplayOptions4.getShowSummary(), booleanValue3, recordListDisplayOptions4.getShowStatus()));
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here, not just 5, and replaces the app icon flag.
            default:
                boolean booleanValue4 = (Boolean) obj;
                RecordListDisplayOptions recordListDisplayOptions5 = (RecordListDisplayOptions) state.getValue();
                callback.invoke(recordListDisplayOptions5.copy(booleanValue4, recordListDisplayOptions5.getShowAppName(), recordListDisplayOptions5.getShowPackageName(), recordListDisplayOptions5.getShowSummary(), recordListDisplayOptions5.getShowTime(), recordListDisplayOptions5.getShowStatus()));
                return Unit.INSTANCE;
        }
    }
}
