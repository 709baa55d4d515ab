/*
 * Protocol-buffer style message holding a repeated list of ItemEntry values (field 1) plus
 * unrecognized bytes. The parsing constructor reads tags until end of input, collects items into a
 * list made unmodifiable afterwards, and captures skipped fields into unknownFields. writeTo and
 * getSerializedSize emit and measure the same data, and the size and the initialization result are
 * cached after the first computation.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends AbstractMessage {
   /**
    * -1 means not yet computed; any other value is returned as is by getSerializedSize.
    */
   public int memoizedSerializedSize = -1;
   public List items;
   public static final ItemListMessage DEFAULT_INSTANCE;
   /**
    * Tri-state cache for isInitialized: -1 unknown, 0 false, 1 true.
    */
   public byte memoizedIsInitialized = -1;
   public final ByteBlob unknownFields;
   public static final MessageParser PARSER = new MessageParser(11);

   @Override
   public final MessageType toBuilder() {
      return newBuilder(this);
   }

   @Override
   public final MessageType newBuilderForType() {
      MessageBuilder builder = new MessageBuilder(0);
      builder.items = Collections.EMPTY_LIST;
      return builder;
   }

   public ItemListMessage() {
      this.unknownFields = ByteBlob.EMPTY;
   }

   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         // Any item that is not initialized makes the whole message uninitialized; an empty list
         // counts as initialized.
         for (int index = 0; index < this.items.size(); ++index) {
            if (!((ItemEntry) this.items.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputWriter output) {
      // Called for its side effect of filling memoizedSerializedSize before the items are written.
      this.getSerializedSize();

      for (int index = 0; index < this.items.size(); ++index) {
         output.writeMessage(1, (Key2) this.items.get(index));
      }

      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for (int index = 0; index < this.items.size(); ++index) {
            // Example: two items of computed size 5 each and 3 unknown bytes cache a size of 13.
            size += CodedOutputWriter.computeMessageSize(1, (Key2) this.items.get(index));
         }

         return this.memoizedSerializedSize = size + this.unknownFields.size();
      }
   }

   public ItemListMessage(MessageBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   static {
      ItemListMessage instance = new ItemListMessage();
      DEFAULT_INSTANCE = instance;
      instance.items = Collections.EMPTY_LIST;
   }

   public static MessageBuilder newBuilder(ItemListMessage source) {
      MessageBuilder builder = new MessageBuilder(0);
      builder.items = Collections.EMPTY_LIST;
      builder.mergeFrom(source);
      return builder;
   }

   public ItemListMessage(CodedInputReader input, EntryRegistry registry) {
      try {
         this.items = Collections.EMPTY_LIST;
         ByteOutputBuffer unknownFieldsOutput = new ByteOutputBuffer();
         CodedOutputWriter unknownFieldsWriter = CodedOutputWriter.newInstance(unknownFieldsOutput, 1);
         boolean done = false;
         boolean itemsCreated = false;

         while (!done) {
            try {
               try {
                  int tag = input.readTag();
                  // A tag of 0 marks end of input and ends the loop.
                  if (tag != 0) {
                     // field 1: repeated ItemEntry
                     if (tag == 10) {
                        // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type; the
                        // list is allocated only on the first such tag, so a message without items
                        // keeps the shared empty list.
                        if (!itemsCreated) {
                           this.items = new ArrayList();
                           itemsCreated = true;
                        }

                        this.items.add(input.readMessage(ItemEntry.PARSER, registry));
                        continue;
                     }

                     // Unknown tags are copied into unknownFieldsWriter; if skipField returns
                     // false, parsing stops as at end of input.
                     if (input.skipField(tag, unknownFieldsWriter)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (wy2 e) {
                  // A wy2 gets this message stored in its j field before propagating; an
                  // IOException is wrapped in a new wy2 carrying its message.
                  e.j = this;
                  throw e;
               } catch (IOException e) {
                  wy2 wrapped = new wy2(e.getMessage());
                  wrapped.j = this;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // On any failure the same finishing steps as a normal exit run, so the items list
               // is frozen and unknownFields is set before the error is rethrown.
               if (itemsCreated) {
                  this.items = Collections.unmodifiableList(this.items);
               }

               try {
                  unknownFieldsWriter.flush();
               } catch (IOException ignored) {
               } finally {
                  this.unknownFields = unknownFieldsOutput.toByteString();
               }

               throw e;
            }
         }

         if (itemsCreated) {
            this.items = Collections.unmodifiableList(this.items);
         }

         try {
            unknownFieldsWriter.flush();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked parse errors without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
