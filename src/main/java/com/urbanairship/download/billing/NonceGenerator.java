/*
 * Issues random 64-bit nonces from SecureRandom, recording each in a static set until removeNonce
 * drops it.
 */
package com.urbanairship.download.billing;

import java.security.SecureRandom;
import java.util.HashSet;

public class NonceGenerator {
    private static final SecureRandom random = new SecureRandom();
    private static HashSet issuedNonces = new HashSet();

    public static long generateNonce() {
        long nonce = random.nextLong();
        issuedNonces.add(Long.valueOf(nonce));
        return nonce;
    }

    public static void removeNonce(long nonce) {
        issuedNonces.remove(Long.valueOf(nonce));
    }
}
