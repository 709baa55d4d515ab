// Stand-in for the keyed item of the Compose runtime state that DispatchTask2 case 27 updates.
package unnamed;

public class KeyedSlot {
    public Object key;
}
