/*
 * Single function object whose behaviour is picked by an integer kind, each kind casting the
 * captured state and the invocation argument to fixed types. invoke switches on kind: most
 * branches perform a side effect and return UnitResult.INSTANCE, while others return a Boolean,
 * Float, Position, String or other computed value. A kind paired with state or an argument of the
 * wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.TripleSerializer;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class DispatchingAction implements UnaryFunction {
    /**
     * Selects the switch branch; any value outside 0 to 21 falls through to the default
     * route-registration branch.
     */
    public final int kind;
    /**
     * Captured object whose type depends on kind; it is cast again on each invocation.
     */
    public final Object state;

    public DispatchingAction(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    /**
     * Fixes kind 17, which forwards context-menu data to the wrapped action.
     */
    public DispatchingAction(DispatchingAction dispatchingAction, NavUri navUri) {
        this.kind = 17;
        this.state = dispatchingAction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SessionContext sessionContext = (SessionContext) state;
                SessionEvent sessionEvent = (SessionEvent) obj;
                // Launches a coroutine for the event in the session context's view-model scope and
                // returns at once, without waiting for it.
                CoroutineBuilders.launch(ViewModelScopes.getOrCreateViewModelScope(sessionContext), null, 0, new CoroutineStateMachine(sessionEvent, null, 28), 3);
                return UnitResult.INSTANCE;
            }
            case 1:
                ((EventReporter) state).report((UiEvent) obj);
                return UnitResult.INSTANCE;
            case 2: {
                KeyEventTarget keyTarget = (KeyEventTarget) state;
                // Replaces any handler the target held before.
                keyTarget.handler = (KeyHandler) obj;
                return UnitResult.INSTANCE;
            }
            case 3: {
                SavedStateEntry entry = (SavedStateEntry) state;
                ProviderRegistry2 registry = entry.registry;
                // With no registry, every value counts as active, so the result is true.
                return Boolean.valueOf(registry != null ? registry.isActive(obj) : true);
            }
            case 4: {
                ScrollOffsetState scrollState = (ScrollOffsetState) state;
                float delta = (Float) obj;
                IntState value = scrollState.value;
                // Adds the carried fractional remainder, clamps to 0..max, applies the rounded
                // part and keeps the rest. E.g. value 10, delta 2.3, remainder 0.4, max 100: f is
                // 12.7 and unclamped, f3 is 2.7, value becomes 13, remainder becomes -0.3 and 2.3
                // is returned.
                float f = value.getIntValue() + delta + scrollState.remainder;
                float f2 = Objects2.coerceIn(f, 0.0f, scrollState.maxValue.getIntValue());
                boolean z = f == f2;
                float f3 = f2 - value.getIntValue();
                int rounded = Math.round(f3);
                value.setIntValue(value.getIntValue() + rounded);
                // Keeping the rounding leftover lets small deltas add up across calls instead of
                // being lost each time.
                scrollState.remainder = f3 - rounded;
                // Returns the whole delta when nothing was clamped, otherwise only the part that
                // fit. E.g. value 98, delta 5, max 100 clamps to 100 and returns 2.
                return Float.valueOf(!z ? f3 : delta);
            }
            case 5: {
                StateOwner owner = (StateOwner) state;
                Position selection = (Position) obj;
                // Clamps the packed selection against the owner's offset and limit and wraps the
                // result in a new Position.
                long coerced = owner.coerceSelection(owner.offset, selection.packed, owner.limit);
                return new Position(coerced);
            }
            case 6: {
                ItemStore store = (ItemStore) state;
                Key2 key = (Key2) obj;
                // The key is consumed only when the store already holds its id.
                if (store.contains(key.id)) {
                    key.consume();
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                MutableBoolean flag = (MutableBoolean) state;
                // Clears the flag once a handle's laid-out text is non-empty; empty text leaves
                // the flag as it was.
                if (((HandleInfo) obj).layoutResult.layoutInput.annotatedText.rawText.length() > 0) {
                    flag.value = false;
                }
                return UnitResult.INSTANCE;
            }
            case 8:
                return SerializersModuleCollector.a((KSerializer) state, (List) obj);
            case 9: {
                ShutdownHookThread hook = (ShutdownHookThread) state;
                Event2 event = (Event2) obj;
                try {
                    // removeShutdownHook throws IllegalStateException while the JVM is already
                    // shutting down; that case is swallowed so the callback still completes.
                    Runtime.getRuntime().removeShutdownHook(hook);
                } catch (IllegalStateException unused) {
                }
                return UnitResult.INSTANCE;
            }
            case 10: {
                SnapshotFlowManager manager = (SnapshotFlowManager) state;
                Subscription subscription = manager.subscription;
                if (!Objects2.areEqual(subscription, subscription)) {
                    StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ObjectHashSet watchSet = manager.watchSet;
                Object soleObject = manager.soleWatchedObject;
                // Watched objects take two forms: one sole object while only one has been seen,
                // then a hash set once a second arrives, with the sole slot cleared. E.g. reading
                // A stores A alone; reading B moves A and B into a new set; reading C adds C to
                // that set.
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.soleWatchedObject = obj;
                    } else {
                        ObjectHashSet emptySet = ObjectSets.EMPTY;
                        ObjectHashSet stateSet = new ObjectHashSet();
                        stateSet.add(soleObject);
                        stateSet.add(obj);
                        manager.watchSet = stateSet;
                        manager.soleWatchedObject = null;
                    }
                } else {
                    // Invariant: a sole object and a watch set are not both present at once.
                    if (soleObject != null) {
                        StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                ItemKey itemKey = (ItemKey) state;
                return Boolean.valueOf(Objects2.areEqual(((KeyedItem) obj).key, itemKey));
            }
            case 12: {
                SnapshotObserver observer = (SnapshotObserver) state;
                // Records the read under the observer's lock, so scope maps are not changed
                // concurrently.
                synchronized (observer.lock) {
                    ObservedScopeMap scopeMap = observer.currentMap;
                    Object scope = scopeMap.currentScope;
                    int token = scopeMap.currentToken;
                    ReadCountMap reads = scopeMap.currentScopeReads;
                    // The per-scope read map is created and registered the first time the current
                    // scope reads anything, then reused for later reads.
                    if (reads == null) {
                        reads = new ReadCountMap();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeToValues.set(scope, reads);
                    }
                    scopeMap.recordRead(obj, token, scope, reads);
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                SessionJob job = (SessionJob) state;
                Throwable error = (Throwable) obj;
                // Cancels all of the session's jobs when invoked with the throwable.
                job.cancelAll();
                return UnitResult.INSTANCE;
            }
            case 14: {
                IntSpan span = (ClosedIntSpan) obj;
                // The span's last index is inclusive, hence last + 1 as the exclusive end; span
                // 2..4 of "abcdef" gives "cde".
                return ((CharSequence) state).subSequence(span.first, span.last + 1).toString();
            }
            case 15: {
                Drawable mutatedBackground = (Drawable) state;
                DrawingScope drawingScope = (DrawingScope) obj;
                CanvasHolder canvasHolder = drawingScope.drawContext().canvas();
                // The size is packed as two float bit patterns (width high, height low)
                mutatedBackground.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawingScope.size() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawingScope.size() & 0xFFFFFFFFL)));
                Canvas emptyCanvas = CanvasDefaults.EMPTY_CANVAS;
                // Sizes the drawable to the whole draw area, then paints it onto the native canvas
                // behind the draw scope.
                mutatedBackground.draw(((AndroidCanvasHolder) canvasHolder).nativeCanvas);
                return UnitResult.INSTANCE;
            }
            case 16: {
                // Runs the block passed as argument against the captured toolbar state.
                ToolbarState toolbarState = (ToolbarState) state;
                ((UnaryFunction) obj).invoke(toolbarState);
                return UnitResult.INSTANCE;
            }
            case 17: {
                DispatchingAction dispatchingAction = (DispatchingAction) state;
                TraversableNode traverse = (TraversableNode) obj;
                // Only context-menu data nodes are forwarded, with true returned; any other node
                // logs an error and yields null.
                if (traverse instanceof ContextMenuDataNode) {
                    dispatchingAction.invoke(((ContextMenuDataNode) traverse).data);
                    return Boolean.TRUE;
                }
                Logger.reportError("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 18: {
                ScrollRangeState rangeState = (ScrollRangeState) state;
                float floatValue = (Float) obj;
                ParcelableFloatState parcelableFloatState = rangeState.offset;
                float floatValue2 = parcelableFloatState.getFloatValue() + floatValue;
                ParcelableFloatState parcelableFloatState2 = rangeState.maxOffset;
                // Trims the delta so the offset stays within 0 and maxOffset, and returns the
                // amount actually applied. E.g. offset 90, max 100, delta 25 becomes 10; offset 5,
                // delta -8 becomes -5.
                if (floatValue2 > parcelableFloatState2.getFloatValue()) {
                    floatValue = parcelableFloatState2.getFloatValue() - parcelableFloatState.getFloatValue();
                } else if (floatValue2 < 0.0f) {
                    floatValue = -parcelableFloatState.getFloatValue();
                }
                parcelableFloatState.setFloat(parcelableFloatState.getFloatValue() + floatValue);
                return Float.valueOf(floatValue);
            }
            case 19: {
                CornerSizes shapeState = (CornerSizes) state;
                AnnotatedRange annotation = (AnnotatedRange) obj;
                AnnotationItem tag = (AnnotationItem) annotation.item;
                // URL and clickable annotations without a link style get a copy carrying the shape
                // state as style; styled annotations and all other kinds come back unchanged.
                if (!(tag instanceof UrlAnnotation) || ((UrlAnnotation) tag).linkStyle != null) {
                    return tag instanceof ClickableAnnotation ? ((ClickableAnnotation) tag).linkStyle != null ? annotation : AnnotatedRange.copy(annotation, new ClickableAnnotation(((ClickableAnnotation) tag).tag, shapeState), 0, 14) : annotation;
                }
                String url = ((UrlAnnotation) tag).url;
                return AnnotatedRange.copy(annotation, new UrlAnnotation(url, shapeState), 0, 14);
            }
            case 20: {
                UiStatePair pair = (UiStatePair) state;
                NavEntry entry = (NavEntry) obj;
                // Produces the cache item from the pair's first factory.
                return (CacheItem) pair.first.invoke();
            }
            case 21:
                return TripleSerializer.a((TripleSerializer) state, (ClassSerialDescriptorBuilder) obj);
            default: {
                ConfigRepository routeProvider = (ConfigRepository) state;
                RouteNode route = (RouteNode) obj;
                // Registers routes under this node: GET on the node's own path, POST /refresh,
                // DELETE /{id}, POST /{id}/read, POST /{id}/mark and PUT /{id}, each handled by a
                // routine bound to the config repository.
                RoutingDsl.get(route, new ItemRoutine(routeProvider, null, 2));
                RoutingDsl.post(route, "/refresh", new ToolHandlerContinuation(routeProvider, null, 7));
                RoutingDsl.delete(route, "/{id}", new ItemRoutine(routeProvider, null, 3));
                RecordHandlerRoutine readHandler = new RecordHandlerRoutine(routeProvider, null, 17);
                HttpVerb postVerb = HttpVerb.POST;
                // Verb-specific routes are added as a child selected by HTTP method under the path
                // route, and the handler is attached to that child.
                MethodSelector readSelector = new MethodSelector(postVerb);
                RoutingDsl.route(route, "/{id}/read").createChild(readSelector).handle(readHandler);
                MarkHandlerRoutine markHandler = new MarkHandlerRoutine(routeProvider, null, 3);
                MethodSelector markSelector = new MethodSelector(postVerb);
                RoutingDsl.route(route, "/{id}/mark").createChild(markSelector).handle(markHandler);
                RecordHandlerRoutine updateHandler = new RecordHandlerRoutine(routeProvider, null, 18);
                HttpVerb putVerb = HttpVerb.PUT;
                MethodSelector updateSelector = new MethodSelector(putVerb);
                RoutingDsl.route(route, "/{id}").createChild(updateSelector).handle(updateHandler);
                return UnitResult.INSTANCE;
            }
        }
    }
}
