// Stand-in for the push SDK's billing service, which binds to the app store's billing service.
// There is no store here: a created service is its own binder and answers every request with
// "billing unavailable", so nothing is supported and nothing is paid.
package com.urbanairship.download.billing;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BillingService extends ContextWrapper {

    static BillingService binder;
    static Collection<BillingRequest> scheduledRequests = new ArrayList<BillingRequest>();
    static Map<Long, BillingRequest> pendingRequests = new HashMap<Long, BillingRequest>();

    public BillingService(Context base) {
        super(base);
        binder = this;
    }

    public boolean isConnected() {
        return binder != null;
    }

    Bundle sendBillingRequest(Bundle request) {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", ResponseCode.RESULT_BILLING_UNAVAILABLE.ordinal());
        return response;
    }
}
