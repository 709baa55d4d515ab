/*
 * Serializable log levels; declaration order gives the ordinals, with Debug first and Emergency
 * last.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal enum class LogLevel {
    Debug,
    Info,
    Notice,
    Warning,
    Error,
    Critical,
    Alert,
    Emergency;
}
