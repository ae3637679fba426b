package sphe.jargon.playback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

/**
 * I show the video dialog.
 * 
 */
class VideoPlayerDialog implements MediaPlayer.OnCompletionListener, View.OnClickListener, View.OnTouchListener {
	/**
	  * My video popup view.
	  */
	private View popupView;
	private MediaController mediaController;
	/**
	 * Holds the playback rate from before the video started, and restores it when the video
	 * closes.
	 */
	private float savedRate;

	/*
	 * I close my video view.
	 */
	private void closeVideo() {
		try {
			if (this.popupView != null) {
				// The rate is restored only once per video, because popupView is set to null
				// afterwards. A click followed by completion does not restore it twice.
				PlaybackController.instance.recordRateEvent(this.savedRate);
				final ViewGroup parent = (ViewGroup) this.popupView.getParent();
				parent.removeView( this.popupView );
				this.popupView = null;
			}
		} catch (Exception ex) {
			DebugLog.logException( ex );
		}
	}

	/**
	 * I show the video view.
	 * @param parent My parent activity.
	 */
	void show(Activity parent) {
		try {
			if (this.popupView != null) {
				// Closing any previous video first restores its saved rate before a new one is
				// saved.
				closeVideo();
			}
			PlaybackStatus status = PlaybackController.instance.getPlaybackStatus();
			this.savedRate = status.rate;
			SoundPlayer.instance.stop();
			// Playback runs at rate 0.1 while the video is shown, and closeVideo puts back the
			// saved rate.
			PlaybackController.instance.recordRateEvent(0.1f);
			// A fixed 1280 by 840 pixel area anchored at the parent's top-left corner.
			final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(1280, 840);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			this.popupView = parent.getLayoutInflater().inflate(R.layout.popupvideofull, null);
			final VideoView videoView = (VideoView) this.popupView.findViewById(R.id.videoview);
			videoView.setLayoutParams(layoutParams);
			videoView.setVideoURI( VideoUriResolver.getVideoUri(parent, PlaybackController.instance.getVideo()) );
			mediaController = new MediaController( parent );
			videoView.setMediaController(mediaController);
			videoView.setOnCompletionListener(this);
			videoView.setOnTouchListener(this);
			Button close = (Button) this.popupView.findViewById( R.id.videoclose );
			close.setOnClickListener( this );
			parent.addContentView( this.popupView, layoutParams );
			videoView.start();
		} catch (Exception ex) {
			DebugLog.logException( ex );
		}
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		closeVideo();

	}

	/* (non-Javadoc)
	 * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		closeVideo();
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, MotionEvent)
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if( mediaController != null) {
		  // Each touch shows the controls for 3000 ms. Returning true consumes the touch.
		  mediaController.show(3000);
		}
		return true;
	}

}
