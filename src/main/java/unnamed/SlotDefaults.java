/*
 * Five shared SlotHolder constants, one for each SlotKind from FIRST to FIFTH, created once when
 * the class is initialised.
 */
package unnamed;

public abstract class SlotDefaults {
    public static final SlotHolder FIRST;
    public static final SlotHolder SECOND;
    public static final SlotHolder THIRD;
    public static final SlotHolder FOURTH;
    public static final SlotHolder FIFTH;

    static {
        SlotKind first = SlotKind.FIRST;
        int marker = ModuleInit.MARKER;
        // Each holder wraps the SlotKind of the same name.
        FIRST = new SlotHolder(first);
        SlotKind second = SlotKind.SECOND;
        SECOND = new SlotHolder(second);
        SlotKind third = SlotKind.THIRD;
        THIRD = new SlotHolder(third);
        SlotKind fourth = SlotKind.FOURTH;
        FOURTH = new SlotHolder(fourth);
        SlotKind fifth = SlotKind.FIFTH;
        FIFTH = new SlotHolder(fifth);
    }
}
