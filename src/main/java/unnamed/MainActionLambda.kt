/*
 * Holds twelve two-argument suspend bodies in one SuspendLambda class, where label picks the body:
 * 0 to 10 each have a case, and any other value runs the shared-intent handler. A caller invokes
 * it with a value and a continuation. invoke then goes through create to build a fresh copy
 * carrying arg1, arg2 and label, and runs invokeSuspend once on that copy. The bodies launch
 * animation and task coroutines, fold a content channel through encoders, write files and relaunch
 * apps through root, Shizuku or the platform, clean up navigation state, make a Binder call,
 * decode a JSON stream and read shared content from an intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import me.ralvodex.app.feature.main.MainActivity
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/**
 * Several suspend lambda bodies sharing one class; [label] selects the body to run.
 */
class MainActionLambda(
    var scope: Any?,
    val arg1: Any?,
    val arg2: Any?,
    completion: Continuation<Any?>?,
    val label: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Leaves scope null. create uses this form for labels 0, 1, 5 and 10 and then sets scope to
     * the value passed to invoke.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, label: Int) :
        this(null, arg1, arg2, completion, label)

    /**
     * Returns a new instance on each call and leaves this one unchanged. For labels other than 0,
     * 1, 5 and 10 the value argument is ignored and the constructor's scope is carried over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda =
            when (label) {
                // These bodies take the lambda argument as their scope
                0, 1, 5, 10 ->
                    MainActionLambda(arg1, arg2, completion as Continuation<Any?>, label).also { it.scope = value }

                else -> MainActionLambda(scope, arg1, arg2, completion as Continuation<Any?>, label)
            }
        return lambda as Continuation<Unit>
    }

    /**
     * Runs the chosen body directly with a successful Unit result. invokeSuspend is a plain
     * function, so the body finishes within this call. Only labels 1, 2, 8 and 10 pass their
     * result back; every other label yields Unit here.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val outcome = (create(p1, p2) as MainActionLambda).invokeSuspend(Result.success(Unit))
        return when (label) {
            1, 2, 8, 10 -> outcome
            else -> Unit
        }
    }

    /**
     * Each branch calls throwOnFailure, so a failed incoming result is rethrown. Each branch also
     * casts scope, arg1 and arg2 to the types that body expects, so a label paired with arguments
     * of other types fails with ClassCastException.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                val scopeInThiscapture = scope as CoroutineScope
                result.throwOnFailure()
                val viewModelCapture = arg1 as AnimationHandle
                val tempCapture = arg2 as AnimationHandle
                // Starts two coroutines on the given scope, one per animation handle, tagged 0 and
                // 1. Neither is awaited, so this body returns at once.
                scopeInThiscapture.launch(block = AnimationCoroutine(0, viewModelCapture, null))
                scopeInThiscapture.launch(block = AnimationCoroutine(1, tempCapture, null))
                return Unit
            }

            1 -> {
                var result2 = scope as ContentChannel
                result.throwOnFailure()
                // Passes the channel through each encoder in list order, and each output becomes
                // the next input. With an empty list the scope channel comes back unchanged.
                for (actionGroup in arg1 as ArrayList<EncoderEntry>) {
                    result2 = actionGroup.encoder.transform(result2, EmptyContext.INSTANCE)
                }
                return result2
            }

            2 -> {
                val themeMode = arg2 as String
                val packageName = arg1 as String
                result.throwOnFailure()
                val modeCapture = scope as ThemeMode
                val pkgCapture = packageName
                val themeCapture = themeMode
                // A non-null precheck result is returned as is, and no write is attempted.
                val specialResult = Dimens.precheck(modeCapture)
                return if (specialResult != null) {
                    specialResult
                } else {
                    try {
                        val chainResult =
                            when (modeCapture.ordinal) {
                                0 -> RootUtils.writeFile(pkgCapture, themeCapture)

                                // A missing Shizuku service counts as a failed write (false), not
                                // as an exception.
                                1 -> {
                                    ShizukuFileManager.getService()?.writeFile(pkgCapture, themeCapture)
                                        ?: false
                                }

                                2 -> {
                                    // From API 30 the write goes through Comparators.writeFile;
                                    // older releases use the legacy path.
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        Comparators.writeFile(
                                            pkgCapture,
                                            themeCapture,
                                        )
                                    } else {
                                        Dimens.writeFileLegacy(
                                            pkgCapture,
                                            themeCapture,
                                        )
                                    }
                                }

                                else -> throw BaseException(0)
                            }
                        (if (chainResult) SuccessType(modeCapture) else OperationFailure(
                            modeCapture,
                            6,
                            null
                        ))
                    } catch (cause: Throwable) {
                        // Cancellation is rethrown so the coroutine still cancels. Any other
                        // throwable, including the BaseException for an unknown mode ordinal,
                        // becomes OperationFailure with the exception's message. A write that
                        // returns false gives the same failure code with a null message.
                        if (cause is CancellationException) {
                            throw cause
                        }
                        OperationFailure(modeCapture, 6, cause.message)
                    }
                }
            }

            3 -> {
                result.throwOnFailure()
                val appHolder = scope as MutableState<*>
                // A null selected app makes this body a no-op. Otherwise it starts an update for
                // that package, then calls set with null and "app_item" on the previous entry's
                // saved state. That call is skipped when there is no previous entry.
                val appState = appHolder.value as AppListItem?
                if (appState != null) {
                    val state: Style = arg1 as Style
                    val pack: Cache = arg2 as Cache
                    val midState = state
                    val midPkg = appState.packageName
                    ViewModelScopes.scopeOf(midState).launch(block = ItemListUpdate(midState, midPkg, null, 12))
                    pack.navController.previousEntry()?.savedState()?.set(null, "app_item")
                }
                return Unit
            }

            4 -> {
                result.throwOnFailure()
                val selected = scope as MutableState<*>
                val selectedSet = selected.value as Set<BackStackEntry>
                val snapshot: OverlayNavigator =
                    arg1 as OverlayNavigator
                val selector: ParcelList = arg2 as ParcelList
                // Completes each selected entry that is in neither the navigator's current back
                // stack nor selector. Entries found in either place are left alone.
                for (item in selectedSet) {
                    if (
                        !((snapshot.state().backStack.entries as Store).value as List<*>).contains(
                            item,
                        ) && !selector.contains(item)
                    ) {
                        snapshot.state().complete(item)
                    }
                }
                return Unit
            }

            5 -> {
                val appConfig = scope as StateProducerScope
                result.throwOnFailure()
                // Publishes the package data loaded for the config's package name as the
                // producer's value.
                appConfig.value =
                    AppPackageUtils.load(arg1 as Context, (arg2 as AppConfig).packageName())
                return Unit
            }

            6 -> {
                val app = arg1 as String
                val config = scope as HookEntry
                result.throwOnFailure()
                // Mode ordinal 2 does nothing. With ordinal 1, a null Shizuku service also skips
                // the relaunch silently.
                when (((arg2 as MutableState<*>).value as ThemeMode).ordinal) {
                    0 -> RootUtils.relaunchApp(config.packageName(), app)
                    1 -> ShizukuFileManager.getService()
                        ?.reLaunchApp(config.packageName(), app)

                    2 -> {}

                    else -> {
                        // Any ordinal beyond 2 goes through Preconditions.unreachable, and the
                        // body returns null instead of Unit.
                        Preconditions.unreachable()
                        return null
                    }
                }
                return Unit
            }

            7 -> {
                result.throwOnFailure()
                // When the flag is true, only arg2 is reset to null and the route is left open.
                // Otherwise the route is closed if present.
                if ((arg1 as MutableState<Boolean>).value) {
                    val isPush = arg2 as MutableState<Any?>
                    isPush.value = null
                    return Unit
                } else {
                    val entryRoute = scope as Route?
                    (entryRoute as DefaultRoute?)?.close()
                    return Unit
                }
            }

            8 -> {
                result.throwOnFailure()
                val entryFeature = scope as ContentChannel
                // Wraps the channel as an InputStream so decodeToSequence can read from it.
                val streamSample = ChannelInputStream(0, entryFeature)
                // Uses the first type argument as the element type. For a response declared as
                // List<Item>, each decoded element is an Item.
                val entrydblock = ((arg1 as ResponseType).kotlinType.arguments[0] as TypeProjection).type
                val jsonType = ResponseType(
                    entrydblock.classifier as KClassRef,
                    entrydblock,
                )
                val json = arg2 as Json
                // decodeToSequence decodes lazily as the sequence is iterated, and the sequence
                // can be iterated only once. By default it accepts either whitespace-separated
                // JSON values or a top-level array.
                return json.decodeToSequence(
                    streamSample,
                    SerializerLookup.serializerFor(json.serializersModule, jsonType) as DeserializationStrategy<Any?>,
                )
            }

            9 -> {
                result.throwOnFailure()
                val holder = scope as XposedServiceHolder
                val binder = arg1 as List<String>
                try {
                    val hid = holder.service as XposedServiceProxy
                    // Both parcels are recycled in finally, whether the transaction succeeds or
                    // throws.
                    val hdata = Parcel.obtain()
                    val hreply = Parcel.obtain()
                    try {
                        // The token must match the descriptor the remote side checks.
                        // readException rethrows any exception the remote side wrote into the
                        // reply.
                        hdata.writeInterfaceToken("io.github.libxposed.service.IXposedService")
                        hdata.writeStringList(binder)
                        hid.remote.transact(13, hdata, hreply, 0)
                        hreply.readException()
                    } finally {
                        hreply.recycle()
                        hdata.recycle()
                    }
                } catch (e: RemoteException) {
                    // A failed binder call is wrapped in BaseException and skips the next line, so
                    // the AtomicBoolean is set only after a successful transaction.
                    throw BaseException(e)
                }
                (arg2 as AtomicBoolean).set(true)
                return Unit
            }

            10 -> {
                result.throwOnFailure()
                val cmScope = scope as CoroutineScope
                val kp = arg1 as TaskOwner
                val jt = arg2 as AnimationCallbacks
                // Both tasks start UNDISPATCHED, running on the current thread until their first
                // suspension. Task 1 therefore reaches its first suspension before task 2 is
                // launched. Only the second Job is returned.
                cmScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CoroutineTask(kp, jt, null, 1),
                )
                return cmScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CoroutineTask(kp, jt, null, 2),
                )
            }

            else -> {
                result.throwOnFailure()
                val activity = scope as MainActivity
                val pendingIntenvars = arg1 as Cache
                val abIntent = (arg2 as State<Intent?>).value
                // Turns the shared intent into at most one content source. The result is null when
                // there is no intent, when the action is neither SEND nor SEND_MULTIPLE, or when
                // nothing usable is attached.
                val sharedContent =
                    if (abIntent == null) {
                        null
                    } else {
                        when (abIntent.action) {
                            "android.intent.action.SEND" -> {
                                // On API 34 and up the stream extra is read through the
                                // IntentApi34 helper. Older releases use the untyped
                                // getParcelableExtra and drop any value that is not a Uri.
                                val intermdStream: Any? =
                                    if (Build.VERSION.SDK_INT >= 34) {
                                        IntentApi34.streamUri(abIntent)
                                    } else {
                                        abIntent.getParcelableExtra<Parcelable>("android.intent.extra.STREAM") as? Uri
                                    }
                                val uriStream = intermdStream as Uri?
                                // Fall back to the first clip item when no stream extra is present
                                val clipUri: Uri? =
                                    uriStream ?: abIntent.clipData
                                        ?.takeIf { it.itemCount > 0 }
                                        ?.getItemAt(0)
                                        ?.uri
                                // A URI takes precedence over text, and text is used only when it
                                // is non-blank. So a SEND carrying only whitespace yields null and
                                // nothing is submitted.
                                clipUri?.let { ContentSource(it, null) }
                                    ?: abIntent.getCharSequenceExtra("android.intent.extra.TEXT")
                                        ?.toString()
                                        ?.let { if (it.isBlank()) null else it }
                                        ?.let { ContentSource(null, it) }
                            }

                            "android.intent.action.SEND_MULTIPLE" -> {
                                // An absent or empty stream list falls back to the clip data,
                                // skipping items that have no URI.
                                val uris =
                                    (
                                        if (Build.VERSION.SDK_INT >= 34) {
                                            IntentApi34.streamUris(abIntent)
                                        } else {
                                            abIntent.getParcelableArrayListExtra<Uri>("android.intent.extra.STREAM")
                                        }
                                            ?: emptyList()
                                    ).ifEmpty {
                                        // Collect the clip item URIs when no stream list is present
                                        buildList {
                                            val clipData = abIntent.clipData
                                            if (clipData != null) {
                                                for (i in 0 until clipData.itemCount) {
                                                    val uri = clipData.getItemAt(i).uri
                                                    if (uri != null) {
                                                        add(uri)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                // A source is built only for a non-empty list; for example, two
                                // clip URIs give one MultiUriSource holding both. An empty list
                                // gives null.
                                val uri = uris.takeIf { it.isNotEmpty() }?.let(::MultiUriSource)
                                uri
                            }

                            else -> null
                        }
                    }
                val statesObj = pendingIntenvars
                // The activity's shared intent is cleared whether or not content was found. The
                // source is then submitted only when it is non-null.
                activity.sharedIntent.update(null)
                if (sharedContent != null) {
                    StreamCopier.submit(statesObj, sharedContent)
                }
                return Unit
            }
        }
    }
}
