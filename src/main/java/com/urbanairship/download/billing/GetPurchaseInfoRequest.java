/*
 * Requests purchase details for a set of notify ids from the billing binder. computeRequestId
 * draws a fresh nonce from NonceGenerator, sends it with the ids in a GET_PURCHASE_INFORMATION
 * bundle and returns the reply's REQUEST_ID, or NO_REQUEST_ID when sending fails. On a
 * RemoteException the base handling clears the shared binder and this class also removes its nonce
 * from the issued set.
 */
package com.urbanairship.download.billing;

import android.os.Bundle;
import android.os.RemoteException;

import com.urbanairship.UALog;

class GetPurchaseInfoRequest extends BillingRequest {
    final String[] notifyIds;
    final BillingService service3;
    long nonce;

    public GetPurchaseInfoRequest(BillingService service, int requestCode, String[] notifyIds) {
        super(service, requestCode);
        this.service3 = service;
        this.notifyIds = notifyIds;
    }

    protected void onRemoteException(RemoteException e) {
        super.onRemoteException(e);
        NonceGenerator.removeNonce(this.nonce);
    }

    protected long computeRequestId() {
        long request;
        this.nonce = NonceGenerator.generateNonce();
        Bundle request_bundle = createRequestBundle("GET_PURCHASE_INFORMATION");
        request_bundle.putLong("NONCE", this.nonce);
        request_bundle.putStringArray("NOTIFY_IDS", this.notifyIds);
        try {
            Bundle doRequest = sendRequest(request_bundle);
            checkResponse("getPurchaseInformation", doRequest);
            request = doRequest.getLong("REQUEST_ID", BillingConstants.NO_REQUEST_ID);
        } catch (BillingRequestException e) {
            UALog.warn("getPurchaseInformation failed");
            request = BillingConstants.NO_REQUEST_ID;
        }
        return request;
    }
}
