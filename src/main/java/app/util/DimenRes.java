/*
 * Holds 111 public int constants whose values all share the high half 0x7f0a and whose low halves
 * cover every value from 0x0000 to 0x006e exactly once. The constants are declared in name order,
 * not value order, so a value must be checked against the whole list, not just its neighbours,
 * before another entry is added. The next unused value is 0x7f0a006f.
 */
package app.util;

public final class DimenRes {
    public static final int abc_action_bar_content_inset_material            = 0x7f0a0020;
    public static final int abc_action_bar_content_inset_with_nav            = 0x7f0a0021;
    /**
     * Sits at 0x7f0a0015 between neighbours at 0x7f0a0021 and 0x7f0a0022; every value from 0x0014
     * through 0x001f belongs to an abc entry scattered among the name-ordered run like this one.
     */
    public static final int abc_action_bar_default_height_material           = 0x7f0a0015;
    public static final int abc_action_bar_default_padding_end_material      = 0x7f0a0022;
    public static final int abc_action_bar_default_padding_start_material    = 0x7f0a0023;
    public static final int abc_action_bar_elevation_material                = 0x7f0a0025;
    public static final int abc_action_bar_icon_vertical_padding_material    = 0x7f0a0026;
    public static final int abc_action_bar_overflow_padding_end_material     = 0x7f0a0027;
    public static final int abc_action_bar_overflow_padding_start_material   = 0x7f0a0028;
    /**
     * 0x7f0a0016 is likewise outside the surrounding sequence, which resumes at 0x7f0a0029 on the
     * next line.
     */
    public static final int abc_action_bar_progress_bar_size                 = 0x7f0a0016;
    public static final int abc_action_bar_stacked_max_height               = 0x7f0a0029;
    public static final int abc_action_bar_stacked_tab_max_width            = 0x7f0a002a;
    public static final int abc_action_bar_subtitle_bottom_margin_material  = 0x7f0a002b;
    public static final int abc_action_bar_subtitle_top_margin_material     = 0x7f0a002c;
    public static final int abc_action_button_min_height_material           = 0x7f0a002d;
    public static final int abc_action_button_min_width_material            = 0x7f0a002e;
    public static final int abc_action_button_min_width_overflow_material   = 0x7f0a002f;
    public static final int abc_alert_dialog_button_bar_height              = 0x7f0a0014;
    public static final int abc_button_inset_horizontal_material            = 0x7f0a0030;
    public static final int abc_button_inset_vertical_material              = 0x7f0a0031;
    public static final int abc_button_padding_horizontal_material          = 0x7f0a0032;
    public static final int abc_button_padding_vertical_material            = 0x7f0a0033;
    public static final int abc_cascading_menus_min_smallest_width          = 0x7f0a0034;
    public static final int abc_config_prefDialogWidth                       = 0x7f0a0019;
    public static final int abc_control_corner_material                     = 0x7f0a0035;
    public static final int abc_control_inset_material                      = 0x7f0a0036;
    public static final int abc_control_padding_material                    = 0x7f0a0037;
    /**
     * The four fixed width and height entries take the consecutive values 0x001a to 0x001d, and
     * the two min-width entries below take 0x001e and 0x001f.
     */
    public static final int abc_dialog_fixed_height_major                   = 0x7f0a001a;
    public static final int abc_dialog_fixed_height_minor                   = 0x7f0a001b;
    public static final int abc_dialog_fixed_width_major                    = 0x7f0a001c;
    public static final int abc_dialog_fixed_width_minor                    = 0x7f0a001d;
    public static final int abc_dialog_list_padding_bottom_no_buttons       = 0x7f0a0038;
    public static final int abc_dialog_list_padding_top_no_title            = 0x7f0a0039;
    public static final int abc_dialog_min_width_major                       = 0x7f0a001e;
    public static final int abc_dialog_min_width_minor                       = 0x7f0a001f;
    public static final int abc_dialog_padding_material                     = 0x7f0a003a;
    public static final int abc_dialog_padding_top_material                 = 0x7f0a003b;
    public static final int abc_dialog_title_divider_material               = 0x7f0a003c;
    public static final int abc_disabled_alpha_material_dark                = 0x7f0a003d;
    public static final int abc_disabled_alpha_material_light               = 0x7f0a003e;
    public static final int abc_dropdownitem_icon_width                     = 0x7f0a003f;
    public static final int abc_dropdownitem_text_padding_left              = 0x7f0a0040;
    public static final int abc_dropdownitem_text_padding_right             = 0x7f0a0041;
    public static final int abc_edit_text_inset_bottom_material             = 0x7f0a0042;
    public static final int abc_edit_text_inset_horizontal_material         = 0x7f0a0043;
    public static final int abc_edit_text_inset_top_material                = 0x7f0a0044;
    public static final int abc_floating_window_z                           = 0x7f0a0045;
    public static final int abc_list_item_padding_horizontal_material       = 0x7f0a0046;
    public static final int abc_panel_menu_list_width                       = 0x7f0a0047;
    public static final int abc_progress_bar_height_material                = 0x7f0a0048;
    public static final int abc_search_view_preferred_height                = 0x7f0a0049;
    public static final int abc_search_view_preferred_width                 = 0x7f0a004a;
    public static final int abc_seekbar_track_background_height_material   = 0x7f0a004b;
    public static final int abc_seekbar_track_progress_height_material     = 0x7f0a004c;
    public static final int abc_select_dialog_padding_start_material        = 0x7f0a004d;
    /**
     * Takes 0x0024, which falls inside the 0x0020 to 0x0029 run declared at the top of the class
     * rather than following 0x004d.
     */
    public static final int abc_switch_padding                              = 0x7f0a0024;
    public static final int abc_text_size_body_1_material                  = 0x7f0a004e;
    public static final int abc_text_size_body_2_material                  = 0x7f0a004f;
    public static final int abc_text_size_button_material                  = 0x7f0a0050;
    public static final int abc_text_size_caption_material                 = 0x7f0a0051;
    public static final int abc_text_size_display_1_material                = 0x7f0a0052;
    public static final int abc_text_size_display_2_material                = 0x7f0a0053;
    public static final int abc_text_size_display_3_material                = 0x7f0a0054;
    public static final int abc_text_size_display_4_material                = 0x7f0a0055;
    public static final int abc_text_size_headline_material                  = 0x7f0a0056;
    public static final int abc_text_size_large_material                     = 0x7f0a0057;
    public static final int abc_text_size_medium_material                    = 0x7f0a0058;
    public static final int abc_text_size_menu_header_material              = 0x7f0a0059;
    public static final int abc_text_size_menu_material                      = 0x7f0a005a;
    public static final int abc_text_size_small_material                     = 0x7f0a005b;
    public static final int abc_text_size_subhead_material                   = 0x7f0a005c;
    public static final int abc_text_size_subtitle_material_toolbar         = 0x7f0a0017;
    public static final int abc_text_size_title_material                     = 0x7f0a005d;
    public static final int abc_text_size_title_material_toolbar           = 0x7f0a0018;
    /**
     * The five compat entries take 0x0004 to 0x0008, filling part of the low block that the
     * notification entries further down also use.
     */
    public static final int compat_button_inset_horizontal_material         = 0x7f0a0004;
    public static final int compat_button_inset_vertical_material           = 0x7f0a0005;
    public static final int compat_button_padding_horizontal_material       = 0x7f0a0006;
    public static final int compat_button_padding_vertical_material         = 0x7f0a0007;
    public static final int compat_control_corner_material                   = 0x7f0a0008;
    /**
     * From here through the hint entries the values continue the main run, 0x005e to 0x0066, after
     * abc_text_size_title_material at 0x005d.
     */
    public static final int disabled_alpha_material_dark                    = 0x7f0a005e;
    public static final int disabled_alpha_material_light                   = 0x7f0a005f;
    public static final int highlight_alpha_material_colored               = 0x7f0a0060;
    public static final int highlight_alpha_material_dark                   = 0x7f0a0061;
    public static final int highlight_alpha_material_light                  = 0x7f0a0062;
    public static final int hint_alpha_material_dark                        = 0x7f0a0063;
    public static final int hint_alpha_material_light                       = 0x7f0a0064;
    public static final int hint_pressed_alpha_material_dark                = 0x7f0a0065;
    public static final int hint_pressed_alpha_material_light               = 0x7f0a0066;
    /**
     * The notification entries use the remaining low values 0x0000 to 0x0003 and 0x0009 to 0x0013,
     * in an order unrelated to their names; for example notification_right_side_padding_top holds
     * 0x0000.
     */
    public static final int notification_action_icon_size                  = 0x7f0a0009;
    public static final int notification_action_text_size                   = 0x7f0a000a;
    public static final int notification_big_circle_margin                  = 0x7f0a000b;
    public static final int notification_content_margin_start               = 0x7f0a0001;
    public static final int notification_large_icon_height                  = 0x7f0a000c;
    public static final int notification_large_icon_width                  = 0x7f0a000d;
    public static final int notification_main_column_padding_top           = 0x7f0a0002;
    public static final int notification_media_narrow_margin               = 0x7f0a0003;
    public static final int notification_right_icon_size                   = 0x7f0a000e;
    public static final int notification_right_side_padding_top             = 0x7f0a0000;
    public static final int notification_small_icon_background_padding      = 0x7f0a000f;
    public static final int notification_small_icon_size_as_large           = 0x7f0a0010;
    public static final int notification_subtext_size                       = 0x7f0a0011;
    public static final int notification_top_pad                            = 0x7f0a0012;
    public static final int notification_top_pad_large_text                 = 0x7f0a0013;
    /**
     * The tooltip entries close the list with consecutive values 0x0067 to 0x006e, the highest in
     * this class.
     */
    public static final int tooltip_corner_radius                           = 0x7f0a0067;
    public static final int tooltip_horizontal_padding                      = 0x7f0a0068;
    public static final int tooltip_margin                                  = 0x7f0a0069;
    public static final int tooltip_precise_anchor_extra_offset            = 0x7f0a006a;
    public static final int tooltip_precise_anchor_threshold               = 0x7f0a006b;
    public static final int tooltip_vertical_padding                        = 0x7f0a006c;
    public static final int tooltip_y_offset_non_touch                      = 0x7f0a006d;
    public static final int tooltip_y_offset_touch                          = 0x7f0a006e;
}
