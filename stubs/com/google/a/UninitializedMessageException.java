// Stand-in for the push SDK's renamed protobuf-lite UninitializedMessageException, which the code
// reaches only through b.a(j): a message built without its required fields.
package com.google.a;

public class UninitializedMessageException extends RuntimeException {

    UninitializedMessageException(j message) {
        super(message.getClass().getSimpleName() + " is missing required fields.");
    }

    /** asInvalidProtocolBufferException. */
    public n a() {
        return new n(getMessage());
    }
}
