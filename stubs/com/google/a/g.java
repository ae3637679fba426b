// Stand-in for the push SDK's renamed protobuf-lite CodedOutputStream: hands every write and size
// on to protobuf-java's CodedOutputStream.
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public class g {

    private final CodedOutputStream out;

    g(byte[] data) {
        out = CodedOutputStream.newInstance(data);
    }

    /** writeString. */
    public void a(int field, String value) throws IOException {
        out.writeString(field, value);
    }

    /** writeEnum. */
    public void a(int field, int value) throws IOException {
        out.writeEnum(field, value);
    }

    /** writeBytes. */
    public void a(int field, c value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    /** writeMessage: length-delimited. */
    public void a(int field, j value) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(value.c());
        value.a(this);
    }

    /** computeStringSize. */
    public static int b(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /** computeEnumSize. */
    public static int b(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    /** computeBytesSize. */
    public static int b(int field, c value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    /** computeMessageSize. */
    public static int b(int field, j value) {
        int size = value.c();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }
}
