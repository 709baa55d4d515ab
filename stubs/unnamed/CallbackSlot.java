// Stand-in for the library object whose suspend callback DispatchTask2 case 12 sets (an unidentified Compose internal).
package unnamed;

import kotlin.jvm.functions.Function2;

public class CallbackSlot {
    public Function2 callback;
}
