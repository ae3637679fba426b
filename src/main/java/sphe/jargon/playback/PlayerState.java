package sphe.jargon.playback;

import com.peerkit.core.chatter.messages.PlayMediaMessage;

/**
 * I represent the player state.
 * 
 */
class PlayerState {

	/**
	 * My playback status.
	 */
	PlaybackStatus playbackStatus = new PlaybackStatus();

	/**
	 * My section.
	 */
	int section = 0;

	/**
	 * My stored clip selection, replayed to the player.
	 */
	PlayMediaMessage selection;

	/**
	 * My browser address.
	 */
	String browserUri = null;

	/**
	 * My help file name.
	 */
	String helpFileName;

	/**
	 * My previous section.
	 */
	int previousSection = 0;

	/**
	 * My link navigator.
	 */
	LinkNavigator linkNavigator = new LinkNavigator();

	/**
	 * True if my timeline is locked.
	 */
	boolean timelineLocked = true;

	/**
	 * My content unlock flags.
	 */
	StateFlags unlockFlags = new StateFlags();

	/**
	 * My fling origin x.
	 */
	int flingX;

	/**
	 * My fling origin y.
	 */
	int flingY;

	/**
	 * My share caption.
	 */
	String shareCaption;

	/**
	 * My link.
	 */
	int link;

	/**
	 * My gallery start position.
	 */
	int galleryStartPos;

	/**
	 * My timeline scroll.
	 */
	int timelineScroll;

	/**
	 * My horizontal pager page.
	 */
	int hPagerScroll;

	/**
	 * My preview layout.
	 */
	String previewLayout;

	/**
	 * My gallery string resource.
	 */
	int galleryStringResource;

	/**
	 * True once a player was synced.
	 */
	boolean sessionSync;

	/**
	 * True while a player is available.
	 */
	boolean mediaAvailable;

	/**
	 * My storyboard string resource.
	 */
	int storyboardStringResource;

	/**
	 * My model string resource.
	 */
	int modelStringResource;

	/**
	 * My journal position.
	 */
	int journalPosition;

	/**
	 * My more dialog.
	 */
	int moreDialog;

	/**
	 * My FX video offset.
	 */
	int fmaVideoOffset;

	/**
	 * My video.
	 */
	int video;

	/**
	 * My preview.
	 */
	int preview;

	/**
	 * My FX shot.
	 */
	int fxShot;

	/**
	 * My playing clip.
	 */
	int clip;


}
