/*
 * A message with one repeated length-delimited field (field 1) of byte elements, plus any
 * unrecognised fields kept as raw bytes. The parsing constructor reads tags until input ends,
 * collecting elements and copying other fields aside. getSerializedSize and writeTo share the
 * tag-10 layout, and the size is cached after its first computation.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRecord extends AbstractMessage {
   public ElementList elements;
   public static final MessageParser PARSER = new MessageParser(21);
   public final ByteBlob unknownFields;
   public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
   /**
    * -1 means not yet checked, 1 means initialised.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means the size has not been computed yet.
    */
   public int memoizedSize = -1;

   public ProtoRecord() {
      this.unknownFields = ByteBlob.EMPTY;
   }

   public ProtoRecord(MessageBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   public ProtoRecord(CodedInputReader input) {
      try {
         this.elements = ElementListImpl.EMPTY;
         ByteOutputBuffer unknownFieldsBuffer = new ByteOutputBuffer();
         CodedOutputWriter unknownFieldsWriter = CodedOutputWriter.newInstance(unknownFieldsBuffer, 1);
         // Tracks whether the shared EMPTY list has been swapped for a private one, so EMPTY
         // itself is never appended to.
         boolean mutable_bitField0_ = false;
         boolean done = false;

         try {
            while (!done) {
               int tag1 = input.readTag();
               // A tag of 0 means the end of input.
               if (tag1 == 0) {
                  done = true;
               } else if (tag1 == 10) {
                  // Field 1, length-delimited.
                  FieldElement element = input.readBytes();
                  if (!mutable_bitField0_) {
                     this.elements = new ElementListImpl();
                     mutable_bitField0_ = true;
                  }

                  this.elements.addLeaf(element);
               } else if (!input.skipField(tag1, unknownFieldsWriter)) {
                  // skipField copies any other field into unknownFieldsWriter. When it returns
                  // false, parsing stops.
                  done = true;
               }
            }
         } catch (InvalidMessageException e) {
            // The partly parsed message is attached so callers can inspect what was read before
            // the failure.
            e.unfinishedMessage = this;
            throw e;
         } catch (IOException e) {
            InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
         } finally {
            if (mutable_bitField0_) {
               // This runs on failure too, so a partial message also holds the list returned by
               // getRoot.
               this.elements = this.elements.getRoot();
            }

            try {
               unknownFieldsWriter.flush();
            } catch (IOException ignored) {
            } finally {
               // Assigned even if flush throws, so unknownFields always ends up set.
               this.unknownFields = unknownFieldsBuffer.toByteBlob();
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // No field is checked, so the first call caches true.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final int getSerializedSize() {
      int memoized = this.memoizedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         int size = 0;

         for (int i = 0; i < this.elements.size(); ++i) {
            ByteBlob element = this.elements.getNode(i);
            // Despite its name, tagSize here is the size of the length prefix. For example, a
            // 5-byte element adds 1 + 5 = 6.
            int tagSize = CodedOutputWriter.computeVarintSize(element.size());
            size = size + (tagSize + element.size());
         }

         // Tag 10 fits in one byte, so adding one byte per element covers the tags. The 5-byte
         // element above totals 7.
         size = size + this.elements.size();
         size = size + this.unknownFields.size();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final MessageType newBuilderForType() {
      MessageBuilder builder = new MessageBuilder(3);
      builder.elements = ElementListImpl.EMPTY;
      return builder;
   }

   @Override
   public final MessageType toBuilder() {
      MessageBuilder builder = new MessageBuilder(3);
      builder.elements = ElementListImpl.EMPTY;
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputWriter output) {
      // Fills memoizedSize before any bytes are written.
      this.getSerializedSize();

      for (int i = 0; i < this.elements.size(); ++i) {
         ByteBlob element = this.elements.getNode(i);
         // Field 1 with wire type 2 encodes as tag 10, the same tag the parser accepts.
         output.writeTag(1, 2);
         output.writeVarint(element.size());
         output.writeRawBytes(element);
      }

      // Unknown fields are written after all elements, in the form they were read.
      output.writeRawBytes(this.unknownFields);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // The no-argument constructor leaves elements null, so the default instance gets the empty
      // list here.
      DEFAULT_INSTANCE.elements = ElementListImpl.EMPTY;
   }
}
