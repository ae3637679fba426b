package jargon.android.game.view;

import sphe.jargon.playback.DebugLog;

/*
 * Seeks the video (and its audio) back to the range start once playback reaches the range end.
 */class VideoSeekTask implements Runnable
{
	final XFMAVideo video;

	VideoSeekTask(XFMAVideo video)
	{
		this.video = video;
	}

	@Override
	public void run()
	{
		try
		{
			if (video.player != null && video.started.isSet())
			{
				// For range 5000..35238 with duration 30238, reaching 35238 seeks the video to
				// 5000 and the audio to 5000 % 30238 = 5000.
				if (video.player.getCurrentPosition() >= video.rangeEnd)
				{
					video.player.seekTo(video.rangeStart);
					if (video.audio != null)
					{
						video.audio.seekTo(video.rangeStart % video.durationMs);
					}
				}
			}
		} catch (Throwable x)
		{
			DebugLog.logException(x);
		}
	}
}
