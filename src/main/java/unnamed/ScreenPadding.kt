@file:JvmName("ScreenPadding")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * The content padding of a list that fills a page's Box (the tree calls it with start, top, end
 * and bottom and a 64 dp bar height): the bottom also clears the bar drawn over the page's foot
 * and the navigation bar under it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun contentPadding(scope: BoxScope, start: Float, top: Float, end: Float, bottom: Float, barHeight: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, (bottom + barHeight).dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
