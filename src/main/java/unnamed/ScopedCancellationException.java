/*
 * Cancellation exception that carries the job it came from. createCopy builds a new instance with
 * the same message, or an empty one if the message is null, and the same job, then sets the
 * original as its cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedCancellationException extends CancellationException implements CopyableError {
    /**
     * transient, so the job is left out when the exception is serialized with Java serialization.
     */
    public final transient JobHandle job;

    public ScopedCancellationException(String s, JobHandle job) {
        super(s);
        this.job = job;
    }

    @Override
    public final Throwable createCopy() {
        String message;
        Throwable e = new ScopedCancellationException((message = getMessage()) == null ? "" : message, job);
        e.initCause(this);
        return e;
    }
}
