package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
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

    /**
     * Writes content to path as root (parent folders made, mode 644); false without root or when
     * the shell reports an error.
     */
    public static boolean writeFile(String content, String path) {
        String data = Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8));
        String parent = new File(path).getParent();
        return exec("mkdir -p " + quote(parent) + " && echo " + quote(data) + " | base64 -d > " + quote(path)
                + " && chmod 644 " + quote(path)) == 0;
    }

    /** Deletes path as root; a missing file counts as deleted. False without root. */
    public static boolean deleteFile(String path) {
        return exec("rm -f " + quote(path)) == 0;
    }

    /** Runs one command on the main shell and returns its exit code, or -1 without root. */
    static synchronized int exec(String command) {
        if (!isRootAvailable()) {
            return -1;
        }
        try {
            ShellCommand shell = MainShell.get();
            OutputStream stdin = shell.process.getOutputStream();
            String marker = "__ralvodex_rc=";
            stdin.write(("(" + command + ") >/dev/null 2>&1; echo " + marker + "$?\n").getBytes(StandardCharsets.UTF_8));
            stdin.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(shell.process.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(marker)) {
                    return Integer.parseInt(line.substring(marker.length()).trim());
                }
            }
            return -1;
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
    }

    private static String quote(String text) {
        return "'" + text.replace("'", "'\\''") + "'";
    }
}
