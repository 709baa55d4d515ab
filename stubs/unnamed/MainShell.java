// Stand-in for libsu's main-shell holder (com.topjohnwu.superuser), which no registry serves:
// the builder the main shell is made with, and the main shell once made.
package unnamed;

import java.io.IOException;

public final class MainShell {
    public static boolean mainCreated;
    public static ShellConfig builder;
    private static ShellCommand cached;

    private MainShell() {
    }

    public static synchronized ShellCommand getCachedShell() {
        return cached;
    }

    /** The main shell, started with the builder on first use. */
    public static synchronized ShellCommand get() throws IOException {
        if (cached == null) {
            mainCreated = true;
            cached = ShellCommand.start(builder != null ? builder : new ShellConfig());
        }
        return cached;
    }
}
