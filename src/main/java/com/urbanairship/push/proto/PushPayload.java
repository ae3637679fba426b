package com.urbanairship.push.proto;

import java.io.IOException;

/**
 * Message with title (field 1) and body (field 2). Each has its own set flag, and isComplete
 * requires both.
 */
public final class PushPayload
        extends com.google.a.j {

    private static final PushPayload defaultInstance =
            new PushPayload(true);
    static {
        ProtoDescriptors.init();
        defaultInstance.initFields();
    }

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

    boolean titleSet;
    java.lang.String title = "";

    boolean bodySet;
    java.lang.String body = "";

    /**
     * -1 means not yet computed. The value is computed once and never reset, so fields must not
     * change after the first c().
     */
    private int sizeCache = -1;

    private void initFields() {
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // Fills the size cache before the fields are written.
        c();
        if (isTitleSet()) {
            output.a(1, getTitle());
        }
        if (isBodySet()) {
            output.a(2, getBody());
        }
    }

    @Override
    public int c() {
        int size = sizeCache;
        if (size == -1) {
            size = 0;
            if (isTitleSet()) {
                size += com.google.a.g.b(1, getTitle());
            }
            if (isBodySet()) {
                size += com.google.a.g.b(2, getBody());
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

    public final boolean isComplete() {
        // An empty string still counts as set, because only the flags are checked.
        return titleSet &&
                bodySet;
    }
}
