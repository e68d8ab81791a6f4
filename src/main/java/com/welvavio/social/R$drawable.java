/*
 * Maps each drawable name to a fixed int resource id, so code can pass a named constant wherever
 * the platform expects a drawable id instead of writing a bare number. The class holds only static
 * final int fields and no methods, so there is no shared mutable state and no call order to keep.
 * The values follow Android's resource id layout 0xPPTTEEEE. Every field here has package byte
 * 0x7f and type byte 0x08, and the low 16 bits rise by one from field to field, in the order the
 * names sort as strings. The ids run from 0x7f080006 on the first field to 0x7f0803d7 on the last,
 * 978 ids in all.
 */
package com.welvavio.social;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so callers read an
 * id as R$drawable.name without creating an instance. Each field is a compile-time constant, so
 * javac copies its value into every class that reads it. A changed value here therefore reaches
 * only callers that are recompiled against it. A caller that is not recompiled keeps the old
 * number and would resolve a different drawable, or none at all.
 */
public final class R$drawable {
  /**
   * a1 has entry index 6 (0x0006), the lowest low-16-bit value in this class. Only the entry index
   * differs between fields, since all of them share 0x7f and 0x08. If a lookup passes an id that
   * has no drawable in the compiled resources, Resources throws NotFoundException. These numbers
   * must therefore match the resource table packaged with the app.
   */
  public static final int a1 = 0x7f080006;
  
  /**
   * a10 directly follows a1 at entry 7 because the names are compared as strings, character by
   * character, and not by the number they end in. 'a1' is a prefix of 'a10', and a prefix sorts
   * before any longer name that starts with it. So a1 and a10 through a19 fill entries 6 to 16
   * before a2 appears.
   */
  public static final int a10 = 0x7f080007;
  
  public static final int a11 = 0x7f080008;
  
  public static final int a12 = 0x7f080009;
  
  public static final int a13 = 0x7f08000a;
  
  public static final int a14 = 0x7f08000b;
  
  public static final int a15 = 0x7f08000c;
  
  public static final int a16 = 0x7f08000d;
  
  public static final int a17 = 0x7f08000e;
  
  public static final int a18 = 0x7f08000f;
  
  /**
   * a19 ends the run that a10 started, at entry 16 (0x10). The next name, a2, gets 17 (0x11),
   * because '2' sorts after every name that begins with 'a1'.
   */
  public static final int a19 = 0x7f080010;
  
  /**
   * a2 is entry 17, a20 to a27 fill 18 to 25 (0x12 to 0x19), and a3 follows at 26 (0x1a). The same
   * prefix rule repeats for each leading digit. As a result, adding one to a1's value gives a10's
   * value, not a2's, and numbered names cannot be reached by offset arithmetic from a1.
   */
  public static final int a2 = 0x7f080011;
  
  public static final int a20 = 0x7f080012;
  
  public static final int a21 = 0x7f080013;
  
  public static final int a22 = 0x7f080014;
  
  public static final int a23 = 0x7f080015;
  
  public static final int a24 = 0x7f080016;
  
  public static final int a25 = 0x7f080017;
  
  public static final int a26 = 0x7f080018;
  
  public static final int a27 = 0x7f080019;
  
  public static final int a3 = 0x7f08001a;
  
  public static final int a4 = 0x7f08001b;
  
  public static final int a5 = 0x7f08001c;
  
  public static final int a6 = 0x7f08001d;
  
  public static final int a7 = 0x7f08001e;
  
  public static final int a8 = 0x7f08001f;
  
  /**
   * a9 closes the numbered a names at entry 32 (0x20), so the 27 names a1 to a27 take entries 6
   * through 32 in string order. a9 is last of them because '9' is the highest digit that can
   * follow 'a'.
   */
  public static final int a9 = 0x7f080020;
  
  /**
   * abc_ab_share_pack_mtrl_alpha, at entry 33 (0x21), comes after a9 because its second character
   * 'b' (0x62) is above every digit (0x30 to 0x39). Digits sort below the underscore (0x5F), which
   * sorts below lowercase letters. Those three groups decide every ordering in this list.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080021;
  
  public static final int abc_action_bar_item_background_material = 0x7f080022;
  
  public static final int abc_btn_borderless_material = 0x7f080023;
  
  public static final int abc_btn_check_material = 0x7f080024;
  
  /**
   * The _000 and _015 names take entries 37 and 38 (0x25 and 0x26). At the first character where
   * they differ, '0' is below '1', so _000 comes first. Their order, and therefore their ids,
   * depend only on spelling and not on what the digits mean.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080025;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080026;
  
  public static final int abc_btn_colored_material = 0x7f080027;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080028;
  
  public static final int abc_btn_radio_material = 0x7f080029;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002a;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002b;
  
  /**
   * _00001 and _00012 first differ at the fourth digit, '0' against '1', which gives entries 44
   * and 45 (0x2c and 0x2d). No two fields in this class share an entry index, so two names never
   * resolve to the same drawable id.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002c;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002d;
  
  public static final int abc_cab_background_internal_bg = 0x7f08002e;
  
  public static final int abc_cab_background_top_material = 0x7f08002f;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080030;
  
  public static final int abc_control_background_material = 0x7f080031;
  
  public static final int abc_dialog_material_background = 0x7f080032;
  
  public static final int abc_edit_text_material = 0x7f080033;
  
  public static final int abc_ic_ab_back_material = 0x7f080034;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080035;
  
  public static final int abc_ic_clear_material = 0x7f080036;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080037;
  
  public static final int abc_ic_go_search_api_material = 0x7f080038;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080039;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003a;
  
  public static final int abc_ic_menu_overflow_material = 0x7f08003b;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003c;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003d;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003e;
  
  public static final int abc_ic_search_api_material = 0x7f08003f;
  
  /**
   * The three abc_ic_star_black sizes take entries 64, 65 and 66 (0x40 to 0x42), ordered 16dp,
   * 36dp, 48dp by their first digit. The abc_ic_star_half_black set follows at 67 to 69, because
   * 'b' in black sorts before 'h' in half.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080040;
  
  public static final int abc_ic_star_black_36dp = 0x7f080041;
  
  public static final int abc_ic_star_black_48dp = 0x7f080042;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f080043;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f080044;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f080045;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080046;
  
  public static final int abc_item_background_holo_dark = 0x7f080047;
  
  public static final int abc_item_background_holo_light = 0x7f080048;
  
  public static final int abc_list_divider_material = 0x7f080049;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08004a;
  
  public static final int abc_list_focused_holo = 0x7f08004b;
  
  public static final int abc_list_longpressed_holo = 0x7f08004c;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08004d;
  
  public static final int abc_list_pressed_holo_light = 0x7f08004e;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004f;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080050;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080051;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080052;
  
  public static final int abc_list_selector_holo_dark = 0x7f080053;
  
  public static final int abc_list_selector_holo_light = 0x7f080054;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080055;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080056;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080057;
  
  public static final int abc_ratingbar_material = 0x7f080058;
  
  public static final int abc_ratingbar_small_material = 0x7f080059;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005b;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005c;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005d;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005e;
  
  public static final int abc_seekbar_thumb_material = 0x7f08005f;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080060;
  
  public static final int abc_seekbar_track_material = 0x7f080061;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080062;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080063;
  
  public static final int abc_switch_thumb_material = 0x7f080064;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080065;
  
  public static final int abc_tab_indicator_material = 0x7f080066;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080067;
  
  public static final int abc_text_cursor_material = 0x7f080068;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080069;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08006a;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08006b;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08006c;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08006d;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08006e;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006f;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080070;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080071;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080072;
  
  public static final int abc_textfield_search_material = 0x7f080073;
  
  /**
   * abc_vector_test ends the abc_ names at entry 116 (0x74). Counting from
   * abc_ab_share_pack_mtrl_alpha at 33, that gives 84 consecutive ids sharing the prefix.
   */
  public static final int abc_vector_test = 0x7f080074;
  
  /**
   * accept_date_bg, at 117 (0x75), comes after abc_vector_test because 'c' beats 'b' at the second
   * character. Names sharing a prefix are grouped only by this sort; no id range is set aside per
   * prefix.
   */
  public static final int accept_date_bg = 0x7f080075;
  
  public static final int act_all = 0x7f080076;
  
  public static final int act_end = 0x7f080077;
  
  public static final int act_join = 0x7f080078;
  
  public static final int act_no_join = 0x7f080079;
  
  public static final int add_date_bg = 0x7f08007a;
  
  public static final int add_real_photo_bg = 0x7f08007b;
  
  public static final int add_ten = 0x7f08007c;
  
  public static final int add_user_photo = 0x7f08007d;
  
  public static final int add_user_tag = 0x7f08007e;
  
  public static final int add_user_tips = 0x7f08007f;
  
  public static final int all_dialog_top = 0x7f080080;
  
  /**
   * The amap_map3d_ names fill one block from 129 (0x81) to 143 (0x8f), 15 ids, because they share
   * a prefix and no other name sorts between them. Inside the block, the digit in map3d is just
   * another character and has no effect beyond the comparison.
   */
  public static final int amap_map3d_collapse = 0x7f080081;
  
  public static final int amap_map3d_divider_vertical_bright_opaque = 0x7f080082;
  
  public static final int amap_map3d_down = 0x7f080083;
  
  public static final int amap_map3d_downarrow = 0x7f080084;
  
  public static final int amap_map3d_expand = 0x7f080085;
  
  public static final int amap_map3d_group_collapse = 0x7f080086;
  
  public static final int amap_map3d_group_expand = 0x7f080087;
  
  public static final int amap_map3d_offline_common_bar_bg = 0x7f080088;
  
  public static final int amap_map3d_offlinearrow_start = 0x7f080089;
  
  public static final int amap_map3d_offlinearrow_stop = 0x7f08008a;
  
  public static final int amap_map3d_rightarrow = 0x7f08008b;
  
  public static final int amap_map3d_route_history_close = 0x7f08008c;
  
  public static final int amap_map3d_shape = 0x7f08008d;
  
  public static final int amap_map3d_sousuo = 0x7f08008e;
  
  public static final int amap_map3d_title_back = 0x7f08008f;
  
  public static final int anim_loading = 0x7f080090;
  
  public static final int app_icon_cart = 0x7f080091;
  
  public static final int app_icon_share = 0x7f080092;
  
  public static final int app_launcher = 0x7f080093;
  
  public static final int audio = 0x7f080094;
  
  /**
   * avd_hide_password (149, 0x95) comes before avd_show_password (150, 0x96) because 'h' is below
   * 's'. The pair is ordered by letter, not by any sequence of states the names suggest.
   */
  public static final int avd_hide_password = 0x7f080095;
  
  public static final int avd_show_password = 0x7f080096;
  
  public static final int back_white = 0x7f080097;
  
  /**
   * bg_161314_2 is the first bg_ name, at 152 (0x98), because after 'bg_' a digit sorts below any
   * letter. bg_161314_2, bg_2e2b27_5d5956_2, bg_4a4343_2a2323_2 and bg_99999 then follow by their
   * leading digits 1, 2, 4 and 9. bg_actionsheet_cancel comes next at 156 (0x9c).
   */
  public static final int bg_161314_2 = 0x7f080098;
  
  public static final int bg_2e2b27_5d5956_2 = 0x7f080099;
  
  public static final int bg_4a4343_2a2323_2 = 0x7f08009a;
  
  public static final int bg_99999 = 0x7f08009b;
  
  public static final int bg_actionsheet_cancel = 0x7f08009c;
  
  public static final int bg_actionsheet_header = 0x7f08009d;
  
  public static final int bg_add_dynamic = 0x7f08009e;
  
  public static final int bg_alertbutton_bottom = 0x7f08009f;
  
  public static final int bg_alertbutton_left = 0x7f0800a0;
  
  public static final int bg_alertbutton_none = 0x7f0800a1;
  
  public static final int bg_alertbutton_right = 0x7f0800a2;
  
  public static final int bg_alertview_alert = 0x7f0800a3;
  
  public static final int bg_all_dialog = 0x7f0800a4;
  
  public static final int bg_all_dialog_btn = 0x7f0800a5;
  
  public static final int bg_all_dialog_normal = 0x7f0800a6;
  
  public static final int bg_bug_vip = 0x7f0800a7;
  
  public static final int bg_can_join = 0x7f0800a8;
  
  public static final int bg_check = 0x7f0800a9;
  
  public static final int bg_city = 0x7f0800aa;
  
  public static final int bg_copy = 0x7f0800ab;
  
  public static final int bg_default_no_data = 0x7f0800ac;
  
  public static final int bg_dynamic_delete = 0x7f0800ad;
  
  public static final int bg_dynamic_like_share = 0x7f0800ae;
  
  public static final int bg_dynamic_re_send = 0x7f0800af;
  
  public static final int bg_dynamic_selector = 0x7f0800b0;
  
  public static final int bg_eadbbd_dca876_2 = 0x7f0800b1;
  
  public static final int bg_edit = 0x7f0800b2;
  
  public static final int bg_f1dac2_deb38b_12 = 0x7f0800b3;
  
  public static final int bg_f1dac2_deb38b_2 = 0x7f0800b4;
  
  public static final int bg_feed_back = 0x7f0800b5;
  
  public static final int bg_female = 0x7f0800b6;
  
  public static final int bg_fen_dot = 0x7f0800b7;
  
  public static final int bg_ff82bf_ff3f9c_2 = 0x7f0800b8;
  
  public static final int bg_ff82bf_ff3f9c_22 = 0x7f0800b9;
  
  public static final int bg_ffc62b_25 = 0x7f0800ba;
  
  /**
   * bg_fff_2, bg_fff_25, bg_fff_9 and bg_fff_9_left take 187 to 190 (0xbb to 0xbe). '2' is a
   * prefix of '25', so it goes first. '25' still precedes '9' because only its first digit is
   * compared. bg_fff_9 precedes bg_fff_9_left because it is that name's prefix. Reading the
   * suffixes as numbers would wrongly predict 9 before 25.
   */
  public static final int bg_fff_2 = 0x7f0800bb;
  
  public static final int bg_fff_25 = 0x7f0800bc;
  
  public static final int bg_fff_9 = 0x7f0800bd;
  
  public static final int bg_fff_9_left = 0x7f0800be;
  
  public static final int bg_filter_select = 0x7f0800bf;
  
  public static final int bg_filter_unselect = 0x7f0800c0;
  
  public static final int bg_fuli_one = 0x7f0800c1;
  
  public static final int bg_fuli_three = 0x7f0800c2;
  
  public static final int bg_fuli_two = 0x7f0800c3;
  
  public static final int bg_go_upload = 0x7f0800c4;
  
  public static final int bg_godness_2 = 0x7f0800c5;
  
  public static final int bg_guide_next = 0x7f0800c6;
  
  public static final int bg_head = 0x7f0800c7;
  
  public static final int bg_home_date = 0x7f0800c8;
  
  public static final int bg_home_list = 0x7f0800c9;
  
  public static final int bg_home_online = 0x7f0800ca;
  
  public static final int bg_home_vip = 0x7f0800cb;
  
  public static final int bg_item_list = 0x7f0800cc;
  
  public static final int bg_login_gray = 0x7f0800cd;
  
  public static final int bg_login_normal = 0x7f0800ce;
  
  public static final int bg_login_selector = 0x7f0800cf;
  
  public static final int bg_milk_add_iv = 0x7f0800d0;
  
  public static final int bg_milk_add_layout = 0x7f0800d1;
  
  public static final int bg_milk_chat_num = 0x7f0800d2;
  
  /**
   * bg_milk_gift_list at 211 (0xd3) and bg_milk_gift_list_normal at 212 (0xd4) show the prefix
   * rule with a word suffix. The shorter name comes first, and the longer one follows at once
   * because no other name sorts between them.
   */
  public static final int bg_milk_gift_list = 0x7f0800d3;
  
  public static final int bg_milk_gift_list_normal = 0x7f0800d4;
  
  public static final int bg_milk_tip = 0x7f0800d5;
  
  public static final int bg_my_publish = 0x7f0800d6;
  
  public static final int bg_my_publish_withe = 0x7f0800d7;
  
  public static final int bg_no_head = 0x7f0800d8;
  
  public static final int bg_photo_act = 0x7f0800d9;
  
  public static final int bg_photo_null = 0x7f0800da;
  
  public static final int bg_photo_yanbi = 0x7f0800db;
  
  public static final int bg_progress = 0x7f0800dc;
  
  public static final int bg_sel_age = 0x7f0800dd;
  
  public static final int bg_up_load_sel = 0x7f0800de;
  
  public static final int bg_up_selector = 0x7f0800df;
  
  public static final int bg_update_info = 0x7f0800e0;
  
  public static final int bg_upload_know = 0x7f0800e1;
  
  public static final int bg_user_default = 0x7f0800e2;
  
  public static final int bg_user_photo = 0x7f0800e3;
  
  public static final int bg_userinfo_default = 0x7f0800e4;
  
  /**
   * bg_woman_shen (229, 0xe5) and bg_woman_shen1 (230, 0xe6) differ only by the trailing digit.
   * The bare name is the prefix, so it takes the lower id.
   */
  public static final int bg_woman_shen = 0x7f0800e5;
  
  public static final int bg_woman_shen1 = 0x7f0800e6;
  
  /**
   * bga_adapter_divider_shape, at 231 (0xe7), comes after every bg_ name because at the third
   * character 'a' (0x61) is above '_' (0x5F). So the bga_ names follow bg_woman_shen1 at 230
   * instead of sitting among the bg_ names whose next letter is 'a'.
   */
  public static final int bga_adapter_divider_shape = 0x7f0800e7;
  
  public static final int bga_adapter_white_gray = 0x7f0800e8;
  
  public static final int bga_banner_selector_point_live = 0x7f0800e9;
  
  public static final int bga_banner_selector_point_solid = 0x7f0800ea;
  
  public static final int blue_round_box_4 = 0x7f0800eb;
  
  public static final int blue_stroke_box_4 = 0x7f0800ec;
  
  public static final int brvah_sample_footer_loading = 0x7f0800ed;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f0800ee;
  
  public static final int btn_check_today_selector = 0x7f0800ef;
  
  public static final int btn_gray = 0x7f0800f0;
  
  public static final int btn_loaction_normal = 0x7f0800f1;
  
  public static final int btn_loaction_pressed = 0x7f0800f2;
  
  public static final int btn_location_selector = 0x7f0800f3;
  
  public static final int btn_move_selector = 0x7f0800f4;
  
  public static final int btn_stroke_gray = 0x7f0800f5;
  
  public static final int btn_theme = 0x7f0800f6;
  
  public static final int btn_white = 0x7f0800f7;
  
  /**
   * button_cancel_161314_2, at 248 (0xf8), comes right after btn_white at 247 (0xf7), because 'u'
   * is above 't' at the second character. btn_ and button_ therefore form separate runs.
   */
  public static final int button_cancel_161314_2 = 0x7f0800f8;
  
  public static final int button_check_161314_2 = 0x7f0800f9;
  
  public static final int button_check_161314_4 = 0x7f0800fa;
  
  public static final int button_ff79ba_17 = 0x7f0800fb;
  
  public static final int button_fff_17 = 0x7f0800fc;
  
  public static final int button_text_color = 0x7f0800fd;
  
  public static final int button_uncheck_161314_4 = 0x7f0800fe;
  
  public static final int capture_preview_back = 0x7f0800ff;
  
  public static final int capture_preview_finish = 0x7f080100;
  
  public static final int cb_checked = 0x7f080101;
  
  public static final int cb_unchecked = 0x7f080102;
  
  public static final int check_no = 0x7f080103;
  
  public static final int check_sel = 0x7f080104;
  
  public static final int checkbox_selector = 0x7f080105;
  
  public static final int circle_bg = 0x7f080106;
  
  public static final int circle_bg_uncheck = 0x7f080107;
  
  public static final int copy_down = 0x7f080108;
  
  public static final int dailog_day_close = 0x7f080109;
  
  public static final int dailog_share_goods_bg = 0x7f08010a;
  
  public static final int dailog_shop_close = 0x7f08010b;
  
  public static final int date_gift_bg = 0x7f08010c;
  
  public static final int date_info_complete = 0x7f08010d;
  
  public static final int date_map_bg = 0x7f08010e;
  
  public static final int default_label_bg = 0x7f08010f;
  
  public static final int del_attention_bg = 0x7f080110;
  
  public static final int del_specal = 0x7f080111;
  
  /**
   * The design_ names run from 274 (0x112) to 279 (0x117). The entry index has now passed 255 and
   * uses two bytes of the low half. That half holds values up to 65535, far above the 983 reached
   * at the end of this class.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080112;
  
  public static final int design_fab_background = 0x7f080113;
  
  public static final int design_ic_visibility = 0x7f080114;
  
  public static final int design_ic_visibility_off = 0x7f080115;
  
  public static final int design_password_eye = 0x7f080116;
  
  public static final int design_snackbar_background = 0x7f080117;
  
  public static final int dialog_bg = 0x7f080118;
  
  public static final int dialog_close = 0x7f080119;
  
  public static final int dialog_label_tv = 0x7f08011a;
  
  public static final int dialog_loading = 0x7f08011b;
  
  public static final int dialog_share_bottom = 0x7f08011c;
  
  public static final int dialog_vip_1 = 0x7f08011d;
  
  public static final int dialog_vip_2 = 0x7f08011e;
  
  public static final int dialog_vip_3 = 0x7f08011f;
  
  public static final int dialog_wanshan_title_1 = 0x7f080120;
  
  public static final int dialog_wanshan_title_2 = 0x7f080121;
  
  public static final int down_icon = 0x7f080122;
  
  public static final int dynamic_delete_bg = 0x7f080123;
  
  public static final int dynamic_input = 0x7f080124;
  
  public static final int dynamic_no_data = 0x7f080125;
  
  public static final int dynamic_pop_bg = 0x7f080126;
  
  public static final int dynamic_send = 0x7f080127;
  
  public static final int ease_common_tab_bg = 0x7f080128;
  
  public static final int ease_slidetab_bg_press = 0x7f080129;
  
  public static final int edit_apply = 0x7f08012a;
  
  public static final int edit_user_info = 0x7f08012b;
  
  public static final int error_del = 0x7f08012c;
  
  public static final int fate_bg = 0x7f08012d;
  
  public static final int fate_new_bg = 0x7f08012e;
  
  public static final int fate_vip = 0x7f08012f;
  
  public static final int feed_back_no_submit = 0x7f080130;
  
  public static final int feed_back_submit = 0x7f080131;
  
  public static final int female = 0x7f080132;
  
  public static final int free_dialog_bg = 0x7f080133;
  
  public static final int gift_anim = 0x7f080134;
  
  public static final int gift_money = 0x7f080135;
  
  public static final int global_blue_round_box_4 = 0x7f080136;
  
  public static final int goddess_guide_top = 0x7f080137;
  
  public static final int good_bg = 0x7f080138;
  
  public static final int guide_date_bg = 0x7f080139;
  
  public static final int guide_indicator_focused = 0x7f08013a;
  
  public static final int guide_indicator_normal = 0x7f08013b;
  
  public static final int handle_left = 0x7f08013c;
  
  public static final int head_bg = 0x7f08013d;
  
  public static final int head_def = 0x7f08013e;
  
  public static final int heart = 0x7f08013f;
  
  public static final int home_fuli = 0x7f080140;
  
  public static final int home_search_half_bg = 0x7f080141;
  
  public static final int home_search_icon = 0x7f080142;
  
  public static final int home_shop_bg = 0x7f080143;
  
  public static final int home_shop_good_bg = 0x7f080144;
  
  public static final int home_title = 0x7f080145;
  
  public static final int ic_camera = 0x7f080146;
  
  public static final int ic_camera_enhance_black_24dp = 0x7f080147;
  
  public static final int ic_capture_bg = 0x7f080148;
  
  public static final int ic_capture_btn_1 = 0x7f080149;
  
  public static final int ic_capture_delete = 0x7f08014a;
  
  public static final int ic_capture_light_off = 0x7f08014b;
  
  public static final int ic_capture_light_on = 0x7f08014c;
  
  public static final int ic_capture_switch = 0x7f08014d;
  
  public static final int ic_default_color = 0x7f08014e;
  
  public static final int ic_guide_01 = 0x7f08014f;
  
  public static final int ic_guide_02 = 0x7f080150;
  
  public static final int ic_guide_03 = 0x7f080151;
  
  public static final int ic_loading = 0x7f080152;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080153;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080154;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080155;
  
  /**
   * icno_feed_back, at 342 (0x156), falls between the ic_ names, which start at ic_camera with
   * 326, and the icon_ names. 'icn' sorts after 'ic_' because 'n' is above '_'. 'icno' sorts
   * before 'icon' because 'n' precedes 'o'.
   */
  public static final int icno_feed_back = 0x7f080156;
  
  public static final int icon_affirm_selected = 0x7f080157;
  
  public static final int icon_arrow_close = 0x7f080158;
  
  public static final int icon_arrow_open = 0x7f080159;
  
  public static final int icon_arrow_right = 0x7f08015a;
  
  public static final int icon_back = 0x7f08015b;
  
  public static final int icon_back_white = 0x7f08015c;
  
  public static final int icon_baoming = 0x7f08015d;
  
  public static final int icon_baoming_sel = 0x7f08015e;
  
  public static final int icon_bg_chat_setting = 0x7f08015f;
  
  public static final int icon_cha = 0x7f080160;
  
  public static final int icon_chakanhaowu = 0x7f080161;
  
  public static final int icon_chat_setting = 0x7f080162;
  
  public static final int icon_close_new = 0x7f080163;
  
  public static final int icon_close_right_top = 0x7f080164;
  
  public static final int icon_close_tip = 0x7f080165;
  
  public static final int icon_config_go = 0x7f080166;
  
  public static final int icon_content_man = 0x7f080167;
  
  public static final int icon_content_woman = 0x7f080168;
  
  public static final int icon_default = 0x7f080169;
  
  /**
   * icon_delete_dark (362, 0x16a) comes first because its 'a' is below the 'y' of dynamic. Next
   * come icon_delete_dynamic (363) and icon_delete_dynamic_1 (364), ordered by the prefix rule.
   * icon_delete_ed (365) follows because 'd' is below 'e' right after 'icon_delete_'.
   */
  public static final int icon_delete_dark = 0x7f08016a;
  
  public static final int icon_delete_dynamic = 0x7f08016b;
  
  public static final int icon_delete_dynamic_1 = 0x7f08016c;
  
  public static final int icon_delete_ed = 0x7f08016d;
  
  public static final int icon_delete_video = 0x7f08016e;
  
  public static final int icon_dianzan = 0x7f08016f;
  
  public static final int icon_dianzan_sel = 0x7f080170;
  
  public static final int icon_dynamic_error = 0x7f080171;
  
  public static final int icon_dynamic_take_photo = 0x7f080172;
  
  public static final int icon_fenxiang = 0x7f080173;
  
  public static final int icon_filter = 0x7f080174;
  
  public static final int icon_filter_select = 0x7f080175;
  
  public static final int icon_full = 0x7f080176;
  
  public static final int icon_god = 0x7f080177;
  
  public static final int icon_goddess = 0x7f080178;
  
  public static final int icon_goddess_1 = 0x7f080179;
  
  public static final int icon_goddess_2 = 0x7f08017a;
  
  public static final int icon_goddess_3 = 0x7f08017b;
  
  public static final int icon_goddess_title = 0x7f08017c;
  
  public static final int icon_goddess_verify_success = 0x7f08017d;
  
  public static final int icon_godness_del = 0x7f08017e;
  
  public static final int icon_godness_star = 0x7f08017f;
  
  public static final int icon_green_arrow_down = 0x7f080180;
  
  public static final int icon_green_arrow_up = 0x7f080181;
  
  public static final int icon_guangchang_check = 0x7f080182;
  
  public static final int icon_guangchang_uncheck = 0x7f080183;
  
  public static final int icon_haibao = 0x7f080184;
  
  public static final int icon_home_date = 0x7f080185;
  
  public static final int icon_home_milk = 0x7f080186;
  
  public static final int icon_home_vip = 0x7f080187;
  
  public static final int icon_invite_1 = 0x7f080188;
  
  public static final int icon_invite_2 = 0x7f080189;
  
  public static final int icon_invite_3 = 0x7f08018a;
  
  public static final int icon_invite_4 = 0x7f08018b;
  
  public static final int icon_jia = 0x7f08018c;
  
  public static final int icon_jubao_bg = 0x7f08018d;
  
  public static final int icon_loading = 0x7f08018e;
  
  public static final int icon_location = 0x7f08018f;
  
  public static final int icon_location_go = 0x7f080190;
  
  public static final int icon_location_select = 0x7f080191;
  
  public static final int icon_location_unselect = 0x7f080192;
  
  /**
   * icon_man through icon_man_unselect fill 403 to 408 (0x193 to 0x198). The bare name is first,
   * then _12 because '1' is below every letter, then _default, _default_new, _select and _unselect
   * in alphabetical order. icon_message follows at 409, because the 'e' in message is above the
   * 'a' in man.
   */
  public static final int icon_man = 0x7f080193;
  
  public static final int icon_man_12 = 0x7f080194;
  
  public static final int icon_man_default = 0x7f080195;
  
  public static final int icon_man_default_new = 0x7f080196;
  
  public static final int icon_man_select = 0x7f080197;
  
  public static final int icon_man_unselect = 0x7f080198;
  
  public static final int icon_message = 0x7f080199;
  
  public static final int icon_mine_setting = 0x7f08019a;
  
  public static final int icon_more_dark = 0x7f08019b;
  
  public static final int icon_more_user_info = 0x7f08019c;
  
  public static final int icon_mq_notice_dark = 0x7f08019d;
  
  public static final int icon_net_error = 0x7f08019e;
  
  public static final int icon_nv_shen_te_1 = 0x7f08019f;
  
  public static final int icon_nv_shen_te_2 = 0x7f0801a0;
  
  public static final int icon_nv_shen_te_3 = 0x7f0801a1;
  
  public static final int icon_nv_shen_te_4 = 0x7f0801a2;
  
  public static final int icon_pause = 0x7f0801a3;
  
  public static final int icon_person_config_bg = 0x7f0801a4;
  
  public static final int icon_photo_more = 0x7f0801a5;
  
  public static final int icon_photo_normal = 0x7f0801a6;
  
  public static final int icon_ping_lun = 0x7f0801a7;
  
  public static final int icon_play = 0x7f0801a8;
  
  public static final int icon_private_gift = 0x7f0801a9;
  
  public static final int icon_public_black = 0x7f0801aa;
  
  public static final int icon_public_close = 0x7f0801ab;
  
  public static final int icon_public_close_light = 0x7f0801ac;
  
  public static final int icon_qq = 0x7f0801ad;
  
  public static final int icon_question_close = 0x7f0801ae;
  
  public static final int icon_question_open = 0x7f0801af;
  
  public static final int icon_reality_null_default = 0x7f0801b0;
  
  public static final int icon_red_bag = 0x7f0801b1;
  
  public static final int icon_right = 0x7f0801b2;
  
  public static final int icon_share_activity_top = 0x7f0801b3;
  
  public static final int icon_shouye_check = 0x7f0801b4;
  
  public static final int icon_shouye_uncheck = 0x7f0801b5;
  
  public static final int icon_show_back = 0x7f0801b6;
  
  public static final int icon_song_ta = 0x7f0801b7;
  
  public static final int icon_square_location = 0x7f0801b8;
  
  public static final int icon_square_person = 0x7f0801b9;
  
  public static final int icon_square_sex = 0x7f0801ba;
  
  public static final int icon_square_time = 0x7f0801bb;
  
  public static final int icon_square_time_end = 0x7f0801bc;
  
  public static final int icon_square_total_person = 0x7f0801bd;
  
  public static final int icon_top = 0x7f0801be;
  
  public static final int icon_video = 0x7f0801bf;
  
  public static final int icon_vip = 0x7f0801c0;
  
  public static final int icon_vip_head = 0x7f0801c1;
  
  public static final int icon_wait_verify = 0x7f0801c2;
  
  public static final int icon_wanshan_1 = 0x7f0801c3;
  
  public static final int icon_wanshan_1_ok = 0x7f0801c4;
  
  public static final int icon_wanshan_2 = 0x7f0801c5;
  
  public static final int icon_wanshan_2_ok = 0x7f0801c6;
  
  public static final int icon_wanshan_3 = 0x7f0801c7;
  
  public static final int icon_wanshan_3_ok = 0x7f0801c8;
  
  public static final int icon_wanshan_4 = 0x7f0801c9;
  
  public static final int icon_wanshan_4_ok = 0x7f0801ca;
  
  public static final int icon_weixin = 0x7f0801cb;
  
  public static final int icon_wode_check = 0x7f0801cc;
  
  public static final int icon_wode_uncheck = 0x7f0801cd;
  
  public static final int icon_woman = 0x7f0801ce;
  
  public static final int icon_woman_12 = 0x7f0801cf;
  
  public static final int icon_woman_select = 0x7f0801d0;
  
  public static final int icon_woman_unselect = 0x7f0801d1;
  
  public static final int icon_xiaoxi_check = 0x7f0801d2;
  
  public static final int icon_xiaoxi_uncheck = 0x7f0801d3;
  
  public static final int icon_yanbi_check_image = 0x7f0801d4;
  
  public static final int icon_yanbi_check_video = 0x7f0801d5;
  
  public static final int icon_yanbi_image = 0x7f0801d6;
  
  public static final int icon_yanbi_person_bg = 0x7f0801d7;
  
  public static final int icon_yanbi_video = 0x7f0801d8;
  
  public static final int im_ic_del = 0x7f0801d9;
  
  public static final int image_choose_normal = 0x7f0801da;
  
  public static final int image_choose_selected = 0x7f0801db;
  
  public static final int image_choose_selector = 0x7f0801dc;
  
  public static final int image_original_selected = 0x7f0801dd;
  
  public static final int image_original_selector = 0x7f0801de;
  
  public static final int image_person_left = 0x7f0801df;
  
  public static final int image_preview_choose_selected = 0x7f0801e0;
  
  public static final int image_preview_choose_selector = 0x7f0801e1;
  
  public static final int img_user_job = 0x7f0801e2;
  
  public static final int img_user_special = 0x7f0801e3;
  
  public static final int index_real = 0x7f0801e4;
  
  public static final int index_tab_bg = 0x7f0801e5;
  
  public static final int iv_location = 0x7f0801e6;
  
  public static final int iv_photo_default = 0x7f0801e7;
  
  public static final int iv_top_edit = 0x7f0801e8;
  
  public static final int label_server_url_bg = 0x7f0801e9;
  
  public static final int liaotian_ic_gengduo = 0x7f0801ea;
  
  public static final int liaotian_icon_jifeng = 0x7f0801eb;
  
  public static final int liaotian_icon_liwu = 0x7f0801ec;
  
  public static final int liaotian_icon_shiping = 0x7f0801ed;
  
  public static final int liaotian_icon_weizhi = 0x7f0801ee;
  
  public static final int liaotian_icon_zhaopian = 0x7f0801ef;
  
  public static final int line_e2b080_1 = 0x7f0801f0;
  
  public static final int list_date_bg = 0x7f0801f1;
  
  public static final int list_more = 0x7f0801f2;
  
  public static final int loading_bg = 0x7f0801f3;
  
  public static final int location_bk = 0x7f0801f4;
  
  public static final int location_fl_bg = 0x7f0801f5;
  
  public static final int location_left_bg = 0x7f0801f6;
  
  public static final int login_del = 0x7f0801f7;
  
  /**
   * male, at 504 (0x1f8), and female, at 306 (0x132), are 198 entries apart. Paired names land
   * wherever their spelling sorts, so one id cannot be derived from its counterpart's id.
   */
  public static final int male = 0x7f0801f8;
  
  public static final int man_null_1 = 0x7f0801f9;
  
  public static final int man_null_2 = 0x7f0801fa;
  
  public static final int man_null_3 = 0x7f0801fb;
  
  public static final int man_null_4 = 0x7f0801fc;
  
  public static final int map_guide = 0x7f0801fd;
  
  public static final int map_indicator_focused = 0x7f0801fe;
  
  public static final int map_indicator_normal = 0x7f0801ff;
  
  public static final int marker_info_bg = 0x7f080200;
  
  public static final int match_object_refresh = 0x7f080201;
  
  public static final int me_act = 0x7f080202;
  
  public static final int me_godess = 0x7f080203;
  
  public static final int me_help = 0x7f080204;
  
  public static final int me_money = 0x7f080205;
  
  public static final int me_photo = 0x7f080206;
  
  public static final int me_share = 0x7f080207;
  
  public static final int me_vip = 0x7f080208;
  
  public static final int me_vip_icon = 0x7f080209;
  
  public static final int message_push = 0x7f08020a;
  
  public static final int message_view_holder_left_snapchat = 0x7f08020b;
  
  public static final int message_view_holder_right_snapchat = 0x7f08020c;
  
  public static final int milk_about_me_bg = 0x7f08020d;
  
  public static final int milk_anim_bg = 0x7f08020e;
  
  public static final int milk_attention = 0x7f08020f;
  
  public static final int milk_back = 0x7f080210;
  
  public static final int milk_chat = 0x7f080211;
  
  public static final int milk_date_add = 0x7f080212;
  
  public static final int milk_date_info_bg = 0x7f080213;
  
  public static final int milk_date_team_chat_bg = 0x7f080214;
  
  public static final int milk_map = 0x7f080215;
  
  public static final int milk_my_publish = 0x7f080216;
  
  public static final int milk_sel = 0x7f080217;
  
  public static final int milk_tea = 0x7f080218;
  
  public static final int mis_btn_back = 0x7f080219;
  
  public static final int mis_default_check = 0x7f08021a;
  
  public static final int mis_default_error = 0x7f08021b;
  
  public static final int mis_text_indicator = 0x7f08021c;
  
  public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f08021d;
  
  public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f08021e;
  
  public static final int mobcommon_authorize_dialog_bg = 0x7f08021f;
  
  public static final int msg_bg = 0x7f080220;
  
  public static final int msg_left_bg = 0x7f080221;
  
  public static final int msg_no_data = 0x7f080222;
  
  public static final int msg_private_gift_bg = 0x7f080223;
  
  public static final int msg_right_bg = 0x7f080224;
  
  public static final int msg_right_gift_bg = 0x7f080225;
  
  public static final int mtrl_snackbar_background = 0x7f080226;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080227;
  
  public static final int my_photo_act = 0x7f080228;
  
  public static final int my_photo_man = 0x7f080229;
  
  public static final int my_pulish_head = 0x7f08022a;
  
  public static final int navigation_empty_icon = 0x7f08022b;
  
  /**
   * The nim_ names form the largest single run here, from 556 (0x22c) to 696 (0x2b8), 141 ids.
   * Names inside it follow the same comparison rules as everywhere else.
   */
  public static final int nim_actionbar_search_dark_icon = 0x7f08022c;
  
  public static final int nim_actionbar_white_back_icon = 0x7f08022d;
  
  public static final int nim_admin_icon = 0x7f08022e;
  
  public static final int nim_align_bottom_green_btn_selector = 0x7f08022f;
  
  public static final int nim_arrow_right = 0x7f080230;
  
  /**
   * Each of the left and right audio animation sets takes four ids. nim_audio_animation_list_left
   * is at 561 (0x231), with _1 to _3 at 562 to 564. The right set follows at 565 to 568 (0x235 to
   * 0x238), because 'l' sorts before 'r'. The frame suffixes are single digits, so their string
   * order matches their numeric order. A suffix of _10 would sort between _1 and _2.
   */
  public static final int nim_audio_animation_list_left = 0x7f080231;
  
  public static final int nim_audio_animation_list_left_1 = 0x7f080232;
  
  public static final int nim_audio_animation_list_left_2 = 0x7f080233;
  
  public static final int nim_audio_animation_list_left_3 = 0x7f080234;
  
  public static final int nim_audio_animation_list_right = 0x7f080235;
  
  public static final int nim_audio_animation_list_right_1 = 0x7f080236;
  
  public static final int nim_audio_animation_list_right_2 = 0x7f080237;
  
  public static final int nim_audio_animation_list_right_3 = 0x7f080238;
  
  public static final int nim_avatar_default = 0x7f080239;
  
  public static final int nim_avatar_group = 0x7f08023a;
  
  public static final int nim_bg_edittext_rectangle = 0x7f08023b;
  
  public static final int nim_bg_edittext_rectangle_focused = 0x7f08023c;
  
  public static final int nim_bg_edittext_rectangle_normal = 0x7f08023d;
  
  public static final int nim_bg_message_tip = 0x7f08023e;
  
  public static final int nim_blue_edit_text_bg = 0x7f08023f;
  
  public static final int nim_bottom_divider_match_parent_selector = 0x7f080240;
  
  public static final int nim_cameras = 0x7f080241;
  
  public static final int nim_cameras_hover = 0x7f080242;
  
  public static final int nim_cameras_selector = 0x7f080243;
  
  public static final int nim_cancel_record_red_bg = 0x7f080244;
  
  public static final int nim_chatroom_robot_link_view_press_round = 0x7f080245;
  
  public static final int nim_chatroom_robot_link_view_round = 0x7f080246;
  
  public static final int nim_chatroom_robot_link_view_selector = 0x7f080247;
  
  public static final int nim_contact_checkbox_checked_green = 0x7f080248;
  
  public static final int nim_contact_checkbox_checked_grey = 0x7f080249;
  
  public static final int nim_contact_checkbox_unchecked = 0x7f08024a;
  
  public static final int nim_contact_hit_letter_bg = 0x7f08024b;
  
  public static final int nim_contact_letter_view_hit_point = 0x7f08024c;
  
  public static final int nim_contact_list_item_selecter = 0x7f08024d;
  
  public static final int nim_contact_select_dot_avatar = 0x7f08024e;
  
  public static final int nim_default_img = 0x7f08024f;
  
  public static final int nim_default_img_failed = 0x7f080250;
  
  public static final int nim_dialog_toast_bg = 0x7f080251;
  
  public static final int nim_easy_edit_text_dialog_bg = 0x7f080252;
  
  public static final int nim_emoji_ck_bg = 0x7f080253;
  
  public static final int nim_emoji_del = 0x7f080254;
  
  public static final int nim_emoji_icon = 0x7f080255;
  
  public static final int nim_emoji_icon_inactive = 0x7f080256;
  
  public static final int nim_emoji_item_selector = 0x7f080257;
  
  /**
   * nim_explosion sits at 600 (0x258), and its spelled-out variants follow alphabetically: five
   * 601, four 602, one 603, three 604 and two 605. Their id order therefore has no relation to
   * counting from one to five.
   */
  public static final int nim_explosion = 0x7f080258;
  
  public static final int nim_explosion_five = 0x7f080259;
  
  public static final int nim_explosion_four = 0x7f08025a;
  
  public static final int nim_explosion_one = 0x7f08025b;
  
  public static final int nim_explosion_three = 0x7f08025c;
  
  public static final int nim_explosion_two = 0x7f08025d;
  
  public static final int nim_face = 0x7f08025e;
  
  public static final int nim_g_ic_failed_small = 0x7f08025f;
  
  public static final int nim_ic_failed = 0x7f080260;
  
  public static final int nim_ic_menu_normal = 0x7f080261;
  
  public static final int nim_ic_menu_pressed = 0x7f080262;
  
  public static final int nim_ic_menu_selector = 0x7f080263;
  
  public static final int nim_ic_message_actionbar_team = 0x7f080264;
  
  public static final int nim_ic_trans_fail = 0x7f080265;
  
  public static final int nim_icon_download_pause = 0x7f080266;
  
  public static final int nim_icon_download_resume = 0x7f080267;
  
  public static final int nim_icon_edit_delete = 0x7f080268;
  
  public static final int nim_image_default = 0x7f080269;
  
  public static final int nim_image_download_failed = 0x7f08026a;
  
  public static final int nim_list_item_selector = 0x7f08026b;
  
  public static final int nim_loading_small_white = 0x7f08026c;
  
  public static final int nim_master_icon = 0x7f08026d;
  
  public static final int nim_message_activity_top_tip = 0x7f08026e;
  
  public static final int nim_message_button_bottom_emoji_selector = 0x7f08026f;
  
  public static final int nim_message_button_bottom_send_selector = 0x7f080270;
  
  public static final int nim_message_input = 0x7f080271;
  
  public static final int nim_message_input_add = 0x7f080272;
  
  public static final int nim_message_input_emotion = 0x7f080273;
  
  public static final int nim_message_input_emotion_pressed = 0x7f080274;
  
  public static final int nim_message_input_key = 0x7f080275;
  
  public static final int nim_message_input_send_normal = 0x7f080276;
  
  public static final int nim_message_input_send_pressed = 0x7f080277;
  
  public static final int nim_message_input_voice = 0x7f080278;
  
  public static final int nim_message_item_round_bg = 0x7f080279;
  
  public static final int nim_message_unread_news_icon_normal = 0x7f08027a;
  
  public static final int nim_message_unread_news_icon_pressed = 0x7f08027b;
  
  public static final int nim_message_unread_news_icon_selector = 0x7f08027c;
  
  public static final int nim_messages_list_empty_bg = 0x7f08027d;
  
  /**
   * nim_moon_page_selected (638, 0x27e) precedes nim_moon_page_unselected (639) because 's' is
   * below 'u'. Other selected and unselected pairs in this class follow the same rule.
   */
  public static final int nim_moon_page_selected = 0x7f08027e;
  
  public static final int nim_moon_page_unselected = 0x7f08027f;
  
  public static final int nim_music_icon_play = 0x7f080280;
  
  public static final int nim_new_message_notify = 0x7f080281;
  
  public static final int nim_nim_action_bar_button_selector = 0x7f080282;
  
  public static final int nim_picker_image_normal = 0x7f080283;
  
  public static final int nim_picker_image_selected = 0x7f080284;
  
  public static final int nim_picker_orignal_checked = 0x7f080285;
  
  public static final int nim_picker_orignal_normal = 0x7f080286;
  
  public static final int nim_picker_preview_btn_selector = 0x7f080287;
  
  public static final int nim_picker_preview_disable = 0x7f080288;
  
  public static final int nim_picker_preview_normal = 0x7f080289;
  
  public static final int nim_picker_preview_pressed = 0x7f08028a;
  
  public static final int nim_picker_preview_unselected = 0x7f08028b;
  
  public static final int nim_placeholder_normal_impl = 0x7f08028c;
  
  public static final int nim_placeholder_video_impl = 0x7f08028d;
  
  public static final int nim_play_btn_select = 0x7f08028e;
  
  public static final int nim_popup_menu_bg = 0x7f08028f;
  
  public static final int nim_popup_menu_item_black_selector = 0x7f080290;
  
  public static final int nim_popup_menu_item_selector = 0x7f080291;
  
  public static final int nim_progress_small_white = 0x7f080292;
  
  public static final int nim_recent_contact_ic_sending = 0x7f080293;
  
  public static final int nim_record_start = 0x7f080294;
  
  public static final int nim_record_video = 0x7f080295;
  
  public static final int nim_red_round_button = 0x7f080296;
  
  public static final int nim_red_round_button_pressed = 0x7f080297;
  
  public static final int nim_red_round_button_selector = 0x7f080298;
  
  public static final int nim_robot_link_view_press_round = 0x7f080299;
  
  public static final int nim_robot_link_view_round = 0x7f08029a;
  
  public static final int nim_robot_link_view_selector = 0x7f08029b;
  
  public static final int nim_scrollbar_handle_holo_dark = 0x7f08029c;
  
  public static final int nim_section_choose_all_selector = 0x7f08029d;
  
  public static final int nim_selector_capture_light = 0x7f08029e;
  
  public static final int nim_selector_widget_video_view_full_bg = 0x7f08029f;
  
  public static final int nim_semitransparency_selector = 0x7f0802a0;
  
  public static final int nim_shape_gradient_black = 0x7f0802a1;
  
  public static final int nim_slide_toggle = 0x7f0802a2;
  
  public static final int nim_slide_toggle_off = 0x7f0802a3;
  
  public static final int nim_slide_toggle_on = 0x7f0802a4;
  
  public static final int nim_sticker_button_background_normal_layer_list = 0x7f0802a5;
  
  public static final int nim_sticker_button_background_pressed_layer_list = 0x7f0802a6;
  
  public static final int nim_team_admin_icon = 0x7f0802a7;
  
  public static final int nim_team_member_add_normal = 0x7f0802a8;
  
  public static final int nim_team_member_add_pressed = 0x7f0802a9;
  
  public static final int nim_team_member_add_selector = 0x7f0802aa;
  
  public static final int nim_team_member_delete_normal = 0x7f0802ab;
  
  public static final int nim_team_member_delete_pressed = 0x7f0802ac;
  
  public static final int nim_team_member_delete_selector = 0x7f0802ad;
  
  public static final int nim_team_member_item_delete_icon = 0x7f0802ae;
  
  public static final int nim_team_owner_icon = 0x7f0802af;
  
  public static final int nim_unsupport_mime_type = 0x7f0802b0;
  
  public static final int nim_video_capture_start_btn = 0x7f0802b1;
  
  public static final int nim_video_capture_stop_btn = 0x7f0802b2;
  
  public static final int nim_video_play_icon = 0x7f0802b3;
  
  public static final int nim_video_play_icon_pressed = 0x7f0802b4;
  
  public static final int nim_video_play_icon_selector = 0x7f0802b5;
  
  public static final int nim_view_pager_indicator_selector = 0x7f0802b6;
  
  public static final int nim_watch_video_download_progress_background = 0x7f0802b7;
  
  public static final int nim_watch_video_download_progress_foreground = 0x7f0802b8;
  
  public static final int no_date_bg = 0x7f0802b9;
  
  public static final int no_vip = 0x7f0802ba;
  
  public static final int notification_action_background = 0x7f0802bb;
  
  public static final int notification_bg = 0x7f0802bc;
  
  public static final int notification_bg_low = 0x7f0802bd;
  
  public static final int notification_bg_low_normal = 0x7f0802be;
  
  public static final int notification_bg_low_pressed = 0x7f0802bf;
  
  public static final int notification_bg_normal = 0x7f0802c0;
  
  public static final int notification_bg_normal_pressed = 0x7f0802c1;
  
  public static final int notification_icon_background = 0x7f0802c2;
  
  public static final int notification_template_icon_bg = 0x7f0802c3;
  
  public static final int notification_template_icon_low_bg = 0x7f0802c4;
  
  public static final int notification_tile_bg = 0x7f0802c5;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0802c6;
  
  /**
   * page_indicator, at 711 (0x2c7), precedes page_indicator_50ffffff at 712 by the prefix rule.
   * The _50ffffff suffix then precedes _focused (713) and _white (714) because it starts with a
   * digit. Hex-looking text in a name is compared character by character like any other text.
   */
  public static final int page_indicator = 0x7f0802c7;
  
  public static final int page_indicator_50ffffff = 0x7f0802c8;
  
  public static final int page_indicator_focused = 0x7f0802c9;
  
  public static final int page_indicator_white = 0x7f0802ca;
  
  public static final int photo_video_bg = 0x7f0802cb;
  
  public static final int pic_num_bg = 0x7f0802cc;
  
  public static final int pic_tip_date_bg = 0x7f0802cd;
  
  public static final int pin = 0x7f0802ce;
  
  public static final int preview_hot = 0x7f0802cf;
  
  public static final int private_gift = 0x7f0802d0;
  
  public static final int private_gift_tip_bg = 0x7f0802d1;
  
  public static final int progress_bar_states = 0x7f0802d2;
  
  public static final int publish_info_top = 0x7f0802d3;
  
  public static final int publish_ino_bg = 0x7f0802d4;
  
  public static final int radio_checked = 0x7f0802d5;
  
  public static final int radio_unchecked = 0x7f0802d6;
  
  public static final int real_bg = 0x7f0802d7;
  
  public static final int real_center = 0x7f0802d8;
  
  public static final int real_error1 = 0x7f0802d9;
  
  public static final int real_error2 = 0x7f0802da;
  
  public static final int real_error3 = 0x7f0802db;
  
  public static final int real_right = 0x7f0802dc;
  
  public static final int red_sold_round_gay = 0x7f0802dd;
  
  public static final int red_sold_round_sel = 0x7f0802de;
  
  public static final int retry_btn_default = 0x7f0802df;
  
  public static final int retry_btn_press = 0x7f0802e0;
  
  public static final int retry_btn_selector = 0x7f0802e1;
  
  public static final int round_bg = 0x7f0802e2;
  
  public static final int round_bg_2 = 0x7f0802e3;
  
  public static final int round_bg_upload_dialog = 0x7f0802e4;
  
  public static final int round_bg_yellow = 0x7f0802e5;
  
  public static final int round_button_bg = 0x7f0802e6;
  
  public static final int safe_arrow = 0x7f0802e7;
  
  public static final int safe_phone = 0x7f0802e8;
  
  public static final int safe_qq = 0x7f0802e9;
  
  public static final int safe_we = 0x7f0802ea;
  
  /**
   * sel_gift_num_bg (747, 0x2eb), sel_gift_num_normal (748) and sel_gift_num_seletor (749) sort by
   * their last word: b, then n, then s. Callers must use the last name spelled exactly as it
   * appears here.
   */
  public static final int sel_gift_num_bg = 0x7f0802eb;
  
  public static final int sel_gift_num_normal = 0x7f0802ec;
  
  public static final int sel_gift_num_seletor = 0x7f0802ed;
  
  public static final int sel_sex_bg = 0x7f0802ee;
  
  public static final int selected_server_url_bg = 0x7f0802ef;
  
  public static final int selector_pickerview_btn = 0x7f0802f0;
  
  public static final int selector_playsearch = 0x7f0802f1;
  
  public static final int selector_user_special = 0x7f0802f2;
  
  public static final int send_load = 0x7f0802f3;
  
  public static final int server_url_selector = 0x7f0802f4;
  
  public static final int sex_enter_normal = 0x7f0802f5;
  
  public static final int sex_enter_select = 0x7f0802f6;
  
  /**
   * The shape_bg_ names begin at 759 (0x2f7) with the suffixes that start with a digit:
   * 1fe1b994_20, 26161314_12, 704629_16_1 and 88161314_12, in the order of their first digits 1,
   * 2, 7 and 8. The suffixes that start with a letter follow, beginning with
   * shape_bg_activity_content at 763 (0x2fb).
   */
  public static final int shape_bg_1fe1b994_20 = 0x7f0802f7;
  
  public static final int shape_bg_26161314_12 = 0x7f0802f8;
  
  public static final int shape_bg_704629_16_1 = 0x7f0802f9;
  
  public static final int shape_bg_88161314_12 = 0x7f0802fa;
  
  public static final int shape_bg_activity_content = 0x7f0802fb;
  
  public static final int shape_bg_activity_name = 0x7f0802fc;
  
  public static final int shape_bg_age_sex = 0x7f0802fd;
  
  public static final int shape_bg_check_photo = 0x7f0802fe;
  
  public static final int shape_bg_circle_e2af7f = 0x7f0802ff;
  
  public static final int shape_bg_circle_f74c31 = 0x7f080300;
  
  public static final int shape_bg_dialog_toast = 0x7f080301;
  
  public static final int shape_bg_e2b080_1 = 0x7f080302;
  
  public static final int shape_bg_e2b080_2 = 0x7f080303;
  
  public static final int shape_bg_e2b080_4 = 0x7f080304;
  
  public static final int shape_bg_e5e5e5_4 = 0x7f080305;
  
  public static final int shape_bg_f1f1f1_4 = 0x7f080306;
  
  public static final int shape_bg_f44c41_ff4a6c_4 = 0x7f080307;
  
  public static final int shape_bg_f6f6f6_10 = 0x7f080308;
  
  public static final int shape_bg_f6f6f6_2 = 0x7f080309;
  
  public static final int shape_bg_f7f7f7_11 = 0x7f08030a;
  
  public static final int shape_bg_f8da42_4 = 0x7f08030b;
  
  /**
   * shape_bg_f8f8f8 (780, 0x30c) comes directly before shape_bg_f8f8f8_2 (781) because it is that
   * name's prefix.
   */
  public static final int shape_bg_f8f8f8 = 0x7f08030c;
  
  public static final int shape_bg_f8f8f8_2 = 0x7f08030d;
  
  public static final int shape_bg_ff6060_2 = 0x7f08030e;
  
  public static final int shape_bg_fff0a2 = 0x7f08030f;
  
  public static final int shape_bg_fff0a2_4 = 0x7f080310;
  
  /**
   * shape_bg_fff_1 (785, 0x311) and shape_bg_fff_top_6 (786) come before shape_bg_ffffff_10_top
   * (787). Right after 'shape_bg_fff', the underscore (0x5F) is below 'f' (0x66). Then _10_top, _4
   * and _8 take 787 to 789, ordered by first digit, so the 10 sorts ahead of the 4.
   */
  public static final int shape_bg_fff_1 = 0x7f080311;
  
  public static final int shape_bg_fff_top_6 = 0x7f080312;
  
  public static final int shape_bg_ffffff_10_top = 0x7f080313;
  
  public static final int shape_bg_ffffff_4 = 0x7f080314;
  
  public static final int shape_bg_ffffff_8 = 0x7f080315;
  
  public static final int shape_bg_goddess_guide = 0x7f080316;
  
  public static final int shape_bg_height = 0x7f080317;
  
  public static final int shape_bg_labels = 0x7f080318;
  
  public static final int shape_bg_online = 0x7f080319;
  
  public static final int shape_bg_red = 0x7f08031a;
  
  public static final int shape_day_share = 0x7f08031b;
  
  public static final int shape_goddess_giude_txt = 0x7f08031c;
  
  public static final int shape_lable = 0x7f08031d;
  
  public static final int shape_oval = 0x7f08031e;
  
  public static final int shape_oval_online = 0x7f08031f;
  
  public static final int shape_poor = 0x7f080320;
  
  public static final int shape_shop_btn_share = 0x7f080321;
  
  public static final int shape_yanbi = 0x7f080322;
  
  public static final int special_normal = 0x7f080323;
  
  public static final int special_sel = 0x7f080324;
  
  /**
   * The ssdk_ names form one run from 805 (0x325) to 888 (0x378), 84 ids. Inside it, the
   * ssdk_oks_classic_ names take 821 (0x335) through 884 (0x374), 64 ids. ssdk_oks_ptr_ptr follows
   * at 885 because 'p' in ptr is above 'c' in classic.
   */
  public static final int ssdk_auth_title_back = 0x7f080325;
  
  public static final int ssdk_back_arr = 0x7f080326;
  
  public static final int ssdk_checkboxed = 0x7f080327;
  
  public static final int ssdk_country_back_arrow = 0x7f080328;
  
  public static final int ssdk_country_cl_divider = 0x7f080329;
  
  public static final int ssdk_country_clear_search = 0x7f08032a;
  
  public static final int ssdk_country_search_icon = 0x7f08032b;
  
  public static final int ssdk_country_sharesdk_icon = 0x7f08032c;
  
  public static final int ssdk_exception_icon = 0x7f08032d;
  
  public static final int ssdk_identify_icon = 0x7f08032e;
  
  public static final int ssdk_input_bg_focus = 0x7f08032f;
  
  public static final int ssdk_left_back = 0x7f080330;
  
  public static final int ssdk_load_dot_white = 0x7f080331;
  
  public static final int ssdk_loading = 0x7f080332;
  
  public static final int ssdk_logo = 0x7f080333;
  
  public static final int ssdk_mobile_logo = 0x7f080334;
  
  public static final int ssdk_oks_classic_accountkit = 0x7f080335;
  
  public static final int ssdk_oks_classic_alipay = 0x7f080336;
  
  public static final int ssdk_oks_classic_alipaymoments = 0x7f080337;
  
  public static final int ssdk_oks_classic_bluetooth = 0x7f080338;
  
  public static final int ssdk_oks_classic_check_checked = 0x7f080339;
  
  public static final int ssdk_oks_classic_check_default = 0x7f08033a;
  
  public static final int ssdk_oks_classic_cmcc = 0x7f08033b;
  
  public static final int ssdk_oks_classic_dingding = 0x7f08033c;
  
  public static final int ssdk_oks_classic_douban = 0x7f08033d;
  
  public static final int ssdk_oks_classic_douyin = 0x7f08033e;
  
  public static final int ssdk_oks_classic_dropbox = 0x7f08033f;
  
  public static final int ssdk_oks_classic_email = 0x7f080340;
  
  public static final int ssdk_oks_classic_evernote = 0x7f080341;
  
  public static final int ssdk_oks_classic_facebook = 0x7f080342;
  
  public static final int ssdk_oks_classic_facebookmessenger = 0x7f080343;
  
  public static final int ssdk_oks_classic_flickr = 0x7f080344;
  
  public static final int ssdk_oks_classic_foursquare = 0x7f080345;
  
  public static final int ssdk_oks_classic_googleplus = 0x7f080346;
  
  public static final int ssdk_oks_classic_hwaccount = 0x7f080347;
  
  public static final int ssdk_oks_classic_instagram = 0x7f080348;
  
  public static final int ssdk_oks_classic_instapaper = 0x7f080349;
  
  public static final int ssdk_oks_classic_kaixin = 0x7f08034a;
  
  public static final int ssdk_oks_classic_kakaostory = 0x7f08034b;
  
  public static final int ssdk_oks_classic_kakaotalk = 0x7f08034c;
  
  public static final int ssdk_oks_classic_kuaishou = 0x7f08034d;
  
  public static final int ssdk_oks_classic_laiwang = 0x7f08034e;
  
  public static final int ssdk_oks_classic_laiwangmoments = 0x7f08034f;
  
  public static final int ssdk_oks_classic_line = 0x7f080350;
  
  public static final int ssdk_oks_classic_linkedin = 0x7f080351;
  
  public static final int ssdk_oks_classic_littleredbook = 0x7f080352;
  
  public static final int ssdk_oks_classic_meipai = 0x7f080353;
  
  public static final int ssdk_oks_classic_mingdao = 0x7f080354;
  
  public static final int ssdk_oks_classic_oasis = 0x7f080355;
  
  public static final int ssdk_oks_classic_pinterest = 0x7f080356;
  
  /**
   * 'platform' and 'platfrom' are different strings. At the sixth letter, 'o' (0x6F) comes before
   * 'r' (0x72), so ssdk_oks_classic_platform_cell_back at 855 precedes the two
   * ssdk_oks_classic_platfrom_ names at 856 and 857. Callers must use each spelling exactly as
   * written here.
   */
  public static final int ssdk_oks_classic_platform_cell_back = 0x7f080357;
  
  public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080358;
  
  public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f080359;
  
  public static final int ssdk_oks_classic_pocket = 0x7f08035a;
  
  public static final int ssdk_oks_classic_progressbar = 0x7f08035b;
  
  public static final int ssdk_oks_classic_qq = 0x7f08035c;
  
  public static final int ssdk_oks_classic_qzone = 0x7f08035d;
  
  public static final int ssdk_oks_classic_reddit = 0x7f08035e;
  
  public static final int ssdk_oks_classic_renren = 0x7f08035f;
  
  public static final int ssdk_oks_classic_shortmessage = 0x7f080360;
  
  public static final int ssdk_oks_classic_sinaweibo = 0x7f080361;
  
  public static final int ssdk_oks_classic_snapchat = 0x7f080362;
  
  public static final int ssdk_oks_classic_telecom = 0x7f080363;
  
  public static final int ssdk_oks_classic_telegram = 0x7f080364;
  
  public static final int ssdk_oks_classic_tencentweibo = 0x7f080365;
  
  public static final int ssdk_oks_classic_tiktok = 0x7f080366;
  
  public static final int ssdk_oks_classic_tumblr = 0x7f080367;
  
  public static final int ssdk_oks_classic_twitter = 0x7f080368;
  
  public static final int ssdk_oks_classic_vkontakte = 0x7f080369;
  
  public static final int ssdk_oks_classic_watermelonvideo = 0x7f08036a;
  
  public static final int ssdk_oks_classic_wechat = 0x7f08036b;
  
  public static final int ssdk_oks_classic_wechatfavorite = 0x7f08036c;
  
  public static final int ssdk_oks_classic_wechatmoments = 0x7f08036d;
  
  public static final int ssdk_oks_classic_wework = 0x7f08036e;
  
  public static final int ssdk_oks_classic_whatsapp = 0x7f08036f;
  
  public static final int ssdk_oks_classic_xmaccount = 0x7f080370;
  
  public static final int ssdk_oks_classic_yixin = 0x7f080371;
  
  public static final int ssdk_oks_classic_yixinmoments = 0x7f080372;
  
  public static final int ssdk_oks_classic_youdao = 0x7f080373;
  
  public static final int ssdk_oks_classic_youtube = 0x7f080374;
  
  public static final int ssdk_oks_ptr_ptr = 0x7f080375;
  
  public static final int ssdk_title_div = 0x7f080376;
  
  public static final int ssdk_weibo_common_shadow_top = 0x7f080377;
  
  public static final int ssdk_weibo_empty_failed = 0x7f080378;
  
  public static final int start_photo = 0x7f080379;
  
  public static final int tab_fuping = 0x7f08037a;
  
  public static final int tab_normal = 0x7f08037b;
  
  public static final int tab_normal_select = 0x7f08037c;
  
  public static final int tab_text_selector = 0x7f08037d;
  
  /**
   * tag_age_sex (894, 0x37e) precedes tag_age_sex_man (895) by the prefix rule. There is no
   * tag_age_sex_woman, so the bare name is the only counterpart to _man in this run.
   */
  public static final int tag_age_sex = 0x7f08037e;
  
  public static final int tag_age_sex_man = 0x7f08037f;
  
  public static final int team_ask = 0x7f080380;
  
  public static final int team_bg = 0x7f080381;
  
  public static final int team_gift = 0x7f080382;
  
  public static final int team_gray = 0x7f080383;
  
  public static final int team_milk = 0x7f080384;
  
  public static final int team_pic = 0x7f080385;
  
  public static final int team_pic_gray = 0x7f080386;
  
  public static final int team_pop_bg = 0x7f080387;
  
  public static final int team_tip = 0x7f080388;
  
  public static final int text_dynamic_selector = 0x7f080389;
  
  public static final int text_edit_selector = 0x7f08038a;
  
  public static final int text_map_selector = 0x7f08038b;
  
  public static final int text_special_selector = 0x7f08038c;
  
  public static final int text_up_selector = 0x7f08038d;
  
  public static final int timer_bg = 0x7f08038e;
  
  public static final int toast_close = 0x7f08038f;
  
  public static final int toast_loading = 0x7f080390;
  
  public static final int toast_success = 0x7f080391;
  
  public static final int tooltip_frame_dark = 0x7f080392;
  
  public static final int tooltip_frame_light = 0x7f080393;
  
  public static final int top_left_right_radius_10 = 0x7f080394;
  
  public static final int top_no_see_bg = 0x7f080395;
  
  public static final int tv_copy_bg = 0x7f080396;
  
  public static final int unselect_server_url_bg = 0x7f080397;
  
  /**
   * up_all through up_load_photo_bg take 920 to 924 (0x398 to 0x39c). upload_image_1 follows at
   * 925 because, at the third character, '_' (0x5F) in up_ is below 'l' (0x6C) in upload.
   * up_load_photo_bg and upload_image_1 are neighbours even though they are spelled differently.
   */
  public static final int up_all = 0x7f080398;
  
  public static final int up_face = 0x7f080399;
  
  public static final int up_icon = 0x7f08039a;
  
  public static final int up_life = 0x7f08039b;
  
  public static final int up_load_photo_bg = 0x7f08039c;
  
  public static final int upload_image_1 = 0x7f08039d;
  
  public static final int upload_image_2 = 0x7f08039e;
  
  public static final int upload_image_3 = 0x7f08039f;
  
  public static final int upload_image_4 = 0x7f0803a0;
  
  public static final int upload_photo_video = 0x7f0803a1;
  
  /**
   * The upsdk_ names take 930 to 935 (0x3a2 to 0x3a7). They follow upload_photo_video at 929
   * because 'l' is below 's' at the third character. They precede the user_ names because 'p' is
   * below 's' at the second.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f0803a2;
  
  public static final int upsdk_cancel_bg = 0x7f0803a3;
  
  public static final int upsdk_cancel_normal = 0x7f0803a4;
  
  public static final int upsdk_cancel_pressed_bg = 0x7f0803a5;
  
  public static final int upsdk_third_download_bg = 0x7f0803a6;
  
  public static final int upsdk_update_all_button = 0x7f0803a7;
  
  public static final int user_edit_bg = 0x7f0803a8;
  
  public static final int user_head_top = 0x7f0803a9;
  
  public static final int user_indicator_focused = 0x7f0803aa;
  
  public static final int user_indicator_normal = 0x7f0803ab;
  
  public static final int user_info_attention = 0x7f0803ac;
  
  public static final int user_info_go_chat = 0x7f0803ad;
  
  public static final int user_info_no_attention = 0x7f0803ae;
  
  public static final int user_job_nomal = 0x7f0803af;
  
  public static final int user_job_select = 0x7f0803b0;
  
  public static final int user_ju_bao = 0x7f0803b1;
  
  public static final int user_la_hei = 0x7f0803b2;
  
  public static final int user_left_top = 0x7f0803b3;
  
  public static final int user_online_shape = 0x7f0803b4;
  
  public static final int user_tab_bg = 0x7f0803b5;
  
  public static final int video_icon = 0x7f0803b6;
  
  public static final int vip_bottom = 0x7f0803b7;
  
  public static final int vip_free_we_chat = 0x7f0803b8;
  
  public static final int vip_list_bg = 0x7f0803b9;
  
  public static final int vip_lock_photo = 0x7f0803ba;
  
  public static final int vip_money_later = 0x7f0803bb;
  
  /**
   * vip_money_later (955, 0x3bb), vip_money_normal (956), vip_money_selected (957) and
   * vip_money_text_selector (958) are ordered by their last word's first letter: l, n, s, t. Any
   * state these names suggest plays no part in the order.
   */
  public static final int vip_money_normal = 0x7f0803bc;
  
  public static final int vip_money_selected = 0x7f0803bd;
  
  public static final int vip_money_text_selector = 0x7f0803be;
  
  public static final int vip_most = 0x7f0803bf;
  
  public static final int vip_perssion = 0x7f0803c0;
  
  public static final int vip_send_message = 0x7f0803c1;
  
  public static final int vip_top = 0x7f0803c2;
  
  public static final int vip_visitor = 0x7f0803c3;
  
  public static final int visitor_chat_bg = 0x7f0803c4;
  
  public static final int voice_left = 0x7f0803c5;
  
  public static final int voice_right = 0x7f0803c6;
  
  /**
   * The wbcf_ names fill 967 to 977 (0x3c7 to 0x3d1), 11 ids. The _cancle and _cancel spellings
   * sort separately: 'cancl' precedes 'cance' nowhere, since 'e' is below 'l', so the ..._cancel
   * names come first wherever both endings share a base.
   */
  public static final int wbcf_arc_progress_bg = 0x7f0803c7;
  
  public static final int wbcf_button_bg = 0x7f0803c8;
  
  public static final int wbcf_button_bg_cancle = 0x7f0803c9;
  
  public static final int wbcf_button_bg_cancle_white = 0x7f0803ca;
  
  public static final int wbcf_dot_bg = 0x7f0803cb;
  
  public static final int wbcf_face_words_bg = 0x7f0803cc;
  
  public static final int wbcf_reading_num_gif = 0x7f0803cd;
  
  public static final int wbcf_round_corner_bg = 0x7f0803ce;
  
  public static final int wbcf_round_corner_bg_cancel = 0x7f0803cf;
  
  public static final int wbcf_round_corner_bg_cancel_white = 0x7f0803d0;
  
  public static final int wbcf_round_corner_bg_press = 0x7f0803d1;
  
  public static final int wechat_1 = 0x7f0803d2;
  
  public static final int wechat_2 = 0x7f0803d3;
  
  public static final int weibosdk_common_shadow_top = 0x7f0803d4;
  
  public static final int weibosdk_empty_failed = 0x7f0803d5;
  
  /**
   * white_back_icon, at 982 (0x3d6), and back_white, at 151 (0x97), use the same two words in a
   * different order. Only the first differing character decides placement, so the two ids are 831
   * entries apart.
   */
  public static final int white_back_icon = 0x7f0803d6;
  
  /**
   * The last field takes entry 983 (0x3d7). With the first field at 6, the 978 fields cover every
   * index from 6 to 983 with no gap and no repeat, so each value in this class belongs to exactly
   * one name.
   */
  public static final int zhangkai_yuehoujifen = 0x7f0803d7;
}
