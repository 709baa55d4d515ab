// Stand-in for Ktor Compression's response encoding hook handler (ResponseBodyReadyForSend)
// (ktor-server-compression, which no registry here serves); only what DispatchFunction3 case 14
// uses.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class EncodeHandler implements Function4 {
    public final EncoderRegistry registry;

    public EncodeHandler(EncoderRegistry registry, Object continuation, int kind) {
        this.registry = registry;
    }

    public Object invoke(Object context, Object call, Object content, Object continuation) {
        throw new UnsupportedOperationException("Ktor Compression is not served");
    }
}
