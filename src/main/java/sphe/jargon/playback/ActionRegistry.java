package sphe.jargon.playback;

import android.content.IntentFilter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Maintains callback handlers for device-wide actions. 
 * 
 */
public class ActionRegistry {
    /**
     * List of registered callbacks.
     */
    private static final Map registry = new HashMap();
    /**
     * Unsubscribes all registered receivers and empties the registry.
     */
    static void unregisterAll() {
        try {
            // If any unregister throws, the loop stops and clear is skipped, so the registry keeps
            // every entry.
            for (EventReceiver v : (Collection<EventReceiver>) registry.values()) {
                if (v != null) {
                	EventBroadcaster.getInstance(MainApplication.instance.getApplicationContext()).unregisterReceiver(v);
                }
            }
            registry.clear();
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * Adds a class to the action registry and registers it to receive device-wide callbacks.
     * 
     * @param listener
     *            Implementation of the callback event. Must not be NULL.
     */
    public static void register(EventListener listener) {
        // A null listener throws before the try block, so it reaches the caller. All later
        // failures are only logged.
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        try {
            EventReceiver existing = (EventReceiver) registry.get(listener);
            // Registering the same listener twice is a no-op. The map is keyed by the listener
            // itself and is not synchronized.
            if (existing == null) {
                EventReceiver r = new EventReceiver(listener);
                final EventBroadcaster b = EventBroadcaster
                        .getInstance(MainApplication.instance
                                .getApplicationContext());
                // Every receiver listens for the same "sphe.jargon.asm" action, so each broadcast
                // reaches all registered listeners.
                b.registerReceiver(r, new IntentFilter("sphe.jargon.asm"));
                registry.put(listener, r);
                DebugLog.logDebug("Actions.register " + registry.size());
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * Removes a class from the action registry and unregisters it from device-wide callbacks.
     * 
     * @param listener
     *            Implementation of the callback event that was registered. Must not be NULL.
     */
    public static void unregister(EventListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        try {
            EventReceiver receiver = (EventReceiver) registry.get(listener);
            if (receiver != null) {
                final EventBroadcaster b = EventBroadcaster
                        .getInstance(MainApplication.instance
                                .getApplicationContext());
                b.unregisterReceiver(receiver);
                // The entry is removed only after unregisterReceiver returns. If that call throws,
                // the listener stays in the registry.
                registry.remove(listener);
                DebugLog.logDebug("Actions.unregister " + registry.size());
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
