package unnamed;

import java.io.IOException;

/**
 * Root access through the main shell.
 */
public final class RootUtils {
    public static boolean initialized;
    /** Whether the main shell runs as root; false until it has started. */
    public static volatile boolean rootAvailable;

    private RootUtils() {
    }

    /** Starts the main shell in the background, so the caller's thread does not wait for su. */
    public static void startMainShell() {
        ShellCommand.EXECUTOR.submit(RootUtils::isRootAvailable);
    }

    /** Waits for the main shell; false when it could not start or is not root. */
    public static boolean isRootAvailable() {
        try {
            rootAvailable = MainShell.get().isRoot();
        } catch (IOException e) {
            rootAvailable = false;
        }
        return rootAvailable;
    }
}
