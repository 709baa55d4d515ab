@file:JvmName("ComposeJSettings")

package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// Java-callable adapters for the settings screen's calls into Compose APIs whose JVM names are
// mangled (value-class parameters); see ../shared/compose-map.md §3.

/** `role = Role(value)` (Role's constructor is private): the tree passes the role's int, 3 is RadioButton. */
fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
    receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList)[value]
}
