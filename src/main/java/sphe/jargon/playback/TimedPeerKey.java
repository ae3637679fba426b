package sphe.jargon.playback;

/**
 * A PeerKey made from a time, seconds and milliseconds; KeyRegistry counts these apart.
 */
class TimedPeerKey extends PeerKey {

    TimedPeerKey(long seconds, int millis) {
        super(seconds, millis);
    }
}
