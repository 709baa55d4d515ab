/*
 * Describes the fetchReleaseJson function on Dimens as a function reference. Equality and hashing
 * are defined through that description.
 */
package unnamed;

public final class ReleaseJsonFunction implements FunctionReferenceProvider {

    @Override
    public final FunctionBase toFunctionReference() {
        return new FunctionReferenceBase(0, 0, Dimens.class, ConfigHolder3.DEFAULT_GSON_LIKE_HELPER, "fetchReleaseJson", "fetchReleaseJson()Ljava/lang/String;");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReleaseJsonFunction) {
            // A fresh reference is built on every call. Two providers are equal exactly when the
            // references they build are equal.
            return toFunctionReference().equals(((FunctionReferenceProvider) obj).toFunctionReference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return toFunctionReference().hashCode();
    }
}
