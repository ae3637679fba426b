/*
 * Plays a raw video on this surface alongside a paired XFMAAudio view and keeps both aligned to an
 * offset from PlaybackController. Creating the surface opens a MediaPlayer and prepares it
 * asynchronously. Preparation posts VideoStartTask, which starts playback and a 250 ms poll, and
 * the poll's VideoSeekTask loops from rangeEnd back to rangeStart. Events 215, 216 and 217 resync,
 * pause and resume. Destroying the surface stops polling and releases both players.
 */
package jargon.android.game.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Timer;
import java.util.TimerTask;

import jargon.android.util.BooleanFlag;
import jargon.android.util.Logger;
import jargon.android.util.OnEventListener;
import jargon.android.util.Settings;
import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;
import sphe.jargon.playback.ResourceIds;
import sphe.jargon.playback.VideoUriResolver;

public class XFMAVideo extends SurfaceView implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback, OnEventListener, EventListener
{
	/**
	 * Null before the surface exists and after closeVideo. VideoStartTask compares its own player
	 * to this one, so a stale start does nothing.
	 */
	MediaPlayer player;

	XFMAAudio audio;

	boolean paused;

	private Timer pollTimer;

	/**
	 * Loop window in player milliseconds. VideoStartTask sets it to 0..durationMs, and a resync
	 * shifts it by the offset.
	 */
	int rangeStart;

	int rangeEnd;

	/**
	 * Set by VideoStartTask and cleared on open and on error. Sync, pause, resume and the loop
	 * seek do nothing while it is clear.
	 */
	final BooleanFlag started;

	private int videoResId;

	/**
	 * Length of one pass, taken from the "duration" setting (default 1) or from the fx shot.
	 * Positions are taken modulo it, and a zero makes that modulo throw into the catch.
	 */
	int durationMs;

	private int audioViewId;

	public XFMAVideo(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		started = new BooleanFlag();

		// Arguments hold a settings string with "video" (a raw resource name) and "duration" in ms.
		// Reference holds the id of the paired audio view.
		TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceIds.CommandHolder);
		try
		{
			Settings settings = new Settings(array.getString(ResourceIds.CommandHolder_arguments));
			// getIdentifier returns 0 when no raw resource has that name.
			videoResId = context.getResources().getIdentifier(settings.get("video"), "raw", context.getPackageName());
			durationMs = settings.getInt("duration", 1);
			audioViewId = array.getResourceId(ResourceIds.CommandHolder_reference, 0);
		} catch (Exception ex)
		{
			DebugLog.logException(ex);
		}
		array.recycle();

		// Fx shots 1-3 and 5-9 override the configured video and duration. Any other value keeps
		// the settings.
		switch (PlaybackController.instance.getFxShot())
		{
			case 1:
				videoResId = R.raw.movie_inapp_fxs01;
				durationMs = 35617;
				break;
			case 2:
				videoResId = R.raw.movie_inapp_fxs02;
				durationMs = 30238;
				break;
			case 3:
				videoResId = R.raw.movie_inapp_fxs03;
				durationMs = 27026;
				break;
			case 5:
				videoResId = R.raw.movie_inapp_fxs05;
				durationMs = 25358;
				break;
			case 6:
				videoResId = R.raw.movie_inapp_fxs06;
				durationMs = 27444;
				break;
			case 7:
				videoResId = R.raw.movie_inapp_fxs07;
				durationMs = 22345;
				break;
			case 8:
				videoResId = R.raw.movie_inapp_fxs08;
				durationMs = 22439;
				break;
			case 9:
				videoResId = R.raw.movie_inapp_fxs09;
				durationMs = 23214;
				break;
		}

		SurfaceHolder surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
	}

	private void handlePrepared(MediaPlayer mp)
	{
		DebugLog.logDebug("XFMAVideo.prepared " + mp);
		// Posting runs the start on the view's thread. Passing mp lets the task ignore a player
		// that was released or replaced before it ran.
		post(new VideoStartTask(this, mp));
	}

	private void handleError(MediaPlayer mp, int what, int extra)
	{
		DebugLog.logDebug("XFMAVideo.errored " + mp + " " + what + " " + extra);
		// Only clears the started flag and polling. The player itself is released in closeVideo.
		post(new VideoStopTask(this));
	}

	private void openSurface(SurfaceHolder holder)
	{
		DebugLog.logDebug("XFMAVideo.open " + videoResId);

		try
		{
			requestFocus();

			// An existing player is kept as it is. A new one is made only after closeVideo has
			// nulled the field.
			if (player == null)
			{
				if (audio != null)
					audio.open();

				Uri uri = VideoUriResolver.getVideoUri(getContext(), videoResId);

				player = new MediaPlayer();
				player.setOnPreparedListener(this);
				player.setOnErrorListener(this);
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				player.setDataSource(getContext(), uri);
				player.setDisplay(holder);

				// Cleared before preparing so nothing reaches the player until VideoStartTask
				// marks it.
				started.clear();
				player.prepareAsync();
			}
		} catch (Throwable x)
		{
			DebugLog.logException(x);
		}

		ActionRegistry.register(this);
	}

	void setPolling(boolean poll)
	{
		if (poll)
		{
			if (pollTimer == null)
			{
				DebugLog.logDebug("XFMAVideo.polling on");
				TimerTask timerTask = new VideoPollTask(this);
				pollTimer = new Timer();
				// The Timer thread first polls after 250 ms and then every 250 ms. Each poll only
				// posts work to the view.
				pollTimer.schedule(timerTask, 250, 250);
			}
		} else
		{
			if (pollTimer != null)
			{
				DebugLog.logDebug("XFMAVideo.polling off");
				pollTimer.cancel();
				pollTimer = null;
			}
		}
	}

	final void pollPosition()
	{
		post(new VideoSeekTask(this));
	}

	private void syncPlayback()
	{
		try
		{
			if (player != null && started.isSet())
			{
				int durMs = durationMs;

				// Example: durationMs 30000, position 45000 and offset 2000 give prgMs 15000 and
				// newMs 17000. Audio seeks to 17000 % 30000, and the window becomes 2000..32000,
				// so the loop returns to the offset after one full pass.
				int prgMs = (player.getCurrentPosition() % durMs);
				int ofsMs = PlaybackController.instance.getFmaVideoOffset();
				int newMs = prgMs + ofsMs;
				player.seekTo(newMs);
				if (audio != null)
					audio.seekTo(newMs % durMs);
				if (paused)
				{
					player.start();
					paused = false;
				}

				rangeStart = ofsMs;
				rangeEnd = durMs + ofsMs;
			}
		} catch (Throwable x)
		{
			DebugLog.logException(x);
		}
	}

	private void pausePlayback()
	{
		try
		{
			if (player != null && started.isSet())
			{
				player.pause();
				if (audio != null)
					audio.pause();
				paused = true;
			}
		} catch (Throwable x)
		{
			Logger.logError(x);
		}
	}

	private void resumePlayback()
	{
		try
		{
			if (player != null && started.isSet())
			{
				player.start();
				if (audio != null)
					audio.start();
				paused = false;
			}
		} catch (Throwable x)
		{
			Logger.logError(x);
		}
	}

	private void closeVideo()
	{
		// Polling stops first, so the timer posts no more seek tasks for the player being
		// released.
		setPolling(false);

		ActionRegistry.unregister(this);

		try
		{
			if (player != null)
			{
				if (audio != null)
					audio.release();
				player.release();
			}
		} catch (Throwable x)
		{
			DebugLog.logException(x);
		}
		// Nulled even if release threw. A pending VideoStartTask for the old player then does
		// nothing, and the next surface creation opens a new player.
		player = null;

		DebugLog.logDebug("XFMAVideo.close " + videoResId);
	}

	@Override
	public void onEvent(int id)
	{
		switch (id)
		{
			case 215:
				syncPlayback();
				break;
			case 216:
				pausePlayback();
				break;
			case 217:
				resumePlayback();
				break;
		}
	}

	@Override
	public void onEvent()
	{
		DebugLog.logDebug("XFMAVideo.interrupt");
		setVisibility(GONE);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		handleError(mp, what, extra);
		// Returning false reports the error as unhandled, so MediaPlayer goes on to call its
		// completion listener, and none is set here.
		return false;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);

		// The lookup repeats on each layout until a view is found, and it is skipped in the layout
		// editor.
		if (audio == null && !isInEditMode())
		{
			audio = (XFMAAudio) ((Activity) getContext()).findViewById(audioViewId);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		handlePrepared(mp);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		openSurface(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		closeVideo();
	}
}
