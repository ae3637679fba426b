/*
 * Builds a one-line memory report from three sources: the per-app memory class and system memory
 * info from ActivityManager, the Java runtime heap figures, and the native heap figures. Byte
 * counts are converted to megabytes with two decimals. If any step throws, the stack trace is
 * printed and the empty initial description is returned.
 */
package jargon.android.share;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

public class MemoryStats {

	public static String describe(Context context) {
		String description = "";
		try {

			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			
			// calculate application specific budget
			int apMemClass = activityManager.getMemoryClass();
			
			// get an actual application report
			ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(outInfo);
			long availMem = outInfo.availMem;
			long apThreshold = outInfo.threshold;
			// Bytes are divided twice by 1024 to give megabytes: 536870912 bytes becomes 512.0,
			// printed as "512.00".
			String availMem_str = String.format("%4.2f", new Float((float)availMem / 1024.0f / 1024.0f));
			String apThreshold_str = String.format("%4.2f", new Float((float)apThreshold / 1024.0f / 1024.0f));
			boolean low = outInfo.lowMemory;
			
			// report with java
			long jvMax = Runtime.getRuntime().maxMemory();
			long jvTotal = Runtime.getRuntime().totalMemory();
			long jvFree = Runtime.getRuntime().freeMemory();
			String jvMax_str = String.format("%4.2f", new Float((float)jvMax / 1024.0f / 1024.0f));
			String jvTotal_str = String.format("%4.2f", new Float((float)jvTotal / 1024.0f / 1024.0f));
			String jvFree_str = String.format("%4.2f", new Float((float)jvFree / 1024.0f / 1024.0f));
			
			// report with native code
			long nativeHeapSize = Debug.getNativeHeapSize();
			long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
			long nativeHeapFreeSize = Debug.getNativeHeapFreeSize();
			String nativeHeapSize_str = String.format("%4.2f", new Float((float)nativeHeapSize / 1024.0f / 1024.0f));
			String nativeHeapAllocatedSize_str = String.format("%4.2f", new Float((float)nativeHeapAllocatedSize / 1024.0f / 1024.0f));
			String nativeHeapFreeSize_str = String.format("%4.2f", new Float((float)nativeHeapFreeSize / 1024.0f / 1024.0f));
			
			// The layout is AM<memory class in MB, available, threshold, low flag> RT<max, total,
			// free> NTV<heap size, allocated, free>. The extra " " puts two spaces before NTV.
			description = "AM<"+ apMemClass + "," +
				availMem_str + "," + apThreshold_str + "," + low + ">" +
				" RT<"+ jvMax_str + "," + jvTotal_str + "," + jvFree_str +">" + 
				" " +
				" NTV<"+ nativeHeapSize_str + "," + nativeHeapAllocatedSize_str + "," + nativeHeapFreeSize_str + ">";

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return description;
	}
}
