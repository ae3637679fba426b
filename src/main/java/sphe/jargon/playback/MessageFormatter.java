/*
 * Static helpers render peerkit message objects as one-line strings: a label followed by key field
 * values in angle brackets, or the text "null" for a null argument.
 */
package sphe.jargon.playback;

import com.peerkit.core.chatter.messages.ControlMessage;
import com.peerkit.core.chatter.messages.PlayMediaMessage;
import com.peerkit.core.chatter.messages.PlaybackStatusMessage;
import com.peerkit.core.chatter.messages.SetGainMessage;
import com.peerkit.core.chatter.messages.SetRateMessage;
import com.peerkit.core.chatter.messages.SetTimeMessage;

public class MessageFormatter
{

    public static String formatPlayMedia(PlayMediaMessage pmm)
    {
        // For example, media id 4 with start time 1200 renders as PlayMediaMessage<4 1200>.
        return pmm == null ? "null" : "PlayMediaMessage<" + pmm.getMediaId() + " " + pmm.getStartTime() + ">";
    }

    public static String formatPlaybackStatus(PlaybackStatusMessage psm)
    {
        return psm == null ? "null" : "PlaybackStatusMessage<" + psm.getMediaId() + " " + psm.getState() + ">";
    }

    public static String formatSetGain(SetGainMessage smgm)
    {
        // The label reads SetMediaGainMessage rather than the class name, with a space after the
        // opening bracket, as in formatSetTime.
        return smgm == null ? "null" : "SetMediaGainMessage< " + smgm.getGain() + ">";
    }

    public static String formatSetRate(SetRateMessage smrm)
    {
        return smrm == null ? "null" : "SetMediaRateMessage<" + smrm.getRate() + ">";
    }

    public static String formatSetTime(SetTimeMessage smtm)
    {
        return smtm == null ? "null" : "SetMediaTimeMessage< " + smtm.getTime() + ">";
    }

    public static String formatStop(ControlMessage sm)
    {
        // Every ControlMessage is labelled StopPlaybackMessage, whatever its command, and the
        // command is printed inside the brackets.
        return sm == null ? "null" : "StopPlaybackMessage<" + sm.getCommand() + ">";
    }

}
