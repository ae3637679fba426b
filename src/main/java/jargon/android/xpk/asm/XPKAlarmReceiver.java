/*
 * Broadcast receiver that asks the downloader library to start XPKDownloaderService if a download
 * is still required.
 */
package jargon.android.xpk.asm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

import jargon.android.util.Logger;

public class XPKAlarmReceiver extends BroadcastReceiver {

	public XPKAlarmReceiver() {
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// The received intent is passed on as the launch intent; a NameNotFoundException is
			// logged and the broadcast otherwise dropped.
			DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, XPKDownloaderService.class);
		} catch (PackageManager.NameNotFoundException e) {
			Logger.logException(e);
		}
	}  

}
