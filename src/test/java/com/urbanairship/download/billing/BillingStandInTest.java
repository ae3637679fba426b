/*
 * Runs a billing-supported check against BillingService under Robolectric. It expects the answer
 * false, delivered through BillingDispatcher to the registered listener, with no request left
 * pending. The listener records only onCheckSupported answers. clearListener runs after each test
 * so the static registration does not carry into later tests.
 */
package com.urbanairship.download.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.urbanairship.download.BillingListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The plain Application: billing needs only a context, not the app's start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingStandInTest {

    private final List<Boolean> supported = new ArrayList<Boolean>();

    private final BillingListener listener = new BillingListener() {
        @Override
        public void onResponse(BillingResponse response, ResponseCode code) {
        }

        @Override
        public void onPurchaseResponse(PurchaseState state, String orderId, String productId,
                                       long purchaseTime, String notifyId, String developerPayload) {
        }

        @Override
        public void onCheckSupported(boolean isSupported) {
            // Collects every answer so the test can assert that exactly one arrived.
            supported.add(isSupported);
        }
    };

    @After
    public void clearListener() {
        BillingDispatcher.clearListener(listener);
    }

    @Test
    public void checkSupportedGetsUnsupportedAnswerThroughDispatcher() {
        BillingService service = new BillingService(RuntimeEnvironment.getApplication());
        BillingDispatcher.setListener(listener);

        // The answer is checked with no looper step in between, so it must be delivered by the
        // time schedule returns.
        assertTrue(new CheckBillingSupportedRequest(service).schedule());

        assertEquals(1, supported.size());
        assertEquals(Boolean.FALSE, supported.get(0));
        // pendingRequests is static, so an empty queue here also means nothing carries over into
        // other tests.
        assertTrue(BillingService.pendingRequests.isEmpty());
    }
}
