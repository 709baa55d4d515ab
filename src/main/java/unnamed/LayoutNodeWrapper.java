/*
 * A MeasuredNode for a layout node. Placement runs the node's layout pass, intrinsic sizes come
 * from the config's IntrinsicMeasurePolicy2, and measure marks the children before running the
 * node's measure policy. getRange forces a measure pass and then reads a cached value.
 */
package unnamed;

public final class LayoutNodeWrapper extends MeasuredNode {
   @Override
   public final void placeChildren() {
      // Placement is delegated entirely to the node's layout pass.
      this.layoutNode.node.layoutState.pass.performLayout();
   }

   @Override
   public final int minIntrinsicHeight(int height) {
      // All four intrinsic methods take the policy from getTypefaceLoader and use the config's
      // primary node, not this node, for the owner and constraints.
      ConfigHolder3 config = this.layoutNode.node.getConfigHolder();
      IntrinsicMeasurePolicy2 policy = config.getTypefaceLoader();
      LayoutNode primary = (LayoutNode)config.primary;
      return policy.minIntrinsicHeight(primary.context.owner, primary.getConstraints(), height);
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      ConfigHolder3 config = this.layoutNode.node.getConfigHolder();
      IntrinsicMeasurePolicy2 policy = config.getTypefaceLoader();
      LayoutNode primary = (LayoutNode)config.primary;
      return policy.maxIntrinsicHeight(primary.context.owner, primary.getConstraints(), width);
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      ConfigHolder3 config = this.layoutNode.node.getConfigHolder();
      IntrinsicMeasurePolicy2 policy = config.getTypefaceLoader();
      LayoutNode primary = (LayoutNode)config.primary;
      return policy.minIntrinsicWidth(primary.context.owner, primary.getConstraints(), height);
   }

   @Override
   public final PointerHolder measure(long constraints) {
      // The constraints are stored before measuring so that the policy sees them.
      this.setConstraints(constraints);
      LayoutCoordinates coordinates = this.layoutNode;
      ItemList children = coordinates.node.getChildren();
      Object[] items = children.items;
      int size = children.size;

      // Every child's pass state is set to 3 before the measure policy runs.
      for(int i = 0; i < size; ++i) {
         ((LayoutNode)items[i]).layoutState.pass.state = 3;
      }

      LayoutNode node = coordinates.node;
      // The policy's result is stored on this node, which is returned as the measured object.
      this.setMeasureResult(node.measurePolicy.measure(this, node.getConstraints(), constraints));
      return this;
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      ConfigHolder3 config = this.layoutNode.node.getConfigHolder();
      IntrinsicMeasurePolicy2 policy = config.getTypefaceLoader();
      LayoutNode primary = (LayoutNode)config.primary;
      return policy.maxIntrinsicWidth(primary.context.owner, primary.getConstraints(), height);
   }

   @Override
   public final int getRange(MeasureKey test) {
      LayoutPass pass = this.layoutNode.node.layoutState.pass;
      LayoutFlags flags = pass.flags;
      // This applies only when the pass is not already dirty. At stage 2 it requests a remeasure,
      // which also marks passState for remeasure and replace during lookahead; otherwise it
      // requests only a replace.
      if (!pass.isDirty) {
         PassState passState = pass.passState;
         if (passState.stage == 2) {
            flags.needsRemeasure = true;
            if (flags.isLookahead) {
               passState.needsRemeasure = true;
               passState.needsReplace = true;
            }
         } else {
            flags.needsReplace = true;
         }
      }

      NodeMeasureState measureState = pass.getOwner().measureState;
      // The owner's isMeasuring flag is true for the duration of pass.measure and is cleared
      // afterwards.
      if (measureState != null) {
         measureState.isMeasuring = true;
      }

      pass.measure();
      NodeMeasureState measuredState = pass.getOwner().measureState;
      if (measuredState != null) {
         measuredState.isMeasuring = false;
      }

      // A missing cache entry yields Integer.MIN_VALUE, and that value is also recorded to stats.
      Integer cached = (Integer)flags.cache.get(test);
      int value;
      if (cached != null) {
         value = cached.intValue();
      } else {
         value = Integer.MIN_VALUE;
      }

      this.stats.record(value, test);
      return value;
   }

   public LayoutNodeWrapper(LayoutCoordinates coordinates) {
      super(coordinates);
   }
}
