/*
 * Holds the int ids that name drawable resources for the base UI module, one public static final
 * field per drawable, so code can refer to an image, shape or selector by a checked Java name
 * instead of a raw number. Most fields are compile-time constants. Two are blank finals filled in
 * by the static block, so they are set when the class is initialised. The class has no instance
 * state or behaviour, and its private constructor means it is only ever used through its static
 * fields.
 */
package com.obvibex.editor.common.baseui;

/**
 * Declared final with a private constructor, so the class can be neither subclassed nor
 * instantiated. Every field value shown here is distinct, which matters because a drawable is
 * looked up by its int id alone and two equal values would give the same drawable.
 */
public final class R$drawable {
    /**
     * Constants with a literal initializer are compile-time constants. Classes compiled against
     * them copy the number into their own bytecode, so changing a value here only reaches those
     * classes once they are recompiled too. Ids rise by one per line from here, 2131230727 then
     * 2131230728, until the first gap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The value jumps from 2131230812 on the previous line to 2131230814 here, so 2131230813 is
     * not named by any field of this class. Callers must not compute an id by adding offsets to a
     * neighbouring field.
     */
    public static final int avd_hide_password = 2131230814;
    public static final int avd_show_password = 2131230815;
    /**
     * From here the names mix the module's own drawables with library ones in a single id
     * sequence. A name's prefix does not put it in a separate numeric range.
     */
    public static final int back_icon = 2131230816;
    public static final int base_btn_shape_bg = 2131230818;
    public static final int base_btn_shape_bg2 = 2131230819;
    public static final int base_btn_shape_bg3 = 2131230820;
    public static final int base_common_choose_slc = 2131230821;
    public static final int base_shape_edittext_cursor = 2131230822;
    /**
     * The name is used exactly as written. Any code reading it must use this spelling, since the
     * field is matched by its Java name at compile time.
     */
    public static final int baser_checkbox_uncheck = 2131230823;
    /**
     * Another gap: the previous field is 2131230823 and this one is 2131230829, so the five ids
     * 2131230824 to 2131230828 have no field here.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230829;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230830;
    public static final int btn_checkbox_unchecked_mtrl = 2131230831;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230832;
    public static final int btn_radio_off_mtrl = 2131230836;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230837;
    public static final int btn_radio_on_mtrl = 2131230838;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230839;
    public static final int common_btn_shape_4_corner_bg = 2131230874;
    public static final int common_btn_shape_4_corner_ripple_bg = 2131230875;
    public static final int common_simple_ripple = 2131230876;
    public static final int common_toast_shape_bg = 2131230877;
    public static final int design_bottom_navigation_item_background = 2131230878;
    public static final int design_fab_background = 2131230879;
    public static final int design_ic_visibility = 2131230880;
    public static final int design_ic_visibility_off = 2131230881;
    public static final int design_password_eye = 2131230882;
    public static final int design_snackbar_background = 2131230883;
    /**
     * The digits are part of the identifier, not a value the code uses. The resource id is
     * 2131230887 and comes only from the initializer, like every other field.
     */
    public static final int drawable_color_14747480 = 2131230887;
    public static final int drawable_color_black = 2131230888;
    public static final int drawable_color_transparent = 2131230889;
    public static final int drawable_color_white = 2131230890;
    /**
     * Values in this block rise in steps of one: 2131230896, then 2131230897 on the next line.
     */
    public static final int editor_draft_item_placeholder_icon = 2131230896;
    public static final int editor_horizontal_normal_progressbar_bg = 2131230897;
    /**
     * This is a blank final with no initializer, so it is not a compile-time constant. Other
     * classes read the field when they run instead of inlining the number. It also cannot be used
     * as a switch case label or an annotation value, unlike the literal-initialised fields. The
     * static block must assign it exactly once, or the class does not compile.
     */
    public static final int editor_trim_left_icon;
    /**
     * Same as the field above: it is a blank final, assigned 2131230900 in the static block, and
     * read at run time by its users.
     */
    public static final int editor_trim_right_icon;
    /**
     * This literal 2131230898 sits just below the two values the static block assigns, 2131230899
     * and 2131230900, so the three editor ids form a run of three numbers. Changing any of them
     * must keep all three distinct.
     */
    public static final int editor_transcode_dialog_close_icon = 2131230898;
    /**
     * The next value after 2131230898 here is 2131230950. The ids from 2131230901 to 2131230949
     * have no field in this class.
     */
    public static final int ic_mtrl_checked_circle = 2131230950;
    public static final int ic_mtrl_chip_checked_black = 2131230951;
    public static final int ic_mtrl_chip_checked_circle = 2131230952;
    public static final int ic_mtrl_chip_close_circle = 2131230953;
    public static final int material_ic_calendar_black_24dp = 2131230977;
    public static final int material_ic_clear_black_24dp = 2131230978;
    public static final int material_ic_edit_black_24dp = 2131230979;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230980;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230981;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230982;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230983;
    /**
     * Ids here run 2131230999, 2131231000 and upward by one through the notification entries,
     * ending at 2131231020 before the next gap.
     */
    public static final int mtrl_dialog_background = 2131230999;
    public static final int mtrl_dropdown_arrow = 2131231000;
    public static final int mtrl_ic_arrow_drop_down = 2131231001;
    public static final int mtrl_ic_arrow_drop_up = 2131231002;
    public static final int mtrl_ic_cancel = 2131231003;
    public static final int mtrl_ic_error = 2131231004;
    public static final int mtrl_popupmenu_background = 2131231005;
    public static final int mtrl_popupmenu_background_dark = 2131231006;
    public static final int mtrl_tabs_default_indicator = 2131231007;
    public static final int navigation_empty_icon = 2131231008;
    public static final int notification_action_background = 2131231009;
    public static final int notification_bg = 2131231010;
    public static final int notification_bg_low = 2131231011;
    public static final int notification_bg_low_normal = 2131231012;
    public static final int notification_bg_low_pressed = 2131231013;
    public static final int notification_bg_normal = 2131231014;
    public static final int notification_bg_normal_pressed = 2131231015;
    public static final int notification_icon_background = 2131231016;
    public static final int notification_template_icon_bg = 2131231017;
    public static final int notification_template_icon_low_bg = 2131231018;
    public static final int notification_tile_bg = 2131231019;
    public static final int notify_panel_notification_icon_bg = 2131231020;
    /**
     * The value jumps from 2131231020 to 2131231029 here. The paired name on the next line takes
     * the following id, 2131231030.
     */
    public static final int pro_btn_shape_4_corner_bg = 2131231029;
    public static final int pro_btn_shape_4_corner_ripple_bg = 2131231030;
    /**
     * The gaps widen toward the end of the list: 2131231080, 2131231085, 2131231086, 2131231088
     * and 2131231089. Neighbouring fields are not a reliable guide to the next value.
     */
    public static final int shape_notice_point = 2131231080;
    public static final int test_custom_background = 2131231085;
    public static final int timeline_pic_default_crack = 2131231086;
    public static final int tooltip_frame_dark = 2131231088;
    public static final int tooltip_frame_light = 2131231089;
    /**
     * This is the highest id in the class, 2131231146. It is a compile-time constant, so it is
     * inlined into callers like the other literal fields.
     */
    public static final int utils_toast_bg = 2131231146;

    static {
        // This runs once, when the class is initialised, before any read of the field completes
        // through normal access. Until then the blank final has no value to read. Keeping
        // 2131230899 here rather than on the declaration is what keeps the field from being a
        // constant variable.
        editor_trim_left_icon = 2131230899;
        // Assigned right after the left icon, which gives 2131230900, one above it. Both
        // assignments must stay in this block, because a blank static final may only be set in a
        // static initializer.
        editor_trim_right_icon = 2131230900;
    }

    /**
     * Being private and empty, the constructor stops other code from creating instances. It also
     * stops the compiler from generating a public default constructor.
     */
    private R$drawable() {
    }
}
