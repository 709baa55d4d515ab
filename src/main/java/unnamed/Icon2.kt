/*
 * Serializable icon descriptor: a required source string plus an optional MIME type, size strings
 * and a light or dark theme.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class Icon2(
    val src: String,
    val mimeType: String? = null,
    val sizes: List<String>? = null,
    val theme: Theme? = null,
) {
    override fun toString(): String =
        "Icon(src=$src, mimeType=$mimeType, sizes=$sizes, theme=$theme)"

    @Serializable
    public enum class Theme {
        Light,
        Dark
    }
}
