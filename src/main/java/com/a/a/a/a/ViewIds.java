/*
 * Collects view ids from R.id under matching names, so code that finds views inside an inflated
 * layout can take the id from here. The ids are grouped by shared name prefixes such as xpk, mm_,
 * syncwifi_ and flingcontrols_, which also match layout names in LayoutIds. Like the other tables,
 * it is a fixed set of static final ints with no behaviour. Nothing checks that an id belongs to
 * the layout a caller inflated, and findViewById returns null for an id absent from the view tree
 * it searches.
 */
package com.a.a.a.a;

////////////////////////////////////////////////////////////////////////////////
/// ViewIds
////////////////////////////////////////////////////////////////////////////////
public final class ViewIds {

	/**
	 * These first seven ids, together with notificationLayout at the end, have names without a
	 * screen prefix. time_remaining here is a view id and is not interchangeable with the string
	 * id of the same name in StringIds.
	 */
	public static final int appIcon				= R.id.appIcon;
	public static final int description			= R.id.description;
	public static final int progress_bar		= R.id.progress_bar;
	public static final int progress_bar_frame	= R.id.progress_bar_frame;
	public static final int progress_text		= R.id.progress_text;
	public static final int time_remaining		= R.id.time_remaining;
	public static final int title				= R.id.title;
	
	/**
	 * The four xpk ids match the xpk layout and the xpk strings by name. xpkstatus and xpkmessage
	 * are distinct views, so each text is set through its own id.
	 */
	public static final int xpkview		= R.id.xpkview;
	public static final int xpkstatus	= R.id.xpkstatus;
	public static final int xpkprogress = R.id.xpkprogress;
	public static final int xpkmessage  = R.id.xpkmessage;
	
	/**
	 * publishtext and tweettext each sit beside a view with the shorter name, publish and tweet.
	 * Each of the four is its own resource id.
	 */
	public static final int publishtext	= R.id.publishtext;
	public static final int publish		= R.id.publish;
	public static final int helppopup	= R.id.helppopup;
	public static final int webview		= R.id.webview;
	public static final int help_button	= R.id.help_button;
	public static final int tweettext	= R.id.tweettext;
	public static final int tweet		= R.id.tweet;
	public static final int videoview	= R.id.videoview;
	public static final int videoclose	= R.id.videoclose;
	public static final int close		= R.id.close;
	public static final int audio		= R.id.audio;
	/**
	 * fxs_ and gallery_ ids carry the prefix of their section, matching section_fxbuilder and
	 * section_gallery in LayoutIds by name.
	 */
	public static final int fxs_panel		= R.id.fxs_panel;
	public static final int fxs_button_feature = R.id.fxs_button_feature;
	public static final int fxs_button_previs = R.id.fxs_button_previs;
	public static final int gallery_pager = R.id.gallery_pager;
	public static final int gallery_thumbs = R.id.gallery_thumbs;
	public static final int spaceview   = R.id.spaceview;
	public static final int prodmain_button_post = R.id.prodmain_button_post;
	public static final int prodmain_button_prod = R.id.prodmain_button_prod;
	public static final int prodmain_button_pre = R.id.prodmain_button_pre;
	/**
	 * The main_ ids share a prefix with section_main by name, and each one is a separate resource
	 * id.
	 */
	public static final int main_bkg  	  	 = R.id.main_bkg;
	public static final int main_help	   	 = R.id.main_help;
	public static final int main_more	   	 = R.id.main_more;
	public static final int main_journal     = R.id.main_journal;
	public static final int main_movie       = R.id.main_movie;
	public static final int main_splash      = R.id.main_splash;
	public static final int model_image      = R.id.model_image;
	public static final int more_webview     = R.id.more_webview;
	/**
	 * The mm_ ids form the largest prefix group. They cover the web scroller, the timeline with
	 * its current and remaining time, the parts of the current event, and the facebook, twitter
	 * and synclock views.
	 */
	public static final int mm_webscroller   = R.id.mm_webscroller;
	public static final int mm_timeline      = R.id.mm_timeline;
	public static final int mm_timeline_layout=	R.id.mm_timeline_layout;
	public static final int mm_timeline_currenttime = R.id.mm_timeline_currenttime;
	public static final int mm_timeline_remainingtime = R.id.mm_timeline_remainingtime;
	/**
	 * type01 and type02 are two distinct ids whose number is only part of the name. R ids need not
	 * be consecutive, so one cannot be computed from the other.
	 */
	public static final int mm_currentevent_tag_type01 = R.id.mm_currentevent_tag_type01;
	public static final int mm_currentevent_tag_type02 = R.id.mm_currentevent_tag_type02;
	public static final int mm_currentevent_tag_label  = R.id.mm_currentevent_tag_label;
	public static final int mm_currentevent_tag_event_type = R.id.mm_currentevent_tag_event_type;
	public static final int mm_currentevent_photo      = R.id.mm_currentevent_photo;
	public static final int mm_currentevent_text       = R.id.mm_currentevent_text;
	public static final int mm_currentevent_thumb      = R.id.mm_currentevent_thumb;
	public static final int mm_facebook      = R.id.mm_facebook;
	public static final int mm_twitter       = R.id.mm_twitter;
	public static final int mm_synclock      = R.id.mm_synclock;
	/**
	 * evnt_ is used as it stands. Its two ids are the scroller and the scripts view.
	 */
	public static final int evnt_scroller  	 = R.id.evnt_scroller;
	public static final int evnt_scripts     = R.id.evnt_scripts;
	/**
	 * storyboard01 to storyboard31 are 31 separate fields, not an array. Code that walks them by
	 * number has to name each one, because adding one to an id is not guaranteed to give the next
	 * storyboard view.
	 */
	public static final int storyboard01     = R.id.storyboard01;
	public static final int storyboard02     = R.id.storyboard02;
	public static final int storyboard03     = R.id.storyboard03;
	public static final int storyboard04     = R.id.storyboard04;
	public static final int storyboard05     = R.id.storyboard05;
	public static final int storyboard06     = R.id.storyboard06;
	public static final int storyboard07     = R.id.storyboard07;
	public static final int storyboard08     = R.id.storyboard08;
	public static final int storyboard09     = R.id.storyboard09;
	public static final int storyboard10     = R.id.storyboard10;
	public static final int storyboard11     = R.id.storyboard11;
	public static final int storyboard12     = R.id.storyboard12;
	public static final int storyboard13     = R.id.storyboard13;
	public static final int storyboard14     = R.id.storyboard14;
	public static final int storyboard15     = R.id.storyboard15;
	public static final int storyboard16     = R.id.storyboard16;
	public static final int storyboard17     = R.id.storyboard17;
	public static final int storyboard18     = R.id.storyboard18;
	public static final int storyboard19     = R.id.storyboard19;
	public static final int storyboard20     = R.id.storyboard20;
	public static final int storyboard21     = R.id.storyboard21;
	public static final int storyboard22     = R.id.storyboard22;
	public static final int storyboard23     = R.id.storyboard23;
	public static final int storyboard24     = R.id.storyboard24;
	public static final int storyboard25     = R.id.storyboard25;
	public static final int storyboard26     = R.id.storyboard26;
	public static final int storyboard27     = R.id.storyboard27;
	public static final int storyboard28     = R.id.storyboard28;
	public static final int storyboard29     = R.id.storyboard29;
	public static final int storyboard30     = R.id.storyboard30;
	public static final int storyboard31     = R.id.storyboard31;

	/**
	 * These buttons carry the name of their popup (notyetmsg, syncnew, syncmsg, syncwifi),
	 * matching the popup_ layouts in LayoutIds. syncwifi_unable and syncwifi_spinner are the two
	 * ids in the syncwifi group without button in their names.
	 */
	public static final int notyetmsg_buy	  = R.id.notyetmsg_buy;
	public static final int syncnew_button_secscreen	= R.id.syncnew_button_secscreen;
	public static final int syncnew_button_continue  = R.id.syncnew_button_continue;
	public static final int syncmsg_button_buy		= R.id.syncmsg_button_buy;
	public static final int syncmsg_button_sync		= R.id.syncmsg_button_sync;
	public static final int syncwifi_button_help	= R.id.syncwifi_button_help;
	public static final int syncwifi_unable	= R.id.syncwifi_unable;
	public static final int syncwifi_button_test	= R.id.syncwifi_button_test;
	public static final int syncwifi_spinner		= R.id.syncwifi_spinner;

	public static final int wifiestab_button_playvideo	= R.id.wifiestab_button_playvideo;

	public static final int splash_vid 		  = R.id.splash_vid;

	/**
	 * The four flingcontrols_ buttons match the fling_controls layout by name. mediator follows
	 * them and has no prefix.
	 */
	public static final int flingcontrols_button_ff		= R.id.flingcontrols_button_ff;
	public static final int flingcontrols_button_rw		= R.id.flingcontrols_button_rw;
	public static final int flingcontrols_button_stop	= R.id.flingcontrols_button_stop;
	public static final int flingcontrols_button_play	= R.id.flingcontrols_button_play;
	public static final int mediator	= R.id.mediator;
	
	/**
	 * The field names here mirror the resource names exactly, including the camelCase of
	 * notificationLayout and appIcon, because R generates its field names from the resource names.
	 */
	public static final int notificationLayout	= R.id.notificationLayout;
}
