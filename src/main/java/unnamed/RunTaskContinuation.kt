/*
 * A suspendable block that waits on task.await and then finishes with pw6.a. invoke creates a
 * fresh copy through create, bound to the given completion, and starts it through invokeSuspend.
 * Label 0 starts the wait and label 1 handles the resume after a suspended await. Any other label
 * logs an error and returns null.
 */
package unnamed

class RunTaskContinuation(
    val task: ResettableSignal,
    completion: wz0?,
    val variant: Int,
) : bd6(2, completion), cd2 {

    var label = 0

    /**
     * Each branch copies task and the given completion into a new instance that keeps the same
     * variant, with its label starting at 0.
     */
    override fun create(value: Any?, completion: wz0?): wz0 = when (variant) {
        0 -> task.let { task ->
            RunTaskContinuation(
                task = this.task,
                completion = completion,
                variant = 0
            )
        }
        else -> task.let { task ->
            RunTaskContinuation(
                task = this.task,
                completion = completion,
                variant = 1
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as l11?, p2 as wz0?) as RunTaskContinuation).invokeSuspend(pw6.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = m11.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                er2.M(result)
                // The label is set to 1 before awaiting so that a resume after suspension returns
                // directly instead of awaiting again.
                label = 1
                return if (task.await(this) === coroutineSuspended) {
                    coroutineSuspended
                } else pw6.a
            }
            1 -> {
                er2.M(result)
                return pw6.a
            }
            else -> {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
