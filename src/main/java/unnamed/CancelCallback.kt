package unnamed

/** Told by `JobCanceller.cancelAll` once every child job has been cancelled and has finished. */
fun interface CancelCallback {
    fun onCancelled()
}
