package com.urbanairship.push.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with two repeated PushPayload fields, entries (field 1) and extraEntries (field 2). It is
 * initialized when every payload in both lists is complete.
 */
public final class PushMessage
        extends com.google.a.j {

    private static final PushMessage defaultInstance =
            new PushMessage(true);
    static {
        ProtoDescriptors.init();
        defaultInstance.initFields();
    }

    PushMessage() {
        initFields();
    }

    private PushMessage(boolean noInit) {
    }

    public static PushMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static PushMessageBuilder newBuilder() {
        return PushMessageBuilder.create();
    }

    List<PushPayload> entries = Collections.emptyList();

    List<PushPayload> extraEntries = Collections.emptyList();

    /**
     * -1 means not yet computed. The value is cached on the first c() and never reset afterwards.
     */
    private int sizeCache = -1;

    private void initFields() {
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // Fills the size cache of this message and its payloads before writing.
        c();
        for (PushPayload entry : entries) {
            output.a(1, entry);
        }
        for (PushPayload entry : extraEntries) {
            output.a(2, entry);
        }
    }

    @Override
    public int c() {
        int size = sizeCache;
        if (size == -1) {
            size = 0;
            for (PushPayload entry : entries) {
                size += com.google.a.g.b(1, entry);
            }
            for (PushPayload entry : extraEntries) {
                size += com.google.a.g.b(2, entry);
            }
            sizeCache = size;
        }
        return size;
    }

    public final boolean isInitialized() {
        for (PushPayload entry : entries) {
            if (!entry.isComplete()) {
                return false;
            }
        }
        for (PushPayload entry : extraEntries) {
            if (!entry.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses data and throws com.google.a.n when a payload lacks its title or body.
     */
    public static PushMessage parseFrom(
            byte[] data)
            throws com.google.a.n {
        return ((PushMessageBuilder) newBuilder()
                .a(data)).buildChecked();
    }
}
