/*
 * Runs a batch of shell commands through a process's standard streams and collects the output. run
 * starts collectors for stdout and stderr on the shared ShellCommand executor, writes each line of
 * each command followed by a newline, appends a terminator script, then blocks until both
 * collectors finish, storing the Integer from the stdout collector as the exit code.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class ShellSessionExecutor implements Writable {
    /**
     * One random marker per class load, shared by every instance.
     */
    public static final String sessionMarker;
    public static final byte[] terminatorBytes;
    public final ArrayList commands;
    public final ShellResult resultHolder;

    static {
        String randomUuid = UUID.randomUUID().toString();
        sessionMarker = randomUuid;
        // Echoes the marker on both streams, then the exit status of the last command.
        String script = "__RET=$?;echo %1$s;echo %1$s >&2;echo $__RET;unset __RET\n";
        String format = String.format(script, randomUuid);
        terminatorBytes = format.getBytes(StandardCharsets.UTF_8);
    }

    public ShellSessionExecutor(ArrayList commands, ShellResult resultHolder) {
        this.commands = commands;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run(OutputStream stdin, InputStream stdoutProvider, InputStream stderrProvider) throws IOException {
        ExecutorService executor = ShellCommand.EXECUTOR;
        ShellResult holder = this.resultHolder;
        // Collectors start before any input is written, so both streams are read while commands
        // run.
        Future stdoutFuture = executor.submit(new StreamCollector(stdoutProvider, (List) holder.out, 1));
        Future stderrFuture = executor.submit(new StreamCollector(stderrProvider, (List) holder.err, 0));

        Iterator commandIterator = this.commands.iterator();
        while (commandIterator.hasNext()) {
            StringArrayCloseable command = (StringArrayCloseable) commandIterator.next();
            String[] lines = command.values;
            Iterator lineIterator = Arrays.asList(lines).iterator();
            while (lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                stdin.write(line.getBytes(StandardCharsets.UTF_8));
                // Byte 10 is the newline ending each line.
                stdin.write(10);
            }
        }

        // The terminator follows all commands, so the status it echoes is the last command's.
        stdin.write(terminatorBytes);
        stdin.flush();

        try {
            // stdout is awaited first and its result becomes exitCode; stderr is awaited only for
            // completion.
            holder.exitCode = (Integer) stdoutFuture.get();
            stderrFuture.get();
        } catch (ExecutionException exception) {
            // A failure or interrupt in either wait surfaces as InterruptedIOException with the
            // original as cause.
            InterruptedIOException ex = new InterruptedIOException();
            ex.initCause(exception);
            throw ex;
        } catch (InterruptedException interrupted) {
            InterruptedIOException ex2 = new InterruptedIOException();
            ex2.initCause(interrupted);
            throw ex2;
        }
    }
}
