@file:JvmName("ContentDispatcherParts")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Java-callable forms of the Material 3 calls that ContentDispatcher's label lambdas make (their
// signatures are mangled: value-class parameters; ../shared/compose-map.md §3).

/** `TopAppBar(title, colors = topAppBarColors(containerColor = c, scrolledContainerColor = c))`, c the packed [color]. */
@Composable
fun topBar(title: @Composable () -> Unit, color: Long) {
    val c = Color(color.toULong())
    TopAppBar(title, colors = TopAppBarDefaults.topAppBarColors(containerColor = c, scrolledContainerColor = c))
}
