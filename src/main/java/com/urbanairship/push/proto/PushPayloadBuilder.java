/*
 * Fills a PushPayload's title and body from setters, from another payload or from protobuf wire
 * data, and hands the finished object out once. Each setter rejects null and marks its field as
 * set. That flag decides what PushPayload writes and what isInitialized tests. After buildPartial
 * the builder holds no message, so setters fail and another build throws IllegalStateException.
 */
package com.urbanairship.push.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class PushPayloadBuilder
        extends GeneratedMessageLite.Builder<PushPayload, PushPayloadBuilder> {

    private PushPayload message;

    private PushPayloadBuilder() {
    }

    static PushPayloadBuilder create() {
        PushPayloadBuilder builder = new PushPayloadBuilder();
        // The builder edits this instance directly through its package-private fields.
        builder.message = new PushPayload();
        return builder;
    }

    public PushPayload getDefaultInstanceForType() {
        return PushPayload.getDefaultInstance();
    }

    /**
     * Only fields set on other overwrite this builder's values; unset fields leave existing values
     * alone, and the default instance is skipped by identity.
     */
    public PushPayloadBuilder mergeFrom(PushPayload other) {
        if (other != PushPayload.getDefaultInstance()) {
            if (other.isTitleSet()) {
                setTitle(other.getTitle());
            }
            if (other.isBodySet()) {
                setBody(other.getBody());
            }
        }
        return this;
    }

    public PushPayloadBuilder setTitle(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Because the flag is set here, even an empty string is written and counts toward
        // isInitialized.
        message.titleSet = true;
        message.title = value;
        return this;
    }

    public PushPayloadBuilder setBody(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bodySet = true;
        message.body = value;
        return this;
    }

    @Override
    public PushPayloadBuilder clone() {
        // A fresh builder holding the set fields of the current message; the strings are shared,
        // which is harmless since they are immutable.
        return create().mergeFrom(message);
    }

    @Override
    public PushPayloadBuilder mergeFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry) throws IOException {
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), read as a string into title; a
                // repeated field 1 overwrites the earlier value.
                case 10: {
                    setTitle(input.readString());
                    break;
                }
                case 18: {
                    // Tag 18 is field 2 (2 << 3 | 2), read into body.
                    setBody(input.readString());
                    break;
                }
            }
        }
    }

    public boolean isInitialized() {
        return message.isInitialized();
    }

    public PushPayload build() {
        // A null message skips the check, so buildPartial reports the second build as
        // IllegalStateException.
        if (message != null && !isInitialized()) {
            throw newUninitializedMessageException(message);
        }
        return buildPartial();
    }

    public PushPayload buildPartial() {
        if (message == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Nulling the field makes the builder single-use and stops later setters from changing the
        // returned payload.
        PushPayload returnMe = message;
        message = null;
        return returnMe;
    }
}
