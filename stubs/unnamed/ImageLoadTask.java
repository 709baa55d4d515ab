// Stand-in for coil's load of one request (MultiActionTask case 24; coil is not in the build): it holds what the load takes.
package unnamed;

public class ImageLoadTask {
    public final LoaderHost host;
    public final LoadRequest request;
    public final LoadListener listener;
    public final RequestKey key;

    public ImageLoadTask(LoaderHost host, LoadRequest request, LoadListener listener, RequestKey key) {
        this.host = host;
        this.request = request;
        this.listener = listener;
        this.key = key;
    }
}
