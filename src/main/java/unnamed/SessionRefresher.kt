/*
 * Runs one of four actions for a `SessionContext`, chosen by `kind`. Kind 0 starts kind 1 on the
 * background dispatcher with the same label and session. Kind 1 loads a record by index and
 * publishes it as the session detail. Kinds 2 and 3 flip one option setting each.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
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
                // Returns right after launching. The work runs in `scopeOf(session)`, not in the
                // scope passed in.
                scopeOf(session).launch(WorkDispatchers.background, block = SessionRefresher(1, index, session))
            }

            1 -> {
                val index = label
                // -1 skips loading entirely, and the loading flag is never touched.
                if (index != -1) {
                    val observed = session.isLoading
                    observed.updateState(null, true)
                    try {
                        val kv = session.store
                        val entity = runQuery(kv.database, true, false, RecordQuery(index, kv, 2)) as RecordEntity
                        val state = appJson.decodeFromString(RecordBase.serializer(), entity.payload())
                        val next = SessionState(state, entity.title(), entity.summary())
                        session.detail.updateState(null, next)
                    } finally {
                        observed.updateState(null, false)
                    }
                }
            }

            2 -> {
                // The setting is updated with the negation of the option's current enabled value.
                val enabled = !(session.primaryOption.isEnabled.value as Boolean)
                SettingsStore.update(true, SettingToggle(enabled, 4))
            }

            else -> {
                val enabled = !(session.secondaryOption.isEnabled.value as Boolean)
                SettingsStore.update(true, SettingToggle(enabled, 8))
            }
        }
    }
}
