// Stand-in for the APK expansion downloader library's client stub
// (com.google.android.vending.expansion.downloader.IStub): a(Context) binds the client to the
// download service, b(Context) unbinds it.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

public interface IStub {

	/** The messenger the service sends the client's callbacks to. */
	Messenger getMessenger();

	/** Connects to the download service. */
	void a(Context c);

	/** Disconnects from the download service. */
	void b(Context c);
}
