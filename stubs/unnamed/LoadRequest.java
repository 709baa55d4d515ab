// Stand-in for coil's ImageRequest (coil is not in the build); the members ConfigHolder3 reads.
package unnamed;

import android.content.Context;

public class LoadRequest {
    public Context context;
    public Object scale;
    public Object precision;
    public Object fileSystem;
    public Object memoryCachePolicy;
    public Object diskCachePolicy;
    public Object networkCachePolicy;
    public RequestDefaults defaults;
    public Extras extras;
}
