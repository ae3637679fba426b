/*
 * Plays the controller's video in a looping VideoView as soon as the section is inflated, and
 * stops and hides it on the no-argument onEvent. Each step reports a rate event to
 * PlaybackController: 0.1 at start and 1.0 at stop.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import jargon.android.util.OnEventListener;

import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;
import sphe.jargon.playback.VideoUriResolver;

public class SPreviz extends Section implements MediaPlayer.OnPreparedListener, OnEventListener {
	public SPreviz(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		startVideo();
	}

	private void startVideo() {
		PlaybackController.instance.recordRateEvent(0.1f);

		VideoView videoView = (VideoView) findViewById(R.id.videoview);
		videoView.setVideoURI(VideoUriResolver.getVideoUri(getContext(), PlaybackController.instance.getVideo()));
		// The listener is set before start so that onPrepared can turn on looping once the player
		// is ready.
		videoView.setOnPreparedListener(this);
		videoView.start();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.setLooping(true);
	}

	@Override
	public void onEvent() {
		PlaybackController.instance.recordRateEvent(1.0f);

		VideoView videoView = (VideoView) findViewById(R.id.videoview);
		videoView.stopPlayback();
		videoView.setVisibility(View.GONE);
	}
}
