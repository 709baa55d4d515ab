// Stand-in for libsu's Shell (com.topjohnwu.superuser), which no registry serves: a real shell
// process, root when su starts and answers as uid 0, else a plain sh.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ShellCommand {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Process process;
    private final boolean root;

    private ShellCommand(Process process, boolean root) {
        this.process = process;
        this.root = root;
    }

    public boolean isRoot() {
        return root;
    }

    /** Starts su (unless flags ask for no root), falling back to sh when su is absent or refuses. */
    static ShellCommand start(ShellConfig config) throws IOException {
        if ((config.flags & 1) == 0) {
            Process su = null;
            try {
                su = (config.flags & 2) != 0
                        ? new ProcessBuilder("su", "--mount-master").start()
                        : new ProcessBuilder("su").start();
                if ("0".equals(ask(su, "id -u", config.timeout))) {
                    return new ShellCommand(su, true);
                }
            } catch (IOException e) {
                // no su: as on a phone without root
            }
            if (su != null) {
                su.destroy();
            }
        }
        return new ShellCommand(new ProcessBuilder("sh").start(), false);
    }

    /** A job of commands for the main shell (libsu's Shell.cmd). */
    public static Job of(String... commands) {
        return new Job(commands);
    }

    public static final class Job {
        private final String[] commands;

        Job(String[] commands) {
            this.commands = commands;
        }

        /** Runs the commands in the main shell; the exit status of the last, -1 when it fails. */
        public int exec() {
            try {
                ShellCommand shell = MainShell.get();
                synchronized (shell) {
                    String marker = "__END_" + System.nanoTime();
                    StringBuilder script = new StringBuilder();
                    for (String command : commands) {
                        script.append(command).append(" </dev/null 2>&1\n");
                    }
                    script.append("echo ").append(marker).append("$?\n");
                    OutputStream stdin = shell.process.getOutputStream();
                    stdin.write(script.toString().getBytes(StandardCharsets.UTF_8));
                    stdin.flush();
                    BufferedReader reader = shell.reader();
                    for (String line; (line = reader.readLine()) != null; ) {
                        if (line.startsWith(marker)) {
                            return Integer.parseInt(line.substring(marker.length()).trim());
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                // no shell, or it ended
            }
            return -1;
        }
    }

    private BufferedReader stdout;

    private synchronized BufferedReader reader() {
        if (stdout == null) {
            stdout = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        }
        return stdout;
    }

    private static String ask(Process process, String command, long timeout) {
        try {
            OutputStream stdin = process.getOutputStream();
            stdin.write((command + "\n").getBytes(StandardCharsets.UTF_8));
            stdin.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            Future<String> line = EXECUTOR.submit(reader::readLine);
            String answer = line.get(timeout, TimeUnit.SECONDS);
            return answer == null ? null : answer.trim();
        } catch (Exception e) {
            return null;
        }
    }
}
