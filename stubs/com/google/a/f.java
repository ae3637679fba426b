// Stand-in for the push SDK's renamed protobuf-lite CodedInputStream: hands every read on to
// protobuf-java's CodedInputStream. The callers declare no exception, so a read error is thrown
// unchecked, and b.a(byte[]) turns it back into n.
package com.google.a;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

public class f {

    private final CodedInputStream in;

    f(byte[] data) {
        in = CodedInputStream.newInstance(data);
    }

    /** readTag: 0 at the end of the data or of the current message. */
    public int a() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readString. */
    public String d() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readBytes. */
    public c e() {
        try {
            return new c(in.readBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readEnum. */
    public int f() {
        try {
            return in.readEnum();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readMessage: merges one length-delimited message into builder. */
    public void a(p builder, i extensionRegistry) {
        try {
            int oldLimit = in.pushLimit(in.readRawVarint32());
            builder.b(this, extensionRegistry);
            in.checkLastTagWas(0);
            in.popLimit(oldLimit);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** skipField: false when the tag ends a group. */
    boolean skip(int tag) {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** checkLastTagWas(0): the data must not end inside a group. */
    void end() {
        try {
            in.checkLastTagWas(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
