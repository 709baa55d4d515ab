/*
 * Captures the arguments of a ListItemContent.render call and passes them to render, together with
 * a composer, each time the function is invoked.
 */
package unnamed;

public final class ItemContentLambda implements BinaryFunction {

  public final Modifier2 modifier;
  public final TextStyleSpec textStyle;
  public final long containerColor;
  public final long contentColor;
  public final long disabledContainerColor;
  public final ContentBlock content;
  public final MinSize minSize;
  public final boolean enabled;
  public final ContentBlock leadingContent;
  public final ContentBlock trailingContent;

  /**
   * Keeps each argument in the field of the same name for later calls to invoke.
   */
  public ItemContentLambda(final Modifier2 modifier, final TextStyleSpec textStyle, final long containerColor,
      final long contentColor, final long disabledContainerColor, final ContentBlock content,
      final MinSize minSize, final boolean enabled, final ContentBlock leadingContent, final ContentBlock trailingContent,
      final int changed) {
    this.modifier = modifier;
    this.textStyle = textStyle;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.disabledContainerColor = disabledContainerColor;
    this.content = content;
    this.minSize = minSize;
    this.enabled = enabled;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
  }

  @Override
  public final Object invoke(final Object param, final Object param2) {
    // The first argument must be the composer; any other type fails the cast.
    final ComposerHandle composer = (ComposerHandle)param;
      // ChangedFlags.update computes the flags for render on every invocation.
      final int flags = ChangedFlags.update(918552577);
      ListItemContent.render(this.modifier, this.textStyle, this.containerColor, this.contentColor, this.disabledContainerColor, this.content, this.minSize, this.enabled, this.leadingContent, this.trailingContent, composer, flags);
      // Returns the Unit instance, because the function has no other result.
      return UnitValue.INSTANCE;
  }
}
