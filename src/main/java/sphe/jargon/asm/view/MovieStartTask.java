/*
 * Runnable that, when run, moves the shared playback controller's timeline scroll to the
 * horizontal timeline position stored in its movie data.
 */
package sphe.jargon.asm.view;

import sphe.jargon.playback.MovieData;
import sphe.jargon.playback.PlaybackController;

class MovieStartTask implements Runnable {
	final SMovieMode movieMode;
	private final MovieData movieData;

	MovieStartTask(final SMovieMode movieMode, final MovieData movieData) {
		this.movieMode = movieMode;
		this.movieData = movieData;
	}

	@Override
	public void run() {
		PlaybackController.instance.setTimelineScroll(movieData.getTimelineX());
	}
}
