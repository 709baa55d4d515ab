package unnamed

import kotlinx.serialization.Serializable

/** Per-app defaults for custom records; no setting is stored yet, so every instance is equal. */
@Serializable
class CustomRecordDefaults {
    override fun equals(other: Any?): Boolean = other is CustomRecordDefaults

    override fun hashCode(): Int = 0

    override fun toString(): String = "CustomRecordDefaults()"
}
