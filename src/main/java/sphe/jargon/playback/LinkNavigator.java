/*
 * Loads its data once at construction, pulling links from TimelineLoader and events from
 * EventLoader through MainApplication.instance, which must be set before construction. Events go
 * into a TreeMap, so getEvents iterates in ascending link number.
 */
package sphe.jargon.playback;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the links sorted by x and the events keyed by link number. The package fields mirror
 * whichever event was last selected.
 */
public class LinkNavigator
{
    private final Map eventsById;
    private final List links;

    int photoRes;
    int textRes;
    int thumbRes;
    int eventType;
    int tagRes;
    int imageCount;
    long timecode;
    String shareText;
    String facebookLink;
    String eventName;
    String tweetText;

    LinkNavigator()
    {
        links = TimelineLoader.loadLinks(MainApplication.instance.getApplicationContext());
        // Build a map of the events keyed by their link number
        Map map = new TreeMap();
        Iterator itr = EventLoader.loadEvents(MainApplication.instance.getApplicationContext()).iterator();

        while (itr.hasNext())
        {
            TrackInfo event = (TrackInfo) itr.next();
            // If two events share a link number, the later one in the file replaces the earlier.
            map.put(event.getLink(), event);
        }

        eventsById = map;
        // Fills the fields from link 0. If no event has link 0, they keep their defaults of 0 and
        // null.
        selectEvent(0);
    }

    List getLinks()
    {
        // Returns the held list itself, not a copy.
        return links;
    }

    /**
     * An id with no event leaves every field holding the previous selection.
     */
    void selectEvent(int id)
    {
        TrackInfo event = (TrackInfo) eventsById.get(id);

        if (event != null)
        {
            photoRes = event.getPhotoRes();
            textRes = event.getTextRes();
            thumbRes = event.getThumbRes();
            eventType = event.getEventType();
            tagRes = event.getTagRes();
            imageCount = event.getImageCount();
            timecode = event.getStartTime();
            facebookLink = event.getFacebookLink();
            shareText = event.getShareText();
            eventName = event.getEventName();
            tweetText = event.getTweetText();
        }
    }

    Map getEvents()
    {
        return eventsById;
    }

}
