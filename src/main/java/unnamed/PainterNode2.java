/*
 * Layout node that owns a painter handle made by a factory and keeps it in step with a size from
 * sizeProvider. It reports painter size changes to positionCallback in pixels. updateSize is the
 * main path: it resolves and caches the density, sets layerSize to the node's own size minus the
 * provided size, creates the handle on demand through recreateDrawer, passes the new size to it
 * and then calls notifySizeChanged. The handle, cached view and density are shared state; onDetach
 * disposes and clears the handle, while onReset cancels the channel that onAttach creates.
 */
package unnamed;

import android.view.View;

public final class PainterNode2 extends Node implements Attachable, LifecycleNode, SemanticsNode, DensityAware {
    public final MutableState2 stateHolder;
    public PainterFactory factory;
    public float scale;
    public boolean clip;
    public long drawSize;
    public float elevation;
    public float pivotX;
    public boolean autoSize;
    public View view;
    public Density scope;
    public PainterHandle drawer;
    public Function1 sizeProvider;
    public Function1 positionCallback;
    /**
     * Last painter size reported; null until the first report, so the first notification with a
     * handle and density always reaches the callback.
     */
    public PackedSize lastSize;
    /**
     * Created on the first getSize call and reused after that.
     */
    public LazyValue sizeLazy;
    public Channel animationJob;
    /**
     * Starts at, and is reset to, the same packed sentinel that updateSize tests sizes against.
     */
    public long layerSize;

    public PainterNode2(Function1 sizeProvider, Function1 positionCallback, PainterFactory factory) {
        this.sizeProvider = sizeProvider;
        this.positionCallback = positionCallback;
        this.scale = Float.NaN;
        this.clip = true;
        this.drawSize = 9205357640488583168L;
        this.elevation = Float.NaN;
        this.pivotX = Float.NaN;
        this.autoSize = true;
        this.factory = factory;
        Comparators empty = Comparators.EMPTY;
        this.stateHolder = new MutableState2(null, empty);
        this.layerSize = 9205357640488583168L;
    }

    @Override
    public final void observeReads() {
        DrawableHelpers.observeReads(this, new PainterCallback(this, 0));
    }

    public final void notifySizeChanged() {
        PainterHandle handle = this.drawer;
        if (handle == null) return;
        Density currentScope = this.scope;
        if (currentScope == null) return;

        PainterHandleImpl painter = (PainterHandleImpl) handle;
        long painterSize = painter.getSize();
        PackedSize previousSize = this.lastSize;
        // Returns early when the packed size equals the last recorded one, so repeated updates
        // with an unchanged painter size stay silent.
        if (previousSize != null && painterSize == previousSize.packedValue) {
            return;
        }

        Function1 callback = this.positionCallback;
        if (callback != null) {
            long size = painter.getSize();
            long pxSize = currentScope.toPx(Surface.toSize(size));
            callback.invoke(new TranslationValue(pxSize));
        }

        // Recorded even when no callback is set, so a callback set later fires only on a later
        // change.
        this.lastSize = new PackedSize(painter.getSize());
    }

    @Override
    public final void onAttach() {
        observeReads();
        // A fresh channel per attach; onReset cancels it.
        Channel channel = TextRenderer.createChannel(0, 0, 7);
        this.animationJob = channel;
        ComposeHelpersKt.createLauncherDefaults(getCoroutineScope(), null, 4, new CoroutineStateMachine(this, null, 22), 1);
    }

    @Override
    public final void onDetach() {
        PainterHandle handle = this.drawer;
        if (handle != null) {
            ((PainterHandleImpl) handle).dispose();
        }
        // Cleared so that the next updateSize builds a new handle through recreateDrawer.
        this.drawer = null;
    }

    @Override
    public final void onReset(Scope2 scope) {
        scope.cancel();
        Channel channel = this.animationJob;
        if (channel != null) {
            channel.cancel(Unit.INSTANCE);
        }
    }

    @Override
    public final void attach(LayoutCoordinates coordinates) {
        this.stateHolder.setValue(coordinates);
    }

    public final long getSize() {
        LazyValue lazy = this.sizeLazy;
        if (lazy == null) {
            lazy = LazyHelper.create(new PainterCallback(this, 2));
            this.sizeLazy = lazy;
        }
        return ((Position) lazy.getValue()).packedValue;
    }

    @Override
    public final void applySemantics(Builder builder) {
        PainterCallback callback = new PainterCallback(this, 1);
        builder.set(PainterSemantics.KEY, callback);
    }

    public final void recreateDrawer() {
        PainterHandle prev = this.drawer;
        if (prev != null) {
            ((PainterHandleImpl) prev).dispose();
        }
        View hostView = this.view;
        if (hostView == null) {
            // The host view and density are resolved once and cached in fields for later calls.
            hostView = ComposeUtils2.getHostView(this);
            this.view = hostView;
        }
        Density density = this.scope;
        if (density == null) {
            NodeCoordinator coordinator = ComposeHelpers.getNodeCoordinator(this);
            density = coordinator.density;
            this.scope = density;
        }
        // The factory receives the node's current configuration, so changes to these fields take
        // effect only when the handle is recreated.
        PainterHandle newHandle = this.factory.create(hostView, this.clip, this.drawSize, this.elevation, this.pivotX, this.autoSize, density, this.scale);
        this.drawer = newHandle;
        notifySizeChanged();
    }

    public final void updateSize() {
        Density density = this.scope;
        if (density == null) {
            NodeCoordinator coordinator = ComposeHelpers.getNodeCoordinator(this);
            density = coordinator.density;
            this.scope = density;
        }
        long size = ((Position) this.sizeProvider.invoke(density)).packedValue;
        long mask = 9223372034707292159L;
        long sizeBits = mask & size;
        long invalid = 9205357640488583168L;
        // Both the provided size and the node's own size are masked with the same constant and
        // compared with the sentinel; if either matches, no layer size is computed.
        boolean resetSize = sizeBits == invalid;
        if (!resetSize) {
            long currentSize = getSize();
            currentSize &= mask;
            resetSize = currentSize == invalid;
        }

        if (resetSize) {
            this.layerSize = invalid;
            PainterHandle handle = this.drawer;
            if (handle != null) {
                ((PainterHandleImpl) handle).dispose();
            }
            return;
        }

        long currentSize = getSize();
        // The difference between the node's own size and the provided size, computed on the packed
        // forms by Position.subtract.
        this.layerSize = Position.subtract(currentSize, size);

        PainterHandle handle = this.drawer;
        if (handle == null) {
            recreateDrawer();
        }

        handle = this.drawer;
        if (handle != null) {
            // The second argument is the fixed sentinel, passed unchanged.
            handle.update(this.layerSize, 9205357640488583168L, this.scale);
        }

        notifySizeChanged();
    }
}
