/*
 * Accumulates objects into one shared ArrayList that each caller uses in its own way. The
 * BuilderParams constructor seeds it with status filters and connectivity trackers, picked by SDK
 * level. The path methods append one drawing node each. putRange and buildRangeMap collect range
 * entries and then freeze them into a sorted, overlap-checked map. addSpread flattens arrays,
 * collections, iterables and iterators into the list.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class CommandListBuilder {
    /**
     * Every method appends here in call order. The element types depend on which methods are used,
     * for example filters, path nodes or range entries.
     */
    public final ArrayList items;

    public CommandListBuilder(BuilderParams p) {
        int flags = BuildInfo.flags;
        NetworkStateTracker2 callback = p.tracker;
        // These three StatusFilters, with codes 0, 1 and 4 over separate sources, are present on
        // every SDK level.
        Filter[] filterArray = new Filter[]{
                new StatusFilter(p.source1, 0),
                new StatusFilter(p.source2, 1),
                new StatusFilter(p.source3, 4)
        };
        ArrayList base = Background.arrayListOf(filterArray);

        // From API 28, a single NetworkConnectivityTracker built on the system connectivity
        // service takes the place of the four filters that older versions build over p.tracker.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = p.context;
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
            base.add(new NetworkConnectivityTracker(cm));
        } else {
            BaseFilter[] legacy = new BaseFilter[]{
                    new StatusFilter(callback, 2),
                    new StatusFilter(callback, 3),
                    new FilterTwo(callback),
                    new FilterThree(callback)
            };
            base.addAll(Background.listOf(legacy));
        }
        this.items = base;
    }

    public void add(Object obj) {
        this.items.add(obj);
    }

    // Adds the elements of an array, collection, iterable or iterator
    public void addSpread(Object obj) {
        // A null argument adds nothing, and so does an empty array.
        if (obj != null) {
            // Primitive arrays are not Object[] and match none of the cases below, so they end in
            // the UnsupportedOperationException.
            boolean isArray = obj instanceof Object[];
            ArrayList items = this.items;
            if (isArray) {
                Object[] array = (Object[]) obj;
                if (array.length > 0) {
                    // Growing the list once up front avoids repeated reallocation while the
                    // array's elements are added.
                    items.ensureCapacity(items.size() + array.length);
                    Collections.addAll(items, array);
                    return;
                }
            } else {
                // Collection is tested before Iterable so that a collection is added in one addAll
                // call.
                if (obj instanceof Collection) {
                    items.addAll((Collection) obj);
                    return;
                }
                if (obj instanceof Iterable) {
                    for (Object element : (Iterable) obj) {
                        items.add(element);
                    }
                } else {
                    if (!(obj instanceof Iterator)) {
                        throw new UnsupportedOperationException("Don't know how to spread "
                                + String.valueOf(obj.getClass()));
                    }
                    // The iterator is used up by this loop, so the caller cannot iterate it again
                    // afterwards.
                    Iterator iterator = (Iterator) obj;
                    while (iterator.hasNext()) {
                        items.add(iterator.next());
                    }
                }
            }
        }
    }

    // Sorts the entries by range and rejects ranges that overlap
    public FrozenRangeMap buildRangeMap() {
        ValueRange all = ValueRange.ALL;
        RangeEntryComparator comparator = new RangeEntryComparator();
        ArrayList items = this.items;
        // The sort reorders items in place, and every element must be a Map.Entry whose key is a
        // ValueRange. After sorting, only neighbouring entries need to be compared for overlap.
        Collections.sort(items, comparator);
        int size = items.size();
        // Both arrays start at the item count, and checkNonNegative guards the capacity.
        Checks.checkNonNegative(size, "initialCapacity");
        Object[] keys = new Object[size];
        int size1 = items.size();
        Checks.checkNonNegative(size1, "initialCapacity");
        Object[] values = new Object[size1];
        int i = 0;
        int keyCount = 0;
        int valueCount = 0;
        while (i < items.size()) {
            ValueRange key = (ValueRange) ((Map.Entry) items.get(i)).getKey();
            if (i > 0) {
                ValueRange previous = (ValueRange) ((Map.Entry) items.get(i - 1)).getKey();
                RangeBound lower = key.lower;
                RangeBound upper = key.upper;
                RangeBound previousUpper = previous.upper;
                RangeBound previousLower = previous.lower;
                // This is true when the two ranges touch or overlap. The intersection is then
                // built either from whichever range contains the other, or from the later lower
                // bound and the earlier upper bound.
                if (lower.compareBound(previousUpper) <= 0 && previousLower.compareBound(upper) <= 0) {
                    RangeBound keyLower = key.lower;
                    int lowerComparison = keyLower.compareBound(previousLower);
                    int upperComparison = upper.compareBound(previous.upper);
                    ValueRange intersection;
                    if (lowerComparison >= 0 && upperComparison <= 0) {
                        intersection = key;
                    } else if (lowerComparison <= 0 && upperComparison >= 0) {
                        intersection = previous;
                    } else {
                        if (lowerComparison >= 0) {
                            previousLower = keyLower;
                        }
                        RangeBound intersectionUpper = (upperComparison <= 0 ? key : previous).upper;
                        intersection = new ValueRange(previousLower, intersectionUpper);
                    }
                    // An intersection whose bounds are equal counts as empty and is accepted. With
                    // bounds ordered as plain numbers, previous 0..5 and key 5..10 meet at 5..5
                    // and pass, while key 3..10 gives 3..5 and fails.
                    if (!intersection.lower.equals(intersection.upper)) {
                        Failures.failJoined("Overlapping ranges: range ", previous, " overlaps with entry ", key);
                        return null;
                    }
                }
            }
            key.getClass();
            int nextKeyCount = keyCount + 1;
            // When the array is full it grows to the size CapacityMath.expandedCapacity returns
            // for the needed count.
            if (keys.length < nextKeyCount) {
                keys = Arrays.copyOf(keys, CapacityMath.expandedCapacity(keys.length, nextKeyCount));
            }
            keys[keyCount] = key;
            Object value = ((Map.Entry) items.get(i)).getValue();
            value.getClass();
            int nextValueCount = valueCount + 1;
            if (values.length < nextValueCount) {
                values = Arrays.copyOf(values, CapacityMath.expandedCapacity(values.length, nextValueCount));
            }
            values[valueCount] = value;
            i++;
            valueCount = nextValueCount;
            keyCount = nextKeyCount;
        }
        // keys[i] and values[i] come from the same entry. Each list is wrapped to exactly the
        // number of slots that were filled.
        return new FrozenRangeMap(FrozenList.wrap(keys, keyCount), FrozenList.wrap(values, valueCount));
    }

    public void close() {
        // Each path method appends one node, so the nodes keep the order of the calls. close adds
        // the shared CloseNode singleton.
        items.add(CloseNode.INSTANCE);
    }

    public void curveTo(float f, float f1, float f2, float f3, float f4, float f5) {
        CurveToNode node = new CurveToNode(f, f1, f2, f3, f4, f5);
        items.add(node);
    }

    public void relativeCurveTo(float f, float f1, float f2, float f3, float f4, float f5) {
        RelativeCurveToNode node = new RelativeCurveToNode(f, f1, f2, f3, f4, f5);
        items.add(node);
    }

    public void horizontalLineTo(float f) {
        HorizontalToNode node = new HorizontalToNode(f);
        items.add(node);
    }

    public void relativeHorizontalLineTo(float f) {
        RelativeHorizontalToNode node = new RelativeHorizontalToNode(f);
        items.add(node);
    }

    public void lineTo(float f, float f1) {
        LineToNode node = new LineToNode(f, f1);
        items.add(node);
    }

    public void relativeLineTo(float f, float f1) {
        RelativeLineToNode node = new RelativeLineToNode(f, f1);
        items.add(node);
    }

    public void moveTo(float f, float f1) {
        MoveToNode node = new MoveToNode(f, f1);
        items.add(node);
    }

    public void relativeMoveTo(float f, float f1) {
        RelativeMoveToNode node = new RelativeMoveToNode(f, f1);
        items.add(node);
    }

    public void putRange(ValueRange range, Short value) {
        // A null range throws here. A range whose lower bound equals its upper bound is rejected
        // through Failures.fail. Overlap is not checked until buildRangeMap.
        range.getClass();
        if (!range.lower.equals(range.upper)) {
            RangeEntry entry = new RangeEntry(range, value);
            items.add(entry);
            return;
        }
        Failures.fail(TextFormat.format("Range must not be empty, but was %s", range));
    }

    public void relativeQuadTo(float f, float f1, float f2, float f3) {
        RelativeQuadToNode node = new RelativeQuadToNode(f, f1, f2, f3);
        items.add(node);
    }

    public void reflectiveCurveTo(float f, float f1, float f2, float f3) {
        ReflectiveCurveToNode node = new ReflectiveCurveToNode(f, f1, f2, f3);
        items.add(node);
    }

    public void relativeReflectiveCurveTo(float f, float f1, float f2, float f3) {
        RelativeReflectiveCurveToNode node = new RelativeReflectiveCurveToNode(f, f1, f2, f3);
        items.add(node);
    }

    public void reflectiveQuadTo(float f, float f1) {
        ReflectiveQuadToNode node = new ReflectiveQuadToNode(f, f1);
        items.add(node);
    }

    public void relativeReflectiveQuadTo(float f, float f1) {
        RelativeReflectiveQuadToNode node = new RelativeReflectiveQuadToNode(f, f1);
        items.add(node);
    }

    public void verticalLineTo(float f) {
        VerticalToNode node = new VerticalToNode(f);
        items.add(node);
    }

    public void relativeVerticalLineTo(float f) {
        RelativeVerticalToNode node = new RelativeVerticalToNode(f);
        items.add(node);
    }

    public CommandListBuilder(int capacity) {
        // capacity only sizes the backing array, and the list starts empty.
        items = new ArrayList<>(capacity);
    }

    // The initial capacity depends on the kind
    public CommandListBuilder(int kind, boolean marker) {
        // Kind 1 reserves a single slot and kind 2 reserves 32. Kind 4 and every other value use
        // the ArrayList default.
        switch (kind) {
            case 1:
                items = new ArrayList<>(1);
                return;
            case 2:
                items = new ArrayList<>(32);
                return;
            case 4:
                items = new ArrayList<>();
                return;
            default:
                items = new ArrayList<>();
                return;
        }
    }
}
