/*
 * Serializable reference to a resource template by its URI, with equality and hashing based on the
 * URI alone. EncodeDefault makes the type field always encoded, even when it keeps its default
 * value.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@Serializable
public class ResourceTemplateReference(
    private val uri: String,
) : ResourceReference {
    @OptIn(ExperimentalSerializationApi::class)
    @EncodeDefault
    private val type: ReferenceType = ReferenceType.ResourceTemplate

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ResourceTemplateReference -> false
        uri != other.uri -> false
        else -> true
    }

    override fun hashCode(): Int = uri.hashCode()

    override fun toString(): String = TextUtils2.concatThree("ResourceTemplateReference(uri=", uri, ")")
}
