// Stand-in for the push SDK's renamed protobuf-lite parse exception (InvalidProtocolBufferException).
package com.google.a;

import java.io.IOException;

public class n extends IOException {

    public n(String message) {
        super(message);
    }
}
