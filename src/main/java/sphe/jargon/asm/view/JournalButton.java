/*
 * ImageButton that holds a Command set from outside and runs it with a null event on click. It
 * dims to alpha 225 while touched. onTouch always returns false, so touches still reach the normal
 * button handling. The constructor registers neither listener.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.dispatch.command.Command;

/**
 * Image button that runs its command on click and dims while pressed.
 */
public class JournalButton extends ImageButton implements View.OnClickListener, View.OnTouchListener {
	
	private Command command;
	private float scale;
	private boolean moved;
	
	public Command getCommand() {
		return command;
	}
	
	/**
	 * Assumes RelativeLayout.LayoutParams; a parent giving other params throws ClassCastException.
	 */
	int getLeftMargin() {
		return ((RelativeLayout.LayoutParams) this.getLayoutParams()).leftMargin;
	}
	
	float getScale() {
		return scale;
	}
	
	int getTopMargin() {
		return ((RelativeLayout.LayoutParams) this.getLayoutParams()).topMargin;
	}
	
	@Override
	public void onClick(final View v) {
		// setCommand must run first; execute receives null, not a CommandEvent.
		if (v == this) { command.execute(null); }
	}
	
	@Override
	public boolean onTouch(final View v, final MotionEvent ev) {
		if (v == this) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				// The int setAlpha is ImageView's image alpha on a 0 to 255 scale, so 225 is a
				// slight dim.
				this.setAlpha(225);
			} else if (ev.getAction() == MotionEvent.ACTION_UP) {
				this.setAlpha(255);
			}
			
			if (ev.getAction() == MotionEvent.ACTION_MOVE) {
				moved = true;
			} else {
				if (moved) { this.setAlpha(255); }
				moved = false;
			}
			this.invalidate();
		}
		return false;
	}
	
	public void setCommand(final Command cmd) {
		command = cmd;
	}
	
	public JournalButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
}
