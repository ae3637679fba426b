/*
 * Runs the full app start once with a DiscPlayer serving on this machine, then keeps the app
 * running in step with the wall clock. After AppHost.start() the decor view is drawn into an
 * ARGB_8888 bitmap at the window size set by the 1280x800 dp landscape qualifiers, with native
 * graphics doing the drawing, and the bitmap is saved as a PNG. After that the main looper is
 * advanced one second for each real second slept.
 */
package sphe.jargon.playback;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import standin.DiscPlayer;

/**
 * The start: runs the app as Android does, under Robolectric, with the disc player stand-in on
 * this machine, prints the app's log, and writes a screenshot to target/start.png. Not part of
 * the test suite; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        // Robolectric's captured Log output goes to standard output for as long as the test runs.
        ShadowLog.stream = System.out;
        DiscPlayer player = new DiscPlayer();
        // The player starts before the app looks for it, and the finally block stops it even if
        // the start or the screenshot throws.
        player.start();
        try {
            MainActivity activity = AppHost.start().get();
            View screen = activity.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new android.graphics.Canvas(shot));
            // The path is relative to the working directory, and the target folder must already
            // exist or the constructor throws.
            FileOutputStream out = new FileOutputStream("target/start.png");
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The start.seconds system property sets how many seconds to run, with a default of
            // 20; the property is read again on each round.
            for (int second = 0; second < Integer.getInteger("start.seconds", 20); second++) {
                Thread.sleep(1000);
                AppHost.advance(1000);
            }
        } finally {
            player.stop();
        }
    }
}
