/*
 * Holds a toolbar's icon, text, shape and elevation; the elevation float is wrapped in a
 * ParcelableFloatState at construction.
 */
package unnamed;

public final class ToolbarSpec {
    public final ToolbarIcon icon;
    public final ToolbarText text;
    public final ParcelableFloatState elevation;
    public final OutlineShape shape;

    public ToolbarSpec(ToolbarIcon toolbarIcon, ToolbarText toolbarText, float f, OutlineShape outlineShape) {
        this.icon = toolbarIcon;
        this.text = toolbarText;
        // Only elevation is held as a state object; the other three are stored as given.
        this.elevation = new ParcelableFloatState(f);
        this.shape = outlineShape;
    }
}
