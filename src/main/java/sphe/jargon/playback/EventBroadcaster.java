/*
 * Keeps a list of receiver entries and a queue of intent bundles, each guarded by its own list's
 * lock. broadcast matches the intent while holding the entries lock, then appends the matching
 * entries to pending. It posts message 1 to PlaybackHandler on the main looper unless one is
 * already waiting. executePendingBroadcasts drains the queue in batches and calls onReceive only
 * for entries still registered. One instance per process is built from the application context.
 */
package sphe.jargon.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * Delivers intents to the receivers registered in this process. A broadcast may come from any
 * thread: it is matched against the registered filters when sent, queued, and delivered on the
 * main thread. A receiver unregistered before delivery gets nothing more.
 */
public class EventBroadcaster
{
    /**
     * Created lazily, under the class lock, by getInstance.
     */
    private static EventBroadcaster instance;

    private final Context context;
    private final PlaybackHandler handler;
    private final ArrayList entries = new ArrayList();
    private final ArrayList pending = new ArrayList();

    private EventBroadcaster(Context context)
    {
        this.context = context;
        handler = new PlaybackHandler(this, context.getMainLooper());
    }

    public static synchronized EventBroadcaster getInstance(Context context)
    {
        if (instance == null)
        {
            // Kept as the application context so the singleton holds no activity; later calls
            // ignore their own context argument.
            instance = new EventBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter)
    {
        ReceiverEntry entry = new ReceiverEntry(filter, receiver);
        // Marked registered before broadcast can see it, so a match found right away is delivered.
        entry.registered = true;
        synchronized (entries)
        {
            entries.add(entry);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver)
    {
        synchronized (entries)
        {
            // Walks backwards so that removing index i leaves the lower indices still to visit
            // unchanged. Every entry for this receiver is removed, and clearing registered stops
            // deliveries already queued for it.
            for (int i = entries.size() - 1; i >= 0; i--)
            {
                ReceiverEntry entry = (ReceiverEntry) entries.get(i);
                if (entry.receiver == receiver)
                {
                    entry.registered = false;
                    entries.remove(i);
                }
            }
        }
    }

    /**
     * Queues the intent for every receiver whose filter matches it; false when none does.
     */
    public boolean broadcast(Intent intent)
    {
        ArrayList items = new ArrayList();
        synchronized (entries)
        {
            for (int i = 0; i < entries.size(); i++)
            {
                ReceiverEntry entry = (ReceiverEntry) entries.get(i);
                // match returns a negative code when the filter does not match. With false, the
                // intent's type is not resolved through the content resolver.
                if (entry.filter.match(context.getContentResolver(), intent, false, "EventBroadcaster") >= 0)
                {
                    items.add(entry);
                }
            }
        }
        if (items.isEmpty())
        {
            return false;
        }
        synchronized (pending)
        {
            pending.add(new IntentBundle(intent, items));
            // Message 1 is posted only if none is waiting, so several broadcasts made before it is
            // handled share one message.
            if (!handler.hasMessages(1))
            {
                handler.sendEmptyMessage(1);
            }
        }
        return true;
    }

    /**
     * Delivers the queued intents, in the order they were sent, on the calling thread.
     */
    public void executePendingBroadcasts()
    {
        while (true)
        {
            IntentBundle[] bundles;
            synchronized (pending)
            {
                // Returns only when the queue is empty, so bundles that receivers add during
                // delivery are delivered in the same call.
                if (pending.isEmpty())
                {
                    return;
                }
                // The queue is copied and cleared under the lock and the receivers run outside it,
                // so a receiver can broadcast or unregister without blocking on pending.
                bundles = (IntentBundle[]) pending.toArray(new IntentBundle[pending.size()]);
                pending.clear();
            }
            for (IntentBundle bundle : bundles)
            {
                for (Object item : bundle.items)
                {
                    ReceiverEntry entry = (ReceiverEntry) item;
                    // Checked at delivery rather than at match, so an entry unregistered in
                    // between is skipped, even one unregistered by an earlier receiver in the same
                    // batch.
                    if (entry.registered)
                    {
                        entry.receiver.onReceive(context, bundle.intent);
                    }
                }
            }
        }
    }
}
