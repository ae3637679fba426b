/*
 * Checked exception carrying the BillingService whose billing request could not be sent.
 */
package com.urbanairship.download.billing;

class BillingRequestException extends Exception {
    final BillingService service;

    public BillingRequestException(BillingService service, String message) {
        super(message);
        this.service = service;
    }
}
