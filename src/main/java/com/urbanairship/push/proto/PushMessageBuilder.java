/*
 * Builds a PushMessage by appending PushPayload entries to two lists, entries and extraEntries.
 * Entries come from addEntry and addExtraEntry, from merging another message, or from protobuf
 * wire data, where field 1 goes to entries and field 2 to extraEntries. The builder holds one
 * mutable PushMessage. buildPartial wraps both lists as unmodifiable, hands that object out and
 * nulls the field, so each builder yields one message and later builds fail with
 * IllegalStateException. When the message reports itself uninitialized, build throws an unchecked
 * exception and buildChecked throws InvalidProtocolBufferException.
 */
package com.urbanairship.push.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class PushMessageBuilder
        extends GeneratedMessageLite.Builder<PushMessage, PushMessageBuilder> {

    /**
     * The message being filled; create() sets it, and it is null once buildPartial has handed it
     * out.
     */
    private PushMessage message;

    private PushMessageBuilder() {
    }

    /**
     * The only way to get a builder, since the constructor is private; without it message would
     * stay null and every adder would fail.
     */
    static PushMessageBuilder create() {
        PushMessageBuilder builder = new PushMessageBuilder();
        builder.message = new PushMessage();
        return builder;
    }

    public PushMessage getDefaultInstanceForType() {
        return PushMessage.getDefaultInstance();
    }

    /**
     * Works like buildPartial, but an incomplete message is thrown as the checked
     * InvalidProtocolBufferException instead of being returned.
     */
    final PushMessage buildChecked() throws InvalidProtocolBufferException {
        if (!isInitialized()) {
            throw newUninitializedMessageException(message)
                    .asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    public PushMessageBuilder mergeFrom(PushMessage other) {
        // The shared default instance is skipped by identity. Lists from other are appended after
        // the existing entries, so merging the same message twice duplicates its payloads.
        if (other != PushMessage.getDefaultInstance()) {
            if (!other.entries.isEmpty()) {
                // An empty list is replaced by a new ArrayList before adding, so the builder only
                // ever appends to a list it created itself.
                if (message.entries.isEmpty()) {
                    message.entries = new ArrayList<PushPayload>();
                }
                message.entries.addAll(other.entries);
            }
            if (!other.extraEntries.isEmpty()) {
                if (message.extraEntries.isEmpty()) {
                    message.extraEntries = new ArrayList<PushPayload>();
                }
                message.extraEntries.addAll(other.extraEntries);
            }
        }
        return this;
    }

    public PushMessageBuilder addEntry(PushPayload value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (message.entries.isEmpty()) {
            message.entries = new ArrayList<PushPayload>();
        }
        message.entries.add(value);
        return this;
    }

    public PushMessageBuilder addExtraEntry(PushPayload value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (message.extraEntries.isEmpty()) {
            message.extraEntries = new ArrayList<PushPayload>();
        }
        message.extraEntries.add(value);
        return this;
    }

    @Override
    public PushMessageBuilder clone() {
        // Copies this builder's current entries into a fresh builder. mergeFrom gives the copy its
        // own lists, so adding to one builder does not change the other.
        return create().mergeFrom(message);
    }

    @Override
    public PushMessageBuilder mergeFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry) throws IOException {
        // Reads tags until readTag returns 0 at end of input; each tag is the field number shifted
        // left three bits combined with the wire type.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unrecognised tags are passed to the library to skip; a false result ends
                    // parsing here and keeps what has been read so far.
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited PushPayload
                // read into its own builder. buildPartial accepts the payload even if its title or
                // body is missing.
                case 10: {
                    PushPayloadBuilder subBuilder =
                            PushPayload.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    addEntry(subBuilder.buildPartial());
                    break;
                }
                // Tag 18 is field 2 (2 << 3 | 2), handled the same way but appended to
                // extraEntries.
                case 18: {
                    PushPayloadBuilder subBuilder =
                            PushPayload.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    addExtraEntry(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }

    public boolean isInitialized() {
        return message.isInitialized();
    }

    public PushMessage build() {
        // When message is already null the check is skipped, so buildPartial reports the reuse as
        // IllegalStateException instead of dereferencing null.
        if (message != null && !isInitialized()) {
            throw newUninitializedMessageException(message);
        }
        return buildPartial();
    }

    public PushMessage buildPartial() {
        if (message == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // A list still equal to Collections.EMPTY_LIST is left as it is; any other list is wrapped
        // so the built message cannot be changed through it.
        if (message.entries != Collections.EMPTY_LIST) {
            message.entries =
                    Collections.unmodifiableList(message.entries);
        }
        if (message.extraEntries != Collections.EMPTY_LIST) {
            message.extraEntries =
                    Collections.unmodifiableList(message.extraEntries);
        }
        PushMessage returnMe = message;
        // Clearing the field makes this builder single-use and stops it from mutating the message
        // it just returned.
        message = null;
        return returnMe;
    }
}
