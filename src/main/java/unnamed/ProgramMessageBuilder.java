/*
 * Builds ProgramMessage instances in the protobuf-builder style. It holds three sub-messages and a
 * repeated item list. bitField records which sub-messages have been set, and whether items is a
 * private mutable copy that the builder may append to. mergeMessage folds another message in field
 * by field. buildPartial copies the builder's fields into a new message without checking it, and
 * build adds the isInitialized check on top. mergeFrom parses from a reader and merges the result;
 * on a parse error it merges whatever was read before rethrowing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProgramMessageBuilder extends AbstractBuilder {
    /**
     * Bit 1 means kindA is set, bit 2 means kindB, bit 4 means kindC. Bit 8 means items is an
     * ArrayList owned by this builder.
     */
    public int bitField;
    public ProtoRecord kindA;
    public ProtoList kindB;
    public ProtoOption kindC;
    /**
     * The list may be the shared empty list or one borrowed from another message. It is only
     * appended to after being copied under bit 8.
     */
    public List items;

    public static ProgramMessageBuilder create() {
        ProgramMessageBuilder builder = new ProgramMessageBuilder();
        // A new builder starts from the default instances and the empty list, with no bits set.
        builder.kindA = ProtoRecord.DEFAULT_INSTANCE;
        builder.kindB = ProtoList.DEFAULT_INSTANCE;
        builder.kindC = ProtoOption.DEFAULT_INSTANCE;
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final Key2 build() {
        ProgramMessage message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        // BaseException is thrown whenever the partially built message reports that it is not
        // initialized.
        throw new BaseException();
    }

    @Override
    public final Object clone() {
        // buildPartial freezes items and clears bit 8. The clone and the original then share an
        // unmodifiable list until either one copies it on its next append.
        ProgramMessageBuilder b = create();
        b.mergeMessage(buildPartial());
        return b;
    }

    @Override
    public final MessageType mergeFrom(CodedInputReader codedInputReader, EntryRegistry entryRegistry) throws InvalidMessageException {
        ProgramMessage programMessage = null;
        try {
            try {
                ProgramMessage.PARSER.getClass();
                ProgramMessage programMessage2 = new ProgramMessage(codedInputReader, entryRegistry);
                mergeMessage(programMessage2);
                return this;
            } catch (InvalidMessageException e) {
                // The partially parsed message is taken from the exception so the outer catch can
                // merge the fields read before the failure, and then rethrow.
                programMessage = (ProgramMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (programMessage != null) {
                mergeMessage(programMessage);
            }
            throw th;
        }
    }

    @Override
    public final MessageType mergeFrom(AbstractMessage abstractMessage) {
        mergeMessage((ProgramMessage) abstractMessage);
        return this;
    }

    public final ProgramMessage buildPartial() {
        ProgramMessage programMessage = new ProgramMessage(this);
        int i = this.bitField;
        // Only bits 1, 2 and 4 carry over into the message; bit 8 is internal to the builder. For
        // example, a builder bitField of 13 (1|4|8) gives a message bitField of 5.
        int i2 = (i & 1) == 1 ? 1 : 0;
        programMessage.kindA = this.kindA;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        programMessage.kindB = this.kindB;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        programMessage.kindC = this.kindC;
        if ((i & 8) == 8) {
            // The list is wrapped as unmodifiable and bit 8 is cleared. The built message and the
            // builder now share the wrapper, and any later append in the builder copies it first.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -9;
        }
        programMessage.items = this.items;
        programMessage.bitField = i2;
        return programMessage;
    }

    public final void mergeMessage(ProgramMessage other) {
        // Merging the default instance does nothing; this is checked by identity.
        if (other == ProgramMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            ProtoRecord otherKind = other.kindA;
            ProtoRecord selfKind;
            // If kindA is unset here, or still the default, the other record simply replaces it.
            // Otherwise both records go into a MessageBuilder, this one first and then the other,
            // and the built record replaces kindA.
            if ((this.bitField & 1) != 1 || (selfKind = this.kindA) == ProtoRecord.DEFAULT_INSTANCE) {
                this.kindA = otherKind;
            } else {
                MessageBuilder mb = new MessageBuilder(3);
                mb.elements = StringBuilderUtils.EMPTY;
                mb.addElement(selfKind);
                mb.addElement(otherKind);
                this.kindA = mb.buildRecord();
            }
            this.bitField |= 1;
        }
        if ((other.bitField & 2) == 2) {
            ProtoList otherKind2 = other.kindB;
            ProtoList selfKind2;
            if ((this.bitField & 2) != 2 || (selfKind2 = this.kindB) == ProtoList.DEFAULT_INSTANCE) {
                this.kindB = otherKind2;
            } else {
                // kindB follows the same rule, combining the two lists' elements with this one's
                // first.
                MessageBuilder mb2 = new MessageBuilder(1);
                mb2.elements = Collections.EMPTY_LIST;
                mb2.addElements(selfKind2);
                mb2.addElements(otherKind2);
                this.kindB = mb2.buildList();
            }
            this.bitField |= 2;
        }
        if ((other.bitField & 4) == 4) {
            ProtoOption otherKind3 = other.kindC;
            ProtoOption selfKind3;
            if ((this.bitField & 4) != 4 || (selfKind3 = this.kindC) == ProtoOption.DEFAULT_INSTANCE) {
                this.kindC = otherKind3;
            } else {
                // kindC is combined through a ProtoOptionBuilder that merges this option first and
                // then the other.
                ProtoOptionBuilder b = ProtoOptionBuilder.create();
                b.mergeMessage(selfKind3);
                b.mergeMessage(otherKind3);
                this.kindC = b.buildPartial();
            }
            this.bitField |= 4;
        }
        if (!other.items.isEmpty()) {
            // When the builder has no items of its own, it adopts the other list's reference
            // without copying and clears bit 8 so that a later append copies it. Otherwise it
            // makes sure it owns an ArrayList and appends. For example, [a] merged with [b, c]
            // gives [a, b, c].
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= -9;
            } else {
                if ((this.bitField & 8) != 8) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 8;
                }
                this.items.addAll(other.items);
            }
        }
        mergeExtensionFields(other);
        // Unknown fields are concatenated with this builder's bytes first and the other message's
        // bytes after them.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
