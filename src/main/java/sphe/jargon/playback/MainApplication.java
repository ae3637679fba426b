/*
 * Sets up the process before any activity runs. It publishes this object as instance, loosens the
 * main thread's StrictMode policy to allow network calls, and starts push messaging. A failure in
 * push setup is logged rather than thrown, so startup goes on.
 */
package sphe.jargon.playback;

import android.app.Application;
import android.os.Environment;
import android.os.StrictMode;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import jargon.android.util.Logger;

/**
 * Implements the main application class for the purposes of showing notifications.
 * 
 */
public class MainApplication extends Application {

	/**
	 * The singleton application class instance.
	 */
	public static MainApplication instance = null;

	/* (non-Javadoc)
	 * @see android.app.Application#onCreate()
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		Logger.setTag("ASM");
		DebugLog.logDebug("MainApplication.onCreate");
		// Set early because MainActivity.onResume passes it to Network.open.
		instance = this;
		StrictMode.ThreadPolicy currentPolicy = StrictMode.getThreadPolicy();
		// The builder starts from the current policy, so only the network check is lifted and the
		// other detections stay as they were.
		StrictMode.ThreadPolicy.Builder policyBuilder = new StrictMode.ThreadPolicy.Builder( currentPolicy );
		policyBuilder.permitNetwork();
		StrictMode.setThreadPolicy( policyBuilder.build() );
		try {
			AirshipConfigOptions config = AirshipConfigOptions.loadDefaultOptions(this);
			UAirship.takeOff(this, config);
			PushManager.enablePush();
			// The push ID is logged only if setup got this far without an exception.
			DebugLog.logDebug("APID: " + PushManager.shared().getPreferences().getPushId());
		} catch (Exception ex) {
			DebugLog.logException( ex );
		}
		Logger.logNote("EXTERNAL STORAGE: " + Environment.getExternalStorageDirectory());
	}

	/* (non-Javadoc)
	 * @see android.app.Application#onTerminate()
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
		UAirship.land();
		// Android calls onTerminate only for emulated processes, so on devices this clearing may
		// never run.
		instance = null;
		DebugLog.logDebug("MainApplication.onTerminate");
	}
}
