// Stand-in for the old Facebook Android SDK's asynchronous request runner (class
// com.app.drawable.a): runs a graph GET of the session on its own thread and hands the answer, or
// the error, to the listener.
package com.app.drawable;

import android.os.Bundle;

import java.io.IOException;

public class a {

	private final e session;

	public a(e session) {
		this.session = session;
	}

	public void a(final String graphPath, final Bundle params, final c listener) {
		new Thread() {
			@Override
			public void run() {
				try {
					listener.a(session.a(graphPath, params, "GET"), null);
				} catch (IOException ex) {
					listener.a(ex, null);
				}
			}
		}.start();
	}
}
