/*
 * Single-method interface for objects that supply a SettingsData value.
 */
package unnamed;

public interface SettingsProvider2 {
    SettingsData getSettings();
}
