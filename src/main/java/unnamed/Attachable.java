/*
 * Node content that receives its layout coordinates through attach.
 */
package unnamed;

public interface Attachable extends NodeContent {
    void attach(LayoutCoordinates coordinates);
}
