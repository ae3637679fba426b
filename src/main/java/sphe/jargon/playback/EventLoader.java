/*
 * Reads the linkevents XML resource and turns each event element into a TrackInfo, building
 * resource names from the element's attributes to look up drawable, array and raw ids. loadEvents
 * walks the pull parser once from front to back, and parseTimecode turns each timecode attribute
 * into nanoseconds. The returned list keeps document order, and LinkNavigator later keys it by
 * link number. A parser error ends the walk early but still returns the events built so far, and
 * the parser is closed in every case.
 */
package sphe.jargon.playback;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class EventLoader
{
    /**
     * Expects H:M:S with hours counted from 1, so "1:02:03" gives (0*3600 + 2*60 + 3) * 1000000000
     * = 123000000000 ns. With fewer than three fields it throws ArrayIndexOutOfBoundsException,
     * and non-digits throw NumberFormatException. loadEvents catches neither, so they leave
     * loadEvents after the parser is closed.
     */
    private static long parseTimecode(String timecode)
    {
        String[] vals = timecode.split(":");
        int h = Integer.parseInt(vals[0]) - 1; // Hours are counted from 1
        int m = Integer.parseInt(vals[1]);
        int s = Integer.parseInt(vals[2]);
        // The seconds are summed as an int, and multiplying by the long literal widens the sum
        // before it is scaled to nanoseconds, so the large product does not wrap.
        return ((h * 60 * 60) + (m * 60) + s) * 1000000000L;
    }

    /**
     * Returns a raw LinkedList of TrackInfo in document order. Elements other than event are
     * skipped, and attributes are read with no namespace.
     */
    static List loadEvents(Context ctx)
    {
        List events = new LinkedList();

        Resources res = ctx.getResources();
        // getXml returns an open parser, which the finally block closes.
        XmlResourceParser xp = res.getXml(R.xml.linkevents);
        try
        {
            for (int e = xp.next(); e != XmlPullParser.END_DOCUMENT; e = xp.next())
            {
                switch (e)
                {
                case XmlPullParser.START_TAG:
                    if (xp.getName().equalsIgnoreCase("event"))
                    {
                        // Get event info
                        String evt = xp.getAttributeValue(null, "event");
                        // type must be present, because a missing attribute makes the
                        // equalsIgnoreCase calls below throw NullPointerException, which is not
                        // caught here.
                        String type = xp.getAttributeValue(null, "type");
                        // imageCount is a shared slot: it holds 0 for ff, a parsed count for fxs,
                        // an array resource id for ga, sb and 3d, and a raw video id for vbts and
                        // vi. An unrecognised type keeps eventType 0 and imageCount 0, the same as
                        // ff.
                        int imageCount = 0;
                        int eventType = 0;

                        if (type.equalsIgnoreCase("ff"))
                        {
                            eventType = 0;
                            // No picture count for Film Feature
                        }
                        else if (type.equalsIgnoreCase("fxs"))
                        {
                            // The count is the last two characters of the event name, so an event
                            // named "fx12" yields 12. A name shorter than two characters throws
                            // StringIndexOutOfBoundsException.
                            eventType = 1;
                            // Save the last two digits of the event as image count
                            imageCount = Integer.parseInt(evt.substring(evt.length() - 2));
                        }
                        else if (type.equalsIgnoreCase("ga"))
                        {
                            // For example, event "ga03" looks up the array gallery03.
                            // getIdentifier returns 0 when no such resource exists, and that 0 is
                            // stored as is.
                            eventType = 2;
                            // Save resource for image array in event
                            imageCount = res.getIdentifier("gallery"
                                    + evt.substring(evt.length() - 2), "array", ctx.getPackageName());
                        }
                        else if (type.equalsIgnoreCase("sb"))
                        {
                            eventType = 3;
                            // Save resource for image array in event
                            imageCount = res.getIdentifier("story"
                                    + evt.substring(evt.length() - 2), "array", ctx.getPackageName());
                        }
                        else if (type.equalsIgnoreCase("vbts"))
                        {
                            // Here the whole event name is used, not just its last two characters.
                            eventType = 4;
                            // Need to save video resource ID here in 'imageCount' slot!!
                            imageCount = res.getIdentifier("movie_inapp_" + evt, "raw", ctx.getPackageName());
                        }
                        else if (type.equalsIgnoreCase("vi"))
                        {
                            eventType = 5;
                            // Need to save video resource ID here in 'imageCount' slot!!
                            imageCount = res.getIdentifier("movie_inapp_" + evt, "raw", ctx.getPackageName());
                        }
                        else if (type.equalsIgnoreCase("3d"))
                        {
                            eventType = 6;
                            // Save resource for image array in event
                            imageCount =
                                    res.getIdentifier("model" + evt.substring(evt.length() - 2), "array",
                                            ctx.getPackageName());
                        }

                        // Get link number
                        int linkNum = Integer.parseInt(xp.getAttributeValue(null, "link"));
                        // The three image drawables use the event name as suffix, and any missing
                        // one yields id 0.
                        int thumbRes = res.getIdentifier("mmode_image_thumblrg_" + evt, "drawable", ctx.getPackageName());
                        int photoRes = res.getIdentifier("mmode_image_photo_" + evt, "drawable", ctx.getPackageName());
                        int textRes = res.getIdentifier("mmode_image_text_" + evt, "drawable", ctx.getPackageName());
                        // The tag drawable is named from the label attribute instead of the event
                        // name.
                        int tagRes =
                                res.getIdentifier("mmode_image_tag_number_" + xp.getAttributeValue(null, "label"),
                                        "drawable", ctx.getPackageName());
                        // Parse the timecode and get nanoseconds
                        String timecode = xp.getAttributeValue(null, "timecode");
                        long start = parseTimecode(timecode);

                        // Pull the share-page text
                        String share = xp.getAttributeValue(null, "share");

                        // Facebook and Twitter links
                        String flink = xp.getAttributeValue(null, "fblink");
                        // If fblink or tweet is absent, getAttributeValue returns null and that
                        // null is passed on to TrackInfo.
                        String tlink = xp.getAttributeValue(null, "tweet");

                        // Argument order must match the TrackInfo constructor: photo, text, then
                        // thumb, then tag.
                        events.add(new TrackInfo(linkNum, eventType, photoRes, textRes, thumbRes, tagRes,
                                imageCount, start, share, evt, flink, tlink));
                    }
                    // Only START_TAG is handled; every other parser event falls out of the switch
                    // and the loop advances.
                    break;
                }
            }
        }
        catch (XmlPullParserException xppe)
        {
            // A parse error stops reading but keeps the events already added, so callers get a
            // shorter list instead of an exception.
            DebugLog.logException(xppe);

        }
        catch (IOException ioe)
        {
            DebugLog.logException(ioe);
        }
        finally
        {
            xp.close();
        }
        return events;
    }
}
