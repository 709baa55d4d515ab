// Stand-in for Compose's internal error log (DispatchTask2 case 20).
package unnamed;

public final class SelectionLog {
    public static void error(String message) {
        System.err.println(message);
    }
}
