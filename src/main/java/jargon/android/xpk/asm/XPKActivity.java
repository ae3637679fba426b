/*
 * Gates app start on expansion files: onCreate checks the main and patch files, then either posts
 * AfterRenderedTask or shows the download view and starts XPKDownloaderService through the
 * downloader library. Download callbacks arrive through the IDownloaderClient methods: progress
 * becomes a fraction posted to the bar, completion launches the configured main activity, and
 * failures post an error message. A DownloaderState flag, set in onCreate and cleared in onPause,
 * decides whether launches still happen. onPause also finishes the activity.
 */
package jargon.android.xpk.asm;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;

import jargon.android.util.Logger;
import sphe.jargon.playback.R;

public class XPKActivity extends Activity implements IDownloaderClient {

	/**
	 * Proxy to the download service, made in onServiceConnected; null before that, which is why
	 * onPause and the paused state check it.
	 */
	private IDownloaderService downloaderStub;
	/**
	 * Created only in startDownload when a download is required, so onStart and onStop skip it
	 * when the files were already present.
	 */
	private IStub stubClient;

	/**
	 * Shared flag holder; every read and write of active in this class happens inside synchronized
	 * blocks on this object.
	 */
	private final DownloaderState state = new DownloaderState(this);

	ProgressBar progressBar;
	TextView statusText;
	TextView messageText;

	/**
	 * Posts a ProgressUpdateTask to the bar so the change runs on the UI thread; dropped if the
	 * views were not yet looked up.
	 */
	private void updateProgress(float progress) {
		ProgressUpdateTask updateProgress = new ProgressUpdateTask(this,progress);
		if (progressBar != null) {
			progressBar.post(updateProgress);
		}
	}

	/**
	 * Returns false on any exception, which sends onCreate down the download path.
	 */
	private boolean verifyLicense() {
		boolean isOk = false;
		Logger.logNote("[XPK VERIFYING]");
		try {
			String expansionFile = Helpers.getExpansionAPKFileName(this, true, XPKConfig.instance.mainFileVersion());
			String patchFile = Helpers.getExpansionAPKFileName(this, false, XPKConfig.instance.patchFileVersion());

			boolean v1 = Helpers.doesFileExist(this,expansionFile,XPKConfig.instance.mainFileSize(),false);
			boolean v2 = Helpers.doesFileExist(this,patchFile,XPKConfig.instance.patchFileSize(),false);
			
			// Example: main file present and verified, patch present but failing verification
			// gives v1 true, limited1 false, v2 and limited2 true, so isOk is false.
			boolean limited1 = !XPKFileVerifier.verify(this, expansionFile,XPKConfig.instance.mainFileSize(),false);
			boolean limited2 = !XPKFileVerifier.verify(this, patchFile,XPKConfig.instance.patchFileSize(),false);
			
			// the main file must exist and verify; an existing patch file must verify too
			isOk = v1 & !(limited1 || (v2 && limited2));
		} catch (Exception x) {
			Logger.logException(x);
		}
		return isOk;
	}

	/**
	 * A relaunch intent for this same activity, copying the starting action and categories, goes
	 * into a PendingIntent that leads back here. When no download is needed, the main activity
	 * starts at once. Exceptions are logged and leave the screen as it is.
	 */
	private void startDownload() {

		try {
			Intent launcher = new Intent(this,getClass());
			
			Intent startIntent = getIntent();
			
			launcher.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			launcher.setAction(startIntent.getAction());
			if (startIntent.getCategories() != null) {
				for (String category : startIntent.getCategories()) {
					launcher.addCategory(category);
				}
			}
			
			// FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent instead
			// of keeping stale ones.
			PendingIntent launchIntent = PendingIntent.getActivity(this, 0, launcher, PendingIntent.FLAG_UPDATE_CURRENT);

			// a non-zero result means a download is required
			if (DownloaderClientMarshaller.startDownloadServiceIfRequired(this, launchIntent, XPKDownloaderService.class) != 0) {
				Logger.logNote("[XPK DOWNLOAD CREATE]");
				stubClient = DownloaderClientMarshaller.CreateStub(this, XPKDownloaderService.class);		
			} else {
				Logger.logNote("[XPK NO-DOWNLOAD-REQUIRED]");
				launchMainActivity();
			}
		} 
		catch (Exception x) {
			Logger.logException(x);
		}
	}
	
	/**
	 * Completion launches the main activity, failure states post a matching error string, and the
	 * remaining listed states are only logged; unknown states do nothing.
	 */
	private void onStateChanged(final int newState) 
	{
		switch(newState) {

		case IDownloaderClient.STATE_DOWNLOADING:
			Logger.logNote("[XPK DOWNLOADING]");
			break;

		case IDownloaderClient.STATE_COMPLETED:
			Logger.logNote("[XPK COMPLETED]");
			launchMainActivity();
			break;

		case IDownloaderClient.STATE_PAUSED_BY_REQUEST:
			Logger.logNote("[XPK PAUSED-BY-REQUEST]");
			boolean isActive;
			// Read under the lock, then acted on outside it, so the lock is not held while calling
			// c.
			synchronized (state) {
				isActive = state.active;
			}
			if (isActive && downloaderStub != null) {
				downloaderStub.c();
			}
			break;

		case IDownloaderClient.STATE_FAILED:
			Logger.logNote("[XPK FAILED]");
			showError(R.string.xpkfailedunknown);
			break;

		case IDownloaderClient.STATE_FAILED_FETCHING_URL:
			Logger.logNote("[XPK FAILED-FETCHING-URL]");
			showError(R.string.xpkfailedfetching);
			break;

		case IDownloaderClient.STATE_FAILED_CANCELED:
			Logger.logNote("[XPK FAILED-CANCELED]");
			showError(R.string.xpkfailedcanceled);
			break;

		case IDownloaderClient.STATE_FAILED_UNLICENSED:
			Logger.logNote("[XPK FAILED-UNLICENSED]");
			showError(R.string.xpkfailedunlicensed);
			break;

		case IDownloaderClient.STATE_FAILED_SDCARD_FULL:
			Logger.logNote("[XPK FAILED-SDCARD-FULL]");
			showError(R.string.xpkfailedsdcardfull);
			break;

		case IDownloaderClient.STATE_CONNECTING:
			Logger.logNote("[XPK CONNECTING]");
			break;

		case IDownloaderClient.STATE_IDLE: Logger.logNote("[XPK IDLE]"); break; 
		}
	}

	//
	// Starts the configured main activity while this one is still active
	//
	final void launchMainActivity() 
	{
		// onPause clears active, so a completion arriving after the activity left the foreground
		// launches nothing.
		boolean isActive;
		synchronized (state) {
			isActive = state.active;
		}
		if (!isActive) {
			return;	
		}

		try {
			// The class name comes from XPKConfig; if it cannot be loaded, the exception is logged
			// and nothing starts.
			Class<?> activityClass = Class.forName(XPKConfig.instance.mainActivityClassName());
			Intent gameActivityIntent = new Intent(this,activityClass);
			startActivity(gameActivityIntent);
		} 
		catch (Exception x) 
		{
			Logger.logException(x);
		}
	}

	/**
	 * Posts an ErrorDisplayTask carrying the string resource id to the status text's queue;
	 * skipped when that view is not yet found.
	 */
	private void showError(final int messageId) {
		ErrorDisplayTask showError = new ErrorDisplayTask(this,messageId);
		if (statusText != null) {
			statusText.post(showError);
		}
	}

	@Override
	public void onDownloadStateChanged(int newState) {
		onStateChanged(newState);
	}

	@Override
	public void onServiceConnected(Messenger sender) {
		// Built from the service's messenger and then given this client's messenger, which relies
		// on stubClient having been created in startDownload.
		downloaderStub = DownloaderServiceMarshaller.CreateProxy(sender);
		downloaderStub.onClientUpdated(stubClient.getMessenger());
		downloaderStub.c();
	}

	/**
	 * Example: 30 of 120 gives 0.25; a zero total is skipped, so no NaN or infinite fraction
	 * reaches the bar.
	 */
	@Override
	public void onDownloadProgress(DownloadProgressInfo progress) {
		if (progress != null)
		{
			if (progress.mOverallTotal > 0) {
				float pcnt = ((float)progress.mOverallProgress/(float)progress.mOverallTotal);
				updateProgress(pcnt);
			}
		}
	}

	@Override
	protected void onCreate(Bundle icicle) {	
		super.onCreate(icicle);
		Logger.logNote("XPKActivity.onCreate");
		setContentView(R.layout.xpk);

		// Set before verification because startDownload may call launchMainActivity during
		// onCreate, and that returns early unless active is true.
		synchronized (state) {
			state.active = true; // indicate the activity is in-focus
		}

		statusText = (TextView)findViewById(R.id.xpkstatus);
		progressBar = (ProgressBar)findViewById(R.id.xpkprogress);
		messageText = (TextView)findViewById(R.id.xpkmessage);

		statusText.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		messageText.setVisibility(View.INVISIBLE);

		progressBar.setMax(250 * 2);
		if (!verifyLicense()) 
		{
			Logger.logNote("[XPK NOT VERIFIED]");
			findViewById(R.id.xpkview).setVisibility(View.VISIBLE);
			startDownload();
		}
		else
		{
			Logger.logNote("[XPK VERIFIED]");
			// Files are present, so AfterRenderedTask is posted to the root view and runs later on
			// the UI thread.
			AfterRenderedTask afterRendered = new AfterRenderedTask(this);
			View view = findViewById(R.id.xpkview);
            view.post(afterRendered);
        }
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.logNote("XPKActivity.onDestroy");
    } 

	/**
	 * Clearing active stops later callbacks from launching the main activity, and finish ends this
	 * activity whenever it leaves the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		synchronized (state) {
			state.active = false;
		}

		if (downloaderStub != null) {
			downloaderStub.b();
		}	
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();	
		statusText.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		messageText.setVisibility(View.VISIBLE);
	}

	/**
	 * Both lifecycle hooks act on stubClient only when startDownload created it.
	 */
	@Override
	protected void onStart() {
		if (stubClient != null) {
			stubClient.a(this);
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		if (stubClient != null) {
			stubClient.b(this);
		}
		super.onStop();
	}

}
