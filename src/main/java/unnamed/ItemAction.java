/*
 * Holds a list and a kind code, and runs one of four actions when invoked. Kind 0 and the default
 * place every item at offset zero, the first with place and the default with placeRelative. Kind 2
 * places lines of precomputed placeables. Kind 1 writes a filtered number list and sort settings
 * into an event sink. The type of the list's elements depends on the kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemAction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ItemAction(ArrayList items, int i) {
        this.kind = i;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value$iv) {
        switch (kind) {
            case 0: {
                Geometry geometry = (Geometry) value$iv;
                ArrayList arrayList = items;
                int childrenSize = arrayList.size();
                for (int i = 0; i < childrenSize; i++) {
                    Geometry.place(geometry, (Pointer) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EventSink it = (EventSink) value$iv;
                EventKey key = EventType.homeConfigOrderKey;
                EventType.INSTANCE.getClass();
                // Runs only when the record status is Updated; otherwise the sink is left
                // untouched.
                if (EventType.toRecordListOptions(it).status == UpdateStatus.Updated) {
                    Iterable $this$noneOf$iv = items;
                    ArrayList destination$iv$iv = new ArrayList();
                    for (Object element$iv$iv : $this$noneOf$iv) {
                        // Only positive values are kept: items [3, 0, -2, 5] leave [3, 5], which
                        // is joined and stored. If nothing is left, the key is removed instead.
                        if (((Number) element$iv$iv).intValue() > 0) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    List $this$noneOf$iv2 = ListUtils.toList(destination$iv$iv);
                    if ($this$noneOf$iv2.isEmpty()) {
                        it.remove(key);
                    } else {
                        it.put(key, EventType.joinIntList($this$noneOf$iv2));
                    }
                    // Any write of the order switches the sort type to Custom and clears reverse
                    // ordering.
                    it.put(EventType.homeSortTypeKey, "Custom");
                    it.put(EventType.homeSortReverseKey, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Geometry geometry2 = (Geometry) value$iv;
                ArrayList arrayList2 = items;
                int childrenSize2 = arrayList2.size();
                for (int i2 = 0; i2 < childrenSize2; i2++) {
                    PlacedLine line = (PlacedLine) arrayList2.get(i2);
                    List list = line.placeables;
                    boolean absolute = line.absolute;
                    // A line must already have been positioned; Integer.MIN_VALUE marks a line
                    // whose offsets are not filled in.
                    if (line.positionMarker == Integer.MIN_VALUE) {
                        Preconditions.fail("position() should be called first");
                    }
                    int wrappedSize = list.size();
                    for (int i3 = 0; i3 < wrappedSize; i3++) {
                        Pointer placeable = (Pointer) list.get(i3);
                        int[] offsets = line.offsets;
                        int i5 = i3 * 2;
                        // offsets holds an x,y pair per placeable. x goes into the high 32 bits
                        // and y into the low 32 bits, then visualOffset is added. For placeable 1,
                        // x is offsets[2] and y is offsets[3].
                        long jD = PackedInt.plus((long) offsets[i5] << 32 | offsets[i5 + 1] & 4294967295L, line.visualOffset);
                        // Absolute lines skip direction handling and are placed at the packed
                        // position as is.
                        if (absolute) {
                            Geometry.placeWithOffset(geometry2, placeable, jD, null, 6);
                        } else {
                            int layerFlag = PlacementDefaults.layerFlag;
                            LayerBlock layerBlock = LayerBlock.DEFAULT;
                            // A zero parent width skips mirroring, and so does left-to-right
                            // direction.
                            if (geometry2.layoutDirection() != LayoutDirection.Ltr && geometry2.parentWidth() != 0) {
                                // mirror the x position inside the parent for right-to-left layouts
                                int iD = geometry2.parentWidth() - placeable.width;
                                // Example: a parent width of 300, a placeable width of 50 and an x
                                // of 20 give a mirrored x of 230; y is kept from the low bits.
                                geometry2.notePlacement(placeable);
                                placeable.placeAt(PackedInt.plus((int) (jD & 4294967295L) & 4294967295L
                                        | (long) (iD - (int) (jD >> 32)) << 32, placeable.offsetShift), 0.0f, layerBlock);
                            } else {
                                geometry2.notePlacement(placeable);
                                placeable.placeAt(PackedInt.plus(jD, placeable.offsetShift), 0.0f, layerBlock);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Geometry geometry3 = (Geometry) value$iv;
                ArrayList arrayList3 = items;
                int childrenSize3 = arrayList3.size();
                for (int i6 = 0; i6 < childrenSize3; i6++) {
                    Geometry.placeRelative(geometry3, (Pointer) arrayList3.get(i6), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
