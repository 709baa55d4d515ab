/*
 * Turns a Settings2 into fixed level flags and a tag prefix at construction, then sends each
 * logging call through one emit method. A NATIVE strategy is resolved by probing
 * android.util.Log.isLoggable for settings.name; the result is cached in a static map shared by
 * all instances and written back into the settings. Each level method checks its flag first, so
 * nothing is built when that level is off, and calls with arguments go through ResultUtil.format
 * before emit.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

public final class AndroidLogger implements LogBackend {
    /**
     * Keyed by settings.name and holding the resolved LogLevel; being static and concurrent, it
     * lets loggers built on any thread for the same name share one isLoggable probe.
     */
    public static final ConcurrentHashMap levelCache = new ConcurrentHashMap();

    public final String tagPrefix;
    public final boolean traceEnabled;
    public final boolean debugEnabled;
    public final boolean infoEnabled;
    public final boolean warnEnabled;
    public final boolean errorEnabled;

    public final boolean includeThread;
    public final boolean includeCaller;
    /**
     * True for case 4 of the name-format switch or when settings.enabled is true; emit takes its
     * early branch whenever this is set.
     */
    public final boolean shouldFormat;

    public AndroidLogger(String tag, Settings2 settings) {
        String name = settings.name;

        LogLevel level = settings.strategy;
        // Only NATIVE is resolved here; any other strategy is used as given, so SUPPRESS or an
        // unmatched value leaves all five flags false.
        if (level == LogLevel.NATIVE) {
            level = (LogLevel) levelCache.get(name);
            if (level == null) {
                // Probes from INFO outward: if INFO is loggable it checks DEBUG and then VERBOSE,
                // otherwise WARN and then ERROR, so at most three calls decide the level and none
                // loggable gives SUPPRESS.
                if (Log.isLoggable(name, Log.INFO)) {
                    if (Log.isLoggable(name, Log.DEBUG)) {
                        if (Log.isLoggable(name, Log.VERBOSE)) {
                            level = LogLevel.VERBOSE;
                        } else {
                            level = LogLevel.DEBUG;
                        }
                    } else {
                        level = LogLevel.INFO;
                    }
                } else if (Log.isLoggable(name, Log.WARN)) {
                    level = LogLevel.WARN;
                } else if (Log.isLoggable(name, Log.ERROR)) {
                    level = LogLevel.ERROR;
                } else {
                    level = LogLevel.SUPPRESS;
                }
                levelCache.put(name, level);
            }
            // Writing the level back means a later constructor given the same Settings2 skips this
            // branch entirely.
            settings.strategy = level;
        }
        // Flags are cumulative, each including the stricter levels: WARN gives warn and error true
        // and trace, debug and info false, while VERBOSE turns all five on.
        this.traceEnabled = level == LogLevel.VERBOSE;
        this.debugEnabled = traceEnabled || level == LogLevel.DEBUG;
        this.infoEnabled = debugEnabled || level == LogLevel.INFO;
        this.warnEnabled = infoEnabled || level == LogLevel.WARN;
        this.errorEnabled = warnEnabled || level == LogLevel.ERROR;
        // The classify result picks how the tag becomes a prefix; for the tag com.example.Foo,
        // case 1 gives "Foo: ", case 2 gives "c.e.Foo: " and case 3 keeps the whole tag.
        int nameFormat = StringBuilderUtils.classify(settings.maxAge);
        boolean formatApplied = false;
        switch (nameFormat) {
            case 1:
                // With no dot, lastIndexOf returns -1, so the substring starts at 0 and keeps the
                // whole tag.
                tagPrefix = tag.substring(tag.lastIndexOf('.') + 1) + ": ";
                includeCaller = false;
                break;
            case 2:
                // Shorten each package segment of the tag to its first character
                final char[] chars = tag.toCharArray();
                final int len = chars.length;
                int to = 0;
                int last = 0;
                for (int i = 0; i < len; i++) {
                    char c = chars[i];
                    if (c == '.') {
                        // Compaction is in place with last as the write position: at each dot the
                        // writer steps back to just after the current segment's first letter,
                        // writes the dot there, and to then marks where the next segment's first
                        // letter goes.
                        if (chars[to] != '.') {
                            to++;
                        }
                        last = to;
                        if (i + 1 < len && chars[i + 1] != '.') {
                            to = last + 1;
                        } else {
                            to = last;
                        }
                    }
                    chars[last] = c;
                    last++;
                }
                tagPrefix = new String(chars, 0, last) + ": ";
                includeCaller = false;
                break;
            case 3:
                tagPrefix = tag + ": ";
                includeCaller = false;
                break;
            case 4:
                // Only this case enables includeCaller, and formatApplied forces shouldFormat on
                // so emit takes its formatting branch.
                tagPrefix = null;
                formatApplied = true;
                includeCaller = true;
                break;
            default:
                tagPrefix = null;
                includeCaller = false;
                break;
        }

        // booleanValue throws NullPointerException if settings.enabled is null, so the settings
        // must carry a value.
        this.includeThread = settings.enabled.booleanValue();
        this.shouldFormat = includeThread || formatApplied;
    }

    @Override
    public final void logConfigTime(Long duration) {
        // Priority 3 is used by every call that goes through ResultUtil.format and 2 by every call
        // that passes its string unchanged; here the duration fills the template at trace level.
        if (traceEnabled) emit(3, (String) ResultUtil.format("Config processing completed in {}µs", new Object[]{duration}).message);
    }

    @Override
    public final void logShutdownFailure(Exception exception) {
        if (warnEnabled) emit(2, "Exception occurred during engine shutdown");
    }

    @Override
    public final boolean isInfoActive() {
        return infoEnabled;
    }

    @Override
    public final boolean isInfoFor(LogMarker marker) {
        // The marker is not consulted; the answer is the plain info flag, and the other
        // marker-taking level checks follow the same rule.
        return infoEnabled;
    }

    @Override
    public final void infoMessage(String str) {
        if (infoEnabled) emit(2, str);
    }

    @Override
    public final void infoWithThrowable(LogMarker marker, String str, Throwable th) {
        if (infoEnabled) emit(2, str);
    }

    @Override
    public final boolean isDebugActive() {
        return debugEnabled;
    }

    @Override
    public final boolean isDebugFor(LogMarker marker) {
        return debugEnabled;
    }

    @Override
    public final void debugMessage(String str) {
        if (debugEnabled) emit(2, str);
    }

    @Override
    public final void debugFormatted(Object obj, String str) {
        // Arguments are formatted only after the level check, so a disabled debug level costs no
        // formatting.
        if (debugEnabled) emit(3, (String) ResultUtil.format(str, new Object[]{obj}).message);
    }

    @Override
    public final void debugWithException(String str, Throwable th) {
        if (debugEnabled) emit(2, str);
    }

    @Override
    public final void debugWithThrowable(LogMarker marker, String str, Throwable th) {
        if (debugEnabled) emit(2, str);
    }

    @Override
    public final boolean isTraceActive() {
        return traceEnabled;
    }

    @Override
    public final boolean isTraceFor(LogMarker marker) {
        return traceEnabled;
    }

    @Override
    public final void traceMessage(String str) {
        if (traceEnabled) emit(2, str);
    }

    @Override
    public final void traceWithThrowable(LogMarker marker, String str, Throwable th) {
        if (traceEnabled) emit(2, str);
    }

    @Override
    public final void traceWithIo(String str, IOException iOException) {
        if (traceEnabled) emit(2, str);
    }

    @Override
    public final boolean isWarnActive() {
        return warnEnabled;
    }

    @Override
    public final boolean isWarnFor(LogMarker marker) {
        return warnEnabled;
    }

    @Override
    public final void warnMessage(String str) {
        if (warnEnabled) emit(2, str);
    }

    @Override
    public final void warnFormatted(Object obj, String str) {
        if (warnEnabled) emit(3, (String) ResultUtil.format(str, new Object[]{obj}).message);
    }

    @Override
    public final void warnWithThrowable(LogMarker marker, String str, Throwable th) {
        if (warnEnabled) emit(2, str);
    }

    @Override
    public final void warnWithArgs(String str, Object obj, String str2) {
        if (warnEnabled) emit(3, (String) ResultUtil.format(str, new Object[]{obj, str2}).message);
    }

    @Override
    public final boolean isErrorActive() {
        return errorEnabled;
    }

    @Override
    public final boolean isErrorFor(LogMarker marker) {
        return errorEnabled;
    }

    @Override
    public final void errorWithException(String str, Throwable th) {
        if (errorEnabled) emit(2, str);
    }

    @Override
    public final void errorWithThrowable(LogMarker marker, String str, Throwable th) {
        if (errorEnabled) emit(2, str);
    }

    public final void tracePair(String str, Object obj, Object obj2) {
        if (traceEnabled) emit(3, (String) ResultUtil.format(str, new Object[]{obj, obj2}).message);
    }

    @Override
    public final void logPropertiesLoadError(URL url, IOException iOException) {
        // Both the URL and the exception are handed to ResultUtil.format as arguments, in that
        // order.
        if (errorEnabled) emit(3, (String) ResultUtil.format("Error loading properties file from {}", new Object[]{url, iOException}).message);
    }

    // The message parts are computed here but not written anywhere
    public final void emit(int priority, String message) {
        // A null message becomes the literal "null" so the length and concat calls below cannot
        // throw.
        if (message == null) message = "null";

        // When shouldFormat holds the method returns at the end of this branch and the tag prefix
        // is never consulted; includeCaller is true only in case 4, where shouldFormat always
        // holds.
        if (shouldFormat) {
            new StringBuilder(message.length() + 64);
            if (includeThread) {
                Thread.currentThread().getName();
            }
            if (includeCaller) {
                new rb0(priority).j.toString();
            }
            return;
        }
        String prefix = tagPrefix;
        // A null prefix, from the default name-format case, skips the concat.
        if (prefix != null) {
            prefix.concat(message);
        }
    }
}
