/*
 * Layout policy that places an optional "leadingIcon" child, a required "label" child and an
 * optional "trailingIcon" child side by side, finding each by layout id. measure gives the label
 * the width left over after both icons, reports the summed widths and the tallest height, and
 * fails when no child has the "label" id. The intrinsic width queries return the largest child
 * value, and the intrinsic height queries return the sum of child values, with 0 for an empty
 * list.
 */
package unnamed;

import java.util.List;

public final class RowIntrinsicsPolicy implements IntrinsicMeasurePolicy2 {
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        Integer ret;
        if(measurables.isEmpty()) {
            ret = null;
        }
        else {
            ret = ((Measurable)measurables.get(0)).f(height);
            int lastIndex = Background.lastIndex(measurables);
            if(1 <= lastIndex) {
                for(int i = 1; true; ++i) {
                    Integer candidate = ((Measurable)measurables.get(i)).f(height);
                    if(((Comparable)candidate).compareTo(ret) > 0) {
                        ret = candidate;
                    }
                    if(i == lastIndex) {
                        break;
                    }
                }
            }
        }
        Integer maxWidth = ret;
        return maxWidth != null ? maxWidth : 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        Integer ret;
        if(measurables.isEmpty()) {
            ret = null;
        }
        else {
            ret = ((Measurable)measurables.get(0)).Y(height);
            int lastIndex = Background.lastIndex(measurables);
            if(1 <= lastIndex) {
                for(int i = 1; true; ++i) {
                    Integer candidate = ((Measurable)measurables.get(i)).Y(height);
                    if(((Comparable)candidate).compareTo(ret) > 0) {
                        ret = candidate;
                    }
                    if(i == lastIndex) {
                        break;
                    }
                }
            }
        }
        Integer minWidth = ret;
        return minWidth != null ? minWidth : 0;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        int count = measurables.size();
        int sum = 0;
        for(int i = 0; i < count; ++i) {
            sum += ((Measurable)measurables.get(i)).X(width);
        }
        return sum;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        int count = measurables.size();
        int sum = 0;
        for(int i = 0; i < count; ++i) {
            sum += ((Measurable)measurables.get(i)).S(width);
        }
        return sum;
    }

    @Override
    public final ItemLayoutInfo measure(MeasureScope scope, List measurables, long constraints) {
        int count = measurables.size();
        int i = 0;
        Object leading;
        while(true) {
            if(i >= count) {
                leading = null;
                break;
            }
            leading = measurables.get(i);
            // Only the first child with the "leadingIcon" id is used. When there is none, the
            // placeable is null and its width and height count as 0.
            if(Objects2.areEqual(StateFactory.layoutId(((Measurable)leading)), "leadingIcon")) {
                break;
            }
            i++;
        }
        Measurable leadingMeasurable = (Measurable)leading;
        // Both icons are measured before the label because the label's constraints depend on their
        // widths.
        Pointer leadingPlaceable = leadingMeasurable == null ? null : leadingMeasurable.e(Constraints.b(constraints, 0, 0, 0, 0, 10));
        int leadingWidth = leadingPlaceable == null ? 0 : leadingPlaceable.width;
        int leadingHeight = leadingPlaceable == null ? 0 : leadingPlaceable.height;
        int count1 = measurables.size();
        int i1 = 0;
        Object trailing;
        while(true) {
            if(i1 >= count1) {
                trailing = null;
                break;
            }
            trailing = measurables.get(i1);
            if(Objects2.areEqual(StateFactory.layoutId(((Measurable)trailing)), "trailingIcon")) {
                break;
            }
            i1++;
        }
        Measurable trailingMeasurable = (Measurable)trailing;
        Pointer trailingPlaceable = trailingMeasurable == null ? null : trailingMeasurable.e(Constraints.b(constraints, 0, 0, 0, 0, 10));
        int trailingWidth = trailingPlaceable == null ? 0 : trailingPlaceable.width;
        int trailingHeight = trailingPlaceable == null ? 0 : trailingPlaceable.height;
        int count2 = measurables.size();
        for(int i2 = 0; i2 < count2; ++i2) {
            Measurable measurable = (Measurable)measurables.get(i2);
            if(Objects2.areEqual(StateFactory.layoutId(measurable), "label")) {
                // The label's constraints are offset by minus the icons' combined width. A 24 wide
                // leading icon and a 16 wide trailing icon take 40 away.
                Pointer labelPlaceable = measurable.e(ConstraintsOffsets.offset(-(leadingWidth + trailingWidth), 0, 2, constraints));
                // Width is the three widths added together and height is the tallest of the three.
                // Icons 24 and 16 wide and 24 high around a 100 by 20 label give a 140 by 24
                // layout.
                int width = labelPlaceable.width + leadingWidth + trailingWidth;
                int height = Math.max(leadingHeight, Math.max(labelPlaceable.height, trailingHeight));
                IconLabelPlacement placement = new IconLabelPlacement(leadingPlaceable, leadingHeight, height, labelPlaceable, leadingWidth, trailingPlaceable, trailingHeight);
                return scope.z(width, height, EmptyMaps.empty, placement);
            }
        }
        // Reached only when no child has the "label" id; the error built by
        // ErrorFactory.noSuchElement is thrown.
        throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
    }
}
