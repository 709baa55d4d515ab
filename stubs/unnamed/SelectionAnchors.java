// Stand-in for Compose foundation's Selection (DispatchTask2 case 20): its start and end anchors.
package unnamed;

public class SelectionAnchors {
    public Object start;
    public Object end;
}
