/*
 * Possible outcomes of a purchase.
 */
package com.urbanairship.download.billing;

public enum PurchaseState {
    PURCHASED,
    CANCELED,
    REFUNDED;

    public static PurchaseState fromOrdinal(int ordinal) {
        PurchaseState[] values = values();
        // Example: 1 gives CANCELED, and out-of-range 3 or -1 also fall back to CANCELED.
        return (ordinal < 0 || ordinal >= values.length) ? CANCELED : values[ordinal];
    }
}
