/*
 * Five public int constants whose values run from 0x7f080000 to 0x7f080004 in declaration order.
 */
package app.util;

public final class IntegerRes {
    public static final int cancel_button_image_alpha      = 0x7f080000;
    public static final int status_bar_notification_info_maxnum = 0x7f080001;

    public static final int abc_config_activityDefaultDur   = 0x7f080002;
    public static final int abc_config_activityShortDur     = 0x7f080003;
    public static final int config_tooltipAnimTime          = 0x7f080004;
}
