@file:JvmName("ComposeJRecords")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

// Java-callable adapter for the records display-option rows (OptionItemLambda); see ../shared/compose-map.md §3.

/** One display option as a list row: its label and a checkbox; a tap on the row or the box flips it. */
@Composable
fun optionRow(label: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    ListItem(
        { Text(stringResource(label)) },
        Modifier.clickable { onCheckedChange(!checked) },
        trailingContent = { Checkbox(checked, onCheckedChange) },
    )
