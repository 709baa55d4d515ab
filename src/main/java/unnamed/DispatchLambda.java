/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The constructor fixes a
 * variant number and one captured target, and invoke switches on the variant, casting both the
 * argument and the target to the types that branch expects. Branches cover layout line collection,
 * inset and cutout rulers, accessibility filters, drawing with an optional clip, input session
 * teardown, color clamping and shadow layer setup, among others. Most branches return Unit; a few
 * return a Boolean, a computed value or a TraversalControl. A variant with no matching case runs
 * the default shadow branch.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchLambda extends LambdaBase implements Function1 {
    public final int variant;
    public final Object target;

    /**
     * The target must have the type that the chosen variant casts it to. A mismatch only shows up
     * when invoke runs, as a ClassCastException.
     */
    public DispatchLambda(int variant, Object target) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Object captured = this.target;
        // Loop index shared by the cutout loop in variant 2 and the session search in variant 19.
        // Both rely on it starting at 0.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                LinesOwner owner = (LinesOwner) arg;
                LineCalculator calculator = (LineCalculator) captured;
                // An owner whose placeOrder is Integer.MAX_VALUE adds no lines at all.
                if (owner.placeOrder() != Integer.MAX_VALUE) {
                    // Lays out children first when the lines are marked dirty, so the lineMap read
                    // below reflects that layout.
                    if (owner.lines().dirty) {
                        owner.layoutChildren();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.lines().lineMap.entrySet()) {
                        calculator.addLine((LineKey) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.innerCoordinator());
                    }
                    // Climbs the wrappedBy chain, starting one level above the owner's inner
                    // coordinator. It stops before the calculator owner's inner coordinator,
                    // adding every line each intermediate coordinator knows at the position
                    // positionOf reports for it.
                    for (Coordinator coordinator = owner.innerCoordinator().wrappedBy; !Objects2.areEqual(coordinator, calculator.owner.innerCoordinator()); coordinator = coordinator.wrappedBy) {
                        for (LineKey key : (Set<LineKey>) calculator.linesOf(coordinator).keySet()) {
                            calculator.addLine(key, calculator.positionOf(coordinator, key), coordinator);
                        }
                    }
                }
                return unit;
            }
            case 1:
                return ((ReceiverScope) arg).applyValue(((ValueHolder) captured).value);
            case 2: {
                RulerScope scope = (RulerScope) arg;
                ComposeOwnerView ownerView = ((KeyFocusModifierNode) captured).owner;
                // Rulers are provided only while at least one animated inset exists; otherwise the
                // scope gets nothing.
                if (ownerView.getInsetsListener().animatedInsets.size() > 0) {
                    long size = scope.coordinates().size();
                    InsetsMap insetsMap = ownerView.getInsetsListener().insetsMap;
                    // The size long carries width in its high 32 bits and height in its low 32.
                    // For 0x00000064000000C8 that gives width 100 and height 200.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    for (InsetsType type : InsetsRulers.types) {
                        InsetsState state = (InsetsState) insetsMap.get(type);
                        // For each type, current insets are always provided and maximum insets
                        // follow. Source and target insets are added only while that type is
                        // animating.
                        InsetsRulers.provide(scope, ((InsetsTypeImpl) type).rulers, state.current, width, height);
                        if ((Boolean) state.animating.getValue()) {
                            InsetsRulers.provide(scope, state.sourceRulers, state.sourceInsets, width, height);
                            InsetsRulers.provide(scope, state.targetRulers, state.targetInsets, width, height);
                        }
                        InsetsRulers.provide(scope, ((InsetsTypeImpl) type).maxRulers, state.maximum, width, height);
                    }
                    StateVector cutouts = ownerView.getInsetsListener().cutoutStates;
                    if (cutouts.isNotEmpty()) {
                        RulerList rulers = ownerView.getInsetsListener().cutoutRulers;
                        Object[] content = cutouts.content;
                        int count = cutouts.size;
                        // Cutout states and cutout rulers are matched by index, so the rulers list
                        // must hold at least as many entries as there are states. Each rect's four
                        // edges go to the matching rulers.
                        for (; i < count; i++) {
                            FlagReader rectState = (ContentSlot) content[i];
                            CutoutRulers cutoutRulers = (CutoutRulers) rulers.get(i);
                            Rect rect = (Rect) rectState.getValue();
                            scope.provideValue(cutoutRulers.left(), rect.left);
                            scope.provideValue(cutoutRulers.top(), rect.top);
                            scope.provideValue(cutoutRulers.right(), rect.right);
                            scope.provideValue(cutoutRulers.bottom(), rect.bottom);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                AccessibilityNode node = (AccessibilityNode) arg;
                // Returns the filter's verdict on the node's config.
                return ((NodeFilter) captured).test(node.config);
            }
            case 4:
                return AnimationVectorKt.contentDescription((AccessibilityNode) arg, (Resources) captured);
            case 5: {
                DrawDensity density = (DrawDensity) arg;
                ((DensityConsumer) captured).accept(density);
                return unit;
            }
            case 6:
                // Predicate that is true when the argument equals the captured target under
                // Objects2.areEqual.
                return Objects2.areEqual(arg, captured);
            case 7: {
                EventValue event = (EventValue) arg;
                ModifierNode node = (AttachedNode) captured;
                // A detached node drops the event instead of launching a coroutine for it.
                if (node.attached) {
                    ComposeHelpersKt.createLauncherDefaults(node.coroutineScope(), null, 0, new LaunchBlock(node, event, null, 16), 3);
                }
                return unit;
            }
            case 8: {
                Scope2 scope2 = (Scope2) arg;
                ((ScopeBlock) captured).invoke(scope2);
                // finish runs only after the captured block has configured the scope.
                scope2.finish();
                return unit;
            }
            case 9: {
                LabColor color = (LabColor) arg;
                // Clamps lightness and alpha to [0, 1] and the a and b axes to [-0.5, 0.5], then
                // packs the color in Oklab and converts it to the captured space. For example, a
                // lightness of 1.3 becomes 1.0 and an aAxis of -0.7 becomes -0.5.
                float lightness = color.lightness;
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 1.0f) {
                    lightness = 1.0f;
                }
                float aAxis = color.aAxis;
                if (aAxis < -0.5f) {
                    aAxis = -0.5f;
                }
                if (aAxis > 0.5f) {
                    aAxis = 0.5f;
                }
                float bAxis = color.bAxis;
                if (bAxis < -0.5f) {
                    bAxis = -0.5f;
                }
                if (bAxis > 0.5f) {
                    bAxis = 0.5f;
                }
                float alpha = color.alpha;
                if (alpha < 0.0f) {
                    alpha = 0.0f;
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f;
                }
                long packed = AnimationVectorKt.color(lightness, aAxis, bAxis, alpha, ColorSpaces.oklab);
                ColorSpaceRef space = (ColorSpaceRef) captured;
                return new ColorValue(ColorValue.convert(packed, space));
            }
            case 10:
                // The signal is cancelled only when a throwable is passed; a null argument leaves
                // it alone.
                if (((Throwable) arg) != null) {
                    ((CancellationSignal) captured).cancel();
                }
                return unit;
            case 11:
                return new Wrapper2(6, (Releasable) captured);
            case 12:
                // True when the argument differs from the tracker's current state value.
                return !Objects2.areEqual(arg, ((ValueTracker) captured).state.getValue());
            case 13:
                ((GraphicsLayerState) arg).setAlpha(((Number) ((FlagReader) captured).getValue()).floatValue());
                return unit;
            case 14: {
                TraversalNode node = (TraversalNode) arg;
                TraversalControl control;
                // A detached node has its subtree skipped. An attached one runs a fresh variant-14
                // lambda on its active child, passing child and lambda to Strings.traverse when
                // that returns ContinueTraversal. It then clears activeChild and pending.
                if (!node.modifierNode.attached) {
                    control = TraversalControl.SkipSubtreeAndContinueTraversal;
                } else {
                    TraversalNode child = node.activeChild;
                    control = TraversalControl.ContinueTraversal;
                    if (child != null) {
                        Matrix2 matrix2 = (Matrix2) captured;
                        DispatchLambda lambda = new DispatchLambda(14, matrix2);
                        if (lambda.invoke(child) == control) {
                            Strings.traverse(child, lambda);
                        }
                    }
                    node.activeChild = null;
                    node.pending = null;
                }
                return control;
            }
            case 15:
                // StartGuard.started is static, so compareAndSet lets only the first invocation
                // across every instance resume the handle. Later calls just return Unit.
                if (StartGuard.started.compareAndSet(false, true)) {
                    ((CompletionHandle) captured).resume(unit);
                }
                return unit;
            case 16: {
                DrawScope drawScope = (DrawScope) arg;
                FloatTarget floatTarget = (FloatTarget) captured;
                PathWrapper path = floatTarget.clipPath;
                // Clipping needs clip set, the outline ready and a non-null path; if any is
                // missing, the target draws unclipped.
                if (floatTarget.clip && floatTarget.outlineReady && path != null) {
                    Canvas2 context = drawScope.drawContext();
                    long size = context.size();
                    // The canvas is saved before clipping and restored in finally, so the clip is
                    // undone even if drawing throws.
                    context.canvas().save();
                    try {
                        ((Canvas2) ((Matrix2) context.parent).inner).canvas().clipPath(path);
                        floatTarget.draw(drawScope);
                    } finally {
                        StringBuilderUtils.restore(context, size);
                    }
                } else {
                    floatTarget.draw(drawScope);
                }
                return unit;
            }
            case 17: {
                DrawScope drawScope2 = (DrawScope) arg;
                LayerDrawNode node = (LayerDrawNode) captured;
                CanvasHandle canvas = drawScope2.drawContext().canvas();
                SuspendFunction2 onDraw = node.onDraw;
                // onDraw is optional; without it nothing is drawn.
                if (onDraw != null) {
                    onDraw.invoke(canvas, (FloatTarget) drawScope2.drawContext().layer);
                }
                return unit;
            }
            case 18: {
                LayoutResult result = (LayoutResult) arg;
                LayoutHolder holder = (LayoutHolder) captured;
                // The holder is updated before the optional listener runs, so the listener sees
                // the holder already holding this result.
                holder.update(result);
                Function1 listener = holder.listener;
                if (listener != null) {
                    listener.invoke(result);
                }
                return unit;
            }
            case 19: {
                InputSession session = (InputSession) arg;
                // Closes and clears the connection so a later call does not close it again.
                InputConnectionHolder connection = session.connection;
                if (connection != null) {
                    connection.closeConnection();
                    session.connection = null;
                }
                SessionRegistry registry = (SessionRegistry) captured;
                ObjectVector sessions = registry.sessions;
                Object[] content = sessions.content;
                int count = sessions.size;
                // Linear search for the session; i ends at its index, or at -1 when it is absent.
                while (true) {
                    if (i >= count) {
                        i = -1;
                        break;
                    }
                    if (Objects2.areEqual(content[i], session)) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    sessions.removeAt(i);
                }
                // onEmpty fires whenever the registry is empty afterwards. This includes the case
                // where the session was never in it and the registry was already empty.
                if (sessions.size == 0) {
                    registry.onEmpty.invoke();
                }
                return unit;
            }
            case 20:
                ((WeakCompleterFuture) captured).cancel(false);
                return unit;
            case 21:
                ((ObjectVector) captured).add((VectorItem) arg);
                // Always returns true after adding the item.
                return Boolean.TRUE;
            case 22: {
                MotionEvent event = (MotionEvent) arg;
                TouchHandler handler = ((TouchFilter) captured).onTouch;
                handler.invoke(event);
                return unit;
            }
            case 23: {
                CacheItem item = (CacheItem) arg;
                ContentSlot slot = (ContentSlot) captured;
                // Stores the item's position for offset 0 in the slot.
                long position = item.positionOf(0L);
                slot.setValue(new Position(position));
                return unit;
            }
            case 24:
                // True when the two holders' range ids differ.
                return ((RangeHolder) arg).range.id != ((RangeHolder) captured).range.id;
            case 25:
                Validator.setRole((Builder) arg, ((RoleValue) captured).value);
                return unit;
            case 26:
                Validator.setDescription((Builder) arg, (String) captured);
                return unit;
            case 27:
                ((List) arg).add((Float) ((FloatSupplier) captured).invoke());
                return Boolean.valueOf(true);
            default: {
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) arg;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) captured;
                float elevation = shadowGraphicsLayerElement.elevation;
                // Elevation is scaled by the layer density, so an elevation of 4 at density 2.5
                // becomes 10.
                graphicsLayerState.setShadowElevation(graphicsLayerState.getDensity() * elevation);
                graphicsLayerState.setShape(shadowGraphicsLayerElement.shape);
                graphicsLayerState.setClip(shadowGraphicsLayerElement.clip);
                graphicsLayerState.setAmbientShadowColor(shadowGraphicsLayerElement.ambientColor);
                graphicsLayerState.setSpotShadowColor(shadowGraphicsLayerElement.spotColor);
                return unit;
            }
        }
    }
}
