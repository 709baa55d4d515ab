/*
 * Abstract base for renderers that carry an owner, a mutable version and a payload, and that
 * declare the callbacks a subclass implements for parameters, creation, node building, view
 * binding, clearing and destruction.
 */
package unnamed;

public abstract class BaseRenderer {

    public int version;
    public final Object owner;
    public final Object payload;

    public BaseRenderer(String owner, int version, String payload) {
        super();
        this.version = version;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Starts at version 0 with a new StateHolder as payload, whereas the string constructor takes
     * both values from the caller.
     */
    public BaseRenderer(Initializer owner) {
        super();
        this.version = 0;
        this.payload = new StateHolder();
        this.owner = (Object)owner;
    }

    public abstract void setParams(Gesture event);

    public abstract void onCreate(Gesture event);

    public abstract Node createNode(Gesture event);

    public abstract void bindView(Gesture event);

    public abstract void unbindView(Gesture event);

    public abstract void clear();

    public abstract void onDestroy();
}
