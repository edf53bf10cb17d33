/*
 * Maps each drawable resource name to a fixed int id in Android's packed resource-id form: package
 * byte in bits 24–31, type byte in bits 16–23 and entry index in the low 16 bits. Every constant
 * here carries package 0x7f and type 0x08. The entry indexes run without gaps from 7 to 429, and
 * the names appear in ascending lexical order, so a name's rank in the list fixes its value. The
 * class has no methods and no mutable state, so there is no call order to respect. Ids in this
 * form are what Android's resource lookup methods accept.
 */
package com.obvibex.editor.common.ui;

/**
 * Final, with only a private constructor, so the class can be neither subclassed nor instantiated
 * from outside; all use goes through its static fields.
 */
public final class R$drawable {
  /**
   * Splits as package 0x7f, type 0x08 and entry 0x0007, giving entry index 7. Each later field
   * adds exactly one, so this is the smallest value in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * 0x7f080008 is 0x7f080007 + 1, the step between every pair of neighbouring fields. With 423
   * fields starting at index 7, the last must be 7 + 422 = 429, which is 0x1ad as declared at the
   * end.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Names sharing a stem sit side by side because of the lexical order, so _000 takes 0x0c and
   * _015 takes 0x0d; the radio pair further down does the same at 0x12 and 0x13.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  /**
   * These are static final int fields with constant initializers, which makes them compile-time
   * constants. javac copies the literal into each class that reads them, so a changed value only
   * reaches callers that are recompiled against it.
   */
  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  /**
   * Being compile-time constants, these values may also serve as case labels in a switch over a
   * drawable id.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  /**
   * In each _dark/_light pair the dark variant comes first because 'd' sorts before 'l', here at
   * 0x2f and 0x30. The same ordering repeats for every such pair below.
   */
  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  /**
   * No two fields hold the same value, since the sequence rises by one per field with no repeats;
   * comparing ids with == depends on that uniqueness.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  /**
   * tab_indicator_material (0x4e) precedes tab_indicator_mtrl_alpha (0x4f) because "ma" sorts
   * before "mt".
   */
  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * Last of the 86 abc_ entries, which span indexes 7 through 92 (0x5c): 92 - 7 + 1 = 86.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * Index 93 (0x5d), one past the abc_ block; "add" follows every "abc_" name since 'd' sorts
   * after 'b' at the second letter.
   */
  public static final int add = 0x7f08005d;

  public static final int avd_hide_password = 0x7f08005e;

  public static final int avd_show_password = 0x7f08005f;

  /**
   * 0x60 = 96, three past add at 93, with the two avd_ entries at 94 and 95 in between.
   */
  public static final int back_icon = 0x7f080060;

  public static final int background_black_white = 0x7f080061;

  public static final int base_btn_shape_bg = 0x7f080062;

  public static final int base_btn_shape_bg2 = 0x7f080063;

  public static final int base_btn_shape_bg3 = 0x7f080064;

  public static final int base_common_choose_slc = 0x7f080065;

  public static final int base_shape_edittext_cursor = 0x7f080066;

  /**
   * A "baser_" name lands after every "base_" name because '_' (0x5f) sorts below 'r' (0x72). That
   * is why this value, 0x67, directly follows base_shape_edittext_cursor at 0x66.
   */
  public static final int baser_checkbox_uncheck = 0x7f080067;

  public static final int bg_accent_rd4 = 0x7f080068;

  public static final int bg_agree_graw = 0x7f080069;

  public static final int bg_agree_green = 0x7f08006a;

  public static final int bg_dialog_white = 0x7f08006b;

  public static final int bg_white_rad10 = 0x7f08006c;

  /**
   * The four btn_checkbox_ fields take 0x6d through 0x70. Each plain _mtrl name precedes its _to_
   * transition name because 'm' sorts before 't'.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08006d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08006f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080070;

  public static final int btn_flash_selector = 0x7f080071;

  /**
   * btn_normal (0x72) and btn_pressed (0x73) are adjacent only because no other name falls between
   * them alphabetically.
   */
  public static final int btn_normal = 0x7f080072;

  public static final int btn_pressed = 0x7f080073;

  public static final int btn_radio_off_mtrl = 0x7f080074;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080075;

  public static final int btn_radio_on_mtrl = 0x7f080076;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080077;

  public static final int btn_selector = 0x7f080078;

  /**
   * The button_ fields fill indexes 0x79 to 0x93, 27 consecutive values. btn_selector at 0x78
   * sorts just before them because "bt" precedes "bu".
   */
  public static final int button_dialog_ios_bottom_dark = 0x7f080079;

  public static final int button_dialog_ios_bottom_light = 0x7f08007a;

  public static final int button_dialog_ios_left_dark = 0x7f08007b;

  public static final int button_dialog_ios_left_light = 0x7f08007c;

  public static final int button_dialog_ios_right_dark = 0x7f08007d;

  public static final int button_dialog_ios_right_light = 0x7f08007e;

  public static final int button_dialog_ios_top_dark = 0x7f08007f;

  public static final int button_dialog_ios_top_light = 0x7f080080;

  public static final int button_menu_ios_bottom_dark = 0x7f080081;

  public static final int button_menu_ios_bottom_light = 0x7f080082;

  public static final int button_menu_ios_center_dark = 0x7f080083;

  public static final int button_menu_ios_center_light = 0x7f080084;

  public static final int button_menu_ios_dark = 0x7f080085;

  public static final int button_menu_ios_light = 0x7f080086;

  public static final int button_menu_ios_top_dark = 0x7f080087;

  public static final int button_menu_ios_top_light = 0x7f080088;

  public static final int button_menu_kongzue = 0x7f080089;

  public static final int button_menu_kongzue_dark = 0x7f08008a;

  public static final int button_selectdialog_kongzue_blue = 0x7f08008b;

  public static final int button_selectdialog_kongzue_blue_dark = 0x7f08008c;

  public static final int button_selectdialog_kongzue_gray = 0x7f08008d;

  public static final int button_selectdialog_kongzue_gray_dark = 0x7f08008e;

  public static final int button_selectdialog_kongzue_white = 0x7f08008f;

  public static final int button_selectdialog_miui_blue = 0x7f080090;

  public static final int button_selectdialog_miui_blue_dark = 0x7f080091;

  public static final int button_selectdialog_miui_gray = 0x7f080092;

  public static final int button_selectdialog_miui_gray_dark = 0x7f080093;

  /**
   * Index 148 (0x94); this name follows all button_ names since 'y' sorts after 't' at the third
   * letter.
   */
  public static final int buybuybuy = 0x7f080094;

  public static final int check_item_choose = 0x7f080095;

  public static final int check_item_choose_un = 0x7f080096;

  public static final int choose_selected = 0x7f080097;

  public static final int choose_unselected = 0x7f080098;

  public static final int choosed = 0x7f080099;

  /**
   * The 4_corner_bg form (0x9a) precedes its _ripple_ twin (0x9b) because "bg" sorts before "ri".
   */
  public static final int common_btn_shape_4_corner_bg = 0x7f08009a;

  public static final int common_btn_shape_4_corner_ripple_bg = 0x7f08009b;

  public static final int common_simple_ripple = 0x7f08009c;

  public static final int common_toast_shape_bg = 0x7f08009d;

  public static final int design_bottom_navigation_item_background = 0x7f08009e;

  public static final int design_fab_background = 0x7f08009f;

  public static final int design_ic_visibility = 0x7f0800a0;

  public static final int design_ic_visibility_off = 0x7f0800a1;

  public static final int design_password_eye = 0x7f0800a2;

  public static final int design_snackbar_background = 0x7f0800a3;

  public static final int dialog_item_btn = 0x7f0800a4;

  public static final int dialog_pi_header = 0x7f0800a5;

  public static final int dislike_icon = 0x7f0800a6;

  /**
   * Index 167 (0xa7). Digits sort before letters, so this name comes ahead of drawable_color_black
   * at 0xa8.
   */
  public static final int drawable_color_14747480 = 0x7f0800a7;

  public static final int drawable_color_black = 0x7f0800a8;

  public static final int drawable_color_transparent = 0x7f0800a9;

  public static final int drawable_color_white = 0x7f0800aa;

  /**
   * The editbox_ fields (0xab–0xaf) precede the editor_ fields (0xb0–0xb4) because, after the
   * shared "edit", 'b' sorts before 'o'; each group has five entries.
   */
  public static final int editbox_dialog_bkg = 0x7f0800ab;

  public static final int editbox_dialog_bkg_ios = 0x7f0800ac;

  public static final int editbox_dialog_bkg_ios_dark = 0x7f0800ad;

  public static final int editbox_dialog_bkg_miui_dark = 0x7f0800ae;

  public static final int editbox_dialog_bkg_miui_light = 0x7f0800af;

  public static final int editor_draft_item_placeholder_icon = 0x7f0800b0;

  public static final int editor_horizontal_normal_progressbar_bg = 0x7f0800b1;

  public static final int editor_transcode_dialog_close_icon = 0x7f0800b2;

  public static final int editor_trim_left_icon = 0x7f0800b3;

  public static final int editor_trim_right_icon = 0x7f0800b4;

  public static final int empty_no_data = 0x7f0800b5;

  /**
   * The 24 gdt_ fields occupy 0xb6 (182) through 0xcd (205): 205 - 182 + 1 = 24.
   */
  public static final int gdt_ic_back = 0x7f0800b6;

  public static final int gdt_ic_browse = 0x7f0800b7;

  public static final int gdt_ic_download = 0x7f0800b8;

  public static final int gdt_ic_enter_fullscreen = 0x7f0800b9;

  public static final int gdt_ic_exit_fullscreen = 0x7f0800ba;

  public static final int gdt_ic_express_back_to_port = 0x7f0800bb;

  public static final int gdt_ic_express_close = 0x7f0800bc;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f0800bd;

  public static final int gdt_ic_express_pause = 0x7f0800be;

  public static final int gdt_ic_express_play = 0x7f0800bf;

  public static final int gdt_ic_express_volume_off = 0x7f0800c0;

  public static final int gdt_ic_express_volume_on = 0x7f0800c1;

  public static final int gdt_ic_native_back = 0x7f0800c2;

  public static final int gdt_ic_native_download = 0x7f0800c3;

  public static final int gdt_ic_native_volume_off = 0x7f0800c4;

  public static final int gdt_ic_native_volume_on = 0x7f0800c5;

  public static final int gdt_ic_pause = 0x7f0800c6;

  public static final int gdt_ic_play = 0x7f0800c7;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0800c8;

  public static final int gdt_ic_replay = 0x7f0800c9;

  public static final int gdt_ic_seekbar_background = 0x7f0800ca;

  public static final int gdt_ic_seekbar_progress = 0x7f0800cb;

  public static final int gdt_ic_volume_off = 0x7f0800cc;

  public static final int gdt_ic_volume_on = 0x7f0800cd;

  /**
   * Index 206 (0xce), immediately after the gdt_ block ends at 205.
   */
  public static final int go_back = 0x7f0800ce;

  public static final int gray_normal_shape = 0x7f0800cf;

  public static final int handle_left = 0x7f0800d0;

  /**
   * The fifteen iap_ fields span 0xd1 through 0xdf, that is 209 to 223.
   */
  public static final int iap_icon_pro_ads_remove = 0x7f0800d1;

  public static final int iap_icon_pro_home_close = 0x7f0800d2;

  public static final int iap_icon_pro_home_dark_top = 0x7f0800d3;

  public static final int iap_icon_pro_home_privilege_duration_limit = 0x7f0800d4;

  public static final int iap_icon_pro_home_purchase_item_pressed_new = 0x7f0800d5;

  public static final int iap_icon_pro_home_purchase_item_unpressed_new = 0x7f0800d6;

  public static final int iap_icon_pro_music = 0x7f0800d7;

  public static final int iap_icon_pro_music_sound = 0x7f0800d8;

  public static final int iap_selector_pro_purchase_btn = 0x7f0800d9;

  public static final int iap_shape_pro_home_purchase_shadow = 0x7f0800da;

  public static final int iap_shape_pro_label = 0x7f0800db;

  public static final int iap_shape_pro_sku_item_normal_bg = 0x7f0800dc;

  public static final int iap_shape_pro_sku_item_pressed_bg = 0x7f0800dd;

  public static final int iap_shape_pro_sku_item_pressed_dark_bg = 0x7f0800de;

  public static final int iap_shape_pro_sku_item_unpressed_bg = 0x7f0800df;

  /**
   * The 16 ic_ fields run from 0xe0 to 0xef, and all of them precede the icon_ fields starting at
   * 0xf0, since '_' sorts below 'o' after "ic".
   */
  public static final int ic_anim_hand = 0x7f0800e0;

  public static final int ic_check = 0x7f0800e1;

  /**
   * ic_check (0xe1) directly precedes ic_checked (0xe2) because a name that is a prefix of another
   * sorts first.
   */
  public static final int ic_checked = 0x7f0800e2;

  public static final int ic_delete_photo = 0x7f0800e3;

  public static final int ic_launcher_background = 0x7f0800e4;

  public static final int ic_launcher_foreground = 0x7f0800e5;

  public static final int ic_mtrl_checked_circle = 0x7f0800e6;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800e7;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800e8;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800e9;

  public static final int ic_placeholder = 0x7f0800ea;

  public static final int ic_seekbar_indicator = 0x7f0800eb;

  public static final int ic_setting_arrow_right = 0x7f0800ec;

  public static final int ic_setting_top_pro_unlock_bg = 0x7f0800ed;

  public static final int ic_sync_black_24dp = 0x7f0800ee;

  public static final int ic_video_play = 0x7f0800ef;

  public static final int icon_all_permission = 0x7f0800f0;

  public static final int icon_audio = 0x7f0800f1;

  public static final int icon_close_permission = 0x7f0800f2;

  public static final int icon_commons_rate = 0x7f0800f3;

  public static final int icon_next = 0x7f0800f4;

  public static final int icon_privacy = 0x7f0800f5;

  public static final int icon_rate_close = 0x7f0800f6;

  public static final int icon_request_file = 0x7f0800f7;

  public static final int icon_request_permission = 0x7f0800f8;

  public static final int icon_request_pos = 0x7f0800f9;

  public static final int icon_request_shebei = 0x7f0800fa;

  public static final int icon_setting = 0x7f0800fb;

  /**
   * The icon_ block ends here at 0xfc = 252, the thirteenth entry counting from 0xf0 = 240.
   */
  public static final int icon_update_bg = 0x7f0800fc;

  public static final int img_notification_ios = 0x7f0800fd;

  public static final int ios_edit_box_bkg = 0x7f0800fe;

  /**
   * Index 255, or 0x00ff, the largest entry index that still fits in the lowest byte.
   */
  public static final int kprogresshud_spinner = 0x7f0800ff;

  /**
   * Index 256. Adding one to 0x7f0800ff carries into the next byte and gives 0x7f080100. The carry
   * stays inside the 16-bit entry field, so the package and type bytes do not change.
   */
  public static final int lf_ugc_publish_pos = 0x7f080100;

  /**
   * The seven material_ic_ fields occupy 0x101 through 0x107.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080101;

  public static final int material_ic_clear_black_24dp = 0x7f080102;

  public static final int material_ic_edit_black_24dp = 0x7f080103;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080104;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080105;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080106;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080107;

  /**
   * The md_ names take 0x108 to 0x114, thirteen values. Each _dark variant sits right after its
   * plain name because the plain name is a prefix of the longer one.
   */
  public static final int md_btn_selected = 0x7f080108;

  public static final int md_btn_selected_dark = 0x7f080109;

  public static final int md_btn_selector = 0x7f08010a;

  public static final int md_btn_selector_dark = 0x7f08010b;

  public static final int md_btn_selector_ripple = 0x7f08010c;

  public static final int md_btn_selector_ripple_dark = 0x7f08010d;

  public static final int md_btn_shape = 0x7f08010e;

  public static final int md_item_selected = 0x7f08010f;

  public static final int md_item_selected_dark = 0x7f080110;

  public static final int md_nav_back = 0x7f080111;

  public static final int md_selector = 0x7f080112;

  public static final int md_selector_dark = 0x7f080113;

  public static final int md_transparent = 0x7f080114;

  public static final int more_1x = 0x7f080115;

  public static final int more_action = 0x7f080116;

  /**
   * The mtrl_ fields run from 0x117 to 0x11f (279–287), nine entries. The more_ names at 0x115 and
   * 0x116 sort ahead of them since 'o' precedes 't'.
   */
  public static final int mtrl_dialog_background = 0x7f080117;

  public static final int mtrl_dropdown_arrow = 0x7f080118;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080119;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08011a;

  public static final int mtrl_ic_cancel = 0x7f08011b;

  public static final int mtrl_ic_error = 0x7f08011c;

  public static final int mtrl_popupmenu_background = 0x7f08011d;

  public static final int mtrl_popupmenu_background_dark = 0x7f08011e;

  public static final int mtrl_tabs_default_indicator = 0x7f08011f;

  public static final int navigation_empty_icon = 0x7f080120;

  /**
   * The eleven notification_ fields cover 0x121 through 0x12b, and notify_panel… follows at 0x12c
   * because 'i' sorts before 'y' after "notif".
   */
  public static final int notification_action_background = 0x7f080121;

  public static final int notification_bg = 0x7f080122;

  public static final int notification_bg_low = 0x7f080123;

  public static final int notification_bg_low_normal = 0x7f080124;

  public static final int notification_bg_low_pressed = 0x7f080125;

  public static final int notification_bg_normal = 0x7f080126;

  public static final int notification_bg_normal_pressed = 0x7f080127;

  public static final int notification_icon_background = 0x7f080128;

  public static final int notification_template_icon_bg = 0x7f080129;

  public static final int notification_template_icon_low_bg = 0x7f08012a;

  public static final int notification_tile_bg = 0x7f08012b;

  public static final int notify_panel_notification_icon_bg = 0x7f08012c;

  /**
   * Index 301 (0x12d).
   */
  public static final int picture_audio = 0x7f08012d;

  public static final int picture_loading = 0x7f08012e;

  public static final int picture_warning = 0x7f08012f;

  /**
   * play_audio (0x130) and play_audio_over (0x131) are ordered by the prefix rule, so the shorter
   * name takes the lower id.
   */
  public static final int play_audio = 0x7f080130;

  public static final int play_audio_over = 0x7f080131;

  public static final int play_video = 0x7f080132;

  public static final int pop_icon_close = 0x7f080133;

  public static final int pop_icon_video = 0x7f080134;

  public static final int pro_btn_shape_4_corner_bg = 0x7f080135;

  public static final int pro_btn_shape_4_corner_ripple_bg = 0x7f080136;

  /**
   * The 42 rect_ fields span 0x137 (311) to 0x160 (352): 352 - 311 + 1 = 42.
   */
  public static final int rect_bottom_dialog = 0x7f080137;

  public static final int rect_bottom_dialog_dark = 0x7f080138;

  public static final int rect_dark = 0x7f080139;

  public static final int rect_dialog_ios_bottom_press_dark = 0x7f08013a;

  public static final int rect_dialog_ios_bottom_press_light = 0x7f08013b;

  public static final int rect_dialog_ios_top_press_dark = 0x7f08013c;

  public static final int rect_dialog_ios_top_press_light = 0x7f08013d;

  public static final int rect_ios_edit_box_bkg_focus = 0x7f08013e;

  public static final int rect_ios_edit_box_bkg_normal = 0x7f08013f;

  public static final int rect_light = 0x7f080140;

  public static final int rect_menu_bkg_ios = 0x7f080141;

  public static final int rect_menu_ios_bottom_press_dark = 0x7f080142;

  public static final int rect_menu_ios_bottom_press_light = 0x7f080143;

  public static final int rect_menu_ios_center_press = 0x7f080144;

  public static final int rect_menu_ios_press_dark = 0x7f080145;

  public static final int rect_menu_ios_press_light = 0x7f080146;

  public static final int rect_menu_ios_top_press_dark = 0x7f080147;

  public static final int rect_menu_ios_top_press_light = 0x7f080148;

  /**
   * These eight _button_ values, from 0x149 to 0x150, alternate between _normal and _press because
   * 'n' sorts before 'p'.
   */
  public static final int rect_miui_button_blue_dark_normal = 0x7f080149;

  public static final int rect_miui_button_blue_dark_press = 0x7f08014a;

  public static final int rect_miui_button_blue_light_normal = 0x7f08014b;

  public static final int rect_miui_button_blue_light_press = 0x7f08014c;

  public static final int rect_miui_button_gray_dark_normal = 0x7f08014d;

  public static final int rect_miui_button_gray_dark_press = 0x7f08014e;

  public static final int rect_miui_button_gray_light_normal = 0x7f08014f;

  public static final int rect_miui_button_gray_light_press = 0x7f080150;

  public static final int rect_miui_editbox_bkg_dark_focus = 0x7f080151;

  public static final int rect_miui_editbox_bkg_dark_normal = 0x7f080152;

  public static final int rect_miui_editbox_bkg_light_focus = 0x7f080153;

  public static final int rect_miui_editbox_bkg_light_normal = 0x7f080154;

  public static final int rect_selectdialog_ios_bkg_dark = 0x7f080155;

  public static final int rect_selectdialog_ios_bkg_light = 0x7f080156;

  public static final int rect_selectdialog_ios_left = 0x7f080157;

  public static final int rect_selectdialog_ios_left_press_dark = 0x7f080158;

  public static final int rect_selectdialog_ios_left_press_light = 0x7f080159;

  public static final int rect_selectdialog_ios_right = 0x7f08015a;

  public static final int rect_selectdialog_ios_right_press_dark = 0x7f08015b;

  public static final int rect_selectdialog_ios_right_press_light = 0x7f08015c;

  public static final int rect_selectdialog_miui_bkg_dark = 0x7f08015d;

  public static final int rect_selectdialog_miui_bkg_light = 0x7f08015e;

  public static final int rect_share_material_tab = 0x7f08015f;

  public static final int rect_share_material_tab_dark = 0x7f080160;

  /**
   * Index 353 (0x161); its _dark twin follows at 0x162.
   */
  public static final int scrollbar_vertical_track = 0x7f080161;

  public static final int scrollbar_vertical_track_dark = 0x7f080162;

  public static final int selector_btn_bg = 0x7f080163;

  public static final int selector_button_status = 0x7f080164;

  public static final int selector_radio_button_text_color = 0x7f080165;

  public static final int shape_dialog_agree_shadow_bottom = 0x7f080166;

  public static final int shape_dialog_agree_shadow_top = 0x7f080167;

  public static final int shape_notice_point = 0x7f080168;

  public static final int shape_trim_bg = 0x7f080169;

  /**
   * The with/without pair gets 0x16a and 0x16b; "with" is a prefix of "without" and so sorts
   * first.
   */
  public static final int shenqing_with_choosed = 0x7f08016a;

  public static final int shenqing_without_choosed = 0x7f08016b;

  public static final int stop_audio = 0x7f08016c;

  public static final int test_custom_background = 0x7f08016d;

  public static final int timeline_pic_default_crack = 0x7f08016e;

  public static final int toolbar_bg = 0x7f08016f;

  public static final int tooltip_frame_dark = 0x7f080170;

  public static final int tooltip_frame_light = 0x7f080171;

  public static final int top_title_bar_colored_line = 0x7f080172;

  /**
   * The 52 tt_ fields take 0x173 (371) through 0x1a6 (422): 422 - 371 + 1 = 52.
   */
  public static final int tt_ad_logo = 0x7f080173;

  public static final int tt_ad_logo_reward_full = 0x7f080174;

  public static final int tt_ad_logo_small = 0x7f080175;

  public static final int tt_ad_logo_small_rectangle = 0x7f080176;

  public static final int tt_app_detail_back_btn = 0x7f080177;

  public static final int tt_app_detail_black = 0x7f080178;

  public static final int tt_app_detail_info = 0x7f080179;

  public static final int tt_back_video = 0x7f08017a;

  public static final int tt_close_move_details_normal = 0x7f08017b;

  public static final int tt_close_move_details_pressed = 0x7f08017c;

  public static final int tt_dislike_icon = 0x7f08017d;

  /**
   * Directly after tt_dislike_icon (0x17d) because that name is a prefix of this one, giving
   * 0x17e.
   */
  public static final int tt_dislike_icon2 = 0x7f08017e;

  public static final int tt_download_btn_bg = 0x7f08017f;

  public static final int tt_download_dialog_btn_bg = 0x7f080180;

  public static final int tt_enlarge_video = 0x7f080181;

  public static final int tt_forward_video = 0x7f080182;

  public static final int tt_lefterbackicon_titlebar = 0x7f080183;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080184;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f080185;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080186;

  public static final int tt_mute = 0x7f080187;

  public static final int tt_new_pause_video = 0x7f080188;

  public static final int tt_new_pause_video_press = 0x7f080189;

  public static final int tt_new_play_video = 0x7f08018a;

  public static final int tt_normalscreen_loading = 0x7f08018b;

  public static final int tt_open_app_detail_download_btn_bg = 0x7f08018c;

  public static final int tt_open_app_detail_list_item = 0x7f08018d;

  public static final int tt_playable_l_logo = 0x7f08018e;

  public static final int tt_refreshing_video_textpage_normal = 0x7f08018f;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080190;

  public static final int tt_reward_dislike_icon = 0x7f080191;

  public static final int tt_shadow_fullscreen_top = 0x7f080192;

  public static final int tt_shadow_lefterback_titlebar = 0x7f080193;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f080194;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f080195;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080196;

  public static final int tt_shrink_fullscreen = 0x7f080197;

  public static final int tt_shrink_video = 0x7f080198;

  /**
   * Index 409 (0x199).
   */
  public static final int tt_splash_ad_logo = 0x7f080199;

  public static final int tt_splash_mute = 0x7f08019a;

  public static final int tt_splash_unmute = 0x7f08019b;

  public static final int tt_star_empty_bg = 0x7f08019c;

  public static final int tt_star_full_bg = 0x7f08019d;

  public static final int tt_suggestion_logo = 0x7f08019e;

  public static final int tt_titlebar_close_drawable = 0x7f08019f;

  public static final int tt_titlebar_close_for_dark = 0x7f0801a0;

  public static final int tt_titlebar_close_press = 0x7f0801a1;

  public static final int tt_titlebar_close_press_for_dark = 0x7f0801a2;

  public static final int tt_unmute = 0x7f0801a3;

  public static final int tt_video_close_drawable = 0x7f0801a4;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f0801a5;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0801a6;

  /**
   * Index 423 (0x1a7), one past the tt_ block's last value of 422.
   */
  public static final int upload_overlay_black = 0x7f0801a7;

  public static final int upload_overlay_trans = 0x7f0801a8;

  public static final int user_agreement = 0x7f0801a9;

  public static final int utils_toast_bg = 0x7f0801aa;

  public static final int video_icon = 0x7f0801ab;

  public static final int without_choosing = 0x7f0801ac;

  /**
   * The largest value in the class, 0x7f0801ad, entry index 429. Any id added alongside these must
   * avoid the range 0x7f080007–0x7f0801ad, which is already fully taken.
   */
  public static final int yellow_normal_shape = 0x7f0801ad;

  /**
   * Takes no arguments and does nothing. Because it is private, no code outside the class can
   * create an instance.
   */
  private R$drawable() {}
}
