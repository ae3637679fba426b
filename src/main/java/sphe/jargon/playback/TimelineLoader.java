/*
 * Parses the linktimeline XML resource into MovieData entries, one per link element. Each entry
 * carries a type code, a small-thumbnail drawable id, an x position, 501, and the
 * LinkScrollCommand class name with the element's arguments string. The entries come back in a new
 * list ordered by ascending x, which LinkNavigator keeps as its links. Any exception ends parsing
 * and is logged, and the links read until then are still sorted and returned.
 */
package sphe.jargon.playback;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

class TimelineLoader
{
    static List loadLinks(Context ctx)
    {
        List links = new LinkedList();

        Resources res = ctx.getResources();
        XmlResourceParser xp = res.getXml(R.xml.linktimeline);

        try
        {
            for (int e = xp.next(); e != XmlPullParser.END_DOCUMENT; e = xp.next())
            {
                switch (e)
                {
                case XmlPullParser.START_TAG:
                    if (xp.getName().equalsIgnoreCase("link"))
                    {
                        // Zero is a good guess
                        int type = 0;

                        // A missing type attribute leaves t null, and the resulting exception is
                        // caught below, ending the parse.
                        String t = xp.getAttributeValue(null, "type");

                        // The codes match EventLoader's mapping, from ff as 0 through 3d as 6.
                        if (t.equalsIgnoreCase("ff"))
                            type = 0;
                        else if (t.equalsIgnoreCase("fxs"))
                            type = 1;
                        else if (t.equalsIgnoreCase("ga"))
                            type = 2;
                        else if (t.equalsIgnoreCase("sb"))
                            type = 3;
                        else if (t.equalsIgnoreCase("vbts"))
                            type = 4;
                        else if (t.equalsIgnoreCase("vi"))
                            type = 5;
                        else if (t.equalsIgnoreCase("3d"))
                            type = 6;

                        // A non-numeric x throws NumberFormatException, which the catch below
                        // turns into an early end of parsing.
                        int x = Integer.parseInt(xp.getAttributeValue(null, "x"));

                        // getIdentifier yields 0 when no matching drawable exists.
                        int resourceId =
                                res.getIdentifier("mmode_image_thumbsm_" + xp.getAttributeValue(null, "thumb"),
                                        "drawable", ctx.getPackageName());

                        String args = xp.getAttributeValue(null, "arguments");

                        links.add(new MovieData(type, resourceId, x,
                                501,
                                "sphe.jargon.asm.cmd.LinkScrollCommand",
                        // the args we are given
                                args));
                    }
                    break;
                }
            }
        }
        catch (Exception e)
        {
            DebugLog.logException(e);
        }
        finally
        {
            xp.close();
        }

        // Order the links by their x position
        List ordered = new LinkedList();

        // Each pass scans for the smallest remaining x and moves it across, so x values 300, 100,
        // 200 come out as 100, 200, 300. For equal x the earliest remaining entry wins, because
        // only a strictly smaller x replaces the candidate. The cost grows with the square of the
        // link count.
        while (!links.isEmpty())
        {
            MovieData leftmost = (MovieData) links.get(0);
            for (int index = 0; index < links.size(); index++)
                if (((MovieData) links.get(index)).getTimelineX() < leftmost.getTimelineX())
                    leftmost = (MovieData) links.get(index);
            links.remove(leftmost);
            ordered.add(leftmost);
        }
        return ordered;
    }
}
