// Stand-ins for the library internals whose lambdas R8 merged into DispatchingAction (Compose
// runtime/foundation/ui private state, a Ktor engine's job, kotlinx.serialization's TripleSerializer
// descriptor), which Java cannot reach here; only the members DispatchingAction reads or calls.
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Case 1: an event sink. */
class EventReporter {
    fun report(event: Any?) {}
}

/** Case 2: a node that keeps the key handler it is given. */
class KeyEventTarget {
    @JvmField var handler: Any? = null
}

/** Case 3: a saveable-state entry and the registry above it. */
class SavedStateEntry(@JvmField val registry: SaveableStateRegistry?)

/** Case 4: a scroll state's int value, its maximum and the rounding remainder. */
class ScrollValueState {
    @JvmField val value: MutableIntState = mutableIntStateOf(0)
    @JvmField val maxValue: MutableIntState = mutableIntStateOf(0)
    @JvmField var remainder: Float = 0f
}

/** Case 5: a text selection owner; the selection is kept as it is. */
class SelectionOwner {
    @JvmField var offset: Long = 0L
    @JvmField var limit: Int = 0
    fun coerceSelection(offset: Long, packed: Long, limit: Int): Long = packed
}

/** Case 5: a packed selection. */
class Position(@JvmField val packed: Long)

/** Case 6: the pointer ids a store holds and a change to consume. */
class PointerItemStore {
    fun contains(id: Long): Boolean = false
}

class PointerKey(@JvmField val id: Long) {
    @JvmField var consumed = false
    fun consume() {
        consumed = true
    }
}

/** Case 7: a selection handle and the text layout under it. */
class HandleInfo(@JvmField val layoutResult: TextLayoutResult)

/** Case 10: a snapshot flow's watched objects. */
class SnapshotFlowManager {
    @JvmField var subscription: Any? = null
    @JvmField var watchSet: MutableScatterSet<Any?>? = null
    @JvmField var soleWatchedObject: Any? = null
}

/** Case 11: an item with a key. */
class KeyedEntry(@JvmField val key: Any?)

/** Case 12: a snapshot state observer and its current scope map. */
class SnapshotObserver {
    @JvmField val lock = Any()
    @JvmField var currentMap = ObservedScopeMap()
}

class ObservedScopeMap {
    @JvmField var currentScope: Any? = null
    @JvmField var currentToken: Int = 0
    @JvmField var currentScopeReads: MutableObjectIntMap<Any?>? = null
    @JvmField val scopeToValues = MutableScatterMap<Any?, MutableObjectIntMap<Any?>>()

    fun recordRead(value: Any?, token: Int, scope: Any?, reads: MutableObjectIntMap<Any?>) {
        reads[value] = token
    }
}

/** Case 13: jobs cancelled together. */
class SessionJob {
    fun cancelAll() {}
}

/** Case 17: a node carrying text context-menu data. */
class ContextMenuDataNode(@JvmField val data: Any?) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = ContextMenuDataNode::class
}

/** Case 18: an offset kept within 0 and its maximum. */
class ScrollRangeState {
    @JvmField val offset: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val maxOffset: MutableFloatState = mutableFloatStateOf(0f)
}

/** Case 20: a pair whose first value makes the entry. */
class EntryFactoryPair(@JvmField val first: () -> Any?)

/** Case 21: TripleSerializer's descriptor elements (its serializers are private). */
object TripleSerializerParts {
    @JvmStatic
    fun describe(serializer: Any?, builder: ClassSerialDescriptorBuilder) {}
}
