package unnamed

/**
 * The state of each app action for one package (see resolveStatus): the availability shown on
 * each action, and which actions the package offers at all.
 */
data class ResourceResult(
    val label: Availability,
    val icon: Availability,
    val reload: Availability,
    val freeze: Availability,
    val isLaunch: Boolean,
    val isFreeze: Boolean,
    val isCode: Boolean,
)
