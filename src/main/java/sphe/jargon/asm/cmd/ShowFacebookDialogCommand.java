/*
 * Fills in the share dialog state. For a nonzero event id, the message comes from that string
 * resource and the Facebook link from a matching string. The caption always comes from args.
 */
package sphe.jargon.asm.cmd;

import android.content.Context;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.MainApplication;
import sphe.jargon.playback.PlaybackController;

public class ShowFacebookDialogCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    Context localContext;
    // An id of 0 skips the share message and Facebook link lookup; the caption is set either way.
    if (paramEvent.id != 0) {
      localContext = MainApplication.instance.getApplicationContext();
      PlaybackController.instance.setShareMessage(localContext.getResources().getString(paramEvent.id));

      String entryName = localContext.getResources().getResourceEntryName(paramEvent.id);
      String name =  "facebook";
      // The link's name is "facebook" plus the id's entry name from its first underscore on, so
      // share_x gives facebook_x. An entry name with no underscore makes substring throw.
      name += entryName.substring(entryName.indexOf("_"));
      int resourceId = localContext.getResources().getIdentifier(name, "string", localContext.getPackageName());
      PlaybackController.instance.setFacebookLink(localContext.getResources().getString(resourceId));
    }
    PlaybackController.instance.setShareCaption(paramEvent.args);
  }
}
