package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultHolder2 {

    /**
     * A single shared holder, created once when the class loads.
     */
    public static final Lazy defaultValue;

    static {
        // The stored application (IntListSerializerFactory kind 5): the one AppContextHolder keeps.
        kotlin.jvm.functions.Function0 function1 = () -> AppContextHolder.context;
        defaultValue = LazyKt.lazy(function1);
    }
}
