/*
 * Serializable flags for whether a web app is installed, frozen or launchable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebAppRuntimeStateDto(
    val isInstalled: Boolean,
    val isFrozen: Boolean,
    val canLaunch: Boolean,
)
