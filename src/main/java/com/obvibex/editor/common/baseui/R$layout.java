/*
 * Holds integer identifiers for layout resources, each a public static final int that Android
 * calls such as LayoutInflater.inflate or Activity.setContentView accept to find a layout. Nothing
 * here runs logic: callers read a field and pass its value on. Because every field is a
 * compile-time constant, Java copies its value into each class that reads it, so a class compiled
 * against an older value keeps that value until it is recompiled too.
 */
package com.obvibex.editor.common.baseui;

/**
 * Being final with only static members, the class acts purely as a namespace: references are
 * written R$layout.name and never need an object or a subclass.
 */
public final class R$layout {
    /**
     * Values rise in step with the alphabetical order of the field names, and no two fields here
     * share a value, so any of them can serve as a distinct case label in a switch statement.
     */
    public static final int abc_action_bar_title_item = 2131492866;
    public static final int abc_action_bar_up_container = 2131492867;
    public static final int abc_action_menu_item_layout = 2131492868;
    public static final int abc_action_menu_layout = 2131492869;
    public static final int abc_action_mode_bar = 2131492870;
    public static final int abc_action_mode_close_item_material = 2131492871;
    public static final int abc_activity_chooser_view = 2131492872;
    public static final int abc_activity_chooser_view_list_item = 2131492873;
    public static final int abc_alert_dialog_button_bar_material = 2131492874;
    public static final int abc_alert_dialog_material = 2131492875;
    public static final int abc_alert_dialog_title_material = 2131492876;
    public static final int abc_cascading_menu_item_layout = 2131492877;
    public static final int abc_dialog_title_material = 2131492878;
    public static final int abc_expanded_menu_layout = 2131492879;
    public static final int abc_list_menu_item_checkbox = 2131492880;
    public static final int abc_list_menu_item_icon = 2131492881;
    public static final int abc_list_menu_item_layout = 2131492882;
    public static final int abc_list_menu_item_radio = 2131492883;
    public static final int abc_popup_menu_header_item_layout = 2131492884;
    public static final int abc_popup_menu_item_layout = 2131492885;
    public static final int abc_screen_content_include = 2131492886;
    public static final int abc_screen_simple = 2131492887;
    public static final int abc_screen_simple_overlay_action_mode = 2131492888;
    public static final int abc_screen_toolbar = 2131492889;
    public static final int abc_search_dropdown_item_icons_2line = 2131492890;
    public static final int abc_search_view = 2131492891;
    public static final int abc_select_dialog_material = 2131492892;
    public static final int abc_tooltip = 2131492893;
    /**
     * The numbering is not contiguous: abc_tooltip is 2131492893 and common_title_layout is
     * 2131492903, a step of 10 rather than 1. Code must therefore never derive one layout's
     * identifier by adding an offset to another's.
     */
    public static final int common_title_layout = 2131492903;
    public static final int common_toast_layout = 2131492904;
    public static final int custom_dialog = 2131492905;
    public static final int design_bottom_navigation_item = 2131492906;
    public static final int design_bottom_sheet_dialog = 2131492907;
    public static final int design_layout_snackbar = 2131492908;
    public static final int design_layout_snackbar_include = 2131492909;
    public static final int design_layout_tab_icon = 2131492910;
    public static final int design_layout_tab_text = 2131492911;
    public static final int design_menu_item_action_area = 2131492912;
    public static final int design_navigation_item = 2131492913;
    public static final int design_navigation_item_header = 2131492914;
    public static final int design_navigation_item_separator = 2131492915;
    public static final int design_navigation_item_subheader = 2131492916;
    public static final int design_navigation_menu = 2131492917;
    public static final int design_navigation_menu_item = 2131492918;
    public static final int design_text_input_end_icon = 2131492919;
    public static final int design_text_input_start_icon = 2131492920;
    /**
     * editor_reverse_dialog_layout follows design_text_input_start_icon (2131492920) with
     * 2131492938, a further gap of 18, which again rules out offset arithmetic between
     * neighbouring fields.
     */
    public static final int editor_reverse_dialog_layout = 2131492938;
    /**
     * The six layout_tab fields happen to run consecutively from 2131492953 to 2131492958, but
     * that run is only a property of the current values; code choosing a tab layout should name
     * the field it wants rather than count upward from layout_tab.
     */
    public static final int layout_tab = 2131492953;
    public static final int layout_tab_bottom = 2131492954;
    public static final int layout_tab_left = 2131492955;
    public static final int layout_tab_right = 2131492956;
    public static final int layout_tab_segment = 2131492957;
    public static final int layout_tab_top = 2131492958;
    /**
     * From mtrl_alert_dialog at 2131492981 the values climb by exactly one per field through
     * notification_action_tombstone at 2131493010, 30 fields in all, before jumping by 4 to
     * notification_template_custom_big.
     */
    public static final int mtrl_alert_dialog = 2131492981;
    public static final int mtrl_alert_dialog_actions = 2131492982;
    public static final int mtrl_alert_dialog_title = 2131492983;
    public static final int mtrl_alert_select_dialog_item = 2131492984;
    public static final int mtrl_alert_select_dialog_multichoice = 2131492985;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131492986;
    public static final int mtrl_calendar_day = 2131492987;
    public static final int mtrl_calendar_day_of_week = 2131492988;
    public static final int mtrl_calendar_days_of_week = 2131492989;
    public static final int mtrl_calendar_horizontal = 2131492990;
    public static final int mtrl_calendar_month = 2131492991;
    public static final int mtrl_calendar_month_labeled = 2131492992;
    public static final int mtrl_calendar_month_navigation = 2131492993;
    public static final int mtrl_calendar_months = 2131492994;
    public static final int mtrl_calendar_vertical = 2131492995;
    public static final int mtrl_calendar_year = 2131492996;
    public static final int mtrl_layout_snackbar = 2131492997;
    public static final int mtrl_layout_snackbar_include = 2131492998;
    public static final int mtrl_picker_actions = 2131492999;
    public static final int mtrl_picker_dialog = 2131493000;
    public static final int mtrl_picker_fullscreen = 2131493001;
    public static final int mtrl_picker_header_dialog = 2131493002;
    public static final int mtrl_picker_header_fullscreen = 2131493003;
    public static final int mtrl_picker_header_selection_text = 2131493004;
    public static final int mtrl_picker_header_title_text = 2131493005;
    public static final int mtrl_picker_header_toggle = 2131493006;
    public static final int mtrl_picker_text_input_date = 2131493007;
    public static final int mtrl_picker_text_input_date_range = 2131493008;
    public static final int notification_action = 2131493009;
    public static final int notification_action_tombstone = 2131493010;
    public static final int notification_template_custom_big = 2131493014;
    public static final int notification_template_icon_group = 2131493015;
    public static final int notification_template_part_chronometer = 2131493016;
    public static final int notification_template_part_time = 2131493017;
    public static final int select_dialog_item_material = 2131493023;
    public static final int select_dialog_multichoice_material = 2131493024;
    public static final int select_dialog_singlechoice_material = 2131493025;
    public static final int support_simple_spinner_dropdown_item = 2131493026;
    public static final int test_action_chip = 2131493027;
    public static final int test_chip_zero_corner_radius = 2131493028;
    public static final int test_design_checkbox = 2131493029;
    public static final int test_design_radiobutton = 2131493030;
    public static final int test_reflow_chipgroup = 2131493031;
    public static final int test_toolbar = 2131493032;
    public static final int test_toolbar_custom_background = 2131493033;
    public static final int test_toolbar_elevation = 2131493034;
    public static final int test_toolbar_surface = 2131493035;
    public static final int text_view_with_line_height_from_appearance = 2131493036;
    public static final int text_view_with_line_height_from_layout = 2131493037;
    public static final int text_view_with_line_height_from_style = 2131493038;
    public static final int text_view_with_theme_line_height = 2131493039;
    public static final int text_view_without_line_height = 2131493040;
    /**
     * utils_toast_view at 2131493044 is the largest value here, so a range test such as id >=
     * abc_action_bar_title_item && id <= utils_toast_view would also accept the numbers in the
     * gaps that no field holds; membership must be checked against the fields themselves.
     */
    public static final int utils_toast_view = 2131493044;

    /**
     * Declaring this private constructor suppresses the default public one Java would otherwise
     * add, which is what makes new R$layout() fail to compile anywhere outside the class.
     */
    private R$layout() {
    }
}
