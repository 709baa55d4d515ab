/*
 * Returns the ProtoList stored at a raw field offset, first replacing it with a mutable copy when
 * it is not modifiable.
 */
package unnamed;

public final class MutableListAccessor {
    public static ProtoList getMutableList(Object object, long offset) {
        ProtoList list = (ProtoList) UnsafeAccess.getObject(object, offset);
        if (((ArrayProtoList) list).modifiable) {
            return list;
        }

        int size = ((ArrayProtoList) list).size;
        // An empty list gets capacity 10 and any other list doubles; for example, size 3 gives 6.
        int newSize = size == 0 ? 10 : size * 2;
        list = ((ArrayProtoList) list).mutableCopyWithCapacity(newSize);
        UnsafeAccess.putObject(object, offset, list);
        return list;
    }
}
