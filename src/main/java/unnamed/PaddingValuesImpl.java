/*
 * Adapts a BoxScope of paddings to IntrinsicSizeProvider, where each getter rounds one padding
 * side to pixels with the supplied Density. Equality and hashing follow the wrapped values.
 * toString prints start, top, end and bottom.
 */
package unnamed;

public final class PaddingValuesImpl implements IntrinsicSizeProvider {
   public final BoxScope values;

   public PaddingValuesImpl(BoxScope values) {
      this.values = values;
   }

   @Override
   public final int getMinIntrinsicWidth(Density density) {
      // The width getters read the vertical sides: min uses the bottom padding and max uses the
      // top padding.
      return density.roundToPx(values.bottomPadding());
   }

   @Override
   public final int getMaxIntrinsicWidth(Density density) {
      return density.roundToPx(values.topPadding());
   }

   @Override
   public final int getMinIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
      // The height getters read the horizontal sides, resolved for the layout direction: min uses
      // the end padding and max uses the start padding.
      return density.roundToPx(values.endPadding(layoutDirection));
   }

   @Override
   public final int getMaxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
      return density.roundToPx(values.startPadding(layoutDirection));
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PaddingValuesImpl)) return false;
      // Two instances are equal when their wrapped values are equal, which matches hashCode
      // delegating to the same values.
      return Objects2.areEqual(((PaddingValuesImpl) o).values, values);
   }

   @Override
   public final int hashCode() {
      return values.hashCode();
   }

   @Override
   public final String toString() {
      BoxScope paddingValues = values;
      // Always formatted for Ltr, so the first number is the left side whatever direction the
      // layout really uses.
      LayoutDirection layoutDirection = LayoutDirection.Ltr;
      float aStart = paddingValues.startPadding(layoutDirection);
      float aTop = paddingValues.topPadding();
      float aEnd = paddingValues.endPadding(layoutDirection);
      float aBottom = paddingValues.bottomPadding();
      return "PaddingValues(" + FloatValue.format(aStart) + ", " + FloatValue.format(aTop) + ", " + FloatValue.format(aEnd) + ", " + FloatValue.format(aBottom) + ")";
   }
}
