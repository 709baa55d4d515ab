/*
 * Runs one of four small coroutine bodies, picked by caseIndex, inside a single resumable
 * SuspendLambda. The bodies are: saving a preference switch and then optionally checking for
 * updates, saving a switch and then reloading an app list, copying a text field's selection to the
 * clipboard, and checking a string against a stored digest. Each body is a state machine in which
 * label records the suspension point reached. Every suspend call gets this object as its
 * continuation, and a returned COROUTINE_SUSPENDED is passed up so that the later resume re-enters
 * invokeSuspend at the recorded label. invoke always runs a fresh copy made by create, so the
 * instance it is called on keeps label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DigestCheckJob : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point of the running body: 0 before the first step, then 1 or 2 after a suspension; a
     * label the current case does not handle makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Selects the body in create and invokeSuspend; 2 and 3 are fixed by the first two
     * constructors, the third takes it as a parameter, and any value other than 0, 1 or 2 runs the
     * digest check.
     */
    val caseIndex: Int
    val argument: Any
    /**
     * Holds the input switch for cases 0 and 1 and the cancelSelection flag for case 2; in case 3
     * it holds the first setting read, so that value survives the second suspension.
     */
    var checkEnabled: Boolean = false

    constructor(manager: TextFieldSelectionManager, cancelSelection: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 2
        argument = manager
        checkEnabled = cancelSelection
    }

    constructor(argument: String, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 3
        this.argument = argument
    }

    constructor(checkEnabled: Boolean, controller: ViewModel, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.checkEnabled = checkEnabled
        argument = controller
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> DigestCheckJob(checkEnabled, argument as UpdateViewModel, completion as Continuation<Any?>, 0)
        1 -> DigestCheckJob(checkEnabled, argument as AppListViewModel, completion as Continuation<Any?>, 1)
        2 -> DigestCheckJob(argument as TextFieldSelectionManager, checkEnabled, completion as Continuation<Any?>)
        else -> DigestCheckJob(argument as String, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val scope = p1
        val completion = p2
        // Starts the fresh copy with a successful Unit, so its label 0 branch runs; the return is
        // either the body's value or COROUTINE_SUSPENDED.
        return (create(scope, completion) as DigestCheckJob).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val self = this as Continuation<Any?>
        when (caseIndex) {
            0 -> {
                // Read on every entry, including resumes, which works because this case never
                // changes the field.
                val flag = checkEnabled
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // label becomes 1 before the call, so a resume after suspension only
                        // rethrows a failure and then falls through to the flag check below.
                        if ((suspend { SettingsStore.updatePreferences(true) { SwitchAction(flag, 14).invoke(this) } }).startCoroutineUninterceptedOrReturn(self) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // With flag false the body ends right after saving, so checkForUpdate is skipped
                // and Unit is returned.
                if (!flag) {
                    return unit
                }
                label = 2
                // If checkForUpdate finishes without suspending the body ends here; otherwise the
                // resume arrives with label 2 and returns Unit there.
                if ((suspend { (argument as UpdateViewModel).checkForUpdate(false) }).startCoroutineUninterceptedOrReturn(self) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flag = checkEnabled
                        label = 1
                        // Follows the same pattern as case 0 with SwitchAction code 6, but
                        // afterwards the list is reloaded every time instead of being gated by the
                        // flag.
                        if ((suspend { SettingsStore.updatePreferences(true) { SwitchAction(flag, 6).invoke(this) } }).startCoroutineUninterceptedOrReturn(self) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                (argument as AppListViewModel).load()
                return unit
            }
            2 -> {
                val manager = argument as TextFieldSelectionManager
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val cancelSelection = checkEnabled
                        // Copies only a non-empty selection, and only when the field does not
                        // hide its text (PasswordVisualTransformation); with cancelSelection the
                        // selection collapses to its end so the copied text is no longer selected.
                        // The served TextFieldSelectionManager.copyWithResult does both.
                        val selectedText: AnnotatedString? = manager.copyWithResult(cancelSelection)
                        // A null result means nothing was copied, so the clipboard is neither
                        // touched nor awaited.
                        if (selectedText != null) {
                            val clipboard = manager.clipboard
                            // Without a clipboard, any selection change made by copyWithResult
                            // still stands but nothing is written.
                            if (clipboard != null) {
                                val entry = selectedText.toClipEntry()
                                label = 1
                                if ((suspend { clipboard.setClipEntry(entry) }).startCoroutineUninterceptedOrReturn(self) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        return unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            else -> {
                // On a resume this holds the value that the awaited first() delivered; on the
                // first entry it is Unit and is replaced below.
                var outcome: Any? = result.getOrNull()
                val enabled: Boolean
                if (label == 2) {
                    // This is the resume after the second read, and the Boolean comes back from
                    // the field because the local from the earlier pass is gone.
                    enabled = checkEnabled
                    result.getOrThrow()
                } else {
                    if (label == 0) {
                        result.getOrThrow()
                        label = 1
                        // This first read is cast to Boolean below; when first() returns without
                        // suspending, its value is used directly.
                        outcome = (suspend { SettingFlow(settingsFlow(), 27).first() }).startCoroutineUninterceptedOrReturn(self)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    enabled = outcome as Boolean
                    checkEnabled = enabled
                    label = 2
                    // This second read is cast to String and becomes the stored digest.
                    outcome = (suspend { SettingFlow(settingsFlow(), 28).first() }).startCoroutineUninterceptedOrReturn(self)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // For example, enabled=false returns true without hashing, and enabled=true with a
                // blank digest also returns true. With enabled=true and a non-blank digest, the
                // result is whether tokenDigest of the argument equals that digest.
                val digestHex = outcome as String
                // Without an enabled check and a stored digest every argument passes.
                return if (enabled && !digestHex.isBlank()) {
                    if (!digestHex.isBlank()) {
                        // The argument is hashed with SHA-256 and compared as text against the
                        // stored digest, so both must use the same encoding (tokenDigest, the
                        // form the web console settings save).
                        tokenDigest(argument as String) == digestHex
                    } else {
                        false
                    }
                } else {
                    true
                }
            }
        }
    }
}
