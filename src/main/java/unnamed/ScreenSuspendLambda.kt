/*
 * Runs one ScreenViewModel coroutine job chosen by variant. Variant 0 animates the wrapper
 * background and 1 animates the size scale. Any other value waits on awaitReady. Specs come from
 * SpecFactory when animationEnabled is set, otherwise from SpecDefaults.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by ScreenViewModel; variant selects the animation or wait to run.
class ScreenSuspendLambda(private val node: ScreenViewModel, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // No background animatable means nothing to animate.
                val animation = node.wrapperBackgroundAnimatable ?: return

                // An explicit scheme wins; otherwise one is built from two values read through
                // Background.read.
                val targetBorder = (node.wrapperBackgroundColorScheme
                    ?: createBorderScheme(Background.read(node, SpacingKey.LOCAL), Background.read(node, SharedRecordCache.DEFAULT_CACHE)))
                    .resolve(node.animationEnabled, false, node.selected)
                val spec = if (node.animationEnabled) SpecFactory.create(Background.read(node, ScreenKeys.LOCAL), 5)
                    else SpecDefaults.default()
                animation.animate(targetBorder, spec)
            }
            1 -> {
                val animation = node.wrapperSizeAnimatable
                // Selected with animation disabled still targets the idle scale.
                val targetSize = if (node.selected && node.animationEnabled) node.wrapperSelectedSizeScale else node.wrapperIdleSizeScale
                val spec = if (node.animationEnabled) SpecFactory.create(Background.read(node, ScreenKeys.LOCAL), 2)
                    else SpecDefaults.default()
                animation.animate(targetSize, spec)
            }
            2 -> node.awaitReady()
            else -> node.awaitReady()
        }
    }
}
