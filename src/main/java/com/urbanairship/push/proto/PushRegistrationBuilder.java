/*
 * Fills a PushRegistration from setters, from another registration or from protobuf wire data, and
 * releases it once. Every setter rejects null and sets the matching flag. Those flags decide what
 * PushRegistration serialises and whether isInitialized holds, which needs a type and a device id.
 * For an incomplete message, build throws an unchecked exception and buildChecked, used by
 * PushRegistration.parseFrom, throws InvalidProtocolBufferException. Both go through buildPartial,
 * which leaves the builder without a message.
 */
package com.urbanairship.push.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PushRegistrationBuilder
        extends GeneratedMessageLite.Builder<PushRegistration, PushRegistrationBuilder> {

    private PushRegistration message;

    private PushRegistrationBuilder() {
    }

    static PushRegistrationBuilder create() {
        PushRegistrationBuilder builder = new PushRegistrationBuilder();
        // The constructor is private, so create() is the only path that sets message; setters on a
        // builder without one would throw.
        builder.message = new PushRegistration();
        return builder;
    }

    public PushRegistration getDefaultInstanceForType() {
        return PushRegistration.getDefaultInstance();
    }

    /**
     * Used by parseFrom. An incomplete message becomes the checked InvalidProtocolBufferException
     * rather than an unchecked failure.
     */
    final PushRegistration buildChecked() throws InvalidProtocolBufferException {
        if (!isInitialized()) {
            throw newUninitializedMessageException(message)
                    .asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    public PushRegistrationBuilder setType(RegistrationType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Setting the flag is what makes the type count as present; assigning type alone would
        // not.
        message.typeSet = true;
        message.type = value;
        return this;
    }

    public PushRegistrationBuilder mergeFrom(PushRegistration other) {
        // Copies only fields flagged as set; the default instance is skipped by identity, so
        // merging it changes nothing.
        if (other != PushRegistration.getDefaultInstance()) {
            if (other.isTypeSet()) {
                setType(other.getType());
            }
            if (other.isDeviceIdSet()) {
                setDeviceId(other.getDeviceId());
            }
            if (other.isNameSet()) {
                setName(other.getName());
            }
        }
        return this;
    }

    public PushRegistrationBuilder setName(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.nameSet = true;
        message.name = value;
        return this;
    }

    public PushRegistrationBuilder setDeviceId(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.deviceIdSet = true;
        message.deviceId = value;
        return this;
    }

    @Override
    public PushRegistrationBuilder clone() {
        // A new builder holding the set fields of the current message; the ByteString and strings
        // are shared rather than copied.
        return create().mergeFrom(message);
    }

    @Override
    public PushRegistrationBuilder mergeFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry) throws IOException {
        // Loops over tags until readTag returns 0 at end of input; a field read later overwrites
        // an earlier value of the same field.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint holding the enum
                // number.
                case 8: {
                    int rawValue = input.readEnum();
                    RegistrationType value = RegistrationType.forNumber(rawValue);
                    // unknown enum numbers are skipped
                    if (value != null) {
                        // After an unknown number typeSet stays false, so buildChecked rejects the
                        // message unless another field 1 supplies a known value.
                        setType(value);
                    }
                    break;
                }
                case 18: {
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), the length-delimited device
                    // id.
                    setDeviceId(input.readBytes());
                    break;
                }
                case 26: {
                    // Tag 26 is field 3 (3 << 3 | 2), the name string.
                    setName(input.readString());
                    break;
                }
            }
        }
    }

    public boolean isInitialized() {
        return message.isInitialized();
    }

    public PushRegistration build() {
        // A null message skips the check, so buildPartial reports reuse as IllegalStateException.
        if (message != null && !isInitialized()) {
            throw newUninitializedMessageException(message);
        }
        return buildPartial();
    }

    public PushRegistration buildPartial() {
        if (message == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        PushRegistration returnMe = message;
        // Nulling the field makes the builder single-use and stops later setters from changing the
        // returned message.
        message = null;
        return returnMe;
    }
}
