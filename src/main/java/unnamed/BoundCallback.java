/*
 * Wraps a one-argument function and its argument as a no-argument function that applies the
 * function to the stored argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundCallback implements Function0 {
    public final int kind;
    public final Function1 block;
    public final Object data;

    public BoundCallback(Function1 block, Object data, int kind) {
        this.kind = kind;
        this.block = block;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Each branch calls block with data and returns Unit.INSTANCE, so kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                this.block.invoke(this.data);
                return Unit.INSTANCE;
            default:
                this.block.invoke(this.data);
                return Unit.INSTANCE;
        }
    }
}
