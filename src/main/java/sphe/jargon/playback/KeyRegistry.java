/*
 * Keeps a list of distinct TrackKey values and a count of how many of them are TimedTrackKey. Each
 * method locks the list itself, so the list and the count change together.
 */
package sphe.jargon.playback;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class KeyRegistry {

    private final List items;
    private int timedCount;

    KeyRegistry() {
        items = new LinkedList();
        timedCount = 0;
    }

    void clear() {
        synchronized (items) {
            items.clear();
            timedCount = 0;
        }
    }

    boolean contains(TrackKey key) {
        synchronized (items) {
            return items.contains(key);
        }
    }

    TrackKey add(TrackKey key) {
        synchronized (items) {
            // A null or already-present key gives null, so a non-null result means the key was
            // newly stored.
            if ((key == null) || items.contains(key)) {
                key = null;
            } else {
                items.add(key);
                if (key instanceof TimedTrackKey) {
                    timedCount++;
                }
            }
            return key;
        }
    }

    TrackKey remove(TrackKey key) {
        synchronized (items) {
            if ((key != null) && !items.isEmpty()) {
                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    // The stored instance is checked and returned, not the argument, because an
                    // equal key may be of a different class.
                    TrackKey stored = (TrackKey) iter.next();
                    if (key.equals(stored)) {
                        if (stored instanceof TimedTrackKey) {
                            timedCount--;
                        }
                        items.remove(key);
                        return stored;
                    }
                }
            }
        }
        return null;
    }
}
