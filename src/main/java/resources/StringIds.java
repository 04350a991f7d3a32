/*
 * Gathers string resource identifiers as int constants, each named after the resource it refers
 * to, so callers can pass them wherever an Android string resource id is expected, such as
 * Context.getString. Most values are number literals written into the source and are never looked
 * up at run time. An id that no longer matches the app's resource table makes Resources.getString
 * return a different string or throw Resources.NotFoundException. One field gets its value in the
 * static initializer, and the last two copy theirs from another package's generated R.string
 * class. Nothing here reads or changes the fields after initialization.
 */
package resources;

/**
 * Holds only static fields. The literal values ascend in declaration order, from
 * abc_action_bar_home_description at 2131755009 to status_bar_notification_info_overflow at
 * 2131755868, with gaps such as 2131755035 to 2131755042. Every field set from a literal in its
 * declaration is a compile-time constant, so javac copies its value into each class that reads it.
 * Editing such a literal takes effect in those callers only once they are recompiled as well.
 */
public final class StringIds {

    /**
     * abc_action_bar_home_description
     */
    public static final int abc_action_bar_home_description = 2131755009;

    /**
     * abc_action_bar_up_description
     */
    public static final int abc_action_bar_up_description = 2131755010;

    /**
     * abc_action_menu_overflow_description
     */
    public static final int abc_action_menu_overflow_description = 2131755011;

    /**
     * abc_action_mode_done
     */
    public static final int abc_action_mode_done = 2131755012;

    /**
     * abc_activity_chooser_view_see_all
     */
    public static final int abc_activity_chooser_view_see_all = 2131755013;

    /**
     * abc_activitychooserview_choose_application
     */
    public static final int abc_activitychooserview_choose_application = 2131755014;

    /**
     * abc_capital_off
     */
    public static final int abc_capital_off = 2131755015;

    /**
     * abc_capital_on
     */
    public static final int abc_capital_on = 2131755016;

    /**
     * abc_menu_alt_shortcut_label
     */
    public static final int abc_menu_alt_shortcut_label = 2131755017;

    /**
     * abc_menu_ctrl_shortcut_label
     */
    public static final int abc_menu_ctrl_shortcut_label = 2131755018;

    /**
     * abc_menu_delete_shortcut_label
     */
    public static final int abc_menu_delete_shortcut_label = 2131755019;

    /**
     * abc_menu_enter_shortcut_label
     */
    public static final int abc_menu_enter_shortcut_label = 2131755020;

    /**
     * abc_menu_function_shortcut_label
     */
    public static final int abc_menu_function_shortcut_label = 2131755021;

    /**
     * abc_menu_meta_shortcut_label
     */
    public static final int abc_menu_meta_shortcut_label = 2131755022;

    /**
     * abc_menu_shift_shortcut_label
     */
    public static final int abc_menu_shift_shortcut_label = 2131755023;

    /**
     * abc_menu_space_shortcut_label
     */
    public static final int abc_menu_space_shortcut_label = 2131755024;

    /**
     * abc_menu_sym_shortcut_label
     */
    public static final int abc_menu_sym_shortcut_label = 2131755025;

    /**
     * abc_prepend_shortcut_label
     */
    public static final int abc_prepend_shortcut_label = 2131755026;

    /**
     * abc_search_hint
     */
    public static final int abc_search_hint = 2131755027;

    /**
     * abc_searchview_description_clear
     */
    public static final int abc_searchview_description_clear = 2131755028;

    /**
     * abc_searchview_description_query
     */
    public static final int abc_searchview_description_query = 2131755029;

    /**
     * abc_searchview_description_search
     */
    public static final int abc_searchview_description_search = 2131755030;

    /**
     * abc_searchview_description_submit
     */
    public static final int abc_searchview_description_submit = 2131755031;

    /**
     * abc_searchview_description_voice
     */
    public static final int abc_searchview_description_voice = 2131755032;

    /**
     * abc_shareactionprovider_share_with
     */
    public static final int abc_shareactionprovider_share_with = 2131755033;

    /**
     * abc_shareactionprovider_share_with_application
     */
    public static final int abc_shareactionprovider_share_with_application = 2131755034;

    /**
     * abc_toolbar_collapse_description
     */
    public static final int abc_toolbar_collapse_description = 2131755035;

    /**
     * app_name
     */
    public static final int app_name = 2131755042;

    /**
     * appbar_scrolling_view_behavior
     */
    public static final int appbar_scrolling_view_behavior = 2131755044;

    /**
     * bottom_sheet_behavior
     */
    public static final int bottom_sheet_behavior = 2131755049;

    /**
     * character_counter_content_description
     */
    public static final int character_counter_content_description = 2131755065;

    /**
     * character_counter_overflowed_content_description
     */
    public static final int character_counter_overflowed_content_description = 2131755066;

    /**
     * character_counter_pattern
     */
    public static final int character_counter_pattern = 2131755067;

    /**
     * chip_text
     */
    public static final int chip_text = 2131755068;

    /**
     * clear_text_end_icon_content_description
     */
    public static final int clear_text_end_icon_content_description = 2131755069;

    /**
     * error_icon_content_description
     */
    public static final int error_icon_content_description = 2131755174;

    /**
     * exposed_dropdown_menu_content_description
     */
    public static final int exposed_dropdown_menu_content_description = 2131755183;

    /**
     * fab_transformation_scrim_behavior
     */
    public static final int fab_transformation_scrim_behavior = 2131755184;

    /**
     * fab_transformation_sheet_behavior
     */
    public static final int fab_transformation_sheet_behavior = 2131755185;

    /**
     * hide_bottom_view_on_scroll_behavior
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131755195;

    /**
     * icon_content_description
     */
    public static final int icon_content_description = 2131755196;

    /**
     * mtrl_badge_numberless_content_description
     */
    public static final int mtrl_badge_numberless_content_description = 2131755217;

    /**
     * mtrl_chip_close_icon_content_description
     */
    public static final int mtrl_chip_close_icon_content_description = 2131755218;

    /**
     * mtrl_exceed_max_badge_number_suffix
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755219;

    /**
     * mtrl_picker_a11y_next_month
     */
    public static final int mtrl_picker_a11y_next_month = 2131755220;

    /**
     * mtrl_picker_a11y_prev_month
     */
    public static final int mtrl_picker_a11y_prev_month = 2131755221;

    /**
     * mtrl_picker_announce_current_selection
     */
    public static final int mtrl_picker_announce_current_selection = 2131755222;

    /**
     * mtrl_picker_cancel
     */
    public static final int mtrl_picker_cancel = 2131755223;

    /**
     * mtrl_picker_confirm
     */
    public static final int mtrl_picker_confirm = 2131755224;

    /**
     * mtrl_picker_date_header_selected
     */
    public static final int mtrl_picker_date_header_selected = 2131755225;

    /**
     * mtrl_picker_date_header_title
     */
    public static final int mtrl_picker_date_header_title = 2131755226;

    /**
     * mtrl_picker_date_header_unselected
     */
    public static final int mtrl_picker_date_header_unselected = 2131755227;

    /**
     * mtrl_picker_day_of_week_column_header
     */
    public static final int mtrl_picker_day_of_week_column_header = 2131755228;

    /**
     * mtrl_picker_invalid_format
     */
    public static final int mtrl_picker_invalid_format = 2131755229;

    /**
     * mtrl_picker_invalid_format_example
     */
    public static final int mtrl_picker_invalid_format_example = 2131755230;

    /**
     * mtrl_picker_invalid_format_use
     */
    public static final int mtrl_picker_invalid_format_use = 2131755231;

    /**
     * mtrl_picker_invalid_range
     */
    public static final int mtrl_picker_invalid_range = 2131755232;

    /**
     * mtrl_picker_navigate_to_year_description
     */
    public static final int mtrl_picker_navigate_to_year_description = 2131755233;

    /**
     * mtrl_picker_out_of_range
     */
    public static final int mtrl_picker_out_of_range = 2131755234;

    /**
     * mtrl_picker_range_header_only_end_selected
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131755235;

    /**
     * mtrl_picker_range_header_only_start_selected
     */
    public static final int mtrl_picker_range_header_only_start_selected = 2131755236;

    /**
     * mtrl_picker_range_header_selected
     */
    public static final int mtrl_picker_range_header_selected = 2131755237;

    /**
     * mtrl_picker_range_header_title
     */
    public static final int mtrl_picker_range_header_title = 2131755238;

    /**
     * mtrl_picker_range_header_unselected
     */
    public static final int mtrl_picker_range_header_unselected = 2131755239;

    /**
     * mtrl_picker_save
     */
    public static final int mtrl_picker_save = 2131755240;

    /**
     * mtrl_picker_text_input_date_hint
     */
    public static final int mtrl_picker_text_input_date_hint = 2131755241;

    /**
     * mtrl_picker_text_input_date_range_end_hint
     */
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755242;

    /**
     * mtrl_picker_text_input_date_range_start_hint
     */
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755243;

    /**
     * mtrl_picker_text_input_day_abbr
     */
    public static final int mtrl_picker_text_input_day_abbr = 2131755244;

    /**
     * mtrl_picker_text_input_month_abbr
     */
    public static final int mtrl_picker_text_input_month_abbr = 2131755245;

    /**
     * mtrl_picker_text_input_year_abbr
     */
    public static final int mtrl_picker_text_input_year_abbr = 2131755246;

    /**
     * mtrl_picker_toggle_to_calendar_input_mode
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755247;

    /**
     * mtrl_picker_toggle_to_day_selection
     */
    public static final int mtrl_picker_toggle_to_day_selection = 2131755248;

    /**
     * mtrl_picker_toggle_to_text_input_mode
     */
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755249;

    /**
     * mtrl_picker_toggle_to_year_selection
     */
    public static final int mtrl_picker_toggle_to_year_selection = 2131755250;

    /**
     * password_toggle_content_description
     */
    public static final int password_toggle_content_description = 2131755253;

    /**
     * path_password_eye
     */
    public static final int path_password_eye = 2131755254;

    /**
     * path_password_eye_mask_strike_through
     */
    public static final int path_password_eye_mask_strike_through = 2131755255;

    /**
     * path_password_eye_mask_visible
     */
    public static final int path_password_eye_mask_visible = 2131755256;

    /**
     * path_password_strike_through
     */
    public static final int path_password_strike_through = 2131755257;

    /**
     * qmui_cancel
     */
    public static final int qmui_cancel = 2131755299;

    /**
     * qmui_tool_fixellipsize
     */
    public static final int qmui_tool_fixellipsize;

    /**
     * search_menu_title
     */
    public static final int search_menu_title = 2131755768;

    /**
     * status_bar_notification_info_overflow
     */
    public static final int status_bar_notification_info_overflow = 2131755868;

    static {
        // qmui_tool_fixellipsize is a blank final, so this is its only write, and it runs during
        // class initialization before code in another class can read the field. Its value is not a
        // compile-time constant, so readers load it from this class at run time instead of
        // inlining 2131755300. It also cannot be used as a switch case label, unlike the literal
        // fields. In the numeric order it falls between qmui_cancel at 2131755299 and
        // search_menu_title at 2131755768.
        qmui_tool_fixellipsize = 2131755300;
    }

    /** The location permission rationale, as the app's own strings. */
    public static final int permission_location_title = com.galbeto.meetby.R.string.permission_location_title;
    /**
     * Like permission_location_title, this field copies its value from the R.string class of
     * another package instead of a literal, so both follow whatever that generated class holds. If
     * those R fields are compile-time constants, the copies here are constants too and get inlined
     * into callers. Otherwise they are read from R.string when this class initializes.
     */
    public static final int permission_location_msg = com.galbeto.meetby.R.string.permission_location_msg;
}
