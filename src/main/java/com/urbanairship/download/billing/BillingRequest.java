/*
 * Base for requests sent through the binder that BillingService holds statically. A subclass's
 * computeRequestId builds a bundle with createRequestBundle, sends it via sendRequest and returns
 * the reply's REQUEST_ID. sendNow runs that only while the binder is set and records ids of 0 or
 * more in BillingService.pendingRequests; schedule queues the request in scheduledRequests when
 * sendNow returned false but the service reports itself connected.
 */
package com.urbanairship.download.billing;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.RemoteException;

import com.urbanairship.UALog;

abstract class BillingRequest {
    protected long requestId;
    final BillingService service;
    private final int requestCode;

    public BillingRequest(BillingService service, int requestCode) {
        this.service = service;
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    protected abstract long computeRequestId() throws RemoteException;

    protected void onResult(ResponseCode responseCode) {
    }

    protected void onRemoteException(RemoteException e) {
        UALog.warn("remote billing service crashed");
        // Clearing the shared binder makes later sendNow calls return false until it is set again.
        BillingService.binder = null;
    }

    /**
     * Every exception from the binder call, including the NullPointerException of a null binder,
     * is logged and rethrown as BillingRequestException, the one checked type callers handle.
     */
    public Bundle sendRequest(Bundle request) throws BillingRequestException {
        try {
            Bundle bundle = BillingService.binder.sendBillingRequest(request);
            return bundle;
        } catch (SecurityException e) {
            UALog.error("SecurityException sending billing request: " + e.getMessage());
        } catch (BadParcelableException e) {
            UALog.error("BadParcelableException sending billing request: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            UALog.error("IllegalArgumentException sending billing request: " + e.getMessage());
        } catch (NullPointerException e) {
            UALog.error("NullPointerException sending billing request: " + e.getMessage());
        } catch (IllegalStateException e) {
            UALog.error("IllegalStateException sending billing request: " + e.getMessage());
        } catch (RuntimeException e) {
            UALog.error("RuntimeException sending billing request: " + e.getMessage());
        } catch (Exception e) {
            UALog.error("Unknown exception sending billing request: " + e.getMessage());
        }

        throw new BillingRequestException(this.service, "Failure sending billing request");
    }

    protected void checkResponse(String requestCommand, Bundle bundle) {
        // A missing RESPONSE_CODE reads as 0, which fromOrdinal maps to RESULT_OK.
        ResponseCode.fromOrdinal(bundle.getInt("RESPONSE_CODE"));
    }

    protected Bundle createRequestBundle(String command) {
        Bundle request = new Bundle();
        request.putString("BILLING_REQUEST", command);
        request.putInt("API_VERSION", 1);
        request.putString("PACKAGE_NAME", this.service.getPackageName());
        return request;
    }

    // Sends right away, or queues the request while the service is still connecting.
    public boolean schedule() {
        // Example: binder null and service connected gives a queued request and true; binder null
        // and service not connected gives false.
        boolean isScheduled = true;
        if (!sendNow()) {
            if (this.service.isConnected()) {
                BillingService.scheduledRequests.add(this);
            } else
                isScheduled = false;
        }
        return isScheduled;
    }

    public boolean sendNow() {
        boolean isSent = false;
        if (BillingService.binder != null) {
            try {
                requestId = computeRequestId();
                // A returned NO_REQUEST_ID (-1) still counts as sent, but is not stored as
                // pending.
                isSent = true;
                if (requestId >= 0)
                    BillingService.pendingRequests.put(requestId, this);
            } catch (RemoteException e) {
                onRemoteException(e);
            }
        }
        return isSent;
    }
}
