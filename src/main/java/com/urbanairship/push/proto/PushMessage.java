/*
 * A protobuf-lite message holding two lists of PushPayload, written as field 1 entries followed by
 * field 2 extraEntries. Instances come from PushMessageBuilder through newBuilder, toBuilder or
 * parseFrom; the lists are package-visible and start as the shared empty list. getSerializedSize
 * sums each payload's framed size once and caches it, and writeTo relies on that cache, so the
 * lists must not change after the first size is taken.
 */
package com.urbanairship.push.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with two repeated PushPayload fields, entries (field 1) and extraEntries (field 2). It is
 * initialized when every payload in both lists is complete.
 */
public final class PushMessage
        extends GeneratedMessageLite {

    /**
     * The shared default returned by both default-instance getters; its lists stay empty.
     */
    private static final PushMessage defaultInstance =
            new PushMessage(true);
    static {
        ProtoDescriptors.init();
        defaultInstance.initFields();
    }

    PushMessage() {
        initFields();
    }

    /**
     * Skips initFields so the static default can be created before the static block runs
     * ProtoDescriptors.init.
     */
    private PushMessage(boolean noInit) {
    }

    public static PushMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static PushMessageBuilder newBuilder() {
        return PushMessageBuilder.create();
    }

    public PushMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public PushMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    public PushMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Collections.emptyList is immutable, so these lists must be replaced, not added to.
     */
    List<PushPayload> entries = Collections.emptyList();

    List<PushPayload> extraEntries = Collections.emptyList();

    /**
     * -1 means not yet computed. The value is cached on the first getSerializedSize() and never
     * reset afterwards.
     */
    private int sizeCache = -1;

    private void initFields() {
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache of this message and its payloads before writing.
        getSerializedSize();
        // All entries go out as field 1 before any extraEntries go out as field 2.
        for (PushPayload entry : entries) {
            output.writeMessage(1, entry);
        }
        for (PushPayload entry : extraEntries) {
            output.writeMessage(2, entry);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = sizeCache;
        if (size == -1) {
            size = 0;
            for (PushPayload entry : entries) {
                // computeMessageSize counts the tag, the length prefix and the payload: a 20-byte
                // payload in field 1 takes 1 + 1 + 20 = 22 bytes.
                size += CodedOutputStream.computeMessageSize(1, entry);
            }
            for (PushPayload entry : extraEntries) {
                size += CodedOutputStream.computeMessageSize(2, entry);
            }
            sizeCache = size;
        }
        return size;
    }

    /**
     * With both lists empty nothing is checked, so the default instance counts as initialized.
     */
    public final boolean isInitialized() {
        for (PushPayload entry : entries) {
            if (!entry.isInitialized()) {
                return false;
            }
        }
        for (PushPayload entry : extraEntries) {
            if (!entry.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses data and throws InvalidProtocolBufferException when a payload lacks its title or body.
     */
    public static PushMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        // Parsing goes through a fresh builder, and buildChecked refuses a result that
        // isInitialized rejects.
        return newBuilder()
                .mergeFrom(data).buildChecked();
    }
}
