package unnamed

/** The type of a [ValueConfig] value, as the hook writes it. */
enum class ValueType { NULL, STRING, BOOLEAN, BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, CHAR, RANDOM_STRING, JSON_DATA }
