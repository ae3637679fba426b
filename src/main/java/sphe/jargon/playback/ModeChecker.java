package sphe.jargon.playback;

/**
 * Adds only the static mode test; construction passes straight to TrackKey.
 */
public class ModeChecker extends TrackKey
{

    public ModeChecker(String filePath, int offset)
    {
        super(filePath, offset);
    }

    /**
     * @param mode
     *            mode to check
     * @return true if the mode is the target mode, false if not
     */
    public static boolean isTargetMode(int mode)
    {
        // Only mode 10 returns true; every other value returns false.
        boolean goFor = false;

        switch (mode)
        {
        case 10:
            goFor = true;
            break;
        default:
            break;
        }

        return goFor;
    }

}
