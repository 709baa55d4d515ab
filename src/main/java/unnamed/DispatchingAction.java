/*
 * Bundles many unrelated one-argument callbacks into one Function1: the kind fixed at construction
 * selects a branch of invoke, and state holds the single captured object that branch casts and
 * uses together with the argument. Branches cover saving a summary mode, clamping scroll deltas,
 * tracking snapshot reads, restyling link annotations, drawing a background and wiring server
 * routes. The second constructor always selects kind 17 and wraps another DispatchingAction, which
 * it then calls for each context-menu data node met during a traversal.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.lifecycle.ViewModelKt;

import io.ktor.server.routing.Route;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DispatchingAction implements Function1 {
    /**
     * Kinds 0 to 21 each have their own case; any other value, including 22 and negatives, falls
     * to the default route setup.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object state;

    public DispatchingAction(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    /**
     * Only the first argument is kept; the wrapped action receives the data of every matching node
     * in case 17.
     */
    public DispatchingAction(DispatchingAction dispatchingAction, Object unused) {
        this.kind = 17;
        this.state = dispatchingAction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SessionContext sessionContext = (SessionContext) state;
                RecordSummaryMode summaryMode = (RecordSummaryMode) obj;
                // Each choice starts its own coroutine in the view model scope, so it is saved
                // without blocking the caller.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sessionContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SummaryModeWrite(summaryMode));
                return Unit.INSTANCE;
            }
            case 1:
                ((EventReporter) state).report(obj);
                return Unit.INSTANCE;
            case 2: {
                KeyEventTarget keyTarget = (KeyEventTarget) state;
                keyTarget.handler = obj;
                return Unit.INSTANCE;
            }
            case 3: {
                SavedStateEntry entry = (SavedStateEntry) state;
                SaveableStateRegistry registry = entry.registry;
                // With no registry attached, every value is reported as saveable.
                return Boolean.valueOf(registry != null ? registry.canBeSaved(obj) : true);
            }
            case 4: {
                ScrollValueState scrollState = (ScrollValueState) state;
                float delta = (Float) obj;
                MutableIntState value = scrollState.value;
                // The fraction left over from earlier rounding is added back, so repeated small
                // deltas still move the integer value over time.
                float f = value.getIntValue() + delta + scrollState.remainder;
                float f2 = RangesKt.coerceIn(f, 0.0f, (float) scrollState.maxValue.getIntValue());
                // z records whether the target stayed in range; if so the caller is told its whole
                // delta was used.
                boolean z = f == f2;
                float f3 = f2 - value.getIntValue();
                int rounded = Math.round(f3);
                value.setIntValue(value.getIntValue() + rounded);
                // Example with value 10, remainder 0.3, delta 2.5, max 100: f is 12.8, f3 is 2.8,
                // value becomes 13, remainder -0.2, and 2.5 is returned.
                scrollState.remainder = f3 - rounded;
                // When clamped, only the distance actually applied is returned: value 98, delta 5,
                // max 100, remainder 0 gives f3 of 2, value 100, and 2 is returned.
                return Float.valueOf(!z ? f3 : delta);
            }
            case 5: {
                SelectionOwner owner = (SelectionOwner) state;
                Position selection = (Position) obj;
                // The packed selection is bounded using the owner's offset and limit; the result
                // is wrapped again as a Position.
                long coerced = owner.coerceSelection(owner.offset, selection.packed, owner.limit);
                return new Position(coerced);
            }
            case 6: {
                PointerItemStore store = (PointerItemStore) state;
                PointerKey key = (PointerKey) obj;
                // Only keys whose id the store already holds are consumed; others pass through
                // untouched.
                if (store.contains(key.id)) {
                    key.consume();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Ref.BooleanRef flag = (Ref.BooleanRef) state;
                // Any handle whose layout has non-empty text clears the flag; once false it is
                // never set back to true here.
                if (((HandleInfo) obj).layoutResult.getLayoutInput().getText().getText().length() > 0) {
                    flag.element = false;
                }
                return Unit.INSTANCE;
            }
            case 8:
                // The argument is ignored and the captured serializer is returned as is.
                return (KSerializer) state;
            case 9: {
                Thread hook = (Thread) state;
                try {
                    // The runtime throws IllegalStateException when shutdown is already in
                    // progress; that case is swallowed so the callback still returns normally.
                    Runtime.getRuntime().removeShutdownHook(hook);
                } catch (IllegalStateException unused) {
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SnapshotFlowManager manager = (SnapshotFlowManager) state;
                Object subscription = manager.subscription;
                if (!Intrinsics.areEqual(subscription, subscription)) {
                    throw new IllegalStateException("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                MutableScatterSet watchSet = manager.watchSet;
                Object soleObject = manager.soleWatchedObject;
                // Watched objects move through three stages: none, one held in soleWatchedObject,
                // then two or more held in watchSet, which avoids allocating a set for the common
                // single-object case.
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.soleWatchedObject = obj;
                    } else {
                        MutableScatterSet stateSet = new MutableScatterSet();
                        stateSet.add(soleObject);
                        stateSet.add(obj);
                        manager.watchSet = stateSet;
                        // The sole slot is cleared on promotion so that exactly one of the two
                        // fields holds the watched objects.
                        manager.soleWatchedObject = null;
                    }
                } else {
                    // The invariant is that the sole slot is null whenever a set exists; breaking
                    // it throws rather than losing an object.
                    if (soleObject != null) {
                        throw new IllegalStateException("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Object itemKey = state;
                return Boolean.valueOf(Intrinsics.areEqual(((KeyedEntry) obj).key, itemKey));
            }
            case 12: {
                SnapshotObserver observer = (SnapshotObserver) state;
                // Reads are recorded under the observer's lock, so concurrent reads cannot race on
                // the current scope's map.
                synchronized (observer.lock) {
                    ObservedScopeMap scopeMap = observer.currentMap;
                    Object scope = scopeMap.currentScope;
                    int token = scopeMap.currentToken;
                    MutableObjectIntMap reads = scopeMap.currentScopeReads;
                    // The per-scope read map is created lazily on the first read and also stored
                    // in scopeToValues, so later lookups by scope find the same map.
                    if (reads == null) {
                        reads = new MutableObjectIntMap();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeToValues.set(scope, reads);
                    }
                    scopeMap.recordRead(obj, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Any failure passed in cancels all of the job's work.
                SessionJob job = (SessionJob) state;
                Throwable error = (Throwable) obj;
                job.cancelAll();
                return Unit.INSTANCE;
            }
            case 14: {
                IntRange span = (IntRange) obj;
                // IntRange is inclusive at both ends while subSequence's end is exclusive, hence
                // the plus one: range 2..4 yields the characters at 2, 3 and 4.
                return ((CharSequence) state).subSequence(span.getFirst(), span.getLast() + 1).toString();
            }
            case 15: {
                Drawable mutatedBackground = (Drawable) state;
                DrawScope drawingScope = (DrawScope) obj;
                Canvas canvasHolder = drawingScope.getDrawContext().getCanvas();
                // The size is packed as two float bit patterns (width high, height low)
                mutatedBackground.setBounds(0, 0, (int) Float.intBitsToFloat((int) (ComposeJDrawKt.drawScopeSize(drawingScope) >> 32)),
                        (int) Float.intBitsToFloat((int) (ComposeJDrawKt.drawScopeSize(drawingScope) & 0xFFFFFFFFL)));
                mutatedBackground.draw(AndroidCanvas_androidKt.getNativeCanvas(canvasHolder));
                return Unit.INSTANCE;
            }
            case 16: {
                Object toolbarState = state;
                ((Function1) obj).invoke(toolbarState);
                return Unit.INSTANCE;
            }
            case 17: {
                DispatchingAction dispatchingAction = (DispatchingAction) state;
                TraversableNode traverse = (TraversableNode) obj;
                // Only context-menu data nodes are accepted; any other node with this traverse key
                // is treated as a usage error.
                if (traverse instanceof ContextMenuDataNode) {
                    dispatchingAction.invoke(((ContextMenuDataNode) traverse).data);
                    return Boolean.TRUE;
                }
                throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
            }
            case 18: {
                ScrollRangeState rangeState = (ScrollRangeState) state;
                float floatValue = (Float) obj;
                MutableFloatState parcelableFloatState = rangeState.offset;
                float floatValue2 = parcelableFloatState.getFloatValue() + floatValue;
                MutableFloatState parcelableFloatState2 = rangeState.maxOffset;
                // The delta is trimmed so the offset lands exactly on its bounds: offset 90, max
                // 100, delta 20 gives 10; offset 5, delta -8 gives -5.
                if (floatValue2 > parcelableFloatState2.getFloatValue()) {
                    floatValue = parcelableFloatState2.getFloatValue() - parcelableFloatState.getFloatValue();
                } else if (floatValue2 < 0.0f) {
                    floatValue = -parcelableFloatState.getFloatValue();
                }
                parcelableFloatState.setFloatValue(parcelableFloatState.getFloatValue() + floatValue);
                // The returned value is the delta actually applied, which can be smaller in size
                // than the one requested.
                return Float.valueOf(floatValue);
            }
            case 19: {
                TextLinkStyles shapeState = (TextLinkStyles) state;
                AnnotatedString.Range annotation = (AnnotatedString.Range) obj;
                Object tag = annotation.getItem();
                // Only annotations without a link style get the styles attached (keeping their
                // listener); those with a style are returned unchanged.
                if (!(tag instanceof LinkAnnotation.Url) || ((LinkAnnotation.Url) tag).getStyles() != null) {
                    return tag instanceof LinkAnnotation.Clickable ? ((LinkAnnotation.Clickable) tag).getStyles() != null ? annotation : new AnnotatedString.Range(new LinkAnnotation.Clickable(((LinkAnnotation.Clickable) tag).getTag(), shapeState, ((LinkAnnotation.Clickable) tag).getLinkInteractionListener()), annotation.getStart(), annotation.getEnd(), annotation.getTag()) : annotation;
                }
                // The rebuilt Url keeps the address, the listener and the range's start, end and
                // tag, changing only the styles.
                String url = ((LinkAnnotation.Url) tag).getUrl();
                return new AnnotatedString.Range(new LinkAnnotation.Url(url, shapeState, ((LinkAnnotation.Url) tag).getLinkInteractionListener()), annotation.getStart(), annotation.getEnd(), annotation.getTag());
            }
            case 20: {
                EntryFactoryPair pair = (EntryFactoryPair) state;
                // Only the first element of the pair is used, called as a factory with no
                // arguments.
                return ((Function0) pair.first).invoke();
            }
            case 21:
                TripleSerializerParts.describe(state, (ClassSerialDescriptorBuilder) obj);
                return Unit.INSTANCE;
            default: {
                ConfigRepository routeProvider = (ConfigRepository) state;
                Route route = (Route) obj;
                // Registers the list, refresh, delete, read, mark and update routes of the records
                // API (RouteSetup kind 22); read and mark take POST, update takes PUT.
                new RouteSetup(22, routeProvider).invoke(route);
                return Unit.INSTANCE;
            }
        }
    }
}
