package sphe.jargon.playback;

import com.d.chatter.Ipv4Codec;

/**
 * Identity is the string "address:port". For example, PeerKey(12, 5) has key "12:5".
 */
public class PeerKey {

    public final String key;

    public PeerKey(long address, int port) {
        key = address + ":" + port;
    }

    /**
     * The host is converted by Ipv4Codec.toLong and used as the first part of the key.
     */
    public PeerKey(String host, int port) {
        this(Ipv4Codec.toLong(host), port);
    }

    /**
     * Any PeerKey subclass with the same key string is equal to this one.
     */
    @Override
    public final boolean equals(Object obj) {

        boolean result = false;
        if (obj instanceof PeerKey) {
            PeerKey other = (PeerKey) obj;
            result = key.equals(other.key);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
