@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.MutableStateFlow

// The app's holders that MultiActionTask's cases read and write, written from those cases.

/** The busy flag of an update dialog's action (MultiActionTask cases 0, 1 and 27): false once it is dismissed. */
class AdjustSlider {
    var isBusy by mutableStateOf(false)
}

/** A text input's current text (MultiActionTask case 4 clears it). */
class TextHolder {
    var text by mutableStateOf("")
}

/** Whether an import was asked for (MultiActionTask case 6 sets it when no backup or restore runs). */
class Importer {
    var isImporting by mutableStateOf(false)
}

/** How a rule's first value compares with its second (MultiActionTask case 10); Matches takes the first as a regex. */
enum class ComparisonOp { Equal, NotEqual, Greater, GreaterOrEqual, Less, LessOrEqual, Matches }

/** The dex browser's pick (MultiActionTask cases 13-16): the class and one field or one method of it. */
class DexInfoSelection {
    @JvmField val className: MutableState<String?> = mutableStateOf(null)
    @JvmField val selectedField: MutableState<FieldInfo?> = mutableStateOf(null)
    @JvmField val selectedMethod: MutableState<MethodInfo?> = mutableStateOf(null)

    fun clearSelection() {
        className.value = null
        selectedField.value = null
        selectedMethod.value = null
    }
}

/** A pending refresh request (MultiActionTask case 20 sets it to true when none is pending). */
class AppConfigHolder {
    @JvmField val refreshFlow = MutableStateFlow<Boolean?>(null)
}
