/*
 * Asks the billing binder whether billing is supported and reports the answer through
 * BillingDispatcher, using request code -1. computeRequestId sends CHECK_BILLING_SUPPORTED,
 * reports true only when the reply's RESPONSE_CODE equals RESULT_OK's ordinal (0), and returns the
 * reply's REQUEST_ID; when sending fails it reports false and returns NO_REQUEST_ID, so sendNow
 * stores nothing as pending.
 */
package com.urbanairship.download.billing;

import android.os.Bundle;

import com.urbanairship.UALog;

class CheckBillingSupportedRequest extends BillingRequest {
    @SuppressWarnings("unused") final BillingService service2;

    public CheckBillingSupportedRequest(BillingService service) {
        super(service, -1);
        this.service2 = service;
    }

    protected long computeRequestId() {
        long request;
        try {
            Bundle doRequest;

            String command = "CHECK_BILLING_SUPPORTED";
            doRequest = sendRequest(createRequestBundle(command));
            BillingDispatcher.dispatchCheckSupported(doRequest.getInt("RESPONSE_CODE") == ResponseCode.RESULT_OK.ordinal());
            request = doRequest.getLong("REQUEST_ID", BillingConstants.NO_REQUEST_ID);
        } catch (BillingRequestException e) {
            UALog.warn("checkBillingSupported failed");
            BillingDispatcher.dispatchCheckSupported(false);
            request = BillingConstants.NO_REQUEST_ID;
        }
        return request;
    }
}
