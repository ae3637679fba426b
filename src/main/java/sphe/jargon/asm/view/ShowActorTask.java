/*
 * Runnable that makes the held FlingActor visible when it runs.
 */
package sphe.jargon.asm.view;

import android.view.View;

class ShowActorTask implements Runnable {
	final FlingActor actor;

	ShowActorTask(FlingActor actor) {
		this.actor = actor;
	}

	@Override
	public void run() {
		actor.setVisibility(View.VISIBLE);
	}
}
