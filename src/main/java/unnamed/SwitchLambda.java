/*
 * Packs many small callbacks into one Function1, picking which one to run by an integer kind that
 * is fixed at construction. Each instance carries two captured values, first and second, which
 * invoke casts to the types its branch expects before it handles the single argument. The branches
 * remove frame or handler callbacks, finish jobs, draw and place Compose content, build grid item
 * constraints, update a map with a compare-and-swap, move sheet anchors, register back callbacks,
 * configure navigation and gather set elements into a lock set. Most branches return Unit; the
 * disposable-effect branches return a disposable, and the grid branches return a list or a
 * measured item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.view.Choreographer;
import androidx.collection.MutableLongObjectMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import sun.misc.Unsafe;

/**
 * A kind that has no case of its own runs the default branch, so the class never throws for an
 * unknown kind; it casts first and second as the placement branch expects.
 */
public final class SwitchLambda implements Function1 {
    /**
     * Picks the branch in invoke; it is final, so an instance always runs the same callback.
     */
    public final int kind;
    /**
     * First captured value; its runtime type must match the cast in the branch that kind selects,
     * or invoke throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first; several branches pass it on as an opaque
     * Object.
     */
    public final Object second;

    /**
     * The kind argument sits between the two captured values in the parameter order.
     */
    public SwitchLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds a kind 18 instance, so invoke selects the whole text of each SelectableInfo it
     * receives.
     */
    public SwitchLambda(SelectionHelper selectionHelper, Selection selectionSource, MutableLongObjectMap layoutState) {
        this.kind = 18;
        this.first = selectionSource;
        this.second = layoutState;
    }

    /**
     * The argument type also depends on kind: a Throwable for completion handlers, a scope for
     * draw, placement and effect branches, an Integer for grid, pager and anchor branches.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                AndroidUiDispatcher this$0 = (AndroidUiDispatcher) this.first;
                Choreographer.FrameCallback item = (Choreographer.FrameCallback) this.second;
                // The completion cause is ignored; the frame callback is removed whether the job
                // finished normally or was cancelled.
                Throwable it = (Throwable) arg;
                this$0.removeFrameCallback$androidx_compose_ui_ui(item);
                return Unit.INSTANCE;
            case 1:
                Holder1 this$02 = (Holder1) this.first;
                Runnable command = (Runnable) this.second;
                // As in kind 0, the cause is not used; the pending Runnable is always taken off
                // the handler.
                Throwable it2 = (Throwable) arg;
                this$02.handler.removeCallbacks(command);
                return Unit.INSTANCE;
            case 2:
                CompletableJob completionJob = (CompletableJob) this.first;
                CompletableDeferred completableResult = (CompletableDeferred) this.second;
                Throwable th = (Throwable) arg;
                // Only a failing completion passes its error to the deferred; on normal completion
                // the deferred is left as it is.
                if (th != null) {
                    completableResult.completeExceptionally(th);
                }
                // Runs after the error check on both paths, so the job always completes, even when
                // the deferred was completed exceptionally.
                completionJob.complete();
                return Unit.INSTANCE;
            case 3:
                Path pathWrapper = (Path) this.first;
                ColorSource colorSource = (ColorSource) this.second;
                ContentDrawScope onDrawWithContent = (ContentDrawScope) arg;
                // The content is drawn first, so the path is painted over it.
                onDrawWithContent.drawContent();
                // The colour is read from the state each time this draw runs.
                ComposeJSwitchParts.drawPathInColor(onDrawWithContent, pathWrapper, colorSource.colorState.getValue());
                return Unit.INSTANCE;
            case 4:
                Holder2 holder2 = (Holder2) this.first;
                Object listener = this.second;
                DisposableEffectScope onCollect = (DisposableEffectScope) arg;
                // Registration and the active flag happen when the effect starts; the returned
                // DisposeLambda gets the same holder and listener for the later dispose.
                holder2.listeners.add(listener);
                holder2.activeState.setValue(Boolean.TRUE);
                return new DisposeLambda(holder2, 2, listener);
            case 5:
                Function0 action = (Function0) this.first;
                Throwable th2 = (Throwable) this.second;
                FailureInfo holder = (FailureInfo) arg;
                // The action is recorded through String.valueOf, so a null action is stored as the
                // text null instead of throwing.
                holder.source = String.valueOf(action);
                holder.cause = th2;
                return Unit.INSTANCE;
            case 6:
                AtomicRegistry registry = (AtomicRegistry) this.first;
                Object registryKey = this.second;
                String id2 = (String) arg;
                // Retries the swap until no other thread replaced the value in between.
                while (true) {
                    Object current = registry.value;
                    // The new map is built from the value read in this pass, so any retry must
                    // start again from a fresh read.
                    PersistentMap updated = ((PersistentMap) current).put(registryKey, id2);
                    Unsafe unsafe;
                    long offset;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        offset = AtomicRegistry.VALUE_OFFSET;
                        // The event is sent only after a swap succeeds, so each call sends exactly
                        // one IdEvent.
                        if (unsafe.compareAndSwapObject(registry, offset, current, updated)) {
                            EventChannel.INSTANCE.send(new IdEvent(id2, 1));
                            return Unit.INSTANCE;
                        }
                    } while (unsafe.getObjectVolatile(registry, offset) == current);
                }
            case 7:
                DrawNode drawNode = (DrawNode) this.first;
                ContentDrawScope scope2 = (ContentDrawScope) this.second;
                DrawScope gesturesEnabled = (DrawScope) arg;
                // The config callback is given the captured content scope, not the DrawScope
                // argument.
                drawNode.config.onDraw.invoke(scope2);
                return Unit.INSTANCE;
            case 8:
                Density density = (Density) this.first;
                Function1 block = (Function1) this.second;
                DrawScope result = (DrawScope) arg;
                // The current density is saved so it can be restored after the block runs.
                Density previousDensity = result.getDrawContext().getDensity();
                result.getDrawContext().setDensity(density);
                try {
                    block.invoke(result);
                    return Unit.INSTANCE;
                } finally {
                    // Because the restore is in finally, the outer density comes back even when
                    // the block throws.
                    result.getDrawContext().setDensity(previousDensity);
                }
            case 9:
                GridIntervalContent lazyGridIntervalContent = (GridIntervalContent) this.first;
                GridSpanProvider itemSpan = (GridSpanProvider) this.second;
                Integer it3 = (Integer) arg;
                // The Integer argument picks the interval; each item in it is matched to a
                // consecutive global index starting at startIndex.
                IntervalSlice interval = lazyGridIntervalContent.intervalAt(it3.intValue());
                int i = interval.startIndex;
                List list = interval.items;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                int nextIndex = i;
                int spanOffset = 0;
                for (int position = 0; position < size; position++) {
                    InlineClassHelper intervalItem = (InlineClassHelper) list.get(position);
                    // The span is the low 32 bits of the item's packed long.
                    int span = (int) intervalItem.packed;
                    int itemIndex = nextIndex;
                    nextIndex++;
                    // Each item gets constraints for the span columns starting at the running
                    // offset; for example, startIndex 10 with spans 2 and 1 gives (10,
                    // constraintsFor(0, 2)) and (11, constraintsFor(2, 1)).
                    long constraints = itemSpan.constraintsFor(spanOffset, span);
                    arrayList.add(new Pair(Integer.valueOf(itemIndex), new PackedConstraints(constraints)));
                    // The offset grows by each span, so items in the same interval sit next to
                    // each other from column 0.
                    spanOffset += span;
                }
                return arrayList;
            case 10:
                GridSpanProvider spanProvider = (GridSpanProvider) this.first;
                GridItemMeasurer measurer = (GridItemMeasurer) this.second;
                int intValue2 = ((Integer) arg).intValue();
                GridIntervalContent content = spanProvider.getContent();
                int lineCount = content.getLineCount();
                int spanCount = content.spanOf(intValue2);
                // The item is measured at span offset 0 with constraints covering its own span
                // count, so it is laid out from the first column.
                return measurer.measureItem(intValue2, spanProvider.constraintsFor(0, spanCount), 0, spanCount, measurer.getMeasureParams());
            case 11:
                RegistrySession session = (RegistrySession) this.first;
                Object sessionValue = this.second;
                DisposableEffectScope onClose = (DisposableEffectScope) arg;
                // The value is registered when the effect starts; the returned DisposeLambda, kind
                // 3, receives the same session and value.
                session.entries.register(sessionValue);
                return new DisposeLambda(session, 3, sessionValue);
            case 12:
                Object providerRegistry2 = this.first;
                Object eventListener2 = this.second;
                Map it4 = (Map) arg;
                // Builds a new session from the captured registry, the argument map and the
                // captured listener; nothing is registered at this point.
                return new RegistrySession(providerRegistry2, it4, eventListener2);
            case 13:
                List inlineContents = (List) this.first;
                InlineContentHolder contentHolder = (InlineContentHolder) this.second;
                Placeable.PlacementScope drawWithContent = (Placeable.PlacementScope) arg;
                ArrayList collectInlineContents = ColorUtils.collectInlineContents(inlineContents, (Function0) contentHolder.provider);
                // A null result means nothing is placed.
                if (collectInlineContents != null) {
                    int size2 = collectInlineContents.size();
                    for (int entryIndex = 0; entryIndex < size2; entryIndex++) {
                        Pair primitiveEntry = (Pair) collectInlineContents.get(entryIndex);
                        Placeable pointer = (Placeable) primitiveEntry.getFirst();
                        Function0 action1 = (Function0) primitiveEntry.getSecond();
                        // An entry without an offset provider is placed at packed offset 0;
                        // otherwise its provider runs on every placement pass.
                        ComposeJSwitchParts.placeAt(drawWithContent, pointer, action1 != null ? ComposeJSwitchParts.packedOffset(action1.invoke()) : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                CoroutineScope scopeHandle = (CoroutineScope) this.first;
                PagerState pageController = (PagerState) this.second;
                int intValue3 = ((Integer) arg).intValue();
                // The Integer argument is the target page; the scroll is launched in the captured
                // scope rather than run here.
                ComposeJSwitchParts.launchScrollToPage(scopeHandle, pageController, intValue3);
                return Unit.INSTANCE;
            case 15:
                SheetState wrapper = (SheetState) this.first;
                Function0 action2 = (Function0) this.second;
                Throwable th3 = (Throwable) arg;
                // The action runs only when the sheet has stopped being visible by the time the
                // job completes, for example after a hide animation ends.
                if (!wrapper.isVisible()) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 16:
                SheetState wrapper2 = (SheetState) this.first;
                Animatable animatable2 = (Animatable) this.second;
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) arg;
                float offsetValue = wrapper2.getAnchoredDraggableState$androidx_compose_material3_material3().getOffset();
                // Reads the low 32 bits of the packed layer size as a float, which in Compose's
                // Size packing is the height.
                float intBitsToFloat = Float.intBitsToFloat((int) (4294967295L & ComposeJSwitchParts.layerSize(graphicsLayer)));
                // NaN values or a zero height skip the update, which also prevents division by
                // zero below.
                if (!Float.isNaN(offsetValue) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    float floatValue = ((Number) animatable2.getValue()).floatValue();
                    graphicsLayer.setScaleX(androidx.compose.material3.BottomSheetKt.calculateSheetPredictiveBackScaleX(graphicsLayer, floatValue));
                    graphicsLayer.setScaleY(androidx.compose.material3.BottomSheetKt.calculateSheetPredictiveBackScaleY(graphicsLayer, floatValue));
                    // The pivot's vertical fraction is (offset + height) / height; for example,
                    // offset 200 and height 800 give 1.25, below the layer's bottom edge.
                    ComposeJSwitchParts.setTransformOrigin(graphicsLayer, 0.5f, (offsetValue + intBitsToFloat) / intBitsToFloat);
                }
                return Unit.INSTANCE;
            case 17:
                AnchoredDraggableState this$03 = (AnchoredDraggableState) this.first;
                IntWrapper limit = (IntWrapper) this.second;
                int intValue4 = ((Integer) arg).intValue();
                Unit unit = Unit.INSTANCE;
                // The anchors are rebuilt only when the Integer differs from the cached value, so
                // repeated equal values do no work.
                if (intValue4 != limit.get()) {
                    limit.set(intValue4);
                    DraggableAnchors condition = AnchoredDraggableKt.DraggableAnchors(draggableSubscription -> {
                        // Hidden sits at minus the new value and Expanded at 0; for example, 600
                        // puts Hidden at -600.
                        draggableSubscription.at(SheetValue.Hidden, -(float) intValue4);
                        draggableSubscription.at(SheetValue.Expanded, 0.0f);
                        return Unit.INSTANCE;
                    });
                    ComposeJSwitchParts.updateAnchors(this$03, condition);
                }
                return unit;
            case 18:
                Selection selectionSource = (Selection) this.first;
                MutableLongObjectMap layoutState = (MutableLongObjectMap) this.second;
                SelectableInfo handle = (SelectableInfo) arg;
                // The range runs from 0 to the full text length, so every selectable receives a
                // selection covering all of its text.
                SelectionHelper.applySelection(selectionSource, layoutState, handle, 0, handle.getTextLayoutResult().getLayoutInput().getText().length());
                return Unit.INSTANCE;
            case 19:
                HttpConverterTransformation this$04 = (HttpConverterTransformation) this.first;
                Object converter = this.second;
                // Only queues the (argument, converter) pair; nothing here consumes the queue.
                this$04.eventQueue.add(new Pair(arg, converter));
                return Unit.INSTANCE;
            case 20:
                Set keys = (Set) this.first;
                HttpConverterTransformation this$05 = (HttpConverterTransformation) this.second;
                // Arguments that are not in the captured key set are ignored.
                if (keys.contains(arg)) {
                    TagHolder tagHolder = this$05.pendingSet;
                    MutableScatterSet lockSet = this$05.lock;
                    // The entry is taken out of the pending holder, so a second call with the same
                    // key finds nothing to move.
                    Object removed = tagHolder.take(arg);
                    if (removed != null) {
                        if (removed instanceof MutableScatterSet) {
                            MutableScatterSet mutableScatterSet = (MutableScatterSet) removed;
                            int elementSize = 0;
                            Object[] elements = mutableScatterSet.elements;
                            long[] metadata = mutableScatterSet.metadata;
                            // Length is the index of the last metadata word that gets scanned.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                // Each metadata word covers eight slots; a low byte below 0x80 marks an occupied slot.
                                while (true) {
                                    int nextSlot = elementSize + 1;
                                    long word = metadata[elementSize];
                                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int shift = 8;
                                        // This is 8 for every word before the last and 7 for the
                                        // last one, since (~(elementSize - length)) >>> 31 is 0
                                        // while elementSize < length and 1 when they are equal.
                                        int slotCount = 8 - ((~(elementSize - length)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((word & 255) < 128) {
                                                // Slot index is word index times 8 plus the slot
                                                // position; for example, word 2, slot 3 gives
                                                // element 19.
                                                int elementIndex = (elementSize << 3) + slot;
                                                Object competitorService = elements[elementIndex];
                                                lockSet.add(competitorService);
                                            }
                                            // Moves the next slot's byte into the low eight bits
                                            // for the check above.
                                            word >>= shift;
                                        }
                                        if (slotCount != 8) {
                                            // A count below 8 happens only on the last word, so
                                            // the scan ends after it.
                                            break;
                                        }
                                    }
                                    if (elementSize == length) {
                                        break;
                                    }
                                    elementSize = nextSlot;
                                }
                            }
                        } else {
                            // A single value that is not a set is added directly.
                            lockSet.add(removed);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 21:
                NavDestination graphLifecycleObserver = (NavDestination) this.first;
                NavController navController = (NavController) this.second;
                NavOptionsBuilder it5 = (NavOptionsBuilder) arg;
                // The enter and exit animations are cleared before the target is chosen.
                it5.anim(popAnimation -> {
                    popAnimation.setEnter(0);
                    popAnimation.setExit(0);
                    return Unit.INSTANCE;
                });
                // Pop behaviour is set only for graph destinations; other destinations get only
                // the cleared animations.
                if (graphLifecycleObserver instanceof NavGraph) {
                    Iterator iterator = NavDestination.Companion.getHierarchy(graphLifecycleObserver).iterator();
                    NavDestination next;
                    NavDestination currentNode;
                    // The pop target is set only when no node of the hierarchy is the current node's parent.
                    do {
                        if (!iterator.hasNext()) {
                            // Inclusive means the start destination of the controller's graph is
                            // removed from the back stack as well.
                            it5.popUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), popUpTo -> {
                                popUpTo.setInclusive(true);
                                return Unit.INSTANCE;
                            });
                            break;
                        }
                        next = (NavDestination) iterator.next();
                        // The current destination is read again for each node, so a change while
                        // iterating is seen.
                        currentNode = navController.getCurrentDestination();
                    } while (!Intrinsics.areEqual(next, currentNode != null ? currentNode.getParent() : null));
                }
                return Unit.INSTANCE;
            case 22:
                FlagReader flagReader = (FlagReader) this.first;
                Object listener2 = this.second;
                DisposableEffectScope onClose2 = (DisposableEffectScope) arg;
                // Nothing is registered when the effect starts; the flag reader and listener go
                // only to the returned DisposeLambda with kind 4.
                return new DisposeLambda(flagReader, 4, listener2);
            case 23:
                NavStack navStack = (NavStack) this.first;
                BackDispatcherOwner handler = (BackDispatcherOwner) this.second;
                DisposableEffectScope onStart = (DisposableEffectScope) arg;
                BackCallback callback = navStack.backCallback;
                // When the owner has not changed, the callback stays where it is and is not added
                // a second time.
                if (!handler.equals(navStack.dispatcherOwner)) {
                    BackDispatcherOwner previousOwner = navStack.dispatcherOwner;
                    // With no earlier owner, or an owner without a dispatcher, there is nothing to
                    // remove.
                    if (previousOwner != null) {
                        BackHandler owner = previousOwner.getDispatcher();
                        if (owner != null) {
                            owner.removeCallback(callback);
                        }
                    }
                    // The new owner is recorded before the callback is added, so the next call
                    // compares against it.
                    navStack.dispatcherOwner = handler;
                    handler.getDispatcher().addCallback(callback);
                }
                return new NoOpDisposable(2);
            case 24:
                kotlinx.coroutines.Job continuation = (kotlinx.coroutines.Job) this.first;
                ChannelProducer channelProducer = (ChannelProducer) this.second;
                kotlinx.coroutines.channels.ProducerScope produceScope = (kotlinx.coroutines.channels.ProducerScope) arg;
                // The job is cancelled with a null cause before the producer is attached to the
                // new scope.
                continuation.cancel((java.util.concurrent.CancellationException) null);
                channelProducer.attach(produceScope);
                return Unit.INSTANCE;
            case 25:
                OffsetNode offsetNode = (OffsetNode) this.first;
                Placeable pointer2 = (Placeable) this.second;
                Placeable.PlacementScope drawBehind = (Placeable.PlacementScope) arg;
                boolean rtlAware = offsetNode.rtlAware;
                float offsetX = offsetNode.offsetX;
                // placeRelative mirrors the x offset in right-to-left layouts; place keeps it as
                // given.
                if (rtlAware) {
                    // The dp offsets are rounded to whole pixels on each placement, using the
                    // scope's density.
                    drawBehind.placeRelative(pointer2, ComposeJSwitchParts.roundDpToPx(drawBehind, offsetX), ComposeJSwitchParts.roundDpToPx(drawBehind, offsetNode.offsetY), 0.0f);
                } else {
                    drawBehind.place(pointer2, ComposeJSwitchParts.roundDpToPx(drawBehind, offsetX), ComposeJSwitchParts.roundDpToPx(drawBehind, offsetNode.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
            case 26:
                OffsetLambdaNode offsetLambdaNode = (OffsetLambdaNode) this.first;
                Placeable pointer3 = (Placeable) this.second;
                Placeable.PlacementScope onVisibilityChanged = (Placeable.PlacementScope) arg;
                // The offset lambda is given the placement scope and runs on every placement pass.
                long packedValue = ComposeJSwitchParts.packedOffset(offsetLambdaNode.offset.invoke(onVisibilityChanged));
                if (offsetLambdaNode.rtlAware) {
                    // The packed offset keeps x in the high 32 bits and y in the low 32; for
                    // example, (5L << 32) | 7 places at x 5, y 7.
                    onVisibilityChanged.placeRelative(pointer3, (int) (packedValue >> 32), (int) (4294967295L & packedValue), 0.0f);
                } else {
                    // When the node is not RTL-aware, placement goes through placeWithLayer with
                    // the same unpacked x and y.
                    ComposeJSwitchParts.placeWithLayer(onVisibilityChanged, pointer3, (int) (packedValue >> 32), (int) (4294967295L & packedValue));
                }
                return Unit.INSTANCE;
            case 27:
                PaddingOffsetNode paddingOffsetNode = (PaddingOffsetNode) this.first;
                Placeable pointer4 = (Placeable) this.second;
                Placeable.PlacementScope drawBehind2 = (Placeable.PlacementScope) arg;
                boolean rtlAware2 = paddingOffsetNode.rtlAware;
                float offsetX2 = paddingOffsetNode.offsetX;
                // Same rule as kind 25: RTL-aware nodes use placeRelative, the others use absolute
                // placement.
                if (rtlAware2) {
                    drawBehind2.placeRelative(pointer4, ComposeJSwitchParts.roundDpToPx(drawBehind2, offsetX2), ComposeJSwitchParts.roundDpToPx(drawBehind2, paddingOffsetNode.offsetY), 0.0f);
                } else {
                    drawBehind2.place(pointer4, ComposeJSwitchParts.roundDpToPx(drawBehind2, offsetX2), ComposeJSwitchParts.roundDpToPx(drawBehind2, paddingOffsetNode.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
            case 28:
                Function2 onAliveModules = (Function2) this.first;
                ModuleListOwner this$06 = (ModuleListOwner) this.second;
                IndexEvent it8 = (IndexEvent) arg;
                Integer index = it8.index;
                // The state is read when the event arrives, not when this callback was built.
                ModuleList moduleList = (ModuleList) this$06.state;
                // A null state passes a null module list.
                onAliveModules.invoke(index, moduleList != null ? moduleList.modules : null);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState exMethod = (androidx.compose.runtime.MutableState) this.first;
                ArrayList list2 = (ArrayList) this.second;
                Placeable.PlacementScope onDrawBehind = (Placeable.PlacementScope) arg;
                // The list is wrapped as an ItemAction with kind 2 and passed to the
                // motion-reference placement.
                ItemAction itemAction = new ItemAction(list2, 2);
                // The items are placed in the motion frame of reference (the flag is set only while
                // they are being placed).
                onDrawBehind.withMotionFrameOfReferencePlacement(itemAction);
                // The value is not used; in Compose, reading a state inside a placement block
                // records it, so a later change runs placement again.
                exMethod.getValue();
                return Unit.INSTANCE;
        }
    }
}
