package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A plain list of [items], one line of text each (IndexOfAnyFinder kind 0 restarts it; no file
 * shows more of its body).
 */
@Composable
fun ItemList(items: List<*>) {
    Column {
        items.forEach { Text(it.toString()) }
    }
}
