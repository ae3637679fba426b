/*
 * A Handler bound to the supplied Looper, so its messages are handled on that looper's thread.
 * Message code 1 makes the broadcaster run its pending broadcasts there, and any other code goes
 * to the base Handler.
 */
package sphe.jargon.playback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class PlaybackHandler extends Handler
{
    final EventBroadcaster broadcaster;

    PlaybackHandler(EventBroadcaster broadcaster, Looper looper)
    {
        super(looper);
        this.broadcaster = broadcaster;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 1:
            broadcaster.executePendingBroadcasts();
            break;
        default:
            super.handleMessage(msg);
            break;
        }
    }

}
