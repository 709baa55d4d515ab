@file:JvmName("ComposeJItems")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

// Java-callable adapters for the item cards' calls into Compose APIs whose JVM names are mangled
// (Dp parameters); see ../shared/compose-map.md §3.

/** `Arrangement.spacedBy(space.dp)`, the tree's `tr(space, true, iw1(2))`, for a row or a column. */
fun spacing(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
