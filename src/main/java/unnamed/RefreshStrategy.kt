package unnamed

/** When a [RandomStringValue] draws a new string: on every call, or once per refresh interval. */
enum class RefreshStrategy { EVERY_CALL, REFRESH_BY_INTERVAL }
