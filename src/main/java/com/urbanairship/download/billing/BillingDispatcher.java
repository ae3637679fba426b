/*
 * Hands billing events to a single static BillingListener: response results, purchase results and
 * billing-support checks, each dropped while no listener is set. setListener replaces any earlier
 * listener, and clearListener empties it whatever argument is passed; those two are synchronized,
 * while the dispatch methods read the field unlocked.
 */
package com.urbanairship.download.billing;

import android.content.Context;

import com.urbanairship.UALog;
import com.urbanairship.download.BillingListener;

public class BillingDispatcher {

    private static BillingListener listener;

    public static void dispatchResult(Context context, BillingResponse result, ResponseCode code) {
        if (listener != null) {
            listener.onResponse(result, code);
        }
    }

    /**
     * The debug line is logged even when no listener is set.
     */
    public static void dispatchPurchaseResponse(PurchaseState state, String orderId, String productId, long purchaseTime, String notifyId, String developerPayload) {
        UALog.debug("purchaseResponse");
        if (listener != null) {
            listener.onPurchaseResponse(state, orderId, productId, purchaseTime, notifyId, developerPayload);
        }
    }

    public static synchronized void setListener(BillingListener listener) {
        BillingDispatcher.listener = listener;
    }

    public static void dispatchCheckSupported(boolean supported) {
        if (listener != null) {
            listener.onCheckSupported(supported);
        }
    }

    public static synchronized void clearListener(BillingListener listener) {
        BillingDispatcher.listener = null;
    }

}
