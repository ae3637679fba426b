package com.urbanairship.push.proto;

import java.io.IOException;

/**
 * Registration message with type (1), deviceId (2) and name (3). Type and deviceId are required,
 * and name is optional.
 */
public final class PushRegistration
        extends com.google.a.j {

    private static final PushRegistration defaultInstance =
            new PushRegistration(true);
    static {
        ProtoDescriptors.init();
        // The default instance is built without init. It gets its field defaults here, after
        // ProtoDescriptors.init() has run.
        defaultInstance.initFields();
    }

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

    boolean typeSet;
    RegistrationType type;

    boolean deviceIdSet;
    com.google.a.c deviceId = com.google.a.c.a;

    boolean nameSet;
    java.lang.String name = "";

    /**
     * -1 means not yet computed. The value is cached on the first c() and never reset afterwards.
     */
    private int memoizedSize = -1;

    private void initFields() {
        // Type defaults to REGISTER but typeSet stays false, so an unset type is neither written
        // nor counted by isComplete.
        type = RegistrationType.REGISTER;
    }

    @Override
    public void a(com.google.a.g output)
        throws IOException {
        // Fills the size cache before writing.
        c();
        if (isTypeSet()) {
            output.a(1, getType().getNumber());
        }
        if (isDeviceIdSet()) {
            output.a(2, getDeviceId());
        }
        if (isNameSet()) {
            output.a(3, getName());
        }
    }

    @Override
    public int c() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            if (isTypeSet()) {
                size += com.google.a.g
                        .b(1, getType().getNumber());
            }
            if (isDeviceIdSet()) {
                size += com.google.a.g
                        .b(2, getDeviceId());
            }
            if (isNameSet()) {
                size += com.google.a.g
                        .b(3, getName());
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

    public com.google.a.c getDeviceId() {
        return deviceId;
    }

    public boolean isNameSet() {
        return nameSet;
    }

    public java.lang.String getName() {
        return name;
    }

    public final boolean isComplete() {
        return typeSet &&
                deviceIdSet;
    }

    /**
     * Parses data and throws com.google.a.n when type or deviceId is missing. A missing name is
     * allowed.
     */
    public static PushRegistration parseFrom(
            byte[] data)
            throws com.google.a.n {
        return ((PushRegistrationBuilder) newBuilder()
                .a(data)).buildChecked();
    }
}
