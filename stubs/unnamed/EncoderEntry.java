// Stand-in for Ktor Compression's per-encoder builder (encoder, conditions, priority)
// (ktor-server-compression, which no registry here serves); only what DispatchFunction3 case 14
// uses.
package unnamed;

import io.ktor.util.ContentEncoder;

import java.util.ArrayList;

public final class EncoderEntry {
    public final ContentEncoder encoder;
    public final ArrayList conditions = new ArrayList();
    public double priority = 1.0;

    public EncoderEntry(ContentEncoder encoder) {
        this.encoder = encoder;
    }
}
