/*
 * Holds integer identifiers for string resources, which Context.getString and Resources.getString
 * turn into text for the current locale; the text itself is not stored in this class. Each field
 * is a compile-time constant, so Java inlines its value into every reader, and a changed value
 * only reaches classes recompiled against it. Callers can also use these values directly as switch
 * case labels, since each is constant and all are distinct.
 */
package com.obvibex.editor.common.baseui;

/**
 * Declared final with a private constructor, so the class can neither be subclassed nor
 * instantiated and serves only as a holder for its static constants.
 */
public final class R$string {
    /**
     * Values rise in the same order as the alphabetically sorted field names, so a new field's
     * position in the list matches its place in the numbering.
     */
    public static final int abc_action_bar_home_description = 2131755010;
    public static final int abc_action_bar_up_description = 2131755011;
    public static final int abc_action_menu_overflow_description = 2131755012;
    public static final int abc_action_mode_done = 2131755013;
    public static final int abc_activity_chooser_view_see_all = 2131755014;
    public static final int abc_activitychooserview_choose_application = 2131755015;
    public static final int abc_capital_off = 2131755016;
    public static final int abc_capital_on = 2131755017;
    public static final int abc_menu_alt_shortcut_label = 2131755018;
    public static final int abc_menu_ctrl_shortcut_label = 2131755019;
    public static final int abc_menu_delete_shortcut_label = 2131755020;
    public static final int abc_menu_enter_shortcut_label = 2131755021;
    public static final int abc_menu_function_shortcut_label = 2131755022;
    public static final int abc_menu_meta_shortcut_label = 2131755023;
    public static final int abc_menu_shift_shortcut_label = 2131755024;
    public static final int abc_menu_space_shortcut_label = 2131755025;
    public static final int abc_menu_sym_shortcut_label = 2131755026;
    public static final int abc_prepend_shortcut_label = 2131755027;
    public static final int abc_search_hint = 2131755028;
    public static final int abc_searchview_description_clear = 2131755029;
    public static final int abc_searchview_description_query = 2131755030;
    public static final int abc_searchview_description_search = 2131755031;
    public static final int abc_searchview_description_submit = 2131755032;
    public static final int abc_searchview_description_voice = 2131755033;
    public static final int abc_shareactionprovider_share_with = 2131755034;
    public static final int abc_shareactionprovider_share_with_application = 2131755035;
    public static final int abc_toolbar_collapse_description = 2131755036;
    /**
     * add_cotract and call__tel must be referenced with exactly these spellings, since Java
     * matches field names character for character and a differently spelled reference will not
     * compile.
     */
    public static final int add_cotract = 2131755037;
    /**
     * The numbering skips values: add_cotract is 2131755037 and app_name 2131755040, a step of 3,
     * then appbar_scrolling_view_behavior is 2131755042, a step of 2, so no identifier can be
     * computed from its neighbour by a fixed offset.
     */
    public static final int app_name = 2131755040;
    public static final int appbar_scrolling_view_behavior = 2131755042;
    public static final int bottom_sheet_behavior = 2131755044;
    public static final int call__tel = 2131755045;
    public static final int character_counter_content_description = 2131755046;
    public static final int character_counter_overflowed_content_description = 2131755047;
    public static final int character_counter_pattern = 2131755048;
    public static final int chip_text = 2131755049;
    public static final int clear_text_end_icon_content_description = 2131755050;
    public static final int contact = 2131755053;
    /**
     * This copy (2131755056) is a different resource from R$mipmap.copy (2131558407); both are
     * plain ints, so passing one where the other is expected compiles without complaint, and only
     * the class prefix tells text from image.
     */
    public static final int copy = 2131755056;
    public static final int copy_success = 2131755057;
    /**
     * copy_success at 2131755057 and error_icon_content_description at 2131755062 are five apart,
     * another gap with no field in between.
     */
    public static final int error_icon_content_description = 2131755062;
    public static final int exposed_dropdown_menu_content_description = 2131755063;
    public static final int fab_transformation_scrim_behavior = 2131755065;
    public static final int fab_transformation_sheet_behavior = 2131755066;
    public static final int flashlight = 2131755067;
    public static final int gallery = 2131755069;
    public static final int help = 2131755076;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755077;
    public static final int history = 2131755080;
    /**
     * history at 2131755080 to icon_content_description at 2131755103 is a jump of 23, the widest
     * gap between neighbouring fields in this class.
     */
    public static final int icon_content_description = 2131755103;
    public static final int item_view_role_description = 2131755104;
    /**
     * From material_slider_range_end at 2131755106 to mtrl_picker_toggle_to_year_selection at
     * 2131755142 the values rise by exactly one per field, 37 fields without a gap, though code
     * still should not rely on that run.
     */
    public static final int material_slider_range_end = 2131755106;
    public static final int material_slider_range_start = 2131755107;
    public static final int mtrl_badge_numberless_content_description = 2131755108;
    public static final int mtrl_chip_close_icon_content_description = 2131755109;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755110;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755111;
    public static final int mtrl_picker_a11y_next_month = 2131755112;
    public static final int mtrl_picker_a11y_prev_month = 2131755113;
    public static final int mtrl_picker_announce_current_selection = 2131755114;
    public static final int mtrl_picker_cancel = 2131755115;
    public static final int mtrl_picker_confirm = 2131755116;
    public static final int mtrl_picker_date_header_selected = 2131755117;
    public static final int mtrl_picker_date_header_title = 2131755118;
    public static final int mtrl_picker_date_header_unselected = 2131755119;
    public static final int mtrl_picker_day_of_week_column_header = 2131755120;
    public static final int mtrl_picker_invalid_format = 2131755121;
    public static final int mtrl_picker_invalid_format_example = 2131755122;
    public static final int mtrl_picker_invalid_format_use = 2131755123;
    public static final int mtrl_picker_invalid_range = 2131755124;
    public static final int mtrl_picker_navigate_to_year_description = 2131755125;
    public static final int mtrl_picker_out_of_range = 2131755126;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755127;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755128;
    public static final int mtrl_picker_range_header_selected = 2131755129;
    public static final int mtrl_picker_range_header_title = 2131755130;
    public static final int mtrl_picker_range_header_unselected = 2131755131;
    public static final int mtrl_picker_save = 2131755132;
    public static final int mtrl_picker_text_input_date_hint = 2131755133;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755134;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755135;
    public static final int mtrl_picker_text_input_day_abbr = 2131755136;
    public static final int mtrl_picker_text_input_month_abbr = 2131755137;
    public static final int mtrl_picker_text_input_year_abbr = 2131755138;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755139;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755140;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755141;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755142;
    public static final int open_browser = 2131755152;
    public static final int parse_failed = 2131755153;
    public static final int password_toggle_content_description = 2131755154;
    public static final int path_password_eye = 2131755155;
    public static final int path_password_eye_mask_strike_through = 2131755156;
    public static final int path_password_eye_mask_visible = 2131755157;
    public static final int path_password_strike_through = 2131755158;
    /**
     * privacy here differs from R$mipmap.privacy in value, just as gallery does, so the two must
     * not be interchanged when both classes are imported.
     */
    public static final int privacy = 2131755170;
    public static final int scanner = 2131755182;
    public static final int search = 2131755183;
    public static final int search_menu_title = 2131755184;
    public static final int send_email = 2131755185;
    public static final int setting = 2131755188;
    public static final int share = 2131755189;
    public static final int status_bar_notification_info_overflow = 2131755191;
    /**
     * vibration holds the largest value in the class, 2131755210, which is 19 above
     * status_bar_notification_info_overflow; a range test between the first and last fields would
     * therefore also admit numbers no field holds.
     */
    public static final int vibration = 2131755210;

    /**
     * This private constructor replaces the default public one Java would add, so new R$string()
     * does not compile outside the class.
     */
    private R$string() {
    }
}
