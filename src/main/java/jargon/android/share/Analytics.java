package jargon.android.share;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.MainApplication;
import sphe.jargon.playback.PlaybackController;

public class Analytics implements EventListener {

	/**
	 * Failures here are only logged, so a session that fails to start never stops app startup.
	 */
	public static void startSession(Context context) {
		try {
			com.c.a.f.a(context, "YOUR_ANALYTICS_API_KEY");
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	/**
	 * Every button shares the "Button Pressed" event; the "Button Name" property tells them apart.
	 */
	public static void trackButton(String name) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("Button Name", name);
		com.c.a.f.a("Button Pressed", props);
	}

	/**
	 * Failures are only logged, the same as in startSession.
	 */
	public static void endSession(Context context) {
		try {
			com.c.a.f.a(context);
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}
	
	public static void trackLockedButton(String name) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("Button Name", name);
		com.c.a.f.a("Locked Button Pressed", props);
	}

	/**
	 * Timeline events use the "Button Pressed" event with a "Timeline Event: " prefix, so they
	 * group with button presses.
	 */
	public static void trackTimelineEvent(String name) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("Button Name", "Timeline Event: " + name);
		com.c.a.f.a("Button Pressed", props);
	}

	/**
	 * Registering with ActionRegistry is what routes onEvent calls here; call unregister to stop
	 * them.
	 */
	public void registerDeviceInfo(Context context) {
		ActionRegistry.register(this);
		
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		// Country and language are sent as display names in the default locale, not as codes.
		Locale locale = configuration.locale;
		Map<String, String> props = new HashMap<String, String>();
		props.put("Firmware", Build.VERSION.RELEASE);
		props.put("Country", locale.getDisplayCountry());
		props.put("Preferred Language", locale.getDisplayLanguage());
		com.c.a.f.a("Device Info", props);
	}

	public void unregister() {
		ActionRegistry.unregister(this);
	}

	@Override
	public void onEvent(int which) {
				 
		MainApplication main = MainApplication.instance;
 		PlaybackController controller = PlaybackController.instance;
		// One map per call, and each case adds its own keys.
		Map<String, String> props = new HashMap<String, String>();
		
		switch (which) {
		case 203: // a page was opened; report by current section
			// Sections 1 and 3 send an open event with no properties. Sections 7 to 18 send
			// "Button Pressed" with a "Production Main: " label. Section 19 reports Wi-Fi state.
			// Any other section sends nothing.
			if (controller.getSection() == 1) {
				com.c.a.f.a("Open Production");
			} else if (controller.getSection() == 3) {
				com.c.a.f.a("Open Timeline");
			} else if (controller.getSection() == 7) {
				props.put("Button Name", "Production Main: FILMMAKERS");
				com.c.a.f.a("Button Pressed", props);
			} else if (controller.getSection() == 8) {
				props.put("Button Name", "Production Main: STORY");
				com.c.a.f.a("Button Pressed", props);
			} else if (controller.getSection() == 9) {
				props.put("Button Name", "Production Main: DESIGN");
				com.c.a.f.a("Button Pressed", props);
			} else if (controller.getSection() == 10) {
				props.put("Button Name", "Production Main: PREVIZ");
				com.c.a.f.a("Button Pressed", props);
			} else if (controller.getSection() == 11) {
				props.put("Button Name", "Production Main: CAST");
				com.c.a.f.a("Button Pressed", props);
			} else if (controller.getSection() == 12) {
				props.put("Button Name", "Production Main: LOCATION");
				com.c.a.f.a("Button Pressed", props);
			} else if (controller.getSection() == 13) {
				props.put("Button Name", "Production Main: SPECIAL EFFECTS");
				com.c.a.f.a("Button Pressed", props);
			} else if (controller.getSection() == 14) {
				props.put("Button Name", "Production Main: STUNTS");
				com.c.a.f.a("Button Pressed", props);	
			} else if (controller.getSection() == 15) {
				props.put("Button Name", "Production Main: EDITING");
				com.c.a.f.a("Button Pressed", props);	
			} else if (controller.getSection() == 16) {
				props.put("Button Name", "Production Main: CREATURE CG");
				com.c.a.f.a("Button Pressed", props);	
			} else if (controller.getSection() == 17) {
				props.put("Button Name", "Production Main: MUSIC");
				com.c.a.f.a("Button Pressed", props);	
			} else if (controller.getSection() == 18) {
				props.put("Button Name", "Production Main: DIGITAL FX");
				com.c.a.f.a("Button Pressed", props);	
			} else if (controller.getSection() == 19) {
				ConnectivityManager cm = (ConnectivityManager) MainApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				// "Live" only when Wi-Fi is connected; any other network, or none on a device
				// without Wi-Fi, still counts as "Offline".
				if (netInfo != null && netInfo.isConnected()) {
					props.put("More Type", "Live");
				} else {
					props.put("More Type", "Offline");
				}
				com.c.a.f.a("Open More Cool Stuff", props);
			}
			break;
		case 210: // timeline focus
			// The value gets a leading space, so link 5 is sent as " 5".
			props.put("Event Number", " " + controller.getLink());
			com.c.a.f.a("Timeline Focus", props);
			break;
		case 207: // wifi sync
			props.put("Sync Method", "Wifi Sync");
			com.c.a.f.a("Sync Locked", props);
			break;
		case 218: // help opened
			com.c.a.f.a("Open Help");
			break;
		case 219: // facebook share
			String diT = "Facebook Share: ";
			// Section 3 labels the share with the resource name after "photo_", and adds no pager
			// position.
			if (controller.getSection() == 3) {
				String buttonText = main.getResources().getResourceEntryName(controller.getPhotoRes());
				buttonText = buttonText.substring(buttonText.indexOf("photo_") + 6);
				diT = diT + buttonText;
			} else {
				if (controller.getSection() == 7) {
					diT = diT + "Filmmakers0";
				} else if (controller.getSection() == 8) {
					diT = diT + "Story0";
				} else if (controller.getSection() == 9) {
					diT = diT + "Design0";
				} else if (controller.getSection() == 10) {
					diT = diT + "Previz0";
				} else if (controller.getSection() == 11) {
					diT = diT + "Cast0";
				} else if (controller.getSection() == 12) {
					diT = diT + "Locations0";
				} else if (controller.getSection() == 13) {
					diT = diT + "SpecialEffects0";
				} else if (controller.getSection() == 14) {
					diT = diT + "Stunts0";
				} else if (controller.getSection() == 15) {
					diT = diT + "Editing0";
				} else if (controller.getSection() == 16) {
					diT = diT + "Creature0";
				} else if (controller.getSection() == 17) {
					diT = diT + "Music0";
				} else if (controller.getSection() == 18) {
					diT = diT + "VisEffects0";
				}
			}
			
			// Other sections append the pager position, so section 8 at position 2 gives "Facebook
			// Share: Story02".
			props.put("Button Name", controller.getSection() != 3 ? diT + controller.getHPagerScroll() : diT);
			com.c.a.f.a("Button Pressed", props);
			break;
		case 220: // twitter share
			String dT = "Twitter Share: ";
			if (controller.getSection() == 3) {
				String buttonText = MainApplication.instance.getResources().getResourceEntryName(controller.getPhotoRes());
				buttonText = buttonText.substring(buttonText.indexOf("photo_") + 6);
				dT = dT + buttonText;
			} else {
				if (controller.getSection() == 7) {
					dT = dT + "Filmmakers0";
				} else if (controller.getSection() == 8) {
					dT = dT + "Story0";
				} else if (controller.getSection() == 9) {
					dT = dT + "Design0";
				} else if (controller.getSection() == 10) {
					dT = dT + "Previz0";
				} else if (controller.getSection() == 11) {
					dT = dT + "Cast0";
				} else if (controller.getSection() == 12) {
					dT = dT + "Locations0";
				} else if (controller.getSection() == 13) {
					dT = dT + "SpecialEffects0";
				} else if (controller.getSection() == 14) {
					dT = dT + "Stunts0";
				} else if (controller.getSection() == 15) {
					dT = dT + "Editing0";
				} else if (controller.getSection() == 16) {
					dT = dT + "Creature0";
				} else if (controller.getSection() == 17) {
					dT = dT + "Music0";
				} else if (controller.getSection() == 18) {
					dT = dT + "VisEffects0";
				}
			}
			
			// Built the same way as the Facebook label, with the "Twitter Share: " prefix.
			props.put("Button Name", controller.getSection() != 3 ? dT + controller.getHPagerScroll() : dT);
			com.c.a.f.a("Button Pressed", props);
			break;
		case 221: // local video played
			String buttonText = MainApplication.instance.getResources().getResourceEntryName(controller.getVideo());
			// Keeps the part of the resource entry name after "inapp_".
			buttonText = buttonText.substring(buttonText.indexOf("inapp_") + 6);
			props.put("Video", buttonText);
			com.c.a.f.a("Play Local Video", props);
			break;
		case 225: // disc video played
			// Unlike local video, the full resource entry name is sent.
			props.put("Video", MainApplication.instance.getResources().getResourceEntryName(controller.getClip()));
			com.c.a.f.a("Play BD Video", props);
			com.c.a.f.a("Open Main Sync Menu");
			com.c.a.f.a("Open Sync Popover");
			break;
		}
	}

}
