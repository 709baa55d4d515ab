/*
 * Captures every argument of a content-rendering call so the call can be replayed later as a
 * two-argument function. invoke casts its first argument to a Composer and unboxes the second
 * without using its value. It then forwards all captured values, plus change flags recomputed from
 * $$changed, to DrawableHelpers.renderContent and returns Unit.
 */
package unnamed;

public final class ContentLambda7 implements SuspendFunction2 {
  public final ContentScope scope;
  public final boolean enabled;
  public final Action content;
  public final Factory state;
  public final Modifier2 modifier;
  public final boolean isLoading;
  public final SelectableConfig selectable;
  public final Color color;
  public final BoxScope boxScope;
  public final SuspendFunction2 handler;
  public final Shape shape;
  public final int $$changed;

  public ContentLambda7(
      ContentScope scope,
      boolean enabled,
      Action content,
      Factory state,
      Modifier2 modifier,
      boolean isLoading,
      SelectableConfig selectable,
      Color color,
      BoxScope boxScope,
      SuspendFunction2 handler,
      Shape shape,
      int $$changed) {
    this.scope = scope;
    this.enabled = enabled;
    this.content = content;
    this.state = state;
    this.modifier = modifier;
    this.isLoading = isLoading;
    this.selectable = selectable;
    this.color = color;
    this.boxScope = boxScope;
    this.handler = handler;
    this.shape = shape;
    this.$$changed = $$changed;
  }

  @Override
  public final Object invoke(Object $composer, Object p1) {
    Composer composer = (Composer) $composer;
    ((Integer) p1).intValue();
    // The lowest bit is forced on before updateChangedFlags derives the flags passed on, so a
    // $$changed of 4 goes in as 5.
    int changed = CompositionKeyHelper.updateChangedFlags(this.$$changed | 1);
    DrawableHelpers.renderContent(
        scope,
        enabled,
        content,
        state,
        modifier,
        isLoading,
        selectable,
        color,
        boxScope,
        handler,
        shape,
        composer,
        changed);
    return Unit.INSTANCE;
  }
}
