/*
 * No-argument action over a captured list. Variant 0 returns the element at index 2 as an Integer,
 * variant 1 passes the list to SerializersCacheKt.d, and any other variant passes it to
 * SerializersCacheKt.b.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.SerializersCacheKt;

public final class SerializerLambda implements Action {
    public final int variant;
    public final List list;

    public SerializerLambda(int variant, List list) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        List list = this.list;
        switch (this.variant) {
            case 0:
                return (Integer) list.get(2);
            case 1:
                return SerializersCacheKt.d(list);
            default:
                return SerializersCacheKt.b(list);
        }
    }
}
