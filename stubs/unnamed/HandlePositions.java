// Stand-in for Compose foundation's handle position of a selection anchor (DispatchTask2 case 20); the stand-in has no layout, so the position stays unspecified.
package unnamed;

public final class HandlePositions {
    public static long handlePosition(SelectionHandle handle, long size, Object anchor) {
        return 9205357640488583168L;
    }
}
