/*
 * Holds a zero constant; loading the class also makes the InputMerger log tag.
 */
package unnamed;

public abstract class InputMergerConstants {

    public static final int value;

    static {
        value = 0;
        LogTags.makeTag("InputMerger");
    }
}
