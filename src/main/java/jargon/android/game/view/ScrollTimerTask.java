package jargon.android.game.view;

import java.util.TimerTask;

/*
 * Steps the space view's viewport offset towards the target by one per tick, then cancels itself.
 */class ScrollTimerTask extends TimerTask
{
	final SpaceView owner;

	private final int target;

	ScrollTimerTask(SpaceView owner, int target)
	{
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void run()
	{
		// Moves one unit per run. From 0 to a target of 25 takes 25 runs, and the next run cancels
		// the task.
		if (owner.viewport.offset < target)
		{
			owner.viewport.offset += 1;
		} else if (owner.viewport.offset > target)
		{
			owner.viewport.offset -= 1;
		} else
			cancel();
	}
}
