/*
 * Runs one of four suspendable jobs chosen by caseIndex as a state machine, where label records
 * the suspension point that the next invokeSuspend call resumes after. Cases 0 and 1 first await
 * SettingsStore.INSTANCE.update with a FlagLambda built from checkEnabled. Case 0 then calls
 * sync(false) only if that flag is set, and case 1 always calls refresh. Case 2 copies a qj6
 * selection to its clipboard object, and case 3 compares the SHA-256 of the string argument with a
 * digest read from settings.
 */
package unnamed

import java.security.MessageDigest

class DigestCheckJob : bd6, cd2 {
    /**
     * Resume point: 0 runs the first step, and 1 and 2 resume after the matching suspension; any
     * other value reaches the else branches that report a resume before invoke.
     */
    var label: Int = 0
    /**
     * Set by the constructor: 3 by the String one, 2 by the qj6 one, and 0 or 1 only through the
     * third one; it picks both the branch and the cast of argument.
     */
    val caseIndex: Int
    val argument: Any
    /**
     * Input flag for cases 0 to 2; case 3 instead stores the enabled setting here so that a resume
     * at label 2 can read it back.
     */
    var checkEnabled: Boolean = false

    constructor(manager: qj6, cancelSelection: Boolean, completion: wz0?) : super(2, completion) {
        caseIndex = 2
        argument = manager
        checkEnabled = cancelSelection
    }

    constructor(argument: String, completion: wz0?) : super(2, completion) {
        caseIndex = 3
        this.argument = argument
    }

    constructor(checkEnabled: Boolean, controller: Controller, completion: wz0?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.checkEnabled = checkEnabled
        argument = controller
    }

    /**
     * Builds a fresh job with the same case, argument and flag; value is ignored, so every invoke
     * starts at label 0.
     */
    override fun create(value: Any?, completion: wz0): wz0 = when (caseIndex) {
        0 -> DigestCheckJob(checkEnabled, argument as SyncController, completion, 0)
        1 -> DigestCheckJob(checkEnabled, argument as RefreshController, completion, 1)
        2 -> DigestCheckJob(argument as qj6, checkEnabled, completion)
        else -> DigestCheckJob(argument as String, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as l11
        val completion = p2 as wz0
        return (create(scope, completion) as DigestCheckJob).invokeSuspend(pw6.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = pw6.a
        val suspended = m11.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val flag = checkEnabled
                when (label) {
                    0 -> {
                        er2.M(result)
                        label = 1
                        // If update suspends, label is already 1, so the resume goes through the 1
                        // branch and then on to the flag check below.
                        if (SettingsStore.INSTANCE.update(true, FlagLambda(flag, 14), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> er2.M(result)
                    2 -> {
                        er2.M(result)
                        return unit
                    }
                    else -> {
                        iw1.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!flag) {
                    return unit
                }
                // Set before the call so that a suspended sync resumes in the label 2 branch,
                // which only returns unit.
                label = 2
                if ((argument as SyncController).sync(false, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                when (label) {
                    0 -> {
                        er2.M(result)
                        val flag = checkEnabled
                        label = 1
                        if (SettingsStore.INSTANCE.update(true, FlagLambda(flag, 6), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> er2.M(result)
                    else -> {
                        iw1.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (argument as RefreshController).refresh()
                return unit
            }
            2 -> {
                val manager = argument as qj6
                when (label) {
                    0 -> {
                        er2.M(result)
                        val cancelSelection = checkEnabled
                        var selectedText: bh? = null
                        // Text is taken only when zk6.c is false for manager.l().b and manager.f
                        // is not a kk4; otherwise nothing reaches the clipboard.
                        if (!zk6.c(manager.l().b) && manager.f !is kk4) {
                            selectedText = qk2.E(manager.l())
                            if (cancelSelection) {
                                // Both ends of the new range sit at the old end, so an end of 12
                                // gives ap2.d(12, 12); the result goes through manager.c before
                                // the state is set to ti2.None.
                                val end = zk6.e(manager.l().b)
                                val collapsed: xj6 = qj6.b(manager.l().a, ap2.d(end, end))
                                manager.c.invoke(collapsed)
                                manager.r(ti2.None)
                            }
                        }
                        if (selectedText != null) {
                            val clipboard = manager.h
                            if (clipboard != null) {
                                val entry = ou3.g0(selectedText)
                                label = 1
                                (clipboard as x8).a(entry)
                            }
                        }
                        return unit
                    }
                    1 -> {
                        er2.M(result)
                        return unit
                    }
                    else -> {
                        iw1.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                var outcome: Any? = result
                val enabled: Boolean
                // Label 2 means the second read suspended, so result already holds the digest
                // string and the flag comes back from checkEnabled.
                if (label == 2) {
                    enabled = checkEnabled
                    er2.M(result)
                } else {
                    if (label == 0) {
                        er2.M(result)
                        label = 1
                        outcome = d63.Q(ModuleLambda(SettingsStore.settingsFlow, 25), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        er2.M(result)
                    } else {
                        iw1.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    enabled = outcome as Boolean
                    // Kept in the field because the local enabled does not survive the suspension
                    // that follows.
                    checkEnabled = enabled
                    label = 2
                    outcome = d63.Q(ModuleLambda(SettingsStore.settingsFlow, 26), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val digestHex = outcome as String
                // Without an enabled check and a stored digest every argument passes.
                return if (enabled && !la6.B0(digestHex)) {
                    if (!la6.B0(digestHex)) {
                        // The argument is encoded with bf0.a, hashed, and turned into text by
                        // ns.x0, so it can be compared as a string with the stored value.
                        val digest = MessageDigest.getInstance("SHA-256").digest((argument as String).toByteArray(bf0.a))
                        ns.x0(digest, "", JsonConfigBuilder(10), 30) == digestHex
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
