package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@Serializable
data class PromptReference(
    val name: String,
    val title: String? = null,
) : Reference {
    // Always serialized, but not part of equals, hashCode or toString
    @OptIn(ExperimentalSerializationApi::class)
    @EncodeDefault
    val type: ReferenceType = ReferenceType.Prompt
}
