package jargon.android.game.view;

/*
 * Posted by XFMAVideo when the MediaPlayer reports an error; clears the started flag and stops polling.
 */class VideoStopTask implements Runnable
{
	final XFMAVideo video;

	VideoStopTask(XFMAVideo video)
	{
		this.video = video;
	}

	@Override
	public void run()
	{
		// Does not release the player. That happens in closeVideo.
		video.started.clear();
		video.setPolling(false);
	}
}
