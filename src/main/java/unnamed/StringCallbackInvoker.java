/*
 * Wraps a one-argument callback and its string so the call can be passed on as a no-argument
 * function that returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    /**
     * index only selects a switch branch and is not used anywhere else.
     */
    public final int index;
    public final Function1 callback;
    public final String text;

    public StringCallbackInvoker(int index, Function1 callback, String text) {
        this.index = index;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        Function1 callback = this.callback;
        // Every case makes the same callback.invoke(text) call and returns Unit.INSTANCE,
        // including any index outside 0 to 5 through default. For example, index 3 and index 42
        // behave alike.
        switch (index) {
            case 0:
                callback.invoke(text);
                return unit;
            case 1:
                callback.invoke(text);
                return unit;
            case 2:
                callback.invoke(text);
                return unit;
            case 3:
                callback.invoke(text);
                return unit;
            case 4:
                callback.invoke(text);
                return unit;
            case 5:
                callback.invoke(text);
                return unit;
            default:
                callback.invoke(text);
                return unit;
        }
    }
}
