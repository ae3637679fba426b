/*
 * An immutable value that only this package creates and that callers read through getters. The
 * constructor stores its six arguments as given, with no checks.
 */
package sphe.jargon.playback;

/**
 * One marker of the movie timeline: its event type, thumbnail, position and the command that
 * its button runs. The position x is also the timeline scroll that selects the marker, and the
 * command arguments ("name=N") carry the link number N.
 */
public class MovieData {

    private final int type;
    private final int buttonImage;
    private final int x;
    private final int y;
    private final String commandClass;
    private final String commandArgs;

    /**
     * Package-private, so only code in sphe.jargon.playback creates markers. Null command strings
     * are stored as they are.
     */
    MovieData(int type, int buttonImage, int x, int y, String commandClass, String commandArgs) {
        this.type = type;
        this.buttonImage = buttonImage;
        this.x = x;
        this.y = y;
        this.commandClass = commandClass;
        this.commandArgs = commandArgs;
    }

    public int getType() { return type; }
    public int getButtonImage() { return buttonImage; }
    public int getTimelineX() { return x; }
    public int getTimelineY() { return y; }
    public String getCommandClass() { return commandClass; }
    public String getCommandArgs() { return commandArgs; }
}
