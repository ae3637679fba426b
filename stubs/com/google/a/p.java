// Stand-in for the push SDK's renamed protobuf-lite builder interface (MessageLite.Builder).
package com.google.a;

public interface p {

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
    p b(f input, i extensionRegistry);
}
