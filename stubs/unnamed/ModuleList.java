// Stand-in for the unidentified module list state of SwitchLambda case 28: its modules.
package unnamed;

import java.util.List;

public final class ModuleList {
    public final List modules;

    public ModuleList(List modules) {
        this.modules = modules;
    }
}
