/*
 * Reads the default display's size and density and the app's memory classes from an Activity into
 * static fields, logs them, and serves width and height through getters.
 */
package jargon.android.share;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import jargon.android.util.Logger;

/**
 * Reads and caches display and memory properties of the device.
 */

public class DeviceDisplay {
    /**
     * Every field stays 0 until readDisplayInfo runs, and each call overwrites them.
     */
    private static int width;
    private static int height;
    private static float density;
    private static int densityDpi;
    private static int memoryClass;
    private static int largeMemoryClass;

    public static int getWidth() {
        return width;
    }

    public static void readDisplayInfo(Activity activity) {
        // Any exception is logged and swallowed. Values assigned before the failure stay updated,
        // while the ones after it keep their previous values.
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            width = metrics.widthPixels;
            height = metrics.heightPixels;
            density = metrics.density;
            densityDpi = metrics.densityDpi;
            ActivityManager am = (ActivityManager) activity
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Memory classes come from ActivityManager and are given in megabytes.
            memoryClass = am.getMemoryClass();
            largeMemoryClass = am.getLargeMemoryClass();
            Logger.logNote("Device.Display " + width + "x" + height + " "
                    + densityDpi + " " + density);
            Logger.logNote("Device MC=" + memoryClass + " LMC="
                    + largeMemoryClass);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static int getHeight() {
        return height;
    }
}
