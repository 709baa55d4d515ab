/*
 * Holds a single instance, created eagerly when the class initialises.
 */
package unnamed;

public final class DefaultsHolder {

    public static final DefaultsHolder INSTANCE;

    static {
        INSTANCE = new DefaultsHolder();
    }
}
