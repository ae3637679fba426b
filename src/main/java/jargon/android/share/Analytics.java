/*
 * Reports app usage to Flurry analytics. Static helpers open and close a session and log button
 * presses. An instance set up through registerDeviceInfo logs one device-info event, then turns
 * each integer code passed to onEvent into a named Flurry event, reading the current section,
 * link, photo, video or clip from the shared PlaybackController singleton. Button-style events
 * share the name "Button Pressed" and differ only in their "Button Name" property. unregister
 * removes the instance from ActionRegistry so it is no longer a registered listener.
 */
package jargon.android.share;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.flurry.android.FlurryAgent;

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
	 * Failures from Flurry are logged through DebugLog and swallowed, so a session error cannot
	 * reach the calling screen.
	 */
	public static void startSession(Context context) {
		try {
			FlurryAgent.onStartSession(context, "YOUR_ANALYTICS_API_KEY");
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	/**
	 * Logged as "Button Pressed" with the given name as its only property. Unlike the session
	 * calls, exceptions here are not caught.
	 */
	public static void trackButton(String name) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("Button Name", name);
		FlurryAgent.logEvent("Button Pressed", props);
	}

	/**
	 * Mirrors startSession: errors while closing are logged via DebugLog and swallowed.
	 */
	public static void endSession(Context context) {
		try {
			FlurryAgent.onEndSession(context);
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}
	
	/**
	 * Uses the same property key as trackButton but a separate event name, so presses on locked
	 * buttons are counted apart from ordinary presses.
	 */
	public static void trackLockedButton(String name) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("Button Name", name);
		FlurryAgent.logEvent("Locked Button Pressed", props);
	}

	/**
	 * Shares the "Button Pressed" event with trackButton, so a prefix keeps timeline entries
	 * apart: the name "Intro" is sent as "Timeline Event: Intro".
	 */
	public static void trackTimelineEvent(String name) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("Button Name", "Timeline Event: " + name);
		FlurryAgent.logEvent("Button Pressed", props);
	}

	/**
	 * Registers first so later events reach onEvent, then sends one "Device Info" event with the
	 * OS release and the configured locale's country and language.
	 */
	public void registerDeviceInfo(Context context) {
		ActionRegistry.register(this);
		
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		Locale locale = configuration.locale;
		Map<String, String> props = new HashMap<String, String>();
		props.put("Firmware", Build.VERSION.RELEASE);
		// These are human-readable names such as "France" and "French", not ISO codes, so the
		// values depend on the display language.
		props.put("Country", locale.getDisplayCountry());
		props.put("Preferred Language", locale.getDisplayLanguage());
		FlurryAgent.logEvent("Device Info", props);
	}

	public void unregister() {
		ActionRegistry.unregister(this);
	}

	@Override
	public void onEvent(int which) {
				 
		// Both singletons are read on every event. Most cases call controller without a null
		// check, so it must be set before any event arrives.
		MainApplication main = MainApplication.instance;
 		PlaybackController controller = PlaybackController.instance;
		// A fresh property map is made for each event. Cases that log without properties leave it
		// unused.
		Map<String, String> props = new HashMap<String, String>();
		
		switch (which) {
		case 203: // a page was opened; report by current section
			// Sections 1 and 3 log plain open events, sections 7 through 18 each log a press with
			// a fixed label, and section 19 checks Wi-Fi. Any other section logs nothing.
			if (controller.getSection() == 1) {
				FlurryAgent.logEvent("Open Production");
			} else if (controller.getSection() == 3) {
				FlurryAgent.logEvent("Open Timeline");
			} else if (controller.getSection() == 7) {
				props.put("Button Name", "Production Main: FILMMAKERS");
				FlurryAgent.logEvent("Button Pressed", props);
			} else if (controller.getSection() == 8) {
				props.put("Button Name", "Production Main: STORY");
				FlurryAgent.logEvent("Button Pressed", props);
			} else if (controller.getSection() == 9) {
				props.put("Button Name", "Production Main: DESIGN");
				FlurryAgent.logEvent("Button Pressed", props);
			} else if (controller.getSection() == 10) {
				props.put("Button Name", "Production Main: PREVIZ");
				FlurryAgent.logEvent("Button Pressed", props);
			} else if (controller.getSection() == 11) {
				props.put("Button Name", "Production Main: CAST");
				FlurryAgent.logEvent("Button Pressed", props);
			} else if (controller.getSection() == 12) {
				props.put("Button Name", "Production Main: LOCATION");
				FlurryAgent.logEvent("Button Pressed", props);
			} else if (controller.getSection() == 13) {
				props.put("Button Name", "Production Main: SPECIAL EFFECTS");
				FlurryAgent.logEvent("Button Pressed", props);
			} else if (controller.getSection() == 14) {
				props.put("Button Name", "Production Main: STUNTS");
				FlurryAgent.logEvent("Button Pressed", props);	
			} else if (controller.getSection() == 15) {
				props.put("Button Name", "Production Main: EDITING");
				FlurryAgent.logEvent("Button Pressed", props);	
			} else if (controller.getSection() == 16) {
				props.put("Button Name", "Production Main: CREATURE CG");
				FlurryAgent.logEvent("Button Pressed", props);	
			} else if (controller.getSection() == 17) {
				props.put("Button Name", "Production Main: MUSIC");
				FlurryAgent.logEvent("Button Pressed", props);	
			} else if (controller.getSection() == 18) {
				props.put("Button Name", "Production Main: DIGITAL FX");
				FlurryAgent.logEvent("Button Pressed", props);	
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
				FlurryAgent.logEvent("Open More Cool Stuff", props);
			}
			break;
		case 210: // timeline focus
			// The leading space turns the int into a string: link 42 is sent as " 42".
			props.put("Event Number", " " + controller.getLink());
			FlurryAgent.logEvent("Timeline Focus", props);
			break;
		case 207: // wifi sync
			props.put("Sync Method", "Wifi Sync");
			FlurryAgent.logEvent("Sync Locked", props);
			break;
		case 218: // help opened
			FlurryAgent.logEvent("Open Help");
			break;
		case 219: // facebook share
			// The label ends in the photo name when the section is 3. Otherwise it ends in a fixed
			// section word plus the pager position.
			String facebookLabel = "Facebook Share: ";
			if (controller.getSection() == 3) {
				String buttonText = main.getResources().getResourceEntryName(controller.getPhotoRes());
				// Keeps the text after "photo_". The entry name "timeline_photo_12" gives index 9,
				// plus 6 is 15, leaving "12". Without "photo_", indexOf gives -1 and the cut
				// starts at index 5.
				buttonText = buttonText.substring(buttonText.indexOf("photo_") + 6);
				facebookLabel = facebookLabel + buttonText;
			} else {
				// Sections 7 to 18 each append a word ending in 0. Any other section appends
				// nothing, so only the pager position follows the prefix.
				if (controller.getSection() == 7) {
					facebookLabel = facebookLabel + "Filmmakers0";
				} else if (controller.getSection() == 8) {
					facebookLabel = facebookLabel + "Story0";
				} else if (controller.getSection() == 9) {
					facebookLabel = facebookLabel + "Design0";
				} else if (controller.getSection() == 10) {
					facebookLabel = facebookLabel + "Previz0";
				} else if (controller.getSection() == 11) {
					facebookLabel = facebookLabel + "Cast0";
				} else if (controller.getSection() == 12) {
					facebookLabel = facebookLabel + "Locations0";
				} else if (controller.getSection() == 13) {
					facebookLabel = facebookLabel + "SpecialEffects0";
				} else if (controller.getSection() == 14) {
					facebookLabel = facebookLabel + "Stunts0";
				} else if (controller.getSection() == 15) {
					facebookLabel = facebookLabel + "Editing0";
				} else if (controller.getSection() == 16) {
					facebookLabel = facebookLabel + "Creature0";
				} else if (controller.getSection() == 17) {
					facebookLabel = facebookLabel + "Music0";
				} else if (controller.getSection() == 18) {
					facebookLabel = facebookLabel + "VisEffects0";
				}
			}
			
			// Outside section 3 the horizontal pager position is appended. Section 8 with position
			// 2 gives "Facebook Share: Story02", so the 0 and the position read as one number.
			props.put("Button Name", controller.getSection() != 3 ? facebookLabel + controller.getHPagerScroll() : facebookLabel);
			FlurryAgent.logEvent("Button Pressed", props);
			break;
		case 220: // twitter share
			// Uses the same labelling as the Facebook case with a different prefix. A label change
			// must be made in both cases to keep the two reports matched.
			String twitterLabel = "Twitter Share: ";
			if (controller.getSection() == 3) {
				String buttonText = MainApplication.instance.getResources().getResourceEntryName(controller.getPhotoRes());
				buttonText = buttonText.substring(buttonText.indexOf("photo_") + 6);
				twitterLabel = twitterLabel + buttonText;
			} else {
				if (controller.getSection() == 7) {
					twitterLabel = twitterLabel + "Filmmakers0";
				} else if (controller.getSection() == 8) {
					twitterLabel = twitterLabel + "Story0";
				} else if (controller.getSection() == 9) {
					twitterLabel = twitterLabel + "Design0";
				} else if (controller.getSection() == 10) {
					twitterLabel = twitterLabel + "Previz0";
				} else if (controller.getSection() == 11) {
					twitterLabel = twitterLabel + "Cast0";
				} else if (controller.getSection() == 12) {
					twitterLabel = twitterLabel + "Locations0";
				} else if (controller.getSection() == 13) {
					twitterLabel = twitterLabel + "SpecialEffects0";
				} else if (controller.getSection() == 14) {
					twitterLabel = twitterLabel + "Stunts0";
				} else if (controller.getSection() == 15) {
					twitterLabel = twitterLabel + "Editing0";
				} else if (controller.getSection() == 16) {
					twitterLabel = twitterLabel + "Creature0";
				} else if (controller.getSection() == 17) {
					twitterLabel = twitterLabel + "Music0";
				} else if (controller.getSection() == 18) {
					twitterLabel = twitterLabel + "VisEffects0";
				}
			}
			
			props.put("Button Name", controller.getSection() != 3 ? twitterLabel + controller.getHPagerScroll() : twitterLabel);
			FlurryAgent.logEvent("Button Pressed", props);
			break;
		case 221: // local video played
			String buttonText = MainApplication.instance.getResources().getResourceEntryName(controller.getVideo());
			// Strips the text through "inapp_": the entry "inapp_trailer" gives index 0, plus 6,
			// leaving "trailer".
			buttonText = buttonText.substring(buttonText.indexOf("inapp_") + 6);
			props.put("Video", buttonText);
			FlurryAgent.logEvent("Play Local Video", props);
			break;
		case 225: // disc video played
			// The raw resource entry name is sent with nothing stripped. The two extra events are
			// logged on every disc play.
			props.put("Video", MainApplication.instance.getResources().getResourceEntryName(controller.getClip()));
			FlurryAgent.logEvent("Play BD Video", props);
			FlurryAgent.logEvent("Open Main Sync Menu");
			FlurryAgent.logEvent("Open Sync Popover");
			break;
		}
	}

}
