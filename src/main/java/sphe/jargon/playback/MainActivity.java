/*
 * Hosts the home screen and ties the playback services to the activity lifecycle. onCreate loads
 * assets, creates the shared Facebook and Twitter sessions, and shows only the splash view until
 * SplashStarter runs 5000 ms later. onResume opens the network, mediator and PlaybackController,
 * then starts a heartbeat message that handleMessage repeats every 5000 ms. onPause stops that
 * heartbeat and closes the same services. A back press sets finishRequested, so the following
 * onDestroy clears the private "ASM" preferences.
 */
package sphe.jargon.playback;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.d.network.Network;
import jargon.android.share.MemoryStats;
import jargon.android.share.Analytics;
import jargon.android.share.DeviceDisplay;
import jargon.android.share.FacebookShare;
import jargon.android.share.MediaHelper;
import jargon.android.share.TwitterShare;
import jargon.android.util.WebHelper;
import jargon.android.xpk.asm.resource.AssetLoader;

/**
 * Implements the main activity of the application.
 * 
 */
public class MainActivity extends Activity implements MediaPlayer.OnCompletionListener, Handler.Callback {

	/**
	 * Goes up in onCreate and down in onDestroy, only to label the lifecycle log lines.
	 */
	private static int instanceCount = 0;

	private View mediatorView;
	private final Mediator mediator = new Mediator();
	private final Analytics analytics = new Analytics();
	private Handler handler;
	private boolean finishRequested;
	VideoView videoView;
	/**
	 * Static so that the publish dialogs and onActivityResult reach the sessions; each onCreate
	 * replaces both.
	 */
	static FacebookShare facebookSession;
	static TwitterShare twitterSession;

	/* (non-Javadoc)
	 * @see android.os.Handler.Callback#handleMessage(android.os.Message)
	 */
	public boolean handleMessage(Message message) {
		// WebHelper.update runs for every non-null message, whatever its code; only code 500 does
		// more.
		if (message != null) {
			try {
				WebHelper.update();
				switch (message.what) {
				case 500:
					PlaybackController.instance.notifyHeartbeat();
					// Re-posting 500 keeps the heartbeat going: after a resume at t=0 the ticks
					// come at 50 ms, 5050 ms, 10050 ms and so on. The null check stops it once
					// onDestroy drops the handler.
					if (handler != null) {
						handler.sendEmptyMessageDelayed( 500, 5000);
					}
					break;
				}
			} catch (Exception ex) {
				DebugLog.logException( ex );
			}
		}
		// Every message counts as handled, including null and unknown ones.
		return true;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 110 goes to the Facebook session and 111 to the Twitter session; any other
		// code is ignored.
		if(requestCode == 110) {
			facebookSession.onActivityResult(requestCode, resultCode, data);
		}
		else if(requestCode == 111) {
			twitterSession.onActivityResult(requestCode, resultCode, data);
		}
	}

	/* (non-Javadoc)
	 * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Taking the finished VideoView out of its parent removes it from the screen.
		ViewGroup parent = (ViewGroup) videoView.getParent();
		parent.removeView(videoView);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pre-increment logs the new count, for example 1 for the first instance.
		DebugLog.logDebug("MainActivity.onCreate " + ++instanceCount);

		DeviceDisplay.readDisplayInfo(this);

		AssetLoader.load(this, "assets/");

		handler = new Handler(this);

		facebookSession = new FacebookShare("YOUR_FACEBOOK_APP_ID", this); 
		twitterSession = new TwitterShare("YOUR_TWITTER_CONSUMER_KEY", 
				                          "YOUR_TWITTER_CONSUMER_SECRET", 
				                          this.getString(R.string.twitter_callback), this);
		
		setContentView(R.layout.home);
		// At start only the splash view is visible; the other home views are hidden.
		findViewById(R.id.main_bkg).setVisibility(View.INVISIBLE);
		findViewById(R.id.main_help).setVisibility(View.INVISIBLE);
		findViewById(R.id.main_journal).setVisibility(View.INVISIBLE);
		findViewById(R.id.main_more).setVisibility(View.INVISIBLE);
		findViewById(R.id.main_movie).setVisibility(View.INVISIBLE);
		findViewById(R.id.main_splash).setVisibility(View.VISIBLE);
		SplashStarter splash = new SplashStarter(this, this, this);
		// The splash starter runs on the main thread 5000 ms after creation.
		handler.postDelayed(splash, 5000L);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			// Pending ticks and the splash starter are removed before the handler is dropped, so
			// neither runs after destruction.
			handler.removeCallbacksAndMessages( null );
			handler = null;
		}
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug("releaseViews( " + mediatorView + " )");
		}
		MediaHelper.releaseViews( mediatorView );
		ActionRegistry.unregisterAll();
		// After a back press, the private "ASM" preferences are emptied; commit writes the change
		// synchronously before the flag is reset.
		if (finishRequested) {
			SharedPreferences prefs = getSharedPreferences( "ASM", MODE_PRIVATE );
			SharedPreferences.Editor editor = prefs.edit();
			editor.clear();
			editor.commit();
			finishRequested = false;
		}
		// Post-decrement logs the count before this instance leaves, matching the number onCreate
		// logged for it.
		DebugLog.logDebug("MainActivity.onDestroy " + instanceCount--);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent msg) {
		// The back press is only recorded here; the default handling still runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishRequested = true;
		}
		return super.onKeyDown(keyCode, msg);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Removing message 500 stops the heartbeat while paused; onResume posts it again.
		if (this.handler != null) {
			handler.removeMessages(500);
		}
		SoundPlayer.instance.pause();
		mediator.close();
		analytics.unregister();
		PlaybackController.instance.close();
		// The network closes last, after the services opened after it in onResume.
		Network.getInstance().close();
		DebugLog.logDebug("MainActivity.onPause " + (DebugLog.debugEnabled ? MemoryStats.describe(this) : ""));
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		DebugLog.logDebug("MainActivity.onResume " + (DebugLog.debugEnabled ? MemoryStats.describe(this) : ""));

		// Looked up again on each resume; onDestroy passes this view to MediaHelper.releaseViews.
		mediatorView = findViewById(R.id.mediator);

		// Uses the application object set in MainApplication.onCreate, not this activity.
		Network.getInstance().open( MainApplication.instance, true );
		// The mediator listens before the controller restores the section it broadcasts.
		mediator.open(this);
		PlaybackController.instance.open();
		analytics.registerDeviceInfo(this);
		SoundPlayer.instance.resume();

		handler.sendEmptyMessageDelayed(500, 50);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// The analytics session spans onStart to onStop, which is wider than the onResume to
		// onPause span of registerDeviceInfo and unregister.
		Analytics.startSession(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Analytics.endSession(this);
	}

}
