/*
 * Holds a protobuf-lite message with extension support. The parsing constructor reads wire tags
 * into typed fields, getSerializedSize computes and caches the encoded length, and writeTo emits
 * the fields in ascending field-number order, then extensions, then preserved unknown bytes.
 * Singular fields record presence in bitField. Repeated fields start as a shared empty list, get a
 * private ArrayList on their first append, and are wrapped read-only when parsing ends. writeTo
 * depends on getSerializedSize having filled packedSizeCache, which is the payload length for
 * packed field 11, so writeTo calls it first. isInitialized requires field 2 and every present
 * nested message to be initialized, and caches its answer.
 */
package app.proto.model;

import decoding.CodedInput;
import encoding.CodedOutput;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import protolite.ByteOutput;
import protolite.ByteSequence;
import protolite.ExtensibleMessage;
import protolite.ExtensionTable;
import protolite.Message;
import protolite.MessageBuilder;
import writer.ExtensionWriter;

public final class ProtoMessage extends ExtensibleMessage {
    public static final MessageParser PARSER = new MessageParser(10);
    /**
     * Shared empty message returned by getDefaultInstanceForType. The no-argument constructor
     * leaves its reference fields null, so the static block below fills them.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * Repeated int32 field 11. Parsing accepts tag 88 (one varint) or tag 90 (a packed run), and
     * writeTo always writes it packed.
     */
    public List fieldEleven;
    public List fieldFour;
    public BitSetConverter fieldFive;
    public int fieldNine;
    public int fieldOne;
    public List fieldSix;
    public BitSetConverter fieldThree;
    /**
     * Repeated int32 field 31. Parsing accepts tag 248 or packed tag 250, but writeTo writes one
     * tagged value per element.
     */
    public List fieldThirtyOne;
    public EntryListMessage fieldThirtyTwo;
    public int fieldTwo;
    /**
     * Bytes of tags this class does not recognise. Parsing captures them, and writeTo appends them
     * unchanged at the end so they survive a round trip.
     */
    public final ByteSequence unknownFields;
    /**
     * Presence bits for singular fields: 1 fieldNine, 2 fieldOne, 4 fieldTwo, 8 fieldThree, 16
     * fieldSeven, 32 fieldFive, 64 fieldEight, 128 fieldThirty, 256 fieldThirtyTwo. Size, write
     * and isInitialized skip any field whose bit is clear.
     */
    public int bitField;
    public int fieldEight;
    public List fieldTen;
    public FlagKey fieldThirty;
    public List fieldThirtyThree;
    public int fieldSeven;
    /**
     * -1 means not yet checked, 0 means known uninitialized and 1 means known initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; after that it holds the cached total.
     */
    public int memoizedSize;
    /**
     * Byte length of field 11's packed values. getSerializedSize sets it and writeTo reads it; it
     * is -1 until the message has been sized.
     */
    public int packedSizeCache;

    static {
        // Without this, the default instance's lists and message fields would stay null, and
        // getSerializedSize, which calls size() on every list, would throw NullPointerException.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Does not call initFields, so reference fields stay null until something sets them.
     */
    public ProtoMessage() {
        this.packedSizeCache = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    /**
     * Takes the unknown bytes collected by the builder. The caches start at -1, so size and
     * initialization are computed on first use.
     */
    public ProtoMessage(ProtoMessageBuilder builder) {
        super(builder);
        this.packedSizeCache = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Parses one message from input. Each tag is the field number shifted left by 3, plus the wire
     * type. For example, 26 is field 3 with type 2 (length-delimited), and 88 is field 11 with
     * type 0 (varint). Reading stops on tag 0, or when parseUnknownField returns false.
     */
    public ProtoMessage(CodedInput input, ExtensionTable extensionRegistry) {
        this.packedSizeCache = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        try {
            // Defaults go in first, so fields absent from the input keep the values that
            // initFields gives.
            initFields();
            // Unknown tags are copied through output into this buffer, and the buffer becomes
            // unknownFields when parsing ends, whether it succeeds or fails.
            ByteOutput newOutput = new ByteOutput();
            CodedOutput output = CodedOutput.newInstance(newOutput, 1);
            boolean done = false;
            // Local bit per repeated field, marking that the field now owns a fresh ArrayList: 32
            // fieldFour, 256 fieldTen, 512 fieldEleven, 1024 fieldSix, 4096 fieldThirtyOne, 16384
            // fieldThirtyThree. These bits are separate from bitField.
            int mutableBitField = 0;
            while (!done) {
                try {
                    try {
                        // Lets the checked catch clauses below compile.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        EntryListMessageBuilder listBuilder = null;
                        FlagKeyBuilder flagKeyBuilder = null;
                        BitSetConverterBuilder subBuilder = null;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // Scalar fields keep the last value seen and set their presence
                                // bit, so a repeated tag 8 overwrites fieldOne.
                                this.bitField |= 2;
                                this.fieldOne = input.readInt32();
                                break;
                            case 16:
                                this.bitField |= 4;
                                this.fieldTwo = input.readInt32();
                                break;
                            case 26: {
                                // A second occurrence of field 3 is merged into the value already
                                // read instead of replacing it. A first occurrence just stores the
                                // parsed message.
                                if ((this.bitField & 8) == 8) {
                                    subBuilder = BitSetConverter.newBuilder(this.fieldThree);
                                }
                                BitSetConverter parsedThree = (BitSetConverter) input.readMessage(BitSetConverter.PARSER, extensionRegistry);
                                this.fieldThree = parsedThree;
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(parsedThree);
                                    this.fieldThree = subBuilder.build();
                                }
                                this.bitField |= 8;
                                break;
                            }
                            case 34:
                                // The field still holds the shared EMPTY_LIST from initFields,
                                // which cannot take adds, so the first element swaps in a new
                                // ArrayList.
                                if ((mutableBitField & 32) != 32) {
                                    this.fieldFour = new ArrayList<>();
                                    mutableBitField |= 32;
                                }
                                this.fieldFour.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                                break;
                            case 42: {
                                if ((this.bitField & 32) == 32) {
                                    subBuilder = BitSetConverter.newBuilder(this.fieldFive);
                                }
                                BitSetConverter parsedFive = (BitSetConverter) input.readMessage(BitSetConverter.PARSER, extensionRegistry);
                                this.fieldFive = parsedFive;
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(parsedFive);
                                    this.fieldFive = subBuilder.build();
                                }
                                this.bitField |= 32;
                                break;
                            }
                            case 50:
                                if ((mutableBitField & 1024) != 1024) {
                                    this.fieldSix = new ArrayList<>();
                                    mutableBitField |= 1024;
                                }
                                this.fieldSix.add(input.readMessage(ElementMessage.PARSER, extensionRegistry));
                                break;
                            case 56:
                                this.bitField |= 16;
                                this.fieldSeven = input.readInt32();
                                break;
                            case 64:
                                this.bitField |= 64;
                                this.fieldEight = input.readInt32();
                                break;
                            case 72:
                                this.bitField |= 1;
                                this.fieldNine = input.readInt32();
                                break;
                            case 82:
                                if ((mutableBitField & 256) != 256) {
                                    this.fieldTen = new ArrayList<>();
                                    mutableBitField |= 256;
                                }
                                this.fieldTen.add(input.readMessage(BitSetConverter.PARSER, extensionRegistry));
                                break;
                            case 88:
                                if ((mutableBitField & 512) != 512) {
                                    this.fieldEleven = new ArrayList<>();
                                    mutableBitField |= 512;
                                }
                                this.fieldEleven.add(Integer.valueOf(input.readInt32()));
                                break;
                            case 90: {
                                // Packed form: the length prefix bounds the reads, and every
                                // varint inside the bound is one element. A zero-length run
                                // creates no list. popLimit restores the enclosing limit so later
                                // tags are read normally.
                                int limit = input.pushLimit(input.readInt32());
                                if ((mutableBitField & 512) != 512 && input.getBytesUntilLimit() > 0) {
                                    this.fieldEleven = new ArrayList<>();
                                    mutableBitField |= 512;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.fieldEleven.add(Integer.valueOf(input.readInt32()));
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 242 is field 30 (30 << 3 | 2). It is merged like field 3 when it
                            // appears more than once.
                            case 242: {
                                if ((this.bitField & 128) == 128) {
                                    flagKeyBuilder = FlagKey.newBuilder(this.fieldThirty);
                                }
                                FlagKey parsedThirty = (FlagKey) input.readMessage(FlagKey.PARSER, extensionRegistry);
                                this.fieldThirty = parsedThirty;
                                if (flagKeyBuilder != null) {
                                    flagKeyBuilder.mergeFrom(parsedThirty);
                                    this.fieldThirty = flagKeyBuilder.build();
                                }
                                this.bitField |= 128;
                                break;
                            }
                            case 248:
                                if ((mutableBitField & 4096) != 4096) {
                                    this.fieldThirtyOne = new ArrayList<>();
                                    mutableBitField |= 4096;
                                }
                                this.fieldThirtyOne.add(Integer.valueOf(input.readInt32()));
                                break;
                            case 250: {
                                // Same packed handling as field 11, here for field 31 (tag 250 =
                                // 31 << 3 | 2).
                                int limit = input.pushLimit(input.readInt32());
                                if ((mutableBitField & 4096) != 4096 && input.getBytesUntilLimit() > 0) {
                                    this.fieldThirtyOne = new ArrayList<>();
                                    mutableBitField |= 4096;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.fieldThirtyOne.add(Integer.valueOf(input.readInt32()));
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 258: {
                                if ((this.bitField & 256) == 256) {
                                    // The builder is created directly with an empty entry list,
                                    // and the existing value is then merged in. The newly parsed
                                    // value is merged on top of that.
                                    listBuilder = new EntryListMessageBuilder(0);
                                    listBuilder.entries = Collections.EMPTY_LIST;
                                    listBuilder.mergeFrom(this.fieldThirtyTwo);
                                }
                                EntryListMessage parsedThirtyTwo = (EntryListMessage) input.readMessage(EntryListMessage.PARSER, extensionRegistry);
                                this.fieldThirtyTwo = parsedThirtyTwo;
                                if (listBuilder != null) {
                                    listBuilder.mergeFrom(parsedThirtyTwo);
                                    this.fieldThirtyTwo = listBuilder.build();
                                }
                                this.bitField |= 256;
                                break;
                            }
                            case 266:
                                if ((mutableBitField & 16384) != 16384) {
                                    this.fieldThirtyThree = new ArrayList<>();
                                    mutableBitField |= 16384;
                                }
                                this.fieldThirtyThree.add(input.readMessage(ConfigKey.PARSER, extensionRegistry));
                                break;
                            default:
                                // Tags not listed above are handed to parseUnknownField together
                                // with output, so their bytes can be kept.
                                if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        invalidProtocolBufferException.a = this;
                        throw invalidProtocolBufferException;
                    } catch (IOException e) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException with
                        // the same message, so callers see a single exception type.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // On any failure, the same finishing steps as on success run before the error
                    // is rethrown: lists are made read-only, unknown bytes are kept and extensions
                    // are made immutable. This leaves the instance consistent.
                    if ((mutableBitField & 32) == 32) {
                        this.fieldFour = DesugarCollections.unmodifiableList(this.fieldFour);
                    }
                    if ((mutableBitField & 1024) == 1024) {
                        this.fieldSix = DesugarCollections.unmodifiableList(this.fieldSix);
                    }
                    if ((mutableBitField & 256) == 256) {
                        this.fieldTen = DesugarCollections.unmodifiableList(this.fieldTen);
                    }
                    if ((mutableBitField & 512) == 512) {
                        this.fieldEleven = DesugarCollections.unmodifiableList(this.fieldEleven);
                    }
                    if ((mutableBitField & 4096) == 4096) {
                        this.fieldThirtyOne = DesugarCollections.unmodifiableList(this.fieldThirtyOne);
                    }
                    if ((mutableBitField & 16384) == 16384) {
                        this.fieldThirtyThree = DesugarCollections.unmodifiableList(this.fieldThirtyThree);
                    }
                    try {
                        // Lets the checked catch clause below compile.
                        if (false) {
                            throw (IOException) null;
                        }
                        // A flush failure is ignored. The finally block still keeps whatever bytes
                        // reached newOutput.
                        output.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = newOutput.toByteSequence();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end of input: only the lists this parse created are wrapped read-only, and
            // fields never seen keep the shared empty list.
            if ((mutableBitField & 32) == 32) {
                this.fieldFour = DesugarCollections.unmodifiableList(this.fieldFour);
            }
            if ((mutableBitField & 1024) == 1024) {
                this.fieldSix = DesugarCollections.unmodifiableList(this.fieldSix);
            }
            if ((mutableBitField & 256) == 256) {
                this.fieldTen = DesugarCollections.unmodifiableList(this.fieldTen);
            }
            if ((mutableBitField & 512) == 512) {
                this.fieldEleven = DesugarCollections.unmodifiableList(this.fieldEleven);
            }
            if ((mutableBitField & 4096) == 4096) {
                this.fieldThirtyOne = DesugarCollections.unmodifiableList(this.fieldThirtyOne);
            }
            if ((mutableBitField & 16384) == 16384) {
                this.fieldThirtyThree = DesugarCollections.unmodifiableList(this.fieldThirtyThree);
            }
            try {
                // Lets the checked catch clause below compile.
                if (false) {
                    throw (IOException) null;
                }
                output.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = newOutput.toByteSequence();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Rethrows the error unchanged, including checked exceptions, which the constructor
            // does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sets each data field to its default: fieldOne and fieldNine to 6, the other ints to 0,
     * message fields to their type's default instance, and lists to the shared EMPTY_LIST.
     * bitField is not touched, so no field is marked present.
     */
    public final void initFields() {
        this.fieldOne = 6;
        this.fieldNine = 6;
        this.fieldTwo = 0;
        BitSetConverter defaultThree = BitSetConverter.DEFAULT_INSTANCE;
        this.fieldThree = defaultThree;
        this.fieldSeven = 0;
        // fieldFive gets the same BitSetConverter.DEFAULT_INSTANCE as fieldThree.
        BitSetConverter defaultFive = defaultThree;
        List emptyList = Collections.EMPTY_LIST;
        this.fieldFour = emptyList;
        this.fieldFive = defaultFive;
        this.fieldEight = 0;
        this.fieldTen = emptyList;
        this.fieldEleven = emptyList;
        this.fieldSix = emptyList;
        this.fieldThirty = FlagKey.DEFAULT_INSTANCE;
        this.fieldThirtyOne = emptyList;
        this.fieldThirtyTwo = EntryListMessage.DEFAULT_INSTANCE;
        this.fieldThirtyThree = emptyList;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // After the first call the cached size is returned, so changes made to the public fields
        // later are not reflected.
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        int bits = this.bitField;
        // A singular field counts only when its presence bit is set. Repeated fields count once
        // per element, whatever bitField holds.
        if ((bits & 2) == 2) {
            size = 0 + CodedOutput.computeInt32Size(1, this.fieldOne);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutput.computeInt32Size(2, this.fieldTwo);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutput.computeMessageSize(3, this.fieldThree);
        }
        int i = 0;
        while (i < this.fieldFour.size()) {
            size += CodedOutput.computeMessageSize(4, (Message) this.fieldFour.get(i));
            i++;
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutput.computeMessageSize(5, this.fieldFive);
        }
        int j = 0;
        while (j < this.fieldSix.size()) {
            size += CodedOutput.computeMessageSize(6, (Message) this.fieldSix.get(j));
            j++;
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutput.computeInt32Size(7, this.fieldSeven);
        }
        if ((this.bitField & 64) == 64) {
            size += CodedOutput.computeInt32Size(8, this.fieldEight);
        }
        if ((this.bitField & 1) == 1) {
            size += CodedOutput.computeInt32Size(9, this.fieldNine);
        }
        int k = 0;
        while (k < this.fieldTen.size()) {
            size += CodedOutput.computeMessageSize(10, (Message) this.fieldTen.get(k));
            k++;
        }
        // Field 11 is packed: one tag and one length prefix cover all values. For [1, 300] the
        // values take 1 and 2 bytes, so dataSize is 3, and the field adds 1 tag byte (90) + 1
        // length byte + 3 = 5. An empty list adds nothing.
        int dataSize = 0;
        for (int n = 0; n < this.fieldEleven.size(); n++) {
            dataSize += CodedOutput.computeInt32SizeNoTag((Integer) this.fieldEleven.get(n));
        }
        int packedSize = size + dataSize;
        if (!this.fieldEleven.isEmpty()) {
            packedSize = packedSize + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
        }
        // Stored for writeTo, which writes this value as the packed length prefix.
        this.packedSizeCache = dataSize;
        if ((this.bitField & 128) == 128) {
            packedSize += CodedOutput.computeMessageSize(30, this.fieldThirty);
        }
        int thirtyOneDataSize = 0;
        for (int n = 0; n < this.fieldThirtyOne.size(); n++) {
            thirtyOneDataSize += CodedOutput.computeInt32SizeNoTag((Integer) this.fieldThirtyOne.get(n));
        }
        // Field 31 is written unpacked, with one tag per value. Its tag 248 (31 << 3) needs 2
        // varint bytes, hence 2 per element, so [5] adds 1 + 2 = 3.
        int totalSize = packedSize + thirtyOneDataSize + (this.fieldThirtyOne.size() * 2);
        if ((this.bitField & 256) == 256) {
            totalSize += CodedOutput.computeMessageSize(32, this.fieldThirtyTwo);
        }
        for (int n = 0; n < this.fieldThirtyThree.size(); n++) {
            totalSize += CodedOutput.computeMessageSize(33, (Message) this.fieldThirtyThree.get(n));
        }
        int withExtensions = totalSize + extensionsSerializedSize();
        // Extensions and preserved unknown bytes are part of the cached total.
        this.memoizedSize = this.unknownFields.size() + withExtensions;
        return this.memoizedSize;
    }

    /**
     * Returns the cached answer once computed. Otherwise it checks field 2 first, then each
     * present singular message and each element of the message lists, then extensions. The first
     * failure caches false.
     */
    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        int bits = this.bitField;
        // Field 2 is the only required scalar. Without presence bit 4 the message is never
        // initialized, whatever else it holds.
        if ((bits & 4) != 4) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((bits & 8) == 8 && !this.fieldThree.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        int i = 0;
        while (i < this.fieldFour.size()) {
            if (!((ItemMessage) this.fieldFour.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            i++;
        }
        if ((this.bitField & 32) == 32 && !this.fieldFive.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        int j = 0;
        while (j < this.fieldTen.size()) {
            if (!((BitSetConverter) this.fieldTen.get(j)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            j++;
        }
        int k = 0;
        while (k < this.fieldSix.size()) {
            if (!((ElementMessage) this.fieldSix.get(k)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            k++;
        }
        if ((this.bitField & 128) == 128 && !this.fieldThirty.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField & 256) == 256 && !this.fieldThirtyTwo.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        int n = 0;
        while (n < this.fieldThirtyThree.size()) {
            if (!((ConfigKey) this.fieldThirtyThree.get(n)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            n++;
        }
        // Extensions are checked last, and only after all regular fields pass.
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ProtoMessageBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // Copies this message's values into a fresh builder, so editing the builder leaves this
        // instance unchanged.
        ProtoMessageBuilder builder = ProtoMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its side effect: it fills packedSizeCache, which the field 11 length prefix
        // below needs.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Fields go out in ascending field number, and each singular field only when its presence
        // bit is set.
        if ((this.bitField & 2) == 2) {
            output.writeInt32(1, this.fieldOne);
        }
        if ((this.bitField & 4) == 4) {
            output.writeInt32(2, this.fieldTwo);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(3, this.fieldThree);
        }
        int i = 0;
        while (i < this.fieldFour.size()) {
            output.writeMessage(4, (Message) this.fieldFour.get(i));
            i++;
        }
        if ((this.bitField & 32) == 32) {
            output.writeMessage(5, this.fieldFive);
        }
        int j = 0;
        while (j < this.fieldSix.size()) {
            output.writeMessage(6, (Message) this.fieldSix.get(j));
            j++;
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(7, this.fieldSeven);
        }
        if ((this.bitField & 64) == 64) {
            output.writeInt32(8, this.fieldEight);
        }
        if ((this.bitField & 1) == 1) {
            output.writeInt32(9, this.fieldNine);
        }
        int k = 0;
        while (k < this.fieldTen.size()) {
            output.writeMessage(10, (Message) this.fieldTen.get(k));
            k++;
        }
        if (this.fieldEleven.size() > 0) {
            // 90 is the packed tag for field 11 (11 << 3 | 2). The element bytes follow without
            // tags of their own.
            output.writeRawVarint32(90);
            output.writeRawVarint32(this.packedSizeCache);
        }
        for (int n = 0; n < this.fieldEleven.size(); n++) {
            output.writeInt32NoTag((Integer) this.fieldEleven.get(n));
        }
        if ((this.bitField & 128) == 128) {
            output.writeMessage(30, this.fieldThirty);
        }
        for (int n = 0; n < this.fieldThirtyOne.size(); n++) {
            // Field 31 is written as separate tagged varints, which matches the 2 tag bytes per
            // element counted in getSerializedSize.
            output.writeInt32(31, (Integer) this.fieldThirtyOne.get(n));
        }
        if ((this.bitField & 256) == 256) {
            output.writeMessage(32, this.fieldThirtyTwo);
        }
        int m = 0;
        while (m < this.fieldThirtyThree.size()) {
            output.writeMessage(33, (Message) this.fieldThirtyThree.get(m));
            m++;
        }
        // Extensions are written through ExtensionWriter with the bound 19000, after all regular
        // fields.
        extensionWriter.writeUntil(19000, output);
        // Unknown bytes captured at parse time come last, unchanged.
        output.writeRawBytes(this.unknownFields);
    }
}
