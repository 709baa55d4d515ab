/*
 * Holds a version requirement as a protobuf-style message with six optional fields: three version
 * numbers, a diagnostic level, an error code and a version kind. A bit in bitField records which
 * fields were actually present. The parsing constructor reads tagged varints until end of input.
 * It keeps every tag it does not recognise, and every enum number outside the known values, as raw
 * bytes in unknownFields. getSerializedSize caches its result. writeTo emits the present fields in
 * field-number order followed by the unknown bytes, so unrecognised data survives a round trip.
 */
package unnamed;

import java.io.IOException;

public final class VersionRequirement extends AbstractMessage {
    public static final MessageParser PARSER;
    /**
     * The default instance has bitField 0, so none of its fields are written or counted in its
     * size.
     */
    public static final VersionRequirement DEFAULT_INSTANCE;
    /**
     * Holds the raw bytes of unrecognised fields. It is set once by each constructor and is never
     * interpreted by this class.
     */
    public final ByteBlob unknownFields;
    /**
     * -1 means not yet computed, 1 means initialized, and 0 means not initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed. Once set by getSerializedSize, the cached size is returned
     * unchanged, so the fields must not change after the first size or write call.
     */
    public int memoizedSerializedSize;
    /**
     * Bit 1 is major, 2 is minor, 4 is level, 8 is patch, 16 is errorCode and 32 is versionKind.
     */
    public int bitField;
    public int major;
    public int minor;
    public DiagnosticLevel level;
    public int patch;
    public int errorCode;
    public VersionKind versionKind;

    static {
        PARSER = new MessageParser(28);
        VersionRequirement defaultInstance = new VersionRequirement();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.major = 0;
        defaultInstance.minor = 0;
        defaultInstance.level = DiagnosticLevel.ERROR;
        defaultInstance.patch = 0;
        defaultInstance.errorCode = 0;
        defaultInstance.versionKind = VersionKind.LANGUAGE_VERSION;
    }

    public VersionRequirement() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteBlob.EMPTY;
    }

    /**
     * This constructor takes only unknownFields from the builder; the other fields keep Java
     * defaults (0 or null) until they are assigned.
     */
    public VersionRequirement(VersionRequirementBuilder versionRequirementBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = versionRequirementBuilder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public VersionRequirement(CodedInputReader codedInputReader) throws InvalidMessageException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set before parsing so that absent fields read the same as in the default
        // instance.
        this.major = 0;
        this.minor = 0;
        this.level = DiagnosticLevel.ERROR;
        this.patch = 0;
        this.errorCode = 0;
        this.versionKind = VersionKind.LANGUAGE_VERSION;
        // Tags that are not recognised are re-encoded into this buffer and become unknownFields
        // when parsing ends.
        ByteOutputBuffer byteOutputBuffer = new ByteOutputBuffer();
        CodedOutputWriter codedOutputWriter = CodedOutputWriter.newInstance(byteOutputBuffer, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Each tag is fieldNumber << 3 | wireType, so 8, 16, 24, 32, 40 and 48 are
                    // fields 1 to 6 as varints. A tag of 0 means end of input.
                    int n = codedInputReader.readTag();
                    if (n != 0) {
                        if (n != 8) {
                            if (n != 16) {
                                if (n != 24) {
                                    if (n != 32) {
                                        if (n != 40) {
                                            if (n != 48) {
                                                // Any other tag is copied into the unknown-field
                                                // writer. A false result from skipField ends the
                                                // loop.
                                                if (!codedInputReader.skipField(n, codedOutputWriter)) {
                                                    done = true;
                                                }
                                            } else {
                                                // Only 0, 1 and 2 map to a VersionKind. Any other
                                                // number is written back as the raw tag and value,
                                                // and bit 32 stays clear. For example, k = 7 appends
                                                // the varints 48 and 7 to the unknown bytes.
                                                int k = codedInputReader.readInt32();
                                                VersionKind valueOf = null;
                                                if (k == 0) {
                                                    valueOf = VersionKind.LANGUAGE_VERSION;
                                                } else if (k == 1) {
                                                    valueOf = VersionKind.COMPILER_VERSION;
                                                } else if (k != 2) {
                                                    valueOf = null;
                                                } else {
                                                    valueOf = VersionKind.API_VERSION;
                                                }
                                                if (valueOf == null) {
                                                    codedOutputWriter.writeRawVarint32(n);
                                                    codedOutputWriter.writeRawVarint32(k);
                                                } else {
                                                    this.bitField |= 32;
                                                    this.versionKind = valueOf;
                                                }
                                            }
                                        } else {
                                            this.bitField |= 16;
                                            this.errorCode = codedInputReader.readInt32();
                                        }
                                    } else {
                                        this.bitField |= 8;
                                        this.patch = codedInputReader.readInt32();
                                    }
                                } else {
                                    // The level field uses the same scheme: 0 is WARNING, 1 is
                                    // ERROR, 2 is HIDDEN, and any other value is kept as unknown
                                    // bytes.
                                    int k2 = codedInputReader.readInt32();
                                    DiagnosticLevel valueOf2 = null;
                                    if (k2 == 0) {
                                        valueOf2 = DiagnosticLevel.WARNING;
                                    } else if (k2 == 1) {
                                        valueOf2 = DiagnosticLevel.ERROR;
                                    } else if (k2 != 2) {
                                        valueOf2 = null;
                                    } else {
                                        valueOf2 = DiagnosticLevel.HIDDEN;
                                    }
                                    if (valueOf2 == null) {
                                        codedOutputWriter.writeRawVarint32(n);
                                        codedOutputWriter.writeRawVarint32(k2);
                                    } else {
                                        this.bitField |= 4;
                                        this.level = valueOf2;
                                    }
                                }
                            } else {
                                this.bitField |= 2;
                                this.minor = codedInputReader.readInt32();
                            }
                        } else {
                            this.bitField |= 1;
                            this.major = codedInputReader.readInt32();
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidMessageException e) {
                    // The partially filled message is attached so that a caller can still merge
                    // the fields read before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // An I/O failure is rethrown as InvalidMessageException, carrying the same
                    // partial message.
                    InvalidMessageException invalidMessageException = new InvalidMessageException(e2.getMessage());
                    invalidMessageException.unfinishedMessage = this;
                    throw invalidMessageException;
                }
            } catch (Throwable th) {
                // On any failure the unknown bytes gathered so far are still stored before the
                // throwable is rethrown. An IOException from flush is ignored.
                try {
                    codedOutputWriter.flush();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = byteOutputBuffer.toByteString();
                }
                throw th;
            }
        }
        try {
            // On normal completion the writer is flushed so that every buffered unknown byte
            // reaches the buffer before it is captured.
            codedOutputWriter.flush();
        } catch (IOException e4) {
        } finally {
            this.unknownFields = byteOutputBuffer.toByteString();
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            // Each present field adds the size of its tag plus its varint value, for example two
            // bytes for major = 5 in field 1.
            size = 0 + CodedOutputWriter.computeInt32Size(1, this.major);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputWriter.computeInt32Size(2, this.minor);
        }
        if ((this.bitField & 4) == 4) {
            // Enum fields are sized by their number field.
            size += CodedOutputWriter.computeEnumSize(3, this.level.number);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputWriter.computeInt32Size(4, this.patch);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputWriter.computeInt32Size(5, this.errorCode);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutputWriter.computeEnumSize(6, this.versionKind.number);
        }
        // The raw unknown bytes count toward the total exactly as stored.
        int size2 = this.unknownFields.size() + size;
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final MessageType newBuilderForType() {
        VersionRequirementBuilder builder = new VersionRequirementBuilder();
        // The builder's enum defaults are set to match those of DEFAULT_INSTANCE.
        builder.level = DiagnosticLevel.ERROR;
        builder.versionKind = VersionKind.LANGUAGE_VERSION;
        return builder;
    }

    @Override
    public final MessageType toBuilder() {
        VersionRequirementBuilder builder = new VersionRequirementBuilder();
        builder.level = DiagnosticLevel.ERROR;
        builder.versionKind = VersionKind.LANGUAGE_VERSION;
        // Starts from the same defaults and then merges this message's fields into the builder.
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputWriter codedOutputWriter) {
        // Fills the size cache before writing; the returned value itself is not used here.
        getSerializedSize();
        // Only fields whose bit is set are written, in order of field number from 1 to 6.
        if ((this.bitField & 1) == 1) {
            codedOutputWriter.writeInt32(1, this.major);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputWriter.writeInt32(2, this.minor);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputWriter.writeEnum(3, this.level.number);
        }
        if ((this.bitField & 8) == 8) {
            codedOutputWriter.writeInt32(4, this.patch);
        }
        if ((this.bitField & 16) == 16) {
            codedOutputWriter.writeInt32(5, this.errorCode);
        }
        if ((this.bitField & 32) == 32) {
            codedOutputWriter.writeEnum(6, this.versionKind.number);
        }
        // The unknown bytes go last, so unrecognised tags and enum values are emitted again
        // unchanged.
        codedOutputWriter.writeRawBytes(this.unknownFields);
    }
}
