/*
 * Precomputed decimal strings, where numberStrings[i] equals String.valueOf(i) for i from 0 to
 * 1023.
 */
package unnamed;

public abstract class NumberStrings {
    public static final String[] numberStrings = new String[1024];

    static {
        for (int i = 0; i < 1024; i++) {
            numberStrings[i] = String.valueOf(i);
        }
    }
}
