/*
 * Packs many small deferred actions into one Action: opcode picks a branch in invoke, and first
 * and second are its two inputs, cast per branch. Branches cover JSON name lookups, lock-free map
 * updates by compare-and-swap on Unsafe field offsets, tearing down a server session and its
 * request limiter, and list trimming under a lock. Others pack positions, iterate a hash map, and
 * launch text-classification intents. Each branch returns a value or Unit.INSTANCE, and any
 * Throwable leaves unwrapped through sneakyThrow.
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

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import sun.misc.Unsafe;

public final class DispatchTask2 implements Action {
    /**
     * Selects the branch in invoke; a value outside 0 to 28 runs the default intent-launching
     * branch.
     */
    public final int opcode;
    public final Object first;
    public final Object second;

    /**
     * Builds the list-trimming task of opcode 8, which drops model and every later entry from the
     * holder's state.
     */
    public DispatchTask2(StateHolder first, Model second, boolean flag) {
        this.opcode = 8;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so checked exceptions such as those from
        // PendingIntent.send reach the rethrow below.
        try {
            switch (this.opcode) {
                case 0:
                    // Opcodes 0, 1, 11 and 19 delegate to kotlinx.serialization helpers, passing
                    // the two values as arguments.
                    return JsonNamesMapKt.a((SerialDescriptor) this.first, (Json) this.second);
                case 1:
                    return JsonNamesMapKt.b((SerialDescriptor) this.first, (JsonNamingStrategy) this.second);
                case 2:
                    RequestHolder requestHolder = (RequestHolder) this.first;
                    ValueHolder valueHolder = (ValueHolder) this.second;
                    String str = requestHolder.requestKey;
                    // A null key skips the map update, but the log entry below still runs.
                    if (str != null) {
                        // lock-free removal of the key from the held map
                        update:
                        while (true) {
                            Object obj = valueHolder.value;
                            // removeKey yields a new map; the held field only changes through the
                            // swap below.
                            ModifiableMap remove = ((ModifiableMap) obj).removeKey(str);
                            Unsafe unsafe;
                            long j;
                            do {
                                unsafe = UnsafeHolder.UNSAFE;
                                j = ValueHolder.VALUE_OFFSET;
                                // The swap succeeds only if the field still holds obj. The inner
                                // loop retries while that stays true, and otherwise the outer loop
                                // rereads the field and recomputes the removal.
                                if (unsafe.compareAndSwapObject(valueHolder, j, obj, remove)) {
                                    break update;
                                }
                            } while (unsafe.getObjectVolatile(valueHolder, j) == obj);
                        }
                    }
                    // Logs after the removal attempt, with the request holder as context.
                    DispatchHub.logger.info(new DispatchTask(6, requestHolder));
                    return Unit.INSTANCE;
                case 3:
                    LazyValue lazyValue = (LazyValue) this.first;
                    ScopeHolder scopeHolder = (ScopeHolder) this.second;
                    // This case and case 4 each build a wrapper from a lazily resolved value plus
                    // the scope's logging state.
                    EventHandlerWrapper eventHandlerWrapper = (EventHandlerWrapper) lazyValue.getValue();
                    ValueWrapper valueWrapper = new ValueWrapper((CoroutineLoggingState) scopeHolder.context.loggingState.getValue(), eventHandlerWrapper);
                    return new LazyItemWrapper(scopeHolder, eventHandlerWrapper, valueWrapper);
                case 4:
                    LazyValue lazyValue2 = (LazyValue) this.first;
                    ProgressScope progressScope = (ProgressScope) this.second;
                    ProgressValue progressValue = (ProgressValue) lazyValue2.getValue();
                    ValueWrapper valueWrapper2 = new ValueWrapper((CoroutineLoggingState) progressScope.context.loggingState.getValue(), progressValue);
                    return new ProgressItem(progressScope, progressValue, valueWrapper2);
                case 5:
                    ProviderRegistry2 providerRegistry2 = (ProviderRegistry2) this.first;
                    EventListener2 eventListener2 = (EventListener2) this.second;
                    // The task starts with an empty map.
                    return new ProviderTask(providerRegistry2, Maps.EMPTY, eventListener2);
                case 6:
                    SerialErrors serialErrors = (SerialErrors) this.first;
                    AnimatedSizeNode animatedSizeNode = (AnimatedSizeNode) this.second;
                    Density density = ComposeHelpers.getNodeCoordinator(animatedSizeNode).density;
                    animatedSizeNode.widthAnimState.getIntValue();
                    int f = animatedSizeNode.heightAnimState.getIntValue();
                    serialErrors.getClass();
                    // Result is a third of the height animation's current value, e.g. 300 gives
                    // about 100.
                    return StateFlowFactory.create(f * 0.33333334f);
                case 7:
                    Wrapper wrapper = (Wrapper) this.first;
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    // Launches the collector only when the predicate accepts PartiallyExpanded;
                    // TRUE is returned either way.
                    if (((Boolean) wrapper.predicate.invoke(ModalBottomSheetValue.PartiallyExpanded)).booleanValue()) {
                        ComposeHelpersKt.createLauncherDefaults(coroutineScope, null, 0, new PanelStateCollector(wrapper, null, 7), 3);
                    }
                    return Boolean.TRUE;
                case 8:
                    StateHolder stateHolder = (StateHolder) this.first;
                    Model model = (Model) this.second;
                    // Reading, trimming and writing the state all happen under the holder's lock,
                    // so concurrent trims see each other's results.
                    synchronized (stateHolder.lock) {
                        MutableState mutableState = stateHolder.state;
                        Iterable iterable = (Iterable) mutableState.getValue();
                        ArrayList list = new ArrayList();
                        for (Object obj2 : iterable) {
                            Model model2 = (Model) obj2;
                            // Stops at the first entry equal to model, so that entry and all after
                            // it are dropped: [a, b, c, d] with model c gives [a, b]. With no
                            // match the whole list is copied.
                            if (Objects2.areEqual(model2, model)) {
                                break;
                            }
                            list.add(obj2);
                        }
                        mutableState.updateState(null, list);
                    }
                    return Unit.INSTANCE;
                case 9:
                    Density density2 = (Density) this.first;
                    IntWrapper intWrapper = (IntWrapper) this.second;
                    // Centers a 56dp-wide item, e.g. width 1080 with 147px for 56dp gives x =
                    // (1080 - 147) / 2 = 466.5, and y is 12dp in pixels.
                    int sizePx = density2.roundToPx(56.0f);
                    float x = (intWrapper.get() - sizePx) / 2.0f;
                    float y = density2.toPx(12.0f);
                    // pack x into the high and y into the low 32 bits
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new Position(packed);
                case 10:
                    Canvas2 canvas2 = (Canvas2) this.first;
                    Callback callback = (Callback) this.second;
                    // The callback runs only when the counter reads zero.
                    if (((AtomicCounter) canvas2.counter).get() == 0) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                case 11:
                    return ObjectSerializer.a((String) this.first, (ObjectSerializer) this.second);
                // Stores the suspend function as the disposable's callback.
                case 12:
                    ((DisposableCallback) this.first).callback = (SuspendFunction2) this.second;
                    return Unit.INSTANCE;
                case 13:
                    JsonRpcRequest jsonRpcRequest = (JsonRpcRequest) this.first;
                    RequestLimiter requestLimiter = (RequestLimiter) this.second;
                    String method = jsonRpcRequest.getMethod();
                    RequestId id = jsonRpcRequest.getId();
                    // With method ping, id 3 and limit 8 the text reads: Rejecting request ping
                    // (id: 3): in-flight handler limit (8) reached.
                    int i = requestLimiter.inFlightLimit;
                    StringBuilder sb = new StringBuilder("Rejecting request ");
                    sb.append(method);
                    sb.append(" (id: ");
                    sb.append(id);
                    sb.append("): in-flight handler limit (");
                    return TextUtils2.appendAndBuild(sb, i, ") reached");
                case 14:
                    McpServerSession mcpServerSession = (McpServerSession) this.first;
                    RequestLimiter requestLimiter2 = (RequestLimiter) this.second;
                    while (true) {
                        Unsafe unsafe2 = UnsafeHolder.UNSAFE;
                        long j2 = SessionFieldOffsets.LIMITER_OFFSET;
                        // Only the caller that swaps the session's limiter field from this limiter
                        // to null performs the teardown, so it runs once per limiter.
                        if (unsafe2.compareAndSwapObject(mcpServerSession, j2, requestLimiter2, null)) {
                            PersistentLinkedMap emptyMap = PersistentLinkedMap.EMPTY;
                            // Pending handlers are snapshotted while the handler map is swapped
                            // for the empty map, so they can be failed after all state is reset.
                            List handlers = CollectionJoins.toList(((MapView) (ModifiableMap) unsafe2.getAndSetObject(mcpServerSession, SessionFieldOffsets.HANDLERS_OFFSET, emptyMap)).valueCollection());
                            unsafe2.getAndSetObject(mcpServerSession, SessionFieldOffsets.REQUESTS_OFFSET, emptyMap);
                            ArrayPersistentList emptyList = ArrayPersistentList.EMPTY;
                            unsafe2.getAndSetObject(mcpServerSession, SessionFieldOffsets.QUEUE_OFFSET, emptyList);
                            RequestLimiter.HANDLERS.getAndSet(requestLimiter2, emptyMap);
                            // Cancels the limiter's job after its handler map is emptied.
                            ComposeHelpersKt.cancelScopeJob(requestLimiter2.job, null);
                            ServerLog.logger.debug(new LazyProtocolValue(19));
                            // The session's pending callback runs before any handler is failed.
                            mcpServerSession.pending.invoke();
                            // Every snapshotted handler receives this same error, with code -32000
                            // and message Connection closed.
                            JsonElementException jsonElementException = new JsonElementException(-32000, "Connection closed", null, null, 12);
                            for (SuspendFunction2 handler : (List<SuspendFunction2>) handlers) {
                                handler.invoke(null, jsonElementException);
                            }
                        } else {
                            // A failed swap retries only while the field still holds this limiter.
                            // If another value is there, a warning is logged and no teardown
                            // happens.
                            if (unsafe2.getObjectVolatile(mcpServerSession, j2) == requestLimiter2) {
                                continue;
                            }
                            ErrorReporter.reporter.warn(new SerializerFactory2(9));
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    ObjectMap objectMap = (ObjectMap) this.first;
                    ElementConsumer elementConsumer = (ElementConsumer) this.second;
                    Object[] objArr = objectMap.values;
                    long[] jArr = objectMap.metadata;
                    // Groups are numbered 0 to length, so the final metadata word is never read;
                    // e.g. 4 words give groups 0, 1 and 2.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        // walk metadata groups of 8 slots and visit every full slot
                        while (true) {
                            long j4 = jArr[i2];
                            // Skips a group when every byte has its high bit set and its low bit
                            // clear; other groups are scanned byte by byte.
                            if ((~j4 << 7 & j4 & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 for every group but the last; there i2 equals
                                // length and the value is 7.
                                int i3 = 8 - (~(i2 - length) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A byte below 128 marks a full slot. The slot's index is the
                                    // group times 8 plus the byte position, e.g. group 1 byte 3 is
                                    // index 11.
                                    if ((0xffL & j4) < 128L) {
                                        elementConsumer.accept(objArr[(i2 << 3) + i4]);
                                    }
                                    j4 >>= 8;
                                }
                                // A group shorter than 8 is the last one, so the scan ends there.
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
                    ((ContentSlot) this.second).setValue(str2);
                    return Unit.INSTANCE;
                case 17:
                    ((Function1) this.first).invoke(Boolean.valueOf(!((ConfigRow) this.second).enabled));
                    return Unit.INSTANCE;
                case 18:
                    PatternHolder patternHolder = (PatternHolder) this.first;
                    String str3 = (String) this.second;
                    // Searches the text from index 0 with the holder's compiled pattern.
                    return RegexHelper.find(patternHolder.pattern.matcher(str3), 0, str3);
                case 19:
                    return SealedClassSerializer.b((String) this.first, (SealedClassSerializer) this.second);
                case 20:
                    SelectionHandle selectionHandle = (SelectionHandle) this.first;
                    long packedValue = ((PackedSize) ((ContentSlot) this.second).getValue()).packedValue;
                    LayoutState f2 = selectionHandle.getLayoutState();
                    // Default position returned when there is no layout state or no mode; the
                    // value is kept as given.
                    long j5 = 9205357640488583168L;
                    if (f2 != null) {
                        SelectionMode mode = selectionHandle.getMode();
                        // A null mode maps to -1 and keeps the default. 1 uses the layout's start,
                        // 2 its end, and 3 logs that cursors are unsupported and returns null; any
                        // other value fails.
                        int i5 = mode == null ? -1 : SelectionModeMappings.$SwitchMap$unnamed$SelectionMode[mode.ordinal()];
                        if (i5 != -1) {
                            if (i5 == 1) {
                                j5 = NodeUpdater.handlePosition(selectionHandle, packedValue, f2.start);
                            } else if (i5 != 2) {
                                if (i5 == 3) {
                                    Logger.error("SelectionContainer does not support cursor");
                                } else {
                                    SerialErrors.fail();
                                }
                                return null;
                            } else {
                                j5 = NodeUpdater.handlePosition(selectionHandle, packedValue, f2.end);
                            }
                        }
                    }
                    return new Position(j5);
                case 21:
                    Action action = (Action) this.first;
                    DispatchTask2 dispatchTask2 = (DispatchTask2) this.second;
                    // Runs the action first, then the nested task; case 23 does the same.
                    action.invoke();
                    dispatchTask2.invoke();
                    return Unit.INSTANCE;
                case 22:
                    ServerContext serverContext = (ServerContext) this.first;
                    McpServerSession mcpServerSession2 = (McpServerSession) this.second;
                    SessionLog.logger.debug(new LazyProtocolValue(12));
                    SessionRegistry sessionRegistry = serverContext.sessionRegistry;
                    // Logs with kind 0 before the removal and with kind 1 after it succeeds.
                    sessionRegistry.logger.info(new SessionLogMessage(mcpServerSession2, 0));
                    // remove the session, then its subscriptions, each by compare-and-swap
                    while (true) {
                        // The session map is read once per attempt, and the session's job is
                        // cancelled before the swap is tried.
                        Object sessions = sessionRegistry.sessions;
                        ModifiableMap sessionMap = (ModifiableMap) sessions;
                        SessionHandle sessionHandle = (SessionHandle) sessionMap.get(mcpServerSession2.instanceId);
                        if (sessionHandle != null) {
                            sessionHandle.job.cancel(null);
                        }
                        ModifiableMap remainingSessions = sessionMap.removeKey(mcpServerSession2.instanceId);
                        Unsafe unsafe3;
                        long j6;
                        do {
                            unsafe3 = UnsafeHolder.UNSAFE;
                            j6 = SessionRegistry.SESSIONS_OFFSET;
                            // Subscriptions are cleared only after the session entry has left the
                            // registry.
                            if (unsafe3.compareAndSwapObject(sessionRegistry, j6, sessions, remainingSessions)) {
                                sessionRegistry.logger.info(new SessionLogMessage(mcpServerSession2, 1));
                                SubscriptionRegistry subscriptionRegistry = serverContext.subscriptionRegistry;
                                String instanceId = mcpServerSession2.instanceId;
                                subscriptionRegistry.logger.info(new LazySessionMessage(instanceId, 7));
                                while (true) {
                                    Object subscriptions = subscriptionRegistry.subscriptions;
                                    ModifiableMap remainingSubscriptions = ((ModifiableMap) subscriptions).removeKey(instanceId);
                                    Object current;
                                    do {
                                        Unsafe unsafe4 = UnsafeHolder.UNSAFE;
                                        long j7 = SubscriptionRegistry.SUBSCRIPTIONS_OFFSET;
                                        // Returns as soon as the subscription swap succeeds.
                                        // Otherwise it retries while the field still holds the
                                        // same map, or else rereads the map and recomputes the
                                        // removal.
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
                    Action action2 = (Action) this.first;
                    DispatchTask2 dispatchTask22 = (DispatchTask2) this.second;
                    action2.invoke();
                    dispatchTask22.invoke();
                    return Unit.INSTANCE;
                case 24:
                    return HashUtils.concat("Sending resource updated notification for resource ", ((ResourceUpdatedNotification) ((Notification2) this.first)).getParams().getUri(), " to sessionId: ", ((McpServerSession) this.second).instanceId);
                case 25:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    ContentSlot contentSlot = (ContentSlot) this.second;
                    ComposeHelpersKt.createLauncherDefaults(coroutineScope2, null, 0, new ProgressCollector(contentSlot, null, 1), 3);
                    return Unit.INSTANCE;
                case 26:
                    SwitchLambda switchLambda = (SwitchLambda) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    synchronized (NetworkCallbacks.lock) {
                        // Removing the last listener unregisters the shared network callback,
                        // clears the cached network and capabilities, and sets registered to
                        // false.
                        Map map = NetworkCallbacks.listeners;
                        map.remove(switchLambda);
                        if (map.isEmpty()) {
                            Comparators comparators = Comparators.getInstance();
                            int level = SdkInfo.level;
                            comparators.getClass();
                            connectivityManager.unregisterNetworkCallback(NetworkCallbacks.callback);
                            NetworkCallbacks.capabilities = null;
                            NetworkCallbacks.network = null;
                            NetworkCallbacks.registered = false;
                        }
                    }
                    return Unit.INSTANCE;
                case 27:
                    CompareKey compareKey = (CompareKey) this.first;
                    DraftState draftState = (DraftState) this.second;
                    // Acts only when the key differs from the draft's current value: matching
                    // items are removed, and the owning scope is invalidated when both scope and
                    // owner exist.
                    if (!Objects2.areEqual(compareKey, draftState.value)) {
                        EventBus.removeMatching(draftState.items, new DispatchingAction(11, compareKey));
                        ScopeUpdateScope scopeUpdateScope = draftState.info;
                        if (scopeUpdateScope != null) {
                            ElementConsumer owner = scopeUpdateScope.owner;
                            if (owner != null) {
                                owner.invalidate(scopeUpdateScope, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 28:
                    Action action3 = (Action) this.first;
                    DragCallbacks dragCallbacks = (DragCallbacks) this.second;
                    // Runs the action before the drag end callback.
                    action3.invoke();
                    dragCallbacks.onEnd.invoke();
                    return Unit.INSTANCE;
                default:
                    Context context = (Context) this.first;
                    TextClassification textClassification = (TextClassification) this.second;
                    String text = textClassification.getText();
                    // The text's hash serves as the request code, and is 0 when the text is null.
                    int hashCode = text != null ? text.hashCode() : 0;
                    PendingIntent activity = PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592);
                    // On API 34 and later the intent is sent with options built from makeBasic,
                    // and a cancelled intent is caught here. Earlier versions send without
                    // options, and a CanceledException leaves through the catch below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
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
            // Rethrows the original throwable itself, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor; opcode selects the branch, and that branch casts the two values.
     */
    public DispatchTask2(Object first, int opcode, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave as is; the declared return type lets callers
        // write throw.
        throw (T) thrown;
    }
}
