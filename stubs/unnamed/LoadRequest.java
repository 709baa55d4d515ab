// Stand-in for coil's ImageRequest (coil is not in the build).
package unnamed;

public class LoadRequest {
}
