/*
 * Adapts an IntervalContent and a KeyIndexMap into a lazy-list item provider. The item count comes
 * from the intervals, keys come from the map with items.defaultKey as fallback, and renderItem
 * wraps each item in PinnableItems.item with the state's pinnedItems. equals and hashCode use only
 * items, so wrappers that differ only in state or keyMapper compare equal.
 */
package unnamed;

public final class LazyItemWrapper implements ResultValue {
  public final LazyState state;
  public final IntervalContent items;
  public final KeyIndexMap keyMapper;

  public LazyItemWrapper(LazyState state, IntervalContent items, KeyIndexMap keyMapper) {
    this.state = state;
    this.items = items;
    this.keyMapper = keyMapper;
  }

  @Override
  public final int getItemCount() {
    return this.items.intervals().size;
  }

  @Override
  public final Object getItemKey(int index) {
    Object key = this.keyMapper.keyAt(index);
    return key == null ? this.items.defaultKey(index) : key;
  }

  @Override
  public final Object getContentType(int index) {
    return this.items.contentType(index);
  }

  @Override
  public final void renderItem(int index, Object key, Composer composer, int changed) {
    composer.c0(1493551140);
    // Each argument adds one of two bits: index 4 or 2, key 0x20 or 16, this 256 or 128. The body
    // is skipped only when the bits under mask 0x93 equal 146, which needs 2, 16 and 128 set and
    // bit 0 clear.
    int flags = (composer.d(index) ? 4 : 2) | changed | (composer.h(key) ? 0x20 : 16) | (composer.f(this) ? 256 : 128);
    if(composer.S(flags & 1, (flags & 0x93) != 146)) {
      // The flags are reordered to match item(key, index, ...). Shifting right by 3 and masking
      // with 14 moves the key bits into the first slot, and shifting left by 3 and masking with
      // 0x70 moves the index bits into the second. So key bit 0x20 becomes 4 and index bit 4
      // becomes 0x20.
      PinnableItems.item(key, index, this.state.pinnedItems, ComposeUtils2.rememberLambda(726189336, new IndexedLambda(this, index, 4), composer), composer, flags >> 3 & 14 | 3072 | flags << 3 & 0x70);
    }
    else {
      composer.V();
    }
    RecomposeScopeImpl scope = composer.t();
    if(scope != null) {
      scope.d = new RestartLambda(this, index, key, changed, 10);
    }
  }

  @Override
  public final int indexOfItem(Object key) {
    return this.keyMapper.indexOf(key);
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    return other instanceof LazyItemWrapper ? Objects2.areEqual(this.items, ((LazyItemWrapper)other).items) : false;
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode();
  }
}
