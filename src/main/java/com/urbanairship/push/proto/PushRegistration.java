/*
 * Registration message with a type enum, a device id in bytes and an optional name, serialised as
 * protobuf fields 1, 2 and 3, each only when its flag is set. PushRegistrationBuilder fills the
 * package-private fields. parseFrom runs raw bytes through that builder and rejects data lacking a
 * type or device id. getSerializedSize computes the size once, and writeTo reuses it.
 */
package com.urbanairship.push.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PushRegistration
        extends GeneratedMessageLite {

    /**
     * Shared empty instance; the static block runs ProtoDescriptors.init() and then initFields, so
     * its type is REGISTER as well.
     */
    private static final PushRegistration defaultInstance =
            new PushRegistration(true);
    static {
        ProtoDescriptors.init();
        defaultInstance.initFields();
    }

    /**
     * Used by PushRegistrationBuilder.create(); initFields gives each new instance the REGISTER
     * default type.
     */
    PushRegistration() {
        initFields();
    }

    private PushRegistration(boolean noInit) {
    }

    public static PushRegistration getDefaultInstance() {
        return defaultInstance;
    }

    public static PushRegistrationBuilder newBuilder() {
        return PushRegistrationBuilder.create();
    }

    public PushRegistration getDefaultInstanceForType() {
        return defaultInstance;
    }

    public PushRegistrationBuilder newBuilderForType() {
        return newBuilder();
    }

    public PushRegistrationBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    boolean typeSet;
    RegistrationType type;

    boolean deviceIdSet;
    /**
     * An unset device id reads as ByteString.EMPTY, and an unset name reads as the empty string.
     */
    ByteString deviceId = ByteString.EMPTY;

    boolean nameSet;
    java.lang.String name = "";

    /**
     * -1 means not yet computed. The value is cached on the first getSerializedSize() and never
     * reset afterwards.
     */
    private int memoizedSize = -1;

    private void initFields() {
        // Type defaults to REGISTER but typeSet stays false, so an unset type is neither written
        // nor counted by isInitialized.
        type = RegistrationType.REGISTER;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Fills memoizedSize before any field is written.
        getSerializedSize();
        if (isTypeSet()) {
            // The enum goes on the wire as its number from getNumber(), not as its name.
            output.writeEnum(1, getType().getNumber());
        }
        if (isDeviceIdSet()) {
            output.writeBytes(2, getDeviceId());
        }
        if (isNameSet()) {
            output.writeString(3, getName());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            if (isTypeSet()) {
                // An enum number below 128 costs one tag byte plus one varint byte, so 2 bytes.
                size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
            }
            if (isDeviceIdSet()) {
                // A 16-byte device id costs one tag byte, one length byte and 16 data bytes, so
                // 18.
                size += CodedOutputStream.computeBytesSize(2, getDeviceId());
            }
            if (isNameSet()) {
                size += CodedOutputStream.computeStringSize(3, getName());
            }
            memoizedSize = size;
        }
        return size;
    }

    public boolean isTypeSet() {
        return typeSet;
    }

    public RegistrationType getType() {
        return type;
    }

    public boolean isDeviceIdSet() {
        return deviceIdSet;
    }

    public ByteString getDeviceId() {
        return deviceId;
    }

    public boolean isNameSet() {
        return nameSet;
    }

    public java.lang.String getName() {
        return name;
    }

    public final boolean isInitialized() {
        return typeSet &&
                deviceIdSet;
    }

    /**
     * Parses data and throws InvalidProtocolBufferException when type or deviceId is missing. A
     * missing name is allowed.
     */
    public static PushRegistration parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        // The library's mergeFrom(byte[]) feeds the bytes to this builder's stream parser, and
        // buildChecked then enforces isInitialized.
        return newBuilder()
                .mergeFrom(data).buildChecked();
    }
}
