// Stand-in for coil's size of an image request (coil is not in the build).
package unnamed;

public class ImageSizeSpec {
}
