/*
 * Parses comma-separated key=value pairs into a map and looks values up by key, with an integer
 * getter that falls back to a default.
 */
package jargon.android.util;

import java.util.HashMap;
import java.util.Map;

public class Settings {
	private final Map values;
	
	public Settings(String data) {
		values = new HashMap();
		String[] records;
		String[] tokens;
		try {
			// A record without "=" throws on tokens[1], which is logged and ends parsing:
			// "a=1,b,c=3" stores only a. Null data stores nothing.
			records = data.split(",");
			for (int i = 0; records != null && i < records.length; i++) {
				if (records[i] == null)
					continue;
				tokens = records[i].split("=");
				values.put(tokens[0], tokens[1]);
			}
		}
		catch(Exception e) {
			Logger.logError(e);
		}
		
	}
	
	public int getInt(String key, int def) {
		try {
			String value = (String)values.get(key);
			if (value == null)
				return def;
			// A non-numeric value is logged and def is returned.
			return Integer.parseInt(value);
		}
		catch(Exception e) {
			Logger.logError(e);
		}
		return def;
	}
	
	public String get(String key) {
		return (String)values.get(key);
	}
}
