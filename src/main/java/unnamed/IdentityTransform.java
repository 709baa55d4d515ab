/*
 * A stateless shared transform that returns its input unchanged, for places that need a no-op
 * transform.
 */
package unnamed;

public final class IdentityTransform extends ColorFactory {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final TransformTarget apply(TransformTarget value) {
        return value;
    }
}
