package sphe.jargon.playback;

/**
 * Adds only the static mode test; construction passes straight to TrackKey.
 */
public class ModeChecker extends TrackKey
{

    public ModeChecker(String address, int port)
    {
        super(address, port);
    }

    /**
     * @param mode
     *            mode to check
     * @return true if the mode is the target mode, false if not
     */
    public static boolean isTargetMode(int mode)
    {
        // Only mode 10 returns true; every other value returns false.
        boolean targetMode = false;

        switch (mode)
        {
        case 10:
            targetMode = true;
            break;
        default:
            break;
        }

        return targetMode;
    }

}
