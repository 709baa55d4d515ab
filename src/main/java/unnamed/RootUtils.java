package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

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

    /** Writes content to path through the main shell (parent folders made, mode 644). */
    public static boolean writeFile(String content, String path) {
        String data = Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8));
        return ShellCommand.of("mkdir -p " + quote(new File(path).getParent()),
                "echo " + quote(data) + " | base64 -d > " + quote(path) + " && chmod 644 " + quote(path)).exec() == 0;
    }

    /** Deletes path through the main shell; a missing file counts as deleted. */
    public static boolean deleteFile(String path) {
        return ShellCommand.of("rm -f " + quote(path)).exec() == 0;
    }

    /** One shell argument: single quotes inside are closed, escaped and reopened. */
    static String quote(String arg) {
        return "'" + arg.replace("'", "'\\''") + "'";
    }
}
