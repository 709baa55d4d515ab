// Stand-in for foundation's lazy-grid measured item provider (SwitchLambda case 10; private in the
// library): measures one item in the given constraints.
package unnamed;

public interface GridItemMeasurer {
    Object measureItem(int index, long constraints, int startSlot, int span, Object measureParams);

    Object getMeasureParams();
}
