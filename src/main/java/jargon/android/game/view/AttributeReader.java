/*
 * Applies one named attribute to the inherited view attribute and logs any failure instead of
 * throwing it.
 */
package jargon.android.game.view;

import jargon.android.util.Logger;

/*
 * Handles the "tractable" and "decoration" attributes, ignoring any others.
 */class AttributeReader extends ViewAttribute
{
	protected SpaceListener decoration;

	protected AttributeReader(String qualities)
	{
		super(qualities);
	}

	@Override
	public void setAttribute(String key, String val)
	{
		try
		{
			if ("tractable".equals(key)) tractable = "true".equals(val);
			// The named class needs a public no-argument constructor and must implement
			// SpaceListener. Otherwise decoration keeps its previous value.
			if ("decoration".equals(key)) decoration = (SpaceListener) Class.forName(val).newInstance();
		} catch (Exception x)
		{
			Logger.logError(x);
		}
	}

}
