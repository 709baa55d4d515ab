// Stand-in for foundation's selection helper of SwitchLambda case 18 (select-all over a text handle);
// the library keeps it private, and nothing built reaches that case.
package unnamed;

public class SelectionHelper {
    public static void applySelection(SelectionSource source, Object layoutState, HandleInfo handle, int start, int end) {
    }
}
