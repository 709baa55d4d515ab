/*
 * Layout policy whose only required step is measure; the four intrinsic-size queries are derived
 * from it by default. Each one wraps every measurable in an IntrinsicMeasurable and runs measure
 * against constraints built from the given height or width. It then reads back the width or height
 * of the outcome.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface SingleContentMeasurePolicy {
   MeasureOutcome measure(MeasureScope scope, List measurables, long constraints);

   default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();

      for(int i = 0; i < size; ++i) {
         Measurable measurable = (Measurable)measurables.get(i);
         // The two flags vary across the four methods. The first separates the min variants (1)
         // from the max variants (2), and the second separates width queries (2) from height
         // queries (1).
         wrapped.add(new IntrinsicMeasurable(measurable, 1, 2, 0));
      }

      // Only the given height feeds the constraints here. An empty list still calls measure, with
      // no children.
      long constraints = ConstraintsUtil.create(0, height, 0, 0, 13);
      return this.measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), wrapped, constraints).getWidth();
   }

   default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();

      for(int i = 0; i < size; ++i) {
         Measurable measurable = (Measurable)measurables.get(i);
         wrapped.add(new IntrinsicMeasurable(measurable, 1, 1, 0));
      }

      // Mirrors the width case: the given width goes into the constraints and the outcome's height
      // is returned.
      long constraints = ConstraintsUtil.create(0, 0, 0, width, 7);
      return this.measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), wrapped, constraints).getHeight();
   }

   default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();

      for(int i = 0; i < size; ++i) {
         Measurable measurable = (Measurable)measurables.get(i);
         wrapped.add(new IntrinsicMeasurable(measurable, 2, 2, 0));
      }

      long constraints = ConstraintsUtil.create(0, height, 0, 0, 13);
      return this.measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), wrapped, constraints).getWidth();
   }

   default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();

      for(int i = 0; i < size; ++i) {
         Measurable measurable = (Measurable)measurables.get(i);
         wrapped.add(new IntrinsicMeasurable(measurable, 2, 1, 0));
      }

      long constraints = ConstraintsUtil.create(0, 0, 0, width, 7);
      return this.measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), wrapped, constraints).getHeight();
   }
}
