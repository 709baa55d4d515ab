/*
 * Wraps one HookConfig as a HookParseResult, delegating equality, hash code and the string form to
 * that config, so two instances are equal exactly when their configs are equal.
 */
package unnamed;

public final class HookJson implements HookParseResult {
    public final HookConfig config;

    static {
        // Reading the Companion field here initialises HookConfig whenever HookJson is
        // initialised.
        HookConfig.Companion companion = HookConfig.Companion;
    }

    public HookJson(HookConfig config) {
        super();
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof HookJson) {
                if(this.config.equals(((HookJson)other).config)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HookJson(config=");
        builder.append(this.config);
        builder.append(')');

        return builder.toString();
    }
}
