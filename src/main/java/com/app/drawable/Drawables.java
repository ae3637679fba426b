/*
 * Defines one public static final int for each named image, so other code can refer to an image by
 * a fixed number instead of a raw literal. All but one of the fields are compile-time constants
 * written as hex literals, and their values count up by one in the same alphabetical order as
 * their names. The remaining field, close, is a blank final given 0x7f020000 in the static
 * initializer, one below the first literal, which makes the whole range gapless. There are no
 * methods and no mutable state. The only ordering rule is that class initialization must finish
 * before close is read, and the JVM handles that on first access.
 */
package com.app.drawable;

/**
 * The class is final and holds only static fields, so callers read values as Drawables.name and
 * never need an instance. Each of its 1276 fields is an int, and together they cover every number
 * from 0x7f020000 (close) to 0x7f0204fb (the last field) exactly once. The upper 16 bits are
 * 0x7f02 in every value, and the largest value is far below Integer.MAX_VALUE. None of the values
 * is negative, and adding a small offset to one cannot overflow.
 */
public final class Drawables {
	/**
	 * This field has no initializer, so it is not a constant variable. The static block fills it
	 * in. Because of that, javac does not copy its value into other classes: each read becomes a
	 * getstatic that first triggers class initialization. It also cannot be used as a case label
	 * in a switch, although the literal fields can. A change to its value reaches already-compiled
	 * callers without recompiling them.
	 */
	public static final int close;
	/**
	 * This is the first literal, exactly one above close (0x7f020000 + 1). Literal fields like
	 * this are constant variables, so javac writes their numbers directly into each class that
	 * reads them. If a value here changes, every class that uses it must be recompiled, or it
	 * keeps the old number.
	 */
	public static final int facebook_icon = 0x7f020001;
	/**
	 * Ten numbered pairs follow, 01 to 10, with feature before previs because 'f' sorts before
	 * 'p'. For pair n the feature value is 0x7f020000 + 2n and the previs value is one more. For
	 * example, n = 7 gives 0x7f02000e and 0x7f02000f, and n = 10 gives 0x7f020014 and 0x7f020015.
	 */
	public static final int fxs_button_fxs01_feature = 0x7f020002;
	public static final int fxs_button_fxs01_previs = 0x7f020003;
	public static final int fxs_button_fxs02_feature = 0x7f020004;
	public static final int fxs_button_fxs02_previs = 0x7f020005;
	public static final int fxs_button_fxs03_feature = 0x7f020006;
	public static final int fxs_button_fxs03_previs = 0x7f020007;
	public static final int fxs_button_fxs04_feature = 0x7f020008;
	public static final int fxs_button_fxs04_previs = 0x7f020009;
	public static final int fxs_button_fxs05_feature = 0x7f02000a;
	public static final int fxs_button_fxs05_previs = 0x7f02000b;
	public static final int fxs_button_fxs06_feature = 0x7f02000c;
	public static final int fxs_button_fxs06_previs = 0x7f02000d;
	public static final int fxs_button_fxs07_feature = 0x7f02000e;
	public static final int fxs_button_fxs07_previs = 0x7f02000f;
	public static final int fxs_button_fxs08_feature = 0x7f020010;
	public static final int fxs_button_fxs08_previs = 0x7f020011;
	public static final int fxs_button_fxs09_feature = 0x7f020012;
	public static final int fxs_button_fxs09_previs = 0x7f020013;
	public static final int fxs_button_fxs10_feature = 0x7f020014;
	public static final int fxs_button_fxs10_previs = 0x7f020015;
	/**
	 * This comes right after the tenth pair. If the pair formula is pushed one step too far (n =
	 * 11, giving 0x7f020000 + 22 = 0x7f020016), it produces this value without any error instead
	 * of leaving the fxs button range.
	 */
	public static final int fxs_button_none = 0x7f020016;
	/**
	 * These two fxs image entries sort after every fxs_button_ name because "image" follows
	 * "button". The pair formula above therefore never reaches them for n from 1 to 10.
	 */
	public static final int fxs_image_label = 0x7f020017;
	public static final int fxs_image_panel = 0x7f020018;
	/**
	 * This entry stands alone at 0x7f020019 between the fxs and journal blocks. It is a plain
	 * constant like its neighbours.
	 */
	public static final int ic_launcher = 0x7f020019;
	/**
	 * The journal block runs from 0x7f02001a to 0x7f020025. The background comes first, then three
	 * button stems (post, pre, prod), each with an _a value followed directly by its _n value.
	 */
	public static final int journal_bkgrn = 0x7f02001a;
	/**
	 * Each journal button has two separate numbers, and _a is always one below _n within the pair.
	 * Swapping between the two variants of the same stem is therefore a step of ±1. For example,
	 * post goes from 0x7f02001b to 0x7f02001c.
	 */
	public static final int journal_button_post_a = 0x7f02001b;
	public static final int journal_button_post_n = 0x7f02001c;
	public static final int journal_button_pre_a = 0x7f02001d;
	public static final int journal_button_pre_n = 0x7f02001e;
	public static final int journal_button_prod_a = 0x7f02001f;
	public static final int journal_button_prod_n = 0x7f020020;
	/**
	 * The header sorts between the buttons and the web_view entries because "image_h" follows
	 * "button".
	 */
	public static final int journal_image_header = 0x7f020021;
	/**
	 * These are four numbered entries at 0x7f020022 to 0x7f020025. The mmode and prodmain blocks
	 * each have their own web_view_01 to 04, at 0x7f0201dc and 0x7f020339 onward. The same index
	 * therefore maps to a different number for each prefix, and an offset applied to the wrong
	 * base lands in another block.
	 */
	public static final int journal_image_web_view_01 = 0x7f020022;
	public static final int journal_image_web_view_02 = 0x7f020023;
	public static final int journal_image_web_view_03 = 0x7f020024;
	public static final int journal_image_web_view_04 = 0x7f020025;
	/**
	 * The main block runs from 0x7f020026 to 0x7f02002b. Its names sort as bkg, help, morecontent,
	 * movietimeline, then productionnotes.
	 */
	public static final int main_bkg = 0x7f020026;
	public static final int main_button_help = 0x7f020027;
	public static final int main_button_morecontent = 0x7f020028;
	public static final int main_button_movietimeline = 0x7f020029;
	/**
	 * The _notyet variant comes directly after its base name, one higher (0x7f020029 then
	 * 0x7f02002a). It is a separate constant, so code that switches between the two must name
	 * both.
	 */
	public static final int main_button_movietimeline_notyet = 0x7f02002a;
	public static final int main_button_productionnotes = 0x7f02002b;
	/**
	 * The mmode block is the largest prefix in the class, running from 0x7f02002c to 0x7f0201df.
	 * Inside it, names are grouped by the word after mmode_image_ (tag, text, thumblrg, thumbsm
	 * and so on) in alphabetical order.
	 */
	public static final int mmode_bg = 0x7f02002c;
	public static final int mmode_image_photo_leeamazing = 0x7f02002d;
	/**
	 * These are three numbered entries at 0x7f02002e to 0x7f020030, so glow k is 0x7f02002d + k
	 * for k from 1 to 3.
	 */
	public static final int mmode_image_smglow01 = 0x7f02002e;
	public static final int mmode_image_smglow02 = 0x7f02002f;
	public static final int mmode_image_smglow03 = 0x7f020030;
	/**
	 * The locked and unlocked images are two adjacent constants (0x7f020031 and 0x7f020032).
	 * Choosing between them by a flag means naming both fields; the numbers are not derived from
	 * one another anywhere in this class.
	 */
	public static final int mmode_image_sync_locked = 0x7f020031;
	public static final int mmode_image_sync_unlocked = 0x7f020032;
	/**
	 * There are seven tag_light suffixes: ff, fxs, ga, ro, sb, vbts and vi. The same seven appear
	 * in the same order under tag_text and thumbsm_label. Because of that, tag_text_X is always
	 * tag_light_X + 0x2c and thumbsm_label_X is always tag_light_X + 0x179. For example, vi gives
	 * 0x7f020039, then 0x7f020065, then 0x7f0201b2.
	 */
	public static final int mmode_image_tag_light_ff = 0x7f020033;
	public static final int mmode_image_tag_light_fxs = 0x7f020034;
	public static final int mmode_image_tag_light_ga = 0x7f020035;
	public static final int mmode_image_tag_light_ro = 0x7f020036;
	public static final int mmode_image_tag_light_sb = 0x7f020037;
	public static final int mmode_image_tag_light_vbts = 0x7f020038;
	public static final int mmode_image_tag_light_vi = 0x7f020039;
	/**
	 * These numbers are padded to three digits, unlike the two-digit numbering elsewhere, so names
	 * built from an index need a three-digit format here. There are 37 entries, and number k has
	 * the value 0x7f020039 + k. For example, 001 is 0x7f02003a and 037 is 0x7f02005e.
	 */
	public static final int mmode_image_tag_number_001 = 0x7f02003a;
	public static final int mmode_image_tag_number_002 = 0x7f02003b;
	public static final int mmode_image_tag_number_003 = 0x7f02003c;
	public static final int mmode_image_tag_number_004 = 0x7f02003d;
	public static final int mmode_image_tag_number_005 = 0x7f02003e;
	public static final int mmode_image_tag_number_006 = 0x7f02003f;
	public static final int mmode_image_tag_number_007 = 0x7f020040;
	public static final int mmode_image_tag_number_008 = 0x7f020041;
	public static final int mmode_image_tag_number_009 = 0x7f020042;
	public static final int mmode_image_tag_number_010 = 0x7f020043;
	public static final int mmode_image_tag_number_011 = 0x7f020044;
	public static final int mmode_image_tag_number_012 = 0x7f020045;
	public static final int mmode_image_tag_number_013 = 0x7f020046;
	public static final int mmode_image_tag_number_014 = 0x7f020047;
	public static final int mmode_image_tag_number_015 = 0x7f020048;
	public static final int mmode_image_tag_number_016 = 0x7f020049;
	public static final int mmode_image_tag_number_017 = 0x7f02004a;
	public static final int mmode_image_tag_number_018 = 0x7f02004b;
	public static final int mmode_image_tag_number_019 = 0x7f02004c;
	public static final int mmode_image_tag_number_020 = 0x7f02004d;
	public static final int mmode_image_tag_number_021 = 0x7f02004e;
	public static final int mmode_image_tag_number_022 = 0x7f02004f;
	public static final int mmode_image_tag_number_023 = 0x7f020050;
	public static final int mmode_image_tag_number_024 = 0x7f020051;
	public static final int mmode_image_tag_number_025 = 0x7f020052;
	public static final int mmode_image_tag_number_026 = 0x7f020053;
	public static final int mmode_image_tag_number_027 = 0x7f020054;
	public static final int mmode_image_tag_number_028 = 0x7f020055;
	public static final int mmode_image_tag_number_029 = 0x7f020056;
	public static final int mmode_image_tag_number_030 = 0x7f020057;
	public static final int mmode_image_tag_number_031 = 0x7f020058;
	public static final int mmode_image_tag_number_032 = 0x7f020059;
	public static final int mmode_image_tag_number_033 = 0x7f02005a;
	public static final int mmode_image_tag_number_034 = 0x7f02005b;
	public static final int mmode_image_tag_number_035 = 0x7f02005c;
	public static final int mmode_image_tag_number_036 = 0x7f02005d;
	public static final int mmode_image_tag_number_037 = 0x7f02005e;
	/**
	 * This block repeats the seven tag_light suffixes in the same order, which keeps the fixed
	 * 0x2c offset from the tag_light block valid for all seven.
	 */
	public static final int mmode_image_tag_text_ff = 0x7f02005f;
	public static final int mmode_image_tag_text_fxs = 0x7f020060;
	public static final int mmode_image_tag_text_ga = 0x7f020061;
	public static final int mmode_image_tag_text_ro = 0x7f020062;
	public static final int mmode_image_tag_text_sb = 0x7f020063;
	public static final int mmode_image_tag_text_vbts = 0x7f020064;
	public static final int mmode_image_tag_text_vi = 0x7f020065;
	/**
	 * This entry sorts after every tag_text_ name because '_' (0x5f) comes before 'b' (0x62) in
	 * character order. That places it right after tag_text_vi rather than among the tag entries.
	 */
	public static final int mmode_image_tagbgrnd_base = 0x7f020066;
	/**
	 * The bare text name comes just before its 121 suffixed entries, which run from 0x7f020068 to
	 * 0x7f0201e0. The thumblrg and thumbsm blocks list the same 121 suffixes in the same order, so
	 * text_X + 0x7a is always thumblrg_X. For example, appeal maps from 0x7f020068 to 0x7f0200e2.
	 */
	public static final int mmode_image_text = 0x7f020067;
	public static final int mmode_image_text_appeal = 0x7f020068;
	public static final int mmode_image_text_attraction = 0x7f020069;
	public static final int mmode_image_text_castingcaptain = 0x7f02006a;
	public static final int mmode_image_text_composer = 0x7f02006b;
	public static final int mmode_image_text_composing3d = 0x7f02006c;
	public static final int mmode_image_text_deadcaptain = 0x7f02006d;
	public static final int mmode_image_text_developingstacy = 0x7f02006e;
	public static final int mmode_image_text_editorcollaborating = 0x7f02006f;
	public static final int mmode_image_text_editorjob = 0x7f020070;
	/**
	 * There are 37 fact entries with two-digit numbers, and fact k is 0x7f020070 + k. For example,
	 * fact01 is 0x7f020071 and fact37 is 0x7f020095. The same 37 appear under thumblrg and
	 * thumbsm.
	 */
	public static final int mmode_image_text_fact01 = 0x7f020071;
	public static final int mmode_image_text_fact02 = 0x7f020072;
	public static final int mmode_image_text_fact03 = 0x7f020073;
	public static final int mmode_image_text_fact04 = 0x7f020074;
	public static final int mmode_image_text_fact05 = 0x7f020075;
	public static final int mmode_image_text_fact06 = 0x7f020076;
	public static final int mmode_image_text_fact07 = 0x7f020077;
	public static final int mmode_image_text_fact08 = 0x7f020078;
	public static final int mmode_image_text_fact09 = 0x7f020079;
	public static final int mmode_image_text_fact10 = 0x7f02007a;
	public static final int mmode_image_text_fact11 = 0x7f02007b;
	public static final int mmode_image_text_fact12 = 0x7f02007c;
	public static final int mmode_image_text_fact13 = 0x7f02007d;
	public static final int mmode_image_text_fact14 = 0x7f02007e;
	public static final int mmode_image_text_fact15 = 0x7f02007f;
	public static final int mmode_image_text_fact16 = 0x7f020080;
	public static final int mmode_image_text_fact17 = 0x7f020081;
	public static final int mmode_image_text_fact18 = 0x7f020082;
	public static final int mmode_image_text_fact19 = 0x7f020083;
	public static final int mmode_image_text_fact20 = 0x7f020084;
	public static final int mmode_image_text_fact21 = 0x7f020085;
	public static final int mmode_image_text_fact22 = 0x7f020086;
	public static final int mmode_image_text_fact23 = 0x7f020087;
	public static final int mmode_image_text_fact24 = 0x7f020088;
	public static final int mmode_image_text_fact25 = 0x7f020089;
	public static final int mmode_image_text_fact26 = 0x7f02008a;
	public static final int mmode_image_text_fact27 = 0x7f02008b;
	public static final int mmode_image_text_fact28 = 0x7f02008c;
	public static final int mmode_image_text_fact29 = 0x7f02008d;
	public static final int mmode_image_text_fact30 = 0x7f02008e;
	public static final int mmode_image_text_fact31 = 0x7f02008f;
	public static final int mmode_image_text_fact32 = 0x7f020090;
	public static final int mmode_image_text_fact33 = 0x7f020091;
	public static final int mmode_image_text_fact34 = 0x7f020092;
	public static final int mmode_image_text_fact35 = 0x7f020093;
	public static final int mmode_image_text_fact36 = 0x7f020094;
	public static final int mmode_image_text_fact37 = 0x7f020095;
	public static final int mmode_image_text_favoritescene = 0x7f020096;
	public static final int mmode_image_text_fieldtrip = 0x7f020097;
	public static final int mmode_image_text_firsttimesuit = 0x7f020098;
	/**
	 * Only nine fxs text entries exist here, 01 to 09, at 0x7f020099 to 0x7f0200a1. The fxs_button
	 * block above goes up to 10, so an index of 10 has a button but no matching text entry in this
	 * block.
	 */
	public static final int mmode_image_text_fxs01 = 0x7f020099;
	public static final int mmode_image_text_fxs02 = 0x7f02009a;
	public static final int mmode_image_text_fxs03 = 0x7f02009b;
	public static final int mmode_image_text_fxs04 = 0x7f02009c;
	public static final int mmode_image_text_fxs05 = 0x7f02009d;
	public static final int mmode_image_text_fxs06 = 0x7f02009e;
	public static final int mmode_image_text_fxs07 = 0x7f02009f;
	public static final int mmode_image_text_fxs08 = 0x7f0200a0;
	public static final int mmode_image_text_fxs09 = 0x7f0200a1;
	/**
	 * There are 19 gall entries, and gall k is 0x7f0200a1 + k. For example, gall01 is 0x7f0200a2
	 * and gall19 is 0x7f0200b4.
	 */
	public static final int mmode_image_text_gall01 = 0x7f0200a2;
	public static final int mmode_image_text_gall02 = 0x7f0200a3;
	public static final int mmode_image_text_gall03 = 0x7f0200a4;
	public static final int mmode_image_text_gall04 = 0x7f0200a5;
	public static final int mmode_image_text_gall05 = 0x7f0200a6;
	public static final int mmode_image_text_gall06 = 0x7f0200a7;
	public static final int mmode_image_text_gall07 = 0x7f0200a8;
	public static final int mmode_image_text_gall08 = 0x7f0200a9;
	public static final int mmode_image_text_gall09 = 0x7f0200aa;
	public static final int mmode_image_text_gall10 = 0x7f0200ab;
	public static final int mmode_image_text_gall11 = 0x7f0200ac;
	public static final int mmode_image_text_gall12 = 0x7f0200ad;
	public static final int mmode_image_text_gall13 = 0x7f0200ae;
	public static final int mmode_image_text_gall14 = 0x7f0200af;
	public static final int mmode_image_text_gall15 = 0x7f0200b0;
	public static final int mmode_image_text_gall16 = 0x7f0200b1;
	public static final int mmode_image_text_gall17 = 0x7f0200b2;
	public static final int mmode_image_text_gall18 = 0x7f0200b3;
	public static final int mmode_image_text_gall19 = 0x7f0200b4;
	public static final int mmode_image_text_giganticweb = 0x7f0200b5;
	public static final int mmode_image_text_hornerlikes = 0x7f0200b6;
	public static final int mmode_image_text_ifansconnecting = 0x7f0200b7;
	public static final int mmode_image_text_ifansfan = 0x7f0200b8;
	public static final int mmode_image_text_learymeetingfield = 0x7f0200b9;
	public static final int mmode_image_text_leeamazing = 0x7f0200ba;
	public static final int mmode_image_text_limousine = 0x7f0200bb;
	public static final int mmode_image_text_littleguy = 0x7f0200bc;
	public static final int mmode_image_text_lizarddesire = 0x7f0200bd;
	public static final int mmode_image_text_mechanicalshooters = 0x7f0200be;
	public static final int mmode_image_text_minivan = 0x7f0200bf;
	public static final int mmode_image_text_molting = 0x7f0200c0;
	public static final int mmode_image_text_parkour = 0x7f0200c1;
	public static final int mmode_image_text_perfectingmoves = 0x7f0200c2;
	public static final int mmode_image_text_researchpapers = 0x7f0200c3;
	/**
	 * Only rotate01 and rotate03 exist in this block, next to each other (0x7f0200c4 and
	 * 0x7f0200c5). Index arithmetic from rotate01 therefore reaches rotate03 with +1, not +2.
	 */
	public static final int mmode_image_text_rotate01 = 0x7f0200c4;
	public static final int mmode_image_text_rotate03 = 0x7f0200c5;
	public static final int mmode_image_text_secondfeature = 0x7f0200c6;
	public static final int mmode_image_text_sheenworking = 0x7f0200c7;
	public static final int mmode_image_text_shootingny = 0x7f0200c8;
	public static final int mmode_image_text_sixteenhours = 0x7f0200c9;
	public static final int mmode_image_text_skateboarding = 0x7f0200ca;
	public static final int mmode_image_text_stoneworking = 0x7f0200cb;
	public static final int mmode_image_text_stoneworksscene = 0x7f0200cc;
	/**
	 * There are nine storyboard entries, and storyboard k is 0x7f0200cc + k, up to 0x7f0200d5.
	 */
	public static final int mmode_image_text_storyboard01 = 0x7f0200cd;
	public static final int mmode_image_text_storyboard02 = 0x7f0200ce;
	public static final int mmode_image_text_storyboard03 = 0x7f0200cf;
	public static final int mmode_image_text_storyboard04 = 0x7f0200d0;
	public static final int mmode_image_text_storyboard05 = 0x7f0200d1;
	public static final int mmode_image_text_storyboard06 = 0x7f0200d2;
	public static final int mmode_image_text_storyboard07 = 0x7f0200d3;
	public static final int mmode_image_text_storyboard08 = 0x7f0200d4;
	public static final int mmode_image_text_storyboard09 = 0x7f0200d5;
	public static final int mmode_image_text_subway = 0x7f0200d6;
	public static final int mmode_image_text_suitreality = 0x7f0200d7;
	public static final int mmode_image_text_swingingla = 0x7f0200d8;
	public static final int mmode_image_text_swingingny = 0x7f0200d9;
	public static final int mmode_image_text_thememusic = 0x7f0200da;
	public static final int mmode_image_text_touroscorp = 0x7f0200db;
	public static final int mmode_image_text_webneck = 0x7f0200dc;
	public static final int mmode_image_text_workethic = 0x7f0200dd;
	public static final int mmode_image_text_writeoscorp = 0x7f0200de;
	public static final int mmode_image_text_youngsheen = 0x7f0200df;
	public static final int mmode_image_text_youthfulmay = 0x7f0200e0;
	/**
	 * This single glow entry sits between the text and thumblrg blocks. That is why the
	 * text-to-thumblrg offset is 0x7a (122) rather than 121.
	 */
	public static final int mmode_image_thmbglow_01 = 0x7f0200e1;
	/**
	 * There are 121 thumblrg entries from 0x7f0200e2 to 0x7f02015a, in the same suffix order as
	 * the text block. The thumbsm value for the same suffix is thumblrg + 0x79 for suffixes that
	 * sort before "label", and thumblrg + 0x80 for those after. This is because seven
	 * thumbsm_label entries sit in between. For example, appeal goes from 0x7f0200e2 to
	 * 0x7f02015b, and youthfulmay goes from 0x7f02015a to 0x7f0201da.
	 */
	public static final int mmode_image_thumblrg_appeal = 0x7f0200e2;
	public static final int mmode_image_thumblrg_attraction = 0x7f0200e3;
	public static final int mmode_image_thumblrg_castingcaptain = 0x7f0200e4;
	public static final int mmode_image_thumblrg_composer = 0x7f0200e5;
	public static final int mmode_image_thumblrg_composing3d = 0x7f0200e6;
	public static final int mmode_image_thumblrg_deadcaptain = 0x7f0200e7;
	public static final int mmode_image_thumblrg_developingstacy = 0x7f0200e8;
	public static final int mmode_image_thumblrg_editorcollaborating = 0x7f0200e9;
	public static final int mmode_image_thumblrg_editorjob = 0x7f0200ea;
	public static final int mmode_image_thumblrg_fact01 = 0x7f0200eb;
	public static final int mmode_image_thumblrg_fact02 = 0x7f0200ec;
	public static final int mmode_image_thumblrg_fact03 = 0x7f0200ed;
	public static final int mmode_image_thumblrg_fact04 = 0x7f0200ee;
	public static final int mmode_image_thumblrg_fact05 = 0x7f0200ef;
	public static final int mmode_image_thumblrg_fact06 = 0x7f0200f0;
	public static final int mmode_image_thumblrg_fact07 = 0x7f0200f1;
	public static final int mmode_image_thumblrg_fact08 = 0x7f0200f2;
	public static final int mmode_image_thumblrg_fact09 = 0x7f0200f3;
	public static final int mmode_image_thumblrg_fact10 = 0x7f0200f4;
	public static final int mmode_image_thumblrg_fact11 = 0x7f0200f5;
	public static final int mmode_image_thumblrg_fact12 = 0x7f0200f6;
	public static final int mmode_image_thumblrg_fact13 = 0x7f0200f7;
	public static final int mmode_image_thumblrg_fact14 = 0x7f0200f8;
	public static final int mmode_image_thumblrg_fact15 = 0x7f0200f9;
	public static final int mmode_image_thumblrg_fact16 = 0x7f0200fa;
	public static final int mmode_image_thumblrg_fact17 = 0x7f0200fb;
	public static final int mmode_image_thumblrg_fact18 = 0x7f0200fc;
	public static final int mmode_image_thumblrg_fact19 = 0x7f0200fd;
	public static final int mmode_image_thumblrg_fact20 = 0x7f0200fe;
	public static final int mmode_image_thumblrg_fact21 = 0x7f0200ff;
	public static final int mmode_image_thumblrg_fact22 = 0x7f020100;
	public static final int mmode_image_thumblrg_fact23 = 0x7f020101;
	public static final int mmode_image_thumblrg_fact24 = 0x7f020102;
	public static final int mmode_image_thumblrg_fact25 = 0x7f020103;
	public static final int mmode_image_thumblrg_fact26 = 0x7f020104;
	public static final int mmode_image_thumblrg_fact27 = 0x7f020105;
	public static final int mmode_image_thumblrg_fact28 = 0x7f020106;
	public static final int mmode_image_thumblrg_fact29 = 0x7f020107;
	public static final int mmode_image_thumblrg_fact30 = 0x7f020108;
	public static final int mmode_image_thumblrg_fact31 = 0x7f020109;
	public static final int mmode_image_thumblrg_fact32 = 0x7f02010a;
	public static final int mmode_image_thumblrg_fact33 = 0x7f02010b;
	public static final int mmode_image_thumblrg_fact34 = 0x7f02010c;
	public static final int mmode_image_thumblrg_fact35 = 0x7f02010d;
	public static final int mmode_image_thumblrg_fact36 = 0x7f02010e;
	public static final int mmode_image_thumblrg_fact37 = 0x7f02010f;
	public static final int mmode_image_thumblrg_favoritescene = 0x7f020110;
	public static final int mmode_image_thumblrg_fieldtrip = 0x7f020111;
	public static final int mmode_image_thumblrg_firsttimesuit = 0x7f020112;
	public static final int mmode_image_thumblrg_fxs01 = 0x7f020113;
	public static final int mmode_image_thumblrg_fxs02 = 0x7f020114;
	public static final int mmode_image_thumblrg_fxs03 = 0x7f020115;
	public static final int mmode_image_thumblrg_fxs04 = 0x7f020116;
	public static final int mmode_image_thumblrg_fxs05 = 0x7f020117;
	public static final int mmode_image_thumblrg_fxs06 = 0x7f020118;
	public static final int mmode_image_thumblrg_fxs07 = 0x7f020119;
	public static final int mmode_image_thumblrg_fxs08 = 0x7f02011a;
	public static final int mmode_image_thumblrg_fxs09 = 0x7f02011b;
	public static final int mmode_image_thumblrg_gall01 = 0x7f02011c;
	public static final int mmode_image_thumblrg_gall02 = 0x7f02011d;
	public static final int mmode_image_thumblrg_gall03 = 0x7f02011e;
	public static final int mmode_image_thumblrg_gall04 = 0x7f02011f;
	public static final int mmode_image_thumblrg_gall05 = 0x7f020120;
	public static final int mmode_image_thumblrg_gall06 = 0x7f020121;
	public static final int mmode_image_thumblrg_gall07 = 0x7f020122;
	public static final int mmode_image_thumblrg_gall08 = 0x7f020123;
	public static final int mmode_image_thumblrg_gall09 = 0x7f020124;
	public static final int mmode_image_thumblrg_gall10 = 0x7f020125;
	public static final int mmode_image_thumblrg_gall11 = 0x7f020126;
	public static final int mmode_image_thumblrg_gall12 = 0x7f020127;
	public static final int mmode_image_thumblrg_gall13 = 0x7f020128;
	public static final int mmode_image_thumblrg_gall14 = 0x7f020129;
	public static final int mmode_image_thumblrg_gall15 = 0x7f02012a;
	public static final int mmode_image_thumblrg_gall16 = 0x7f02012b;
	public static final int mmode_image_thumblrg_gall17 = 0x7f02012c;
	public static final int mmode_image_thumblrg_gall18 = 0x7f02012d;
	public static final int mmode_image_thumblrg_gall19 = 0x7f02012e;
	public static final int mmode_image_thumblrg_giganticweb = 0x7f02012f;
	public static final int mmode_image_thumblrg_hornerlikes = 0x7f020130;
	public static final int mmode_image_thumblrg_ifansconnecting = 0x7f020131;
	public static final int mmode_image_thumblrg_ifansfan = 0x7f020132;
	public static final int mmode_image_thumblrg_learymeetingfield = 0x7f020133;
	public static final int mmode_image_thumblrg_leeamazing = 0x7f020134;
	public static final int mmode_image_thumblrg_limousine = 0x7f020135;
	public static final int mmode_image_thumblrg_littleguy = 0x7f020136;
	public static final int mmode_image_thumblrg_lizarddesire = 0x7f020137;
	public static final int mmode_image_thumblrg_mechanicalshooters = 0x7f020138;
	public static final int mmode_image_thumblrg_minivan = 0x7f020139;
	public static final int mmode_image_thumblrg_molting = 0x7f02013a;
	public static final int mmode_image_thumblrg_parkour = 0x7f02013b;
	public static final int mmode_image_thumblrg_perfectingmoves = 0x7f02013c;
	public static final int mmode_image_thumblrg_researchpapers = 0x7f02013d;
	public static final int mmode_image_thumblrg_rotate01 = 0x7f02013e;
	public static final int mmode_image_thumblrg_rotate03 = 0x7f02013f;
	public static final int mmode_image_thumblrg_secondfeature = 0x7f020140;
	public static final int mmode_image_thumblrg_sheenworking = 0x7f020141;
	public static final int mmode_image_thumblrg_shootingny = 0x7f020142;
	public static final int mmode_image_thumblrg_sixteenhours = 0x7f020143;
	public static final int mmode_image_thumblrg_skateboarding = 0x7f020144;
	public static final int mmode_image_thumblrg_stoneworking = 0x7f020145;
	public static final int mmode_image_thumblrg_stoneworksscene = 0x7f020146;
	public static final int mmode_image_thumblrg_storyboard01 = 0x7f020147;
	public static final int mmode_image_thumblrg_storyboard02 = 0x7f020148;
	public static final int mmode_image_thumblrg_storyboard03 = 0x7f020149;
	public static final int mmode_image_thumblrg_storyboard04 = 0x7f02014a;
	public static final int mmode_image_thumblrg_storyboard05 = 0x7f02014b;
	public static final int mmode_image_thumblrg_storyboard06 = 0x7f02014c;
	public static final int mmode_image_thumblrg_storyboard07 = 0x7f02014d;
	public static final int mmode_image_thumblrg_storyboard08 = 0x7f02014e;
	public static final int mmode_image_thumblrg_storyboard09 = 0x7f02014f;
	public static final int mmode_image_thumblrg_subway = 0x7f020150;
	public static final int mmode_image_thumblrg_suitreality = 0x7f020151;
	public static final int mmode_image_thumblrg_swingingla = 0x7f020152;
	public static final int mmode_image_thumblrg_swingingny = 0x7f020153;
	public static final int mmode_image_thumblrg_thememusic = 0x7f020154;
	public static final int mmode_image_thumblrg_touroscorp = 0x7f020155;
	public static final int mmode_image_thumblrg_webneck = 0x7f020156;
	public static final int mmode_image_thumblrg_workethic = 0x7f020157;
	public static final int mmode_image_thumblrg_writeoscorp = 0x7f020158;
	public static final int mmode_image_thumblrg_youngsheen = 0x7f020159;
	public static final int mmode_image_thumblrg_youthfulmay = 0x7f02015a;
	/**
	 * The thumbsm block has 128 entries, from 0x7f02015b to 0x7f0201da. These are the 121 shared
	 * suffixes plus seven label entries placed in alphabetical position. Because of that insert,
	 * no single offset maps every thumblrg value to its thumbsm value.
	 */
	public static final int mmode_image_thumbsm_appeal = 0x7f02015b;
	public static final int mmode_image_thumbsm_attraction = 0x7f02015c;
	public static final int mmode_image_thumbsm_castingcaptain = 0x7f02015d;
	public static final int mmode_image_thumbsm_composer = 0x7f02015e;
	public static final int mmode_image_thumbsm_composing3d = 0x7f02015f;
	public static final int mmode_image_thumbsm_deadcaptain = 0x7f020160;
	public static final int mmode_image_thumbsm_developingstacy = 0x7f020161;
	public static final int mmode_image_thumbsm_editorcollaborating = 0x7f020162;
	public static final int mmode_image_thumbsm_editorjob = 0x7f020163;
	public static final int mmode_image_thumbsm_fact01 = 0x7f020164;
	public static final int mmode_image_thumbsm_fact02 = 0x7f020165;
	public static final int mmode_image_thumbsm_fact03 = 0x7f020166;
	public static final int mmode_image_thumbsm_fact04 = 0x7f020167;
	public static final int mmode_image_thumbsm_fact05 = 0x7f020168;
	public static final int mmode_image_thumbsm_fact06 = 0x7f020169;
	public static final int mmode_image_thumbsm_fact07 = 0x7f02016a;
	public static final int mmode_image_thumbsm_fact08 = 0x7f02016b;
	public static final int mmode_image_thumbsm_fact09 = 0x7f02016c;
	public static final int mmode_image_thumbsm_fact10 = 0x7f02016d;
	public static final int mmode_image_thumbsm_fact11 = 0x7f02016e;
	public static final int mmode_image_thumbsm_fact12 = 0x7f02016f;
	public static final int mmode_image_thumbsm_fact13 = 0x7f020170;
	public static final int mmode_image_thumbsm_fact14 = 0x7f020171;
	public static final int mmode_image_thumbsm_fact15 = 0x7f020172;
	public static final int mmode_image_thumbsm_fact16 = 0x7f020173;
	public static final int mmode_image_thumbsm_fact17 = 0x7f020174;
	public static final int mmode_image_thumbsm_fact18 = 0x7f020175;
	public static final int mmode_image_thumbsm_fact19 = 0x7f020176;
	public static final int mmode_image_thumbsm_fact20 = 0x7f020177;
	public static final int mmode_image_thumbsm_fact21 = 0x7f020178;
	public static final int mmode_image_thumbsm_fact22 = 0x7f020179;
	public static final int mmode_image_thumbsm_fact23 = 0x7f02017a;
	public static final int mmode_image_thumbsm_fact24 = 0x7f02017b;
	public static final int mmode_image_thumbsm_fact25 = 0x7f02017c;
	public static final int mmode_image_thumbsm_fact26 = 0x7f02017d;
	public static final int mmode_image_thumbsm_fact27 = 0x7f02017e;
	public static final int mmode_image_thumbsm_fact28 = 0x7f02017f;
	public static final int mmode_image_thumbsm_fact29 = 0x7f020180;
	public static final int mmode_image_thumbsm_fact30 = 0x7f020181;
	public static final int mmode_image_thumbsm_fact31 = 0x7f020182;
	public static final int mmode_image_thumbsm_fact32 = 0x7f020183;
	public static final int mmode_image_thumbsm_fact33 = 0x7f020184;
	public static final int mmode_image_thumbsm_fact34 = 0x7f020185;
	public static final int mmode_image_thumbsm_fact35 = 0x7f020186;
	public static final int mmode_image_thumbsm_fact36 = 0x7f020187;
	public static final int mmode_image_thumbsm_fact37 = 0x7f020188;
	public static final int mmode_image_thumbsm_favoritescene = 0x7f020189;
	public static final int mmode_image_thumbsm_fieldtrip = 0x7f02018a;
	public static final int mmode_image_thumbsm_firsttimesuit = 0x7f02018b;
	public static final int mmode_image_thumbsm_fxs01 = 0x7f02018c;
	public static final int mmode_image_thumbsm_fxs02 = 0x7f02018d;
	public static final int mmode_image_thumbsm_fxs03 = 0x7f02018e;
	public static final int mmode_image_thumbsm_fxs04 = 0x7f02018f;
	public static final int mmode_image_thumbsm_fxs05 = 0x7f020190;
	public static final int mmode_image_thumbsm_fxs06 = 0x7f020191;
	public static final int mmode_image_thumbsm_fxs07 = 0x7f020192;
	public static final int mmode_image_thumbsm_fxs08 = 0x7f020193;
	public static final int mmode_image_thumbsm_fxs09 = 0x7f020194;
	public static final int mmode_image_thumbsm_gall01 = 0x7f020195;
	public static final int mmode_image_thumbsm_gall02 = 0x7f020196;
	public static final int mmode_image_thumbsm_gall03 = 0x7f020197;
	public static final int mmode_image_thumbsm_gall04 = 0x7f020198;
	public static final int mmode_image_thumbsm_gall05 = 0x7f020199;
	public static final int mmode_image_thumbsm_gall06 = 0x7f02019a;
	public static final int mmode_image_thumbsm_gall07 = 0x7f02019b;
	public static final int mmode_image_thumbsm_gall08 = 0x7f02019c;
	public static final int mmode_image_thumbsm_gall09 = 0x7f02019d;
	public static final int mmode_image_thumbsm_gall10 = 0x7f02019e;
	public static final int mmode_image_thumbsm_gall11 = 0x7f02019f;
	public static final int mmode_image_thumbsm_gall12 = 0x7f0201a0;
	public static final int mmode_image_thumbsm_gall13 = 0x7f0201a1;
	public static final int mmode_image_thumbsm_gall14 = 0x7f0201a2;
	public static final int mmode_image_thumbsm_gall15 = 0x7f0201a3;
	public static final int mmode_image_thumbsm_gall16 = 0x7f0201a4;
	public static final int mmode_image_thumbsm_gall17 = 0x7f0201a5;
	public static final int mmode_image_thumbsm_gall18 = 0x7f0201a6;
	public static final int mmode_image_thumbsm_gall19 = 0x7f0201a7;
	public static final int mmode_image_thumbsm_giganticweb = 0x7f0201a8;
	public static final int mmode_image_thumbsm_hornerlikes = 0x7f0201a9;
	public static final int mmode_image_thumbsm_ifansconnecting = 0x7f0201aa;
	public static final int mmode_image_thumbsm_ifansfan = 0x7f0201ab;
	/**
	 * The seven label entries (ff through vi) sit between ifansfan and the next suffix, because
	 * "label" sorts there. Each one is thumbsm_label_X = tag_light_X + 0x179. For example, ff is
	 * 0x7f020033 + 0x179 = 0x7f0201ac.
	 */
	public static final int mmode_image_thumbsm_label_ff = 0x7f0201ac;
	public static final int mmode_image_thumbsm_label_fxs = 0x7f0201ad;
	public static final int mmode_image_thumbsm_label_ga = 0x7f0201ae;
	public static final int mmode_image_thumbsm_label_ro = 0x7f0201af;
	public static final int mmode_image_thumbsm_label_sb = 0x7f0201b0;
	public static final int mmode_image_thumbsm_label_vbts = 0x7f0201b1;
	public static final int mmode_image_thumbsm_label_vi = 0x7f0201b2;
	public static final int mmode_image_thumbsm_learymeetingfield = 0x7f0201b3;
	public static final int mmode_image_thumbsm_leeamazing = 0x7f0201b4;
	public static final int mmode_image_thumbsm_limousine = 0x7f0201b5;
	public static final int mmode_image_thumbsm_littleguy = 0x7f0201b6;
	public static final int mmode_image_thumbsm_lizarddesire = 0x7f0201b7;
	public static final int mmode_image_thumbsm_mechanicalshooters = 0x7f0201b8;
	public static final int mmode_image_thumbsm_minivan = 0x7f0201b9;
	public static final int mmode_image_thumbsm_molting = 0x7f0201ba;
	public static final int mmode_image_thumbsm_parkour = 0x7f0201bb;
	public static final int mmode_image_thumbsm_perfectingmoves = 0x7f0201bc;
	public static final int mmode_image_thumbsm_researchpapers = 0x7f0201bd;
	public static final int mmode_image_thumbsm_rotate01 = 0x7f0201be;
	public static final int mmode_image_thumbsm_rotate03 = 0x7f0201bf;
	public static final int mmode_image_thumbsm_secondfeature = 0x7f0201c0;
	public static final int mmode_image_thumbsm_sheenworking = 0x7f0201c1;
	public static final int mmode_image_thumbsm_shootingny = 0x7f0201c2;
	public static final int mmode_image_thumbsm_sixteenhours = 0x7f0201c3;
	public static final int mmode_image_thumbsm_skateboarding = 0x7f0201c4;
	public static final int mmode_image_thumbsm_stoneworking = 0x7f0201c5;
	public static final int mmode_image_thumbsm_stoneworksscene = 0x7f0201c6;
	public static final int mmode_image_thumbsm_storyboard01 = 0x7f0201c7;
	public static final int mmode_image_thumbsm_storyboard02 = 0x7f0201c8;
	public static final int mmode_image_thumbsm_storyboard03 = 0x7f0201c9;
	public static final int mmode_image_thumbsm_storyboard04 = 0x7f0201ca;
	public static final int mmode_image_thumbsm_storyboard05 = 0x7f0201cb;
	public static final int mmode_image_thumbsm_storyboard06 = 0x7f0201cc;
	public static final int mmode_image_thumbsm_storyboard07 = 0x7f0201cd;
	public static final int mmode_image_thumbsm_storyboard08 = 0x7f0201ce;
	public static final int mmode_image_thumbsm_storyboard09 = 0x7f0201cf;
	public static final int mmode_image_thumbsm_subway = 0x7f0201d0;
	public static final int mmode_image_thumbsm_suitreality = 0x7f0201d1;
	public static final int mmode_image_thumbsm_swingingla = 0x7f0201d2;
	public static final int mmode_image_thumbsm_swingingny = 0x7f0201d3;
	public static final int mmode_image_thumbsm_thememusic = 0x7f0201d4;
	public static final int mmode_image_thumbsm_touroscorp = 0x7f0201d5;
	public static final int mmode_image_thumbsm_webneck = 0x7f0201d6;
	public static final int mmode_image_thumbsm_workethic = 0x7f0201d7;
	public static final int mmode_image_thumbsm_writeoscorp = 0x7f0201d8;
	public static final int mmode_image_thumbsm_youngsheen = 0x7f0201d9;
	public static final int mmode_image_thumbsm_youthfulmay = 0x7f0201da;
	/**
	 * The timeline entry comes after every thumbsm_ name because "ti" sorts after "th". It is the
	 * last mmode entry before the web_view group.
	 */
	public static final int mmode_image_timeline = 0x7f0201db;
	/**
	 * The mmode set of four web_view entries runs from 0x7f0201dc to 0x7f0201df. The journal and
	 * prodmain blocks have their own sets at different numbers.
	 */
	public static final int mmode_image_web_view_01 = 0x7f0201dc;
	public static final int mmode_image_web_view_02 = 0x7f0201dd;
	public static final int mmode_image_web_view_03 = 0x7f0201de;
	public static final int mmode_image_web_view_04 = 0x7f0201df;
	/**
	 * This entry sits alone between the mmode and notyet blocks, at 0x7f0201e0.
	 */
	public static final int notify_panel_notification_icon_bg = 0x7f0201e0;
	/**
	 * The notyet and notyetmsg names are separate prefixes. Because "notyet_" sorts before
	 * "notyetm" ('_' comes before 'm'), the single locked button comes first.
	 */
	public static final int notyet_button_locked = 0x7f0201e1;
	/**
	 * The buy entry is a trio: the unsuffixed name, then _a, then _n, at 0x7f0201e2 to 0x7f0201e4.
	 * The unsuffixed value is two below _n and one below _a. The same layout repeats for the
	 * share, syncmsg, syncnew, syncwifi and wifiestab buttons.
	 */
	public static final int notyetmsg_button_buy = 0x7f0201e2;
	public static final int notyetmsg_button_buy_a = 0x7f0201e3;
	public static final int notyetmsg_button_buy_n = 0x7f0201e4;
	public static final int notyetmsg_image_panel = 0x7f0201e5;
	/**
	 * The pnotes block runs from 0x7f0201e6 to 0x7f020321. It starts with shared backgrounds,
	 * category images and web_parallax entries, then eleven page groups, pg01 to pg11.
	 */
	public static final int pnotes_bg_parallax01 = 0x7f0201e6;
	/**
	 * There are thirteen category entries, cast through viseffects, at 0x7f0201e7 to 0x7f0201f3.
	 * The per-page title lists use a subset of these, and spell the filmmaker category as
	 * "filmmakers" in the same way.
	 */
	public static final int pnotes_image_category_cast = 0x7f0201e7;
	public static final int pnotes_image_category_creaturecg = 0x7f0201e8;
	public static final int pnotes_image_category_design = 0x7f0201e9;
	public static final int pnotes_image_category_editing = 0x7f0201ea;
	public static final int pnotes_image_category_filmmakers = 0x7f0201eb;
	public static final int pnotes_image_category_location = 0x7f0201ec;
	public static final int pnotes_image_category_music = 0x7f0201ed;
	public static final int pnotes_image_category_previs = 0x7f0201ee;
	public static final int pnotes_image_category_sfx = 0x7f0201ef;
	public static final int pnotes_image_category_sfxmakeup = 0x7f0201f0;
	public static final int pnotes_image_category_story = 0x7f0201f1;
	public static final int pnotes_image_category_stunts = 0x7f0201f2;
	public static final int pnotes_image_category_viseffects = 0x7f0201f3;
	/**
	 * Four single layout entries (divider, header, subhead_bar, text_box) sit between the
	 * categories and the numbered parallax set.
	 */
	public static final int pnotes_image_divider = 0x7f0201f4;
	public static final int pnotes_image_header = 0x7f0201f5;
	public static final int pnotes_image_subhead_bar = 0x7f0201f6;
	public static final int pnotes_image_text_box = 0x7f0201f7;
	/**
	 * There are four web_parallax entries at 0x7f0201f8 to 0x7f0201fb, so entry k is 0x7f0201f7 +
	 * k. The lone bg_parallax01 entry at the top of the pnotes block is not part of this numbered
	 * set.
	 */
	public static final int pnotes_image_web_parallax01 = 0x7f0201f8;
	public static final int pnotes_image_web_parallax02 = 0x7f0201f9;
	public static final int pnotes_image_web_parallax03 = 0x7f0201fa;
	public static final int pnotes_image_web_parallax04 = 0x7f0201fb;
	/**
	 * Page 1 runs from 0x7f0201fc to 0x7f020255. Its ten blu buttons carry numbers 300 to 412 with
	 * gaps, but their values are consecutive, so a value cannot be computed from the number in the
	 * name. For example, blu_304 is 0x7f0201fe and blu_311 is 0x7f0201ff: the names differ by
	 * seven, the values by one.
	 */
	public static final int pnotes_pg01_button_blu_300 = 0x7f0201fc;
	public static final int pnotes_pg01_button_blu_302 = 0x7f0201fd;
	public static final int pnotes_pg01_button_blu_304 = 0x7f0201fe;
	public static final int pnotes_pg01_button_blu_311 = 0x7f0201ff;
	public static final int pnotes_pg01_button_blu_402 = 0x7f020200;
	public static final int pnotes_pg01_button_blu_405 = 0x7f020201;
	public static final int pnotes_pg01_button_blu_406 = 0x7f020202;
	public static final int pnotes_pg01_button_blu_407 = 0x7f020203;
	public static final int pnotes_pg01_button_blu_409 = 0x7f020204;
	public static final int pnotes_pg01_button_blu_412 = 0x7f020205;
	/**
	 * Page 1 has fxs buttons for 01 to 03 and 05 to 09. The 04 and 10 buttons are on page 2, so
	 * only names that actually exist can be looked up.
	 */
	public static final int pnotes_pg01_button_fxs01 = 0x7f020206;
	public static final int pnotes_pg01_button_fxs02 = 0x7f020207;
	public static final int pnotes_pg01_button_fxs03 = 0x7f020208;
	public static final int pnotes_pg01_button_fxs05 = 0x7f020209;
	public static final int pnotes_pg01_button_fxs06 = 0x7f02020a;
	public static final int pnotes_pg01_button_fxs07 = 0x7f02020b;
	public static final int pnotes_pg01_button_fxs08 = 0x7f02020c;
	public static final int pnotes_pg01_button_fxs09 = 0x7f02020d;
	public static final int pnotes_pg01_button_gall05 = 0x7f02020e;
	public static final int pnotes_pg01_button_gall06 = 0x7f02020f;
	public static final int pnotes_pg01_button_gall13 = 0x7f020210;
	public static final int pnotes_pg01_button_gall17 = 0x7f020211;
	public static final int pnotes_pg01_button_gall18 = 0x7f020212;
	/**
	 * Page 1 carries the rotate02 and rotate03 buttons, and page 4 carries rotate01. Each is a
	 * distinct constant, unrelated by value to the rotate frame sequences further down.
	 */
	public static final int pnotes_pg01_button_rotate02 = 0x7f020213;
	public static final int pnotes_pg01_button_rotate03 = 0x7f020214;
	/**
	 * The watch buttons on page 1 take 21 consecutive values from 0x7f020215 to 0x7f020229.
	 * Several watch names appear again on later pages under new numbers. For example,
	 * watch_editorcollaborating is 0x7f020217 here, 0x7f0202dd on page 6 and 0x7f0202fc on page 8.
	 */
	public static final int pnotes_pg01_button_watch_appeal = 0x7f020215;
	public static final int pnotes_pg01_button_watch_backlot = 0x7f020216;
	public static final int pnotes_pg01_button_watch_editorcollaborating = 0x7f020217;
	public static final int pnotes_pg01_button_watch_editorjob = 0x7f020218;
	public static final int pnotes_pg01_button_watch_favoritescene = 0x7f020219;
	public static final int pnotes_pg01_button_watch_hornerlikes = 0x7f02021a;
	public static final int pnotes_pg01_button_watch_ifansconnecting = 0x7f02021b;
	public static final int pnotes_pg01_button_watch_leeamazing = 0x7f02021c;
	public static final int pnotes_pg01_button_watch_littleguy = 0x7f02021d;
	public static final int pnotes_pg01_button_watch_mechanicalshooters = 0x7f02021e;
	public static final int pnotes_pg01_button_watch_minivan = 0x7f02021f;
	public static final int pnotes_pg01_button_watch_parkour = 0x7f020220;
	public static final int pnotes_pg01_button_watch_secondfeature = 0x7f020221;
	public static final int pnotes_pg01_button_watch_skateboarding = 0x7f020222;
	public static final int pnotes_pg01_button_watch_stoneworking = 0x7f020223;
	public static final int pnotes_pg01_button_watch_subway = 0x7f020224;
	public static final int pnotes_pg01_button_watch_swingingla = 0x7f020225;
	public static final int pnotes_pg01_button_watch_swingingny = 0x7f020226;
	public static final int pnotes_pg01_button_watch_thememusic = 0x7f020227;
	public static final int pnotes_pg01_button_watch_websound = 0x7f020228;
	public static final int pnotes_pg01_button_watch_webtests = 0x7f020229;
	/**
	 * Each of pages 1 to 7 has fulltext_cast and fulltext_filmmaker, while pages 8 to 11 have only
	 * fulltext_filmmaker. A loop over all eleven pages therefore finds no cast fulltext name after
	 * page 7.
	 */
	public static final int pnotes_pg01_fulltext_cast = 0x7f02022a;
	public static final int pnotes_pg01_fulltext_filmmaker = 0x7f02022b;
	/**
	 * The page 1 image lists differ in length: ten photo, eight preview, twelve text and twelve
	 * title entries. A category that has a title may have no photo or preview on the same page.
	 * For example, previs has a preview and a title here but no photo.
	 */
	public static final int pnotes_pg01_image_photo_cast = 0x7f02022c;
	public static final int pnotes_pg01_image_photo_creaturecg = 0x7f02022d;
	public static final int pnotes_pg01_image_photo_design = 0x7f02022e;
	public static final int pnotes_pg01_image_photo_editing = 0x7f02022f;
	public static final int pnotes_pg01_image_photo_filmmaker = 0x7f020230;
	public static final int pnotes_pg01_image_photo_location = 0x7f020231;
	public static final int pnotes_pg01_image_photo_music = 0x7f020232;
	public static final int pnotes_pg01_image_photo_sfx = 0x7f020233;
	public static final int pnotes_pg01_image_photo_story = 0x7f020234;
	public static final int pnotes_pg01_image_photo_viseffects = 0x7f020235;
	/**
	 * The preview and title lists spell the filmmaker category "filmmakers", while photo, text and
	 * fulltext use "filmmaker". Names built from one stem for every list would miss one of the two
	 * spellings.
	 */
	public static final int pnotes_pg01_image_preview_cast = 0x7f020236;
	public static final int pnotes_pg01_image_preview_design = 0x7f020237;
	public static final int pnotes_pg01_image_preview_filmmakers = 0x7f020238;
	public static final int pnotes_pg01_image_preview_location = 0x7f020239;
	public static final int pnotes_pg01_image_preview_previs = 0x7f02023a;
	public static final int pnotes_pg01_image_preview_sfx = 0x7f02023b;
	public static final int pnotes_pg01_image_preview_story = 0x7f02023c;
	public static final int pnotes_pg01_image_preview_stunts = 0x7f02023d;
	public static final int pnotes_pg01_image_text_cast = 0x7f02023e;
	public static final int pnotes_pg01_image_text_creaturecg = 0x7f02023f;
	public static final int pnotes_pg01_image_text_design = 0x7f020240;
	public static final int pnotes_pg01_image_text_editing = 0x7f020241;
	public static final int pnotes_pg01_image_text_filmmaker = 0x7f020242;
	public static final int pnotes_pg01_image_text_location = 0x7f020243;
	public static final int pnotes_pg01_image_text_music = 0x7f020244;
	public static final int pnotes_pg01_image_text_previs = 0x7f020245;
	public static final int pnotes_pg01_image_text_sfx = 0x7f020246;
	public static final int pnotes_pg01_image_text_story = 0x7f020247;
	public static final int pnotes_pg01_image_text_stunts = 0x7f020248;
	public static final int pnotes_pg01_image_text_viseffects = 0x7f020249;
	public static final int pnotes_pg01_image_title_cast = 0x7f02024a;
	public static final int pnotes_pg01_image_title_creaturecg = 0x7f02024b;
	public static final int pnotes_pg01_image_title_design = 0x7f02024c;
	public static final int pnotes_pg01_image_title_editing = 0x7f02024d;
	public static final int pnotes_pg01_image_title_filmmakers = 0x7f02024e;
	public static final int pnotes_pg01_image_title_location = 0x7f02024f;
	public static final int pnotes_pg01_image_title_music = 0x7f020250;
	public static final int pnotes_pg01_image_title_previs = 0x7f020251;
	public static final int pnotes_pg01_image_title_sfx = 0x7f020252;
	public static final int pnotes_pg01_image_title_story = 0x7f020253;
	public static final int pnotes_pg01_image_title_stunts = 0x7f020254;
	public static final int pnotes_pg01_image_title_viseffects = 0x7f020255;
	/**
	 * Page 2 runs from 0x7f020256 to 0x7f020289. The blu_400 button here (0x7f020257) and blu_400
	 * on page 5 (0x7f0202c8) share a suffix but are different values. Page identity must therefore
	 * be kept with the number.
	 */
	public static final int pnotes_pg02_button_blu_306 = 0x7f020256;
	public static final int pnotes_pg02_button_blu_400 = 0x7f020257;
	public static final int pnotes_pg02_button_blu_404 = 0x7f020258;
	public static final int pnotes_pg02_button_blu_413 = 0x7f020259;
	public static final int pnotes_pg02_button_fxs04 = 0x7f02025a;
	public static final int pnotes_pg02_button_fxs10 = 0x7f02025b;
	public static final int pnotes_pg02_button_gall02 = 0x7f02025c;
	public static final int pnotes_pg02_button_gall04 = 0x7f02025d;
	public static final int pnotes_pg02_button_gall08 = 0x7f02025e;
	public static final int pnotes_pg02_button_gall12 = 0x7f02025f;
	public static final int pnotes_pg02_button_gall16 = 0x7f020260;
	/**
	 * Page 2 has ten watch buttons at 0x7f020261 to 0x7f02026a. Some names here recur on pages 3
	 * and 10 with their own values.
	 */
	public static final int pnotes_pg02_button_watch_attraction = 0x7f020261;
	public static final int pnotes_pg02_button_watch_aviarad = 0x7f020262;
	public static final int pnotes_pg02_button_watch_composing3d = 0x7f020263;
	public static final int pnotes_pg02_button_watch_developingstacy = 0x7f020264;
	public static final int pnotes_pg02_button_watch_giganticweb = 0x7f020265;
	public static final int pnotes_pg02_button_watch_molting = 0x7f020266;
	public static final int pnotes_pg02_button_watch_perfectingmoves = 0x7f020267;
	public static final int pnotes_pg02_button_watch_researchpapers = 0x7f020268;
	public static final int pnotes_pg02_button_watch_shootingny = 0x7f020269;
	public static final int pnotes_pg02_button_watch_stoneworksscene = 0x7f02026a;
	public static final int pnotes_pg02_fulltext_cast = 0x7f02026b;
	public static final int pnotes_pg02_fulltext_filmmaker = 0x7f02026c;
	/**
	 * Page 2 has eight photo, text and title entries each, including sfxmakeup, the only page with
	 * that category. It has only four preview entries (cast, design, filmmakers, story).
	 */
	public static final int pnotes_pg02_image_photo_cast = 0x7f02026d;
	public static final int pnotes_pg02_image_photo_design = 0x7f02026e;
	public static final int pnotes_pg02_image_photo_filmmaker = 0x7f02026f;
	public static final int pnotes_pg02_image_photo_location = 0x7f020270;
	public static final int pnotes_pg02_image_photo_previs = 0x7f020271;
	public static final int pnotes_pg02_image_photo_sfxmakeup = 0x7f020272;
	public static final int pnotes_pg02_image_photo_story = 0x7f020273;
	public static final int pnotes_pg02_image_photo_stunts = 0x7f020274;
	public static final int pnotes_pg02_image_preview_cast = 0x7f020275;
	public static final int pnotes_pg02_image_preview_design = 0x7f020276;
	public static final int pnotes_pg02_image_preview_filmmakers = 0x7f020277;
	public static final int pnotes_pg02_image_preview_story = 0x7f020278;
	public static final int pnotes_pg02_image_text_cast = 0x7f020279;
	public static final int pnotes_pg02_image_text_design = 0x7f02027a;
	public static final int pnotes_pg02_image_text_filmmaker = 0x7f02027b;
	public static final int pnotes_pg02_image_text_location = 0x7f02027c;
	public static final int pnotes_pg02_image_text_previs = 0x7f02027d;
	public static final int pnotes_pg02_image_text_sfxmakeup = 0x7f02027e;
	public static final int pnotes_pg02_image_text_story = 0x7f02027f;
	public static final int pnotes_pg02_image_text_stunts = 0x7f020280;
	public static final int pnotes_pg02_image_title_cast = 0x7f020281;
	public static final int pnotes_pg02_image_title_design = 0x7f020282;
	public static final int pnotes_pg02_image_title_filmmakers = 0x7f020283;
	public static final int pnotes_pg02_image_title_location = 0x7f020284;
	public static final int pnotes_pg02_image_title_previs = 0x7f020285;
	public static final int pnotes_pg02_image_title_sfxmakeup = 0x7f020286;
	public static final int pnotes_pg02_image_title_story = 0x7f020287;
	public static final int pnotes_pg02_image_title_stunts = 0x7f020288;
	/**
	 * This entry and its page 11 counterpart are the only scrolltext entries. It sorts last on
	 * page 2 because "scrolltext" follows "image".
	 */
	public static final int pnotes_pg02_scrolltext_filmmaker = 0x7f020289;
	/**
	 * Page 3 runs from 0x7f02028a to 0x7f0202ac. Its nine storyboard buttons are consecutive from
	 * 0x7f02028f, so button k is 0x7f02028e + k for k from 1 to 9.
	 */
	public static final int pnotes_pg03_button_blu_309 = 0x7f02028a;
	public static final int pnotes_pg03_button_blu_401 = 0x7f02028b;
	public static final int pnotes_pg03_button_gall01 = 0x7f02028c;
	public static final int pnotes_pg03_button_gall03 = 0x7f02028d;
	public static final int pnotes_pg03_button_gall11 = 0x7f02028e;
	public static final int pnotes_pg03_button_storyboard01 = 0x7f02028f;
	public static final int pnotes_pg03_button_storyboard02 = 0x7f020290;
	public static final int pnotes_pg03_button_storyboard03 = 0x7f020291;
	public static final int pnotes_pg03_button_storyboard04 = 0x7f020292;
	public static final int pnotes_pg03_button_storyboard05 = 0x7f020293;
	public static final int pnotes_pg03_button_storyboard06 = 0x7f020294;
	public static final int pnotes_pg03_button_storyboard07 = 0x7f020295;
	public static final int pnotes_pg03_button_storyboard08 = 0x7f020296;
	public static final int pnotes_pg03_button_storyboard09 = 0x7f020297;
	/**
	 * Page 3 has five watch buttons at 0x7f020298 to 0x7f02029c. Some of these names also appear
	 * on pages 4, 10 and 11 under different values.
	 */
	public static final int pnotes_pg03_button_watch_aviarad = 0x7f020298;
	public static final int pnotes_pg03_button_watch_firsttimesuit = 0x7f020299;
	public static final int pnotes_pg03_button_watch_ifansfan = 0x7f02029a;
	public static final int pnotes_pg03_button_watch_lizarddesire = 0x7f02029b;
	public static final int pnotes_pg03_button_watch_ziskin = 0x7f02029c;
	public static final int pnotes_pg03_fulltext_cast = 0x7f02029d;
	public static final int pnotes_pg03_fulltext_filmmaker = 0x7f02029e;
	/**
	 * Page 3 has photo and preview entries only for cast, design and filmmaker(s), but text and
	 * title entries also cover story. A story lookup therefore succeeds for text and title but has
	 * no photo or preview here.
	 */
	public static final int pnotes_pg03_image_photo_cast = 0x7f02029f;
	public static final int pnotes_pg03_image_photo_design = 0x7f0202a0;
	public static final int pnotes_pg03_image_photo_filmmaker = 0x7f0202a1;
	public static final int pnotes_pg03_image_preview_cast = 0x7f0202a2;
	public static final int pnotes_pg03_image_preview_design = 0x7f0202a3;
	public static final int pnotes_pg03_image_preview_filmmakers = 0x7f0202a4;
	public static final int pnotes_pg03_image_text_cast = 0x7f0202a5;
	public static final int pnotes_pg03_image_text_design = 0x7f0202a6;
	public static final int pnotes_pg03_image_text_filmmaker = 0x7f0202a7;
	public static final int pnotes_pg03_image_text_story = 0x7f0202a8;
	public static final int pnotes_pg03_image_title_cast = 0x7f0202a9;
	public static final int pnotes_pg03_image_title_design = 0x7f0202aa;
	public static final int pnotes_pg03_image_title_filmmakers = 0x7f0202ab;
	public static final int pnotes_pg03_image_title_story = 0x7f0202ac;
	/**
	 * Page 4 runs from 0x7f0202ad to 0x7f0202c5. Its blu_401 (0x7f0202ae) is the second of three
	 * blu_401 constants, after page 3 (0x7f02028b) and before page 5 (0x7f0202c9).
	 */
	public static final int pnotes_pg04_button_blu_308 = 0x7f0202ad;
	public static final int pnotes_pg04_button_blu_401 = 0x7f0202ae;
	public static final int pnotes_pg04_button_blu_403 = 0x7f0202af;
	public static final int pnotes_pg04_button_blu_410 = 0x7f0202b0;
	public static final int pnotes_pg04_button_gall10 = 0x7f0202b1;
	public static final int pnotes_pg04_button_gall15 = 0x7f0202b2;
	public static final int pnotes_pg04_button_gall19 = 0x7f0202b3;
	public static final int pnotes_pg04_button_rotate01 = 0x7f0202b4;
	/**
	 * Page 4 has four watch buttons at 0x7f0202b5 to 0x7f0202b8. The last one repeats a name used
	 * on pages 3 and 11 with its own value.
	 */
	public static final int pnotes_pg04_button_watch_sheenworking = 0x7f0202b5;
	public static final int pnotes_pg04_button_watch_writeoscorp = 0x7f0202b6;
	public static final int pnotes_pg04_button_watch_youngsheen = 0x7f0202b7;
	public static final int pnotes_pg04_button_watch_ziskin = 0x7f0202b8;
	public static final int pnotes_pg04_fulltext_cast = 0x7f0202b9;
	public static final int pnotes_pg04_fulltext_filmmaker = 0x7f0202ba;
	/**
	 * Page 4 has photo, text and title entries for cast, design and filmmaker(s). Its previews
	 * cover only cast and filmmakers, with no design.
	 */
	public static final int pnotes_pg04_image_photo_cast = 0x7f0202bb;
	public static final int pnotes_pg04_image_photo_design = 0x7f0202bc;
	public static final int pnotes_pg04_image_photo_filmmaker = 0x7f0202bd;
	public static final int pnotes_pg04_image_preview_cast = 0x7f0202be;
	public static final int pnotes_pg04_image_preview_filmmakers = 0x7f0202bf;
	public static final int pnotes_pg04_image_text_cast = 0x7f0202c0;
	public static final int pnotes_pg04_image_text_design = 0x7f0202c1;
	public static final int pnotes_pg04_image_text_filmmaker = 0x7f0202c2;
	public static final int pnotes_pg04_image_title_cast = 0x7f0202c3;
	public static final int pnotes_pg04_image_title_design = 0x7f0202c4;
	public static final int pnotes_pg04_image_title_filmmakers = 0x7f0202c5;
	/**
	 * Page 5 runs from 0x7f0202c6 to 0x7f0202d8. It has four blu buttons, two of which (400 and
	 * 401) share suffixes with buttons on earlier pages, and five watch buttons. Its image entries
	 * cover only cast and filmmaker(s).
	 */
	public static final int pnotes_pg05_button_blu_301 = 0x7f0202c6;
	public static final int pnotes_pg05_button_blu_310 = 0x7f0202c7;
	public static final int pnotes_pg05_button_blu_400 = 0x7f0202c8;
	public static final int pnotes_pg05_button_blu_401 = 0x7f0202c9;
	public static final int pnotes_pg05_button_watch_composer = 0x7f0202ca;
	public static final int pnotes_pg05_button_watch_composing3d = 0x7f0202cb;
	public static final int pnotes_pg05_button_watch_sixteenhours = 0x7f0202cc;
	public static final int pnotes_pg05_button_watch_workethic = 0x7f0202cd;
	public static final int pnotes_pg05_button_watch_youthfulmay = 0x7f0202ce;
	public static final int pnotes_pg05_fulltext_cast = 0x7f0202cf;
	public static final int pnotes_pg05_fulltext_filmmaker = 0x7f0202d0;
	public static final int pnotes_pg05_image_photo_cast = 0x7f0202d1;
	public static final int pnotes_pg05_image_photo_filmmaker = 0x7f0202d2;
	public static final int pnotes_pg05_image_preview_cast = 0x7f0202d3;
	public static final int pnotes_pg05_image_preview_filmmakers = 0x7f0202d4;
	public static final int pnotes_pg05_image_text_cast = 0x7f0202d5;
	public static final int pnotes_pg05_image_text_filmmaker = 0x7f0202d6;
	public static final int pnotes_pg05_image_title_cast = 0x7f0202d7;
	public static final int pnotes_pg05_image_title_filmmakers = 0x7f0202d8;
	/**
	 * Page 6 runs from 0x7f0202d9 to 0x7f0202e9. It has two blu buttons and five watch buttons.
	 * Like page 5, it has photo, preview, text and title entries for cast and filmmaker(s) only.
	 */
	public static final int pnotes_pg06_button_blu_302 = 0x7f0202d9;
	public static final int pnotes_pg06_button_blu_305 = 0x7f0202da;
	public static final int pnotes_pg06_button_watch_castingcaptain = 0x7f0202db;
	public static final int pnotes_pg06_button_watch_deadcaptain = 0x7f0202dc;
	public static final int pnotes_pg06_button_watch_editorcollaborating = 0x7f0202dd;
	public static final int pnotes_pg06_button_watch_learymeetingfield = 0x7f0202de;
	public static final int pnotes_pg06_button_watch_writeoscorp = 0x7f0202df;
	public static final int pnotes_pg06_fulltext_cast = 0x7f0202e0;
	public static final int pnotes_pg06_fulltext_filmmaker = 0x7f0202e1;
	public static final int pnotes_pg06_image_photo_cast = 0x7f0202e2;
	public static final int pnotes_pg06_image_photo_filmmaker = 0x7f0202e3;
	public static final int pnotes_pg06_image_preview_cast = 0x7f0202e4;
	public static final int pnotes_pg06_image_preview_filmmakers = 0x7f0202e5;
	public static final int pnotes_pg06_image_text_cast = 0x7f0202e6;
	public static final int pnotes_pg06_image_text_filmmaker = 0x7f0202e7;
	public static final int pnotes_pg06_image_title_cast = 0x7f0202e8;
	public static final int pnotes_pg06_image_title_filmmakers = 0x7f0202e9;
	/**
	 * Page 7 runs from 0x7f0202ea to 0x7f0202f8. It has photo, text and title entries for cast but
	 * no preview_cast, so its only preview is filmmakers at 0x7f0202f4.
	 */
	public static final int pnotes_pg07_button_blu_301 = 0x7f0202ea;
	public static final int pnotes_pg07_button_blu_307 = 0x7f0202eb;
	public static final int pnotes_pg07_button_gall09 = 0x7f0202ec;
	public static final int pnotes_pg07_button_watch_composer = 0x7f0202ed;
	public static final int pnotes_pg07_button_watch_limousine = 0x7f0202ee;
	public static final int pnotes_pg07_button_watch_touroscorp = 0x7f0202ef;
	public static final int pnotes_pg07_fulltext_cast = 0x7f0202f0;
	public static final int pnotes_pg07_fulltext_filmmaker = 0x7f0202f1;
	public static final int pnotes_pg07_image_photo_cast = 0x7f0202f2;
	public static final int pnotes_pg07_image_photo_filmmaker = 0x7f0202f3;
	public static final int pnotes_pg07_image_preview_filmmakers = 0x7f0202f4;
	public static final int pnotes_pg07_image_text_cast = 0x7f0202f5;
	public static final int pnotes_pg07_image_text_filmmaker = 0x7f0202f6;
	public static final int pnotes_pg07_image_title_cast = 0x7f0202f7;
	public static final int pnotes_pg07_image_title_filmmakers = 0x7f0202f8;
	/**
	 * Pages 8 to 11 carry only filmmaker image entries. Page 8 runs from 0x7f0202f9 to 0x7f020303.
	 * Its gall07 and gall09 buttons reuse suffixes also found on pages 7, 9 and 10.
	 */
	public static final int pnotes_pg08_button_blu_302 = 0x7f0202f9;
	public static final int pnotes_pg08_button_gall07 = 0x7f0202fa;
	public static final int pnotes_pg08_button_gall09 = 0x7f0202fb;
	public static final int pnotes_pg08_button_watch_editorcollaborating = 0x7f0202fc;
	public static final int pnotes_pg08_button_watch_suitreality = 0x7f0202fd;
	public static final int pnotes_pg08_button_watch_touroscorp = 0x7f0202fe;
	public static final int pnotes_pg08_fulltext_filmmaker = 0x7f0202ff;
	public static final int pnotes_pg08_image_photo_filmmaker = 0x7f020300;
	public static final int pnotes_pg08_image_preview_filmmakers = 0x7f020301;
	public static final int pnotes_pg08_image_text_filmmaker = 0x7f020302;
	public static final int pnotes_pg08_image_title_filmmakers = 0x7f020303;
	/**
	 * Page 9 runs from 0x7f020304 to 0x7f02030e. It has one blu button, two gall buttons and three
	 * watch buttons, and it shares several watch suffixes with pages 8, 10 and 11.
	 */
	public static final int pnotes_pg09_button_blu_303 = 0x7f020304;
	public static final int pnotes_pg09_button_gall07 = 0x7f020305;
	public static final int pnotes_pg09_button_gall09 = 0x7f020306;
	public static final int pnotes_pg09_button_watch_suitreality = 0x7f020307;
	public static final int pnotes_pg09_button_watch_touroscorp = 0x7f020308;
	public static final int pnotes_pg09_button_watch_webneck = 0x7f020309;
	public static final int pnotes_pg09_fulltext_filmmaker = 0x7f02030a;
	public static final int pnotes_pg09_image_photo_filmmaker = 0x7f02030b;
	public static final int pnotes_pg09_image_preview_filmmakers = 0x7f02030c;
	public static final int pnotes_pg09_image_text_filmmaker = 0x7f02030d;
	public static final int pnotes_pg09_image_title_filmmakers = 0x7f02030e;
	/**
	 * Page 10 runs from 0x7f02030f to 0x7f020318. It repeats the blu_303 suffix from pages 9 and
	 * 11, each with its own value (0x7f020304, 0x7f02030f, 0x7f020319).
	 */
	public static final int pnotes_pg10_button_blu_303 = 0x7f02030f;
	public static final int pnotes_pg10_button_gall07 = 0x7f020310;
	public static final int pnotes_pg10_button_watch_aviarad = 0x7f020311;
	public static final int pnotes_pg10_button_watch_suitreality = 0x7f020312;
	public static final int pnotes_pg10_button_watch_webneck = 0x7f020313;
	public static final int pnotes_pg10_fulltext_filmmaker = 0x7f020314;
	public static final int pnotes_pg10_image_photo_filmmaker = 0x7f020315;
	public static final int pnotes_pg10_image_preview_filmmakers = 0x7f020316;
	public static final int pnotes_pg10_image_text_filmmaker = 0x7f020317;
	public static final int pnotes_pg10_image_title_filmmakers = 0x7f020318;
	/**
	 * Page 11 is the last pnotes page, from 0x7f020319 to 0x7f020321. It ends with the second
	 * scrolltext entry, which sorts after its image entries.
	 */
	public static final int pnotes_pg11_button_blu_303 = 0x7f020319;
	public static final int pnotes_pg11_button_watch_webneck = 0x7f02031a;
	public static final int pnotes_pg11_button_watch_ziskin = 0x7f02031b;
	public static final int pnotes_pg11_fulltext_filmmaker = 0x7f02031c;
	public static final int pnotes_pg11_image_photo_filmmaker = 0x7f02031d;
	public static final int pnotes_pg11_image_preview_filmmakers = 0x7f02031e;
	public static final int pnotes_pg11_image_text_filmmaker = 0x7f02031f;
	public static final int pnotes_pg11_image_title_filmmakers = 0x7f020320;
	public static final int pnotes_pg11_scrolltext_filmmaker = 0x7f020321;
	/**
	 * These three bare names sort as postprod, preprod, prod. The block order follows spelling, so
	 * code that walks them as a sequence gets that alphabetical order.
	 */
	public static final int postprod = 0x7f020322;
	public static final int preprod = 0x7f020323;
	public static final int prod = 0x7f020324;
	/**
	 * The prodmain block runs from 0x7f020325 to 0x7f02033c. It has three _a/_n button pairs, a
	 * header, three numbered image groups and four web_view entries.
	 */
	public static final int prodmain_bkgrn = 0x7f020325;
	public static final int prodmain_button_post_a = 0x7f020326;
	public static final int prodmain_button_post_n = 0x7f020327;
	public static final int prodmain_button_pre_a = 0x7f020328;
	public static final int prodmain_button_pre_n = 0x7f020329;
	public static final int prodmain_button_prod_a = 0x7f02032a;
	public static final int prodmain_button_prod_n = 0x7f02032b;
	public static final int prodmain_image_header = 0x7f02032c;
	/**
	 * Twelve numbered images follow in groups of four (postp, preprod, prod). The value for group
	 * g (0 to 2) and index k (1 to 4) is 0x7f02032c + 4g + k. For example, prod_03 is g = 2, k =
	 * 3, giving 0x7f02032c + 8 + 3 = 0x7f020337.
	 */
	public static final int prodmain_image_postp_01 = 0x7f02032d;
	public static final int prodmain_image_postp_02 = 0x7f02032e;
	public static final int prodmain_image_postp_03 = 0x7f02032f;
	public static final int prodmain_image_postp_04 = 0x7f020330;
	public static final int prodmain_image_preprod_01 = 0x7f020331;
	public static final int prodmain_image_preprod_02 = 0x7f020332;
	public static final int prodmain_image_preprod_03 = 0x7f020333;
	public static final int prodmain_image_preprod_04 = 0x7f020334;
	public static final int prodmain_image_prod_01 = 0x7f020335;
	public static final int prodmain_image_prod_02 = 0x7f020336;
	public static final int prodmain_image_prod_03 = 0x7f020337;
	public static final int prodmain_image_prod_04 = 0x7f020338;
	/**
	 * The prodmain set of four web_view entries runs from 0x7f020339 to 0x7f02033c. Its index k is
	 * 0x7f020338 + k, which differs from the journal and mmode sets with the same suffixes.
	 */
	public static final int prodmain_image_web_view_01 = 0x7f020339;
	public static final int prodmain_image_web_view_02 = 0x7f02033a;
	public static final int prodmain_image_web_view_03 = 0x7f02033b;
	public static final int prodmain_image_web_view_04 = 0x7f02033c;
	/**
	 * The first rotation sequence has 64 frames, 01 to 64, and frame k is 0x7f02033c + k. Frame 64
	 * is 0x7f02037c. Going one step further, to 0x7f02037d, lands on rotate02_image_01 rather than
	 * failing.
	 */
	public static final int rotate01_image_01 = 0x7f02033d;
	public static final int rotate01_image_02 = 0x7f02033e;
	public static final int rotate01_image_03 = 0x7f02033f;
	public static final int rotate01_image_04 = 0x7f020340;
	public static final int rotate01_image_05 = 0x7f020341;
	public static final int rotate01_image_06 = 0x7f020342;
	public static final int rotate01_image_07 = 0x7f020343;
	public static final int rotate01_image_08 = 0x7f020344;
	public static final int rotate01_image_09 = 0x7f020345;
	public static final int rotate01_image_10 = 0x7f020346;
	public static final int rotate01_image_11 = 0x7f020347;
	public static final int rotate01_image_12 = 0x7f020348;
	public static final int rotate01_image_13 = 0x7f020349;
	public static final int rotate01_image_14 = 0x7f02034a;
	public static final int rotate01_image_15 = 0x7f02034b;
	public static final int rotate01_image_16 = 0x7f02034c;
	public static final int rotate01_image_17 = 0x7f02034d;
	public static final int rotate01_image_18 = 0x7f02034e;
	public static final int rotate01_image_19 = 0x7f02034f;
	public static final int rotate01_image_20 = 0x7f020350;
	public static final int rotate01_image_21 = 0x7f020351;
	public static final int rotate01_image_22 = 0x7f020352;
	public static final int rotate01_image_23 = 0x7f020353;
	public static final int rotate01_image_24 = 0x7f020354;
	public static final int rotate01_image_25 = 0x7f020355;
	public static final int rotate01_image_26 = 0x7f020356;
	public static final int rotate01_image_27 = 0x7f020357;
	public static final int rotate01_image_28 = 0x7f020358;
	public static final int rotate01_image_29 = 0x7f020359;
	public static final int rotate01_image_30 = 0x7f02035a;
	public static final int rotate01_image_31 = 0x7f02035b;
	public static final int rotate01_image_32 = 0x7f02035c;
	public static final int rotate01_image_33 = 0x7f02035d;
	public static final int rotate01_image_34 = 0x7f02035e;
	public static final int rotate01_image_35 = 0x7f02035f;
	public static final int rotate01_image_36 = 0x7f020360;
	public static final int rotate01_image_37 = 0x7f020361;
	public static final int rotate01_image_38 = 0x7f020362;
	public static final int rotate01_image_39 = 0x7f020363;
	public static final int rotate01_image_40 = 0x7f020364;
	public static final int rotate01_image_41 = 0x7f020365;
	public static final int rotate01_image_42 = 0x7f020366;
	public static final int rotate01_image_43 = 0x7f020367;
	public static final int rotate01_image_44 = 0x7f020368;
	public static final int rotate01_image_45 = 0x7f020369;
	public static final int rotate01_image_46 = 0x7f02036a;
	public static final int rotate01_image_47 = 0x7f02036b;
	public static final int rotate01_image_48 = 0x7f02036c;
	public static final int rotate01_image_49 = 0x7f02036d;
	public static final int rotate01_image_50 = 0x7f02036e;
	public static final int rotate01_image_51 = 0x7f02036f;
	public static final int rotate01_image_52 = 0x7f020370;
	public static final int rotate01_image_53 = 0x7f020371;
	public static final int rotate01_image_54 = 0x7f020372;
	public static final int rotate01_image_55 = 0x7f020373;
	public static final int rotate01_image_56 = 0x7f020374;
	public static final int rotate01_image_57 = 0x7f020375;
	public static final int rotate01_image_58 = 0x7f020376;
	public static final int rotate01_image_59 = 0x7f020377;
	public static final int rotate01_image_60 = 0x7f020378;
	public static final int rotate01_image_61 = 0x7f020379;
	public static final int rotate01_image_62 = 0x7f02037a;
	public static final int rotate01_image_63 = 0x7f02037b;
	public static final int rotate01_image_64 = 0x7f02037c;
	/**
	 * The second rotation sequence has 60 frames, not 64, and frame k is 0x7f02037c + k, up to
	 * 0x7f0203b8. Frame-count logic written for the first sequence would overrun into rotate03
	 * here.
	 */
	public static final int rotate02_image_01 = 0x7f02037d;
	public static final int rotate02_image_02 = 0x7f02037e;
	public static final int rotate02_image_03 = 0x7f02037f;
	public static final int rotate02_image_04 = 0x7f020380;
	public static final int rotate02_image_05 = 0x7f020381;
	public static final int rotate02_image_06 = 0x7f020382;
	public static final int rotate02_image_07 = 0x7f020383;
	public static final int rotate02_image_08 = 0x7f020384;
	public static final int rotate02_image_09 = 0x7f020385;
	public static final int rotate02_image_10 = 0x7f020386;
	public static final int rotate02_image_11 = 0x7f020387;
	public static final int rotate02_image_12 = 0x7f020388;
	public static final int rotate02_image_13 = 0x7f020389;
	public static final int rotate02_image_14 = 0x7f02038a;
	public static final int rotate02_image_15 = 0x7f02038b;
	public static final int rotate02_image_16 = 0x7f02038c;
	public static final int rotate02_image_17 = 0x7f02038d;
	public static final int rotate02_image_18 = 0x7f02038e;
	public static final int rotate02_image_19 = 0x7f02038f;
	public static final int rotate02_image_20 = 0x7f020390;
	public static final int rotate02_image_21 = 0x7f020391;
	public static final int rotate02_image_22 = 0x7f020392;
	public static final int rotate02_image_23 = 0x7f020393;
	public static final int rotate02_image_24 = 0x7f020394;
	public static final int rotate02_image_25 = 0x7f020395;
	public static final int rotate02_image_26 = 0x7f020396;
	public static final int rotate02_image_27 = 0x7f020397;
	public static final int rotate02_image_28 = 0x7f020398;
	public static final int rotate02_image_29 = 0x7f020399;
	public static final int rotate02_image_30 = 0x7f02039a;
	public static final int rotate02_image_31 = 0x7f02039b;
	public static final int rotate02_image_32 = 0x7f02039c;
	public static final int rotate02_image_33 = 0x7f02039d;
	public static final int rotate02_image_34 = 0x7f02039e;
	public static final int rotate02_image_35 = 0x7f02039f;
	public static final int rotate02_image_36 = 0x7f0203a0;
	public static final int rotate02_image_37 = 0x7f0203a1;
	public static final int rotate02_image_38 = 0x7f0203a2;
	public static final int rotate02_image_39 = 0x7f0203a3;
	public static final int rotate02_image_40 = 0x7f0203a4;
	public static final int rotate02_image_41 = 0x7f0203a5;
	public static final int rotate02_image_42 = 0x7f0203a6;
	public static final int rotate02_image_43 = 0x7f0203a7;
	public static final int rotate02_image_44 = 0x7f0203a8;
	public static final int rotate02_image_45 = 0x7f0203a9;
	public static final int rotate02_image_46 = 0x7f0203aa;
	public static final int rotate02_image_47 = 0x7f0203ab;
	public static final int rotate02_image_48 = 0x7f0203ac;
	public static final int rotate02_image_49 = 0x7f0203ad;
	public static final int rotate02_image_50 = 0x7f0203ae;
	public static final int rotate02_image_51 = 0x7f0203af;
	public static final int rotate02_image_52 = 0x7f0203b0;
	public static final int rotate02_image_53 = 0x7f0203b1;
	public static final int rotate02_image_54 = 0x7f0203b2;
	public static final int rotate02_image_55 = 0x7f0203b3;
	public static final int rotate02_image_56 = 0x7f0203b4;
	public static final int rotate02_image_57 = 0x7f0203b5;
	public static final int rotate02_image_58 = 0x7f0203b6;
	public static final int rotate02_image_59 = 0x7f0203b7;
	public static final int rotate02_image_60 = 0x7f0203b8;
	/**
	 * The third rotation sequence also has 60 frames, with frame k equal to 0x7f0203b8 + k, up to
	 * 0x7f0203f4. Stepping past frame 60 reaches the s4 buttons that follow.
	 */
	public static final int rotate03_image_01 = 0x7f0203b9;
	public static final int rotate03_image_02 = 0x7f0203ba;
	public static final int rotate03_image_03 = 0x7f0203bb;
	public static final int rotate03_image_04 = 0x7f0203bc;
	public static final int rotate03_image_05 = 0x7f0203bd;
	public static final int rotate03_image_06 = 0x7f0203be;
	public static final int rotate03_image_07 = 0x7f0203bf;
	public static final int rotate03_image_08 = 0x7f0203c0;
	public static final int rotate03_image_09 = 0x7f0203c1;
	public static final int rotate03_image_10 = 0x7f0203c2;
	public static final int rotate03_image_11 = 0x7f0203c3;
	public static final int rotate03_image_12 = 0x7f0203c4;
	public static final int rotate03_image_13 = 0x7f0203c5;
	public static final int rotate03_image_14 = 0x7f0203c6;
	public static final int rotate03_image_15 = 0x7f0203c7;
	public static final int rotate03_image_16 = 0x7f0203c8;
	public static final int rotate03_image_17 = 0x7f0203c9;
	public static final int rotate03_image_18 = 0x7f0203ca;
	public static final int rotate03_image_19 = 0x7f0203cb;
	public static final int rotate03_image_20 = 0x7f0203cc;
	public static final int rotate03_image_21 = 0x7f0203cd;
	public static final int rotate03_image_22 = 0x7f0203ce;
	public static final int rotate03_image_23 = 0x7f0203cf;
	public static final int rotate03_image_24 = 0x7f0203d0;
	public static final int rotate03_image_25 = 0x7f0203d1;
	public static final int rotate03_image_26 = 0x7f0203d2;
	public static final int rotate03_image_27 = 0x7f0203d3;
	public static final int rotate03_image_28 = 0x7f0203d4;
	public static final int rotate03_image_29 = 0x7f0203d5;
	public static final int rotate03_image_30 = 0x7f0203d6;
	public static final int rotate03_image_31 = 0x7f0203d7;
	public static final int rotate03_image_32 = 0x7f0203d8;
	public static final int rotate03_image_33 = 0x7f0203d9;
	public static final int rotate03_image_34 = 0x7f0203da;
	public static final int rotate03_image_35 = 0x7f0203db;
	public static final int rotate03_image_36 = 0x7f0203dc;
	public static final int rotate03_image_37 = 0x7f0203dd;
	public static final int rotate03_image_38 = 0x7f0203de;
	public static final int rotate03_image_39 = 0x7f0203df;
	public static final int rotate03_image_40 = 0x7f0203e0;
	public static final int rotate03_image_41 = 0x7f0203e1;
	public static final int rotate03_image_42 = 0x7f0203e2;
	public static final int rotate03_image_43 = 0x7f0203e3;
	public static final int rotate03_image_44 = 0x7f0203e4;
	public static final int rotate03_image_45 = 0x7f0203e5;
	public static final int rotate03_image_46 = 0x7f0203e6;
	public static final int rotate03_image_47 = 0x7f0203e7;
	public static final int rotate03_image_48 = 0x7f0203e8;
	public static final int rotate03_image_49 = 0x7f0203e9;
	public static final int rotate03_image_50 = 0x7f0203ea;
	public static final int rotate03_image_51 = 0x7f0203eb;
	public static final int rotate03_image_52 = 0x7f0203ec;
	public static final int rotate03_image_53 = 0x7f0203ed;
	public static final int rotate03_image_54 = 0x7f0203ee;
	public static final int rotate03_image_55 = 0x7f0203ef;
	public static final int rotate03_image_56 = 0x7f0203f0;
	public static final int rotate03_image_57 = 0x7f0203f1;
	public static final int rotate03_image_58 = 0x7f0203f2;
	public static final int rotate03_image_59 = 0x7f0203f3;
	public static final int rotate03_image_60 = 0x7f0203f4;
	/**
	 * These are two single buttons at 0x7f0203f5 and 0x7f0203f6, with no _a/_n variants, unlike
	 * the share buttons just below.
	 */
	public static final int s4_button_facebook = 0x7f0203f5;
	public static final int s4_button_twitter = 0x7f0203f6;
	/**
	 * The share block has two button trios (publish, tweet), each ordered as bare name, _a, _n,
	 * and then one image. It runs from 0x7f0203f7 to 0x7f0203fd.
	 */
	public static final int share_button_publish = 0x7f0203f7;
	public static final int share_button_publish_a = 0x7f0203f8;
	public static final int share_button_publish_n = 0x7f0203f9;
	public static final int share_button_tweet = 0x7f0203fa;
	public static final int share_button_tweet_a = 0x7f0203fb;
	public static final int share_button_tweet_n = 0x7f0203fc;
	public static final int share_image_01 = 0x7f0203fd;
	/**
	 * The shfaq entries are one button and one background, at 0x7f0203fe and 0x7f0203ff.
	 */
	public static final int shfaq_button = 0x7f0203fe;
	public static final int shfaq_image_bg = 0x7f0203ff;
	/**
	 * There are four sp4 buttons in alphabetical order (arrowback, arrownext, back, index) at
	 * 0x7f020400 to 0x7f020403. This is not a numbered set, so each must be named directly.
	 */
	public static final int sp4_button_arrowback = 0x7f020400;
	public static final int sp4_button_arrownext = 0x7f020401;
	public static final int sp4_button_back = 0x7f020402;
	public static final int sp4_button_index = 0x7f020403;
	/**
	 * The disc pair is two adjacent values. The nosync variant is first (0x7f020404) because
	 * "discn" sorts before "discs".
	 */
	public static final int sp4_image_discnosync = 0x7f020404;
	public static final int sp4_image_discsync = 0x7f020405;
	/**
	 * This lone background at 0x7f020406 is the value just before the storyboard sequences, so
	 * story01 frame k is this value + k.
	 */
	public static final int splash_bg = 0x7f020406;
	/**
	 * There are nine storyboard sequences, with 29, 7, 10, 29, 31, 18, 24, 29 and 7 frames. Each
	 * starts one after the previous sequence's last frame, so a shared frame count cannot be
	 * assumed. story01 frame k is 0x7f020406 + k for k from 1 to 29, up to 0x7f020423.
	 */
	public static final int story01_storyboard_image_01 = 0x7f020407;
	public static final int story01_storyboard_image_02 = 0x7f020408;
	public static final int story01_storyboard_image_03 = 0x7f020409;
	public static final int story01_storyboard_image_04 = 0x7f02040a;
	public static final int story01_storyboard_image_05 = 0x7f02040b;
	public static final int story01_storyboard_image_06 = 0x7f02040c;
	public static final int story01_storyboard_image_07 = 0x7f02040d;
	public static final int story01_storyboard_image_08 = 0x7f02040e;
	public static final int story01_storyboard_image_09 = 0x7f02040f;
	public static final int story01_storyboard_image_10 = 0x7f020410;
	public static final int story01_storyboard_image_11 = 0x7f020411;
	public static final int story01_storyboard_image_12 = 0x7f020412;
	public static final int story01_storyboard_image_13 = 0x7f020413;
	public static final int story01_storyboard_image_14 = 0x7f020414;
	public static final int story01_storyboard_image_15 = 0x7f020415;
	public static final int story01_storyboard_image_16 = 0x7f020416;
	public static final int story01_storyboard_image_17 = 0x7f020417;
	public static final int story01_storyboard_image_18 = 0x7f020418;
	public static final int story01_storyboard_image_19 = 0x7f020419;
	public static final int story01_storyboard_image_20 = 0x7f02041a;
	public static final int story01_storyboard_image_21 = 0x7f02041b;
	public static final int story01_storyboard_image_22 = 0x7f02041c;
	public static final int story01_storyboard_image_23 = 0x7f02041d;
	public static final int story01_storyboard_image_24 = 0x7f02041e;
	public static final int story01_storyboard_image_25 = 0x7f02041f;
	public static final int story01_storyboard_image_26 = 0x7f020420;
	public static final int story01_storyboard_image_27 = 0x7f020421;
	public static final int story01_storyboard_image_28 = 0x7f020422;
	public static final int story01_storyboard_image_29 = 0x7f020423;
	/**
	 * Seven frames follow, and story02 frame k is 0x7f020423 + k, up to 0x7f02042a. Frame 8 would
	 * be story03_storyboard_image_01.
	 */
	public static final int story02_storyboard_image_01 = 0x7f020424;
	public static final int story02_storyboard_image_02 = 0x7f020425;
	public static final int story02_storyboard_image_03 = 0x7f020426;
	public static final int story02_storyboard_image_04 = 0x7f020427;
	public static final int story02_storyboard_image_05 = 0x7f020428;
	public static final int story02_storyboard_image_06 = 0x7f020429;
	public static final int story02_storyboard_image_07 = 0x7f02042a;
	/**
	 * Ten frames follow, and story03 frame k is 0x7f02042a + k, up to 0x7f020434.
	 */
	public static final int story03_storyboard_image_01 = 0x7f02042b;
	public static final int story03_storyboard_image_02 = 0x7f02042c;
	public static final int story03_storyboard_image_03 = 0x7f02042d;
	public static final int story03_storyboard_image_04 = 0x7f02042e;
	public static final int story03_storyboard_image_05 = 0x7f02042f;
	public static final int story03_storyboard_image_06 = 0x7f020430;
	public static final int story03_storyboard_image_07 = 0x7f020431;
	public static final int story03_storyboard_image_08 = 0x7f020432;
	public static final int story03_storyboard_image_09 = 0x7f020433;
	public static final int story03_storyboard_image_10 = 0x7f020434;
	/**
	 * Twenty-nine frames follow, and story04 frame k is 0x7f020434 + k, up to 0x7f020451.
	 */
	public static final int story04_storyboard_image_01 = 0x7f020435;
	public static final int story04_storyboard_image_02 = 0x7f020436;
	public static final int story04_storyboard_image_03 = 0x7f020437;
	public static final int story04_storyboard_image_04 = 0x7f020438;
	public static final int story04_storyboard_image_05 = 0x7f020439;
	public static final int story04_storyboard_image_06 = 0x7f02043a;
	public static final int story04_storyboard_image_07 = 0x7f02043b;
	public static final int story04_storyboard_image_08 = 0x7f02043c;
	public static final int story04_storyboard_image_09 = 0x7f02043d;
	public static final int story04_storyboard_image_10 = 0x7f02043e;
	public static final int story04_storyboard_image_11 = 0x7f02043f;
	public static final int story04_storyboard_image_12 = 0x7f020440;
	public static final int story04_storyboard_image_13 = 0x7f020441;
	public static final int story04_storyboard_image_14 = 0x7f020442;
	public static final int story04_storyboard_image_15 = 0x7f020443;
	public static final int story04_storyboard_image_16 = 0x7f020444;
	public static final int story04_storyboard_image_17 = 0x7f020445;
	public static final int story04_storyboard_image_18 = 0x7f020446;
	public static final int story04_storyboard_image_19 = 0x7f020447;
	public static final int story04_storyboard_image_20 = 0x7f020448;
	public static final int story04_storyboard_image_21 = 0x7f020449;
	public static final int story04_storyboard_image_22 = 0x7f02044a;
	public static final int story04_storyboard_image_23 = 0x7f02044b;
	public static final int story04_storyboard_image_24 = 0x7f02044c;
	public static final int story04_storyboard_image_25 = 0x7f02044d;
	public static final int story04_storyboard_image_26 = 0x7f02044e;
	public static final int story04_storyboard_image_27 = 0x7f02044f;
	public static final int story04_storyboard_image_28 = 0x7f020450;
	public static final int story04_storyboard_image_29 = 0x7f020451;
	/**
	 * Thirty-one frames follow, the longest storyboard sequence. story05 frame k is 0x7f020451 +
	 * k, up to 0x7f020470.
	 */
	public static final int story05_storyboard_image_01 = 0x7f020452;
	public static final int story05_storyboard_image_02 = 0x7f020453;
	public static final int story05_storyboard_image_03 = 0x7f020454;
	public static final int story05_storyboard_image_04 = 0x7f020455;
	public static final int story05_storyboard_image_05 = 0x7f020456;
	public static final int story05_storyboard_image_06 = 0x7f020457;
	public static final int story05_storyboard_image_07 = 0x7f020458;
	public static final int story05_storyboard_image_08 = 0x7f020459;
	public static final int story05_storyboard_image_09 = 0x7f02045a;
	public static final int story05_storyboard_image_10 = 0x7f02045b;
	public static final int story05_storyboard_image_11 = 0x7f02045c;
	public static final int story05_storyboard_image_12 = 0x7f02045d;
	public static final int story05_storyboard_image_13 = 0x7f02045e;
	public static final int story05_storyboard_image_14 = 0x7f02045f;
	public static final int story05_storyboard_image_15 = 0x7f020460;
	public static final int story05_storyboard_image_16 = 0x7f020461;
	public static final int story05_storyboard_image_17 = 0x7f020462;
	public static final int story05_storyboard_image_18 = 0x7f020463;
	public static final int story05_storyboard_image_19 = 0x7f020464;
	public static final int story05_storyboard_image_20 = 0x7f020465;
	public static final int story05_storyboard_image_21 = 0x7f020466;
	public static final int story05_storyboard_image_22 = 0x7f020467;
	public static final int story05_storyboard_image_23 = 0x7f020468;
	public static final int story05_storyboard_image_24 = 0x7f020469;
	public static final int story05_storyboard_image_25 = 0x7f02046a;
	public static final int story05_storyboard_image_26 = 0x7f02046b;
	public static final int story05_storyboard_image_27 = 0x7f02046c;
	public static final int story05_storyboard_image_28 = 0x7f02046d;
	public static final int story05_storyboard_image_29 = 0x7f02046e;
	public static final int story05_storyboard_image_30 = 0x7f02046f;
	public static final int story05_storyboard_image_31 = 0x7f020470;
	/**
	 * Eighteen frames follow, and story06 frame k is 0x7f020470 + k, up to 0x7f020482.
	 */
	public static final int story06_storyboard_image_01 = 0x7f020471;
	public static final int story06_storyboard_image_02 = 0x7f020472;
	public static final int story06_storyboard_image_03 = 0x7f020473;
	public static final int story06_storyboard_image_04 = 0x7f020474;
	public static final int story06_storyboard_image_05 = 0x7f020475;
	public static final int story06_storyboard_image_06 = 0x7f020476;
	public static final int story06_storyboard_image_07 = 0x7f020477;
	public static final int story06_storyboard_image_08 = 0x7f020478;
	public static final int story06_storyboard_image_09 = 0x7f020479;
	public static final int story06_storyboard_image_10 = 0x7f02047a;
	public static final int story06_storyboard_image_11 = 0x7f02047b;
	public static final int story06_storyboard_image_12 = 0x7f02047c;
	public static final int story06_storyboard_image_13 = 0x7f02047d;
	public static final int story06_storyboard_image_14 = 0x7f02047e;
	public static final int story06_storyboard_image_15 = 0x7f02047f;
	public static final int story06_storyboard_image_16 = 0x7f020480;
	public static final int story06_storyboard_image_17 = 0x7f020481;
	public static final int story06_storyboard_image_18 = 0x7f020482;
	/**
	 * Twenty-four frames follow, and story07 frame k is 0x7f020482 + k, up to 0x7f02049a.
	 */
	public static final int story07_storyboard_image_01 = 0x7f020483;
	public static final int story07_storyboard_image_02 = 0x7f020484;
	public static final int story07_storyboard_image_03 = 0x7f020485;
	public static final int story07_storyboard_image_04 = 0x7f020486;
	public static final int story07_storyboard_image_05 = 0x7f020487;
	public static final int story07_storyboard_image_06 = 0x7f020488;
	public static final int story07_storyboard_image_07 = 0x7f020489;
	public static final int story07_storyboard_image_08 = 0x7f02048a;
	public static final int story07_storyboard_image_09 = 0x7f02048b;
	public static final int story07_storyboard_image_10 = 0x7f02048c;
	public static final int story07_storyboard_image_11 = 0x7f02048d;
	public static final int story07_storyboard_image_12 = 0x7f02048e;
	public static final int story07_storyboard_image_13 = 0x7f02048f;
	public static final int story07_storyboard_image_14 = 0x7f020490;
	public static final int story07_storyboard_image_15 = 0x7f020491;
	public static final int story07_storyboard_image_16 = 0x7f020492;
	public static final int story07_storyboard_image_17 = 0x7f020493;
	public static final int story07_storyboard_image_18 = 0x7f020494;
	public static final int story07_storyboard_image_19 = 0x7f020495;
	public static final int story07_storyboard_image_20 = 0x7f020496;
	public static final int story07_storyboard_image_21 = 0x7f020497;
	public static final int story07_storyboard_image_22 = 0x7f020498;
	public static final int story07_storyboard_image_23 = 0x7f020499;
	public static final int story07_storyboard_image_24 = 0x7f02049a;
	/**
	 * Twenty-nine frames follow, and story08 frame k is 0x7f02049a + k, up to 0x7f0204b7.
	 */
	public static final int story08_storyboard_image_01 = 0x7f02049b;
	public static final int story08_storyboard_image_02 = 0x7f02049c;
	public static final int story08_storyboard_image_03 = 0x7f02049d;
	public static final int story08_storyboard_image_04 = 0x7f02049e;
	public static final int story08_storyboard_image_05 = 0x7f02049f;
	public static final int story08_storyboard_image_06 = 0x7f0204a0;
	public static final int story08_storyboard_image_07 = 0x7f0204a1;
	public static final int story08_storyboard_image_08 = 0x7f0204a2;
	public static final int story08_storyboard_image_09 = 0x7f0204a3;
	public static final int story08_storyboard_image_10 = 0x7f0204a4;
	public static final int story08_storyboard_image_11 = 0x7f0204a5;
	public static final int story08_storyboard_image_12 = 0x7f0204a6;
	public static final int story08_storyboard_image_13 = 0x7f0204a7;
	public static final int story08_storyboard_image_14 = 0x7f0204a8;
	public static final int story08_storyboard_image_15 = 0x7f0204a9;
	public static final int story08_storyboard_image_16 = 0x7f0204aa;
	public static final int story08_storyboard_image_17 = 0x7f0204ab;
	public static final int story08_storyboard_image_18 = 0x7f0204ac;
	public static final int story08_storyboard_image_19 = 0x7f0204ad;
	public static final int story08_storyboard_image_20 = 0x7f0204ae;
	public static final int story08_storyboard_image_21 = 0x7f0204af;
	public static final int story08_storyboard_image_22 = 0x7f0204b0;
	public static final int story08_storyboard_image_23 = 0x7f0204b1;
	public static final int story08_storyboard_image_24 = 0x7f0204b2;
	public static final int story08_storyboard_image_25 = 0x7f0204b3;
	public static final int story08_storyboard_image_26 = 0x7f0204b4;
	public static final int story08_storyboard_image_27 = 0x7f0204b5;
	public static final int story08_storyboard_image_28 = 0x7f0204b6;
	public static final int story08_storyboard_image_29 = 0x7f0204b7;
	/**
	 * Seven frames follow, and story09 frame k is 0x7f0204b7 + k, up to 0x7f0204be. The syncmsg
	 * entries come straight after.
	 */
	public static final int story09_storyboard_image_01 = 0x7f0204b8;
	public static final int story09_storyboard_image_02 = 0x7f0204b9;
	public static final int story09_storyboard_image_03 = 0x7f0204ba;
	public static final int story09_storyboard_image_04 = 0x7f0204bb;
	public static final int story09_storyboard_image_05 = 0x7f0204bc;
	public static final int story09_storyboard_image_06 = 0x7f0204bd;
	public static final int story09_storyboard_image_07 = 0x7f0204be;
	/**
	 * The syncmsg block has two trios (buy, syncbd) ordered as bare name, _a, _n, then a panel,
	 * from 0x7f0204bf to 0x7f0204c5. Its buy trio has different values from the notyetmsg buy
	 * trio.
	 */
	public static final int syncmsg_button_buy = 0x7f0204bf;
	public static final int syncmsg_button_buy_a = 0x7f0204c0;
	public static final int syncmsg_button_buy_n = 0x7f0204c1;
	public static final int syncmsg_button_syncbd = 0x7f0204c2;
	public static final int syncmsg_button_syncbd_a = 0x7f0204c3;
	public static final int syncmsg_button_syncbd_n = 0x7f0204c4;
	public static final int syncmsg_image_panel = 0x7f0204c5;
	/**
	 * The syncnew block has two trios (continue, secscreen) and a panel, from 0x7f0204c6 to
	 * 0x7f0204cc, in the same layout as syncmsg.
	 */
	public static final int syncnew_button_continue = 0x7f0204c6;
	public static final int syncnew_button_continue_a = 0x7f0204c7;
	public static final int syncnew_button_continue_n = 0x7f0204c8;
	public static final int syncnew_button_secscreen = 0x7f0204c9;
	public static final int syncnew_button_secscreen_a = 0x7f0204ca;
	public static final int syncnew_button_secscreen_n = 0x7f0204cb;
	public static final int syncnew_image_panel = 0x7f0204cc;
	/**
	 * The syncwifi block is a background, two trios (help, test) and one graphic, from 0x7f0204cd
	 * to 0x7f0204d4.
	 */
	public static final int syncwifi_bg = 0x7f0204cd;
	public static final int syncwifi_button_help = 0x7f0204ce;
	public static final int syncwifi_button_help_a = 0x7f0204cf;
	public static final int syncwifi_button_help_n = 0x7f0204d0;
	public static final int syncwifi_button_test = 0x7f0204d1;
	public static final int syncwifi_button_test_a = 0x7f0204d2;
	public static final int syncwifi_button_test_n = 0x7f0204d3;
	public static final int syncwifi_graphic_unable = 0x7f0204d4;
	/**
	 * The video buttons mix bare names (ff, play, rw, stop) with _a/_n names built on different
	 * stems (ffvideo, playvideo, rewvideo, stopvideo). So the _a value is not always the bare
	 * value + 1. That holds for ff, play and stop (for example 0x7f0204d5 to 0x7f0204d6), but
	 * rewvideo_a (0x7f0204db) sorts before rw (0x7f0204dd).
	 */
	public static final int video_button_ff = 0x7f0204d5;
	public static final int video_button_ffvideo_a = 0x7f0204d6;
	public static final int video_button_ffvideo_n = 0x7f0204d7;
	public static final int video_button_play = 0x7f0204d8;
	public static final int video_button_playvideo_a = 0x7f0204d9;
	public static final int video_button_playvideo_n = 0x7f0204da;
	public static final int video_button_rewvideo_a = 0x7f0204db;
	public static final int video_button_rewvideo_n = 0x7f0204dc;
	public static final int video_button_rw = 0x7f0204dd;
	public static final int video_button_stop = 0x7f0204de;
	public static final int video_button_stopvideo_a = 0x7f0204df;
	public static final int video_button_stopvideo_n = 0x7f0204e0;
	/**
	 * The single video image at 0x7f0204e1 sorts after every video_button_ name because "image"
	 * follows "button".
	 */
	public static final int video_image = 0x7f0204e1;
	/**
	 * The wifiestab block is one trio (bare name, _a, _n) and an image, from 0x7f0204e2 to
	 * 0x7f0204e5.
	 */
	public static final int wifiestab_button_playvideo = 0x7f0204e2;
	public static final int wifiestab_button_playvideo_a = 0x7f0204e3;
	public static final int wifiestab_button_playvideo_n = 0x7f0204e4;
	public static final int wifiestab_image = 0x7f0204e5;
	public static final int xpk = 0x7f0204e6;
	/**
	 * The xprodmain block is the last prefix, from 0x7f0204e7 to 0x7f0204fb. Its final entry,
	 * 0x7f0204fb, is the highest value in the class.
	 */
	public static final int xprodmain_backdrop = 0x7f0204e7;
	/**
	 * Only some numbered xprodmain images have a _notyet variant: postp 01 to 03, preprod 02 and
	 * 04, and prod 01, 03 and 04. The spacing between numbered images is therefore 1 or 2. For
	 * example, postp_01 is 0x7f0204e8 and postp_02 is 0x7f0204ea. No formula by index works here,
	 * and a _notyet lookup for the other numbers finds no field.
	 */
	public static final int xprodmain_image_postp_01 = 0x7f0204e8;
	public static final int xprodmain_image_postp_01_notyet = 0x7f0204e9;
	public static final int xprodmain_image_postp_02 = 0x7f0204ea;
	public static final int xprodmain_image_postp_02_notyet = 0x7f0204eb;
	public static final int xprodmain_image_postp_03 = 0x7f0204ec;
	public static final int xprodmain_image_postp_03_notyet = 0x7f0204ed;
	public static final int xprodmain_image_postp_04 = 0x7f0204ee;
	public static final int xprodmain_image_preprod_01 = 0x7f0204ef;
	public static final int xprodmain_image_preprod_02 = 0x7f0204f0;
	public static final int xprodmain_image_preprod_02_notyet = 0x7f0204f1;
	public static final int xprodmain_image_preprod_03 = 0x7f0204f2;
	public static final int xprodmain_image_preprod_04 = 0x7f0204f3;
	public static final int xprodmain_image_preprod_04_notyet = 0x7f0204f4;
	public static final int xprodmain_image_prod_01 = 0x7f0204f5;
	public static final int xprodmain_image_prod_01_notyet = 0x7f0204f6;
	public static final int xprodmain_image_prod_02 = 0x7f0204f7;
	public static final int xprodmain_image_prod_03 = 0x7f0204f8;
	public static final int xprodmain_image_prod_03_notyet = 0x7f0204f9;
	public static final int xprodmain_image_prod_04 = 0x7f0204fa;
	public static final int xprodmain_image_prod_04_notyet = 0x7f0204fb;

	static {
		// This block runs once, when the class is initialized, and it is the only place close is
		// assigned. Removing it would fail compilation because a blank final must be assigned
		// exactly once. 0x7f020000 is one below facebook_icon, which closes the bottom of the
		// consecutive range.
		close = 0x7f020000;
	}
}
