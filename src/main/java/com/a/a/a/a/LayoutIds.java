/*
 * Gathers the app's layout resource ids into named int constants, each copied from the field of
 * the same name in R.layout. R is resolved from this same package, because no import names it.
 * Callers that inflate a layout or set a content view can take the id from here instead of from R.
 * Every entry is static and final, so the class keeps no state and needs no call order.
 */
package com.a.a.a.a;

////////////////////////////////////////////////////////////////////////////////
/// LayoutIds
////////////////////////////////////////////////////////////////////////////////
public final class LayoutIds {
	
	/**
	 * The value is whatever R.layout.status_bar_ongoing_event_progress_bar holds. If that layout
	 * resource is renamed or deleted, the generated field disappears and this line stops
	 * compiling, so a rename has to be made here and at every user of the constant.
	 */
	public static final int status_bar_ongoing_event_progress_bar = R.layout.status_bar_ongoing_event_progress_bar;
	
	/**
	 * The name is used as it stands. It matches the xpk entries in StringIds and ViewIds by name
	 * only.
	 */
	public static final int xpk    = R.layout.xpk;
	
	/**
	 * One constant per popup layout file. The view ids whose prefixes match these names
	 * (notyetmsg_, syncmsg_, syncnew_, syncwifi_, wifiestab_) are listed in ViewIds, but nothing
	 * here ties a view id to the layout that holds it.
	 */
	public static final int loading    			= R.layout.loading;
	public static final int popuphelp  			= R.layout.popuphelp;
	public static final int popupvideofull  	= R.layout.popupvideofull;
	public static final int fling_controls  	= R.layout.fling_controls;
	public static final int popup_notyetmsg  	= R.layout.popup_notyetmsg;
	public static final int popup_syncmsg  		= R.layout.popup_syncmsg;
	public static final int popup_syncnew  		= R.layout.popup_syncnew;
	public static final int popup_syncwifi  	= R.layout.popup_syncwifi;
	public static final int popup_wifiestab  	= R.layout.popup_wifiestab;
	public static final int popupfacebook       = R.layout.popupfacebook;
	public static final int popuptwitter        = R.layout.popuptwitter;
	
	/**
	 * home and the section_ layouts form one group. section_storyboard and the storyboard01 to
	 * storyboard31 ids in ViewIds are paired by name only, with no check that those views exist in
	 * that layout.
	 */
	public static final int home       = R.layout.home;
	public static final int section_fxbuilder = R.layout.section_fxbuilder;
	public static final int section_gallery   = R.layout.section_gallery;
	public static final int section_journalx  = R.layout.section_journalx;
	public static final int section_main      = R.layout.section_main;
	public static final int section_model     = R.layout.section_model;
	public static final int section_more      = R.layout.section_more;
	public static final int section_movie     = R.layout.section_movie;
	public static final int section_previs    = R.layout.section_previs;
	public static final int section_storyboard= R.layout.section_storyboard;
	
	/**
	 * Each prodnotes topic has two constants, one with the _notyet suffix and one without, giving
	 * twelve pairs from cast to viseffects. Adding a topic means adding both layout files and both
	 * lines to keep the pattern.
	 */
	public static final int prodnotes_cast_notyet           = R.layout.prodnotes_cast_notyet;
	public static final int prodnotes_cast                  = R.layout.prodnotes_cast;
	public static final int prodnotes_creaturecg_notyet     = R.layout.prodnotes_creaturecg_notyet;
	public static final int prodnotes_creaturecg            = R.layout.prodnotes_creaturecg;
	public static final int prodnotes_design_notyet         = R.layout.prodnotes_design_notyet;
	public static final int prodnotes_design                = R.layout.prodnotes_design;
	public static final int prodnotes_editing_notyet        = R.layout.prodnotes_editing_notyet;
	public static final int prodnotes_editing               = R.layout.prodnotes_editing;
	public static final int prodnotes_filmmakers_notyet     = R.layout.prodnotes_filmmakers_notyet;
	public static final int prodnotes_filmmakers            = R.layout.prodnotes_filmmakers;
	public static final int prodnotes_location_notyet       = R.layout.prodnotes_location_notyet;
	public static final int prodnotes_location              = R.layout.prodnotes_location;
	public static final int prodnotes_music_notyet          = R.layout.prodnotes_music_notyet;
	public static final int prodnotes_music                 = R.layout.prodnotes_music;
	public static final int prodnotes_previs_notyet         = R.layout.prodnotes_previs_notyet;
	public static final int prodnotes_previs                = R.layout.prodnotes_previs;
	public static final int prodnotes_sfxmakeup_notyet      = R.layout.prodnotes_sfxmakeup_notyet;
	public static final int prodnotes_sfxmakeup             = R.layout.prodnotes_sfxmakeup;
	public static final int prodnotes_story_notyet          = R.layout.prodnotes_story_notyet;
	public static final int prodnotes_story                 = R.layout.prodnotes_story;
	public static final int prodnotes_stunts_notyet         = R.layout.prodnotes_stunts_notyet;
	public static final int prodnotes_stunts                = R.layout.prodnotes_stunts;
	public static final int prodnotes_viseffects_notyet     = R.layout.prodnotes_viseffects_notyet;
	public static final int prodnotes_viseffects            = R.layout.prodnotes_viseffects;
	/**
	 * twitter names a separate layout resource from popuptwitter above, so the two constants hold
	 * different ids.
	 */
	public static final int twitter  = R.layout.twitter;
}
