/*
 * Runs one of several jobs picked by kind. Kind 0 relaunches this class as kind 1 on the IO
 * dispatcher in the session's view-model scope. Kind 1 loads a record by label and publishes its
 * decoded detail while raising a loading flag. Other kinds flip a boolean preference through
 * SettingsStore.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionRefresher(
    private val kind: Int,
    private var label: Int,
    private val session: SessionContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val index = label
                // Passes label through unchanged, so the kind-1 run loads the same index.
                session.viewModelScope.launch(Dispatchers.IO, block = SessionRefresher(1, index, session))
            }

            1 -> {
                val index = label
                // An index of -1 loads nothing and leaves the loading flag untouched.
                if (index != -1) {
                    val observed = session.isLoading
                    observed.value = true
                    try {
                        val kv = session.store
                        // A blocking database call whose result is cast to RecordEntity; any other
                        // type throws here.
                        val entity = performBlocking(session.database, true, false, ActionDispatcher2(index, kv, 2)) as RecordEntity
                        val state = detailJson.decodeFromString(RecordBase.serializer(), entity.record)
                        // When the entity has no stored summary, one is built from its raw record.
                        val next = RecordDetail(entity, state, entity.title(), entity.summary ?: EventSummaryFormatter.summarize(entity.record))
                        session.detail.value = next
                    } finally {
                        // Runs even if loading or decoding throws, so the flag is reset on
                        // failure.
                        observed.value = false
                    }
                }
            }

            2 -> {
                // Flips the current enabled value; SwitchAction 4 writes it to record_auto_wrap.
                val enabled = !session.autoWrap.value
                SettingsStore.updatePreferences(true) { SwitchAction(enabled, 4).invoke(this) }
            }

            else -> {
                // Same toggle as kind 2, applied to record_card_style (SwitchAction 8).
                val enabled = !session.cardStyle.value
                SettingsStore.updatePreferences(true) { SwitchAction(enabled, 8).invoke(this) }
            }
        }
    }
}
