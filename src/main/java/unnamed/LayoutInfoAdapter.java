/*
 * Adapts a LazyScrollState to the ScrollSemantics interface by reading the state's layout info and
 * first visible item afresh on each call. Offsets are estimates built from the first visible index
 * and its pixel offset, and scrolling to an item is handed to the state's own scroll call.
 */
package unnamed;

public final class LayoutInfoAdapter implements ScrollSemantics {
  public final LazyScrollState layout;

  public LayoutInfoAdapter(LazyScrollState layout) {
    this.layout = layout;
  }

  @Override
  public final int viewport() {
    LazyScrollState state = this.layout;
    // Vertical lists take the low 32 bits of the packed viewport size, and other orientations take
    // the high 32 bits.
    return (int) (state.layoutInfo().orientation == ScrollAxis.Vertical ? state.layoutInfo().viewportSize() & 4294967295L :
        state.layoutInfo().viewportSize() >> 32);
  }

  @Override
  public final float scrollOffset() {
    LazyScrollState state = this.layout;
    // Example: index 3 with offset 40 gives 3 * 500 + 40 = 1540.
    return state.firstVisibleIndex() * 500 + state.firstVisibleOffset();
  }

  @Override
  public final Object scrollToItem(
      final int index, final ContinuationHandle $completion) {
    ScreenModel model = LazyScrollState.MODEL;
    LazyScrollState state = this.layout;
    CoroutineStateMachine sm = new CoroutineStateMachine(state, index, null, 19);
    Object result =
        state.scroll(ScrollPriority.Default, sm, $completion);
    UnitValue done = UnitValue.INSTANCE;
    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
    if (result != suspended) {
      result = done;
    }
    // Returns the suspension marker while the scroll is still pending, and Unit once it has
    // finished.
    return result == suspended ?
               (Object) result : (Object) done;
  }

  @Override
  public final ItemCountInfo collectionInfo()
  {
    return new ItemCountInfo(-1, -1);
  }

  @Override
  public final int contentPadding()
  {
    LazyScrollState state = this.layout;
    return state.layoutInfo().beforePadding +
        state.layoutInfo().afterPadding;
  }

  @Override
  public final float maxScrollOffset()
  {
    LazyScrollState state = this.layout;
    int index = state.firstVisibleIndex();
    int offset = state.firstVisibleOffset();
    if (state.canScrollForward()) {
      // The extra 100 keeps the maximum above the current offset while forward scrolling is
      // possible. At the end of the list the maximum equals scrollOffset.
      return index * 500 + offset + 100.0F;
    }
    return index * 500 + offset;
  }
}
