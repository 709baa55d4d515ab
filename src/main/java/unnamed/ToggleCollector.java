/*
 * A flow collector step chosen by caseIndex. Index 0 stores each Boolean into the logger's
 * toggleState, and any other index forwards each Toggle to the logger's toggleSink. Both return
 * Unit directly.
 */
package unnamed;

public final class ToggleCollector implements StepFunction {
    public final int caseIndex;
    public final Logger3 logger;

    public ToggleCollector(Logger3 logger, int caseIndex) {
        this.caseIndex = caseIndex;
        this.logger = logger;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        int caseIndex = this.caseIndex;
        UnitValue result = UnitValue.INSTANCE;
        Logger3 logger = this.logger;

        switch (caseIndex) {
            case 0: {
                Boolean checked = (Boolean) value;
                // getClass throws NullPointerException on a null value, or on a null toggleState
                // below, before any state is updated.
                checked.getClass();
                StateHolder chatState = logger.toggleState;
                chatState.getClass();
                chatState.updateState(null, checked);
                return result;
            }
            default: {
                Toggle toggleItem = (Toggle) value;
                logger.toggleSink.accept(toggleItem);
                return result;
            }
        }
    }
}
