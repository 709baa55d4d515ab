/*
 * Reads a gt6 value from a call's attributes under a single shared key named ReceiveType. The
 * key's gt6 is built in the static block. If gc5.b throws, the Kotlin type part stays null and
 * class initialization still completes.
 */
package unnamed;

public abstract class ReceiveTypeAttributes
{
    public static final tt RECEIVE_TYPE_KEY;


    public static final gt6 getReceiveType(final sq call) {
        return (gt6)call.getAttributes().a(ReceiveTypeAttributes.RECEIVE_TYPE_KEY);
    }

    public static final boolean supportsNullability(final sq call) {
        return call.g().o();
    }

    static {
        final q53 type = gc5.a.b(gt6.class);
        m73 kotlinType = null;
        try {
            kotlinType = gc5.b(gt6.class);
        }
        catch (final Throwable ignored) {
            // kotlinType stays null
        }
        RECEIVE_TYPE_KEY = new tt("ReceiveType", new gt6(type, kotlinType));
    }
}
