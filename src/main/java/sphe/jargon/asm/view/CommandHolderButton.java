/*
 * Builds its Command from layout attributes. The CommandHolder styled attributes name a command
 * class, which is instantiated reflectively. A reference resource id and an argument string are
 * packed into one CommandEvent. Clicks execute the command with that event and, when the view has
 * a tag, log and report the tag as the button name.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import jargon.android.share.Analytics;

import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.ResourceIds;

/**
 * Supports basic command dispatch.
 */
public class CommandHolderButton extends Button implements View.OnClickListener {
	
	private Command command;
	private final CommandEvent commandEvent;
	
	public Command getCommand() {
		return command;
	}
	
	@Override
	public void onClick(final View v) {
		if (command != null) {
			command.execute(commandEvent);
			if (this.getTag() != null) {
				// The tag must be a String; any other type throws ClassCastException.
				final String tag = (String) this.getTag();
				DebugLog.logDebug("Button name: " + tag);
				Analytics.trackButton(tag);
			}
		}
	}
	
	protected CommandEvent getCommandEvent() {
		return commandEvent;
	}
	
	protected void setCommand(final Command cmd) {
		command = cmd;
	}
	
	public CommandHolderButton(final Context c, final AttributeSet attrs) {
		super(c, attrs);
		
		final TypedArray buttonDefinition = getContext().obtainStyledAttributes(attrs, ResourceIds.CommandHolder);
		Command command = null;
		int reference = 0;
		String arguments = null;
		
		String className;
		try {
			// The CommandHolder attributes give the command class name, its reference resource id and
			// its arguments.
			className = buttonDefinition.getString(ResourceIds.CommandHolder_command);
			// Needs a public no-argument constructor. A null or unknown name lands in the catch,
			// as does a class that is not a Command. Command then stays null and clicks do
			// nothing, and reference and arguments keep 0 and null.
			command = (Command) Class.forName(className).newInstance();
			reference = buttonDefinition.getResourceId(ResourceIds.CommandHolder_reference, 0);
			arguments = buttonDefinition.getString(ResourceIds.CommandHolder_arguments);
		} catch (final Exception ex) {
			DebugLog.logException(ex);
		}
		// Runs after the try, so the array is recycled even when the command fails to load.
		buttonDefinition.recycle();
		
		this.command = command;
		commandEvent = new CommandEvent(reference, arguments);
		this.setOnClickListener(this);
	}
}
