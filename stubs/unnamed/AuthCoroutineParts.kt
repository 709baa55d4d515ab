// Stand-ins for the unidentified Compose internals whose suspend lambdas R8 merged into
// AuthCoroutine (kinds 0, 1 and 3); no file and no served class could be matched to them. Only the
// members AuthCoroutine uses; the padding sync completes at once and the listener reports nothing.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/** Kinds 0 and 1: a start/end padding pair, its anchor and the message handed to the sync. */
class PaddingPair

class PaddingAnchor

class Message

/** Kind 0's receiver. */
class AnchorScope(@JvmField val anchor: PaddingAnchor)

/** Kind 1's receiver. */
class PaddingScope(@JvmField val padding: PaddingPair)

object PaddingSync {
    @JvmStatic
    fun sync(padding: PaddingPair, anchor: PaddingAnchor, flag: Boolean, message: Message, completion: Continuation<*>): Any? = Unit
}

/** Kind 3: whether the progress animation runs, and its value. */
class StateHolder2Holder(
    @JvmField val animating: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val progress: Animatable<Float, AnimationVector1D> = Animatable(0f),
)

/** Kind 3: where the progress listener reports. */
class ProgressSink

/** Kind 3: the per-frame block of the progress animation. */
class ProgressListener(
    @JvmField val sink: ProgressSink,
    @JvmField val holder: StateHolder2Holder,
    @JvmField val tag: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {}
}
