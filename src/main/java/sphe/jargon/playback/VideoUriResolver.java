/*
 * Builds the path res/raw/<entry name>.mp4 from a raw resource id, such as res/raw/splash.mp4 for
 * R.raw.splash, and asks XpkUriResolver for its Uri. Any failure is logged and null is returned.
 */
package sphe.jargon.playback;

import android.content.Context;
import android.net.Uri;

public class VideoUriResolver
{

    public static Uri getVideoUri(Context ctx, int id)
    {
        Uri result = null;

        try
        {
            String resourceName =
                    new StringBuilder("res/raw/").append(ctx.getResources().getResourceEntryName(id)).append(".mp4")
                            .toString();

            result = jargon.android.xpk.asm.provider.XpkUriResolver.getUri(ctx, resourceName);
        }
        catch (Exception ex)
        {
            DebugLog.logException(ex);
        }
        return result;
    }
}
