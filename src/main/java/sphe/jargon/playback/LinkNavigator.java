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

    int mode;
    int photoRes;
    int textRes;
    int thumbRes;
    int tagRes;
    int count;
    long timecode;
    String shareText;
    String eventName;
    String facebookLink;
    String twitterLink;

    LinkNavigator()
    {
        links = TimelineLoader.loadLinks(MainApplication.instance.getApplicationContext());
        // Build a map of the events keyed by their link number
        Map map = new TreeMap();
        Iterator itr = EventLoader.loadEvents(MainApplication.instance.getApplicationContext()).iterator();

        while (itr.hasNext())
        {
            TrackInfo event = (TrackInfo) itr.next();
            map.put(event.getLink(), event);
        }

        eventsById = map;
        // If no event has key 0, the fields keep their default values.
        selectEvent(0);
    }

    List getLinks()
    {
        return links;
    }

    void selectEvent(int id)
    {
        // An unknown id leaves the previous selection unchanged.
        TrackInfo evGroup = (TrackInfo) eventsById.get(id);

        if (evGroup != null)
        {
            mode = evGroup.getPhotoRes();
            photoRes = evGroup.getTextRes();
            textRes = evGroup.getThumbRes();
            thumbRes = evGroup.getEventType();
            tagRes = evGroup.getTagRes();
            count = evGroup.getImageCount();
            timecode = evGroup.getStartTime();
            eventName = evGroup.getFacebookLink();
            shareText = evGroup.getShareText();
            facebookLink = evGroup.getEventName();
            twitterLink = evGroup.getTweetText();
        }
    }

    Map getEvents()
    {
        return eventsById;
    }

}
