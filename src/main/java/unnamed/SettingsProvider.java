/*
 * Combines the Annotated and ValueSource contracts into one type, adding no members.
 */
package unnamed;

public interface SettingsProvider extends Annotated, ValueSource {
}
