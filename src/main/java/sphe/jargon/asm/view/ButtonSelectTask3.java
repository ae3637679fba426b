package sphe.jargon.asm.view;

import android.widget.ImageButton;

/**
 * Runnable that marks one button selected; it never clears it.
 */
class ButtonSelectTask3 implements Runnable {
	final SJournalX journal;
	private final ImageButton button;

	ButtonSelectTask3(final SJournalX journal, final ImageButton button) {
		this.journal = journal;
		this.button = button;
	}

	@Override
	public void run() {
		button.setSelected(true);
	}
}
