/*
 * Callback taking an integer event code, which ActionRegistry delivers from broadcasts.
 */
package sphe.jargon.playback;

public interface EventListener {
    void onEvent(int event);
}
