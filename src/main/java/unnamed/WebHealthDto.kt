/*
 * Serializable holder of running and loading flags, port, local and optional LAN addresses, bound
 * host and status text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebHealthDto(
    val isRunning: Boolean,
    val isLoading: Boolean,
    val localhostOnly: Boolean,
    val port: Int,
    val localUrl: String,
    val lanUrl: String?,
    val boundHost: String,
    val lanAddressSource: String?,
    val statusText: String
)
