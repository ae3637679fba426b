/*
 * Maps between the wire number and the constant: getNumber gives 1 for REGISTER, and forNumber
 * scans values(), so forNumber(1) is REGISTER and forNumber(2) is null.
 */
package com.urbanairship.push.proto;

/**
 * Value of PushRegistration's type field. getNumber is the number sent on the wire.
 */
public enum RegistrationType {
    REGISTER(1);

    private final int number;

    RegistrationType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns null for a number that names no type, so the parser can skip it.
     */
    public static RegistrationType forNumber(int number) {
        for (RegistrationType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
