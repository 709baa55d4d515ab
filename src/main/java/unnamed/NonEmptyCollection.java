/*
 * AnnotationsList variant whose isEmpty reports false, whatever the list contains.
 */
package unnamed;

public final class NonEmptyCollection extends AnnotationsList {
    @Override
    public final boolean isEmpty() {
        return false;
    }

    public NonEmptyCollection(CacheStorage bitStream, Action cancellation) {
        super(bitStream, cancellation);
    }
}
