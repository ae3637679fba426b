/*
 * Runnable that calls populate on the held LinkTimeline when it runs.
 */
package sphe.jargon.asm.view;

class TimelineUpdateTask implements Runnable {
	final LinkTimeline timeline;

	TimelineUpdateTask(LinkTimeline timeline) {
		this.timeline = timeline;
	}

	@Override
	public void run() {
		timeline.populate();
	}
}
