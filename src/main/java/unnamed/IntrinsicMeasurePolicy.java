/*
 * Derives intrinsic sizes from an implementation's own measure method. Each default method wraps
 * every measurable in every inner list in an IntrinsicMeasurableWrapper and builds constraints
 * from n. It then runs measure in a DirectionalMeasureScope that carries the caller's layout
 * direction. Height queries read getCount from the result and width queries read getIndex. Only
 * measure must be implemented; the four intrinsic methods differ only in the wrapper flags and the
 * constraint layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {

    default int maxIntrinsicHeight(final IntrinsicScope measureScope, final List list, final int n) {
        // The outer list and the result list are cast to ArrayList, so a caller passing another
        // List type gets a ClassCastException.
        final List<Object> list2 = new ArrayList<Object>(((ArrayList<Object>)list).size());
        for (int i = 0; i < ((ArrayList<Object>)list).size(); ++i) {
            final List<MeasurableItem> list3 = ((ArrayList<List<MeasurableItem>>)list).get(i);
            final List<Object> list4 = new ArrayList<Object>(list3.size());
            for (int j = 0; j < list3.size(); ++j) {
                final MeasurableItem measurable = list3.get(j);
                // The first wrapper argument is 2 in the max variants and 1 in the min variants,
                // and the second argument is 2 for height queries and 1 for width queries.
                list4.add(new IntrinsicMeasurableWrapper(measurable, 2, 2, 0));
            }
            list2.add(list4);
        }
        // Height queries put n in the second argument slot with mask 13, and width queries put it
        // in the fourth slot with mask 7.
        final long b = ConstraintsHelper.createConstraints(0, n, 0, 0, 13);
        // The nested structure of the input is kept: one list of wrappers per inner list, in the
        // same order.
        return measure(new DirectionalMeasureScope(measureScope, measureScope.getLayoutDirection()), list2, b).getCount();
    }

    default int maxIntrinsicWidth(final IntrinsicScope measureScope, final List list, final int n) {
        final List<Object> list2 = new ArrayList<Object>(((ArrayList<Object>)list).size());
        for (int i = 0; i < ((ArrayList<Object>)list).size(); ++i) {
            final List<MeasurableItem> list3 = ((ArrayList<List<MeasurableItem>>)list).get(i);
            final List<Object> list4 = new ArrayList<Object>(list3.size());
            for (int j = 0; j < list3.size(); ++j) {
                final MeasurableItem measurable = list3.get(j);
                list4.add(new IntrinsicMeasurableWrapper(measurable, 2, 1, 0));
            }
            list2.add(list4);
        }
        final long b = ConstraintsHelper.createConstraints(0, 0, 0, n, 7);
        return measure(new DirectionalMeasureScope(measureScope, measureScope.getLayoutDirection()), list2, b).getIndex();
    }

    default int minIntrinsicHeight(final IntrinsicScope measureScope, final List list, final int n) {
        final List<Object> list2 = new ArrayList<Object>(((ArrayList<Object>)list).size());
        for (int i = 0; i < ((ArrayList<Object>)list).size(); ++i) {
            final List<MeasurableItem> list3 = ((ArrayList<List<MeasurableItem>>)list).get(i);
            final List<Object> list4 = new ArrayList<Object>(list3.size());
            for (int j = 0; j < list3.size(); ++j) {
                final MeasurableItem measurable = list3.get(j);
                list4.add(new IntrinsicMeasurableWrapper(measurable, 1, 2, 0));
            }
            list2.add(list4);
        }
        final long b = ConstraintsHelper.createConstraints(0, n, 0, 0, 13);
        return measure(new DirectionalMeasureScope(measureScope, measureScope.getLayoutDirection()), list2, b).getCount();
    }

    default int minIntrinsicWidth(final IntrinsicScope measureScope, final List list, final int n) {
        final List<Object> list2 = new ArrayList<Object>(((ArrayList<Object>)list).size());
        for (int i = 0; i < ((ArrayList<Object>)list).size(); ++i) {
            final List<MeasurableItem> list3 = ((ArrayList<List<MeasurableItem>>)list).get(i);
            final List<Object> list4 = new ArrayList<Object>(list3.size());
            for (int j = 0; j < list3.size(); ++j) {
                final MeasurableItem measurable = list3.get(j);
                list4.add(new IntrinsicMeasurableWrapper(measurable, 1, 1, 0));
            }
            list2.add(list4);
        }
        final long b = ConstraintsHelper.createConstraints(0, 0, 0, n, 7);
        return measure(new DirectionalMeasureScope(measureScope, measureScope.getLayoutDirection()), list2, b).getIndex();
    }

    /**
     * Implementations place the grouped measurables under the given constraints, and every
     * intrinsic query above runs through this method.
     */
    ItemLayoutInfo measure(final LayoutScope scope, final List p1, final long p2);
}
