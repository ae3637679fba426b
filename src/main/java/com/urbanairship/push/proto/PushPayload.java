/*
 * Holds a title and a body string and serialises them as protobuf fields 1 and 2, writing only the
 * fields whose flag is set. PushPayloadBuilder fills the package-private fields; this class only
 * reads them. getSerializedSize computes the byte count once and caches it, and writeTo calls it
 * before writing.
 */
package com.urbanairship.push.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Message with title (field 1) and body (field 2). Each has its own set flag, and isInitialized
 * requires both.
 */
public final class PushPayload
        extends GeneratedMessageLite {

    /**
     * The shared empty instance is built with the no-op constructor and initialised in the static
     * block, only after ProtoDescriptors.init() has run.
     */
    private static final PushPayload defaultInstance =
            new PushPayload(true);
    static {
        ProtoDescriptors.init();
        defaultInstance.initFields();
    }

    /**
     * Used by PushPayloadBuilder.create() to get a fresh instance for the builder to fill.
     */
    PushPayload() {
        initFields();
    }

    private PushPayload(boolean noInit) {
    }

    public static PushPayload getDefaultInstance() {
        return defaultInstance;
    }

    public static PushPayloadBuilder newBuilder() {
        return PushPayloadBuilder.create();
    }

    public PushPayload getDefaultInstanceForType() {
        return defaultInstance;
    }

    public PushPayloadBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies only the set fields into a new builder; for the default instance nothing is copied
     * because mergeFrom skips it.
     */
    public PushPayloadBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    boolean titleSet;
    /**
     * An unset title reads as the empty string but is neither written nor counted as set.
     */
    java.lang.String title = "";

    boolean bodySet;
    java.lang.String body = "";

    /**
     * -1 means not yet computed. The value is computed once and never reset, so fields must not
     * change after the first getSerializedSize().
     */
    private int sizeCache = -1;

    private void initFields() {
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills sizeCache before any field is written.
        getSerializedSize();
        if (isTitleSet()) {
            output.writeString(1, getTitle());
        }
        if (isBodySet()) {
            output.writeString(2, getBody());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = sizeCache;
        if (size == -1) {
            size = 0;
            if (isTitleSet()) {
                // For title "Hi" this adds one tag byte, one length byte and two UTF-8 bytes, so
                // 4.
                size += CodedOutputStream.computeStringSize(1, getTitle());
            }
            if (isBodySet()) {
                size += CodedOutputStream.computeStringSize(2, getBody());
            }
            sizeCache = size;
        }
        return size;
    }

    public boolean isTitleSet() {
        return titleSet;
    }

    public java.lang.String getTitle() {
        return title;
    }

    public boolean isBodySet() {
        return bodySet;
    }

    public java.lang.String getBody() {
        return body;
    }

    public final boolean isInitialized() {
        return titleSet &&
                bodySet;
    }
}
