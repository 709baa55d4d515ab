@file:JvmName("TextRenderer")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

// The composables DetailsContentLambda calls and restarts (a method's config details), worked out
// from that lambda: no other file shows them.

/**
 * The details of one method's config in a dialog: DetailsContentLambda's card (case 0) as the
 * dialog's content. [onDismiss] is the card's first button and closes the dialog as a tap outside
 * does; [onConfirm] is its second.
 */
@Composable
fun renderDetails(title: String, details: MethodInfo, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        DetailsContentLambda(title, details, onDismiss, onConfirm, 0, 0.toByte()).invoke(currentComposer, 1)
    }
}

/** One detail row of that card: its [label], then its [value]. */
@Composable
fun label(label: String, value: String) {
    Row(Modifier.padding(bottom = 8.dp)) {
        Text(label, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.width(8.dp))
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The card's buttons: a TextButton with the text of string [labelRes]. */
@Composable
fun button(onClick: () -> Unit, labelRes: Int) {
    TextButton(onClick) { Text(stringResource(labelRes)) }
}

/** `Surface(modifier, shape, color) { content() }`, the rest at their defaults (the card's frame). */
@Composable
fun surface(m: Modifier, shape: Shape, color: Long, content: @Composable () -> Unit) =
    Surface(m, shape, Color(color.toULong()), content = content)
