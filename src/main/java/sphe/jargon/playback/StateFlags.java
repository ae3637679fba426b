package sphe.jargon.playback;

/**
 * The three content unlock windows, each true once its dialog was shown; all false on
 * construction. Nothing here keeps them mutually exclusive.
 */
class StateFlags {
    boolean updateNine;
    boolean updateSixteen;
    boolean updateTwentythree;
}
