/*
 * A layout node holding a weight, shape and color spec that attaches a delegate node at
 * construction, reports false for merging and clearing descendants, and applies only the color
 * spec through Validator.applyShape.
 */
package unnamed;

public final class WeightedLayoutNode extends LayoutNodeBase implements PropertyNode {
    public float weight;
    public SolidColorBrush shape;
    public Factory colorSpec;
    public NodeOwner owner;
    public final DelegateNode delegate;

    public WeightedLayoutNode(float weight, SolidColorBrush shape, Factory colorSpec) {
        this.weight = weight;
        this.shape = shape;
        this.colorSpec = colorSpec;
        // The delegate is attached before being stored, and its callback captures this node.
        IndexedCallback callback = new IndexedCallback(20, this);
        DelegateNode node = new DelegateNode(new DelegateState(), callback);
        this.attachDelegate(node);
        this.delegate = node;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final void applyProperties(Builder builder) {
        Validator.applyShape(builder, this.colorSpec);
    }
}
