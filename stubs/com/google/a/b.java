// Stand-in for the push SDK's renamed protobuf-lite builder base (AbstractMessageLite.Builder).
package com.google.a;

import java.io.UncheckedIOException;

public abstract class b implements p {

    /** clone. */
    public abstract b a();

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
    public abstract b a(f input, i extensionRegistry);

    /** mergeFrom(byte[]): malformed or truncated data is refused with n. */
    public b a(byte[] data) throws n {
        f input = new f(data);
        try {
            a(input, new i());
            input.end();
        } catch (UncheckedIOException e) {
            throw new n(e.getCause().getMessage());
        }
        return this;
    }

    /** newUninitializedMessageException. */
    protected static UninitializedMessageException a(j message) {
        return new UninitializedMessageException(message);
    }
}
