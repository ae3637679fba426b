// Stand-in for the APK expansion downloader library's service side
// (com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller): the proxy that
// sends a client's requests to the download service's messenger.
package com.google.android.vending.expansion.downloader;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public class DownloaderServiceMarshaller {
	/** Messages to the service; replyTo carries the client's messenger on a client update. */
	public static final int MSG_REQUEST_PAUSE_DOWNLOAD = 2;
	public static final int MSG_REQUEST_CONTINUE_DOWNLOAD = 4;
	public static final int MSG_REQUEST_CLIENT_UPDATE = 6;

	public static IDownloaderService CreateProxy(final Messenger service) {
		return new IDownloaderService() {
			public void onClientUpdated(Messenger clientMessenger) {
				// The messenger rides in replyTo, where the library puts it in the message's data
				// bundle; only the DownloaderService here reads replyTo.
				send(MSG_REQUEST_CLIENT_UPDATE, clientMessenger);
			}

			public void b() {
				send(MSG_REQUEST_PAUSE_DOWNLOAD, null);
			}

			public void c() {
				send(MSG_REQUEST_CONTINUE_DOWNLOAD, null);
			}

			private void send(int what, Messenger replyTo) {
				Message msg = Message.obtain(null, what);
				msg.replyTo = replyTo;
				try {
					service.send(msg);
				} catch (RemoteException e) {
					Log.w("DownloaderService", "service gone", e);
				}
			}
		};
	}
}
