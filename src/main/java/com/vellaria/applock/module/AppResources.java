/*
 * Gives the module's code and binding classes fixed names for its generated resources, with one
 * nested holder for each kind: layouts, view ids, menus, animations, colours, drawables, strings,
 * styles and Lock9View attributes. Each constant copies the value of an R field, so reading a name
 * returns exactly what that R field holds, and nothing is resolved at run time. Many resources are
 * reached under more than one name, and such names compare equal, so no check on a value can tell
 * its aliases apart. To point a name at another resource, change its R reference; renaming the
 * constant does not change the resource.
 */
package com.vellaria.applock.module;

/**
 * The module's resource names as the code and the binding classes use them. Each name points at
 * the R field of the resource it stands for, so every alias of a layout, id or string holds the
 * same value (the data binding mapper compares layout ids).
 */
public final class AppResources {

    /**
     * Private, so the holder is never instantiated; callers read only the static constants of its
     * nested classes.
     */
    private AppResources() {}

    /**
     * Layout ids. A constant's name need not match the layout it resolves to, and several pairs
     * share one layout. For example, a test such as layoutId == LayoutIds.appSelectFragment also
     * matches a layout inflated as recycler_content, because both are R.layout.fragment_guide.
     */
    public static final class LayoutIds {
        /**
         * R0 and three_image further down both resolve to fragment_init_password, so code that
         * checks for one also accepts the other.
         */
        public static final int R0 = R.layout.fragment_init_password;
        public static final int Y0 = R.layout.fragment_password;
        public static final int a1 = R.layout.fragment_set_password;
        /**
         * activityLayout and activity_uninstall_app_tip both resolve to activity_container_base,
         * so both names inflate the same view tree.
         */
        public static final int activityLayout = R.layout.activity_container_base;
        public static final int activity_permission_open_tip = R.layout.activity_open_permission_tip;
        public static final int activity_uninstall_app_tip = R.layout.activity_container_base;
        /**
         * appInstallTipLayout and install_step share fragment_ininstall_app, so a change to that
         * layout shows under both names.
         */
        public static final int appInstallTipLayout = R.layout.fragment_ininstall_app;
        public static final int appListHeader = R.layout.item_app_list_header;
        public static final int appListItem = R.layout.item_app_list;
        public static final int appSelectFragment = R.layout.fragment_guide;
        public static final int app_bar_tabs = R.layout.fragment_theme;
        public static final int app_lock_number_total = R.layout.app_lock_number_total;
        public static final int app_lock_view = R.layout.app_lock_view;
        public static final int confirmDialog = R.layout.dialog_accessibility_tip;
        /**
         * content_screen and purchaseDialog both resolve to dialog_upgrade_info.
         */
        public static final int content_screen = R.layout.dialog_upgrade_info;
        /**
         * fragment_app_list and loading_toolbar both resolve to fragment_apps, so they inflate the
         * same layout.
         */
        public static final int fragment_app_list = R.layout.fragment_apps;
        public static final int fragment_header = R.layout.dialog_overlay_permission;
        public static final int fragment_lock_options = R.layout.dialog_battery_ignore;
        public static final int fragment_password_input = R.layout.fragment_security_question;
        /**
         * fragment_uninstall_tip and uninstall_dialog both resolve to fragment_uninstall_app. In
         * the same way, main_app_bar and settingFragment share fragment_setting.
         */
        public static final int fragment_uninstall_tip = R.layout.fragment_uninstall_app;
        public static final int image_text_row = R.layout.dialog_usage_permission;
        public static final int install_step = R.layout.fragment_ininstall_app;
        public static final int loading_toolbar = R.layout.fragment_apps;
        public static final int lock_pattern = R.layout.fragment_locker_pattern;
        public static final int main_app_bar = R.layout.fragment_setting;
        public static final int multi_frame_layout = R.layout.fragment_home_screen_rate;
        /**
         * The value, not the name, decides what is inflated: native_ad gives fragment_app_locker
         * and native_ad_layout gives fragment_theme_preivew.
         */
        public static final int native_ad = R.layout.fragment_app_locker;
        public static final int native_ad_layout = R.layout.fragment_theme_preivew;
        public static final int needPswdActivity = R.layout.activity_need_pswd;
        public static final int purchaseDialog = R.layout.dialog_upgrade_info;
        public static final int recycler = R.layout.fragment_theme_page;
        public static final int recycler_content = R.layout.fragment_guide;
        public static final int settingFragment = R.layout.fragment_setting;
        public static final int three_image = R.layout.fragment_init_password;
        public static final int toolbarActivity = R.layout.activity_toolbar;
        public static final int uninstall_dialog = R.layout.fragment_uninstall_app;
    }

    /**
     * View ids as passed to findViewById or compared in binding code. The first block holds the
     * aliases used by the fragments and the settings screen; from action_container on, each
     * constant repeats its own R name.
     */
    public static final class ViewIds {
        /** The child container of the lockers and the password setup screens. */
        public static final int J6 = R.id.frame_content;
        /**
         * frame_content, three_image_container and media_container all equal J6, so a lookup under
         * any of these four names returns the same view.
         */
        public static final int frame_content = R.id.frame_content;
        public static final int three_image_container = R.id.frame_content;
        public static final int media_container = R.id.frame_content;
        /**
         * fragmentContainer and fragment_container are one id under two spellings.
         */
        public static final int fragmentContainer = R.id.fragment_container;
        public static final int fragment_container = R.id.fragment_container;
        public static final int lockContainer = R.id.lock_container;
        /**
         * appIcon equals app_icon further down; both are R.id.app_icon, so either name finds the
         * same view.
         */
        public static final int appIcon = R.id.app_icon;
        public static final int appName = R.id.app_name;
        public static final int selectIcon = R.id.select_icon;
        public static final int headerTitle = R.id.header_title;
        /** Settings rows, each paired with the row whose click listener SettingFragment sets. */
        public static final int appLockItem = R.id.item_two;
        /**
         * The rows do not follow item order. vibrateItem is item_one, appLockItem item_two,
         * privacyPolicyItem item_three, fingerprintItem item_four, screenOffItem item_five,
         * newApplockItem item_six, threeMinutesItem item_seven, setPasswordItem item_eight and
         * hidePathItem item_nine.
         */
        public static final int newApplockItem = R.id.item_six;
        public static final int vibrateItem = R.id.item_one;
        public static final int screenOffItem = R.id.item_five;
        public static final int threeMinutesItem = R.id.item_seven;
        public static final int hidePathItem = R.id.item_nine;
        public static final int setPasswordItem = R.id.item_eight;
        /**
         * securityQuestionItem, rateItem, changeIconItem and permissionItem use label ids rather
         * than item ids: date_label, caption_label, type_label and count_label. Each of these
         * label ids also appears below under its own name, with the same value.
         */
        public static final int securityQuestionItem = R.id.date_label;
        public static final int rateItem = R.id.caption_label;
        public static final int changeIconItem = R.id.type_label;
        /** A section title: no row, so no action. */
        public static final int inactiveItem = R.id.title_label;
        public static final int fingerprintItem = R.id.item_four;
        public static final int privacyPolicyItem = R.id.item_three;
        public static final int permissionItem = R.id.count_label;
        /**
         * From here on, each constant takes the R id of the same name, so two of these ids differ
         * exactly when their R names differ. Several of them equal a row alias above.
         */
        public static final int action_container = R.id.action_container;
        public static final int action_frame = R.id.action_frame;
        public static final int action_label = R.id.action_label;
        public static final int action_text = R.id.action_text;
        public static final int ad_container = R.id.ad_container;
        public static final int advertiser = R.id.advertiser;
        public static final int animated_image = R.id.animated_image;
        public static final int app_bar = R.id.app_bar;
        public static final int app_bar_layout = R.id.app_bar_layout;
        public static final int app_icon = R.id.app_icon;
        public static final int arrow_icon = R.id.arrow_icon;
        public static final int avatar = R.id.avatar;
        public static final int badge_icon = R.id.badge_icon;
        public static final int badge_text = R.id.badge_text;
        public static final int body = R.id.body;
        public static final int body_container = R.id.body_container;
        public static final int bottom_icon = R.id.bottom_icon;
        /**
         * bottom_icon and the six numbered bottom icons are seven distinct ids, and none is an
         * alias of another.
         */
        public static final int bottom_icon_one = R.id.bottom_icon_one;
        public static final int bottom_icon_two = R.id.bottom_icon_two;
        public static final int bottom_icon_three = R.id.bottom_icon_three;
        public static final int bottom_icon_four = R.id.bottom_icon_four;
        public static final int bottom_icon_five = R.id.bottom_icon_five;
        public static final int bottom_icon_six = R.id.bottom_icon_six;
        public static final int bottom_layout = R.id.bottom_layout;
        public static final int call_to_action = R.id.call_to_action;
        public static final int caption_label = R.id.caption_label;
        public static final int close_icon = R.id.close_icon;
        public static final int content_layout = R.id.content_layout;
        public static final int count_label = R.id.count_label;
        public static final int date_label = R.id.date_label;
        public static final int date_text = R.id.date_text;
        public static final int detail_label = R.id.detail_label;
        public static final int detail_text = R.id.detail_text;
        public static final int dialog_title = R.id.dialog_title;
        public static final int error_label = R.id.error_label;
        /**
         * The six action icons and the four button containers below are also distinct ids, one for
         * each view.
         */
        public static final int first_action_icon = R.id.first_action_icon;
        public static final int second_action_icon = R.id.second_action_icon;
        public static final int third_action_icon = R.id.third_action_icon;
        public static final int fourth_action_icon = R.id.fourth_action_icon;
        public static final int fifth_action_icon = R.id.fifth_action_icon;
        public static final int sixth_action_icon = R.id.sixth_action_icon;
        public static final int first_button_container = R.id.first_button_container;
        public static final int second_button_container = R.id.second_button_container;
        public static final int third_button_container = R.id.third_button_container;
        public static final int fourth_button_container = R.id.fourth_button_container;
        public static final int first_icon = R.id.first_icon;
        public static final int footer_label = R.id.footer_label;
        public static final int footer_panel = R.id.footer_panel;
        public static final int footer_text = R.id.footer_text;
        public static final int frame_container = R.id.frame_container;
        public static final int frame_top = R.id.frame_top;
        public static final int frame_middle = R.id.frame_middle;
        public static final int frame_bottom = R.id.frame_bottom;
        public static final int frame_extra = R.id.frame_extra;
        public static final int group_label = R.id.group_label;
        public static final int header_layout = R.id.header_layout;
        public static final int headline = R.id.headline;
        public static final int hint_label = R.id.hint_label;
        public static final int hint_text = R.id.hint_text;
        public static final int icon_add = R.id.icon_add;
        public static final int icon_back = R.id.icon_back;
        public static final int icon_delete = R.id.icon_delete;
        public static final int icon_edit = R.id.icon_edit;
        public static final int icon_info = R.id.icon_info;
        public static final int icon_menu = R.id.icon_menu;
        public static final int icon_search = R.id.icon_search;
        public static final int icon_settings = R.id.icon_settings;
        public static final int icon_share = R.id.icon_share;
        public static final int icon_one = R.id.icon_one;
        public static final int icon_two = R.id.icon_two;
        public static final int icon_three = R.id.icon_three;
        public static final int icon_four = R.id.icon_four;
        public static final int image_end = R.id.image_end;
        public static final int image_start = R.id.image_start;
        public static final int install_button_layout = R.id.install_button_layout;
        public static final int install_content_layout = R.id.install_content_layout;
        public static final int install_first_image = R.id.install_first_image;
        public static final int install_second_image = R.id.install_second_image;
        public static final int install_second_text = R.id.install_second_text;
        public static final int install_third_text = R.id.install_third_text;
        /**
         * item_one to item_nine equal the settings row aliases above. For example, item_five and
         * screenOffItem are the same id, and either finds the same row.
         */
        public static final int item_one = R.id.item_one;
        public static final int item_two = R.id.item_two;
        public static final int item_three = R.id.item_three;
        public static final int item_four = R.id.item_four;
        public static final int item_five = R.id.item_five;
        public static final int item_six = R.id.item_six;
        public static final int item_seven = R.id.item_seven;
        public static final int item_eight = R.id.item_eight;
        public static final int item_nine = R.id.item_nine;
        public static final int left_container = R.id.left_container;
        public static final int left_icon = R.id.left_icon;
        public static final int left_layout = R.id.left_layout;
        public static final int left_panel = R.id.left_panel;
        public static final int left_text = R.id.left_text;
        public static final int list_loading_indicator = R.id.list_loading_indicator;
        public static final int list_title = R.id.list_title;
        public static final int list_view = R.id.list_view;
        public static final int loading_indicator = R.id.loading_indicator;
        public static final int lock_icon = R.id.lock_icon;
        public static final int message_text = R.id.message_text;
        public static final int name_label = R.id.name_label;
        public static final int native_ad_view = R.id.native_ad_view;
        public static final int number_buttons = R.id.number_buttons;
        public static final int number_container = R.id.number_container;
        public static final int number_indicator = R.id.number_indicator;
        public static final int owner_label = R.id.owner_label;
        public static final int pager = R.id.pager;
        public static final int panel_bottom = R.id.panel_bottom;
        public static final int panel_top = R.id.panel_top;
        public static final int path_label = R.id.path_label;
        public static final int pattern_view = R.id.pattern_view;
        public static final int price = R.id.price;
        public static final int relative_layout = R.id.relative_layout;
        public static final int right_container = R.id.right_container;
        public static final int right_icon = R.id.right_icon;
        public static final int right_layout = R.id.right_layout;
        public static final int right_panel = R.id.right_panel;
        public static final int right_text = R.id.right_text;
        public static final int size_label = R.id.size_label;
        public static final int status_label = R.id.status_label;
        public static final int subtitle = R.id.subtitle;
        public static final int subtitle_label = R.id.subtitle_label;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int summary_label = R.id.summary_label;
        public static final int summary_text = R.id.summary_text;
        public static final int tabs = R.id.tabs;
        public static final int text_title = R.id.text_title;
        public static final int three_image_divider = R.id.three_image_divider;
        public static final int three_image_first_image = R.id.three_image_first_image;
        public static final int three_image_first_text = R.id.three_image_first_text;
        public static final int three_image_second_image = R.id.three_image_second_image;
        public static final int three_image_second_text = R.id.three_image_second_text;
        public static final int three_image_third_image = R.id.three_image_third_image;
        public static final int time_label = R.id.time_label;
        public static final int time_text = R.id.time_text;
        public static final int title = R.id.title;
        /**
         * title_label equals inactiveItem, and type_label equals changeIconItem, since each pair
         * reads the same R id.
         */
        public static final int title_label = R.id.title_label;
        public static final int title_text = R.id.title_text;
        public static final int toolbar = R.id.toolbar;
        public static final int top_icon = R.id.top_icon;
        public static final int type_label = R.id.type_label;
        public static final int value_label = R.id.value_label;
        public static final int value_text = R.id.value_text;
    }

    /** The locker's overflow menus: a with a security answer, b without one, c for VIP. */
    public static final class MenuIds {
        public static final int a = R.menu.a;
        public static final int b = R.menu.b;
        public static final int c = R.menu.c;
    }

    /**
     * Activity transition animations. startEnterAnim and startExitAnim reuse enter_anim and
     * exit_anim, so the start pair plays exactly what enterAnim and exitAnim play. Only the finish
     * pair has resources of its own here.
     */
    public static final class ModuleAnimR {
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
        public static final int startEnterAnim = R.anim.enter_anim;
        public static final int startExitAnim = R.anim.exit_anim;
        public static final int finishEnterAnim = R.anim.finish_enter_anim;
        public static final int finishExitAnim = R.anim.finish_exit_anim;
        /**
         * closeEnter and closeExit hold the same values as the close entries in AppLockResources'
         * AnimRes and anim holders. All of them are read from activity_close_enter and
         * activity_close_exit.
         */
        public static final int closeEnter = R.anim.activity_close_enter;
        public static final int closeExit = R.anim.activity_close_exit;
    }

    /**
     * Colour resource ids, not colour values. They must go through a lookup such as
     * ContextCompat.getColor before use, and g1, being a state list, through getColorStateList so
     * that its states are kept. Passing one of these ids straight to setTextColor would treat the
     * id as an ARGB value.
     */
    public static final class ModuleColorR {
        /** Text colour of a failure message. */
        public static final int e1 = R.color.e1;
        /** Text colour of a normal message (a colour state list). */
        public static final int g1 = R.color.g1;
        public static final int buttonEnabled = R.color.button_enabled;
        public static final int buttonDisabled = R.color.button_disabled;
        /**
         * These two reuse the colours colorPrimary and colorPrimaryDark, so changing those colours
         * also changes what these names give.
         */
        public static final int customTabsToolbar = R.color.colorPrimary;
        public static final int customTabsSecondaryToolbar = R.color.colorPrimaryDark;
    }

    /**
     * ModuleDrawable and ModuleDrawableR are separate holders, and dialog_background can only be
     * reached through this one.
     */
    public static final class ModuleDrawable {
        public static final int dialog_background = R.drawable.dialog_background;
    }

    public static final class ModuleDrawableR {
        /**
         * S6, g6, h6 and i6 take the R fields of the same names; the constants that follow give
         * other names to ic_ drawables.
         */
        public static final int S6 = R.drawable.S6;
        public static final int g6 = R.drawable.g6;
        public static final int h6 = R.drawable.h6;
        public static final int i6 = R.drawable.i6;
        /** Mode switch icons: n4 while the pattern is shown, o4 while the PIN is shown. */
        public static final int n4 = R.drawable.ic_mode_pin;
        public static final int o4 = R.drawable.ic_mode_pattern;
        /**
         * Three pairs, each naming two distinct drawables: checked and unchecked, lockedIcon and
         * unlockedIcon, toggleOn and toggleOff.
         */
        public static final int checked = R.drawable.ic_checked;
        public static final int unchecked = R.drawable.ic_unchecked;
        public static final int lockedIcon = R.drawable.ic_locked;
        public static final int unlockedIcon = R.drawable.ic_unlocked;
        public static final int toggleOn = R.drawable.ic_toggle_on;
        public static final int toggleOff = R.drawable.ic_toggle_off;
    }

    /**
     * String resource ids, to be read through getString. E2 and R2 keep their R names, while O5,
     * s2, P5, z2 and r5 resolve to the set_password strings. The R field, not the constant name,
     * decides which text appears.
     */
    public static final class ModuleStringR {
        public static final int E2 = R.string.E2;
        public static final int R2 = R.string.R2;
        public static final int O5 = R.string.set_password_first;
        public static final int s2 = R.string.set_password_again;
        public static final int P5 = R.string.set_password_done;
        public static final int z2 = R.string.set_password_mismatch;
        public static final int r5 = R.string.set_password_too_short;
        public static final int W5 = R.string.switch_to_pin;
        public static final int V5 = R.string.switch_to_pattern;
        public static final int confirm = R.string.confirm;
        public static final int fingerprintSetupTip = R.string.fingerprint_setup_tip;
        public static final int installTipText = R.string.install_tip_text;
        public static final int permission_open_tip = R.string.permission_open_tip;
        public static final int security_question_title = R.string.security_question_title;
        public static final int selectedCountFormat = R.string.selected_count_format;
        public static final int theme_avatar_name = R.string.theme_avatar_name;
        public static final int uninstall_tip_message = R.string.uninstall_tip_message;
        public static final int wrong_answer = R.string.wrong_answer;
        /**
         * wrong_pattern is E2 under a second name. Both give the same text, so editing R.string.E2
         * changes both messages.
         */
        public static final int wrong_pattern = R.string.E2;
    }

    /**
     * ModuleStyle.dialog_animation and ModuleStyleR.dialogAnimation both hold
     * R.style.DialogAnimation, so either name applies the same style.
     */
    public static final class ModuleStyle {
        public static final int dialog_animation = R.style.DialogAnimation;
    }

    public static final class ModuleStyleR {
        public static final int dialogAnimation = R.style.DialogAnimation;
    }

    /**
     * Lock9View's declare-styleable entries. LOCK9VIEW_STYLEABLE is the attribute array passed to
     * obtainStyledAttributes, and every int below it is an index into the TypedArray that call
     * returns, not an attribute id. For example, reading at CELL_SIZE gives the lock9_cellSize
     * value set in XML or in the style.
     */
    public static final class StyleableAttrs {
        public static final int[] LOCK9VIEW_STYLEABLE = R.styleable.Lock9View;
        public static final int NORMAL_DRAWABLE = R.styleable.Lock9View_lock9_normalDrawable;
        public static final int SELECTED_DRAWABLE = R.styleable.Lock9View_lock9_selectedDrawable;
        public static final int CELL_SIZE = R.styleable.Lock9View_lock9_cellSize;
        public static final int HIT_SLOP = R.styleable.Lock9View_lock9_hitSlop;
        public static final int CELL_ANIMATION = R.styleable.Lock9View_lock9_cellAnimation;
        public static final int LINE_COLOR = R.styleable.Lock9View_lock9_lineColor;
        public static final int LINE_WIDTH = R.styleable.Lock9View_lock9_lineWidth;
        public static final int HORIZONTAL_PADDING = R.styleable.Lock9View_lock9_horizontalPadding;
        public static final int VERTICAL_PADDING = R.styleable.Lock9View_lock9_verticalPadding;
        public static final int ALLOW_CROSSING = R.styleable.Lock9View_lock9_allowCrossing;
        public static final int VIBRATE_ENABLED = R.styleable.Lock9View_lock9_vibrateEnabled;
        /**
         * These indexes are generated together with LOCK9VIEW_STYLEABLE and stay valid only
         * against that array. Using one against another styleable's array would read the wrong
         * attribute.
         */
        public static final int VIBRATE_DURATION = R.styleable.Lock9View_lock9_vibrateDuration;
    }
}
