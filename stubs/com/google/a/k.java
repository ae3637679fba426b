// Stand-in for the push SDK's renamed protobuf-lite generated builder base
// (GeneratedMessageLite.Builder).
package com.google.a;

public abstract class k extends b {

    /** clone. */
    public abstract k b();

    /** parseUnknownField: skips the field; false when the tag ends a group. */
    protected boolean a(f input, i extensionRegistry, int tag) {
        return input.skip(tag);
    }
}
