// Stand-in for Ktor Compression's config (encoders by name, global conditions)
// (ktor-server-compression, which no registry here serves); only what DispatchFunction3 case 14
// uses.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class EncoderSettings {
    public final HashMap encoders = new HashMap();
    public final ArrayList conditions = new ArrayList();
}
