/*
 * Launches XPKActivity with the expansion file removed and checks that it starts
 * XPKDownloaderService and shows the unlicensed failure text. The service is set up in this
 * process and registered as the binder for its component, so the activity's bind reaches it.
 * launcher builds the launch intent that XPKStartMainTest also uses.
 */
package jargon.android.xpk.asm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import sphe.jargon.playback.R;

@RunWith(RobolectricTestRunner.class)
public class XPKActivityTest {

	static Intent launcher() {
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), XPKActivity.class);
	}

	@Test
	public void withoutTheExpansionFileTheDownloadIsRefusedUnlicensed() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowEnvironment.addExternalDir("sdcard");
		// The installed main file is deleted, so the activity finds no expansion file.
		new File(app.getObbDir(), ExpansionContentTest.MAIN).delete();
		// The host's part: the download service runs and binds in this process.
		XPKDownloaderService service = Robolectric.setupService(XPKDownloaderService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XPKDownloaderService.class),
				service.onBind(null));

		XPKActivity activity = Robolectric.buildActivity(XPKActivity.class, launcher()).setup().get();
		// Idling runs the work the activity posts on start before the checks read its results.
		ShadowLooper.idleMainLooper();

		assertEquals(XPKDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(app.getString(R.string.xpkfailedunlicensed), activity.statusText.getText().toString());
	}
}
