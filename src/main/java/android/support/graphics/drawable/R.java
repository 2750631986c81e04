package android.support.graphics.drawable;

public final class R {
    
    public static final class layout {
        
        public static final int abc_action_bar_title_item = 2130903040;
        
        public static final int abc_action_bar_up_container = 2130903041;
        
        public static final int abc_action_bar_view_list_nav_layout = 2130903042;
        
        public static final int abc_action_menu_item_layout = 2130903043;
        
        public static final int abc_action_menu_layout = 2130903044;
        
        public static final int abc_action_mode_bar = 2130903045;
        
        public static final int abc_action_mode_close_item_material = 2130903046;
        
        public static final int abc_activity_chooser_view = 2130903047;
        
        public static final int abc_activity_chooser_view_list_item = 2130903048;
        
        public static final int abc_alert_dialog_button_bar_material = 2130903049;
        
        public static final int abc_alert_dialog_material = 2130903050;
        
        public static final int abc_alert_dialog_title_material = 2130903051;
        
        public static final int abc_dialog_title_material = 2130903052;
        
        public static final int abc_expanded_menu_layout = 2130903053;
        
        public static final int abc_list_menu_item_checkbox = 2130903054;
        
        public static final int abc_list_menu_item_icon = 2130903055;
        
        public static final int abc_list_menu_item_layout = 2130903056;
        
        public static final int abc_list_menu_item_radio = 2130903057;
        
        public static final int abc_popup_menu_header_item_layout = 2130903058;
        
        public static final int abc_popup_menu_item_layout = 2130903059;
        
        public static final int abc_screen_content_include = 2130903060;
        
        public static final int abc_screen_simple = 2130903061;
        
        public static final int abc_screen_simple_overlay_action_mode = 2130903062;
        
        public static final int abc_screen_toolbar = 2130903063;
        
        public static final int abc_search_dropdown_item_icons_2line = 2130903064;
        
        public static final int abc_search_view = 2130903065;
        
        public static final int abc_select_dialog_material = 2130903066;
        
        public static final int dialog = 2130903067;
        
        public static final int edit_dialog = 2130903068;
        
        public static final int fe_layout_edit = 2130903069;
        
        public static final int fe_layout_select = 2130903070;
        
        public static final int main = 2130903071;
        
        public static final int nomore = 2130903072;
        
        public static final int notification_action = 2130903073;
        
        public static final int notification_action_tombstone = 2130903074;
        
        public static final int notification_media_action = 2130903075;
        
        public static final int notification_media_cancel_action = 2130903076;
        
        public static final int notification_template_big_media = 2130903077;
        
        public static final int notification_template_big_media_custom = 2130903078;
        
        public static final int notification_template_big_media_narrow = 2130903079;
        
        public static final int notification_template_big_media_narrow_custom = 2130903080;
        
        public static final int notification_template_custom_big = 2130903081;
        
        public static final int notification_template_icon_group = 2130903082;
        
        public static final int notification_template_lines_media = 2130903083;
        
        public static final int notification_template_media = 2130903084;
        
        public static final int notification_template_media_custom = 2130903085;
        
        public static final int notification_template_part_chronometer = 2130903086;
        
        public static final int notification_template_part_time = 2130903087;
        
        public static final int select_dialog_item_material = 2130903088;
        
        public static final int select_dialog_multichoice_material = 2130903089;
        
        public static final int select_dialog_singlechoice_material = 2130903090;
        
        public static final int support_simple_spinner_dropdown_item = 2130903091;
        
        public static final int tooltip = 2130903092;
        
        public static final int wait_dialog = 2130903093;
        
        public static final int waitdialog = 2130903094;
    }
    
    public static final class string {
        
        public static final int abc_action_bar_home_description = 2131034114;
        
        public static final int abc_action_bar_home_description_format = 2131034115;
        
        public static final int abc_action_bar_home_subtitle_description_format = 2131034116;
        
        public static final int abc_action_bar_up_description = 2131034117;
        
        public static final int abc_action_menu_overflow_description = 2131034118;
        
        public static final int abc_action_mode_done = 2131034119;
        
        public static final int abc_activity_chooser_view_see_all = 2131034120;
        
        public static final int abc_activitychooserview_choose_application = 2131034121;
        
        public static final int abc_capital_off = 2131034122;
        
        public static final int abc_capital_on = 2131034123;
        
        public static final int abc_font_family_body_1_material = 2131034134;
        
        public static final int abc_font_family_body_2_material = 2131034135;
        
        public static final int abc_font_family_button_material = 2131034136;
        
        public static final int abc_font_family_caption_material = 2131034137;
        
        public static final int abc_font_family_display_1_material = 2131034138;
        
        public static final int abc_font_family_display_2_material = 2131034139;
        
        public static final int abc_font_family_display_3_material = 2131034140;
        
        public static final int abc_font_family_display_4_material = 2131034141;
        
        public static final int abc_font_family_headline_material = 2131034142;
        
        public static final int abc_font_family_menu_material = 2131034143;
        
        public static final int abc_font_family_subhead_material = 2131034144;
        
        public static final int abc_font_family_title_material = 2131034145;
        
        public static final int abc_search_hint = 2131034124;
        
        public static final int abc_searchview_description_clear = 2131034125;
        
        public static final int abc_searchview_description_query = 2131034126;
        
        public static final int abc_searchview_description_search = 2131034127;
        
        public static final int abc_searchview_description_submit = 2131034128;
        
        public static final int abc_searchview_description_voice = 2131034129;
        
        public static final int abc_shareactionprovider_share_with = 2131034130;
        
        public static final int abc_shareactionprovider_share_with_application = 2131034131;
        
        public static final int abc_toolbar_collapse_description = 2131034132;
        
        public static final int app_name = 2131034112;
        
        public static final int hello_world = 2131034146;
        
        public static final int search_menu_title = 2131034133;
        
        public static final int status_bar_notification_info_overflow = 2131034113;
    }
}
