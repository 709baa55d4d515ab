// Stand-in for Ktor CORS's OPTIONS handler of its wildcard route (ktor-server-cors, which no
// registry here serves); only what DispatchFunction3 case 6 uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OptionsResponder implements Function2 {
    public OptionsResponder(int arity, Object continuation, int kind) {
    }

    public Object invoke(Object routingContext, Object continuation) {
        throw new UnsupportedOperationException("Ktor CORS is not served");
    }
}
