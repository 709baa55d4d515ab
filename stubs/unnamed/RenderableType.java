// Stand-in for kotlin.jvm.internal.TypeReference's private asString(Boolean), which ValueMapper case 10 (TypeReference's argument renderer) calls.
package unnamed;

import kotlin.reflect.KType;

public abstract class RenderableType implements KType {
    public abstract String render(boolean convertPrimitiveToWrapper);
}
