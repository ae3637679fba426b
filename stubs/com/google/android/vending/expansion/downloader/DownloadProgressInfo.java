// Stand-in for the APK expansion downloader library's progress record
// (com.google.android.vending.expansion.downloader.DownloadProgressInfo): bytes done of the total.
package com.google.android.vending.expansion.downloader;

/**
 * Lacks the library's time-remaining and speed fields.
 */
public class DownloadProgressInfo {
	public long mOverallTotal;
	public long mOverallProgress;
}
