// Stand-in for the push SDK's listener that BillingDispatcher hands billing answers to.
package com.urbanairship.download;

import com.urbanairship.download.billing.BillingResponse;
import com.urbanairship.download.billing.PurchaseState;
import com.urbanairship.download.billing.ResponseCode;

public interface BillingListener {

    void onResponse(BillingResponse response, ResponseCode code);

    void onPurchaseResponse(PurchaseState state, String orderId, String productId, long purchaseTime,
                            String notifyId, String developerPayload);

    void onCheckSupported(boolean supported);
}
