// Stand-in for the old Facebook Android SDK's asynchronous request runner
// (com.facebook.android.AsyncFacebookRunner): runs a graph GET of the session on its own thread
// and hands the answer, or the error, to the listener.
package com.facebook.android;

import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class AsyncFacebookRunner {

	private final Facebook session;

	public AsyncFacebookRunner(Facebook session) {
		this.session = session;
	}

	public void request(final String graphPath, final Bundle params, final RequestListener listener) {
		new Thread() {
			@Override
			public void run() {
				try {
					listener.onComplete(session.request(graphPath, params, "GET"), null);
				} catch (IOException ex) {
					// FileNotFoundException and MalformedURLException also land here, unlike the
					// SDK's runner, which hands them to their own listener methods.
					listener.onIOException(ex, null);
				}
			}
		}.start();
	}

	/** The answer of a graph request, or the error that stopped it. */
	public interface RequestListener {

		/** The graph's answer, a JSON text. */
		void onComplete(String response, Object state);

		void onIOException(IOException e, Object state);

		void onFileNotFoundException(FileNotFoundException e, Object state);

		void onMalformedURLException(MalformedURLException e, Object state);
	}
}
