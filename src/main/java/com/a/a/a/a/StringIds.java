/*
 * Maps string resource names in R.string to int constants of the same name, so text can be fetched
 * through a Context or Resources lookup with an id taken from here. The entries cover
 * download-state messages, xpk status texts, values used for syncing and sharing, and per-topic
 * share, tweet and facebook texts. As in the other id tables, the values are plain ints with no
 * resource-type marking. The compiler therefore accepts a string id where a layout or view id is
 * expected, and such a mix-up only shows at run time.
 */
package com.a.a.a.a;

////////////////////////////////////////////////////////////////////////////////
/// StringIds
////////////////////////////////////////////////////////////////////////////////
public final class StringIds {

	public static final int app_name	 					= R.string.app_name;
	public static final int content							= R.string.content;
	public static final int kilobytes_per_second			= R.string.kilobytes_per_second;
	/**
	 * The state_ entries name download states: idle, fetching, connecting, downloading and
	 * completed, followed by paused and failed variants, with state_failed and state_unknown
	 * placed first. The order of these lines has no effect on the values, which come from R, so
	 * regrouping them changes nothing.
	 */
	public static final int state_failed					= R.string.state_failed;
	public static final int state_unknown					= R.string.state_unknown;
	public static final int state_idle						= R.string.state_idle;
	public static final int state_fetching_url				= R.string.state_fetching_url;
	public static final int state_connecting				= R.string.state_connecting;
	public static final int state_downloading				= R.string.state_downloading;
	public static final int state_completed					= R.string.state_completed;
	public static final int state_paused_network_unavailable= R.string.state_paused_network_unavailable;
	public static final int state_paused_network_setup_failure= R.string.state_paused_network_setup_failure;
	public static final int state_paused_by_request			= R.string.state_paused_by_request;
	public static final int state_paused_wifi_unavailable	= R.string.state_paused_wifi_unavailable;
	public static final int state_paused_wifi_disabled		= R.string.state_paused_wifi_disabled;
	public static final int state_paused_roaming			= R.string.state_paused_roaming;
	public static final int state_paused_sdcard_unavailable	= R.string.state_paused_sdcard_unavailable;
	public static final int state_failed_unlicensed			= R.string.state_failed_unlicensed;
	public static final int state_failed_fetching_url		= R.string.state_failed_fetching_url;
	public static final int state_failed_sdcard_full		= R.string.state_failed_sdcard_full;
	public static final int state_failed_cancelled			= R.string.state_failed_cancelled;
	/**
	 * There is one notification text for success and one for failure. time_remaining_notification
	 * is a separate resource from time_remaining, so the notification wording is edited
	 * independently of the other text.
	 */
	public static final int notification_download_complete	= R.string.notification_download_complete;
	public static final int notification_download_failed		= R.string.notification_download_failed;
	/**
	 * time_remaining here is a string id. ViewIds has a field with the same name that is a view id
	 * of a different resource type. Statically importing both fields by that name is a compile
	 * error, so callers have to qualify it with the class.
	 */
	public static final int time_remaining					= R.string.time_remaining;
	public static final int time_remaining_notification		= R.string.time_remaining_notification;
	
	/**
	 * The xpk texts start with a loading string and a general failure string, then one failure
	 * string per cause. The causes follow the state_failed_ entries above by name (unlicensed,
	 * fetching, sdcard full, cancelled), and xpkfailedunknown is added. xpkfailedcanceled is
	 * spelled with one l, unlike state_failed_cancelled, which matters when searching for it.
	 */
	public static final int xpkloading			   			= R.string.xpkloading;
	public static final int xpkfailed			   			= R.string.xpkfailed;
	public static final int xpkfailedunlicensed			 	= R.string.xpkfailedunlicensed;
	public static final int xpkfailedfetching			   	= R.string.xpkfailedfetching;
	public static final int xpkfailedsdcardfull			 	= R.string.xpkfailedsdcardfull;
	public static final int xpkfailedcanceled			   	= R.string.xpkfailedcanceled;
	public static final int xpkfailedunknown			 	= R.string.xpkfailedunknown;
	public static final int xpkinformation			   		= R.string.xpkinformation;
	/**
	 * content_unlocked is a single string with no failure or state counterpart in this table.
	 */
	public static final int content_unlocked				= R.string.content_unlocked;

	/**
	 * These values live in string resources, so changing them only means editing the resource
	 * files. The Java side keeps referring to the same R names and needs no change as long as the
	 * names stay.
	 */
	public static final int twitter_callback				= R.string.twitter_callback;
	public static final int sync_url						= R.string.sync_url;
	public static final int sync_helpfile					= R.string.sync_helpfile;
	public static final int facebook_default   				= R.string.facebook_default;
	public static final int facebook_link   				= R.string.facebook_link;
	public static final int twitter_default   				= R.string.twitter_default;
	public static final int more_url						= R.string.more_url;

	/**
	 * From here on, each topic gets a share_, a tweet_ and a facebook_ string, usually in that
	 * order. A number suffix is added when a topic has more than one entry. The cast numbers run
	 * 01, 02, 05, 06 and 07, and a caller that picks an entry by number can only choose among
	 * these constants.
	 */
	public static final int share_cast01					= R.string.share_cast01;
	public static final int tweet_cast01					= R.string.tweet_cast01;
	public static final int facebook_cast01					= R.string.facebook_cast01;
	public static final int share_cast02					= R.string.share_cast02;
	public static final int tweet_cast02					= R.string.tweet_cast02;
	public static final int facebook_cast02					= R.string.facebook_cast02;
	public static final int share_cast05					= R.string.share_cast05;
	public static final int tweet_cast05					= R.string.tweet_cast05;
	public static final int facebook_cast05					= R.string.facebook_cast05;
	public static final int share_cast06					= R.string.share_cast06;
	public static final int tweet_cast06					= R.string.tweet_cast06;
	public static final int facebook_cast06					= R.string.facebook_cast06;
	public static final int share_cast07					= R.string.share_cast07;
	public static final int tweet_cast07					= R.string.tweet_cast07;
	public static final int facebook_cast07					= R.string.facebook_cast07;

	/**
	 * design has four numbered groups of three, and editing has a single unnumbered group.
	 */
	public static final int share_design01					= R.string.share_design01;
	public static final int tweet_design01					= R.string.tweet_design01;
	public static final int facebook_design01				= R.string.facebook_design01;
	public static final int share_design02					= R.string.share_design02;
	public static final int tweet_design02					= R.string.tweet_design02;
	public static final int facebook_design02				= R.string.facebook_design02;
	public static final int share_design03					= R.string.share_design03;
	public static final int tweet_design03					= R.string.tweet_design03;
	public static final int facebook_design03				= R.string.facebook_design03;
	public static final int share_design04					= R.string.share_design04;
	public static final int tweet_design04					= R.string.tweet_design04;
	public static final int facebook_design04				= R.string.facebook_design04;
	public static final int share_editing					= R.string.share_editing;
	public static final int tweet_editing					= R.string.tweet_editing;
	public static final int facebook_editing				= R.string.facebook_editing;

	/**
	 * film01 and film05 each have all three strings, while film03 has only tweet_ and facebook_
	 * entries.
	 */
	public static final int share_film01					= R.string.share_film01;
	public static final int tweet_film01					= R.string.tweet_film01;
	public static final int facebook_film01					= R.string.facebook_film01;
	public static final int tweet_film03					= R.string.tweet_film03;
	public static final int facebook_film03					= R.string.facebook_film03;
	public static final int share_film05					= R.string.share_film05;
	public static final int tweet_film05					= R.string.tweet_film05;
	public static final int facebook_film05					= R.string.facebook_film05;

	/**
	 * location has two numbered groups, 01 and 02, with all three strings each.
	 */
	public static final int share_location01				= R.string.share_location01;
	public static final int tweet_location01				= R.string.tweet_location01;
	public static final int facebook_location01				= R.string.facebook_location01;
	public static final int share_location02				= R.string.share_location02;
	public static final int tweet_location02				= R.string.tweet_location02;
	public static final int facebook_location02				= R.string.facebook_location02;

	/**
	 * story, stunts and vis close the list with one unnumbered group of three strings each, and
	 * vis is used as it stands.
	 */
	public static final int share_story						= R.string.share_story;
	public static final int tweet_story						= R.string.tweet_story;
	public static final int facebook_story					= R.string.facebook_story;
	public static final int share_stunts					= R.string.share_stunts;
	public static final int tweet_stunts					= R.string.tweet_stunts;
	public static final int facebook_stunts					= R.string.facebook_stunts;
	public static final int share_vis						= R.string.share_vis;
	public static final int tweet_vis						= R.string.tweet_vis;
	public static final int facebook_vis					= R.string.facebook_vis;
}
