/*
 * Single shared Preset instance that adds no state of its own.
 */
package unnamed;

public final class EmptyPreset extends Preset {
    public static final EmptyPreset INSTANCE = new EmptyPreset();
}
