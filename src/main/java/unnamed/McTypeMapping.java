package unnamed;

public abstract class McTypeMapping {
    // Maps McType ordinals to the case labels used when switching on it.
    public static final int[] $SwitchMap$unnamed$McType;

    static {
        // Slots for the McType values that are not set stay 0, meaning no matching case.
        int[] map = new int[McType.values().length];
        // Each mapping is in its own try, so one missing constant does not stop the others.
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$McType = map;
    }
}
