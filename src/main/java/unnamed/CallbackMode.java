/*
 * Three shared strategies for building a Result from a ResultBuilder, chosen by variant: FIRST (0)
 * asks the builder's delegate to resolve the input, SECOND (1) must never be asked and throws, and
 * THIRD (2) uses the delegate's default resolution.
 */
package unnamed;

public final class CallbackMode extends CallbackModeBase {
    public static final CallbackMode FIRST;
    public static final CallbackMode SECOND;
    public static final CallbackMode THIRD;
    public final int variant;

    static {
        CallbackMode callbackMode = new CallbackMode(0);
        FIRST = callbackMode;
        CallbackMode callbackMode2 = new CallbackMode(1);
        SECOND = callbackMode2;
        CallbackMode callbackMode3 = new CallbackMode(2);
        THIRD = callbackMode3;
    }

    public CallbackMode(int i) {
        this.variant = i;
    }

    @Override // unnamed.CallbackModeBase
    public final Result createResult(ResultBuilder resultBuilder, ResultInput resultInput) {
        switch (this.variant) {
            case 0:
                return resultBuilder.delegate.resolve(resultInput);
            case 1:
                throw new UnsupportedOperationException("Should not be called");
            // Any variant other than 0 or 1, including THIRD's 2, lands here.
            default:
                return resultBuilder.delegate.resolveDefault(resultInput);
        }
    }
}
