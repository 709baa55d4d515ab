package unnamed

import kotlinx.serialization.Serializable

/** A value a hook writes: its type and its text form (JSON_DATA holds an encoded JsonValue). */
@Serializable
data class ValueConfig(
    val valueType: ValueType = ValueType.NULL,
    val value: String = "",
)
