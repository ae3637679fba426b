/*
 * Holder for one purchase result: state, order id, product id, notify id, purchase time and
 * developer payload, plus the BillingService it was created with. All purchase fields are public
 * and can be changed after construction.
 */
package com.urbanairship.download.billing;

public class PurchaseInfo {
    @SuppressWarnings("unused") final BillingService service;
    public PurchaseState state;
    public String orderId;
    public String productId;
    public String notifyId;
    public long purchaseTime;
    public String developerPayload;


    public PurchaseInfo(BillingService service, PurchaseState state, String orderId, String productId, String notifyId, long purchaseTime, String developerPayload) {
        this.service = service;
        this.state = state;
        this.orderId = orderId;
        this.productId = productId;
        this.notifyId = notifyId;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
    }
}
