// Stand-in for Compose foundation's MarqueeModifierNode private state (DispatchTask2 case 6): its density and its content and container widths.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;

public class MarqueeNodeRef {
    public Density density;
    public MutableIntState widthAnimState;
    public MutableIntState heightAnimState;
}
