/*
 * Accumulates the fields of a MessageImpl, an int type_ (default 6) and four lists, then builds a
 * message or merges others into itself. In bits, bit 1 means type_ was set, and bits 2, 4, 8 and
 * 16 mean list1_ to list4_ is a private ArrayList this builder may append to. Lists are shared
 * rather than copied until an append is needed, and buildPartial freezes them so later merges copy
 * before changing them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends AbstractBuilder {
    public int bits;
    public int type_;
    public List list1_;
    public List list2_;
    public List list3_;
    public List list4_;

    public static MessageBuilder3 create() {
        MessageBuilder3 builder = new MessageBuilder3();
        builder.type_ = 6;
        // All four lists start as the shared immutable empty list, with their ownership bits
        // clear.
        List list = Collections.EMPTY_LIST;
        builder.list1_ = list;
        builder.list2_ = list;
        builder.list3_ = list;
        builder.list4_ = list;
        return builder;
    }

    @Override
    public final Key2 build() {
        MessageImpl buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new BaseException();
    }

    @Override
    public final Object clone() {
        // Copies by merging a partial build into a fresh builder; the lists end up shared, not
        // duplicated, until either side appends.
        MessageBuilder3 create = create();
        create.mergeMessage(buildPartial());
        return create;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInputReader codedInputReader, EntryRegistry entryRegistry) {
        try {
            MessageImpl partial = null;
            MessageImpl parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidMessageException) null;
                    }
                    MessageImpl.PARSER.getClass();
                    parsed = new MessageImpl(codedInputReader, entryRegistry);
                } catch (InvalidMessageException e) {
                    // InvalidMessageException carries the message read so far; it is saved for the
                    // merge below and rethrown.
                    partial = (MessageImpl) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // Keep whatever was parsed before the failure
                if (partial != null) {
                    mergeMessage(partial);
                }
                throw e;
            }
            mergeMessage(parsed);
            return this;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any throwable, checked ones included, unchanged and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final MessageBuilderBase mergeFrom(AbstractMessage abstractMessage) {
        mergeMessage((MessageImpl) abstractMessage);
        return this;
    }

    public final MessageImpl buildPartial() {
        MessageImpl messageImpl = new MessageImpl(this);
        int i = this.bits;
        // Only bit 1 carries over, telling the message that type_ was explicitly set.
        int i2 = ((i & 1) == 1 ? 1 : 0) | 0;
        messageImpl.type_ = this.type_;
        // Tests the snapshot in i; wrapping the list and clearing bit 2 means this builder no
        // longer owns a mutable copy, so builder and message can share it and the next merge must
        // copy first.
        if ((i & 2) == 2) {
            this.list1_ = Collections.unmodifiableList(this.list1_);
            this.bits &= -3;
        }
        messageImpl.list1_ = this.list1_;
        if ((i & 4) == 4) {
            this.list2_ = Collections.unmodifiableList(this.list2_);
            this.bits &= -5;
        }
        messageImpl.list2_ = this.list2_;
        if ((i & 8) == 8) {
            this.list3_ = Collections.unmodifiableList(this.list3_);
            this.bits &= -9;
        }
        messageImpl.list3_ = this.list3_;
        if ((i & 16) == 16) {
            this.list4_ = Collections.unmodifiableList(this.list4_);
            this.bits &= -17;
        }
        messageImpl.list4_ = this.list4_;
        messageImpl.bitField = i2;
        return messageImpl;
    }

    public final void mergeMessage(MessageImpl messageImpl) {
        if (messageImpl == MessageImpl.DEFAULT_INSTANCE) {
            return;
        }
        // type_ is taken only when the source marks it set; otherwise this builder keeps its own.
        if ((messageImpl.bitField & 1) != 0) {
            int i = messageImpl.type_;
            this.bits |= 1;
            this.type_ = i;
        }
        if (!messageImpl.list1_.isEmpty()) {
            // When this list is empty the incoming one is adopted by reference with bit 2 cleared;
            // otherwise it is copied into an ArrayList once and appended, e.g. [a] merged with [b,
            // c] gives [a, b, c].
            if (this.list1_.isEmpty()) {
                this.list1_ = messageImpl.list1_;
                this.bits &= -3;
            } else {
                if ((this.bits & 2) != 2) {
                    this.list1_ = new ArrayList(this.list1_);
                    this.bits |= 2;
                }
                this.list1_.addAll(messageImpl.list1_);
            }
        }
        if (!messageImpl.list2_.isEmpty()) {
            if (this.list2_.isEmpty()) {
                this.list2_ = messageImpl.list2_;
                this.bits &= -5;
            } else {
                if ((this.bits & 4) != 4) {
                    this.list2_ = new ArrayList(this.list2_);
                    this.bits |= 4;
                }
                this.list2_.addAll(messageImpl.list2_);
            }
        }
        if (!messageImpl.list3_.isEmpty()) {
            if (this.list3_.isEmpty()) {
                this.list3_ = messageImpl.list3_;
                this.bits &= -9;
            } else {
                if ((this.bits & 8) != 8) {
                    this.list3_ = new ArrayList(this.list3_);
                    this.bits |= 8;
                }
                this.list3_.addAll(messageImpl.list3_);
            }
        }
        if (!messageImpl.list4_.isEmpty()) {
            if (this.list4_.isEmpty()) {
                this.list4_ = messageImpl.list4_;
                this.bits &= -17;
            } else {
                if ((this.bits & 16) != 16) {
                    this.list4_ = new ArrayList(this.list4_);
                    this.bits |= 16;
                }
                this.list4_.addAll(messageImpl.list4_);
            }
        }
        mergeExtensions(messageImpl);
        this.unknownFields = this.unknownFields.merge(messageImpl.unknownFields);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
