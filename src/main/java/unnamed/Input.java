/*
 * Key object that combines an image loader, a request and a delegate that decides how requests
 * compare.
 */
package unnamed;

public final class Input {

    public final ImageLoader imageLoader;

    public final Request request;

    public final ModelEqualityDelegate modelEqualityDelegate;

    public Input(ImageLoader imageLoader, Request request, ModelEqualityDelegate modelEqualityDelegate) {
        super();
        this.imageLoader = imageLoader;
        this.request = request;
        this.modelEqualityDelegate = modelEqualityDelegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Input)) {
            return false;
        }

        Input cast = (Input)other;
        // The loader must be the same instance, and requests are compared by this side's delegate
        // rather than by Request.equals, so two inputs are equal only when the delegates are equal
        // and the delegate finds the requests equal.
        return this.imageLoader == cast.imageLoader
            && MathUtils.areEqual(this.modelEqualityDelegate, cast.modelEqualityDelegate)
            && this.modelEqualityDelegate.requestsEqual(this.request, cast.request);
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's requestHash so that it agrees with equals; for example, loader hash
        // 1, delegate hash 2 and request hash 3 give 31*(1*31+2)+3 = 1026.
        return (
            31 * (this.imageLoader.hashCode() * 31 + this.modelEqualityDelegate.hashCode())
            + this.modelEqualityDelegate.requestHash(this.request)
        );
    }

    @Override
    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader
            + ", request=" + this.request
            + ", modelEqualityDelegate=" + this.modelEqualityDelegate
            + ")";
    }
}
