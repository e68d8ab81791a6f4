/*
 * Holds integer identifiers for string resources as public static final int constants, each in the
 * form Android's Context.getString and Resources.getString accept as a resource ID. There is no
 * state, logic or call order, and every value is distinct and rises with its position in the
 * class. Since each field is a compile-time constant, Java copies its value into any class that
 * reads it, so changing a value here only takes effect once those readers are recompiled too.
 */
package com.example.liangmutian.mypicker;

/**
 * Final, with only static fields, so it cannot be subclassed and its members are read without
 * creating an instance.
 */
public final class R$string {

    /**
     * The 39 abc_ entries that follow run from 0x7f100000 to 0x7f100026, each one higher than the
     * previous.
     */
    public static final int abc_action_bar_home_description = 0x7f100000;

    public static final int abc_action_bar_up_description = 0x7f100001;

    public static final int abc_action_menu_overflow_description = 0x7f100002;

    public static final int abc_action_mode_done = 0x7f100003;

    public static final int abc_activity_chooser_view_see_all = 0x7f100004;

    public static final int abc_activitychooserview_choose_application = 0x7f100005;

    public static final int abc_capital_off = 0x7f100006;

    public static final int abc_capital_on = 0x7f100007;

    public static final int abc_font_family_body_1_material = 0x7f100008;

    public static final int abc_font_family_body_2_material = 0x7f100009;

    public static final int abc_font_family_button_material = 0x7f10000a;

    public static final int abc_font_family_caption_material = 0x7f10000b;

    public static final int abc_font_family_display_1_material = 0x7f10000c;

    public static final int abc_font_family_display_2_material = 0x7f10000d;

    public static final int abc_font_family_display_3_material = 0x7f10000e;

    public static final int abc_font_family_display_4_material = 0x7f10000f;

    public static final int abc_font_family_headline_material = 0x7f100010;

    public static final int abc_font_family_menu_material = 0x7f100011;

    public static final int abc_font_family_subhead_material = 0x7f100012;

    public static final int abc_font_family_title_material = 0x7f100013;

    public static final int abc_menu_alt_shortcut_label = 0x7f100014;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f100015;

    public static final int abc_menu_delete_shortcut_label = 0x7f100016;

    public static final int abc_menu_enter_shortcut_label = 0x7f100017;

    public static final int abc_menu_function_shortcut_label = 0x7f100018;

    public static final int abc_menu_meta_shortcut_label = 0x7f100019;

    public static final int abc_menu_shift_shortcut_label = 0x7f10001a;

    public static final int abc_menu_space_shortcut_label = 0x7f10001b;

    public static final int abc_menu_sym_shortcut_label = 0x7f10001c;

    public static final int abc_prepend_shortcut_label = 0x7f10001d;

    public static final int abc_search_hint = 0x7f10001e;

    public static final int abc_searchview_description_clear = 0x7f10001f;

    public static final int abc_searchview_description_query = 0x7f100020;

    public static final int abc_searchview_description_search = 0x7f100021;

    public static final int abc_searchview_description_submit = 0x7f100022;

    public static final int abc_searchview_description_voice = 0x7f100023;

    public static final int abc_shareactionprovider_share_with = 0x7f100024;

    public static final int abc_shareactionprovider_share_with_application = 0x7f100025;

    public static final int abc_toolbar_collapse_description = 0x7f100026;

    /**
     * Values jump here from 0x7f100026 to 0x7f10004c, so the IDs are not contiguous; refer to each
     * by name rather than deriving one by adding an offset to another.
     */
    public static final int app_name = 0x7f10004c;

    public static final int search_menu_title = 0x7f100190;

    public static final int status_bar_notification_info_overflow = 0x7f100252;

    /**
     * The eight timepicker_ entries are consecutive, from 0x7f100291 up to 0x7f100298.
     */
    public static final int timepicker_day = 0x7f100291;

    public static final int timepicker_finish = 0x7f100292;

    public static final int timepicker_hour = 0x7f100293;

    public static final int timepicker_min = 0x7f100294;

    public static final int timepicker_month = 0x7f100295;

    public static final int timepicker_title = 0x7f100296;

    public static final int timepicker_title_default = 0x7f100297;

    /**
     * Highest value in the class, 0x7f100298.
     */
    public static final int timepicker_year = 0x7f100298;
}
