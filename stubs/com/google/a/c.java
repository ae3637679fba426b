// Stand-in for the push SDK's renamed protobuf-lite ByteString: holds a protobuf-java ByteString.
package com.google.a;

import com.google.protobuf.ByteString;

public class c {

    /** EMPTY. */
    public static final c a = new c(ByteString.EMPTY);

    final ByteString bytes;

    c(ByteString bytes) {
        this.bytes = bytes;
    }

    public static c copyFrom(byte[] data) {
        return new c(ByteString.copyFrom(data));
    }
}
