/*
 * Places children during layout, with the behaviour chosen by kind, which each constructor sets.
 * Kind 0 places one placeable through ChildPlacement.placeChild, using the scope's layout
 * direction and the alignment from an AlignmentHolder. Kind 1 places two lists of placeables in a
 * row, each centred vertically within crossAxisSize. The first list sits at x 0, and the second is
 * shifted by a fixed gap plus an animated or fixed offset. invoke receives the Geometry to place
 * into and returns pw6.a.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasureLambda implements rc2 {
    /**
     * kind is 0 from the single-child constructor and 1 from the two-list constructor.
     */
    public final int kind;
    public final Object first;
    public final Object item;
    public final LayoutScope measureScope;
    public final int startOffset;
    public final Object info;
    public final int crossAxisSize;

    public MeasureLambda(final Pointer first, final MeasurableItem item, final LayoutScope measureScope, final int startOffset, final int crossAxisSize, final AlignmentHolder info) {
        this.kind = 0;
        this.first = first;
        this.item = item;
        this.measureScope = measureScope;
        this.startOffset = startOffset;
        this.crossAxisSize = crossAxisSize;
        this.info = info;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final pw6 instance = pw6.a;
        final Object info = this.info;
        final Object item = this.item;
        final LayoutScope scope = this.measureScope;
        final Object first = this.first;
        switch (kind) {
            // Any kind other than 0 lands here, so kind 1 runs the two-list placement.
            default: {
                final ArrayList list = (ArrayList)first;
                final RowState rowState = (RowState)item;
                final ArrayList list2 = (ArrayList)info;
                final Geometry geometry = (Geometry)o;
                for (int size = list.size(), i = 0; i < size; ++i) {
                    final Pointer pointer = (Pointer)list.get(i);
                    // Vertical centring example: with crossAxisSize 48 and a placeable height of
                    // 20, y is (48 - 20) / 2 = 14.
                    Geometry.place(geometry, pointer, 0, (this.crossAxisSize - pointer.height) / 2);
                }
                final RowDefaults instance2 = RowDefaults.INSTANCE;
                // The gap adds 18 and 8, each rounded to pixels by the scope.
                int n = scope.roundToPx(18.0f) + scope.roundToPx(8.0f);
                final AnimationFrame c = rowState.offsetAnimation;
                // While offsetAnimation exists, its current value replaces startOffset; for
                // example, a 26px gap plus startOffset 10 gives x 36.
                int n2 = n + ((c != null) ? ((Number)c.currentValue()).intValue() : this.startOffset);
                for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                    final Pointer pointer2 = (Pointer)list2.get(j);
                    Geometry.place(geometry, pointer2, n2, (this.crossAxisSize - pointer2.height) / 2);
                }
                return instance;
            }
            case 0: {
                final Pointer pointer3 = (Pointer)first;
                final MeasurableItem measurable = (MeasurableItem)item;
                final AlignmentHolder holder = (AlignmentHolder)info;
                final Geometry geometry2 = (Geometry)o;
                // startOffset and crossAxisSize go straight to placeChild along with the child's
                // alignment.
                ChildPlacement.placeChild(geometry2, pointer3, measurable, scope.getLayoutDirection(), this.startOffset, this.crossAxisSize, holder.alignment);
                return instance;
            }
        }
    }

    /**
     * The item and info arguments are stored in the shared fields that the kind 1 branch casts
     * back to RowState and ArrayList.
     */
    public MeasureLambda(final ArrayList first, final LayoutScope measureScope, final RowState item, final int startOffset, final ArrayList info, final int crossAxisSize) {
        this.kind = 1;
        this.first = first;
        this.measureScope = measureScope;
        this.item = item;
        this.startOffset = startOffset;
        this.info = info;
        this.crossAxisSize = crossAxisSize;
    }
}
