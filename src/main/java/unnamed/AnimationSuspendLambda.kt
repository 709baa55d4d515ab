package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope

// Animates from 0 to [duration] with [interpolator], scrolling [value] by each frame's change and tracking the consumed distance in [channel].
internal suspend fun runAnimation(value: ScrollScope, duration: Float, interpolator: AnimationSpec<Float>, channel: FloatValue) {
    // The channel holds the distance consumed so far, so each frame scrolls only the change. For
    // example, values 0, 10 and 25 scroll 10, then 15.
    animate(0f, duration, animationSpec = interpolator) { current, _ ->
        channel.value += value.scrollBy(current - channel.value)
    }
}
