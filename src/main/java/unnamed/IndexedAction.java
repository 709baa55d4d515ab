/*
 * Single-argument function that places the stored placeable at offset (0, 0) inside the Geometry
 * scope it receives. The variant chosen at construction picks the placement call, and the function
 * always returns the shared unit value.
 */
package unnamed;

public final class IndexedAction extends ArityLambda implements UnaryFunction {
    public final int variant;
    public final Pointer placeable;

    public IndexedAction(final Pointer placeable, final int variant) {
        // Arity 1 matches the single scope argument that invoke takes.
        super(1);
        this.variant = variant;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(final Object scope) {
        final int variant = this.variant;
        final UnitValue unit = UnitValue.INSTANCE;
        final Pointer placeable = this.placeable;
        // Variants 0, 2, 3 and 4 call place; 1 and 5 call placeRelative; any other value,
        // negatives included, calls placeWithLayer.
        switch (variant) {
            case 0: {
                Geometry.place((Geometry)scope, placeable, 0, 0);
                return unit;
            }
            case 1: {
                Geometry.placeRelative((Geometry)scope, placeable, 0, 0);
                return unit;
            }
            case 2: {
                Geometry.place((Geometry)scope, placeable, 0, 0);
                return unit;
            }
            case 3: {
                Geometry.place((Geometry)scope, placeable, 0, 0);
                return unit;
            }
            case 4: {
                Geometry.place((Geometry)scope, placeable, 0, 0);
                return unit;
            }
            case 5: {
                Geometry.placeRelative((Geometry)scope, placeable, 0, 0);
                return unit;
            }
            default: {
                Geometry.placeWithLayer((Geometry)scope, placeable, 0, 0);
                return unit;
            }
        }
    }
}
