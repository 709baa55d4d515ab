// Stand-in for coil's key of a request at a size (MultiActionTask case 24; coil is not in the build).
package unnamed;

public class RequestKey {
    public final ImageSizeSpec size;
    public final LoadRequest request;

    public RequestKey(ImageSizeSpec size, LoadRequest request) {
        this.size = size;
        this.request = request;
    }
}
