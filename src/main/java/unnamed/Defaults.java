/*
 * Holds shared instances built once at class initialization: an action created from two zero
 * floats, and one default handler.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final ModeAction zeroOffset;
    public static final DefaultHandler noopHandler;

    static {
        zeroOffset = ActionFactory.create(0.0F, 0.0F, null, 7);
        noopHandler = new DefaultHandler();
    }
}
