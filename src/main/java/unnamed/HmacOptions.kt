/*
 * Holds serializable on/off flags for several HMAC algorithm families, plus a catch-all "other"
 * flag.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to true, so decoding input with none of these fields sets all nine to true.
 */
@Serializable
data class HmacOptions(
    val hmacMd5: Boolean = true,
    val hmacSha1: Boolean = true,
    val hmacSha224: Boolean = true,
    val hmacSha256: Boolean = true,
    val hmacSha384: Boolean = true,
    val hmacSha512: Boolean = true,
    val hmacSha3: Boolean = true,
    val hmacSm3: Boolean = true,
    val other: Boolean = true,
)
