/*
 * Holds a zero marker constant; loading the class also constructs a DefaultConfig.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int MARKER;

    static {
        MARKER = 0;
        new DefaultConfig();
    }

}
