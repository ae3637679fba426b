/*
 * Billing response codes, looked up by ordinal.
 */
package com.urbanairship.download.billing;

public enum ResponseCode {
    RESULT_OK,
    RESULT_USER_CANCELED,
    RESULT_SERVICE_UNAVAILABLE,
    RESULT_BILLING_UNAVAILABLE,
    RESULT_ITEM_UNAVAILABLE,
    RESULT_DEVELOPER_ERROR,
    RESULT_ERROR;

    public static ResponseCode fromOrdinal(int ordinal) {
        ResponseCode[] values = values();
        // Ordinals outside 0..6 become RESULT_ERROR: 2 gives RESULT_SERVICE_UNAVAILABLE, while 7
        // or -1 give RESULT_ERROR.
        return (ordinal < 0 || ordinal >= values.length) ? RESULT_ERROR : values[ordinal];
    }
}
