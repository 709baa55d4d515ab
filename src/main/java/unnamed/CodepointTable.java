/*
 * Reads fields of one entry in a FlatBuffers-style table list. getTableView locates entry index
 * inside the list held by buffer.tableReader. getCodepoint and toString read the entry's id and
 * int vector through that view. The view object is cached per thread and refilled on every
 * getTableView call, so a view is valid only until the next call on the same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
   public static final ThreadLocal threadLocalTable = new ThreadLocal();
   public volatile int cachedHash;
   public final ApplicationLoader buffer;
   public final int index;
   public CodepointTable(ApplicationLoader buffer, int index) {
      this.cachedHash = 0;
      this.buffer = buffer;
      this.index = index;
   }
   public final int getCodepoint(int position) {
      FallbackException view = this.getTableView();
      // offset returns 0 when the field is absent, and codepoint 0 is returned then.
      int fieldOffset = view.offset(16);
      if (fieldOffset != 0) {
         ByteBuffer bytes = (ByteBuffer)view.bytes;
         int fieldPosition = fieldOffset + view.position;
         int vectorOffset = bytes.getInt(fieldPosition);
         int vectorPosition = fieldPosition + vectorOffset;
         // The vector's first int is its length, hence the +4; example: position 2 reads the int
         // 12 bytes past vectorPosition.
         return bytes.getInt(position * 4 + (vectorPosition + 4));
      } else {
         return 0;
      }
   }

   public final FallbackException getTableView() {
      ThreadLocal local = CodepointTable.threadLocalTable;
      FallbackException item = (FallbackException)local.get();
      if (item == null) {
         item = new FallbackException();
         local.set(item);
      }
      TableReader list = (TableReader)this.buffer.tableReader;
      int fieldOffset = list.offset(6);
      if (fieldOffset != 0) {
         // Locate this entry's table inside the list's vector
         int fieldPosition = fieldOffset + list.position;
         // The stored vector offset is relative to its own position; the +4 skips the length word.
         int vectorStart = ((ByteBuffer)list.bytes).getInt(fieldPosition) + fieldPosition + 4;
         int entryPosition = this.index * 4 + vectorStart;
         // Each element is an offset relative to its own slot, so adding entryPosition gives the
         // entry's table.
         int tablePosition = ((ByteBuffer)list.bytes).getInt(entryPosition) + entryPosition;
         ByteBuffer bytes = (ByteBuffer)list.bytes;
         item.bytes = bytes;
         if (bytes != null) {
            item.position = tablePosition;
            // The table's first int subtracted from its position gives its vtable, whose first
            // short is the vtable size.
            int vtable = item.vtableStart = tablePosition - bytes.getInt(tablePosition);
            item.vtableSize = ((ByteBuffer)item.bytes).getShort(vtable);
            return item;
         } else {
            item.position = 0;
            item.vtableStart = 0;
            item.vtableSize = 0;
         }
      }
      return item;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      FallbackException view = this.getTableView();
      int fieldOffset = view.offset(4);
      int i = 0;
      int id;
      if (fieldOffset != 0) {
         fieldOffset += view.position;
         id = ((ByteBuffer)view.bytes).getInt(fieldOffset);
      } else {
         id = 0;
      }

      String idHex = Integer.toHexString(id);
      builder.append(idHex);
      builder.append(", codepoints:");
      view = this.getTableView();
      fieldOffset = view.offset(16);
      int count;
      if (fieldOffset != 0) {
         int fieldPosition = fieldOffset + view.position;
         int vectorOffset = ((ByteBuffer)view.bytes).getInt(fieldPosition);
         int vectorPosition = fieldPosition + vectorOffset;
         // The count is the vector's length word; an absent field gives 0 and no codepoints are
         // listed.
         count = ((ByteBuffer)view.bytes).getInt(vectorPosition);
      } else {
         count = 0;
      }

      while(i < count) {
         String codepointHex = Integer.toHexString(this.getCodepoint(i));
         builder.append(codepointHex);
         builder.append(" ");
         ++i;
      }

      return builder.toString();
   }
}
