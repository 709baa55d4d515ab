/*
 * Runs one of many unrelated small actions, chosen by opcode, on the two operands first and
 * second, which each branch casts to the types it expects. The branches cover JSON name lookup,
 * lock-free removal of MCP sessions and subscriptions through Unsafe compare-and-swap, back-stack
 * trimming, Compose offsets and state updates, network-callback cleanup and launching a
 * text-classification intent. Some branches run an action and then a chained DispatchTask2 or
 * callback. Any Throwable from a branch, checked or not, leaves invoke unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.collection.ScatterMap;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeOwner;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavBackStackEntry;

import io.modelcontextprotocol.kotlin.sdk.server.ServerSession;
import io.modelcontextprotocol.kotlin.sdk.types.JSONRPCRequest;
import io.modelcontextprotocol.kotlin.sdk.types.McpException;
import io.modelcontextprotocol.kotlin.sdk.types.Notification;
import io.modelcontextprotocol.kotlin.sdk.types.RequestId;
import io.modelcontextprotocol.kotlin.sdk.types.ResourceUpdatedNotification;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import sun.misc.Unsafe;

public final class DispatchTask2 implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value runs
     * the text-classification branch.
     */
    public final int opcode;
    /**
     * The operand's expected type depends on opcode; a mismatch fails with a ClassCastException
     * inside invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes the opcode at 8, so invoke trims the back stack in first down to the entries before
     * second.
     */
    public DispatchTask2(BackStackState first, NavBackStackEntry second, boolean flag) {
        this.opcode = 8;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.opcode) {
                case 0:
                    // Name map for decoding the descriptor in first under the Json configuration
                    // in second.
                    return JsonNamesMapKt.deserializationNamesMap((Json) this.second, (SerialDescriptor) this.first);
                case 1:
                    return JsonNamesIndices.build((SerialDescriptor) this.first, (JsonNamingStrategy) this.second);
                case 2:
                    ServerSession requestHolder = (ServerSession) this.first;
                    SessionMapHolder valueHolder = (SessionMapHolder) this.second;
                    // A null session id skips the map update, but the session is still logged.
                    String str = requestHolder.getSessionId();
                    if (str != null) {
                        // lock-free removal of the key from the held map
                        update:
                        while (true) {
                            Object obj = valueHolder.value;
                            PersistentMap remove = ((PersistentMap) obj).remove(str);
                            Unsafe unsafe;
                            long j;
                            // The inner loop retries the swap while the field still holds obj;
                            // once another thread has replaced it, the outer loop recomputes the
                            // removal from the new map so that thread's change is not lost.
                            do {
                                unsafe = UnsafeHolder.UNSAFE;
                                j = SessionMapHolder.VALUE_OFFSET;
                                if (unsafe.compareAndSwapObject(valueHolder, j, obj, remove)) {
                                    break update;
                                }
                            } while (unsafe.getObjectVolatile(valueHolder, j) == obj);
                        }
                    }
                    DispatchHub.logger.info(new DispatchTask(6, requestHolder));
                    return Unit.INSTANCE;
                case 3:
                    Lazy lazyValue = (Lazy) this.first;
                    LazyStateRef scopeHolder = (LazyStateRef) this.second;
                    // Cases 3 and 4 are the same: the lazy content is resolved, a key index map is
                    // built over the current range from the context state, and a new items
                    // provider wraps all three.
                    LazyLayoutIntervalContent eventHandlerWrapper = (LazyLayoutIntervalContent) lazyValue.getValue();
                    NearestRangeKeyIndexMap valueWrapper = new NearestRangeKeyIndexMap((IntRange) scopeHolder.context.loggingState.getValue(), eventHandlerWrapper);
                    return new LazyItemsProvider(scopeHolder, eventHandlerWrapper, valueWrapper);
                case 4:
                    Lazy lazyValue2 = (Lazy) this.first;
                    LazyStateRef progressScope = (LazyStateRef) this.second;
                    LazyLayoutIntervalContent progressValue = (LazyLayoutIntervalContent) lazyValue2.getValue();
                    NearestRangeKeyIndexMap valueWrapper2 = new NearestRangeKeyIndexMap((IntRange) progressScope.context.loggingState.getValue(), progressValue);
                    return new LazyItemsProvider(progressScope, progressValue, valueWrapper2);
                case 5:
                    SaveableStateRegistry providerRegistry2 = (SaveableStateRegistry) this.first;
                    SaveableStateHolder eventListener2 = (SaveableStateHolder) this.second;
                    return new ProviderTask(providerRegistry2, MapsKt.emptyMap(), eventListener2);
                case 6:
                    MarqueeSpacing serialErrors = (MarqueeSpacing) this.first;
                    MarqueeNodeRef animatedSizeNode = (MarqueeNodeRef) this.second;
                    Density density = animatedSizeNode.density;
                    animatedSizeNode.widthAnimState.getIntValue();
                    // Returns a third of the height state, rounded, so a height of 100 gives 33.
                    int f = animatedSizeNode.heightAnimState.getIntValue();
                    serialErrors.getClass();
                    return MathKt.roundToInt(f * 0.33333334f);
                case 7:
                    SheetState wrapper = (SheetState) this.first;
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    // A SheetTask is launched in the scope only if the sheet's confirm check
                    // accepts PartiallyExpanded; true is returned either way.
                    if (wrapper.getConfirmValueChange$androidx_compose_material3_material3().invoke(SheetValue.PartiallyExpanded).booleanValue()) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SheetTask(wrapper, null, 7));
                    }
                    return Boolean.TRUE;
                case 8:
                    BackStackState stateHolder = (BackStackState) this.first;
                    NavBackStackEntry model = (NavBackStackEntry) this.second;
                    // Under the holder's lock, the state becomes the entries before the first one
                    // equal to second, so that entry and everything after it are dropped: [A, B,
                    // C] with B gives [A]. If second is absent, a copy of the whole list is set.
                    synchronized (stateHolder.lock) {
                        MutableStateFlow mutableState = stateHolder.state;
                        Iterable iterable = (Iterable) mutableState.getValue();
                        ArrayList list = new ArrayList();
                        for (Object obj2 : iterable) {
                            NavBackStackEntry model2 = (NavBackStackEntry) obj2;
                            if (Intrinsics.areEqual(model2, model)) {
                                break;
                            }
                            list.add(obj2);
                        }
                        mutableState.setValue(list);
                    }
                    return Unit.INSTANCE;
                case 9:
                    Density density2 = (Density) this.first;
                    WidthSource intWrapper = (WidthSource) this.second;
                    // 56 dp and 12 dp in pixels at the density
                    int sizePx = MathKt.roundToInt(density2.getDensity() * 56.0f);
                    // Centers the 56 dp item horizontally: at density 2 and width 400, sizePx is
                    // 112, x is 144 and y is 24.
                    float x = (intWrapper.get() - sizePx) / 2.0f;
                    float y = density2.getDensity() * 12.0f;
                    // pack x into the high and y into the low 32 bits
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    // Masking y's bits to 32 keeps the sign extension of a negative bit pattern
                    // from overwriting x in the high half.
                    return new OffsetValue(packed);
                case 10:
                    CounterOwner canvas2 = (CounterOwner) this.first;
                    Function0 callback = (Function0) this.second;
                    // The callback runs only when the counter is exactly zero at the time of the
                    // check.
                    if (((java.util.concurrent.atomic.AtomicInteger) canvas2.counter).get() == 0) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                case 11:
                    return ((ObjectSerializer) this.second).getDescriptor();
                case 12:
                    ((CallbackSlot) this.first).callback = (Function2) this.second;
                    return Unit.INSTANCE;
                case 13:
                    JSONRPCRequest jsonRpcRequest = (JSONRPCRequest) this.first;
                    RequestLimiter requestLimiter = (RequestLimiter) this.second;
                    // Builds the rejection text from the method, the request id and the limiter's
                    // limit; for example, method ping with a limit of 8 reads Rejecting request
                    // ping, then the id, then in-flight handler limit (8) reached.
                    String method = jsonRpcRequest.getMethod();
                    RequestId id = jsonRpcRequest.getId();
                    int i = requestLimiter.inFlightLimit;
                    StringBuilder sb = new StringBuilder("Rejecting request ");
                    sb.append(method);
                    sb.append(" (id: ");
                    sb.append(id);
                    sb.append("): in-flight handler limit (");
                    sb.append(i);
                    sb.append(") reached");
                    return sb.toString();
                case 14:
                    McpSessionRef mcpServerSession = (McpSessionRef) this.first;
                    RequestLimiter requestLimiter2 = (RequestLimiter) this.second;
                    while (true) {
                        Unsafe unsafe2 = UnsafeHolder.UNSAFE;
                        long j2 = SessionFieldOffsets.LIMITER_OFFSET;
                        // Only the caller that swaps the session's limiter from second to null
                        // tears the session down, so repeated close signals for the same limiter
                        // do the work once.
                        if (unsafe2.compareAndSwapObject(mcpServerSession, j2, requestLimiter2, null)) {
                            PersistentMap emptyMap = ExtensionsKt.persistentMapOf();
                            // The old handlers are collected as the map is replaced by an empty
                            // one, and are called only at the end, after the resets, the job
                            // cancel and the pending callback.
                            List handlers = CollectionsKt.toList(((PersistentMap) unsafe2.getAndSetObject(mcpServerSession, SessionFieldOffsets.HANDLERS_OFFSET, emptyMap)).values());
                            unsafe2.getAndSetObject(mcpServerSession, SessionFieldOffsets.REQUESTS_OFFSET, emptyMap);
                            PersistentList emptyList = ExtensionsKt.persistentListOf();
                            unsafe2.getAndSetObject(mcpServerSession, SessionFieldOffsets.QUEUE_OFFSET, emptyList);
                            RequestLimiter.HANDLERS.getAndSet(requestLimiter2, emptyMap);
                            requestLimiter2.job.cancel(null);
                            McpServerLog.logger.debug(new SessionLogText("Server connection closing", null));
                            mcpServerSession.pending.invoke();
                            // Each collected handler is called with a null result and an
                            // McpException with code -32000 and message Connection closed.
                            McpException jsonElementException = new McpException(-32000, "Connection closed");
                            for (Function2 handler : (List<Function2>) handlers) {
                                handler.invoke(null, jsonElementException);
                            }
                        } else {
                            // A failed swap retries while the field still holds second; if another
                            // limiter or null is there, the signal is stale and is only logged.
                            if (unsafe2.getObjectVolatile(mcpServerSession, j2) == requestLimiter2) {
                                continue;
                            }
                            McpServerLog.logger.warn(new SessionLogText("Ignoring close signal from a stale transport", null));
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    ScatterMap objectMap = (ScatterMap) this.first;
                    Function1 elementConsumer = (Function1) this.second;
                    Object[] objArr = objectMap.values;
                    long[] jArr = objectMap.metadata;
                    // Fewer than two metadata longs make length negative, and nothing is visited.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        // walk metadata groups of 8 slots and visit every full slot
                        while (true) {
                            long j4 = jArr[i2];
                            // Each metadata long holds eight one-byte slot markers, and a marker
                            // below 128 is a full slot. The test is false only when every byte has
                            // its high bit set and its low bit clear, so such groups hold no full
                            // slot and are skipped.
                            if ((~j4 << 7 & j4 & 0x8080808080808080L) != -9187201950435737472L) {
                                // i3 is 8 for groups before the last and 7 for group length
                                // itself, because ~(i2 - length) is negative only when i2 equals
                                // length; with 3 metadata longs, length is 1 and groups 0 and 1
                                // are scanned.
                                int i3 = 8 - (~(i2 - length) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((0xffL & j4) < 128L) {
                                        // Slot i4 of group i2 maps to values index i2 * 8 + i4.
                                        elementConsumer.invoke(objArr[(i2 << 3) + i4]);
                                    }
                                    j4 >>= 8;
                                }
                                // A short group can only be the last, so the walk ends there.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    return Unit.INSTANCE;
                case 16:
                    String str2 = (String) this.first;
                    ((MutableState) this.second).setValue(str2);
                    return Unit.INSTANCE;
                case 17:
                    ((Function1) this.first).invoke(Boolean.valueOf(!((AppConfigEntity) this.second).getEnable()));
                    return Unit.INSTANCE;
                case 18:
                    Regex patternHolder = (Regex) this.first;
                    String str3 = (String) this.second;
                    // Searches from index 0 and returns the first match, or null when there is
                    // none.
                    return patternHolder.find(str3, 0);
                case 19:
                    return ((SealedClassSerializer) this.second).getDescriptor();
                case 20:
                    SelectionHandle selectionHandle = (SelectionHandle) this.first;
                    long packedValue = ((PackedSizeValue) ((MutableState) this.second).getValue()).packedValue;
                    SelectionAnchors f2 = selectionHandle.getLayoutState();
                    // Returned unchanged when there is no layout state or the mode is null.
                    long j5 = 9205357640488583168L;
                    if (f2 != null) {
                        SelectionMode mode = selectionHandle.getMode();
                        int i5 = mode == null ? -1 : SelectionModeMappings.$SwitchMap$unnamed$SelectionMode[mode.ordinal()];
                        if (i5 != -1) {
                            // Mapping 1 positions the handle at the layout start and mapping 2 at
                            // its end. Mapping 3 logs an error and returns null; any other mapping
                            // throws.
                            if (i5 == 1) {
                                j5 = HandlePositions.handlePosition(selectionHandle, packedValue, f2.start);
                            } else if (i5 != 2) {
                                if (i5 == 3) {
                                    SelectionLog.error("SelectionContainer does not support cursor");
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                                return null;
                            } else {
                                j5 = HandlePositions.handlePosition(selectionHandle, packedValue, f2.end);
                            }
                        }
                    }
                    return new OffsetValue(j5);
                case 21:
                    Function0 action = (Function0) this.first;
                    // Cases 21 and 23 run the action first, then the chained task.
                    DispatchTask2 dispatchTask2 = (DispatchTask2) this.second;
                    action.invoke();
                    dispatchTask2.invoke();
                    return Unit.INSTANCE;
                case 22:
                    McpServerRef serverContext = (McpServerRef) this.first;
                    McpSessionRef mcpServerSession2 = (McpSessionRef) this.second;
                    McpServerLog.logger.debug(new SessionLogText("Removing closed session from active sessions list", null));
                    McpSessionRegistry sessionRegistry = serverContext.sessionRegistry;
                    sessionRegistry.logger.info(new SessionLogText("Removing session: ", mcpServerSession2.instanceId));
                    // remove the session, then its subscriptions, each by compare-and-swap
                    while (true) {
                        // Each attempt cancels the job of the session's handle, if present, before
                        // computing the map without it; a lost swap re-reads the registry and
                        // tries again.
                        Object sessions = sessionRegistry.sessions;
                        PersistentMap sessionMap = (PersistentMap) sessions;
                        McpSessionHandle sessionHandle = (McpSessionHandle) sessionMap.get(mcpServerSession2.instanceId);
                        if (sessionHandle != null) {
                            sessionHandle.job.cancel(null);
                        }
                        PersistentMap remainingSessions = sessionMap.remove(mcpServerSession2.instanceId);
                        Unsafe unsafe3;
                        long j6;
                        do {
                            unsafe3 = UnsafeHolder.UNSAFE;
                            j6 = McpSessionRegistry.SESSIONS_OFFSET;
                            if (unsafe3.compareAndSwapObject(sessionRegistry, j6, sessions, remainingSessions)) {
                                sessionRegistry.logger.info(new SessionLogText("Removed session: ", mcpServerSession2.instanceId));
                                McpSubscriptionRegistry subscriptionRegistry = serverContext.subscriptionRegistry;
                                String instanceId = mcpServerSession2.instanceId;
                                subscriptionRegistry.logger.info(new SessionLogText("Removing subscriptions of session: ", instanceId));
                                while (true) {
                                    Object subscriptions = subscriptionRegistry.subscriptions;
                                    // Once the session is gone, its subscriptions are removed the
                                    // same way, and the first successful swap returns.
                                    PersistentMap remainingSubscriptions = ((PersistentMap) subscriptions).remove(instanceId);
                                    Object current;
                                    do {
                                        Unsafe unsafe4 = UnsafeHolder.UNSAFE;
                                        long j7 = McpSubscriptionRegistry.SUBSCRIPTIONS_OFFSET;
                                        if (unsafe4.compareAndSwapObject(subscriptionRegistry, j7, subscriptions, remainingSubscriptions)) {
                                            return Unit.INSTANCE;
                                        }
                                        current = unsafe4.getObjectVolatile(subscriptionRegistry, j7);
                                    } while (current == subscriptions);
                                }
                            }
                        } while (unsafe3.getObjectVolatile(sessionRegistry, j6) == sessions);
                    }
                case 23:
                    Function0 action2 = (Function0) this.first;
                    DispatchTask2 dispatchTask22 = (DispatchTask2) this.second;
                    action2.invoke();
                    dispatchTask22.invoke();
                    return Unit.INSTANCE;
                case 24:
                    // Builds the log text from the notification's resource URI and the session's
                    // instance id; first must be a ResourceUpdatedNotification.
                    return "Sending resource updated notification for resource " + ((ResourceUpdatedNotification) ((Notification) this.first)).getParams().getUri() + " to sessionId: " + ((McpSessionRef) this.second).instanceId;
                case 25:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    MutableState contentSlot = (MutableState) this.second;
                    // Starts the collector in the given scope and returns without waiting for it.
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ProgressCollector(contentSlot, null, 1));
                    return Unit.INSTANCE;
                case 26:
                    Object switchLambda = this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // Under the shared lock, the listener keyed by first is removed; when none
                    // remain, the system callback is unregistered and the cached capabilities,
                    // network and registered flag are cleared.
                    synchronized (NetworkCallbacks.lock) {
                        Map map = NetworkCallbacks.listeners;
                        map.remove(switchLambda);
                        if (map.isEmpty()) {
                            connectivityManager.unregisterNetworkCallback(NetworkCallbacks.callback);
                            NetworkCallbacks.capabilities = null;
                            NetworkCallbacks.network = null;
                            NetworkCallbacks.registered = false;
                        }
                    }
                    return Unit.INSTANCE;
                case 27:
                    Object compareKey = this.first;
                    SlotDraft draftState = (SlotDraft) this.second;
                    // Nothing happens when the key equals the draft's value. Otherwise the
                    // matching items are removed, and the recompose scope is invalidated when both
                    // the scope and its owner exist.
                    if (!Intrinsics.areEqual(compareKey, draftState.value)) {
                        CollectionsKt.removeAll(draftState.items, new DispatchingAction(11, compareKey));
                        RecomposeScopeImpl scopeUpdateScope = draftState.info;
                        if (scopeUpdateScope != null) {
                            RecomposeScopeOwner owner = scopeUpdateScope.getOwner$androidx_compose_runtime_runtime();
                            if (owner != null) {
                                owner.invalidate(scopeUpdateScope, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 28:
                    Function0 action3 = (Function0) this.first;
                    DragEndCallbacks dragCallbacks = (DragEndCallbacks) this.second;
                    action3.invoke();
                    // The action runs before the drag end callback.
                    dragCallbacks.onEnd.invoke();
                    return Unit.INSTANCE;
                default:
                    Context context = (Context) this.first;
                    TextClassification textClassification = (TextClassification) this.second;
                    String text = textClassification.getText();
                    // The text's hash is the request code, or 0 when the text is null.
                    int hashCode = text != null ? text.hashCode() : 0;
                    PendingIntent activity = PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592);
                    // From API 34 the intent is sent with options that allow a background activity
                    // start, and a cancelled intent is caught there; below 34 a CanceledException
                    // leaves through the catch below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                        } catch (PendingIntent.CanceledException e2) {
                            Objects.toString(activity);
                            e2.toString();
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor used for every opcode; the argument order is first, opcode, second.
     */
    public DispatchTask2(Object first, int opcode, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, without a
        // ClassCastException.
        throw (T) thrown;
    }
}
