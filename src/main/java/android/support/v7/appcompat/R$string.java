/*
 * Maps string names to fixed int identifiers, again as public static final int fields with no
 * behaviour of their own. Like the layout constants, these are compile-time constants that javac
 * inlines into the classes that read them, so a changed value only takes effect in recompiled
 * callers.
 */
package android.support.v7.appcompat;

/**
 * The 35 fields cover every value from 2131034112 to 2131034146 once each. That run lies entirely
 * above the layout run, which ends at 2130903094, so a string identifier can never equal a layout
 * identifier.
 */
public final class R$string {
	public static final int abc_search_hint = 2131034124;
	public static final int abc_searchview_description_search = 2131034127;
	public static final int search_menu_title = 2131034133;
	public static final int abc_shareactionprovider_share_with_application = 2131034131;
	public static final int abc_activitychooserview_choose_application = 2131034121;
	public static final int abc_searchview_description_voice = 2131034129;
	public static final int abc_shareactionprovider_share_with = 2131034130;
	public static final int abc_toolbar_collapse_description = 2131034132;
	public static final int app_name = 2131034112;
	public static final int status_bar_notification_info_overflow = 2131034113;
	public static final int abc_searchview_description_query = 2131034126;
	public static final int abc_action_bar_home_description = 2131034114;
	public static final int abc_action_bar_home_description_format = 2131034115;
	public static final int abc_action_bar_home_subtitle_description_format = 2131034116;
	public static final int abc_action_bar_up_description = 2131034117;
	public static final int abc_action_menu_overflow_description = 2131034118;
	public static final int abc_searchview_description_clear = 2131034125;
	public static final int abc_action_mode_done = 2131034119;
	public static final int abc_activity_chooser_view_see_all = 2131034120;
	public static final int abc_searchview_description_submit = 2131034128;
	public static final int abc_capital_off = 2131034122;
	public static final int abc_capital_on = 2131034123;
	/**
	 * The font-family entries are declared in no numeric order but together fill 2131034134
	 * through 2131034145. body_1 at 2131034134 directly follows search_menu_title at 2131034133.
	 */
	public static final int abc_font_family_headline_material = 2131034142;
	public static final int abc_font_family_caption_material = 2131034137;
	public static final int abc_font_family_menu_material = 2131034143;
	public static final int abc_font_family_title_material = 2131034145;
	public static final int abc_font_family_button_material = 2131034136;
	public static final int abc_font_family_display_1_material = 2131034138;
	public static final int abc_font_family_display_3_material = 2131034140;
	public static final int abc_font_family_body_1_material = 2131034134;
	public static final int abc_font_family_body_2_material = 2131034135;
	public static final int abc_font_family_display_4_material = 2131034141;
	public static final int abc_font_family_display_2_material = 2131034139;
	public static final int abc_font_family_subhead_material = 2131034144;
    /**
     * This is the highest string value, 2131034146, one above abc_font_family_title_material at
     * 2131034145, which closes the contiguous run.
     */
    public static final int hello_world = 2131034146;
}
