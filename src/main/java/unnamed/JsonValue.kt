package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A JSON_DATA value: the class to build and its JSON text (ConfigHooks reads className and value). */
@Serializable
@SerialName("me.ralvodex.app.core.model.JsonValue")
data class JsonValue(val className: String, val value: String)
