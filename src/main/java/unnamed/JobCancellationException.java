/*
 * A cancellation exception that records the job it concerns and compares by value over its
 * message, job and cause. A null job is replaced by Sentinels.NULL in equals, hashCode and
 * toString, so instances with no job compare and print the same way. fillInStackTrace sets an
 * empty stack trace instead of capturing the current one. getThrowable returns null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException implements ThrowableProvider {
    /**
     * transient keeps the job out of Java serialization.
     */
    public final transient JobHandle job;

    public JobCancellationException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        // initCause is called only for a non-null cause; without one, getCause stays null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when message, job (null read as the sentinel) and cause all
        // match; the same object is equal at once.
        if (other != this) {
            if (other instanceof JobCancellationException) {
                JobCancellationException o = (JobCancellationException) other;
                if (Objects2.areEqual(o.getMessage(), getMessage())) {
                    Object objectOrValue = o.job;
                    if (objectOrValue == null) {
                        objectOrValue = Sentinels.NULL;
                    }
                    Object thisObjectOrValue = this.job;
                    if (thisObjectOrValue == null) {
                        thisObjectOrValue = Sentinels.NULL;
                    }
                    if (objectOrValue.equals(thisObjectOrValue) && Objects2.areEqual(o.getCause(), getCause())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Throwable getThrowable() {
        return null;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The stack trace is an empty array, and this instance is returned as the fillInStackTrace
        // contract requires.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        Object thisObjectOrValue2 = this.job;
        if (thisObjectOrValue2 == null) {
            thisObjectOrValue2 = Sentinels.NULL;
        }
        // Combines message, job (or the sentinel) and cause with multiplier 31, covering the same
        // fields that equals compares.
        int result = ((getMessage().hashCode() * 31) + thisObjectOrValue2.hashCode()) * 31;
        Throwable cause = getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("; job=");
        Object thisObjectOrValue = this.job;
        if (thisObjectOrValue == null) {
            thisObjectOrValue = Sentinels.NULL;
        }
        sb.append(thisObjectOrValue);
        return sb.toString();
    }
}
