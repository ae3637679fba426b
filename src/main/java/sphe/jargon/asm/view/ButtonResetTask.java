/*
 * Runnable that, when run, clears the selected state of three image buttons, returning the whole
 * group to its unselected look in one step.
 */
package sphe.jargon.asm.view;

import android.widget.ImageButton;

class ButtonResetTask implements Runnable {
	final SJournalX journal;
	private final ImageButton firstButton, secondButton, thirdButton;

	ButtonResetTask(final SJournalX journal, final ImageButton firstButton,
			final ImageButton secondButton, final ImageButton thirdButton) {
		this.journal = journal;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
	}

	@Override
	public void run() {
		firstButton.setSelected(false);
		secondButton.setSelected(false);
		thirdButton.setSelected(false);
	}
}
