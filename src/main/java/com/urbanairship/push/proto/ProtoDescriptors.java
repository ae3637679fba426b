/*
 * Empty init() hook that the static initializers of PushPayload and PushRegistration call before
 * setting up their default instances.
 */
package com.urbanairship.push.proto;

public final class ProtoDescriptors {

    public static void init() {
    }
}
