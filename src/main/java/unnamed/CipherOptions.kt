/*
 * Serializable on/off flags, one per cipher family plus a catch-all.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to true, so a missing field decodes as enabled.
 */
@Serializable
data class CipherOptions(
    val aes: Boolean = true,
    val des: Boolean = true,
    val tripleDes: Boolean = true,
    val rsa: Boolean = true,
    val sm2: Boolean = true,
    val sm4: Boolean = true,
    val chacha20: Boolean = true,
    val rc4: Boolean = true,
    val pbe: Boolean = true,
    val other: Boolean = true
)
