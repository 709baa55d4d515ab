/*
 * Acts as a placement callback: given a Geometry scope, it places the stored layer at offset (0,
 * 0) and returns `Unit.INSTANCE`. The tag picks among `place`, `placeRelative` and
 * `placeWithLayer`. Tag 9 instead computes a right-edge x position itself when the direction is
 * not left-to-right. Any tag without a case falls through to `place`.
 */
package unnamed;

public final class DrawerNodeAction implements Function1 {
    public final int tag;
    public final Pointer layer;

    /**
     * The second argument becomes `tag`. Values 0 through 19 have their own cases, and every other
     * value uses `place`.
     */
    public DrawerNodeAction(Pointer layer, int i) {
        this.tag = i;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object object) {
        Geometry scope = (Geometry)object;
        Pointer layer = this.layer;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                Geometry.place(scope, layer, 0, 0);
                break;
            }
            case 1: {
                Geometry.place(scope, layer, 0, 0);
                break;
            }
            case 2: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            case 3: {
                Geometry.place(scope, layer, 0, 0);
                break;
            }
            case 4: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            case 5: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            case 6: {
                Geometry.place(scope, layer, 0, 0);
                break;
            }
            case 7: {
                Geometry.place(scope, layer, 0, 0);
                break;
            }
            case 8: {
                Geometry.place(scope, layer, 0, 0);
                break;
            }
            case 9: {
                // With left-to-right layout, or a parent of width 0, the layer goes at x 0.
                // Otherwise it is pushed against the right edge.
                if (scope.layoutDirection() == LayoutDirection.Ltr || scope.parentWidth() == 0) {
                    // `beforePlace` is called on the layer before `placeAt` in both branches.
                    scope.beforePlace(layer);
                    layer.placeAt(PackedInt.plus(0L, layer.offset), 0.0f, null);
                    break;
                }
                // The x position goes into the upper 32 bits of the packed offset, with y 0 in the
                // lower bits. The cast to long must happen before the shift, because an int
                // shifted by 32 keeps its value. Example: parent width 300 and layer width 100
                // give x 200. A layer wider than its parent gives a negative x.
                long l = (long)(scope.parentWidth() - layer.width) << 32;
                scope.beforePlace(layer);
                layer.placeAt(PackedInt.plus(l, layer.offset), 0.0f, null);
                break;
            }
            case 10: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            case 11: {
                Geometry.placeWithLayer(scope, this.layer, 0, 0, null, 12);
                break;
            }
            case 12: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            case 13: {
                Geometry.place(scope, layer, 0, 0);
                break;
            }
            case 14: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            case 15: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            case 16: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            case 17: {
                Geometry.place(scope, layer, 0, 0);
                break;
            }
            case 18: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            case 19: {
                Geometry.placeRelative(scope, layer, 0, 0);
                break;
            }
            default: {
                Geometry.place(scope, layer, 0, 0);
            }
        }
        return unit;
    }
}
