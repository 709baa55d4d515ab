package unnamed

/** What an app action (launch, relaunch, force stop, app info) did, with the text to show. */
data class ActionResult(val success: Boolean, val message: String)
