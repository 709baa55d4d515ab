package unnamed

/** Which characters a [RandomStringValue] draws from; CUSTOM uses its customCharset. */
enum class CharsetMode { DIGITS, LOWERCASE, LETTERS, ALPHANUMERIC, HEX_LOWER, CUSTOM }
