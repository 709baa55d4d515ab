/*
 * Holds a modifier, a character and a packed long value. When Compose later invokes it with a
 * Composer, it redraws that letter through CharacterIcons.drawLetter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Modifier target;
    public final char symbol;
    public final long packedValue;

    public ComposableInvoker(Modifier target, char symbol, long packedValue, int changed) {
        this.target = target;
        this.symbol = symbol;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The flags handed to drawLetter come from the fixed value 433 passed through
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(433);
        CharacterIcons.drawLetter(this.target, this.symbol, this.packedValue, composer2, flags);
        // Function2 needs an Object result, so Unit is returned. The second argument is never
        // read.
        return Unit.INSTANCE;
    }
}
