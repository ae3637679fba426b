/*
 * Shows a panel with a feature button and a previs button whose backgrounds come from the shot
 * number PlaybackController reports once the layout has inflated. onEvent with code 215 swaps
 * which of the two buttons is visible, with previsShown holding the current side. The view is
 * registered with ActionRegistry only while it is attached to a window. Touches on the section go
 * to a GestureDetector driven by a ShotGestureListener built around this view, and both inflation
 * and the parameterless onEvent report a rate to the controller.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import jargon.android.util.OnEventListener;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

public class SFXShotBuilder
          extends Section
          implements View.OnTouchListener, OnEventListener, EventListener {

  // View references.
  private View panel;
  /**
   * Both are looked up in setupViews, and onEvent changes their visibility, so a 215 event needs
   * setupViews to have run first.
   */
  Button featureButton, previsButton;

  // Models and controls.
  GestureDetector gestureDetector;
  /**
   * Starts false, so the first code 215 event hides the feature button and shows the previs one;
   * each later 215 flips them back.
   */
  boolean previsShown;

  public SFXShotBuilder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  /**
   * Runs from onFinishInflate, so the child views already exist. getFxShot() must be 1 to 10; any
   * other value leaves both buttons with their layout backgrounds.
   */
  private void setupViews() {
    panel = findViewById(R.id.fxs_panel);
    featureButton = (Button) findViewById(R.id.fxs_button_feature);
    previsButton = (Button) findViewById(R.id.fxs_button_previs);
    // Each shot number picks a matching pair of drawables, for example shot 3 gives the fxs03
    // feature and previs backgrounds.
    switch (PlaybackController.instance.getFxShot()) {
      case 1: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs01_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs01_previs);
        break;
      }
      case 2: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs02_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs02_previs);
        break;
      }
      case 3: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs03_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs03_previs);
        break;
      }
      case 4: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs04_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs04_previs);
        break;
      }
      case 5: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs05_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs05_previs);
        break;
      }
      case 6: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs06_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs06_previs);
        break;
      }
      case 7: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs07_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs07_previs);
        break;
      }
      case 8: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs08_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs08_previs);
        break;
      }
      case 9: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs09_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs09_previs);
        break;
      }
      case 10: {
        featureButton.setBackgroundResource(R.drawable.fxs_button_fxs10_feature);
        previsButton.setBackgroundResource(R.drawable.fxs_button_fxs10_previs);
        break;
      }
    }
    // The panel is made visible whatever shot number was found, including one outside the handled
    // range.
    panel.setVisibility(View.VISIBLE);
    // The detector must exist before the touch listener is set, because onTouch forwards every
    // event to it without a null check.
    gestureDetector = new GestureDetector(getContext(), new ShotGestureListener(this));
    setOnTouchListener(this);
  }


  @Override
  public void onEvent(final int code) {
    switch (code) {
      // Any other code is ignored. Both branches set the flag and then swap GONE and VISIBLE, so
      // exactly one of the two buttons shows afterward.
      case 215: {
        // toggle between the feature and the previs button
        if (previsShown) {
          previsShown = false;
          previsButton.setVisibility(View.GONE);
          featureButton.setVisibility(View.VISIBLE);
        }
        else {
          previsShown = true;
          featureButton.setVisibility(View.GONE);
          previsButton.setVisibility(View.VISIBLE);
        }
        break;
      }
    }
  }


  @Override
  public void onEvent() {
    // Reports a rate of 1, against the 0.10 reported during inflation.
    PlaybackController.instance.recordRateEvent(1f);
  }


  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registering here and unregistering in onDetachedFromWindow limits event delivery to the time
    // the view is in a window; keep the two calls paired.
    ActionRegistry.register(this);
  }


  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    ActionRegistry.unregister(this);
  }


  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The rate is recorded before setupViews runs, so it is reported even if view setup later
    // throws.
    PlaybackController.instance.recordRateEvent(0.10f);
    setupViews();
  }


  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Whatever the detector returns decides whether this touch is consumed.
    return gestureDetector.onTouchEvent(event);
  }
}
