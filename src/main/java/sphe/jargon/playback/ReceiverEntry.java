/*
 * Pairs a BroadcastReceiver with its IntentFilter and a registered flag. toString renders both as
 * Receiver{receiver filter=filter}.
 */
package sphe.jargon.playback;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

class ReceiverEntry
{
    final IntentFilter filter;
    final BroadcastReceiver receiver;
    /**
     * This starts false, and nothing in this class sets it, so callers keep track of registration.
     */
    boolean registered;

    ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver)
    {
        this.filter = filter;
        this.receiver = receiver;
    }

    @Override
    public String toString()
    {
        return new StringBuilder(128).append("Receiver{")
                .append(receiver)
                .append(" filter=")
                .append(filter)
                .append("}")
                .toString();
    }

}
