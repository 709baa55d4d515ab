/*
 * Passes each provider to the stored callback for its side effect, then returns that same provider
 * unchanged.
 */
package unnamed;

public final class ComposeCallbackHolder extends TransformingNode {
    public Function1 callback;

    @Override
    public final IntrinsicSizeProvider transform(IntrinsicSizeProvider intrinsicSizeProvider) {
        this.callback.invoke(intrinsicSizeProvider);
        return intrinsicSizeProvider;
    }
}
