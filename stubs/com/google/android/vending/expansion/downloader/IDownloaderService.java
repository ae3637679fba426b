// Stand-in for the APK expansion downloader library's service interface
// (com.google.android.vending.expansion.downloader.IDownloaderService), with the app's names:
// b() asks the service to pause the download, c() to continue it.
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

public interface IDownloaderService {

	/** Gives the service the client's messenger; the service answers with its current state. */
	void onClientUpdated(Messenger clientMessenger);

	/** Pauses the download. */
	void b();

	/** Continues the download. */
	void c();
}
