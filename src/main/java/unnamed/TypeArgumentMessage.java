/*
 * Holds one type argument (a variance, a nested TypeMessage and an int position) and reads and
 * writes it in the protobuf wire format. The parsing constructor decodes tagged fields and records
 * in bitField0_ which ones appeared. getSerializedSize and writeTo emit only those present fields,
 * in field order, followed by the unknown bytes kept from parsing. The size and the initialization
 * check are cached in memo fields that start at -1. Builders start from the same defaults as
 * DEFAULT_INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class TypeArgumentMessage extends AbstractMessage {

    public static final MessageParser PARSER = new MessageParser(23);

    public final ByteBlob unknownFields;
    public TypeVariance variance_;
    public TypeMessage type_;
    public int position_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs; after that it holds the byte count.
     */
    public int memoizedSize;

    public static final TypeArgumentMessage DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for variance_, 2 for type_ and 4 for position_; a clear bit leaves that
     * field out of the output.
     */
    public int bitField0_;

    public TypeArgumentMessage(TypeProjectionBuilder builder) {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        unknownFields = builder.unknownFields;
    }

    public TypeArgumentMessage() {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        unknownFields = ByteBlob.EMPTY;
    }

    public TypeArgumentMessage(CodedInputReader codedInputReader, EntryRegistry entryRegistry) throws InvalidMessageException {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        // These defaults remain for any field absent from the input.
        variance_ = TypeVariance.INV;
        type_ = TypeMessage.DEFAULT_INSTANCE;
        position_ = 0;
        // Bytes of fields this class does not recognise are copied here, so writeTo can emit them
        // again unchanged.
        ByteBlobOutput unknownFieldsOutput = new ByteBlobOutput();
        CodedOutputWriter unknownFieldsWriter = CodedOutputWriter.newInstance(unknownFieldsOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint, 18 is
                // field 2 length-delimited and 24 is field 3 as a varint; 0 marks the end of
                // input.
                int tag = codedInputReader.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 18) {
                            if (tag == 24) {
                                bitField0_ |= 4;
                                position_ = codedInputReader.readInt32();
                            } else if (!codedInputReader.skipField(tag, unknownFieldsWriter)) {
                                done = true;
                            }
                        } else {
                            TypeMessageBuilder builder = null;
                            // If field 2 appeared earlier, the new value is merged into the
                            // earlier one instead of replacing it, so repeated occurrences combine
                            // their fields.
                            if ((bitField0_ & 2) == 2) {
                                builder = TypeMessage.newBuilder(type_);
                            }
                            TypeMessage parsedType = (TypeMessage) codedInputReader.readMessage(TypeMessage.PARSER, entryRegistry);
                            type_ = parsedType;
                            if (builder != null) {
                                builder.mergeFrom(parsedType);
                                type_ = builder.buildPartial();
                            }
                            bitField0_ |= 2;
                        }
                    } else {
                        int k = codedInputReader.readInt32();
                        TypeVariance variance = null;
                        // Wire numbers 0, 1, 2 and 3 map to IN, OUT, INV and STAR; any other
                        // number leaves variance null.
                        if (k == 0) {
                            variance = TypeVariance.IN;
                        } else if (k != 1) {
                            if (k != 2) {
                                if (k == 3) {
                                    variance = TypeVariance.STAR;
                                }
                            } else {
                                variance = TypeVariance.INV;
                            }
                        } else {
                            variance = TypeVariance.OUT;
                        }
                        if (variance == null) {
                            // unknown enum values are kept as unknown fields
                            unknownFieldsWriter.writeRawVarint32(tag);
                            // For example, a value of 7 is written back as tag 8 followed by 7,
                            // while variance_ keeps its INV default and bit 1 stays clear.
                            unknownFieldsWriter.writeRawVarint32(k);
                        } else {
                            bitField0_ |= 1;
                            variance_ = variance;
                        }
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidMessageException e) {
            // The partly filled message is attached, so callers can see what was read before the
            // failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e2) {
            InvalidMessageException e3 = new InvalidMessageException(e2.getMessage());
            e3.unfinishedMessage = this;
            throw e3;
        } finally {
            try {
                unknownFieldsWriter.flush();
            } catch (IOException ignored) {
            } finally {
                // Runs even when parsing fails, so the final field unknownFields is assigned on
                // every path.
                unknownFields = unknownFieldsOutput.toByteBlob();
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only a present nested type can make this false; a message with bit 2 clear counts as
        // initialized.
        if ((bitField0_ & 2) == 2 && !type_.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageType newBuilderForType() {
        TypeProjectionBuilder builder = new TypeProjectionBuilder();
        builder.variance = TypeVariance.INV;
        builder.type = TypeMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final MessageType toBuilder() {
        TypeProjectionBuilder builder = new TypeProjectionBuilder();
        builder.variance = TypeVariance.INV;
        builder.type = TypeMessage.DEFAULT_INSTANCE;
        // Copies this message's present fields over the defaults set just above.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int i = memoizedSize;
        if (i != -1) {
            return i;
        }
        int b = 0;
        if ((bitField0_ & 1) == 1) {
            b = 0 + CodedOutputWriter.computeEnumSize(1, variance_.value);
        }
        if ((bitField0_ & 2) == 2) {
            b += CodedOutputWriter.computeMessageSize(2, type_);
        }
        if ((bitField0_ & 4) == 4) {
            b += CodedOutputWriter.computeInt32Size(3, position_);
        }
        // Under standard protobuf encoding, a message holding only position_ = 5 and no unknown
        // bytes totals 2: one tag byte and one value byte.
        int size = b + unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputWriter codedOutputWriter) {
        // Called for its side effect of filling memoizedSize before any bytes are written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            codedOutputWriter.writeEnum(1, variance_.value);
        }
        if ((bitField0_ & 2) == 2) {
            codedOutputWriter.writeMessage(2, type_);
        }
        if ((bitField0_ & 4) == 4) {
            codedOutputWriter.writeInt32(3, position_);
        }
        // Unknown bytes always go last, after the known fields.
        codedOutputWriter.writeRawBytes(unknownFields);
    }

    static {
        // The default instance has every presence bit clear, so it serializes to zero bytes.
        TypeArgumentMessage typeProjection = new TypeArgumentMessage();
        DEFAULT_INSTANCE = typeProjection;
        typeProjection.variance_ = TypeVariance.INV;
        typeProjection.type_ = TypeMessage.DEFAULT_INSTANCE;
        typeProjection.position_ = 0;
    }
}
