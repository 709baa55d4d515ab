/*
 * Serializable record with serial name "Web": a URL plus request headers, which default to empty.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Web")
@Serializable
data class RecordWebLoadUrl(
    val url: String,
    val headers: Map<String, String> = emptyMap(),
): RecordBase()
