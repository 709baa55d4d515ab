package unnamed

import kotlinx.serialization.Serializable

/** Cipher operation, from the mode the Cipher was initialised with. */
@Serializable
enum class CipherMode {
    Encrypt,
    Decrypt,
    Wrap,
    Unwrap,
}
