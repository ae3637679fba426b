/*
 * Abstract base that stores the given Handler together with a fixed table of five parameter types
 * (IntentSender, Intent and three ints) and a matching five-slot argument array.
 */
package com.urbanairship.download.billing;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;

abstract public class BillingIntentBase {

    private static final Class[] paramTypes = {IntentSender.class, Intent.class, int.class, int.class, int.class};
    @SuppressWarnings("unused") private final Handler handler;
    @SuppressWarnings("unused") private Object[] argValues = new Object[5];

    public BillingIntentBase(Handler handler) {
        this.handler = handler;
    }

}
