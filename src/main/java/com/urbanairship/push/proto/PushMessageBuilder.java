package com.urbanairship.push.proto;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builder for one PushMessage with two repeated PushPayload lists, entries and extraEntries. Once
 * the message is built, this builder can no longer be used.
 */
public final class PushMessageBuilder
        extends com.google.a.k {

    private PushMessage message;

    private PushMessageBuilder() {
    }

    static PushMessageBuilder create() {
        PushMessageBuilder builder = new PushMessageBuilder();
        builder.message = new PushMessage();
        return builder;
    }

    /**
     * Works like buildPartial, but an incomplete message is thrown as the checked com.google.a.n
     * instead of being returned.
     */
    final PushMessage buildChecked() throws com.google.a.n {
        if (!isInitialized()) {
            throw a(message).a();
        }
        return buildPartial();
    }

    @Override
    public com.google.a.b a() {
        return copy();
    }

    @Override
    public com.google.a.b a(com.google.a.f input,
                                          com.google.a.i extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * Appends other's entries and extraEntries after the current ones. Duplicates are kept. The
     * default instance is skipped because it adds nothing.
     */
    public PushMessageBuilder mergeFrom(PushMessage other) {
        if (other != PushMessage.getDefaultInstance()) {
            if (!other.entries.isEmpty()) {
                // While the list is empty it is replaced by a fresh ArrayList, so a shared empty
                // or read-only list is never written to.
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
        // Same rule as in mergeFrom: an empty list is replaced before the first add, so a shared
        // empty list stays untouched.
        if (message.entries.isEmpty()) {
            message.entries = new ArrayList<PushPayload>();
        }
        message.entries.add(value);
        return this;
    }

    @Override
    public com.google.a.k b() {
        return copy();
    }

    @Override
    public com.google.a.p b(com.google.a.f input, com.google.a.i extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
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

    public PushMessageBuilder copy() {
        return create().mergeFrom(message);
    }

    public PushMessageBuilder mergeFromStream(com.google.a.f input,
                                                            com.google.a.i extensionRegistry) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unknown tags go to the base class. A false return ends the message, as tag 0
                    // does.
                    if (!a(input, extensionRegistry,
                            tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited entry. Tag 18 is (2 << 3)
                // | 2, field 2 into extraEntries.
                case 10: {
                    PushPayloadBuilder subBuilder =
                            PushPayload.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    // This uses buildPartial, so a payload missing title or body is still added.
                    addEntry(subBuilder.buildPartial());
                    break;
                }
                case 18: {
                    PushPayloadBuilder subBuilder =
                            PushPayload.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    addExtraEntry(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }

    @Override
    public Object clone() {
        return copy();
    }

    public boolean isInitialized() {
        return message.isInitialized();
    }

    public PushMessage buildPartial() {
        if (message == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Lists are wrapped read-only before hand-off. Collections.EMPTY_LIST is already immutable
        // and is left as it is.
        if (message.entries != Collections.EMPTY_LIST) {
            message.entries =
                    Collections.unmodifiableList(message.entries);
        }
        if (message.extraEntries != Collections.EMPTY_LIST) {
            message.extraEntries =
                    Collections.unmodifiableList(message.extraEntries);
        }
        PushMessage returnMe = message;
        // Dropping the reference keeps the builder from changing the returned message. Any later
        // call on this builder finds null.
        message = null;
        return returnMe;
    }
}
