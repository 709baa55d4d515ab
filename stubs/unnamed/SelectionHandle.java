// Stand-in for Compose foundation's selection manager as its handle-position lambda reads it (DispatchTask2 case 20).
package unnamed;

public class SelectionHandle {
    public SelectionAnchors layoutState;
    public SelectionMode mode;

    public SelectionAnchors getLayoutState() {
        return layoutState;
    }

    public SelectionMode getMode() {
        return mode;
    }
}
