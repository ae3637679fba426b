/*
 * Holds groups of integer resource ids, each array paired with index constants that give positions
 * within it; for example CommandHolder[CommandHolder_reference] reads the second entry of
 * CommandHolder.
 */
package sphe.jargon.playback;

public final class ResourceIds {
    /**
     * The CommandHolder_* indexes 0, 1 and 2 cover all three entries.
     */
    public static final int[] CommandHolder = new int[] { 2130771969, 2130771970, 2130771971 };
    public static final int CommandHolder_arguments = 2;
    public static final int CommandHolder_command = 0;
    public static final int CommandHolder_reference = 1;
    /**
     * The index constants are listed by name rather than by position: MovieEvent_starttime is 0
     * and MovieEvent_timelinemarker is 12, the last of the 13 entries.
     */
    public static final int[] MovieEvent = new int[] { 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993 };
    public static final int MovieEvent_bodybg = 5;
    public static final int MovieEvent_bodytext = 6;
    public static final int MovieEvent_largethumb = 7;
    public static final int MovieEvent_nextup_connector = 11;
    public static final int MovieEvent_nextup_tab = 8;
    public static final int MovieEvent_nextup_tabtext = 9;
    public static final int MovieEvent_nextup_thumb = 10;
    public static final int MovieEvent_starttime = 0;
    public static final int MovieEvent_tab1 = 1;
    public static final int MovieEvent_tab1text = 2;
    public static final int MovieEvent_tab2 = 3;
    public static final int MovieEvent_tab2text = 4;
    public static final int MovieEvent_timelinemarker = 12;
    /**
     * Root has a single entry, reached with Root_flip = 0.
     */
    public static final int[] Root = new int[] { 2130771968 };
    public static final int Root_flip = 0;
    /**
     * The X_* indexes run from 0 to 8, one for each of the nine entries.
     */
    public static final int[] X = new int[] { 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980 };
    public static final int X_numpages = 8;
    public static final int X_qualities = 0;
    public static final int X_texture = 5;
    public static final int X_th = 7;
    public static final int X_tw = 6;
    public static final int X_vx = 2;
    public static final int X_vy = 3;
    public static final int X_vz = 4;
    public static final int X_xyz = 1;
}
