/*
 * An empty final class with no members.
 */
package sphe.jargon.playback;

public final class Placeholder { }
