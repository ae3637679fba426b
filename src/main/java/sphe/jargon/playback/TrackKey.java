/*
 * Identifies an endpoint by address and port. equals and hashCode both use only the key string, so
 * keys from either constructor match when the address and port match. The host form turns the host
 * text into a long first.
 */
package sphe.jargon.playback;

import com.d.chatter.Ipv4Codec;

/**
 * Identity is the string "address:port". For example, TrackKey(12, 5) has key "12:5".
 */
public class TrackKey {

    public final String key;

    public TrackKey(long address, int port) {
        key = address + ":" + port;
    }

    public TrackKey(String host, int port) {
        this(Ipv4Codec.toLong(host), port);
    }

    @Override
    public final boolean equals(Object obj) {

        boolean result = false;
        if (obj instanceof TrackKey) {
            TrackKey other = (TrackKey) obj;
            result = key.equals(other.key);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
