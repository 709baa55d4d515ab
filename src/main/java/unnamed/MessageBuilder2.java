/*
 * Mutable builder for ValueMessage: fields are set directly or merged from another message or from
 * parsed input, then buildPartial copies them into a new ValueMessage, and build also rejects an
 * uninitialized result. bitField0 records which fields were set, with the same bit as the message
 * for the first eight fields; bit 0x100 instead marks that items is a private mutable copy, so the
 * last two presence bits sit one position higher than in the message. New builders should come
 * from create, which fills fieldType, extra and items, because mergeFromMessage calls
 * items.isEmpty().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2
        extends MessageType implements MessageSource {
    public int bitField0;
    public ValueType fieldType;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public int intValue;
    public int intValue2;
    public int intValue3;
    public NestedMessage extra;
    public List items;

    public int intValue4;

    public int intValue5;

    public static MessageBuilder2 create() {
        MessageBuilder2 nsMsg = new MessageBuilder2();
        nsMsg.fieldType = ValueType.BYTE;

        nsMsg.extra = NestedMessage.DEFAULT_INSTANCE;
        nsMsg.items = Collections.emptyList();

        return nsMsg;
    }

    @Override
    public final BuiltMessage build() {
        ValueMessage message = buildPartial();
        // Throws BaseException instead of returning a message whose isInitialized check fails.
        if (!message.isInitialized()) {
            throw new BaseException();
        }
        return message;
    }

    @Override
    public final Object clone() {
        // buildPartial also freezes this builder's items list, so the first later append on either
        // builder copies the list instead of sharing a mutable one.
        MessageBuilder2 copy = create();
        copy.mergeFromMessage(buildPartial());
        return copy;
    }

    @Override
    public final MessageType mergeFrom(AbstractMessage other) {
        mergeFromMessage((ValueMessage) other);
        return this;
    }

    public final ValueMessage buildPartial() {
        // Values are copied whether or not their bit is set; only the presence bits decide what
        // the message reports. Example: builder bits 0x201 (fieldType and intValue4) become
        // message bits 0x101.
        ValueMessage result = new ValueMessage(this);
        int from_bitField0_ = this.bitField0;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 1) {
            to_bitField0_ |= 0x00000001;
        }
        result.fieldType = this.fieldType;
        if ((from_bitField0_ & 0x00000002) == 2) {
            to_bitField0_ |= 0x00000002;
        }
        result.longValue = this.longValue;
        if ((from_bitField0_ & 0x00000004) == 4) {
            to_bitField0_ |= 0x00000004;
        }
        result.floatValue = this.floatValue;
        if ((from_bitField0_ & 0x00000008) == 8) {
            to_bitField0_ |= 0x00000008;
        }
        result.doubleValue = this.doubleValue;
        if ((from_bitField0_ & 0x00000010) == 16) {
            to_bitField0_ |= 0x00000010;
        }
        result.intValue = this.intValue;
        if ((from_bitField0_ & 0x00000020) == 32) {
            to_bitField0_ |= 0x00000020;
        }
        result.intValue2 = this.intValue2;
        if ((from_bitField0_ & 0x00000040) == 64) {
            to_bitField0_ |= 0x00000040;
        }
        result.intValue3 = this.intValue3;
        if ((from_bitField0_ & 0x00000080) == 128) {
            to_bitField0_ |= 0x00000080;
        }
        result.extra = this.extra;
        // Freezes the mutable copy and clears its bit before the message gets it, so a later merge
        // into this builder copies the list again instead of changing the built message.
        if ((this.bitField0 & 0x00000100) == 256) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= 0xFFFFFEFF;
        }
        result.items = this.items;
        // Builder bit 0x200 maps down to message bit 0x100, and 0x400 to 0x200, because 0x100
        // holds the items flag here.
        if ((from_bitField0_ & 0x00000200) == 512) {
            to_bitField0_ |= 0x00000100;
        }
        result.intValue4 = this.intValue4;
        if ((from_bitField0_ & 0x00000400) == 1024) {
            to_bitField0_ |= 0x00000200;
        }
        result.intValue5 = this.intValue5;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public final void mergeFromMessage(ValueMessage other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == ValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 0x00000001) == 1) {
            ValueType value = other.fieldType;
            // A set enum field with a null value is rejected with NullPointerException before this
            // builder is changed.
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 0x00000001;
            this.fieldType = value;
        }
        if ((other.bitField0 & 0x00000002) == 2) {
            long value = other.longValue;
            this.bitField0 |= 0x00000002;
            this.longValue = value;
        }
        if ((other.bitField0 & 0x00000004) == 4) {
            float value = other.floatValue;
            this.bitField0 |= 0x00000004;
            this.floatValue = value;
        }
        if ((other.bitField0 & 0x00000008) == 8) {
            double value = other.doubleValue;
            this.bitField0 |= 0x00000008;
            this.doubleValue = value;
        }
        if ((other.bitField0 & 0x00000010) == 16) {
            int value = other.intValue;
            this.bitField0 |= 0x00000010;
            this.intValue = value;
        }
        if ((other.bitField0 & 0x00000020) == 32) {
            int value = other.intValue2;
            this.bitField0 |= 0x00000020;
            this.intValue2 = value;
        }
        if ((other.bitField0 & 0x00000040) == 64) {
            int value = other.intValue3;
            this.bitField0 |= 0x00000040;
            this.intValue3 = value;
        }
        if ((other.bitField0 & 0x00000080) == 128) {
            // When both sides carry a non-default extra, the two are merged through a fresh nested
            // builder, this side first and then other; otherwise other's extra replaces this one.
            if ((this.bitField0 & 0x00000080) == 128 && this.extra != NestedMessage.DEFAULT_INSTANCE) {
                NestedMessageBuilder nestedBuilder = new NestedMessageBuilder(0);
                nestedBuilder.entries = Collections.emptyList();
                nestedBuilder.mergeFromMessage(this.extra);
                nestedBuilder.mergeFromMessage(other.extra);
                this.extra = nestedBuilder.buildPartial();
            } else {
                this.extra = other.extra;
            }
            this.bitField0 |= 0x00000080;
        }
        // Repeated items are appended, not replaced. An empty local list just adopts other's list
        // and clears the copy flag, so nothing is copied until a later append; otherwise the list
        // is copied into an ArrayList once, flagged, and extended.
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= 0xFFFFFEFF;
            } else {
                if ((this.bitField0 & 0x00000100) != 256) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 0x00000100;
                }
                this.items.addAll(other.items);
            }
        }
        // Message bit 0x100 becomes builder bit 0x200, the reverse of the shift in buildPartial.
        if ((other.bitField0 & 0x00000100) == 256) {
            int value = other.intValue4;
            this.bitField0 |= 0x00000200;
            this.intValue4 = value;
        }
        if ((other.bitField0 & 0x00000200) == 512) {
            int value = other.intValue5;
            this.bitField0 |= 0x00000400;
            this.intValue5 = value;
        }
        // Unknown fields pile up, with other's placed after this builder's.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final MessageType mergeFrom(CodedInputReader codedInput, EntryRegistry extensionRegistry) {
        // Parses a ValueMessage from the input and merges it. On InvalidMessageException the
        // partly read message is still merged in the finally block before the exception
        // propagates, so fields read before the failure stay in this builder.
        try {
            ValueMessage parsedMessage = null;
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                ValueMessage.PARSER.getClass();
                parsedMessage = new ValueMessage(codedInput, extensionRegistry);
            } catch (InvalidMessageException e) {
                // keep whatever was read before the failure
                parsedMessage = (ValueMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
