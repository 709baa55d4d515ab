// Stand-in for an unidentified library owner of change listeners (SwitchLambda case 22 returns the
// effect result that removes one); only the listener list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagReader {
    public final List listeners = new ArrayList();
}
