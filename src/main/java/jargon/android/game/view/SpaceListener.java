package jargon.android.game.view;

/**
 * Decoration drawn over an actor, named by the "decoration" quality.
 */public interface SpaceListener
{
	/**
	 * Instances created by AttributeReader through reflection need a public no-arg constructor.
	 */
	void reset();

	void update(ViewContext context, float parallaxFactor);
}
