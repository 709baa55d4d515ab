/*
 * Tracks a pointer-driven request on a UI node and decides which PointerIconRef to apply, using
 * this node and its ancestors. In the Main pass, dispatch reacts to the first matching pointer
 * change: one event type sets pendingRefresh and tries propagateToParent, and another calls
 * releaseRequest. propagateToParent prefers an ancestor's fallbackHandler over this node's own.
 * releaseRequest hands control back to an ancestor, or clears the target with null when no
 * ancestor is found. Subclasses decide which pointers match and how a target is applied.
 */
package unnamed;

import java.util.List;

public abstract class NestedScrollTarget extends UiNode implements FocusAware, LifecycleCallbacks, LayoutDirectionAware {
    public SystemPointerIcon fallbackHandler;
    public TouchBoundsExpansion anchor;
    public boolean pendingRefresh;

    public NestedScrollTarget(SystemPointerIcon fallbackHandler, TouchBoundsExpansion anchor) {
        this.anchor = anchor;
        this.fallbackHandler = fallbackHandler;
    }

    public abstract boolean matchesPointer(int pointerId);

    public abstract void applyTarget(PointerIconRef icon);

    @Override
    public final void dispatch(PointerEventData node, EventPass pass, long pressedRef) {
        if (pass == EventPass.Main) {
            List pointerInputNodes = node.changes;
            int i = 0;
            int size = pointerInputNodes.size();
            while (true) {
                if (i >= size) {
                    break;
                }
                // Only the first matching change is acted on and the method then returns; a list
                // with no match does nothing.
                if (matchesPointer(((PointerChange) pointerInputNodes.get(i)).pointerType)) {
                    int eventType = node.eventType;
                    if (eventType == 4) {
                        pendingRefresh = true;
                        tryPropagate();
                    } else if (eventType == 5) {
                        releaseRequest();
                    }
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    public final void propagateToParent() {
        DataHolder dataWrapper = new DataHolder();
        NodeTraversal.visitAncestors(this, new AncestorCollector(dataWrapper));
        NestedScrollTarget node = (NestedScrollTarget) dataWrapper.value;

        PointerIconRef resolved = null;
        if (node != null) {
            // An ancestor found with a non-null fallbackHandler wins; otherwise this node's own
            // handler is applied, and it may be null.
            SystemPointerIcon parentHandler = node.fallbackHandler;
            if (parentHandler != null) {
                resolved = parentHandler;
            }
        }

        if (resolved == null) {
            resolved = this.fallbackHandler;
        }

        applyTarget(resolved);
    }

    public final void tryPropagate() {
        FlagHolder check = new FlagHolder();
        check.value = true;
        // The flag starts true and DescendantCheck may clear it; this node applies its target only
        // if the flag stays true.
        NodeTraversal.visitDescendants(this, new DescendantCheck(check));
        if (check.value) {
            propagateToParent();
        }
    }

    public final void releaseRequest() {
        // Does nothing unless a request is pending, so repeated leave and finish calls release
        // only once.
        if (!pendingRefresh) {
            return;
        }
        pendingRefresh = false;
        // A detached node still clears the flag but skips the ancestor search.
        if (!attached) {
            return;
        }
        DataHolder dataWrapper = new DataHolder();
        NodeTraversal.visitAncestors(this, new MultiSlotCallback(dataWrapper, 1));
        NestedScrollTarget node = (NestedScrollTarget) dataWrapper.value;
        if (node != null) {
            node.propagateToParent();
        } else {
            applyTarget(null);
        }
    }

    @Override
    public final void onLeave() {
        releaseRequest();
    }

    @Override
    public final void onFinish() {
        releaseRequest();
    }

    @Override
    public final long getDefaultTimeout() {
        if (anchor != null) {
            ScreenDensity density = ComposeHelpers.requireOwnerNode(this).density;
            int marker = PackedBounds.marker;
            // With an anchor set, four density-scaled values are packed; without one,
            // PackedBounds.NONE is returned.
            return ProxyBase.pack(
                    density.toPx(10.0f),
                    density.toPx(40.0f),
                    density.toPx(10.0f),
                    density.toPx(40.0f)
            );
        }
        return PackedBounds.NONE;
    }
}
