package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Section with no behavior beyond Section's own.
 */
public class SMain
          extends Section {

  // View references.
  // N/A.

  // Models and controls.
  // N/A.

  public SMain(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
