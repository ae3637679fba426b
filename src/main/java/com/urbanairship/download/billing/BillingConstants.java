/*
 * Holds the sentinel request id, -1, used when no billing request id comes back.
 */
package com.urbanairship.download.billing;

public class BillingConstants {
    public static long NO_REQUEST_ID = -1;
}
