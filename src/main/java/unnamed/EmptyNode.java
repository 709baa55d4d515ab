/*
 * A BaseNode with no content of its own: it collects nothing, evaluates to null, never suspends,
 * and every copy, reparent or reindex call ignores its arguments and returns this same instance.
 * Only createDescriptor builds something new, a Matrix2 made from 27 and this node.
 */
package unnamed;

import java.util.Collection;

public final class EmptyNode extends BaseNode {
    @Override // unnamed.BaseNode
    public final void collectInto(Collection collection) {
    }

    @Override // unnamed.BaseNode
    public final Descriptor createDescriptor() {
        return new Matrix2(27, this);
    }

    @Override // unnamed.BaseNode
    public final boolean isSuspend() {
        return false;
    }

    @Override // unnamed.BaseNode
    public final Node copyWith(BaseSource source, int i, NodeOptions nodeOptions) {
        return this;
    }

    @Override // unnamed.BaseNode
    public final BaseNode withParent(BaseSource source, int i, NodeOptions nodeOptions) {
        return this;
    }

    @Override // unnamed.BaseNode
    public final Object evaluate(EvalContext evalContext) {
        return null;
    }

    @Override // unnamed.BaseNode
    public final Wrapper withIndex(int i, Visibility visibility, BaseSource source, Metadata metadata, Tracker tracker, Stats stats) {
        return this;
    }

    /**
     * All state lives in BaseNode; this constructor only forwards its arguments.
     */
    public EmptyNode(BaseSource source, BaseNode parent, Visibility visibility, Tracker tracker, int i, Stats stats) {
        super(source, parent, visibility, tracker, i, stats);
    }
}
