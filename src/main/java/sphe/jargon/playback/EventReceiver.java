package sphe.jargon.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Adapts an <code>EventListener</code> into a broadcast receiver.
 * @see android.content.BroadcastReceiver
 */
class EventReceiver extends BroadcastReceiver {
    private final EventListener listener;
    EventReceiver(EventListener listener) {
        // Null is rejected so that onReceive never dereferences a missing listener.
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        this.listener = listener; 
    }
    /**
     * Calls the onEvent method of the registered action handler.
     */
    public void onReceive(Context context, Intent intent) {
        try {
            // A broadcast without extras throws and is logged. A missing "EVENT" key yields 0 from
            // getInt.
            final int action = intent.getExtras().getInt("EVENT");
            listener.onEvent(action);
        }
        catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
