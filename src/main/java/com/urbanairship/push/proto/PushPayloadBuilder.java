package com.urbanairship.push.proto;

/**
 * Builder for a single PushPayload. After build or buildPartial, the builder holds null and every
 * further call fails.
 */
public final class PushPayloadBuilder
        extends com.google.a.k {

    private PushPayload message;

    private PushPayloadBuilder() {
    }

    static PushPayloadBuilder create() {
        PushPayloadBuilder builder = new PushPayloadBuilder();
        builder.message = new PushPayload();
        return builder;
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
     * Only fields set in other are copied, and they overwrite this builder's values. Unset fields
     * leave the current values as they are.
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

    /**
     * Null is rejected. An empty string is accepted and marks the title as set.
     */
    public PushPayloadBuilder setTitle(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.titleSet = true;
        message.title = value;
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

    public PushPayloadBuilder setBody(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.bodySet = true;
        message.body = value;
        return this;
    }

    public PushPayloadBuilder copy() {
        return create().mergeFrom(message);
    }

    public PushPayloadBuilder mergeFromStream(com.google.a.f input,
                                                            com.google.a.i extensionRegistry) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Unknown tags go to the base class. A false return stops parsing, the same as tag
                // 0.
                default: {
                    if (!a(input, extensionRegistry,
                            tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is (1 << 3) | 2, the title as field 1. Tag 18 is (2 << 3) | 2, the body
                // as field 2. A repeated tag overwrites the earlier value.
                case 10: {
                    setTitle(input.d());
                    break;
                }
                case 18: {
                    setBody(input.d());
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
        return message.isComplete();
    }

    /**
     * On a second call, message is null, so the check is skipped and buildPartial throws
     * IllegalStateException.
     */
    public PushPayload build() {
        if (message != null && !isInitialized()) {
            throw a(message);
        }
        return buildPartial();
    }

    public PushPayload buildPartial() {
        if (message == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        PushPayload returnMe = message;
        // The builder gives up the message so later setters cannot change it.
        message = null;
        return returnMe;
    }
}
