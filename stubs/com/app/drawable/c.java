// Stand-in for the old Facebook Android SDK's request listener (class com.app.drawable.c): the
// answer of a graph request run by the request runner, or the error that stopped it.
package com.app.drawable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public interface c {

	/** The graph's answer, a JSON text. */
	void a(String response, Object state);

	void a(MalformedURLException e, Object state);

	void a(FileNotFoundException e, Object state);

	void a(IOException e, Object state);
}
