/*
 * Reads a member's type name, name, simple name and interface list out of pool's buffers by index.
 * The record at methodIds.offsetOf(index) holds a ushort type index at offset 0, a ushort proto
 * index at 2 and an int string index at 4. resolveIndex turns the proto index into a record
 * offset. The int at 4 in that record indexes typeNames, and the int at 8 locates the interface
 * list.
 */
package unnamed;

import java.util.List;

public final class StringMemberRef extends MemberRefBase {
  public int cachedIndex;
  public final ResultList pool;
  public final int index;

  public StringMemberRef(ResultList pool, int index) {
    this.pool = pool;
    this.index = index;
  }

  @Override
  public final String getTypeName() {
    ResultList pool = this.pool;
    return (String)pool.typeNames.get(pool.buffer.readUShort(pool.methodIds.offsetOf(this.index)));
  }

  @Override
  public final String getName() {
    ResultList pool = this.pool;
    return (String)pool.strings.get(pool.buffer.readInt(pool.methodIds.offsetOf(this.index) + 4));
  }

  @Override
  public final List getInterfaces() {
    int i = resolveIndex();
    ResultList pool = this.pool;
    // An offset of 0 or less means there is no interface list, and an empty list is returned.
    // Otherwise dataBuffer holds the count at that offset, and the entries start 4 bytes after it.
    int interfacesOffset = pool.buffer.readInt(i + 8);
    if(interfacesOffset <= 0) {
      ListSentinel sentinel = ListSentinels.shared;
      return EmptyCollections.list;
    }
    int size = pool.dataBuffer.readInt(interfacesOffset);
    int offset = interfacesOffset + 4;
    return new IndexedStringList(this, offset, size, 2);
  }

  @Override
  public final String getSimpleName() {
    int i = resolveIndex();
    ResultList pool = this.pool;
    return (String)pool.typeNames.get(pool.buffer.readInt(i + 4));
  }

  // Resolved lazily; 0 means not yet looked up.
  public final int resolveIndex() {
    int cached = this.cachedIndex;
    if(cached == 0) {
      ResultList pool = this.pool;
      // An offset that itself comes back as 0 cannot be told apart from "unresolved", so it is
      // looked up again on every call.
      cached = pool.protoIds.offsetOf(pool.buffer.readUShort(pool.methodIds.offsetOf(this.index) + 2));
      this.cachedIndex = cached;
    }
    return cached;
  }
}
