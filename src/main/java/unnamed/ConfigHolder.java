/*
 * Shared default Config, built once with the argument 24.
 */
package unnamed;

public final class ConfigHolder {
    public static final Config DEFAULT = new Config(24);
}
