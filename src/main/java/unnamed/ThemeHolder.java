/*
 * Holds a single DispatchFunction4, set at construction and exposed as the public theme field.
 */
package unnamed;

public final class ThemeHolder {
    public final DispatchFunction4 theme;

    public ThemeHolder(DispatchFunction4 dispatchFunction4) {
        this.theme = dispatchFunction4;
    }
}
