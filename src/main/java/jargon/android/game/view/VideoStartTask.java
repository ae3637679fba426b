package jargon.android.game.view;

import android.media.MediaPlayer;

/*
 * Posted by XFMAVideo once the MediaPlayer is prepared; starts playback if the player is still current.
 */class VideoStartTask implements Runnable
{
	final XFMAVideo video;

	private final MediaPlayer player;

	VideoStartTask(XFMAVideo video, MediaPlayer player)
	{
		this.video = video;
		this.player = player;
	}

	@Override
	public void run()
	{
		// A task for a replaced or released player does nothing. The range is reset to the whole
		// video and the started flag is set before start.
		if (player == video.player)
		{
			video.rangeStart = 0;
			video.rangeEnd = video.durationMs;

			video.started.mark();
			video.player.start();
			if (video.audio != null)
			{
				video.audio.start();
			}
			video.paused = false;
			video.setPolling(true);
		}
	}
}
