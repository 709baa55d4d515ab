/*
 * Applies one of three actions to the owning PopupLayout, chosen by index. Index 0 passes a config
 * value's raw value to applyValue, index 1 sets the popup content size and then refreshes, and any
 * other index runs an ActionFunction on the owner's handler thread. Every branch returns the unit
 * value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ViewHandlerAction extends LambdaBase implements ValueFunction {
    public final PopupLayout owner;

    public final int index;

    public ViewHandlerAction(final PopupLayout owner, final int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object argument) {
        final int index = this.index;
        final UnitValue unit = UnitValue.INSTANCE;
        final PopupLayout owner = this.owner;
        switch (index) {
            default: {
                final ActionFunction actionFunction = (ActionFunction)argument;
                final Handler handler = owner.getHandler();
                Looper looper;
                if (handler != null) {
                    looper = handler.getLooper();
                }
                else {
                    looper = null;
                }
                // Runs inline when already on the handler's looper, otherwise posts to it. With no
                // handler, looper is null, so the action runs inline only if the current thread
                // has no looper and is otherwise dropped.
                if (looper == Looper.myLooper()) {
                    actionFunction.invoke();
                }
                else {
                    final Handler handler2 = owner.getHandler();
                    if (handler2 != null) {
                        handler2.post(new InvokeRunnable(5, actionFunction));
                    }
                }
                return unit;
            }
            case 1: {
                final PackedSize size = (PackedSize)argument;
                final long packedValue = size.packedValue;
                owner.setPopupContentSize_fhxjrPA(size);
                owner.refresh();
                return unit;
            }
            case 0: {
                owner.applyValue(((ConfigValue)argument).rawValue());
                return unit;
            }
        }
    }
}
