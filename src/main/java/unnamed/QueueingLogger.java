/*
 * Collects logging calls as queued event objects instead of writing them out. Each logging method
 * turns its call into a numeric level, an optional marker, a message, an argument array and a
 * throwable, and passes them to enqueueEvent. enqueueEvent stamps the time and the calling
 * thread's name and adds the event to eventQueue. Every enabled check returns true, so no call is
 * filtered here. eventQueue and loggerName must be assigned before the first logging call, since
 * enqueueEvent reads both.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueingLogger implements ApplicationClass, Serializable {
	/**
	 * Shared sink for every event; add is used, so a full bounded queue throws
	 * IllegalStateException instead of blocking.
	 */
	public LinkedBlockingQueue eventQueue;
	/**
	 * Copied by reference into each event's logger field.
	 */
	public DeferredLogger loggerName;

	@Override
	public final void debug(String msg) {
		enqueueEvent(2, null, msg, null, null);
	}

	@Override
	public final void debugWithArgument(Object obj, String msg) {
		// Wraps the single argument so it lands in argArray, not in the throwable slot.
		Object[] objs = new Object[1];
		objs[0] = obj;
		enqueueEvent(2, null, msg, objs, null);
	}

	@Override
	public final boolean isDebugEnabledMarker(LogMarker marker) {
		return true;
	}

	@Override
	public final boolean isErrorEnabled(LogMarker marker) {
		return true;
	}

	@Override
	public final boolean isWarnEnabledMarker(LogMarker marker) {
		return true;
	}

	@Override
	public final void error(String msg) {
		enqueueEvent(5, null, msg, null, null);
	}

	@Override
	public final boolean isInfoEnabled() {
		return true;
	}

	@Override
	public final void warn(LogMarker marker, String msg, Throwable t) {
		enqueueEvent(4, marker, msg, null, t);
	}

	@Override
	public final void errorWithMarker(LogMarker marker, String msg, Throwable t) {
		enqueueEvent(5, marker, msg, null, t);
	}

	@Override
	public final void error(String msg, IOException cause) {
		enqueueEvent(5, null, msg, null, cause);
	}

	@Override
	public final void warnWithArgument(Object obj, String msg) {
		Object[] objs = new Object[1];
		objs[0] = obj;
		enqueueEvent(4, null, msg, objs, null);
	}

	@Override
	public final void errorWithException(Exception cause) {
		// Uses level 4, as the warn methods do, with a fixed message and the exception attached.
		enqueueEvent(4, null, "Exception occurred during engine shutdown", null, cause);
	}

	@Override
	public final void warnWithThrowable(String msg, Throwable t) {
		enqueueEvent(4, null, msg, null, t);
	}

	@Override
	public final boolean isTraceEnabled(LogMarker marker) {
		return true;
	}

	@Override
	public final boolean isDebugEnabled() {
		return true;
	}

	@Override
	public final void debug(String format, Object arg, String arg2) {
		logWithArgument(2, format, arg, arg2);
	}

	@Override
	public final boolean isInfoEnabledMarker(LogMarker marker) {
		return true;
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

	/**
	 * Debug calls here pass level 2, info 3, warn 4 and error 5. Time and thread name are captured
	 * on the caller's thread, so they reflect the logging call, not when the queue is drained.
	 */
	public final void enqueueEvent(int levelInt, LogMarker marker, String msg, Object[] argArray, Throwable t) {
		QueuedLoggingEvent event = new QueuedLoggingEvent();
		event.timeStamp = System.currentTimeMillis();
		event.level = levelInt;
		event.logger = this.loggerName;
		if (marker != null) {
			// The event is new, so the list is created for the first marker; capacity 2 keeps it
			// small.
			ArrayList list = event.markers;
			if (list == null) {
				list = new ArrayList<>(2);
				event.markers = list;
			}
			list.add(marker);
		}
		event.message = msg;
		event.threadName = Thread.currentThread().getName();
		event.argArray = argArray;
		event.throwable = t;
		this.eventQueue.add(event);
	}

	@Override
	public final boolean isWarnEnabled() {
		return true;
	}

	@Override
	public final void warn(String msg) {
		enqueueEvent(4, null, msg, null, null);
	}

	@Override
	public final void info(String msg) {
		enqueueEvent(3, null, msg, null, null);
	}

	@Override
	public final void infoWithMarker(LogMarker marker, String msg, Throwable t) {
		enqueueEvent(3, marker, msg, null, t);
	}

	@Override
	public final void warnLoadFailure(URL url, IOException cause) {
		logWithArgument(5, "Error loading properties file from {}", url, cause);
	}

	/**
	 * Chooses the slot for argInfo: a Throwable becomes the event's throwable and argArray holds
	 * only arg, while anything else joins arg in a two-element argArray. For example,
	 * warnLoadFailure(url, ioException) yields argArray [url] with the exception attached, while
	 * debug(format, a, "b") yields [a, "b"].
	 */
	public final void logWithArgument(int levelInt, String str, Object arg, Serializable argInfo) {
		if (argInfo instanceof Throwable) {
			enqueueEvent(levelInt, null, str, new Object[]{arg}, (Throwable)argInfo);
		} else {
			enqueueEvent(levelInt, null, str, new Object[]{arg, argInfo}, null);
		}
	}

	@Override
	public final void debugWithMarker(LogMarker marker, String msg, Throwable t) {
		enqueueEvent(2, marker, msg, null, t);
	}

	@Override
	public final void traceWithMarker(LogMarker marker, String msg, Throwable t) {
		enqueueEvent(1, marker, msg, null, t);
	}

	@Override
	public final void errorWithThrowable(String msg, Throwable t) {
		enqueueEvent(5, null, msg, null, t);
	}

	@Override
	public final void info(Long cause) {
		// Passes level 1, the same level traceWithMarker uses, with the Long as the only argument.
		enqueueEvent(1, null, "Config processing completed in {}\u00b5s", new Object[]{cause}, null);
	}

	@Override
	public final boolean isErrorEnabled() {
		return true;
	}
}
