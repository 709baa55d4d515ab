/*
 * Gathers unrelated helpers: a channel read into a segmented buffer, coroutine resumption,
 * conversions between Android matrices and 16-value arrays, dex header checks, Compose dialogs and
 * an action button chain, fling absorption by edge effects, constraint packing, cached vector
 * icons, an ancestor search for bring-into-view, word selection, a fallback path for uncaught
 * coroutine exceptions, multipart request setup and Base64 resource loading. The composables pass
 * packed per-argument change flags down their call chains: the two- and three-option dialogs feed
 * DecisionDialog, and ActionButtonLayout feeds ActionButtonRow, which feeds ActionButtonContent.
 * Other helpers pair up as well: resumeDispatched uses the two dispatch wrappers, checkDexStream
 * uses checkDexVersion and nextWordBoundary uses findWordRange.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.icu.text.BreakIterator
import android.os.Build
import android.util.Base64
import android.view.accessibility.AccessibilityManager
import android.widget.EdgeEffect
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.Collections
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Reads once from channel straight into the writable tail segment of j's buffer, then flushes j
 * and returns the channel's own count, which can be -1 at end of stream. The number of bytes taken
 * is measured from the ByteBuffer position, not from count. Any amount other than exactly 1 must
 * lie between 0 and the segment's remainingCapacity(), or an IllegalStateException is thrown.
 */
@Throws(IOException::class)
suspend fun readFromChannel(j: ResultState, channel: ReadableByteChannel): Int {
    val jr = j.writeBuffer() as SegmentBuffer
    val jr0 = jr.writableSegment(1)
    val a = jr0.data
    val c = jr0.limit
    // The wrapper starts at the segment's limit c and spans the rest of its array, so the channel
    // writes after the data already there. Example: an 8192-byte array with limit 100 gives a
    // window of 8092 bytes starting at index 100.
    val buffer = ByteBuffer.wrap(a, c, a.size - c)
    val count = channel.read(buffer)
    val written = buffer.position() - c
    // A single byte takes a short path without the range check; both paths grow the segment limit
    // and the buffer size by the same amount.
    if (written == 1) {
        jr0.limit += written
        jr.size += written.toLong()
    } else {
        if (written < 0 || written > jr0.remainingCapacity()) {
            throw IllegalStateException("Invalid number of bytes written: $written. Should be in 0..${jr0.remainingCapacity()}")
        }
        if (written != 0) {
            jr0.limit += written
            jr.size += written.toLong()
        } else if (SegmentChecks.isEmpty(jr0)) {
            jr.recycleTail()
        }
    }
    // flush runs on every path that does not throw, including reads of zero bytes.
    j.flush()
    return count
}

/**
 * Remembers an AccessibilityObserver built from true, true and z, the 4 bit of i1, and wires it up
 * through PermissionPrompt with the local lifecycle owner, a listener and a disposer that both
 * hold the observer and the AccessibilityManager. The same observer object is returned across
 * recompositions; it is rebuilt only when i's slot bits report a change for one of its three
 * arguments or nothing is remembered yet.
 */
fun rememberAccessibilityFlags(i: Int, i1: Int, re: UiComposer): AccessibilityObserver {
    val z = (i1 and 4) != 0
    val accessibilityManager =
        (re.consume(AndroidLocals.localContext) as Context).getSystemService("accessibility") as AccessibilityManager
    // Each slot counts as changed in one of two ways: its bits lie outside the settled pattern and
    // changedBoolean reports a change, or its bits already equal the changed value (4, 32 or 256
    // for the first, second and third slot). Example: i = 4 sets i2 to 1 without asking the
    // composer.
    val i2 = (if (((i and 0xe) xor 6) > 4 && re.changedBoolean(true) || (i and 6) == 4) 1 else 0) or
        (if (((i and 0x70) xor 0x30) > 32 && re.changedBoolean(true) || (i and 0x30) == 32) 1 else 0)
    val i3 = (if (((i and 0x380) xor 0x180) > 256 && re.changedBoolean(z) || (i and 0x180) == 256) 1 else 0) or i2
    var o = re.rememberedValue()
    val a = ComposerDefaults.empty
    if (i3 != 0 || o === a) {
        o = AccessibilityObserver(true, true, z)
        re.updateRememberedValue(o)
    }
    val status = o as AccessibilityObserver
    val em = re.consume(LifecycleLocals.localLifecycleOwner) as LifecycleHolder
    // The listener and the disposer are rebuilt whenever the observer or the AccessibilityManager
    // instance changes, so neither holds an outdated object.
    val z1 = re.changed(status) or re.changedInstance(accessibilityManager)
    var o1 = re.rememberedValue()
    if (z1 || o1 === a) {
        o1 = ServiceStateListener(status, 3, accessibilityManager)
        re.updateRememberedValue(o1)
    }
    val rc = o1 as (Any?) -> Unit
    val z2 = re.changed(status) or re.changedInstance(accessibilityManager)
    var o2 = re.rememberedValue()
    if (z2 || o2 === a) {
        o2 = ServiceStateDisposer(status, 2, accessibilityManager)
        re.updateRememberedValue(o2)
    }
    PermissionPrompt(em, rc, o2 as () -> Unit, re, 0)
    return status
}

/**
 * Resumes wz with o. A plain continuation is resumed directly; a DispatchedTaskContinuation either
 * goes to its dispatcher or runs on the current thread's event loop, with the outcome stored in
 * state as the value itself or as a CompletedFailure wrapping the exception.
 */
fun <T> resumeDispatched(wz: Continuation<T>, o: Result<T>) {
    if (wz is DispatchedTaskContinuation) {
        val ji = wz
        val m = ji.dispatcher
        val n = ji.continuation
        val e = o.exceptionOrNull()
        val o1: Any? = if (e == null) o.getOrNull() else CompletedFailure(e, false)
        // When the dispatcher asks for a dispatch, the task carries the outcome in state with
        // resumeMode 1 and the dispatcher runs it later; nothing resumes on this thread.
        if (isDispatchNeeded(m, n.context)) {
            ji.state = o1
            ji.resumeMode = 1
            dispatchSafely(m, n.context, ji)
            return
        }
        val nw = EventLoops.current()
        if (nw.useCount >= 4294967296L) {
            // the event loop is already running: queue the task instead of nesting
            ji.state = o1
            ji.resumeMode = 1
            nw.enqueueUnconfined(ji)
        } else {
            // The use count is raised before resuming and lowered on every exit, including the
            // rethrow inside the catch.
            nw.incrementUseCount(true)
            try {
                // A cancelled job in the continuation's context takes precedence: the continuation
                // receives the job's cancellation exception instead of o.
                val o2 = n.context.get(JobKeys.jobKey) as JobHandle?
                if (o2 != null && !o2.isActive()) {
                    val e1 = o2.getCancellationException()
                    ji.resumeWith(Result.failure(e1))
                } else {
                    val p = ji.countOrElement
                    val context = n.context
                    // Thread context elements are installed only around resumeWith; the finally
                    // restores them unless an undispatched completion exists and its
                    // clearThreadContext() returns false.
                    val o3 = ThreadContexts.updateThreadContext(context, p)
                    val aw = if (o3 !== ThreadContexts.noThreadElements) {
                        ThreadContexts.updateUndispatchedCompletion(n, context, o3)
                    } else {
                        null
                    }
                    try {
                        n.resumeWith(o)
                    } finally {
                        if (aw == null || aw.clearThreadContext()) {
                            ThreadContexts.restoreThreadContext(context, o3)
                        }
                    }
                }
                // Drains the tasks queued on the loop while this one ran, before the count is
                // lowered.
                while (nw.processUnconfinedEvent()) {
                }
            } catch (e1: Throwable) {
                // Any throwable from the resumption or the draining goes to handleFatalException;
                // only when that call throws as well is the count lowered at once and the new
                // throwable rethrown.
                try {
                    ji.handleFatalException(e1)
                } catch (e2: Throwable) {
                    nw.decrementUseCount(true)
                    throw e2
                }
            }
            nw.decrementUseCount(true)
        }
        return
    }
    wz.resumeWith(o)
}

/**
 * Wraps any throwable from dispatch in a DispatchFailure that also carries the dispatcher and the
 * context.
 */
fun dispatchSafely(f: TaskDispatcher, e: CoroutineContext, runnable: Runnable) {
    try {
        f.dispatch(e, runnable)
    } catch (e1: Throwable) {
        throw DispatchFailure(e1, f, e)
    }
}

/**
 * Same wrapping as dispatchSafely, applied to the isDispatchNeeded query.
 */
fun isDispatchNeeded(f: TaskDispatcher, e: CoroutineContext): Boolean {
    try {
        return f.isDispatchNeeded(e)
    } catch (e1: Throwable) {
        throw DispatchFailure(e1, f, e)
    }
}

/**
 * Filled by getAutoRenewIcon on its first call; null before that.
 */
var autoRenewIcon: VectorImage? = null

/**
 * Filled by getExpandContentIcon on its first call; null before that.
 */
var expandContentIcon: VectorImage? = null

/**
 * Treats fs as a 4x4 matrix stored column by column, writes its 2D affine part into the first nine
 * slots in Matrix's row-major order, hands those to matrix, then restores the nine slots so the
 * caller's array ends unchanged. Entries 12 and 13 become the translation at slots 2 and 5, and
 * entry 15 goes to slot 8. fs needs at least 16 entries. Example: fs[12] = 10 and fs[13] = 20 give
 * matrix a translation of (10, 20).
 */
fun transposeMatrixValues(matrix: Matrix, fs: FloatArray) {
    val f = fs[0]
    val f1 = fs[1]
    val f2 = fs[2]
    val f3 = fs[3]
    val f4 = fs[4]
    val f5 = fs[5]
    val f6 = fs[6]
    val f7 = fs[7]
    val f8 = fs[8]
    val f9 = fs[12]
    val f10 = fs[13]
    val f12 = fs[15]
    fs[0] = f
    fs[1] = f4
    fs[2] = f9
    fs[3] = f1
    fs[4] = f5
    fs[5] = f10
    fs[6] = f3
    fs[7] = f7
    fs[8] = f12
    // setValues reads only the first nine entries, so the other seven can stay as they are.
    matrix.setValues(fs)
    fs[0] = f
    fs[1] = f1
    fs[2] = f2
    fs[3] = f3
    fs[4] = f4
    fs[5] = f5
    fs[6] = f6
    fs[7] = f7
    fs[8] = f8
}

/**
 * Reverse layout of transposeMatrixValues: reads matrix's nine values and spreads them into a 4x4
 * column-major array whose z row and column are identity (slot 10 is 1, the other z slots 0).
 * values must hold at least 16 entries. Example: the translation at Matrix slots 2 and 5 ends up
 * in slots 12 and 13, and the entries from slots 6 and 7 land in 3 and 7.
 */
fun toAffineMatrixValues(matrix: Matrix, values: FloatArray) {
    matrix.getValues(values)
    val f = values[0]
    val f1 = values[1]
    val f2 = values[2]
    val f3 = values[3]
    val f4 = values[4]
    val f5 = values[5]
    val f6 = values[6]
    val f7 = values[7]
    val f8 = values[8]
    // Every source value is copied to a local first because the target slots overlap the source
    // slots; writing in place would overwrite values not yet read.
    values[0] = f
    values[1] = f3
    values[2] = 0f
    values[3] = f6
    values[4] = f1
    values[5] = f4
    values[6] = 0f
    values[7] = f7
    values[8] = 0f
    values[9] = 0f
    values[10] = 1f
    values[11] = 0f
    values[12] = f2
    values[13] = f5
    values[14] = 0f
    values[15] = f8
}

/**
 * The holders are top-level vals, so each one is built once and then shared by every use; each
 * pairs a factory and index with its own fixed integer key.
 */
val dialogLambdaA = ComposableLambdaHolder(LambdaFactory17(22), false, 938438063)

val dialogLambdaB = ComposableLambdaHolder(LambdaFactory17(23), false, -1192308121)

val dialogLambdaC = ComposableLambdaHolder(LambdaFactory17(24), false, -658988913)

val dialogLambdaD = ComposableLambdaHolder(LambdaFactory17(25), false, -257578146)

val dialogLambdaE = ComposableLambdaHolder(LambdaFactory17(26), false, -604666619)

val dialogLambdaF = ComposableLambdaHolder(LambdaFactory17(27), false, 250575420)

val dialogLambdaG = ComposableLambdaHolder(LambdaFactory17(28), false, 1105740570)

val dialogLambdaH = ComposableLambdaHolder(LambdaFactory0(1), false, -202011979)

val dialogLambdaI = ComposableLambdaHolder(LambdaFactory0(2), false, -759236111)

val dialogLambdaJ = ComposableLambdaHolder(LambdaFactory0(3), false, 1115600977)

val dialogLambdaK = ComposableLambdaHolder(LambdaFactory0(4), false, -1490607280)

val dialogLambdaL = ComposableLambdaHolder(LambdaFactory0(5), false, 51560057)

val dialogLambdaM = ComposableLambdaHolder(LambdaFactory0(6), false, 1252701400)

val dialogLambdaN = ComposableLambdaHolder(LambdaFactory0(7), false, -1841124553)

val dialogLambdaO =
    ComposableLambdaHolder(LambdaFactory25(29), false, 1863131183)

/**
 * Appends one ModifierElement with the caller's interaction source and indication flag and false
 * in the third place; withSurfaceModifierDefault passes null, true and true in those places
 * instead.
 */
fun UiModifier.withSurfaceModifier(
    enabled: Boolean,
    interactionSource: InteractionTracker?,
    indicationEnabled: Boolean,
    vi: RoleHolder?,
    onValueChange: (Any?) -> Unit,
): UiModifier = then(ModifierElement(enabled, interactionSource, false, indicationEnabled, vi, onValueChange))

fun UiModifier.withSurfaceModifierDefault(
    enabled: Boolean,
    vi: RoleHolder?,
    onValueChange: (Any?) -> Unit,
): UiModifier = then(ModifierElement(enabled, null, true, true, vi, onValueChange))

/**
 * Returns a ComposeModifier whose second argument is null, passing si when it is present and null
 * otherwise; cn, enabled, vi and oc go through unchanged either way.
 */
fun createDraggableModifier(cn: TriStateValue, si: IndicationSource?, enabled: Boolean, vi: RoleHolder?, oc: () -> Unit): UiModifier {
    if (si != null) {
        return ComposeModifier(cn, null, si, enabled, vi, oc)
    }
    if (si == null) {
        return ComposeModifier(cn, null, null, enabled, vi, oc)
    }
    val an = ComposeCombinedModifier(si, cn, enabled, vi, oc)
    return ModifierChains.chain(ModifierRoot.empty, an)
}

/**
 * Fails through Preconditions.throwIllegalArgument unless both counts are positive and minLines
 * does not exceed maxLines. Examples: (0, 3) fails the first check, (5, 3) the second, and (2, 2)
 * passes.
 */
fun checkLineLimits(minLines: Int, maxLines: Int) {
    if (!(minLines > 0 && maxLines > 0)) {
        Preconditions.throwIllegalArgument("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    if (!(minLines <= maxLines)) {
        Preconditions.throwIllegalArgument("minLines $minLines must be less than or equal to maxLines $maxLines")
    }
}

val emptyContent = Canvas2(null, null, null, 12)

var sharedCache: Canvas2? = null

val dexMagicV015 = byteArrayOf(48, 49, 53, 0)
val dexMagicV010 = byteArrayOf(48, 49, 48, 0)
val dexMagicV009 = byteArrayOf(48, 48, 57, 0)
val dexMagicV005 = byteArrayOf(48, 48, 53, 0)
val dexMagicV001 = byteArrayOf(48, 48, 49, 0)
val dexMagicV001Alt = byteArrayOf(48, 48, 49, 0)
val dexMagicV002 = byteArrayOf(48, 48, 50, 0)

/**
 * Checks a dex header that starts at offset i of bs and returns its version. A -1 from
 * SignatureParser.readDexVersion means the magic is not recognised. Only versions 35, 37, 38 and
 * 39 pass, and the endian tag must be 0x12345678; the byte-swapped tag gets its own big-endian
 * message, and any other tag is reported as invalid.
 */
fun checkDexVersion(i: Int, bs: ByteArray): Int {
    val v: Int = SignatureParser.readDexVersion(i, bs)
    if (v == -1) {
        val str = StringBuilder("Not a valid dex magic value:")
        // The message lists bs[0] to bs[7] in hex, so bs needs at least eight bytes here or the
        // indexing throws before the DexFormatException is made.
        for (k in 0..7) {
            str.append(String.format(" %02x", bs[k]))
        }
        throw DexFormatException(str.toString())
    }

    when (v) {
        35, 37, 38, 39 -> {}
        else -> throw BaseException(String.format("Dex version %03d is not supported", v))
    }
    val endianTag = SignatureParser.readEndianTag(i, bs)
    if (endianTag == 0x78563412) {
        throw BaseException("Big endian dex files are not supported")
    } else if (endianTag == 0x12345678) {
        return v
    } else {
        throw BaseException(String.format("Invalid endian tag: 0x%x", endianTag))
    }
}

/**
 * Reads the first 44 bytes of stream and checks them as a dex header without consuming them. When
 * the stream does not support mark, the error goes to Logger2.reportError and no check is made.
 */
@Throws(IOException::class)
fun checkDexStream(stream: BufferedInputStream) {
    if (stream.markSupported()) {
        stream.mark(44)
        val bs = ByteArray(44)
        try {
            StreamCopier.readFully(stream, bs)
        } catch (e: EOFException) {
            // A stream shorter than 44 bytes is reported as too short rather than as an
            // EOFException.
            throw DexFormatException("File is too short")
        } finally {
            // reset runs in finally, so the stream goes back to the mark even when the read hits
            // end of stream; the read limit of 44 equals the bytes read, so the mark is still
            // valid here.
            stream.reset()
        }
        checkDexVersion(0, bs)
    } else {
        Logger2.reportError("InputStream must support mark")
    }
}

/**
 * Shows a dialog built from the strings s and s1 and the actions in list, with oc reached through
 * the dismiss action. It remembers a coroutine scope and two boolean states: the first drives
 * scale and alpha animations and is handed to ReadyEffect, the second goes to the dismiss action
 * and the content. When the body runs, the restart block records ModifierRoot.empty and true for
 * c, z and z1 in place of the caller's values; when it is skipped, the caller's c, z and z1 are
 * kept.
 */
fun DecisionDialog(s: String, oc: () -> Unit, list: List<*>, c: UiModifier?, s1: String, z: Boolean, z1: Boolean, re: UiComposer, i: Int) {
    var z = z
    var z1 = z1
    re.startRestartGroup(1483062310)
    // i packs three-bit slots per argument; a slot left empty by the caller is filled with 4
    // (changed) or 2 (same), shifted into place. list is always compared, while 0xc00 marks the c
    // slot and 0x1b0000 the z and z1 slots without any comparison.
    val i1 = (if (re.changed(s)) 4 else 2) or i
    val i2 = (if ((i and 0x30) == 0) i1 or (if (re.changedInstance(oc)) 32 else 16) else i1) or
        (if (re.changed(list)) 256 else 128) or 0xc00
    val i3 = (if ((i and 0x6000) == 0) i2 or (if (re.changed(s1)) 16384 else 8192) else i2) or 0x1b0000
    val b: UiModifier?
    if (re.shouldExecute(i3 and 1, (0x92493 and i3) != 599186)) {
        var o = re.rememberedValue()
        val a = ComposerDefaults.empty
        if (o === a) {
            o = UiEffects.rememberCoroutineScope(re)
            re.updateRememberedValue(o)
        }
        val l = o as TaskScope
        var o1 = re.rememberedValue()
        if (o1 === a) {
            o1 = StateFactory.mutableStateOf(false)
            re.updateRememberedValue(o1)
        }
        val a1 = o1 as MutableValue
        var o2 = re.rememberedValue()
        if (o2 === a) {
            o2 = StateFactory.mutableStateOf(false)
            re.updateRememberedValue(o2)
        }
        val a2 = o2 as MutableValue

        // When the first state is true the targets are scale 1.0 and alpha 1 over 160 and 150 ms;
        // otherwise they are 0.985 and 0 over 100 ms each.
        val targetScale = if (a1.value as Boolean) 1.0f else 0.985f
        val scale = Animations.animateFloat(
            targetScale,
            TweenSpecs.tween(if (a1.value as Boolean) 160 else 100, 2, Easings.fastOutSlowIn),
            "decision_dialog_scale", re, 3072, 20
        )
        val dialogAlpha = Animations.animateFloat(
            if (!(a1.value as Boolean)) 0.0f else 1.0f,
            TweenSpecs.tween(if (a1.value as Boolean) 150 else 100, 6, null),
            "decision_dialog_alpha", re, 3072, 20
        )
        var o3 = re.rememberedValue()
        val a3: MutableValue
        if (o3 === a) {
            a3 = a1
            o3 = ReadyEffect(a3, null, 0)
            re.updateRememberedValue(o3)
        } else {
            a3 = a1
        }
        // Keyed on Unit, so ReadyEffect starts once when the dialog enters composition and later
        // recompositions do not restart it.
        UiEffects.launchedEffect(o3 as (Any?, Any?) -> Any?, re, Unit)
        // The dismiss action is rebuilt when the scope instance changes or oc's slot is already
        // the changed value 32; it captures oc, the scope and both states.
        val z3 = re.changedInstance(l) or ((i3 and 0x70) == 32)
        var o4 = re.rememberedValue()
        val a4: MutableValue
        if (!z3 && o4 !== a) {
            a4 = a3
            z = true
        } else {
            z = true
            a4 = a3
            val mo1 = DismissAction(oc, l, a2, a4, 0)
            re.updateRememberedValue(mo1)
            o4 = mo1
        }
        DialogSupport.showDialog(
            o4 as () -> Unit,
            DialogOptions(true, true, true),
            ComposableLambdas.remember(1747179567, DecisionDialogContent(scale, dialogAlpha, s, s1, list, l, a2, a4), re),
            re, 384, 0
        )
        b = ModifierRoot.empty
        z1 = true
    } else {
        re.skipToGroupEnd()
        b = c
    }
    val b1 = re.endRestartGroup()
    if (b1 != null) {
        b1.block = DecisionDialogRestart(s, oc, list, b, s1, z, z1, i)
    }
}

/**
 * Runs oc at most once per confirmation: when a is already true the call returns at once, so
 * repeated taps do nothing until a is reset. Otherwise a becomes true and a1 false before oc is
 * launched in l, so the guard is already set when the callback runs.
 */
fun onDecisionConfirm(
    l: TaskScope,
    oc: () -> Unit,
    a: MutableValue,
    a1: MutableValue
) {
    if (a.value as Boolean) {
        return
    }

    a.value = true
    a1.value = false

    UiExtensions.launch(l, null, 0, InvokeCallbackTask(oc, null, 2), 3)
}

/**
 * Two-action wrapper over DecisionDialog: oc1 is the dismiss callback and also the action of kind
 * 2 with s3, while oc is the action of kind 3 with s2; s and s1 pass straight through, with no
 * modifier and both flags false.
 */
fun TwoOptionDialog(s: String, s1: String, s2: String, s3: String, oc: () -> Unit, oc1: () -> Unit, re: UiComposer, i: Int) {
    re.startRestartGroup(672644669)
    val i1 = i or (if (re.changed(s)) 4 else 2) or (if (re.changed(s1)) 32 else 16) or
        (if (re.changed(s2)) 256 else 128) or (if (re.changed(s3)) 2048 else 1024) or
        (if (re.changedInstance(oc)) 16384 else 8192)
    // 74898 is 0x12492, the sum of the same values 2 through 65536 of the first six slots.
    if (re.shouldExecute(i1 and 1, (0x12493 and i1) != 74898)) {
        DecisionDialog(
            s,
            oc1,
            listOf(
                AppDialogAction(2, oc1, s3),
                AppDialogAction(3, oc, s2)
            ),
            null,
            s1,
            false,
            false,
            re,
            (i1 and 0xe) or 0x30 or ((i1 shl 9) and 0xe000)
        )
    } else {
        re.skipToGroupEnd()
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = TwoOptionDialogRestart(s, s1, s2, s3, oc, oc1, i)
    }
}

/**
 * Draws po1 as a button whose style follows the ordinal of po1.c: 0 a plain button, 1 a text
 * button, 2 a button with the palette's accent and on-accent colours, 3 a text button with the
 * accent colour. Any other ordinal throws through GroupErrors.invalidGroup. z and oc go to
 * whichever button is chosen, and the label lambda built once from po1 is wrapped for each style.
 */
fun OptionItemRow(po1: AppDialogAction, z: Boolean, c: UiModifier, oc: () -> Unit, re: UiComposer, i: Int) {
    re.startRestartGroup(-466909861)
    val i1 = i or (if (re.changed(po1)) 4 else 2) or (if (re.changedBoolean(z)) 32 else 16) or
        (if (re.changedInstance(oc)) 2048 else 1024)
    if (re.shouldExecute(i1 and 1, (i1 and 0x493) != 1170)) {
        val c2 = SizeModifiers.defaultMinSize(c, 44.0f, 0.0f, 2)
        val mo1 = ComposableLambdas.remember(784096988, OptionLabel(2, po1), re)
        // Moves slots into the button's layout: oc's slot (0x1c00) shifts down 9 bits to 0xe and
        // z's (0x70) shifts up 3 bits to 0x380. Example: a changed z gives 32 here and 256 after
        // the shift, the changed value for the third slot.
        val flags = ((i1 shr 9) and 0xe) or 0x30000000 or ((i1 shl 3) and 0x380)
        val x = ComposeIntrinsics.ordinalOf(po1.c)
        when (x) {
            0 -> {
                // Each style has its own replace group key, so switching styles replaces the
                // button subtree instead of reusing the previous one.
                re.startReplaceGroup(-2023762315)
                UiEffects.button(oc, c2, z, null, null, null, null, null,
                    ComposableLambdas.remember(-604645181, ButtonLabel(mo1, 4), re), re, flags, 504)
                re.endReplaceGroup(false)
            }
            1 -> {
                re.startReplaceGroup(-2023755975)
                UiEffects.textButton(oc, c2, z, null, null, null,
                    ComposableLambdas.remember(1510639417, ButtonLabel(mo1, 5), re), re, flags, 504)
                re.endReplaceGroup(false)
            }
            2 -> {
                re.startReplaceGroup(1688282537)
                val a1 = ColorSchemes.localColorScheme
                val w = (re.consume(a1) as ColorPalette).accentColor
                val x1 = (re.consume(a1) as ColorPalette).onAccentColor
                val g = ColorValue.unspecified
                UiEffects.button(oc, c2, z, null,
                    ButtonColorDefaults.buttonColors(re.consume(a1) as ColorPalette).withColors(w, x1, g, g),
                    null, null, null,
                    ComposableLambdas.remember(-297619701, ButtonLabel(mo1, 6), re), re, flags, 488)
                re.endReplaceGroup(false)
            }
            3 -> {
                re.startReplaceGroup(1688677477)
                UiEffects.textButton(oc, c2, z, null,
                    ButtonColorDefaults.textButtonColors((re.consume(ColorSchemes.localColorScheme) as ColorPalette).accentColor, re),
                    null,
                    ComposableLambdas.remember(1848926967, ButtonLabel(mo1, 7), re), re, flags, 488)
                re.endReplaceGroup(false)
            }
            else -> {
                throw GroupErrors.invalidGroup(-2023763293, re, false)
            }
        }
    } else {
        re.skipToGroupEnd()
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = ActionRowRestart(po1, z, c, oc, i, 1)
    }
}

/**
 * Three-action wrapper over DecisionDialog: oc with s2 as kind 1, oc3 with s4 as kind 2 and oc1
 * with s3 as kind 4; oc3 is also the dismiss callback.
 */
fun ThreeOptionDialog(s: String, s1: String, s2: String, s3: String, s4: String, oc: () -> Unit, oc1: () -> Unit, oc3: () -> Unit, re: UiComposer, i: Int) {
    re.startRestartGroup(-945109529)
    var i1 = i or (if (re.changed(s)) 4 else 2) or (if (re.changed(s1)) 32 else 16) or
        (if (re.changed(s2)) 256 else 128) or (if (re.changed(s3)) 2048 else 1024) or
        (if (re.changed(s4)) 16384 else 8192) or (if (re.changedInstance(oc)) 131072 else 65536) or
        (if (re.changedInstance(oc1)) 1048576 else 524288)
    // oc3 is compared only when the caller left bits 0xc00000 empty; the other arguments are
    // always compared.
    if ((i and 0xc00000) == 0) {
        i1 = i1 or (if (re.changedInstance(oc3)) 8388608 else 4194304)
    }
    // 4793490 is 0x492492, the sum of the same values of the eight slots in the mask, so the body
    // is skipped only when all eight report no change.
    if (re.shouldExecute(i1 and 1, (0x492493 and i1) != 4793490)) {
        DecisionDialog(
            s,
            oc3,
            listOf(
                AppDialogAction(1, oc, s2),
                AppDialogAction(2, oc3, s4),
                AppDialogAction(4, oc1, s3)
            ),
            null,
            s1,
            false,
            false,
            re,
            (i1 and 0xe) or ((i1 shr 18) and 0x70) or ((i1 shl 9) and 0xe000)
        )
    } else {
        re.skipToGroupEnd()
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = ThreeOptionDialogRestart(s, s1, s2, s3, s4, oc, oc1, oc3, i)
    }
}

/**
 * Shows a scaffold whose FeedbackTopBar receives oc and whose content receives gj, rc and four
 * remembered states: a boolean that opens an edit dialog, a nullable value that selects its title,
 * and two text states. While the boolean is true, the edit dialog is composed as well, with a
 * check message for each text, setters for both text states, a submit action built from gj and rc,
 * and a toggle holding the boolean.
 */
fun FeedbackDialog(gj: ClipboardHooks, rc: (Any?) -> Unit, oc: () -> Unit, re: UiComposer, i: Int) {
    re.startRestartGroup(-993504484)
    var i1: Int
    if ((i and 6) == 0) {
        // Bit 8 of i chooses how gj is compared: changed when the bit is clear, changedInstance
        // when it is set.
        i1 = (if (if ((i and 8) == 0) re.changed(gj) else re.changedInstance(gj)) 4 else 2) or i
    } else {
        i1 = i
    }
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (re.changedInstance(rc)) 32 else 16)
    }
    val i2 = if ((i and 0x180) == 0) i1 or (if (re.changedInstance(oc)) 256 else 128) else i1
    if (re.shouldExecute(i2 and 1, (i2 and 0x93) != 146)) {
        var o = re.rememberedValue()
        val a = ComposerDefaults.empty
        if (o === a) {
            o = StateFactory.mutableStateOf(false)
            re.updateRememberedValue(o)
        }
        val a1 = o as MutableValue
        var o1 = re.rememberedValue()
        if (o1 === a) {
            o1 = StateFactory.mutableStateOf(null)
            re.updateRememberedValue(o1)
        }
        val a2 = o1 as MutableValue
        var o2 = re.rememberedValue()
        if (o2 === a) {
            o2 = StateFactory.mutableStateOf("")
            re.updateRememberedValue(o2)
        }
        val a3 = o2 as MutableValue
        var o3 = re.rememberedValue()
        if (o3 === a) {
            o3 = StateFactory.mutableStateOf("")
            re.updateRememberedValue(o3)
        }
        val a4 = o3 as MutableValue
        val wx = ScrollBehaviors.remember(re)
        // The nested-scroll connection of the remembered scroll behaviour goes on the scaffold,
        // and the same behaviour object goes to the top bar lambda, so both share it.
        val c4 = UiExtensions.nestedScroll(ModifierRoot.empty, wx.nestedScrollConnection, null)
        val l = ComposableLambdas.defaultContainerColor(re)
        val a5 = a2
        val a6 = a4
        var a7 = a1
        FeedbackForms.scaffold(
            c4, ComposableLambdas.remember(-1384261160, FeedbackTopBar(wx, oc, 1), re), null, null, null, 0, l, 0L, null,
            ComposableLambdas.remember(-30682963, FeedbackContent(gj, rc, a5, a3, a6, a7, 0), re), re, 805306416, 444
        )
        if (a7.value as Boolean) {
            re.startReplaceGroup(-868083786)
            val s: String?
            if ((a3.value as String).trim().isBlank()) {
                s = GroupedStrings.stringInGroup(re, -868085181, 2131493452, re, false)
            } else {
                // Empty replace groups give each branch its own group key, so the composer can
                // tell which branch ran on the previous pass.
                re.startReplaceGroup(-868013974)
                re.endReplaceGroup(false)
                s = null
            }
            // The trimmed first text is compiled as a pattern and searched for in the second text;
            // a blank second text skips the test. Examples: " ab+ " against "xabbb" finds a match,
            // so s3 is null; a blank first text compiles to an empty pattern, which matches any
            // second text.
            val s1 = (a3.value as String).trim()
            val s3: String?
            if ((a6.value as String).isBlank()) {
                re.startReplaceGroup(-867890966)
                re.endReplaceGroup(false)
                s3 = null
            } else {
                re.startReplaceGroup(-867851410)
                // the entered pattern may be invalid; a failed compile counts as no match
                val matches = runCatching { Pattern.compile(s1).matcher(a6.value as String).find() }.getOrNull()
                if (matches == true) {
                    re.startReplaceGroup(-867706207)
                    re.endReplaceGroup(false)
                    s3 = null
                } else {
                    s3 = GroupedStrings.stringInGroup(re, -1274916153, 2131493501, re, false)
                }
                re.endReplaceGroup(false)
            }
            // The title depends only on whether the nullable state holds a value: null selects one
            // string resource, anything else the other.
            val title = ResourceStrings.string(if (a5.value == null) 2131493368 else 2131493369, re)
            val value = a3.value as String
            val s4 = ResourceStrings.string(2131493370, re)
            val s5 = ResourceStrings.string(2131493372, re)
            val value1 = a6.value as String
            val s6 = ResourceStrings.string(2131493503, re)
            val s7 = ResourceStrings.string(2131493502, re)
            var o4 = re.rememberedValue()
            if (o4 === a) {
                o4 = TextStateSetter(a6, 8)
                re.updateRememberedValue(o4)
            }
            val rc1 = o4 as (Any?) -> Unit
            var o5 = re.rememberedValue()
            if (o5 === a) {
                o5 = TextStateSetter(a3, 9)
                re.updateRememberedValue(o5)
            }
            val rc3 = o5 as (Any?) -> Unit
            // The submit action is rebuilt when gj's slot is the changed value 4, when bit 8 is
            // set and changedInstance reports a new gj, or when rc's slot is the changed value 32.
            val i3 = (if ((i2 and 0xe) != 4 && ((i2 and 8) == 0 || !re.changedInstance(gj))) 0 else 1) or
                (if ((i2 and 0x70) == 32) 1 else 0)
            var o6 = re.rememberedValue()
            if (i3 != 0 || o6 === a) {
                val a8 = a7
                val h = FeedbackSubmitAction(gj, rc, a3, a5, a8, 1)
                a7 = a8
                re.updateRememberedValue(h)
                o6 = h
            }
            val oc1 = o6 as () -> Unit
            var o7 = re.rememberedValue()
            if (o7 === a) {
                // Remembered once and never rebuilt: it captures only the boolean state object,
                // which stays the same for as long as this group is remembered.
                o7 = DismissToggle(a7, 12)
                re.updateRememberedValue(o7)
            }
            FeedbackForms.editDialog(title, value, s4, s, s5, value1, s6, s3, s7, rc1, rc3, oc1, o7 as () -> Unit, re, 805306368, 0)
            re.endReplaceGroup(false)
        } else {
            re.startReplaceGroup(-866131034)
            re.endReplaceGroup(false)
        }
    } else {
        re.skipToGroupEnd()
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = FeedbackDialogRestart(gj, rc, oc, i, 9)
    }
}

/**
 * Shows mo1 through ProvidedContent with a modifier that observes qt: GestureModifiers.observe
 * receives a loader and a state collector for qt, qt's stateFlow, no canceller and a callback.
 * Only qt is compared; 48 fills mo1's slot without comparing it.
 */
fun ObservedContent(
    qt: ObservedSource,
    mo1: ComposableLambdaHolder,
    re: UiComposer,
    i: Int
) {
    re.startRestartGroup(-614342087)
    val i1 = (if (re.changedInstance(qt)) 4 else 2) or i
    if (re.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
        re.startReplaceGroup(-1009319487)
        ProvidedContent.show(
            GestureModifiers.observe(
                GraphicsSupport.asSource(ObservedSourceLoader(qt, null, 2)), qt.stateFlow,
                StateCollector(qt, null, 3), null, ObservedSourceCallback(qt, 3)
            ),
            mo1, re, 48
        )
        re.endReplaceGroup(false)
    } else {
        re.skipToGroupEnd()
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = ObservedContentRestart(qt, mo1, i, 0)
    }
}

/**
 * Same shape as ObservedContent, with two differences: a RequestCanceller is passed to the
 * observer, and when qj.isEnabled() is false the modifier is ModifierRoot.empty, so nothing is
 * observed. mo1's slot bits are passed on as they are.
 */
fun ObservedStateContent(
    qj: CancelableRequest,
    mo1: ComposableLambdaHolder,
    re: UiComposer,
    i: Int
) {
    re.startRestartGroup(1533506138)
    var i1: Int
    if ((i and 6) == 0) {
        i1 = (if (re.changedInstance(qj)) 4 else 2) or i
    } else {
        i1 = i
    }
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (re.changedInstance(mo1)) 32 else 16)
    }
    if (re.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
        re.startReplaceGroup(-885604480)
        ProvidedContent.show(
            if (!qj.isEnabled()) ModifierRoot.empty else GestureModifiers.observe(
                GraphicsSupport.asSource(RequestLoader(qj, null, 0)), qj.stateFlow,
                StateCollector(qj, null, 4), RequestCanceller(qj, null, 0), RequestCallback(qj, 2)
            ),
            mo1, re, i1 and 0x70
        )
        re.endReplaceGroup(false)
    } else {
        re.skipToGroupEnd()
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = ObservedStateRestart(qj, mo1, i, 0)
    }
}

/**
 * Fills in defaults and hands everything to ActionButtonContent with typography style 10. i1 is
 * the defaults mask: 2 gives c ModifierRoot.empty, 4 the shape token 8, 8 the colour token 27,
 * 0x10 the content colour for l, 0x20 an elevation of 6, 6, 6 and 8, and 0x40 fills the slot
 * passed as null. A defaulted argument's slot is cleared, so ActionButtonContent compares that
 * value itself.
 */
fun ActionButtonRow(oc: () -> Unit, c: UiModifier, ly: CornerShape, l: Long, l1: Long, d: FabElevation, mo1: ComposableLambdaHolder, re: UiComposer, i: Int, i1: Int) {
    var l = l
    var l1 = l1
    re.startRestartGroup(748201188)
    var i2: Int
    if ((i and 6) == 0) {
        i2 = (if (re.changedInstance(oc)) 4 else 2) or i
    } else {
        i2 = i
    }
    val i3 = i1 and 2
    var c1: UiModifier
    if (i3 != 0) {
        i2 = i2 or 0x30
        c1 = c
    } else if ((i and 0x30) == 0) {
        c1 = c
        i2 = i2 or (if (re.changed(c)) 32 else 16)
    } else {
        c1 = c
    }
    var ly1: CornerShape
    if ((i and 0x180) == 0) {
        val i4: Int
        if ((i1 and 4) == 0) {
            ly1 = ly
            i4 = if (re.changed(ly)) 256 else 128
        } else {
            ly1 = ly
            i4 = 128
        }
        i2 = i2 or i4
    } else {
        ly1 = ly
    }
    if ((i and 0xc00) == 0) {
        i2 = i2 or (if ((i1 and 8) == 0 && re.changedLong(l)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i2 = i2 or (if ((i1 and 0x10) == 0 && re.changedLong(l1)) 16384 else 8192)
    }
    var d1: FabElevation
    if ((0x30000 and i) == 0) {
        val i4: Int
        if ((i1 and 0x20) == 0) {
            d1 = d
            i4 = if (re.changed(d)) 131072 else 65536
        } else {
            d1 = d
            i4 = 65536
        }
        i2 = i2 or i4
    } else {
        d1 = d
    }
    if ((i1 and 0x40) != 0) {
        i2 = i2 or 0x180000
    } else if ((i and 0x180000) == 0) {
        i2 = i2 or (if (re.changed(null)) 1048576 else 524288)
    }
    if ((0xc00000 and i) == 0) {
        i2 = i2 or (if (re.changedInstance(mo1)) 8388608 else 4194304)
    }
    if (re.shouldExecute(i2 and 1, (0x492493 and i2) != 4793490)) {
        re.startDefaults()
        // On a restart with valid defaults the values received are kept, but the defaulted slots
        // are still cleared so the callee compares them.
        if ((i and 1) != 0 && !re.getDefaultsInvalid()) {
            re.skipToGroupEnd()
            if ((i1 and 4) != 0) {
                i2 = i2 and 0x380.inv()
            }
            if ((i1 and 8) != 0) {
                i2 = i2 and 0x1c00.inv()
            }
            if ((i1 and 0x10) != 0) {
                i2 = i2 and 0xe000.inv()
            }
            if ((i1 and 0x20) != 0) {
                i2 = i2 and 0x70000.inv()
            }
        } else {
            if (i3 != 0) {
                c1 = ModifierRoot.empty
            }
            if ((i1 and 4) != 0) {
                ly1 = ShapeTokens.shape(8, re)
                i2 = i2 and 0x380.inv()
            }
            if ((i1 and 8) != 0) {
                l = ColorSchemes.fromToken(27, re)
                i2 = i2 and 0x1c00.inv()
            }
            if ((i1 and 0x10) != 0) {
                l1 = ColorSchemes.contentColorFor(l, re)
                i2 = i2 and 0xe000.inv()
            }
            if ((i1 and 0x20) != 0) {
                d1 = FabElevation(6.0f, 6.0f, 6.0f, 8.0f)
                i2 = i2 and 0x70000.inv()
            }
        }
        re.endDefaults()
        val ml = TypographyTokens.style(10, re)
        // Shifting up 9 bits moves every slot into ActionButtonContent's layout, which has ml and
        // two 56 sizes ahead of c: c 0x70 becomes 0xe000, ly 0x380 becomes 0x70000, and l, l1, d
        // and the null slot follow, while 0xd80 fills both size slots. mo1's slot (0x1c00000) goes
        // into the second flags int as (i2 shr 21) and 0xe.
        val i4 = i2 shl 9
        ActionButtonContent(
            oc, ml, c1, ly1, l, l1, d1, mo1, re,
            (i2 and 0xe) or 0xd80 or (0xe000 and i4) or (0x70000 and i4) or (0x380000 and i4) or
                (0x1c00000 and i4) or (0xe000000 and i4) or (i4 and 0x70000000),
            (i2 shr 21) and 0xe
        )
    } else {
        re.skipToGroupEnd()
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = ActionButtonRowRestart(oc, c1, ly1, l, l1, d1, mo1, i, i1)
    }
}

/**
 * Combines mo1, mo2 and z into one remembered content lambda and calls ActionButtonRow with a
 * defaults mask of 0, after resolving shape, colours and elevation itself. When defaults are
 * computed, z is set to true along with them, so the caller's z is kept only on restarts with
 * valid defaults.
 */
fun ActionButtonLayout(mo1: ComposableLambdaHolder, mo2: ComposableLambdaHolder, oc: () -> Unit, c: UiModifier, z: Boolean, ly: CornerShape, l: Long, l1: Long, d: FabElevation, re: UiComposer, i: Int) {
    var z = z
    var l = l
    var l1 = l1
    re.startRestartGroup(-1161000600)
    var i1: Int
    if ((i and 6) == 0) {
        i1 = (if (re.changedInstance(mo1)) 4 else 2) or i
    } else {
        i1 = i
    }
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (re.changedInstance(mo2)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (re.changedInstance(oc)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (re.changed(c)) 2048 else 1024)
    }
    var i2 = i1 or 0x6000
    if ((0x30000 and i) == 0) {
        i2 = 0x16000 or i1
    }
    if ((0x180000 and i) == 0) {
        i2 = i2 or 0x80000
    }
    if ((i and 0xc00000) == 0) {
        i2 = i2 or 0x400000
    }
    val i3 = (if ((0x6000000 and i) == 0) i2 or 0x2000000 else i2) or 0x30000000
    val d1: FabElevation
    val ly1: CornerShape
    if (re.shouldExecute(i3 and 1, (0x12492493 and i3) != 306783378)) {
        re.startDefaults()
        val i4: Int
        if ((i and 1) != 0 && !re.getDefaultsInvalid()) {
            re.skipToGroupEnd()
            ly1 = ly
            d1 = d
            // 0xf000ffff clears bits 16 to 27, the slots of ly, l, l1 and d, whose values may just
            // have been replaced.
            i4 = i3 and 0xf000ffff.toInt()
        } else {
            ly1 = ShapeTokens.shape(8, re)
            l = ColorSchemes.fromToken(27, re)
            l1 = ColorSchemes.contentColorFor(l, re)
            d1 = FabElevation(6.0f, 6.0f, 6.0f, 8.0f)
            i4 = i3 and 0xf000ffff.toInt()
            z = true
        }
        re.endDefaults()
        val mo3 = ComposableLambdas.remember(632971498, ButtonContentSlot(z, mo2, mo1, 3), re)
        val i5 = i4 shr 6
        // Shifting down 6 moves oc (0x380) to 0xe and c (0x1c00) to 0x70, 0xc00000 fills the
        // content slot without comparison, and shifting down 9 carries the top slot bits into
        // 0x380000.
        ActionButtonRow(oc, c, ly1, l, l1, d1, mo3, re, (i5 and 0x70) or ((i5 and 0xe) or 0xc00000) or ((i4 shr 9) and 0x380000), 0)
    } else {
        re.skipToGroupEnd()
        ly1 = ly
        d1 = d
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = ActionButtonLayoutRestart(mo1, mo2, oc, c, z, ly1, l, l1, d1, i)
    }
}

/**
 * Draws a surface that calls oc on click, with shape ly, colours l and l1, d's default elevation
 * and an animated elevation from a FabElevationAnimator. The animator is rebuilt when the
 * interaction tracker changes, and two launched effects keep it current: ElevationUpdater keyed on
 * d and InteractionCollector keyed on the tracker. The content lambda combines l1, the text style
 * ml and mo1.
 */
fun ActionButtonContent(oc: () -> Unit, ml: TextStyleSpec, c: UiModifier, ly: CornerShape, l: Long, l1: Long, d: FabElevation, mo1: ComposableLambdaHolder, re: UiComposer, i: Int, i1: Int) {
    re.startRestartGroup(121669932)
    var i2: Int
    if ((i and 6) == 0) {
        i2 = (if (re.changedInstance(oc)) 4 else 2) or i
    } else {
        i2 = i
    }
    if ((i and 0x30) == 0) {
        i2 = i2 or (if (re.changed(ml)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i2 = i2 or (if (re.changedFloat(56.0f)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i2 = i2 or (if (re.changedFloat(56.0f)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i2 = i2 or (if (re.changed(c)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        i2 = i2 or (if (re.changed(ly)) 131072 else 65536)
    }
    if ((0x180000 and i) == 0) {
        i2 = i2 or (if (re.changedLong(l)) 1048576 else 524288)
    }
    if ((0xc00000 and i) == 0) {
        i2 = i2 or (if (re.changedLong(l1)) 8388608 else 4194304)
    }
    if ((i and 0x6000000) == 0) {
        i2 = i2 or (if (re.changed(d)) 67108864 else 33554432)
    }
    if ((i and 0x30000000) == 0) {
        i2 = i2 or (if (re.changed(null)) 536870912 else 268435456)
    }
    val i3 = if ((i1 and 6) == 0) i1 or (if (re.changedInstance(mo1)) 4 else 2) else i1
    // Unlike in the callers, the body also runs when mo1's slot in the second flags int is not the
    // same value 2.
    if (re.shouldExecute(i2 and 1, (i2 and 0x12492493) != 306783378 || (i3 and 3) != 2)) {
        re.startDefaults()
        if ((i and 1) != 0 && !re.getDefaultsInvalid()) {
            re.skipToGroupEnd()
        }
        re.endDefaults()
        re.startReplaceGroup(-282853233)
        val o = re.rememberedValue()
        val a = ComposerDefaults.empty
        val z = (if (o === a) ComposeIntrinsics.newInteractionTracker(re) else o) as InteractionTracker
        re.endReplaceGroup(false)
        var o1 = re.rememberedValue()
        if (o1 === a) {
            o1 = SemanticsBlock(8)
            re.updateRememberedValue(o1)
        }
        val c6 = SemanticsModifiers.semantics(c, false, o1 as (Any?) -> Unit)
        val a1 = d.defaultElevation
        // Shifting down 21 brings d's slot (0xe000000) to 0x70, so (i4 and 0x30) == 32 means d
        // arrived as changed; otherwise the composer is asked when the slot is not settled.
        val i4 = i2 shr 21
        val i5 = i4 and 0x70
        val f = re.changed(z)
        var o2 = re.rememberedValue()
        if (f || o2 === a) {
            o2 = FabElevationAnimator(d.defaultElevation, d.pressedElevation, d.hoveredElevation, d.focusedElevation)
            re.updateRememberedValue(o2)
        }
        val g = o2 as FabElevationAnimator
        val z1 = re.changedInstance(g) or (((i5 xor 0x30) > 32 && re.changed(d)) || (i4 and 0x30) == 32)
        var o3 = re.rememberedValue()
        if (z1 || o3 === a) {
            o3 = ElevationUpdater(g, d, null, 16)
            re.updateRememberedValue(o3)
        }
        UiEffects.launchedEffect(o3 as (Any?, Any?) -> Any?, re, d)
        val z2 = re.changed(z) or re.changedInstance(g)
        var o4 = re.rememberedValue()
        if (z2 || o4 === a) {
            o4 = InteractionCollector(z, g, null, 1)
            re.updateRememberedValue(o4)
        }
        UiEffects.launchedEffect(o4 as (Any?, Any?) -> Any?, re, z)
        val j = (g.animatable.internalState.valueState.value as DpBox).value
        val mo2 = ComposableLambdas.remember(-1779603465, FabContentSlot(l1, ml, mo1, 2), re)
        val i6 = i2 shr 6
        // Shifting down 6 moves ly (0x70000), l (0x380000) and l1 (0x1c00000) into the surface's
        // slots 0x1c00, 0xe000 and 0x70000; oc keeps 0xe.
        SurfaceHost.surface(
            oc, c6, false, ly, l, l1, a1, j, null, z, mo2, re,
            (i2 and 0xe) or (i6 and 0x1c00) or (0xe000 and i6) or (i6 and 0x70000), 260
        )
    } else {
        re.skipToGroupEnd()
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = ActionButtonContentRestart(oc, ml, c, ly, l, l1, d, mo1, i, i1)
    }
}

/**
 * Registers a disposable effect on em whose body is a LifecycleObserverEffect built from em, rc
 * and oc. It is rebuilt when rc's slot is the changed value 32, em differs by instance, or oc's
 * slot is the changed value 256.
 */
fun PermissionPrompt(em: LifecycleHolder, rc: (Any?) -> Unit, oc: () -> Unit, re: UiComposer, i: Int) {
    re.startRestartGroup(-1868327245)
    val i1 = (if (re.changedInstance(em)) 4 else 2) or i or (if (re.changedInstance(rc)) 32 else 16) or
        (if (re.changedInstance(oc)) 256 else 128)
    val z = true
    if (re.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
        val z1 = ((i1 and 0x70) == 32) or re.changedInstance(em) or (if ((i1 and 0x380) != 256) false else z)
        var o = re.rememberedValue()
        if (z1 || o === ComposerDefaults.empty) {
            o = LifecycleObserverEffect(em, rc, oc, 0)
            re.updateRememberedValue(o)
        }
        UiEffects.disposableEffect(em, o as (Any?) -> Unit, re)
    } else {
        re.skipToGroupEnd()
    }
    val b = re.endRestartGroup()
    if (b != null) {
        b.block = LifecycleEffectRestart(em, rc, oc, i, 2)
    }
}

/**
 * Decides whether effect absorbs a fling of velocity f. The fling's travel is estimated from the
 * friction and deceleration constants and the display density, then compared with the effect's
 * stretch distance times f1. When the travel fits, the effect absorbs the rounded velocity and f
 * is returned as consumed; otherwise 0 is returned and the effect is not touched.
 */
fun computeEdgeStretch(effect: EdgeEffect, f: Float, f1: Float, fa: DisplayDensity): Float {
    val a = ZoomConstants.flingFriction
    val d = (fa.density() * 386.0878f * 160.0f * 0.84f).toDouble()
    val d1 = (Math.abs(f) * 0.35f).toDouble()
    val d2 = ZoomConstants.flingFriction * d
    val log = Math.log(d1 / d2)
    // distance the fling would travel; compared with the distance the edge effect is stretched
    val f2 = (Math.exp(ZoomConstants.decelerationRate / ZoomConstants.decelerationRateMinusOne * log) * d2).toFloat()
    val i = Build.VERSION.SDK_INT
    // Below API 31 the stretch distance is taken as 0, so only a travel of 0 or less fits.
    val distance = if (i >= 31) EdgeEffectCompat31.getDistance(effect) else 0f
    if (f2 <= distance * f1) {
        val b01: Int = UiEffects.roundToInt(f)
        if (i >= 31) {
            effect.onAbsorb(b01)
            return f
        } else {
            // Below API 31 onAbsorb is called only on a finished effect, yet f is returned as
            // consumed either way.
            if (!effect.isFinished) {
                return f
            }
            effect.onAbsorb(b01)
            return f
        }
    } else {
        return 0f
    }
}

/**
 * Brush variant 1 of ScrollOffsetModifier with colour 0 and a rectangle shape; withBackgroundFill
 * uses variant 2 with a colour and no brush.
 */
fun rememberScrollOffset(`in`: BrushSpec): UiModifier {
    val w = SignatureParser.rectangleShape
    return ScrollOffsetModifier(0L, `in`, w, 1)
}

val undefinedState = ContextKeyHolder("UNDEFINED", 4)
val reusableClaimedState = ContextKeyHolder("REUSABLE_CLAIMED", 4)

val invalidModuleState = ContextKeyHolder("InvalidModuleNotifier", 3)

/**
 * Packs i and i1 as one min/max pair and i2 and i3 as the other, in that order. i2 and i3 are
 * clamped to 262142, and i and i1 are held to a budget that shrinks as the second pair grows; an
 * Int.MAX_VALUE max stays unbounded. The size that sets the budget is i3 when bounded, else i2.
 */
fun packRangeConstraints(i: Int, i1: Int, i2: Int, i3: Int): Long {
    var i4 = 262142
    val min = Math.min(i2, 262142)
    val i5 = Int.MAX_VALUE
    val i6: Int = if (i3 == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(i3, 262142)
    val i7 = if (i6 == Int.MAX_VALUE) min else i6
    // Below 8191 the budget stays 262142, below 32767 it is 65534, below 65535 it is 32766, and
    // above that 8190. Example: i3 = 40000 gives 32766, so i = 50000 packs as 32766 and a bounded
    // i1 of 60000 also as 32766.
    if (i7 >= 8191) {
        if (i7 < 32767) {
            i4 = 65534
        } else if (i7 < 65535) {
            i4 = 32766
        } else {
            if (i7 >= 262143) {
                ConstraintsPacking.throwInvalidSize(i7)
                Failures.unreachable()
                return 0L
            }
            i4 = 8190
        }
    }

    val i8 = if (i1 != Int.MAX_VALUE) Math.min(i4, i1) else i5

    return ConstraintsPacking.pack(Math.min(i4, i), i8, min, i6)
}

/**
 * Mirror of packRangeConstraints: i and i1 are clamped to 262142 and set the budget, while i2 and
 * i3 are held to it; the pack order is still i, i1, i2, i3.
 */
fun packRangeConstraintsAlt(i: Int, i1: Int, i2: Int, i3: Int): Long {
    var i4 = 262142
    val min = Math.min(i, 262142)
    val i5 = Int.MAX_VALUE
    val i6 = if (i1 == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(i1, 262142)
    val i7 = if (i6 == Int.MAX_VALUE) min else i6
    if (i7 >= 8191) {
        if (i7 < 32767) {
            i4 = 65534
        } else if (i7 < 65535) {
            i4 = 32766
        } else {
            if (i7 >= 262143) {
                ConstraintsPacking.throwInvalidSize(i7)
                Failures.unreachable()
                return 0L
            }
            i4 = 8190
        }
    }

    val i8 = if (i3 != Int.MAX_VALUE) Math.min(i4, i3) else i5

    return ConstraintsPacking.pack(min, i6, Math.min(i4, i2), i8)
}

/**
 * Appends a CompositeModifier around z1 only when z is true; otherwise ModifierRoot.empty is
 * appended.
 */
fun UiModifier.withOptionalClip(z: Boolean, z1: InteractionTracker?): UiModifier {
    return then(if (z) CompositeModifier(z1) else ModifierRoot.empty)
}

/**
 * Builds the icon on the first call and caches it in autoRenewIcon; later calls return the same
 * object. The path has two closed subpaths, each made of curves and two relative line segments of
 * 4 units.
 */
fun getAutoRenewIcon(): VectorImage {
    val cached = autoRenewIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Outlined.Autorenew", 24.0f, 24.0f, 24.0f, 24.0f)
    val fillType = VectorDefaults.fillType
    val brush = SolidColorBrush(ColorValue.black)
    val path = VectorPathBuilder(2, false)
    path.moveTo(12.0f, 6.0f)
    path.verticalLineToRelative(3.0f)
    path.lineToRelative(4.0f, -4.0f)
    path.lineToRelative(-4.0f, -4.0f)
    path.verticalLineToRelative(3.0f)
    path.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f)
    path.curveToRelative(0.0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f)
    path.lineTo(6.7f, 14.8f)
    path.curveToRelative(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f)
    path.curveToRelative(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f)
    path.close()
    path.moveTo(18.76f, 7.74f)
    path.lineTo(17.3f, 9.2f)
    path.curveToRelative(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f)
    path.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f)
    path.verticalLineToRelative(-3.0f)
    path.lineToRelative(-4.0f, 4.0f)
    path.lineToRelative(4.0f, 4.0f)
    path.verticalLineToRelative(-3.0f)
    path.curveToRelative(4.42f, 0.0f, 8.0f, -3.58f, 8.0f, -8.0f)
    path.curveToRelative(0.0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, brush, 1.0f, 2, 1.0f)
    val built = builder.build()
    autoRenewIcon = built
    return built
}

fun getExpandContentIcon(): VectorImage {
    val cached = expandContentIcon
    if (cached != null) {
        return cached
    }
    // The viewport is 960 by 960 for a size of 24 by 24, so path coordinates scale by 1/40: the
    // corner at (200, 760) lands at (5, 19).
    val builder = ImageVectorBuilder("ExpandContent", 24.0f, 24.0f, 960.0f, 960.0f)
    val brush = SolidColorBrush(GraphicsSupport.color(4278190080L))
    val fillType = VectorDefaults.fillType
    val path = VectorPathBuilder(2, false)
    // Two closed L shapes, lower left and upper right, each with arms 240 units long and 80 units
    // thick.
    path.moveTo(200.0f, 760.0f)
    path.verticalLineToRelative(-240.0f)
    path.horizontalLineToRelative(80.0f)
    path.verticalLineToRelative(160.0f)
    path.horizontalLineToRelative(160.0f)
    path.verticalLineToRelative(80.0f)
    path.horizontalLineTo(200.0f)
    path.close()
    path.moveTo(680.0f, 440.0f)
    path.verticalLineToRelative(-160.0f)
    path.horizontalLineTo(520.0f)
    path.verticalLineToRelative(-80.0f)
    path.horizontalLineToRelative(240.0f)
    path.verticalLineToRelative(240.0f)
    path.horizontalLineToRelative(-80.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, brush, 0.0f, 0, 4.0f)
    val built = builder.build()
    expandContentIcon = built
    return built
}

/**
 * Fill variant 2 of ScrollOffsetModifier with colour l, no brush and shape ly.
 */
fun UiModifier.withBackgroundFill(l: Long, ly: CornerShape): UiModifier {
    return then(ScrollOffsetModifier(l, null, ly, 2))
}

/**
 * Searches p's ancestors for the nearest BringIntoViewHandler and asks it to bring p's coordinates
 * into view, with a BoundsProvider over oc and those coordinates. Nothing happens when p is
 * detached or no handler is found. The walk first covers the nodes above p in its own layout node,
 * then each parent layout node from its tail.
 */
suspend fun bringIntoViewFromAncestor(p: DelegatableUiNode, oc: () -> Unit) {
    if ((p as UiNode).node.isAttached) {
        val b = p as UiNode
        if (!b.node.isAttached) {
            AssertionHelpers.fail("visitAncestors called on an unattached node")
        }
        var n = b.node.parent
        var je = NodeLookups.requireLayoutNode(p)
        var found: UiNode? = null
        // walk up the layout tree until a node that handles bring-into-view requests is found
        search@ while (je != null) {
            // A layout node whose aggregate child kinds lack bit 0x80000 holds no candidate, so
            // its node chain is skipped and the search moves to the parent.
            if ((je.nodes!!.head.aggregateChildKindSet and 0x80000) != 0) {
                while (n != null) {
                    if ((n.kindSet and 0x80000) != 0) {
                        var b1: UiNode? = n
                        var d: NodeStack? = null
                        while (b1 != null) {
                            if (b1 is BringIntoViewHandler) {
                                found = b1
                                break@search
                            }
                            // Inside a delegating node the first delegate with the bit is followed
                            // directly; from the second one on, the current node and the extra
                            // delegates go on a stack created with 16 slots and are popped when
                            // the current branch ends, which gives a depth-first walk.
                            if ((b1.kindSet and 0x80000) != 0 && b1 is DelegatingUiNode) {
                                var y = b1.delegate
                                var i = 0
                                while (y != null) {
                                    if ((y.kindSet and 0x80000) != 0) {
                                        if (++i == 1) {
                                            b1 = y
                                        } else {
                                            if (d == null) {
                                                d = NodeStack(arrayOfNulls<UiNode>(16))
                                            }
                                            if (b1 != null) {
                                                d.add(b1)
                                                b1 = null
                                            }
                                            d.add(y)
                                        }
                                    }
                                    y = y.child
                                }
                                if (i == 1) {
                                    continue
                                }
                            }
                            b1 = NodeLookups.popOrNull(d)
                        }
                    }
                    n = n.parent
                }
            }
            // Moving up one layout node restarts the inner walk at that node's tail.
            je = je.parent()
            n = je?.nodes?.tail
        }
        val p1 = found as BringIntoViewHandler?
        if (p1 != null) {
            val x = NodeLookups.requireCoordinates(p)
            p1.bringChildIntoView(x, BoundsProvider(oc, 2, x))
        }
    }
}

/**
 * Finds the word around offset i1 on line i of xx. With z, the ICU word iterator supplies the
 * boundaries and is used when i1 lies between them; otherwise WordRanges.rangeAt decides. The
 * packed range holds the start in the high 32 bits and the end in the low 32. Each returned
 * position carries an adjusted offset and the raw offset from the range.
 */
fun findWordRange(xx: TextLayout, i: Int, i1: Int, z: Boolean): SelectionRange {
    var line = i
    val py = xx.line(line)
    val packed: Long
    if (z) {
        val wordInstance = BreakIterator.getWordInstance()
        wordInstance.setText(CharSequenceIterator(py))
        // following(i1) finds the first boundary after i1 and previous() steps back one boundary.
        // Example: in "one two" with i1 = 5, following gives 7 and previous gives 4, so the range
        // is 4 to 7.
        val following = wordInstance.following(i1)
        val previous = wordInstance.previous()
        if (i1 >= previous && i1 <= following) {
            packed = TextRanges.pack(previous, following)
        } else {
            packed = WordRanges.rangeAt(i1, py)
        }
    } else {
        packed = WordRanges.rangeAt(i1, py)
    }
    val i2 = (packed shr 32).toInt()
    val i3 = (packed and 0xffffffffL).toInt()
    val i4: Int
    val i5: Int
    val i6: Int
    // an empty range is widened by one character, or moved to the neighbouring line
    if (i2 == i3) {
        // Example: an empty range at 1 in "ab" widens to 1 to 2; at 2, the end of the line, the
        // start moves back instead, also giving 1 to 2.
        if (i3 < py.textLength) {
            i4 = i3 + 1
            i5 = line
            i6 = i2
        } else if (i2 > 0) {
            i6 = i2 - 1
            i5 = line
            i4 = i3
        } else if (line <= 0) {
            if (line < xx.lines.size - 1) {
                i4 = 0
                i5 = line + 1
            } else {
                i5 = line
                i4 = i3
            }
            i6 = i2
        } else {
            val i7 = line - 1
            i6 = xx.line(i7).textLength
            i5 = line
            line = i7
            i4 = i3
        }
    } else {
        i5 = line
        i4 = i3
        i6 = i2
    }
    return SelectionRange(PositionCounter(line, i6, i2), PositionCounter(i5, i4, i3))
}

/**
 * Finds the next word from te, going back when z is true and forward otherwise. With z, te.offset
 * is first decremented in place, so the caller's object changes. At a line start going back, or at
 * a line end going forward with lines after it, an empty range at the neighbouring line's end or
 * start is returned with -1 as the raw offset. Otherwise whitespace is skipped and findWordRange
 * runs without the break iterator.
 */
fun nextWordBoundary(te: PositionCounter, xx: TextLayout, z: Boolean): SelectionRange {
    if (z) {
        te.offset--
    }
    if (te.offset <= 0 && z) {
        val b = te.line
        if (b > 0) {
            val i = b - 1
            val te1 = PositionCounter(i, xx.line(i).textLength, -1)
            return SelectionRange(te1, te1)
        }
        val te1 = PositionCounter(0, 0, -1)
        return SelectionRange(te1, te1)
    }
    if (xx.line(te.line).textLength == te.offset && te.line < xx.lines.size - 1 && !z) {
        val te1 = PositionCounter(te.line + 1, 0, -1)
        return SelectionRange(te1, te1)
    }
    val py = xx.line(te.line)
    var c = te.offset
    // The loop stops at a non-whitespace character, at the line end going forward and at offset 0
    // going back. Example: forward from offset 2 in "ab  cd" skips offsets 2 and 3 and asks
    // findWordRange for offset 4.
    while ((!z || c >= 0) && (z || c != py.textLength) && CharClasses.isWhitespace(py[c]) && (c != 0 || !z)) {
        c += if (z) -1 else 1
    }
    return findWordRange(xx, te.line, c, false)
}

/**
 * Every registered ExceptionHandlerService sees e1 with context e; then e1, with a
 * DiagnosticContextException for e added as suppressed, goes to the current thread's
 * uncaught-exception handler. A failure in one service is reported on its own and does not stop
 * the others.
 */
fun handleUncaughtCoroutineException(e: CoroutineContext, e1: Throwable) {
    for (g in ExceptionHandlers.all as List<ExceptionHandlerService>) {
        try {
            g.handleException(e, e1)
        } catch (e2: Throwable) {
            val e3: Throwable
            // A service that rethrows e1 unchanged is reported as e1 alone rather than as a
            // wrapper whose cause and suppressed exception would both be e1.
            if (e1 === e2) {
                e3 = e1
            } else {
                e3 = RuntimeException("Exception while trying to handle coroutine exception", e2)
                e3.addSuppressed(e1)
            }
            val thread = Thread.currentThread()
            val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
            // Failures of the uncaught-exception handler are swallowed so the remaining services
            // still run.
            try {
                uncaughtExceptionHandler.uncaughtException(thread, e3)
            } catch (e4: Throwable) {
            }
        }
    }
    try {
        // A failure of addSuppressed is ignored, and e1 is still reported.
        e1.addSuppressed(DiagnosticContextException(e))
    } catch (e2: Throwable) {
    }
    val thread = Thread.currentThread()
    val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
    try {
        uncaughtExceptionHandler.uncaughtException(thread, e1)
    } catch (e2: Throwable) {
    }
}

/**
 * Sets up multipart data for the request of on, read from d on a context with the IO dispatcher
 * added. A missing Content-Type raises MalformedRequestException with null; Content-Length is
 * optional and parsed with toLong, so a non-numeric value throws NumberFormatException.
 */
@Throws(MalformedRequestException::class)
fun parseMultipartRequest(on: RequestCall, d: ByteSource): MultipartData {
    val mn = on.request as IncomingRequest
    val type = HeaderReader.value(mn.headers(), "Content-Type") ?: throw MalformedRequestException(null)
    val s1 = HeaderReader.value(mn.headers(), "Content-Length")
    val l1 = s1?.toLong()
    try {
        val e = on.coroutineContext() + IoDispatcher.io
        val sq1: AttributedRequest = mn
        // The field limit comes from the request attribute first, then the system property, then
        // 52428800 (50 * 1024 * 1024). Example: a property of "abc" does not parse and falls back
        // to 52428800, while "1000" gives 1000.
        val l2 = sq1.attributes.getOrNull(FormLimits.fieldLimitKey) as Long?
        val longValue: Long
        if (l2 != null) {
            longValue = l2
        } else {
            val property = System.getProperty("io.ktor.server.request.formFieldLimit")
            if (property != null) {
                longValue = property.toLongOrNull() ?: 52428800L
            } else {
                longValue = 52428800L
            }
        }
        return MultipartData(e, d, type, l1, longValue)
    } catch (zx: UnsupportedMediaTypeException) {
        val jz = HeaderReader.parseContentType(type)
        throw MalformedRequestException(jz)
    }
}

val emptyScope = ScopeMarker(1)

val noOpCallback = NoOpHandler()

/**
 * Loads Base64 entries from the array resource resId as lists of byte arrays, decoded with flag 0.
 * Id 0 and an empty array both give an empty list. When the first entry has type 1
 * (TypedValue.TYPE_REFERENCE), each entry is read as a reference to a string array and decoded
 * into its own list, skipping ids of 0; otherwise resId itself is read as one string array.
 * Example: three references, one of them 0, give two lists.
 */
fun Resources.loadStringArrayResources(resId: Int): List<List<ByteArray>> {
    if (resId == 0) {
        return Collections.emptyList()
    }
    val array = obtainTypedArray(resId)
    val p3 = ArrayList<List<ByteArray>>()
    try {
        if (array.length() == 0) {
            return Collections.emptyList()
        }
        if (array.getType(0) == 1) {
            // the array holds references to several string arrays
            for (index in 0 until array.length()) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val stringArray = getStringArray(resourceId)
                    val decoded = ArrayList<ByteArray>()
                    for (s in stringArray) {
                        decoded.add(Base64.decode(s, 0))
                    }
                    p3.add(decoded)
                }
            }
        } else {
            val stringArray = getStringArray(resId)
            val decoded = ArrayList<ByteArray>()
            for (s in stringArray) {
                decoded.add(Base64.decode(s, 0))
            }
            p3.add(decoded)
        }
    } finally {
        // recycle runs in finally, so the TypedArray is released on the early empty return and on
        // a decode failure too.
        array.recycle()
    }
    return p3
}
