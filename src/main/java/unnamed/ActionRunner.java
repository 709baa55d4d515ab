/*
 * Calls the stored action's invoke whenever perform runs; action must be assigned beforehand.
 */
package unnamed;

public final class ActionRunner extends Invocation {
    public Action action;

    @Override
    public final void perform() {
        action.invoke();
    }

    public ActionRunner(AppContextHolder context) {
        super(context);
    }
}
