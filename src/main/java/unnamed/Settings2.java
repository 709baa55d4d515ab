/*
 * Mutable settings record in which a null name, strategy or enabled, or a zero maxAge, counts as
 * unset; mergeFrom fills such gaps from another instance.
 */
package unnamed;

public final class Settings2 {
    /**
     * The field initializer runs before the static block, so DEFAULT already exists when the block
     * fills in its values.
     */
    public static final Settings2 DEFAULT = new Settings2();
    public String name;

    public Strategy strategy;
    public int maxAge;
    public Boolean enabled;

    static {
        Settings2.DEFAULT.name = "";
        Settings2.DEFAULT.strategy = Strategy.NATIVE;
        Settings2.DEFAULT.maxAge = 1;
        Settings2.DEFAULT.enabled = Boolean.FALSE;
    }

    public Settings2(String name) {
        super();
        this.name = name;
    }

    // Fills unset values from defaults; returns whether nothing had to be filled in
    public final boolean mergeFrom(Settings2 defaults) {
        String name = this.name;
        boolean isComplete;
        boolean complete = true;

        // Without defaults nothing is changed; the method only reports whether every value is
        // already set.
        if (defaults == null) {
            if (name == null || this.strategy == null || this.maxAge == 0 || this.enabled == null) {
                isComplete = false;
            }
            else {
                isComplete = true;
            }

            return isComplete;
        }

        // For example, with strategy null and maxAge 0 and the other values set, both are copied
        // from defaults and the result is false.
        if (name == null) {
            this.name = defaults.name;
            complete = false;
        }

        if (this.strategy == null) {
            this.strategy = defaults.strategy;
            complete = false;
        }

        if (this.maxAge == 0) {
            this.maxAge = defaults.maxAge;
            complete = false;
        }

        if (this.enabled == null) {
            this.enabled = defaults.enabled;
            return false;
        }

        return complete;
    }

    public Settings2() {}
}
