/*
 * Layout node that keeps one delegate node set up with the current item, alignment, density, text
 * style, orientation, scroll state, mirroring and resolved direction. It also attaches the content
 * node of whichever item is active: useEndSide picks endItem, otherwise startItem is used. The
 * delegate is created only in onAttach, and only if none exists yet. applyConfig, updateDirection
 * and onKeyChanged push later changes into it through update, and skip that step while it is still
 * null.
 */
package unnamed;

public final class LayoutDirectionNode extends LayoutNodeBase
    implements LayoutDirectionAware, DensityAware {
  public Orientation orientation;
  public boolean mirrored;
  public Density2 density;
  public Callback textStyle;
  public Alignment alignment;

  public boolean useEndSide;
  public MeasureItem startItem;
  public MeasureItem endItem;

  public ScrollBehavior modifierState;
  public LayoutKey currentKey;
  public DelegateNode delegate;
  public NodeContent activeNode;
  public boolean resolvedRtl;

  @Override
  public void updateDirection() {
    // Only a change in the resolved direction triggers applyConfig, which reapplies the current
    // values and passes the new flag to the delegate.
    boolean rtl = isRtl();
    if (resolvedRtl != rtl) {
      resolvedRtl = rtl;
      applyConfig(
          useEndSide ? endItem : startItem,
          alignment,
          density,
          textStyle,
          orientation,
          modifierState,
          useEndSide,
          mirrored);
    }
  }

  @Override
  public boolean shouldSkipMeasure() {
    return false;
  }

  @Override
  public void onAttach() {
    // resolvedRtl is set before the delegate is built, so the delegate starts with the current
    // direction.
    resolvedRtl = isRtl();
    refreshActiveNode();
    if (delegate == null) {
      DelegateNode node =
          new DelegateNode(
              useEndSide ? endItem : startItem,
              alignment,
              density,
              textStyle,
              orientation,
              modifierState,
              mirrored,
              resolvedRtl);
      addDelegate(node);
      delegate = node;
    }
  }

  @Override
  public void onDetach() {
    // activeNode is kept after removal, so a later refreshActiveNode attaches it again if its node
    // is not attached.
    NodeContent nc = activeNode;
    if (nc != null) {
      removeDelegate(nc);
    }
  }

  @Override
  public void onKeyChanged() {
    // A different local key throws away endItem and the active node, then rebuilds the active node
    // before the delegate is updated.
    LayoutKey key = (LayoutKey) Background.readLocal(this, LocalRememberHelper.localKey);
    if (!MathUtils.areEqual(key, currentKey)) {
      currentKey = key;
      endItem = null;
      NodeContent nc = activeNode;
      if (nc != null) {
        removeDelegate(nc);
      }
      activeNode = null;
      refreshActiveNode();
      DelegateNode node = delegate;
      if (node != null) {
        node.update(
            useEndSide ? endItem : startItem,
            alignment,
            density,
            textStyle,
            orientation,
            modifierState,
            mirrored,
            resolvedRtl);
      }
    }
  }

  public final void refreshActiveNode() {
    NodeContent nc = activeNode;
    if (nc == null) {
      // On the end side, refreshActiveNode first registers reads through
      // DrawableHelpers.observeReads, and only then reads endItem.
      if (useEndSide) {
        DrawableHelpers.observeReads(this, new ActionDispatcher(2, this));
      }
      MeasureItem item = useEndSide ? endItem : startItem;
      if (item != null) {
        Node node = item.contentNode;
        // A content node that is already attached is not added a second time.
        if (!node.node.isAttached) {
          addDelegate(node);
          activeNode = node;
        }
      }
    } else if (!((Node) nc).node.isAttached) {
      // An existing active node whose node has come detached is added back.
      addDelegate(nc);
    }
  }

  // True unless the layout runs right-to-left with a horizontal orientation.
  public final boolean isRtl() {
    LayoutDirection layoutDir =
        isAttached ? ComposeHelpers.getNodeCoordinator(this).layoutDirection : LayoutDirection.Ltr;
    return layoutDir != LayoutDirection.Rtl || orientation == Orientation.Vertical;
  }

  public void applyConfig(
      MeasureItem item,
      Alignment alignment,
      Density2 density,
      Callback textStyle,
      Orientation orientation,
      ScrollBehavior modifierState,
      boolean useEndSide,
      boolean mirrored) {
    this.modifierState = modifierState;
    this.orientation = orientation;
    // applyConfig replaces only startItem; endItem is left as it is.
    boolean sideChanged = this.useEndSide != useEndSide;
    if (sideChanged) {
      this.useEndSide = useEndSide;
    }
    boolean itemChanged = !MathUtils.areEqual(startItem, item);
    if (itemChanged) {
      startItem = item;
    }
    // The active node is swapped when the side flips, or when startItem changes while the start
    // side is in use. For example, with useEndSide true and only the item changed, the end node
    // stays in place.
    if (sideChanged || (itemChanged && !useEndSide)) {
      NodeContent nc = activeNode;
      if (nc != null) {
        removeDelegate(nc);
      }
      activeNode = null;
      refreshActiveNode();
    }
    this.mirrored = mirrored;
    this.density = density;
    this.textStyle = textStyle;
    this.alignment = alignment;
    // The direction is recomputed after orientation is stored, because isRtl depends on
    // orientation.
    boolean rtl = isRtl();
    resolvedRtl = rtl;
    DelegateNode node = delegate;
    if (node != null) {
      node.update(
          this.useEndSide ? endItem : startItem,
          alignment,
          density,
          textStyle,
          orientation,
          modifierState,
          mirrored,
          rtl);
    }
  }

}
