/*
 * Delegates every ResultState member to delegate; resumeWith also calls onUnregister after
 * delegate's own resumeWith.
 */
package unnamed

class ChannelWrapper(
    private val delegate: ResultState,
    private val onUnregister: SuspendDispatchLambda,
) : ResultState by delegate {

    override suspend fun resumeWith() {
        delegate.resumeWith()
        onUnregister()
    }

}
