/*
 * Shows a scrolling journal of twelve production-notes sprites in a SpaceView, grouped as
 * pre-production, production and post-production, with three ImageButtons that each select a
 * group. Which drawables and commands the sprites get depends on where the current time falls
 * against two fixed calendar points: before the first most sprites open a not-yet dialog, between
 * them more open their notes, and after the second every sprite does. Sprites are built on the
 * first layout pass that finds the SpaceView empty, which then restores its saved position, and
 * onEvent hides the view and saves it. Button clicks ask the SpaceView to animate to a group, and
 * onControl callbacks move the button selection to match.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import jargon.android.share.Analytics;
import jargon.android.util.Logger;
import jargon.android.util.OnEventListener;
import jargon.android.game.view.ControlListener;
import jargon.android.game.view.SpaceView;
import jargon.android.game.view.Sprite;

import java.util.GregorianCalendar;

import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;
import sphe.jargon.asm.cmd.GoProdNotesCastCommand;
import sphe.jargon.asm.cmd.GoProdNotesCreatureCommand;
import sphe.jargon.asm.cmd.GoProdNotesDesignCommand;
import sphe.jargon.asm.cmd.GoProdNotesEditingCommand;
import sphe.jargon.asm.cmd.GoProdNotesFilmmakersCommand;
import sphe.jargon.asm.cmd.GoProdNotesLocationsCommand;
import sphe.jargon.asm.cmd.GoProdNotesMusicCommand;
import sphe.jargon.asm.cmd.GoProdNotesPrevizCommand;
import sphe.jargon.asm.cmd.GoProdNotesSfxMakeUpCommand;
import sphe.jargon.asm.cmd.GoProdNotesStoryCommand;
import sphe.jargon.asm.cmd.GoProdNotesStuntsCommand;
import sphe.jargon.asm.cmd.GoProdNotesVisEffectsCommand;
import sphe.jargon.asm.cmd.ShowNotYetDialogCommand;

public class SJournalX
          extends Section
          implements View.OnClickListener, OnEventListener, ControlListener {

  // View references.
  private ImageButton preButton, prodButton, postButton;
  /**
   * refreshSprites tolerates null here, as onFinishInflate may have stopped on an exception before
   * or after this lookup.
   */
  private SpaceView spaceView;

  // Models and controls.
  // N/A.

  public SJournalX(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  /**
   * Builds the set used before the first calendar point. Sprites go in from the highest spriteY
   * down: starting at 5500 each next one is 500 lower, so the twelfth lands at 0, while the x
   * argument alternates -250 and 250.
   */
  private void buildEarlySprites(Context context, int spriteY) {
    Sprite postp_04 = new Sprite(context, R.drawable.xprodmain_image_postp_04, -250, 0, spriteY);
    spriteY -= 500;
    Sprite postp_03 = new Sprite(context, R.drawable.xprodmain_image_postp_03_notyet, 250, 0, spriteY);
    spriteY -= 500;
    Sprite postp_02 = new Sprite(context, R.drawable.xprodmain_image_postp_02_notyet, -250, 0, spriteY);
    spriteY -= 500;
    Sprite postp_01 = new Sprite(context, R.drawable.xprodmain_image_postp_01_notyet, 250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_04 = new Sprite(context, R.drawable.xprodmain_image_prod_04_notyet, -250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_03 = new Sprite(context, R.drawable.xprodmain_image_prod_03_notyet, 250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_02 = new Sprite(context, R.drawable.xprodmain_image_prod_02, -250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_01 = new Sprite(context, R.drawable.xprodmain_image_prod_01_notyet, 250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_04 = new Sprite(context, R.drawable.xprodmain_image_preprod_04_notyet, -250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_03 = new Sprite(context, R.drawable.xprodmain_image_preprod_03, 250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_02 = new Sprite(context, R.drawable.xprodmain_image_preprod_02_notyet, -250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_01 = new Sprite(context, R.drawable.xprodmain_image_preprod_01, 250, 0, spriteY);
    spriteY -= 500;
    // Each sprite whose drawable ends in _notyet gets ShowNotYetDialogCommand and each plain
    // drawable gets its notes command; keep the pairs matched when changing either list.
    postp_04.setCommand(new GoProdNotesCreatureCommand());
    postp_03.setCommand(new ShowNotYetDialogCommand());
    postp_02.setCommand(new ShowNotYetDialogCommand());
    postp_01.setCommand(new ShowNotYetDialogCommand());
    prod_04.setCommand(new ShowNotYetDialogCommand());
    prod_03.setCommand(new ShowNotYetDialogCommand());
    prod_02.setCommand(new GoProdNotesLocationsCommand());
    prod_01.setCommand(new ShowNotYetDialogCommand());
    preprod_04.setCommand(new ShowNotYetDialogCommand());
    preprod_03.setCommand(new GoProdNotesDesignCommand());
    preprod_02.setCommand(new ShowNotYetDialogCommand());
    preprod_01.setCommand(new GoProdNotesFilmmakersCommand());
    // Clearing first makes the builder replace any existing set instead of adding a second one.
    spaceView.clearSprites();
    spaceView.addSprite(postp_04);
    spaceView.addSprite(postp_03);
    spaceView.addSprite(postp_02);
    spaceView.addSprite(postp_01);
    spaceView.addSprite(prod_04);
    spaceView.addSprite(prod_03);
    spaceView.addSprite(prod_02);
    spaceView.addSprite(prod_01);
    spaceView.addSprite(preprod_04);
    spaceView.addSprite(preprod_03);
    spaceView.addSprite(preprod_02);
    spaceView.addSprite(preprod_01);
  }


  /**
   * Runs on every layout pass; it builds the set, and restores the saved position, only while
   * spaceView exists and holds no sprites.
   */
  private void refreshSprites() {
    if (spaceView != null && spaceView.isEmpty()) {
      final Context context = getContext();
      // The clock is read inside the build branch, so the set is chosen when the sprites are
      // created.
      final GregorianCalendar nowTime = new GregorianCalendar();
      final GregorianCalendar releaseTime = new GregorianCalendar(2012, 9, 9);
      final GregorianCalendar earlBTSTime = new GregorianCalendar(2012, 9, 16);
      // before() is strict, so a time exactly at the first point already gets the mid set, and one
      // exactly at the second gets the late set.
      if (nowTime.before(releaseTime)) {
        // Each builder gets the same start of 5500, the spriteY of the first post-production
        // sprite.
        buildEarlySprites(context, 5500);
      }
      else if (nowTime.before(earlBTSTime)) {
        buildMidSprites(context, 5500);
      }
      else {
        buildLateSprites(context, 5500);
      }
      // The saved position is restored right after each fresh build, pairing with
      // saveJournalPosition in onEvent.
      spaceView.loadJournalPosition();
    }
  }


  /**
   * Builds the set used between the two calendar points, with the same positions and add order as
   * buildEarlySprites; here four sprites keep _notyet drawables and the not-yet dialog.
   */
  private void buildMidSprites(Context context, int spriteY) {
    Sprite postp_04 = new Sprite(context, R.drawable.xprodmain_image_postp_04, -250, 0, spriteY);
    spriteY -= 500;
    Sprite postp_03 = new Sprite(context, R.drawable.xprodmain_image_postp_03_notyet, 250, 0, spriteY);
    spriteY -= 500;
    Sprite postp_02 = new Sprite(context, R.drawable.xprodmain_image_postp_02, -250, 0, spriteY);
    spriteY -= 500;
    Sprite postp_01 = new Sprite(context, R.drawable.xprodmain_image_postp_01_notyet, 250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_04 = new Sprite(context, R.drawable.xprodmain_image_prod_04, -250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_03 = new Sprite(context, R.drawable.xprodmain_image_prod_03_notyet, 250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_02 = new Sprite(context, R.drawable.xprodmain_image_prod_02, -250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_01 = new Sprite(context, R.drawable.xprodmain_image_prod_01, 250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_04 = new Sprite(context, R.drawable.xprodmain_image_preprod_04, -250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_03 = new Sprite(context, R.drawable.xprodmain_image_preprod_03, 250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_02 = new Sprite(context, R.drawable.xprodmain_image_preprod_02_notyet, -250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_01 = new Sprite(context, R.drawable.xprodmain_image_preprod_01, 250, 0, spriteY);
    spriteY -= 500;
    postp_04.setCommand(new GoProdNotesCreatureCommand());
    postp_03.setCommand(new ShowNotYetDialogCommand());
    postp_02.setCommand(new GoProdNotesMusicCommand());
    postp_01.setCommand(new ShowNotYetDialogCommand());
    prod_04.setCommand(new GoProdNotesStuntsCommand());
    prod_03.setCommand(new ShowNotYetDialogCommand());
    prod_02.setCommand(new GoProdNotesLocationsCommand());
    prod_01.setCommand(new GoProdNotesCastCommand());
    preprod_04.setCommand(new GoProdNotesPrevizCommand());
    preprod_03.setCommand(new GoProdNotesDesignCommand());
    preprod_02.setCommand(new ShowNotYetDialogCommand());
    preprod_01.setCommand(new GoProdNotesFilmmakersCommand());
    spaceView.clearSprites();
    spaceView.addSprite(postp_04);
    spaceView.addSprite(postp_03);
    spaceView.addSprite(postp_02);
    spaceView.addSprite(postp_01);
    spaceView.addSprite(prod_04);
    spaceView.addSprite(prod_03);
    spaceView.addSprite(prod_02);
    spaceView.addSprite(prod_01);
    spaceView.addSprite(preprod_04);
    spaceView.addSprite(preprod_03);
    spaceView.addSprite(preprod_02);
    spaceView.addSprite(preprod_01);
  }


  /**
   * Builds the set used from the second calendar point on: no drawable has the _notyet suffix and
   * every sprite opens a notes command, with the same layout as the other builders.
   */
  private void buildLateSprites(Context context, int spriteY) {
    Sprite postp_04 = new Sprite(context, R.drawable.xprodmain_image_postp_04, -250, 0, spriteY);
    spriteY -= 500;
    Sprite postp_03 = new Sprite(context, R.drawable.xprodmain_image_postp_03, 250, 0, spriteY);
    spriteY -= 500;
    Sprite postp_02 = new Sprite(context, R.drawable.xprodmain_image_postp_02, -250, 0, spriteY);
    spriteY -= 500;
    Sprite postp_01 = new Sprite(context, R.drawable.xprodmain_image_postp_01, 250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_04 = new Sprite(context, R.drawable.xprodmain_image_prod_04, -250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_03 = new Sprite(context, R.drawable.xprodmain_image_prod_03, 250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_02 = new Sprite(context, R.drawable.xprodmain_image_prod_02, -250, 0, spriteY);
    spriteY -= 500;
    Sprite prod_01 = new Sprite(context, R.drawable.xprodmain_image_prod_01, 250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_04 = new Sprite(context, R.drawable.xprodmain_image_preprod_04, -250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_03 = new Sprite(context, R.drawable.xprodmain_image_preprod_03, 250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_02 = new Sprite(context, R.drawable.xprodmain_image_preprod_02, -250, 0, spriteY);
    spriteY -= 500;
    Sprite preprod_01 = new Sprite(context, R.drawable.xprodmain_image_preprod_01, 250, 0, spriteY);
    spriteY -= 500;
    postp_04.setCommand(new GoProdNotesCreatureCommand());
    postp_03.setCommand(new GoProdNotesVisEffectsCommand());
    postp_02.setCommand(new GoProdNotesMusicCommand());
    postp_01.setCommand(new GoProdNotesEditingCommand());
    prod_04.setCommand(new GoProdNotesStuntsCommand());
    prod_03.setCommand(new GoProdNotesSfxMakeUpCommand());
    prod_02.setCommand(new GoProdNotesLocationsCommand());
    prod_01.setCommand(new GoProdNotesCastCommand());
    preprod_04.setCommand(new GoProdNotesPrevizCommand());
    preprod_03.setCommand(new GoProdNotesDesignCommand());
    preprod_02.setCommand(new GoProdNotesStoryCommand());
    preprod_01.setCommand(new GoProdNotesFilmmakersCommand());
    spaceView.clearSprites();
    spaceView.addSprite(postp_04);
    spaceView.addSprite(postp_03);
    spaceView.addSprite(postp_02);
    spaceView.addSprite(postp_01);
    spaceView.addSprite(prod_04);
    spaceView.addSprite(prod_03);
    spaceView.addSprite(prod_02);
    spaceView.addSprite(prod_01);
    spaceView.addSprite(preprod_04);
    spaceView.addSprite(preprod_03);
    spaceView.addSprite(preprod_02);
    spaceView.addSprite(preprod_01);
  }


  /**
   * Takes an id that is compared against plain sprite drawable ids and moves the button highlight
   * to that id's group.
   */
  @Override
  public void onControl(int id) {
    // Both tasks are posted to this view's queue, so the reset runs before the select and cannot
    // undo it.
    post(new ButtonResetTask(this, preButton, prodButton, postButton));
    // Cases list only plain drawable ids; the id of a _notyet drawable, or any other value,
    // matches none and leaves just the reset.
    switch (id) {
      case R.drawable.xprodmain_image_preprod_01:
      case R.drawable.xprodmain_image_preprod_02:
      case R.drawable.xprodmain_image_preprod_03:
      case R.drawable.xprodmain_image_preprod_04: {
        post(new ButtonSelectTask(this, preButton));
        break;
      }
      case R.drawable.xprodmain_image_prod_01:
      case R.drawable.xprodmain_image_prod_02:
      case R.drawable.xprodmain_image_prod_03:
      case R.drawable.xprodmain_image_prod_04: {
        post(new ButtonSelectTask(this, prodButton));
        break;
      }
      case R.drawable.xprodmain_image_postp_01:
      case R.drawable.xprodmain_image_postp_02:
      case R.drawable.xprodmain_image_postp_03:
      case R.drawable.xprodmain_image_postp_04: {
        post(new ButtonSelectTask(this, postButton));
      }
    }
  }


  @Override
  public void onEvent() {
    Logger.logMessage("SJournalX.interrupt");
    try {
      // Hides the space view and saves its position; a failure is logged, not rethrown.
      spaceView.setVisibility(View.GONE);
      spaceView.saveJournalPosition();
    }
    catch (Exception ex) {
      Logger.logError(ex);
    }
  }


  @Override
  public void onClick(View view) {
    // All three are deselected first so exactly one stays selected after a click on a group
    // button, and none if another view is passed.
    preButton.setSelected(false);
    prodButton.setSelected(false);
    postButton.setSelected(false);
    if (view.equals(preButton)) {
      preButton.setSelected(true);
      // Each button asks for its group's plain _01 drawable id as the animation target and records
      // a fixed analytics label.
      spaceView.scheduleAnimation(R.drawable.xprodmain_image_preprod_01);
      Analytics.trackButton("Production Main: Pre-Production");
    }
    else if (view.equals(prodButton)) {
      prodButton.setSelected(true);
      spaceView.scheduleAnimation(R.drawable.xprodmain_image_prod_01);
      Analytics.trackButton("Production Main: Production");
    }
    else if (view.equals(postButton)) {
      postButton.setSelected(true);
      spaceView.scheduleAnimation(R.drawable.xprodmain_image_postp_01);
      Analytics.trackButton("Production Main: Post-Production");
    }
  }


  /**
   * Only buttons and SpaceView wiring happen here; sprites wait for onLayout, when refreshSprites
   * finds the view empty.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Any exception in these lookups is logged below and skips the remaining setup, leaving later
    // fields unset.
    try {
      spaceView = (SpaceView) findViewById(R.id.spaceview);
      spaceView.setListener(this);
      preButton = (ImageButton) findViewById(R.id.prodmain_button_pre);
      prodButton = (ImageButton) findViewById(R.id.prodmain_button_prod);
      postButton = (ImageButton) findViewById(R.id.prodmain_button_post);
      // The pre-production button starts selected before any click or control callback.
      preButton.setSelected(true);
      preButton.setOnClickListener(this);
      prodButton.setOnClickListener(this);
      postButton.setOnClickListener(this);
      PlaybackController.instance.setHPagerScroll(0);
    }
    catch (Exception ex) {
      Logger.logError(ex);
    }
  }


  @Override
  protected void onLayout(boolean changed, final int l, final int t, final int r, final int b) {
    super.onLayout(changed, l, t, r, b);
    refreshSprites();
  }
}
