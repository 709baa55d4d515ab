/*
 * A single-argument callback that packs many small, unrelated actions into one class: kind picks
 * the case, and first and second hold two captured values that each case casts to its own types.
 * Cases cover completion handlers that remove or cancel work, drawing and placement steps, grid
 * span and measurement, registrations that return a DisposeLambda, navigation and back-dispatcher
 * updates, and a lock-free registry update. Each case also casts arg to the type it expects, so
 * callers have to pair each kind with matching captured values and argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sun.misc.Unsafe;

public final class SwitchLambda implements Callback {
    /**
     * Chooses the case in invoke; the three-argument constructor takes it as given, the other
     * fixes it at 18.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The selection helper is not stored; only the source and layout state are kept for case 18.
     */
    public SwitchLambda(SelectionHelper selectionHelper, SelectionSource selectionSource, LayoutState layoutState) {
        this.kind = 18;
        this.first = selectionSource;
        this.second = layoutState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Removes the captured item when called; the throwable argument is not read, so
            // success and failure are handled alike.
            case 0:
                TextStyle2 this$0 = (TextStyle2) this.first;
                AnimationState item = (AnimationState) this.second;
                Throwable it = (Throwable) arg;
                this$0.remove(item);
                return UnitValue.INSTANCE;
            case 1:
                Holder1 this$02 = (Holder1) this.first;
                DispatchRunnable command = (DispatchRunnable) this.second;
                Throwable it2 = (Throwable) arg;
                // Takes the captured command off the handler so it does not run after this point.
                this$02.handler.removeCallbacks(command);
                return UnitValue.INSTANCE;
            case 2:
                CompletionJob completionJob = (CompletionJob) this.first;
                CompletableResult completableResult = (CompletableResult) this.second;
                Throwable th = (Throwable) arg;
                // A non-null throwable fails the result first; the job is then completed in both
                // outcomes.
                if (th != null) {
                    completableResult.completeExceptionally(th);
                }
                completionJob.complete();
                return UnitValue.INSTANCE;
            case 3:
                PathWrapper pathWrapper = (PathWrapper) this.first;
                ColorSource colorSource = (ColorSource) this.second;
                Scope2 onDrawWithContent = (Scope2) arg;
                // Content is drawn first so the path, filled with the colour state's current
                // colour, lands on top of it.
                onDrawWithContent.drawContent();
                DrawScope.drawPath(onDrawWithContent, pathWrapper, new SolidColorBrush(((ColorValue) colorSource.colorState.current()).value), 0.0f, null, 60);
                return UnitValue.INSTANCE;
            case 4:
                Holder2 holder2 = (Holder2) this.first;
                Listener2 listener = (Listener2) this.second;
                Signal onCollect = (Signal) arg;
                // Adds the listener and marks the holder active; the returned DisposeLambda
                // captures the same holder and listener.
                holder2.listeners.add(listener);
                holder2.activeState.setValue(Boolean.TRUE);
                return new DisposeLambda(holder2, 2, listener);
            case 5:
                Action action = (Action) this.first;
                Throwable th2 = (Throwable) this.second;
                FailureInfo holder = (FailureInfo) arg;
                // Fills the failure holder with a description of the action and the captured
                // throwable.
                holder.source = Objects2.describe(action);
                holder.cause = th2;
                return UnitValue.INSTANCE;
            case 6:
                AtomicRegistry registry = (AtomicRegistry) this.first;
                RegistryKey registryKey = (RegistryKey) this.second;
                String id2 = (String) arg;
                // Retries the swap until no other thread replaced the value in between.
                while (true) {
                    Object current = registry.value;
                    // A new entries value is built from the snapshot and is installed only if the
                    // field still holds that same snapshot.
                    ImmutableEntries updated = ((ImmutableEntries) current).put(registryKey, id2);
                    Unsafe unsafe;
                    long offset;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        offset = AtomicRegistry.VALUE_OFFSET;
                        if (unsafe.compareAndSwapObject(registry, offset, current, updated)) {
                            // The event is sent only after a successful swap, so one call sends it
                            // once.
                            EventChannel.INSTANCE.send(new IdEvent(id2, 1));
                            return UnitValue.INSTANCE;
                        }
                    } while (unsafe.getObjectVolatile(registry, offset) == current);
                }
            case 7:
                DrawNode drawNode = (DrawNode) this.first;
                Scope2 scope2 = (Scope2) this.second;
                DrawScope gesturesEnabled = (DrawScope) arg;
                // The draw scope argument is not used; the configured onDraw runs against the
                // captured scope.
                drawNode.config.onDraw.invoke(scope2);
                return UnitValue.INSTANCE;
            case 8:
                Density density = (Density) this.first;
                Callback block = (Callback) this.second;
                DrawScope result = (DrawScope) arg;
                // The previous density is saved so the finally block restores it even if the block
                // throws.
                Density previousDensity = result.getContext().getDensity();
                result.getContext().setDensity(density);
                try {
                    block.invoke(result);
                    return UnitValue.INSTANCE;
                } finally {
                    result.getContext().setDensity(previousDensity);
                }
            case 9:
                GridIntervalContent lazyGridIntervalContent = (GridIntervalContent) this.first;
                GridSpanProvider itemSpan = (GridSpanProvider) this.second;
                Integer it3 = (Integer) arg;
                // Pairs each item of the interval holding the given index with its absolute index
                // and constraints for its span; start index 10 with spans 1 and 2 gives (10,
                // offset 0, span 1) and (11, offset 1, span 2).
                IntervalSlice interval = lazyGridIntervalContent.intervalAt(it3.intValue());
                int i = interval.startIndex;
                List list = interval.items;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                int nextIndex = i;
                int spanOffset = 0;
                for (int position = 0; position < size; position++) {
                    InlineClassHelper intervalItem = (InlineClassHelper) list.get(position);
                    // The int cast keeps the low 32 bits of the packed value as the span.
                    int span = (int) intervalItem.packed;
                    int itemIndex = nextIndex;
                    nextIndex++;
                    long constraints = itemSpan.constraintsFor(spanOffset, span);
                    arrayList.add(new PrimitiveEntry(Integer.valueOf(itemIndex), new PackedConstraints(constraints)));
                    // Offsets accumulate, so each item starts where the previous item's span
                    // ended.
                    spanOffset += span;
                }
                return arrayList;
            case 10:
                GridSpanProvider spanProvider = (GridSpanProvider) this.first;
                GridItemMeasurer measurer = (GridItemMeasurer) this.second;
                int intValue2 = ((Integer) arg).intValue();
                GridIntervalContent content = spanProvider.content;
                int lineCount = content.lineCount;
                // The item is measured with constraints for its whole span starting at offset 0,
                // and the span count is passed to the measurer as well.
                int spanCount = content.spanOf(intValue2);
                return measurer.measureItem(intValue2, spanProvider.constraintsFor(0, spanCount), 0, spanCount, measurer.measureParams);
            case 11:
                RegistrySession session = (RegistrySession) this.first;
                Object sessionValue = this.second;
                Signal onClose = (Signal) arg;
                // Registers the captured value in the session and returns a DisposeLambda holding
                // the session and the value.
                session.entries.register(sessionValue);
                return new DisposeLambda(session, 3, sessionValue);
            case 12:
                ProviderRegistry2 providerRegistry2 = (ProviderRegistry2) this.first;
                EventListener2 eventListener2 = (EventListener2) this.second;
                Map it4 = (Map) arg;
                // Builds a new session from the provider registry, the given map and the listener.
                return new RegistrySession(providerRegistry2, it4, eventListener2);
            case 13:
                List inlineContents = (List) this.first;
                InlineContentHolder contentHolder = (InlineContentHolder) this.second;
                Geometry drawWithContent = (Geometry) arg;
                // When collectInlineContents returns null nothing is placed; otherwise each entry
                // is placed at the value its action gives, or at packed 0 when the action is null.
                ArrayList collectInlineContents = ColorUtils.collectInlineContents(inlineContents, (Action) contentHolder.provider);
                if (collectInlineContents != null) {
                    int size2 = collectInlineContents.size();
                    for (int entryIndex = 0; entryIndex < size2; entryIndex++) {
                        PrimitiveEntry primitiveEntry = (PrimitiveEntry) collectInlineContents.get(entryIndex);
                        Pointer pointer = (Pointer) primitiveEntry.first;
                        Action action1 = (Action) primitiveEntry.second;
                        Geometry.placeAt(drawWithContent, pointer, action1 != null ? ((PackedInt) action1.invoke()).value : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            case 14:
                ScopeHandle scopeHandle = (ScopeHandle) this.first;
                PageController pageController = (PageController) this.second;
                int intValue3 = ((Integer) arg).intValue();
                // Launches a coroutine on the captured scope that works on the page controller
                // with the given integer.
                ComposeHelpersKt.createLauncherDefaults(scopeHandle, null, 0, new ServiceStartCoroutine(pageController, intValue3, null, 3), 3);
                return UnitValue.INSTANCE;
            case 15:
                Wrapper wrapper = (Wrapper) this.first;
                Action action2 = (Action) this.second;
                Throwable th3 = (Throwable) arg;
                // The action runs only if the wrapper has not finished; the throwable is not
                // examined.
                if (!wrapper.isFinished()) {
                    action2.invoke();
                }
                return UnitValue.INSTANCE;
            case 16:
                Wrapper wrapper2 = (Wrapper) this.first;
                Animatable2 animatable2 = (Animatable2) this.second;
                GraphicsLayerState graphicsLayer = (GraphicsLayerState) arg;
                float offsetValue = wrapper2.state.offset.get();
                // Reads the second float of the packed layer size, stored as raw bits in the low
                // 32 bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (4294967295L & graphicsLayer.getSize()));
                // The update is skipped when either value is NaN or the size component is zero,
                // which would otherwise divide by zero below.
                if (!Float.isNaN(offsetValue) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    float floatValue = ((Number) animatable2.getValue()).floatValue();
                    graphicsLayer.setScaleX(ScaleMath.scaleX(graphicsLayer, floatValue));
                    graphicsLayer.setScaleY(ScaleMath.scaleY(graphicsLayer, floatValue));
                    // The second origin component is (offset + size) / size, e.g. offset -50 and
                    // size 200 give 0.75, while the first stays at 0.5.
                    graphicsLayer.setTransformOrigin(RalvoDexUtils.packFloatPair(0.5f, (offsetValue + intBitsToFloat) / intBitsToFloat));
                }
                return UnitValue.INSTANCE;
            case 17:
                ScrollOffsetState this$03 = (ScrollOffsetState) this.first;
                IntWrapper limit = (IntWrapper) this.second;
                int intValue4 = ((Integer) arg).intValue();
                UnitValue unit = UnitValue.INSTANCE;
                // Anchors are rebuilt only when the limit changes: Hidden sits at minus the new
                // value and Expanded at 0, so 300 puts Hidden at -300.
                if (intValue4 != limit.get()) {
                    limit.set(intValue4);
                    AnchorsBuilder draggableSubscription = new AnchorsBuilder();
                    draggableSubscription.put(SheetPosition.Hidden, -(float) intValue4);
                    draggableSubscription.put(SheetPosition.Expanded, 0.0f);
                    ArrayList arrayList2 = draggableSubscription.keys;
                    float[] item2 = draggableSubscription.values;
                    int size3 = arrayList2.size();
                    // The values array can be longer than the key list, so it is trimmed to the
                    // key count after a bounds check.
                    RangeChecks.checkBounds(size3, item2.length);
                    float[] item3 = Arrays.copyOfRange(item2, 0, size3);
                    AnchoredDragScope condition = new AnchoredDragScope(arrayList2, item3);
                    ScrollOffsetState.updateAnchors(this$03, condition);
                }
                return unit;
            case 18:
                SelectionSource selectionSource = (SelectionSource) this.first;
                LayoutState layoutState = (LayoutState) this.second;
                HandleInfo handle = (HandleInfo) arg;
                // Applies the selection over the whole text, from 0 to the length of the handle's
                // layout input text.
                SelectionHelper.applySelection(selectionSource, layoutState, handle, 0, handle.layoutResult.layoutInput.text.content.length());
                return UnitValue.INSTANCE;
            case 19:
                HttpConverterTransformation this$04 = (HttpConverterTransformation) this.first;
                ApplicationParams converter = (ApplicationParams) this.second;
                // Queues the argument paired with the captured converter.
                this$04.eventQueue.add(new TypedValue2(arg, converter));
                return UnitValue.INSTANCE;
            case 20:
                Set keys = (Set) this.first;
                HttpConverterTransformation this$05 = (HttpConverterTransformation) this.second;
                // Only keys in the captured set are handled; the pending entry for the key is
                // taken out, and each value it held, a single one or a set of them, is added to
                // the lock set.
                if (keys.contains(arg)) {
                    TagHolder tagHolder = this$05.pendingSet;
                    HashedSet lockSet = this$05.lock;
                    Object removed = tagHolder.take(arg);
                    if (removed != null) {
                        if (removed instanceof HashedSet) {
                            HashedSet mutableScatterSet = (HashedSet) removed;
                            int elementSize = 0;
                            Object[] elements = mutableScatterSet.elements;
                            long[] metadata = mutableScatterSet.metadata;
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                // Each metadata word covers eight slots; a low byte below 0x80 marks an occupied slot.
                                while (true) {
                                    int nextSlot = elementSize + 1;
                                    long word = metadata[elementSize];
                                    // Words in which every slot is empty or deleted fail this test
                                    // and are skipped without scanning.
                                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int shift = 8;
                                        // Words before the last cover 8 slots; at the last word
                                        // index (elementSize == length) the shift yields 1, giving
                                        // 8 - 1 = 7.
                                        int slotCount = 8 - ((~(elementSize - length)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((word & 255) < 128) {
                                                // The slot index is the word index times 8 plus the
                                                // slot, e.g. word 2, slot 3 is element 19.
                                                int elementIndex = (elementSize << 3) + slot;
                                                Object competitorService = elements[elementIndex];
                                                lockSet.add((ApplicationParams) competitorService);
                                            }
                                            word >>= shift;
                                        }
                                        // Only the last word has fewer than 8 slots, so the loop
                                        // stops after it.
                                        if (slotCount != 8) {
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
                            lockSet.add((ApplicationParams) removed);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 21:
                NavNode graphLifecycleObserver = (NavNode) this.first;
                NavStack navController = ((ErrorSink) this.second).stack;
                PopRequest it5 = (PopRequest) arg;
                AnimationPair popAnimation = it5.animation;
                // Both pop animations are cleared to 0 before any target is chosen.
                popAnimation.enter = 0;
                popAnimation.exit = 0;
                if (graphLifecycleObserver instanceof NavGroup) {
                    int nodeKind = NavNode.KIND;
                    Iterator iterator = PackageScopeBase.hierarchy(graphLifecycleObserver).iterator();
                    NavNode next;
                    NavNode currentNode;
                    // The pop target is set only when no node of the hierarchy is the current node's parent.
                    do {
                        if (!iterator.hasNext()) {
                            int groupKind = NavGroup.GROUP_KIND;
                            // The target is the last node reached from the start node through
                            // StepLambda(28), and the pop includes that node.
                            it5.targetId = ((NavNode) SequenceUtils.lastOf(SequenceUtils.generate(navController.startNode(), new StepLambda(28)))).info.id;
                            it5.inclusive = true;
                            break;
                        }
                        next = (NavNode) iterator.next();
                        currentNode = navController.currentNode();
                    } while (!Objects2.areEqual(next, currentNode != null ? currentNode.parent : null));
                }
                return UnitValue.INSTANCE;
            case 22:
                FlagReader flagReader = (FlagReader) this.first;
                ChangeListener listener2 = (ChangeListener) this.second;
                Signal onClose2 = (Signal) arg;
                // Only builds a DisposeLambda holding the reader and the listener; nothing is
                // registered here.
                return new DisposeLambda(flagReader, 4, listener2);
            case 23:
                ErrorSink errorSink = (ErrorSink) this.first;
                BackDispatcherOwner handler = (BackDispatcherOwner) this.second;
                Signal onStart = (Signal) arg;
                NavStack navStack = errorSink.stack;
                BackCallback callback = navStack.backCallback;
                // When the owner changes, the back callback is removed from the previous owner's
                // dispatcher, if any, before it is added to the new one; the same owner leaves it
                // untouched.
                if (!handler.equals(navStack.dispatcherOwner)) {
                    BackDispatcherOwner previousOwner = navStack.dispatcherOwner;
                    if (previousOwner != null) {
                        BackHandler owner = previousOwner.getDispatcher();
                        if (owner != null) {
                            owner.removeCallback(callback);
                        }
                    }
                    navStack.dispatcherOwner = handler;
                    handler.getDispatcher().addCallback(callback);
                }
                return new NoOpDisposable(2);
            case 24:
                Continuation2 continuation = (ProducerTask) this.first;
                ChannelProducer channelProducer = (ChannelProducer) this.second;
                ProduceTarget produceScope = (ProduceTarget) arg;
                // The previous task is cancelled before the producer attaches to the new produce
                // scope.
                continuation.cancel(null);
                channelProducer.attach(produceScope);
                return UnitValue.INSTANCE;
            case 25:
                OffsetNode offsetNode = (OffsetNode) this.first;
                Pointer pointer2 = (Pointer) this.second;
                Geometry drawBehind = (Geometry) arg;
                boolean rtlAware = offsetNode.rtlAware;
                float offsetX = offsetNode.offsetX;
                // RTL-aware placement goes through placeRelativeDefault, otherwise through place
                // with a layer value of 0; both round the offsets to pixels with roundToPx first.
                if (rtlAware) {
                    Geometry.placeRelativeDefault(drawBehind, pointer2, drawBehind.roundToPx(offsetX), drawBehind.roundToPx(offsetNode.offsetY));
                } else {
                    drawBehind.place(pointer2, drawBehind.roundToPx(offsetX), drawBehind.roundToPx(offsetNode.offsetY), 0.0f);
                }
                return UnitValue.INSTANCE;
            case 26:
                OffsetLambdaNode offsetLambdaNode = (OffsetLambdaNode) this.first;
                Pointer pointer3 = (Pointer) this.second;
                Geometry onVisibilityChanged = (Geometry) arg;
                // The offset comes packed in a long with x in the high 32 bits and y in the low
                // 32, so 0x0000000A00000014 places at (10, 20).
                long packedValue = ((PackedInt) offsetLambdaNode.offset.invoke(onVisibilityChanged)).value;
                if (offsetLambdaNode.rtlAware) {
                    Geometry.placeRelativeInt(onVisibilityChanged, pointer3, (int) (packedValue >> 32), (int) (4294967295L & packedValue));
                } else {
                    Geometry.placeWithLayer(onVisibilityChanged, pointer3, (int) (packedValue >> 32), (int) (4294967295L & packedValue), null, 12);
                }
                return UnitValue.INSTANCE;
            case 27:
                PaddingOffsetNode paddingOffsetNode = (PaddingOffsetNode) this.first;
                Pointer pointer4 = (Pointer) this.second;
                Geometry drawBehind2 = (Geometry) arg;
                boolean rtlAware2 = paddingOffsetNode.rtlAware;
                float offsetX2 = paddingOffsetNode.offsetX;
                // Same placement as kind 25, with the offsets read from the padding offset node.
                if (rtlAware2) {
                    Geometry.placeRelativeDefault(drawBehind2, pointer4, drawBehind2.roundToPx(offsetX2), drawBehind2.roundToPx(paddingOffsetNode.offsetY));
                } else {
                    drawBehind2.place(pointer4, drawBehind2.roundToPx(offsetX2), drawBehind2.roundToPx(paddingOffsetNode.offsetY), 0.0f);
                }
                return UnitValue.INSTANCE;
            case 28:
                SuspendFunction2 onAliveModules = (SuspendFunction2) this.first;
                Canvas2 this$06 = (Canvas2) this.second;
                IndexEvent it8 = (IndexEvent) arg;
                Integer index = it8.index;
                ModuleList moduleList = (ModuleList) this$06.state;
                if (moduleList == null) {
                    moduleList = null;
                }
                // Passes the event's index and the module list held in the state to the captured
                // function.
                onAliveModules.invoke(index, moduleList.modules);
                return UnitValue.INSTANCE;
            default:
                ContentSlot exMethod = (ContentSlot) this.first;
                ArrayList list2 = (ArrayList) this.second;
                Geometry onDrawBehind = (Geometry) arg;
                ItemAction itemAction = new ItemAction(list2, 2);
                // The placement flag is set only while the item action runs, so code inside it
                // sees a placement pass; it is cleared before the slot value is read.
                onDrawBehind.inPlacementPass = true;
                itemAction.invoke(onDrawBehind);
                onDrawBehind.inPlacementPass = false;
                exMethod.getValue();
                return UnitValue.INSTANCE;
        }
    }
}
