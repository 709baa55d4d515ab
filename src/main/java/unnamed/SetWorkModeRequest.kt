package unnamed

import kotlinx.serialization.Serializable

/** Body of POST /settings/mode: the LoadMode name to work in. */
@Serializable
data class SetWorkModeRequest(val mode: String)
