/*
 * Declares 111 int constants, one per name, so that other classes can refer to each number by name
 * instead of by literal. Each field is static, final and set from a constant expression, so javac
 * copies the value into every class that reads it. Editing a value here therefore does not reach
 * already compiled callers until they are rebuilt. DimenResources declares the same names with the
 * same values, so a change made in one class must be repeated in the other to keep the two equal.
 */
package app.util;

/**
 * Fields are listed in name order, not value order. Their values are all distinct and together
 * fill every integer from 2131361792 to 2131361902 with no gap, so any value taken outside that
 * span cannot collide with an existing field.
 */
public final class DimenIds2 {
    /**
     * This field shows the gap between name order and value order: it holds 2131361824, while
     * abc_action_bar_default_height_material, two lines below, holds the smaller 2131361813.
     */
    public static final int abc_action_bar_content_inset_material = 2131361824;
    public static final int abc_action_bar_content_inset_with_nav = 2131361825;
    public static final int abc_action_bar_default_height_material = 2131361813;
    public static final int abc_action_bar_default_padding_end_material = 2131361826;
    public static final int abc_action_bar_default_padding_start_material = 2131361827;
    public static final int abc_action_bar_elevation_material = 2131361829;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361830;
    public static final int abc_action_bar_overflow_padding_end_material = 2131361831;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361832;
    public static final int abc_action_bar_progress_bar_size = 2131361814;
    public static final int abc_action_bar_stacked_max_height = 2131361833;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361834;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361835;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361836;
    public static final int abc_action_button_min_height_material = 2131361837;
    public static final int abc_action_button_min_width_material = 2131361838;
    public static final int abc_action_button_min_width_overflow_material = 2131361839;
    /**
     * At 2131361812 this is the lowest value among the abc_ names; every value below it belongs to
     * a compat_ or notification_ field.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131361812;
    public static final int abc_button_inset_horizontal_material = 2131361840;
    public static final int abc_button_inset_vertical_material = 2131361841;
    public static final int abc_button_padding_horizontal_material = 2131361842;
    public static final int abc_button_padding_vertical_material = 2131361843;
    public static final int abc_cascading_menus_min_smallest_width = 2131361844;
    public static final int abc_config_prefDialogWidth = 2131361817;
    public static final int abc_control_corner_material = 2131361845;
    public static final int abc_control_inset_material = 2131361846;
    public static final int abc_control_padding_material = 2131361847;
    public static final int abc_dialog_fixed_height_major = 2131361818;
    public static final int abc_dialog_fixed_height_minor = 2131361819;
    public static final int abc_dialog_fixed_width_major = 2131361820;
    public static final int abc_dialog_fixed_width_minor = 2131361821;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131361848;
    public static final int abc_dialog_list_padding_top_no_title = 2131361849;
    public static final int abc_dialog_min_width_major = 2131361822;
    public static final int abc_dialog_min_width_minor = 2131361823;
    public static final int abc_dialog_padding_material = 2131361850;
    public static final int abc_dialog_padding_top_material = 2131361851;
    public static final int abc_dialog_title_divider_material = 2131361852;
    public static final int abc_disabled_alpha_material_dark = 2131361853;
    public static final int abc_disabled_alpha_material_light = 2131361854;
    public static final int abc_dropdownitem_icon_width = 2131361855;
    public static final int abc_dropdownitem_text_padding_left = 2131361856;
    public static final int abc_dropdownitem_text_padding_right = 2131361857;
    public static final int abc_edit_text_inset_bottom_material = 2131361858;
    public static final int abc_edit_text_inset_horizontal_material = 2131361859;
    public static final int abc_edit_text_inset_top_material = 2131361860;
    public static final int abc_floating_window_z = 2131361861;
    public static final int abc_list_item_padding_horizontal_material = 2131361862;
    public static final int abc_panel_menu_list_width = 2131361863;
    public static final int abc_progress_bar_height_material = 2131361864;
    public static final int abc_search_view_preferred_height = 2131361865;
    public static final int abc_search_view_preferred_width = 2131361866;
    public static final int abc_seekbar_track_background_height_material = 2131361867;
    public static final int abc_seekbar_track_progress_height_material = 2131361868;
    public static final int abc_select_dialog_padding_start_material = 2131361869;
    /**
     * Alphabetically this sits near the end of the abc_ block, but its value 2131361828 falls
     * between abc_action_bar_default_padding_start_material (2131361827) and
     * abc_action_bar_elevation_material (2131361829).
     */
    public static final int abc_switch_padding = 2131361828;
    /**
     * There are eighteen abc_text_size_ fields. The sixteen without a toolbar suffix hold
     * consecutive values from 2131361870 to 2131361885 in name order, and the two toolbar ones
     * hold 2131361815 and 2131361816.
     */
    public static final int abc_text_size_body_1_material = 2131361870;
    public static final int abc_text_size_body_2_material = 2131361871;
    public static final int abc_text_size_button_material = 2131361872;
    public static final int abc_text_size_caption_material = 2131361873;
    public static final int abc_text_size_display_1_material = 2131361874;
    public static final int abc_text_size_display_2_material = 2131361875;
    public static final int abc_text_size_display_3_material = 2131361876;
    public static final int abc_text_size_display_4_material = 2131361877;
    public static final int abc_text_size_headline_material = 2131361878;
    public static final int abc_text_size_large_material = 2131361879;
    public static final int abc_text_size_medium_material = 2131361880;
    public static final int abc_text_size_menu_header_material = 2131361881;
    public static final int abc_text_size_menu_material = 2131361882;
    public static final int abc_text_size_small_material = 2131361883;
    public static final int abc_text_size_subhead_material = 2131361884;
    public static final int abc_text_size_subtitle_material_toolbar = 2131361815;
    public static final int abc_text_size_title_material = 2131361885;
    public static final int abc_text_size_title_material_toolbar = 2131361816;
    /**
     * The five compat_ fields hold 2131361796 through 2131361800, a run that lies inside the span
     * of the notification_ values.
     */
    public static final int compat_button_inset_horizontal_material = 2131361796;
    public static final int compat_button_inset_vertical_material = 2131361797;
    public static final int compat_button_padding_horizontal_material = 2131361798;
    public static final int compat_button_padding_vertical_material = 2131361799;
    public static final int compat_control_corner_material = 2131361800;
    /**
     * This field and the highlight_ and hint_ fields after it take 2131361886 to 2131361894 in
     * name order, continuing straight on from 2131361885, the last value of the abc_text_size_
     * run.
     */
    public static final int disabled_alpha_material_dark = 2131361886;
    public static final int disabled_alpha_material_light = 2131361887;
    public static final int highlight_alpha_material_colored = 2131361888;
    public static final int highlight_alpha_material_dark = 2131361889;
    public static final int highlight_alpha_material_light = 2131361890;
    public static final int hint_alpha_material_dark = 2131361891;
    public static final int hint_alpha_material_light = 2131361892;
    public static final int hint_pressed_alpha_material_dark = 2131361893;
    public static final int hint_pressed_alpha_material_light = 2131361894;
    /**
     * The notification_ fields hold the lowest values in the class.
     * notification_right_side_padding_top is the minimum at 2131361792, and
     * notification_top_pad_large_text closes the group at 2131361811.
     */
    public static final int notification_action_icon_size = 2131361801;
    public static final int notification_action_text_size = 2131361802;
    public static final int notification_big_circle_margin = 2131361803;
    public static final int notification_content_margin_start = 2131361793;
    public static final int notification_large_icon_height = 2131361804;
    public static final int notification_large_icon_width = 2131361805;
    public static final int notification_main_column_padding_top = 2131361794;
    public static final int notification_media_narrow_margin = 2131361795;
    public static final int notification_right_icon_size = 2131361806;
    public static final int notification_right_side_padding_top = 2131361792;
    public static final int notification_small_icon_background_padding = 2131361807;
    public static final int notification_small_icon_size_as_large = 2131361808;
    public static final int notification_subtext_size = 2131361809;
    public static final int notification_top_pad = 2131361810;
    public static final int notification_top_pad_large_text = 2131361811;
    /**
     * The eight tooltip_ fields hold 2131361895 through 2131361902 in name order, so
     * tooltip_y_offset_touch carries the largest value in the class.
     */
    public static final int tooltip_corner_radius = 2131361895;
    public static final int tooltip_horizontal_padding = 2131361896;
    public static final int tooltip_margin = 2131361897;
    public static final int tooltip_precise_anchor_extra_offset = 2131361898;
    public static final int tooltip_precise_anchor_threshold = 2131361899;
    public static final int tooltip_vertical_padding = 2131361900;
    public static final int tooltip_y_offset_non_touch = 2131361901;
    public static final int tooltip_y_offset_touch = 2131361902;
}
