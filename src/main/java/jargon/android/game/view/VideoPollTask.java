package jargon.android.game.view;

import java.util.TimerTask;

/*
 * Timer task that asks XFMAVideo to check its playback position.
 */class VideoPollTask extends TimerTask
{
	final XFMAVideo video;

	VideoPollTask(XFMAVideo video)
	{
		this.video = video;
	}

	@Override
	public void run()
	{
		// Runs on the timer thread. pollPosition only posts a VideoSeekTask to the view.
		video.pollPosition();
	}
}
