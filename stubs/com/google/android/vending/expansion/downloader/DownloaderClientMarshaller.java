// Stand-in for the APK expansion downloader library's client side
// (com.google.android.vending.expansion.downloader.DownloaderClientMarshaller): starts the
// download service and makes the stub that binds a client to it and hands it the service's calls.
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

public class DownloaderClientMarshaller {
	/** Message to a client: arg1 is the new state. */
	public static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;

	public static final int LVL_CHECK_REQUIRED = 1;

	/**
	 * Which files to fetch is known only from the licence server's answer, and none has been had
	 * here, so the service is started to ask for it.
	 */
	public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient, Class<?> serviceClass) {
		context.startService(new Intent(context, serviceClass));
		// notificationClient is ignored and files already present are not checked, so the
		// library's NO_DOWNLOAD_REQUIRED answer never comes back.
		return LVL_CHECK_REQUIRED;
	}

	/** The same, from an alarm's intent. */
	public static int startDownloadServiceIfRequired(Context context, Intent notificationClient, Class<?> serviceClass)
			throws PackageManager.NameNotFoundException {
		return startDownloadServiceIfRequired(context, (PendingIntent) null, serviceClass);
	}

	public static IStub CreateStub(final IDownloaderClient client, final Class<?> serviceClass) {
		final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Progress messages are dropped, where the library's handler passes them to
				// onDownloadProgress.
				if (msg.what == MSG_ONDOWNLOADSTATE_CHANGED) {
					client.onDownloadStateChanged(msg.arg1);
				}
			}
		});
		final ServiceConnection connection = new ServiceConnection() {
			public void onServiceConnected(ComponentName name, IBinder service) {
				client.onServiceConnected(new Messenger(service));
			}

			public void onServiceDisconnected(ComponentName name) {
			}
		};
		return new IStub() {
			public Messenger getMessenger() {
				return messenger;
			}

			public void a(Context c) {
				c.bindService(new Intent(c, serviceClass), connection, Context.BIND_AUTO_CREATE);
			}

			public void b(Context c) {
				c.unbindService(connection);
			}
		};
	}
}
