/*
 * Runs a launch request for one extension package as a resumable coroutine body: it asks
 * sendWithRetry for a LaunchResult, then either starts the app or shows a message. caseIndex picks
 * between two variants that differ in the flag passed to sendWithRetry and in what success does.
 * The label field carries progress across suspension, so a resumed call goes straight to reading
 * the result. create copies every constructor argument, so each invoke runs on a fresh instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

internal class AppLaunchAction(
    val appContext: Context, // not "context": that is the coroutine context of SuspendLambda
    val packageSource: ExtensionConfigEntity,
    val launchMode: LoadMode,
    val resources: Resources,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 means not started, 1 means waiting on sendWithRetry; it is set before the
     * call so a later resume takes the result branch.
     */
    var label = 0 

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The cast is needed because create receives a star-projected Continuation while the
        // constructor takes Continuation<Any?>.
        return AppLaunchAction(appContext, packageSource, launchMode, resources, completion as Continuation<Any?>, caseIndex)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starts the fresh instance at label 0 with a success value of Unit; the real work begins
        // in invokeSuspend.
        return (create(scope, continuation) as AppLaunchAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Case 0 passes false to sendWithRetry and opens the app; every other value passes true
        // and restarts the app with the activity name.
        when (caseIndex) {
            0 -> {
                val response: Any?
                if (label != 0) {
                    // Only label 1 is a valid resume point; anything else is a resume without a
                    // prior start and throws.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Rethrows a failure delivered on resume; on success the value is the
                    // LaunchResult.
                    result.getOrThrow()
                    response = result.getOrThrow()
                } else {
                    // Rethrows if the coroutine was started with a failed result.
                    result.getOrThrow()
                    val name = packageSource.packageName
                    label = 1
                    // The reference is cast to a plain five-argument function so this object can
                    // be passed as the continuation; sendWithRetry either returns the result
                    // directly or returns COROUTINE_SUSPENDED and later resumes this object.
                    response = (::sendWithRetry as (Context, String, LoadMode, Boolean, Continuation<Any?>) -> Any?)(
                        appContext,
                        name,
                        launchMode,
                        false,
                        this,
                    )
                    // Returning the marker hands control back to the caller; the next
                    // invokeSuspend call reads the result instead of calling again.
                    if (response == suspended) return suspended
                }
                val resp = response as LaunchResult
                if (resp.success) {
                    AppPackageUtils.launchApp(appContext, packageSource.packageName)
                } else {
                    // No toast is shown when the failed result carries no message resource.
                    val msgRes = resp.messageRes
                    if (msgRes != null) {
                        Toast.makeText(appContext, resources.getString(msgRes), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    response = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val name = packageSource.packageName
                    label = 1
                    response = (::sendWithRetry as (Context, String, LoadMode, Boolean, Continuation<Any?>) -> Any?)(
                        appContext,
                        name,
                        launchMode,
                        true,
                        this,
                    )
                    if (response == suspended) return suspended
                }
                val resp = response as LaunchResult
                // Both success and a non-null activity name are needed; a success without an
                // activity falls through to the message branch.
                val activity = resp.info?.activityName
                if (resp.success && activity != null) {
                    // Ordinal 0 restarts through RootUtils, 1 through the ShizukuFileManager
                    // service, 2 does nothing, and any other ordinal throws.
                    when (launchMode.ordinal) {
                        0 -> RootUtils.restartApp(packageSource.packageName, activity)
                        1 -> {
                            val service = ShizukuFileManager.getService()
                            // A null service skips the relaunch without any message.
                            service?.reLaunchApp(packageSource.packageName, activity)
                        }
                        2 -> {}
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    val msgRes = resp.messageRes
                    if (msgRes != null) {
                        Toast.makeText(appContext, resources.getString(msgRes), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Reached only after the result was handled, so the coroutine completes with Unit.
        return Unit
    }
}
