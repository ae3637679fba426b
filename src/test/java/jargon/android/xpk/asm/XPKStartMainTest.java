/*
 * Installs the expansion file, launches XPKActivity with the shared launcher intent and, after the
 * main looper idles, expects MainActivity to be started rather than a download.
 */
package jargon.android.xpk.asm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import sphe.jargon.playback.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class XPKStartMainTest {

	@Test
	public void withTheExpansionFileMainActivityStarts() throws Exception {
		ExpansionContentTest.install(RuntimeEnvironment.getApplication());
		XPKActivity activity = Robolectric.buildActivity(XPKActivity.class, XPKActivityTest.launcher()).setup().get();
		ShadowLooper.idleMainLooper();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
