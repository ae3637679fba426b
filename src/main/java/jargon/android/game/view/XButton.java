/*
 * A Button whose onClick runs its command with the stored event; nothing happens while the command
 * is null.
 */
package jargon.android.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

public class XButton extends Button implements View.OnClickListener
{
	private Command command;
	private CommandEvent event;

// ---------------------------------------------------------------------
// Public interface methods
// ---------------------------------------------------------------------

	@Override
	public void onClick(final View view)
	{
		if (command != null)
		{
			command.execute(event);
		}
	}

	public XButton(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}
}
