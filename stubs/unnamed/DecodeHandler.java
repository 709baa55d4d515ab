// Stand-in for Ktor Compression's request decoding hook handler (ReceiveRequestBytes)
// (ktor-server-compression, which no registry here serves); only what DispatchFunction3 case 14
// uses.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class DecodeHandler implements Function3 {
    public final EncoderRegistry registry;

    public DecodeHandler(EncoderRegistry registry, Object continuation, int kind) {
        this.registry = registry;
    }

    public Object invoke(Object call, Object body, Object continuation) {
        throw new UnsupportedOperationException("Ktor Compression is not served");
    }
}
