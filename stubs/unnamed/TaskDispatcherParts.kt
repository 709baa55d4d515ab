// Stand-ins for library pieces R8 merged into TaskDispatcher: two unidentified classes (case 3's
// click holder, case 14's animation state holder) that no file or served class matches, and
// foundation's edge-effect overscroll (case 6), which Java cannot construct. Only the members
// TaskDispatcher uses.
package unnamed

import androidx.compose.animation.core.Animatable

/** Case 3: holds an optional click callback. */
class ClickHolder(@JvmField val onClick: (() -> Unit)?)

/** Case 14: holds a float animation. */
class StateWrapper(@JvmField val animatable: Animatable<Float, *>)

/**
 * Case 6: foundation's AndroidEdgeEffectOverscrollEffect, whose constructor is private (its public
 * twin is synthetic, out of javac's reach); holds what it is built from.
 */
class EdgeEffectOverscroll(
    @JvmField val context: android.content.Context,
    @JvmField val density: androidx.compose.ui.unit.Density,
    @JvmField val glowColor: Long,
    @JvmField val padding: androidx.compose.foundation.layout.PaddingValues,
)
