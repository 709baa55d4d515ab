/*
 * Wraps each given IntrinsicSizeProvider in an IntrinsicSizeWrapper bound to this interceptor's
 * current context.
 */
package unnamed;

public final class WrappingInterceptor extends BaseInterceptor {
    public WrapContext context;

    @Override
    public final IntrinsicSizeProvider wrap(IntrinsicSizeProvider provider) {
        // The context is read at wrap time, so a later change to it affects only wrappers created
        // afterwards.
        return new IntrinsicSizeWrapper(provider, this.context);
    }
}
