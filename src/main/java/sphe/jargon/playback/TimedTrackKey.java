/*
 * Passes its seconds and milliseconds straight to TrackKey, adding only a distinct type.
 */
package sphe.jargon.playback;

/**
 * A TrackKey made from a time, seconds and milliseconds; KeyRegistry counts these apart.
 */
class TimedTrackKey extends TrackKey {

    TimedTrackKey(long seconds, int millis) {
        super(seconds, millis);
    }
}
