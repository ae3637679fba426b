package sphe.jargon.playback;

/**
 * Three independent flags, all false on construction. Nothing here keeps them mutually exclusive.
 */
class StateFlags {
    boolean active;
    boolean pending;
    boolean done;
}
