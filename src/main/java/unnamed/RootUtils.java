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

    /** Stops the package through the main shell. */
    public static boolean forceStop(String packageName) {
        return ShellCommand.of("am force-stop " + quote(packageName)).exec() == 0;
    }

    /** Stops the package, then starts the given activity of it, through the main shell. */
    public static boolean restartApp(String packageName, String activityName) {
        return ShellCommand.of("am force-stop " + quote(packageName),
                "am start -n " + quote(packageName + "/" + activityName)).exec() == 0;
    }

    /** Enables a disabled package through the main shell. */
    public static boolean unfreeze(String packageName) {
        return ShellCommand.of("pm enable " + quote(packageName)).exec() == 0;
    }

    /** One shell argument: single quotes inside are closed, escaped and reopened. */
    static String quote(String arg) {
        return "'" + arg.replace("'", "'\\''") + "'";
    }
}
