/*
 * Plays a preview video while attached to a window. On attach it asks PlaybackController for a
 * preview index, resolves that index to a URI, registers itself as listener and loads the video.
 * Once prepared it starts playback, and on completion it asks the controller to stop. On detach it
 * drops its listeners, stops playback, then asks the controller to resume. Errors in opening and
 * closing are logged and not rethrown.
 */
package jargon.android.game.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;
import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.VideoUriResolver;

public class Preview extends VideoView implements
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnPreparedListener {

	private void open() {
		if (DebugLog.debugEnabled)
			DebugLog.logDebug("Preview.open");

		try {
			final int previewIndex = PlaybackController.instance.getPreview();
			final Uri uri = VideoUriResolver.getVideoUri(getContext(), previewIndex);

			setOnPreparedListener(this);
			setOnCompletionListener(this);
			setOnErrorListener(this);

			setVideoURI(uri);

		} catch (final Throwable error) {
			DebugLog.logException(error);
		}
	}

	private void close() {

		try {
			// Listeners are cleared first so no callback reaches this view during or after the
			// stop.
			setOnPreparedListener(null);
			setOnCompletionListener(null);
			setOnErrorListener(null);

			// stops any active playback
			stopPlayback();

		} catch (final Throwable error) {
			DebugLog.logException(error);
		}

		if (DebugLog.debugEnabled)
			DebugLog.logDebug("Preview.close");
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		open();
	}
	
	@Override
	public void onCompletion(final MediaPlayer player) {
		PlaybackController.instance.notifyStopRequested();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		close();
		// Runs after close, so the video is already stopped when the controller is told to resume.
		PlaybackController.instance.notifyResumeRequested();
	}

	@Override
	public boolean onError(final MediaPlayer player, final int error, final int extra) {
		// Returning false leaves the error to VideoView's default handling.
		return false;
	}
	
	@Override
	public void onPrepared(final MediaPlayer player) {
		start();
		// Clears the background to transparent once playback has started.
		setBackgroundColor(0);
	}

	public Preview(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
}
