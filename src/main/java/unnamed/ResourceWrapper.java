/*
 * Concrete WrapperBase around a WrappedResource, adding no behaviour of its own.
 */
package unnamed;

public final class ResourceWrapper extends WrapperBase {
    public ResourceWrapper(WrappedResource resource) {
        super(resource);
    }
}
