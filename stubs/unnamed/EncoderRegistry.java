// Stand-in for Ktor Compression's built options
// (ktor-server-compression, which no registry here serves); only what DispatchFunction3 case 14
// uses.
package unnamed;

import java.util.List;
import java.util.Map;

public final class EncoderRegistry {
    public final Map encoders;
    public final List conditions;

    public EncoderRegistry(Map encoders, List conditions) {
        this.encoders = encoders;
        this.conditions = conditions;
    }
}
