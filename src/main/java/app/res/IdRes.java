/*
 * Holds integer view identifiers as public static fields, one per name, for code that refers to
 * views or view tags by number. Names are listed in ASCII order, so uppercase names come first and
 * "list_item" follows "listMode". Values rise strictly down the list, with gaps between some
 * neighbours. Most fields are compile-time constants; four are assigned in the static initializer
 * instead.
 */
package app.res;

public final class IdRes {

    /**
     * The uppercase names sort ahead of all lowercase ones, which is why they hold the lowest
     * values.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    public static final int accessibility_action_clickable_span = 2131296284;
    public static final int accessibility_custom_action_0 = 2131296285;
    public static final int accessibility_custom_action_1 = 2131296286;
    /**
     * String order puts "_10" to "_19" between "_1" and "_2", so 2131296287 lies between the
     * values of action_1 and action_2. The 32 numbered names run from 0 to 31.
     */
    public static final int accessibility_custom_action_10 = 2131296287;
    public static final int accessibility_custom_action_11 = 2131296288;
    public static final int accessibility_custom_action_12 = 2131296289;
    public static final int accessibility_custom_action_13 = 2131296290;
    public static final int accessibility_custom_action_14 = 2131296291;
    public static final int accessibility_custom_action_15 = 2131296292;
    public static final int accessibility_custom_action_16 = 2131296293;
    public static final int accessibility_custom_action_17 = 2131296294;
    public static final int accessibility_custom_action_18 = 2131296295;
    public static final int accessibility_custom_action_19 = 2131296296;
    public static final int accessibility_custom_action_2 = 2131296297;
    public static final int accessibility_custom_action_20 = 2131296298;
    public static final int accessibility_custom_action_21 = 2131296299;
    public static final int accessibility_custom_action_22 = 2131296300;
    public static final int accessibility_custom_action_23 = 2131296301;
    public static final int accessibility_custom_action_24 = 2131296302;
    public static final int accessibility_custom_action_25 = 2131296303;
    public static final int accessibility_custom_action_26 = 2131296304;
    public static final int accessibility_custom_action_27 = 2131296305;
    public static final int accessibility_custom_action_28 = 2131296306;
    public static final int accessibility_custom_action_29 = 2131296307;
    public static final int accessibility_custom_action_3 = 2131296308;
    public static final int accessibility_custom_action_30 = 2131296309;
    public static final int accessibility_custom_action_31 = 2131296310;
    public static final int accessibility_custom_action_4 = 2131296311;
    public static final int accessibility_custom_action_5 = 2131296312;
    public static final int accessibility_custom_action_6 = 2131296313;
    public static final int accessibility_custom_action_7 = 2131296314;
    public static final int accessibility_custom_action_8 = 2131296315;
    public static final int accessibility_custom_action_9 = 2131296316;
    public static final int action_bar = 2131296318;
    public static final int action_bar_activity_content = 2131296319;
    public static final int action_bar_container = 2131296320;
    public static final int action_bar_root = 2131296321;
    public static final int action_bar_spinner = 2131296322;
    public static final int action_bar_subtitle = 2131296323;
    public static final int action_bar_title = 2131296324;
    public static final int action_container = 2131296325;
    public static final int action_context_bar = 2131296326;
    public static final int action_divider = 2131296327;
    public static final int action_image = 2131296328;
    public static final int action_menu_divider = 2131296329;
    public static final int action_menu_presenter = 2131296330;
    public static final int action_mode_bar = 2131296331;
    public static final int action_mode_bar_stub = 2131296332;
    public static final int action_mode_close_button = 2131296333;
    public static final int action_text = 2131296334;
    public static final int actions = 2131296335;
    public static final int activity_chooser_view_content = 2131296336;
    public static final int add = 2131296337;
    public static final int alertTitle = 2131296344;
    public static final int async = 2131296354;
    public static final int blocking = 2131296367;
    public static final int bottom = 2131296370;
    public static final int buttonPanel = 2131296410;
    public static final int checkbox = 2131296425;
    public static final int chronometer = 2131296430;
    public static final int content = 2131296438;
    public static final int contentPanel = 2131296439;
    public static final int custom = 2131296446;
    public static final int customPanel = 2131296447;
    public static final int dataBinding = 2131296450;
    public static final int decor_content_parent = 2131296454;
    public static final int default_activity_button = 2131296455;
    public static final int dialog_button = 2131296464;
    public static final int edit_query = 2131296484;
    public static final int end = 2131296491;
    public static final int expand_activities_button = 2131296497;
    public static final int expanded_menu = 2131296498;
    public static final int forever = 2131296520;
    public static final int group_divider = 2131296534;
    public static final int home = 2131296549;
    public static final int icon = 2131296556;
    public static final int icon_group = 2131296557;
    public static final int image = 2131296565;
    public static final int info = 2131296568;
    public static final int italic = 2131296578;
    public static final int item_touch_helper_previous_elevation = 2131296580;
    public static final int left = 2131296612;
    public static final int line1 = 2131296616;
    public static final int line3 = 2131296617;
    public static final int listMode = 2131296619;
    public static final int list_item = 2131296620;
    /**
     * Blank finals assigned in the static block below, not compile-time constants, so other
     * classes read them at run time and cannot use them as switch case labels.
     */
    public static final int load_more_load_complete_view;
    public static final int load_more_load_end_view;
    public static final int load_more_load_fail_view;
    public static final int load_more_loading_view;
    public static final int loading_progress = 2131296629;
    public static final int loading_text = 2131296630;
    public static final int message = 2131296639;
    public static final int multiply = 2131296670;
    public static final int none = 2131296675;
    public static final int normal = 2131296676;
    public static final int notification_background = 2131296678;
    public static final int notification_main_column = 2131296679;
    public static final int notification_main_column_container = 2131296680;
    public static final int onAttachStateChangeListener = 2131296684;
    public static final int onDateChanged = 2131296685;
    public static final int parentPanel = 2131296694;
    public static final int progress_circular = 2131296738;
    public static final int progress_horizontal = 2131296739;
    public static final int radio = 2131296769;
    public static final int right = 2131296954;
    public static final int right_icon = 2131296955;
    public static final int right_side = 2131296956;
    public static final int screen = 2131296974;
    public static final int scrollIndicatorDown = 2131296976;
    public static final int scrollIndicatorUp = 2131296977;
    public static final int scrollView = 2131296978;
    public static final int search_badge = 2131296980;
    public static final int search_bar = 2131296981;
    public static final int search_button = 2131296982;
    public static final int search_close_btn = 2131296983;
    public static final int search_edit_frame = 2131296984;
    public static final int search_go_btn = 2131296985;
    public static final int search_mag_icon = 2131296986;
    public static final int search_plate = 2131296987;
    public static final int search_src_text = 2131296988;
    public static final int search_voice_btn = 2131296989;
    public static final int select_dialog_listview = 2131296991;
    public static final int shortcut = 2131296994;
    public static final int spacer = 2131297011;
    public static final int split_action_bar = 2131297014;
    public static final int src_atop = 2131297018;
    public static final int src_in = 2131297019;
    public static final int src_over = 2131297020;
    public static final int start = 2131297023;
    public static final int submenuarrow = 2131297032;
    public static final int submit_area = 2131297033;
    public static final int tabMode = 2131297042;
    public static final int tag_accessibility_actions = 2131297044;
    public static final int tag_accessibility_clickable_spans = 2131297045;
    public static final int tag_accessibility_heading = 2131297046;
    public static final int tag_accessibility_pane_title = 2131297047;
    public static final int tag_screen_reader_focusable = 2131297049;
    public static final int tag_transition_group = 2131297050;
    public static final int tag_unhandled_key_event_manager = 2131297051;
    public static final int tag_unhandled_key_listeners = 2131297052;
    public static final int text = 2131297058;
    public static final int text2 = 2131297059;
    public static final int textSpacerNoButtons = 2131297061;
    public static final int textSpacerNoTitle = 2131297062;
    public static final int textWatcher = 2131297064;
    public static final int time = 2131297070;
    public static final int title = 2131297071;
    public static final int titleDividerNoCustom = 2131297072;
    public static final int title_template = 2131297073;
    public static final int top = 2131297083;
    public static final int topPanel = 2131297084;
    public static final int tv_prompt = 2131297129;
    public static final int uniform = 2131297147;
    public static final int up = 2131297149;
    public static final int wrap_content = 2131297172;

    static {
        // Values 2131296624 to 2131296627 fall between list_item and loading_progress, which keeps
        // the rising order.
        load_more_load_complete_view = 2131296624;
        load_more_load_end_view = 2131296625;
        load_more_load_fail_view = 2131296626;
        load_more_loading_view = 2131296627;
    }
}
