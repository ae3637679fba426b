/*
 * Sends an FMA video offset to the controller. The offset is parsed from args only until one parse
 * succeeds for this instance. A nonzero offset is then replaced by a fixed value chosen by the
 * current FX shot.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import jargon.android.util.BooleanFlag;
import jargon.android.util.Settings;

import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.PlaybackController;

public class XFMAVideoCommand implements Command {
  private int offset = 0;

  /**
   * Marked only after getInt returns, so a failed parse is logged and tried again on the next
   * execute. Once marked, new args are ignored and the stored offset is reused.
   */
  private final BooleanFlag latch = new BooleanFlag();

  @Override
  public void execute(CommandEvent event) {
    try {
      if (latch.isSet() == false) {
        Settings localSettings = new Settings(event.args);
        offset = localSettings.getInt("offset", 0);
        latch.mark();
      }
    } catch (Exception e) {
      DebugLog.logException(e);
    }
    // A zero offset is passed through as is; a nonzero one is replaced by a per-slot value chosen
    // by the FX shot minus one.
    if (offset != 0) {
      int offsetIndex = PlaybackController.instance.getFxShot() - 1;
      // FX shot 1 maps to case 0. Shot 4 (case 3), and shots outside 1 to 9, keep the current
      // offset.
      switch (offsetIndex) {
        case 0:
          offset = 35867;

          break;
        case 1:
          offset = 30238;

          break;
        case 2:
          offset = 27026;
          break;

        case 4:
          offset = 25358;
          break;

        case 5:
          offset = 27444;
          break;

        case 6:
          offset = 22345;
          break;

        case 7:
          offset = 22439;
          break;

        case 8:
          offset = 23214;

      }

    }
    PlaybackController.instance.setFmaVideoOffset(offset);
  }
}
