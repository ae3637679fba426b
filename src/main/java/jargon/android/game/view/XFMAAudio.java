/*
 * A non-drawing View that owns one MediaPlayer for an audio track. The constructor picks a raw
 * resource, first from the "audio" setting in its styled arguments and then, for fx shots 1–3 and
 * 5–9, from the current shot in PlaybackController. open builds a player and starts an
 * asynchronous prepare. The ready flag is set by onPrepared and cleared by onError or a new open.
 * seekTo, pause and start do nothing until ready is set. release frees the player so a later open
 * builds a new one. Failures are logged rather than thrown.
 */
package jargon.android.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import jargon.android.util.BooleanFlag;
import jargon.android.util.Settings;
import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;
import sphe.jargon.playback.ResourceIds;
import sphe.jargon.playback.VideoUriResolver;

public class XFMAAudio extends View implements MediaPlayer.OnErrorListener,
            MediaPlayer.OnPreparedListener
{
	/**
	 * Set only once the player reports prepared; guards every playback call.
	 */
	private final BooleanFlag ready;

	private MediaPlayer player;
	private int resourceId;

	{
		ready = new BooleanFlag();
	}

	public XFMAAudio(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);

		// The typed array is recycled after the settings are read, even if reading failed.
		final TypedArray a = getContext().obtainStyledAttributes(attrs,
		            ResourceIds.CommandHolder);

		try
		{
			// The arguments hold a settings string whose "audio" key names a raw resource.
			// getIdentifier returns 0 when the name is not found.
			final Settings s = new Settings(a.getString(ResourceIds.CommandHolder_arguments));
			resourceId = context.getResources().getIdentifier(s.get("audio"), "raw", context.getPackageName());
		}
		catch (Exception ex)
		{
			DebugLog.logException(ex);
		}

		a.recycle();

		// Shot 4 and any shot not listed keep the id taken from the arguments.
		final int chapter = PlaybackController.instance.getFxShot();

		switch (chapter)
		{
		case 1:
			resourceId = R.raw.movie_inapp_fxs01_audio;
			break;

		case 2:
			resourceId = R.raw.movie_inapp_fxs02_audio;
			break;

		case 3:
			resourceId = R.raw.movie_inapp_fxs03_audio;
			break;

		case 5:
			resourceId = R.raw.movie_inapp_fxs05_audio;
			break;

		case 6:
			resourceId = R.raw.movie_inapp_fxs06_audio;
			break;

		case 7:
			resourceId = R.raw.movie_inapp_fxs07_audio;
			break;

		case 8:
			resourceId = R.raw.movie_inapp_fxs08_audio;
			break;

		case 9:
			resourceId = R.raw.movie_inapp_fxs09_audio;
			break;
		}
	}

// ---------------------------------------------------------------------
// Private
// ---------------------------------------------------------------------

	private void handlePrepared(final MediaPlayer mp)
	{
		DebugLog.logDebug("XFMAAudio.prepared " + mp);
		ready.mark();
	}

	private void handleError(final MediaPlayer mp, final int what, final int extra)
	{
		DebugLog.logDebug("XFMAAudio.errored " + mp + " " + what + " " + extra);
		ready.clear();
	}

// ---------------------------------------------------------------------
// Package visible
// ---------------------------------------------------------------------

	void open()
	{
		DebugLog.logDebug("XFMAAudio.open " + resourceId);

		try
		{
			// Readiness is reset first; a player is built only when none exists.
			ready.clear();

			if (player == null)
			{
				final Uri uri = VideoUriResolver.getVideoUri(getContext(), resourceId);
				player = new MediaPlayer();
				player.setOnPreparedListener(this);
				player.setOnErrorListener(this);
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				player.setDataSource(getContext(), uri);
				// Audio only, so no display surface is attached.
				player.setDisplay(null);
				// Returns at once; onPrepared later marks the player ready.
				player.prepareAsync();
			}
		}
		catch (final Throwable ex)
		{
			DebugLog.logException(ex);
		}
	}

	void seekTo(final int position)
	{
		try
		{
			if (player != null && ready.isSet())
			{
				player.seekTo(position);

				// A seek also resumes playback if the player was paused.
				if (!player.isPlaying())
				{
					player.start();
				}
			}
		}
		catch (final Throwable ex)
		{
			DebugLog.logException(ex);
		}
	}

	void pause()
	{
		try
		{
			if (player != null && ready.isSet())
			{
				if (player.isPlaying())
				{
					player.pause();
				}
			}
		}
		catch (final Throwable ex)
		{
			DebugLog.logException(ex);
		}
	}

	void start()
	{
		try
		{
			if (player != null && ready.isSet())
			{
				if (!player.isPlaying())
				{
					player.start();
				}
			}
		}
		catch (final Throwable ex)
		{
			DebugLog.logException(ex);
		}
	}

	void release()
	{
		if (player != null)
		{
			player.release();
		}

		// Clearing the field lets a later open build a fresh player.
		player = null;

		DebugLog.logDebug("XFMAAudio.close " + resourceId);
	}

// ---------------------------------------------------------------------
// MediaPlayer listener callbacks
// ---------------------------------------------------------------------

	@Override
	public boolean onError(final MediaPlayer mp, final int what, final int extra)
	{
		handleError(mp, what, extra);
		// Returning false tells MediaPlayer the error was not handled, so it goes on to call its
		// completion listener if one is set.
		return false;
	}

	@Override
	public void onPrepared(final MediaPlayer mp)
	{
		handlePrepared(mp);
	}

}
