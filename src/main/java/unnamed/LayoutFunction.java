/*
 * Function of one argument whose behaviour depends on variant, using three stored arguments and an
 * int count fixed at construction. Variant 0 records the lowest relative nesting level at which a
 * value was read during a derived-state calculation, and reports an error when the state reads
 * itself. Variant 1 computes a horizontal scroll region for a measured child, updates the scroll
 * state's bounds and places the child shifted by the scroll offset. Any other variant, including 2
 * from the array constructor, places each row child at its precomputed position with vertical
 * alignment.
 */
package unnamed;

public final class LayoutFunction implements Function1 {
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final int count;
   public final int variant;

   public LayoutFunction(Object arg0, Object arg1, Object arg2, int count, int variant) {
      this.variant = variant;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.count = count;
   }

   /**
    * Row-placement form with variant fixed at 2. count is handed to each child's alignment
    * together with the child's height.
    */
   public LayoutFunction(Pointer[] pointers, Row row, int count, int[] positions) {
      this.variant = 2;
      this.arg0 = pointers;
      this.arg1 = row;
      this.count = count;
      this.arg2 = positions;
   }

   @Override
   public Object invoke(Object value) {
      int variant = this.variant;
      int count = this.count;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      Object arg0 = this.arg0;
      switch(variant) {
      case 0: {
         DerivedState state = (DerivedState)arg0;
         IntRef depth = (IntRef)arg1;
         DependencyMap dependencies = (DependencyMap)arg2;
         Object result = Unit.INSTANCE;
         if (value != state) {
            if (value instanceof DerivedMarker) {
               // The level is depth minus count. For example, depth 5 with count 2 gives 3, and if
               // the map already holds 1 for this value, min keeps 1.
               int level = depth.element - count;
               int index = dependencies.indexOf(value);
               int current;
               if (index >= 0) {
                  current = dependencies.values[index];
               } else {
                  // Using MAX_VALUE when the value is absent makes min take the new level on a
                  // first read.
                  current = Integer.MAX_VALUE;
               }

               dependencies.put(Math.min(level, current), value);
            }
         } else {
            Logger.error("A derived state calculation cannot read itself");
            // In this case the function returns null instead of Unit.
            result = null;
         }

         return result;
      }
      case 1: {
         LayoutHolder holder = (LayoutHolder)arg0;
         LayoutScope scope = (LayoutScopeImpl)arg1;
         Pointer pointer = (Pointer)arg2;
         Geometry geometry = (Geometry)value;
         int position = holder.position;
         DraggableState scrollState = holder.scrollState;
         ScrollBounds bounds = holder.bounds;
         ScrollTarget target = (ScrollTarget)holder.target.invoke();
         ContainerBounds area;
         // When there is no scroll target, the region is computed with a null area.
         if (target != null) {
            area = target.area;
         } else {
            area = null;
         }

         // The right-to-left flag lets the region computation mirror itself for Rtl layouts.
         ScrollRegion region = DrawableHelpers.computeRegion(geometry, position, bounds, area, scope.getLayoutDirection() == LayoutDirection.Rtl, pointer.width);
         scrollState.updateBounds(Orientation.Horizontal, region, count, pointer.width);
         // The rounded scroll offset is negated, so the child moves left as the offset grows. For
         // example, an offset of 12.6 places it at x = -13.
         Geometry.placeRelative(geometry, pointer, Math.round(-scrollState.offset.getValue()), 0);
         return Unit.INSTANCE;
      }
      default: {
         Pointer[] pointers = (Pointer[])arg0;
         Row row = (Row)arg1;
         int[] positions = (int[])arg2;
         Geometry geometry = (Geometry)value;
         int length = pointers.length;
         int i = 0;
         int slot = 0;

         while(i < length) {
            Pointer pointer = pointers[i];
            // slot advances in step with i, so positions must have at least as many entries as
            // pointers.
            int nextSlot = slot + 1;
            Object data = pointer.getParentData();
            MeasureHolder holder;
            if (data instanceof MeasureHolder) {
               holder = (MeasureHolder)data;
            } else {
               holder = null;
            }

            ComposeUtils2 alignment;
            if (holder != null) {
               alignment = holder.alignment;
            } else {
               alignment = null;
            }

            int offset;
            // An alignment carried in the child's parent data overrides the row's default
            // alignment, and it is always applied left to right.
            if (alignment != null) {
               offset = alignment.transform(count, pointer.height, LayoutDirection.Ltr);
            } else {
               offset = row.alignment.align(pointer.height, count);
            }

            Geometry.place(geometry, pointer, positions[slot], offset);
            i++;
            slot = nextSlot;
         }

         return Unit.INSTANCE;
      }
      }
   }
}
