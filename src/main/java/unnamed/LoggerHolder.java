/*
 * Obtains named loggers from the factory in LoggingConfig; on class load, when verbose is set, it
 * prints the active factory's simple class name to standard output.
 */
package unnamed;

public abstract class LoggerHolder {
    public static final int MARKER;

    static {
        MARKER = 0;
        final LoggerSource factory = LoggingConfig.factory;
        final LoggerSource activeFactory = LoggingConfig.factory;
        if (LoggingConfig.verbose) {
            final StringBuilder sb = new StringBuilder("kotlin-logging: initializing... active logger factory: ");
            sb.append(ReflectionAccess.INSTANCE.classOf((Class)activeFactory.getClass()).getSimpleName());
            System.out.println((Object)sb.toString());
        }
    }

    public static Logger4 getLogger(final String name) {
        final LoggerSource factory = LoggingConfig.factory;
        // Each call reads LoggingConfig.factory anew.
        return LoggingConfig.factory.createLogger(name);
    }

}
