package jargon.android.game.view;

/**
 * Decoration attached to a space view.
 */public interface SpaceListener
{
	/**
	 * Instances created by AttributeReader through reflection need a public no-arg constructor.
	 */
	void reset();

	void update(ViewContext context, float parallaxFactor);
}
