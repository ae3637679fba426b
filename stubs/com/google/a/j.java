// Stand-in for the push SDK's renamed protobuf-lite message base (GeneratedMessageLite): the
// messages write themselves with a(g) and size themselves with c(); protobuf-java does the encoding.
package com.google.a;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class j {

    /** writeTo: writes every set field. */
    public abstract void a(g output) throws IOException;

    /** getSerializedSize. */
    public abstract int c();

    /** The message in wire format. */
    public byte[] toByteArray() {
        byte[] data = new byte[c()];
        try {
            a(new g(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return data;
    }
}
