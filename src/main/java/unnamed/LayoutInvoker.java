/*
 * Holds every argument of one CustomizableListItem call plus two changed bitmasks, and invoke
 * repeats that call with a given Composer. The first mask gets bit 0 set, and both masks pass
 * through RecomposeHelpers.updateChangedFlags before the call, so the stored masks are never
 * passed as they are.
 */
package unnamed;

public final class LayoutInvoker implements Function2 {
   /**
    * Changed bitmasks captured with the arguments; only invoke reads them.
    */
   public final int $$changed;
   public final int $$changed1;
   public final Placement placement;
   public final Function1 callback;
   public final Modifier2 modifier;
   public final MinSize minSize;
   public final ContentPadding contentPadding;
   public final Function1 secondCallback;
   public final TextStyle2 textStyle;
   public final SolidColorBrush brush;
   public final boolean firstOption;
   public final int firstInt;
   public final int secondInt;
   public final Spacing spacing;
   public final Measure measure;
   public final boolean secondOption;
   public final boolean thirdOption;
   public final Shape content;

   public LayoutInvoker(Placement placement, Function1 callback, Modifier2 modifier, MinSize minSize, ContentPadding contentPadding, Function1 secondCallback, TextStyle2 textStyle, SolidColorBrush brush, boolean firstOption, int firstInt, int secondInt, Spacing spacing, Measure measure, boolean secondOption, boolean thirdOption, Shape content, int $$changedParam, int $$changedParam1) {
      this.placement = placement;
      this.callback = callback;
      this.modifier = modifier;
      this.minSize = minSize;
      this.contentPadding = contentPadding;
      this.secondCallback = secondCallback;
      this.textStyle = textStyle;
      this.brush = brush;
      this.firstOption = firstOption;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.spacing = spacing;
      this.measure = measure;
      this.secondOption = secondOption;
      this.thirdOption = thirdOption;
      this.content = content;
      this.$$changed = $$changedParam;
      this.$$changed1 = $$changedParam1;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      // Only the first mask gets bit 0 set before updating; for example, a stored 6 becomes 7
      // first.
      int changed = RecomposeHelpers.updateChangedFlags(this.$$changed | 1);
      int changed1 = RecomposeHelpers.updateChangedFlags(this.$$changed1);
      // The second argument of invoke is not read. All stored fields are passed in constructor
      // order, followed by the composer and the two updated masks.
      ListItemsKt.CustomizableListItem(this.placement, this.callback, this.modifier, this.minSize, this.contentPadding, this.secondCallback, this.textStyle, this.brush, this.firstOption, this.firstInt, this.secondInt, this.spacing, this.measure, this.secondOption, this.thirdOption, this.content, composer, changed, changed1);
      return Unit.INSTANCE;
   }
}
