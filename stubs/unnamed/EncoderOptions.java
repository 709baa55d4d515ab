// Stand-in for Ktor Compression's per-encoder options
// (ktor-server-compression, which no registry here serves); only what DispatchFunction3 case 14
// uses.
package unnamed;

import io.ktor.util.ContentEncoder;

import java.util.List;

public final class EncoderOptions {
    public final ContentEncoder encoder;
    public final List conditions;
    public final double priority;

    public EncoderOptions(ContentEncoder encoder, List conditions, double priority) {
        this.encoder = encoder;
        this.conditions = conditions;
        this.priority = priority;
    }
}
