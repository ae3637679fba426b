package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class GoFXShotBuilderCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    // Args must look like name=N, and the integer N is the FX shot.
    int shotNumber = Integer.parseInt(paramEvent.args.split("=")[1]);
    PlaybackController.instance.setFxShot(shotNumber);
  }
}
