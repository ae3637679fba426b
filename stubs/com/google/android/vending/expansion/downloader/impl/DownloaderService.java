// Stand-in for the APK expansion downloader library's download service
// (com.google.android.vending.expansion.downloader.impl.DownloaderService). A download needs the
// licence server's answer, which names the files to fetch; the licence server's stand-in refuses
// every request, so each attempt ends in STATE_FAILED_UNLICENSED and nothing is downloaded.
package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;

public abstract class DownloaderService extends Service {

	private Messenger client;
	private int state = IDownloaderClient.STATE_IDLE;

	private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DownloaderServiceMarshaller.MSG_REQUEST_CLIENT_UPDATE:
				client = msg.replyTo;
				setState(state);
				break;
			case DownloaderServiceMarshaller.MSG_REQUEST_CONTINUE_DOWNLOAD:
				download();
				break;
			// Abort, download-flag and status requests also fall here and are ignored, whereas the
			// library's service acts on them.
			default:
				// A pause request: no download ever runs, so there is nothing to pause.
				break;
			}
		}
	});

	/** The app's public key for the licence server. */
	public abstract String h();

	/** The salt for the licence answer's cache. */
	public abstract byte[] i();

	/** The class name of the receiver that alarms restart the download with. */
	public abstract String j();

	@Override
	public IBinder onBind(Intent intent) {
		return messenger.getBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		download();
		return START_NOT_STICKY;
	}

	/** The licence server's stand-in: it refuses every request, whatever key and salt it is sent. */
	private boolean askLicenceServer(String publicKey, byte[] salt) {
		return false;
	}

	private void download() {
		if (!askLicenceServer(h(), i())) {
			setState(IDownloaderClient.STATE_FAILED_UNLICENSED);
		}
	}

	private void setState(int newState) {
		state = newState;
		if (client != null) {
			try {
				client.send(Message.obtain(null, DownloaderClientMarshaller.MSG_ONDOWNLOADSTATE_CHANGED, newState, 0));
			} catch (RemoteException e) {
				Log.w("DownloaderService", "client gone", e);
			}
		}
	}
}
