/*
 * Serializable pair of WebView flags, both false by default, with equality, hashing and text form
 * covering exactly those two fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ExtWebViewDto(
    val recordUrl: Boolean = false,
    val enableDebug: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtWebViewDto) return false

        if (recordUrl != other.recordUrl) return false
        if (enableDebug != other.enableDebug) return false

        return true
    }

    /**
     * Seeds the hash from recordUrl and then mixes in enableDebug with multiplier 31, matching the
     * fields compared in equals.
     */
    override fun hashCode(): Int {
        var result = recordUrl.hashCode()
        result = 31 * result + enableDebug.hashCode()
        return result
    }

    override fun toString(): String =
        "ExtWebViewDto(recordUrl=$recordUrl, enableDebug=$enableDebug)"
}
