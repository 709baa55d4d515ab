package unnamed

/** Whether an action can be used now; when not, [messageRes] names the string that says why. */
data class Availability(@JvmField val available: Boolean = true, @JvmField val messageRes: Int? = null)
