/*
 * Holds integer keys for an Android app's color, boolean and attribute resources, with one nested
 * class per resource kind, so callers write R2.color.x, R2.bool.x or R2.attr.x. No method reads or
 * changes them. Every field is a static final int with a literal initializer, which makes it a
 * compile-time constant that javac copies into each class that uses it. Each value is a key for
 * the platform's resource system, not the color, flag or attribute value itself, so code must pass
 * it through Resources or a theme to get the real data. The support annotations on every field let
 * Android lint check that a key of one kind isn't passed where another kind is expected.
 */
package com.pingan.hrx.messages;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * R2 declares no members of its own, only static nested classes, so nothing here needs an
 * instance. Because the fields are constant expressions, they are accepted in switch case labels
 * and annotation arguments, where an ordinary int variable is rejected. Because javac copies each
 * value into every class that uses it, changing a value here reaches those classes only after they
 * are recompiled. Until then they keep the old number.
 */
public final class R2 {
    /**
     * Holds fifty-two color keys whose values run without gaps from 0x7f060b2a to 0x7f060b5d, one
     * step per field in declaration order. For example, zn_live_white is 0x7f060b52 and the next
     * field, zn_live_white_70_alpha, is 0x7f060b53. All the values share the upper part 0x7f06,
     * which no bool or attr key in this file uses, so a color key never equals a key of another
     * kind here. Within the class each value is distinct, so no two names resolve to the same
     * resource.
     */
    public static final class color {
        @ColorRes
        public static final int zn_live_topic_search_textview_name_color = 0x7f060b2a;
        @ColorRes
        public static final int zn_live_topic_search_textview_title_color = 0x7f060b2b;
        @ColorRes
        public static final int zn_live_topic_search_view_background = 0x7f060b2c;
        @ColorRes
        public static final int zn_live_tou = 0x7f060b2d;
        @ColorRes
        public static final int zn_live_translucent = 0x7f060b2e;
        @ColorRes
        public static final int zn_live_transparent = 0x7f060b2f;
        /**
         * Fields follow ASCII order of their names, and the values climb with them.
         * zn_live_tv_cur_num_text_color (0x7f060b30) comes before zn_live_tv_move_color
         * (0x7f060b31) because 'c' sorts before 'm'. This ordering lets a reader find a name
         * quickly, but the program relies only on each name having its own value.
         */
        @ColorRes
        public static final int zn_live_tv_cur_num_text_color = 0x7f060b30;
        @ColorRes
        public static final int zn_live_tv_move_color = 0x7f060b31;
        @ColorRes
        public static final int zn_live_unfinish_bottom_item_unselect = 0x7f060b32;
        @ColorRes
        public static final int zn_live_unselect_product_type_bg_color = 0x7f060b33;
        @ColorRes
        public static final int zn_live_user_tips_color = 0x7f060b34;
        @ColorRes
        public static final int zn_live_username_register_color = 0x7f060b35;
        @ColorRes
        public static final int zn_live_verification_code_send_color = 0x7f060b36;
        @ColorRes
        public static final int zn_live_vibrate_coins_textview_color = 0x7f060b37;
        @ColorRes
        public static final int zn_live_vibrate_coins_view_background = 0x7f060b38;
        @ColorRes
        public static final int zn_live_vibrate_episode_textview_color = 0x7f060b39;
        @ColorRes
        public static final int zn_live_video_intro_text_color = 0x7f060b3a;
        @ColorRes
        public static final int zn_live_video_recorder_bg = 0x7f060b3b;
        /**
         * The zn_live_vpl_ keys fill 0x7f060b3c through 0x7f060b44. zn_live_vpl_init_tips
         * (0x7f060b3e), zn_live_vpl_init_tips_tips (0x7f060b3f) and zn_live_vpl_init_tips_title
         * (0x7f060b40) share a prefix but are three separate keys. Looking up one never yields the
         * resource of another.
         */
        @ColorRes
        public static final int zn_live_vpl_button_pressed = 0x7f060b3c;
        @ColorRes
        public static final int zn_live_vpl_cancel_button = 0x7f060b3d;
        @ColorRes
        public static final int zn_live_vpl_init_tips = 0x7f060b3e;
        @ColorRes
        public static final int zn_live_vpl_init_tips_tips = 0x7f060b3f;
        @ColorRes
        public static final int zn_live_vpl_init_tips_title = 0x7f060b40;
        @ColorRes
        public static final int zn_live_vpl_login_xjl = 0x7f060b41;
        @ColorRes
        public static final int zn_live_vpl_login_xjl_tips = 0x7f060b42;
        @ColorRes
        public static final int zn_live_vpl_register_title = 0x7f060b43;
        @ColorRes
        public static final int zn_live_vpl_tips = 0x7f060b44;
        @ColorRes
        public static final int zn_live_vpl_verify_result_text = 0x7f060b45;
        @ColorRes
        public static final int zn_live_wallet_my_bird_coin_text = 0x7f060b46;
        /**
         * The seven wallet transaction keys are consecutive, 0x7f060b47 through 0x7f060b4d. That
         * adjacency comes only from name order. Code that adds an offset to one key to reach
         * another would depend on the names staying spelled and sorted as they are. Picking each
         * key by name keeps working even if values shift.
         */
        @ColorRes
        public static final int zn_live_wallet_transaction_record_expense_text = 0x7f060b47;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_income_text = 0x7f060b48;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_result_failed = 0x7f060b49;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_failed = 0x7f060b4a;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_processed = 0x7f060b4b;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_processing = 0x7f060b4c;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_return_balance = 0x7f060b4d;
        /**
         * Alphabetical order puts zn_live_wheel_val_endcolor (0x7f060b4f) before
         * zn_live_wheel_val_startcolor (0x7f060b50). The order of declaration therefore says
         * nothing about the order in which callers use these colors. Each must be resolved on its
         * own.
         */
        @ColorRes
        public static final int zn_live_wheel_bg_startcolor = 0x7f060b4e;
        @ColorRes
        public static final int zn_live_wheel_val_endcolor = 0x7f060b4f;
        @ColorRes
        public static final int zn_live_wheel_val_startcolor = 0x7f060b50;
        @ColorRes
        public static final int zn_live_wheel_val_stroke_color = 0x7f060b51;
        @ColorRes
        public static final int zn_live_white = 0x7f060b52;
        @ColorRes
        public static final int zn_live_white_70_alpha = 0x7f060b53;
        @ColorRes
        public static final int zn_live_white_88_alpha = 0x7f060b54;
        @ColorRes
        public static final int zn_live_white_94_alpha = 0x7f060b55;
        @ColorRes
        public static final int zn_live_white_95_transparent = 0x7f060b56;
        @ColorRes
        public static final int zn_live_white_disable = 0x7f060b57;
        @ColorRes
        public static final int zn_live_xlistview_background = 0x7f060b58;
        @ColorRes
        public static final int zn_live_yellow = 0x7f060b59;
        /**
         * zn_live_zxing_color_red keeps the zn_live_ prefix and takes 0x7f060b5a. The three zxing_
         * keys below it have no such prefix and follow at 0x7f060b5b to 0x7f060b5d, because "zn"
         * sorts before "zx". They belong to the same class and the same unbroken run.
         */
        @ColorRes
        public static final int zn_live_zxing_color_red = 0x7f060b5a;
        @ColorRes
        public static final int zxing_colorAccent = 0x7f060b5b;
        @ColorRes
        public static final int zxing_colorPrimary = 0x7f060b5c;
        @ColorRes
        public static final int zxing_colorPrimaryDark = 0x7f060b5d;
    }

    /**
     * Holds eleven boolean keys, 0x7f050001 through 0x7f05000b, in steps of one. The blank lines
     * only separate name prefixes; numbering runs straight across them. For example,
     * abc_config_showMenuShortcutsWhenKeyboardPresent is 0x7f050008 and
     * default_circle_indicator_centered is 0x7f050009.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;

        @BoolRes
        public static final int default_circle_indicator_centered = 0x7f050009;
        @BoolRes
        public static final int default_circle_indicator_snap = 0x7f05000a;

        /**
         * This is the highest bool key, 0x7f05000b. Resources resolve per device configuration, so
         * code reading it gets whatever boolean the current configuration supplies. This class
         * never fixes the answer as true or false.
         */
        @BoolRes
        public static final int ocr_is_tablet = 0x7f05000b;
    }

    /**
     * Holds attribute keys whose values start at 0x7f040001 and rise by one per field up to
     * 0x7f0400f3. Blank lines do not break the count. For example,
     * FloatPlayerCircleProgressBar_strokeWidth is 0x7f04000c, and SubjectEditorBackgroundColor,
     * after two blank lines, is 0x7f04000d. The shared upper part 0x7f04 keeps these apart from
     * the color and bool keys.
     */
    public static final class attr {
        @AttrRes
        public static final int AutoLinkStyleTextView_default_color = 0x7f040001;
        @AttrRes
        public static final int AutoLinkStyleTextView_has_under_line = 0x7f040002;
        @AttrRes
        public static final int AutoLinkStyleTextView_start_image = 0x7f040003;
        @AttrRes
        public static final int AutoLinkStyleTextView_text_value = 0x7f040004;
        @AttrRes
        public static final int AutoLinkStyleTextView_type = 0x7f040005;

        /**
         * Names that begin with a capital letter take the lowest attribute keys, 0x7f040001 to
         * 0x7f04000f, because capitals sort below lowercase in ASCII. That is why
         * SubjectEditorMaxDesTextLength (0x7f04000f) sits just before actionBarDivider
         * (0x7f040010), even though "a" reads as earlier than "S".
         */
        @AttrRes
        public static final int DotView_Color = 0x7f040006;
        @AttrRes
        public static final int Dx = 0x7f040007;
        @AttrRes
        public static final int Dy = 0x7f040008;

        @AttrRes
        public static final int FloatPlayerCircleProgressBar_radius = 0x7f040009;
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_ringColor = 0x7f04000a;
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_strokeBgColor = 0x7f04000b;
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_strokeWidth = 0x7f04000c;


        /**
         * SubjectEditorMaxDesTextLength is an attribute key, not a length. A numeric limit has to
         * be read from the view's styled attributes. Using 0x7f04000f itself as a character count
         * would give a huge, meaningless value.
         */
        @AttrRes
        public static final int SubjectEditorBackgroundColor = 0x7f04000d;
        @AttrRes
        public static final int SubjectEditorForegroundColor = 0x7f04000e;
        @AttrRes
        public static final int SubjectEditorMaxDesTextLength = 0x7f04000f;

        @AttrRes
        public static final int actionBarDivider = 0x7f040010;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040011;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040012;
        @AttrRes
        public static final int actionBarSize = 0x7f040013;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040014;
        @AttrRes
        public static final int actionBarStyle = 0x7f040015;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040016;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040017;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040018;
        @AttrRes
        public static final int actionBarTheme = 0x7f040019;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04001a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04001b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04001c;
        @AttrRes
        public static final int actionIcon = 0x7f04001d;
        @AttrRes
        public static final int actionLayout = 0x7f04001e;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04001f;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f040020;
        @AttrRes
        public static final int actionModeBackground = 0x7f040021;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040022;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040023;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040024;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040025;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040026;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040027;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040028;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040029;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f04002a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04002b;
        @AttrRes
        public static final int actionModeStyle = 0x7f04002c;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04002d;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04002e;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04002f;
        @AttrRes
        public static final int actionProviderClass = 0x7f040030;
        @AttrRes
        public static final int actionViewClass = 0x7f040031;
        @AttrRes
        public static final int activeLineColor = 0x7f040032;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040033;
        @AttrRes
        public static final int adjustMode = 0x7f040034;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040035;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040036;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040037;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040038;
        @AttrRes
        public static final int align = 0x7f040039;
        @AttrRes
        public static final int alignContent = 0x7f04003a;
        @AttrRes
        public static final int alignItems = 0x7f04003b;
        @AttrRes
        public static final int allowSingleTap = 0x7f04003c;
        @AttrRes
        public static final int allowStacking = 0x7f04003d;
        /**
         * An attribute field may share a simple name with something else in R2 or the platform,
         * such as alpha here and color further down. Only the qualifier tells them apart:
         * R2.attr.alpha is this int key.
         */
        @AttrRes
        public static final int alpha = 0x7f04003e;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f04003f;
        @AttrRes
        public static final int animAlphaStart = 0x7f040040;
        /**
         * animDuration (0x7f040041) and anim_duration (0x7f040045) are two unrelated keys that
         * happen to read alike. A style that sets one leaves the other unset. Code must read the
         * same spelling the layout or theme uses, or it gets no value.
         */
        @AttrRes
        public static final int animDuration = 0x7f040041;
        @AttrRes
        public static final int animLength = 0x7f040042;
        @AttrRes
        public static final int animLengthRand = 0x7f040043;
        @AttrRes
        public static final int animTime = 0x7f040044;
        @AttrRes
        public static final int anim_duration = 0x7f040045;
        @AttrRes
        public static final int animateOnClick = 0x7f040046;
        @AttrRes
        public static final int animationVelocity = 0x7f040047;
        @AttrRes
        public static final int antiAlias = 0x7f040048;
        @AttrRes
        public static final int arc1Dimension = 0x7f040049;
        @AttrRes
        public static final int arc3Dimension = 0x7f04004a;
        @AttrRes
        public static final int arcColors = 0x7f04004b;
        @AttrRes
        public static final int arcWidth = 0x7f04004c;
        @AttrRes
        public static final int arrowHeadLength = 0x7f04004d;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04004e;
        @AttrRes
        public static final int aspectRatio = 0x7f04004f;
        @AttrRes
        public static final int aspectRatioX = 0x7f040050;
        @AttrRes
        public static final int aspectRatioY = 0x7f040051;
        @AttrRes
        public static final int assetName = 0x7f040052;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040053;
        @AttrRes
        public static final int autoFocus = 0x7f040054;
        @AttrRes
        public static final int autoPlay = 0x7f040055;
        @AttrRes
        public static final int autoPlaying = 0x7f040056;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040057;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f040058;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f040059;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f04005a;
        @AttrRes
        public static final int autoSizeTextType = 0x7f04005b;

        /**
         * The eleven awv_ keys occupy 0x7f04005c to 0x7f040066. awv_centerTextColor and
         * awv_center_textsize mix camel case and underscores. Each spelling is its own key, so a
         * lookup has to match the field name exactly.
         */
        @AttrRes
        public static final int awv_centerTextColor = 0x7f04005c;
        @AttrRes
        public static final int awv_center_textsize = 0x7f04005d;
        @AttrRes
        public static final int awv_dividerTextColor = 0x7f04005e;
        @AttrRes
        public static final int awv_initialPosition = 0x7f04005f;
        @AttrRes
        public static final int awv_isLoop = 0x7f040060;
        @AttrRes
        public static final int awv_itemsVisibleCount = 0x7f040061;
        @AttrRes
        public static final int awv_lineSpace = 0x7f040062;
        @AttrRes
        public static final int awv_outerTextColor = 0x7f040063;
        @AttrRes
        public static final int awv_outer_textsize = 0x7f040064;
        @AttrRes
        public static final int awv_scaleX = 0x7f040065;
        @AttrRes
        public static final int awv_textsize = 0x7f040066;

        @AttrRes
        public static final int ba_color = 0x7f040067;
        @AttrRes
        public static final int background = 0x7f040068;
        /**
         * backgroundColor (0x7f040069) and background_color (0x7f04006e) are separate keys. So are
         * background and backgroundzn. Choosing one reads only the attribute with that exact name.
         */
        @AttrRes
        public static final int backgroundColor = 0x7f040069;
        @AttrRes
        public static final int backgroundSplit = 0x7f04006a;
        @AttrRes
        public static final int backgroundStacked = 0x7f04006b;
        @AttrRes
        public static final int backgroundTint = 0x7f04006c;
        @AttrRes
        public static final int backgroundTintMode = 0x7f04006d;
        @AttrRes
        public static final int background_color = 0x7f04006e;
        @AttrRes
        public static final int backgroundzn = 0x7f04006f;
        @AttrRes
        public static final int bannerBgColor = 0x7f040070;
        @AttrRes
        public static final int banner_default_image = 0x7f040071;
        @AttrRes
        public static final int banner_layout = 0x7f040072;
        @AttrRes
        public static final int barLength = 0x7f040073;
        @AttrRes
        public static final int barSize = 0x7f040074;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x7f040075;
        @AttrRes
        public static final int barrierDirection = 0x7f040076;
        @AttrRes
        public static final int behavior_autoHide = 0x7f040077;
        @AttrRes
        public static final int behavior_hideable = 0x7f040078;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f040079;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f04007a;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f04007b;
        @AttrRes
        public static final int bezierFactor = 0x7f04007c;
        @AttrRes
        public static final int bgArcColor = 0x7f04007d;
        @AttrRes
        public static final int bgArcWidth = 0x7f04007e;
        @AttrRes
        public static final int bgContainer = 0x7f04007f;
        @AttrRes
        public static final int bgProgressBarColor = 0x7f040080;
        @AttrRes
        public static final int bmHeight = 0x7f040081;
        @AttrRes
        public static final int bmWidth = 0x7f040082;
        /**
         * borderWidth (0x7f040083), border_width (0x7f040089), circle_border_width and
         * civ_border_width are four different keys. Setting one of them in a layout gives no value
         * for the others.
         */
        @AttrRes
        public static final int borderWidth = 0x7f040083;
        @AttrRes
        public static final int border_color = 0x7f040084;
        @AttrRes
        public static final int border_inside_color = 0x7f040085;
        @AttrRes
        public static final int border_outside_color = 0x7f040086;
        @AttrRes
        public static final int border_padding = 0x7f040087;
        @AttrRes
        public static final int border_thickness = 0x7f040088;
        @AttrRes
        public static final int border_width = 0x7f040089;

        @AttrRes
        public static final int borderlessButtonStyle = 0x7f04008a;
        @AttrRes
        public static final int bottomEdgeSwipeOffset = 0x7f04008b;
        @AttrRes
        public static final int bottomLeftRadius = 0x7f04008c;
        @AttrRes
        public static final int bottomOffset = 0x7f04008d;
        @AttrRes
        public static final int bottomRightRadius = 0x7f04008e;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f04008f;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f040090;
        @AttrRes
        public static final int bottomShow = 0x7f040091;

        /**
         * bs_color (0x7f040092) and bs_color_80 (0x7f040093) are distinct keys. The suffix makes a
         * new name, not a variant of the first one.
         */
        @AttrRes
        public static final int bs_color = 0x7f040092;
        @AttrRes
        public static final int bs_color_80 = 0x7f040093;
        @AttrRes
        public static final int bs_drawable = 0x7f040094;

        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f040095;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040096;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040097;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040098;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040099;
        @AttrRes
        public static final int buttonGravity = 0x7f04009a;
        @AttrRes
        public static final int buttonIconDimen = 0x7f04009b;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f04009c;
        @AttrRes
        public static final int buttonStyle = 0x7f04009d;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f04009e;
        @AttrRes
        public static final int buttonTint = 0x7f04009f;
        @AttrRes
        public static final int buttonTintMode = 0x7f0400a0;
        @AttrRes
        public static final int calendar_content_view_id = 0x7f0400a1;
        @AttrRes
        public static final int calendar_height = 0x7f0400a2;
        @AttrRes
        public static final int calendar_show_mode = 0x7f0400a3;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f0400a4;
        @AttrRes
        public static final int cardCornerRadius = 0x7f0400a5;
        @AttrRes
        public static final int cardElevation = 0x7f0400a6;
        @AttrRes
        public static final int cardMaxElevation = 0x7f0400a7;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f0400a8;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f0400a9;
        @AttrRes
        public static final int centered = 0x7f0400aa;
        @AttrRes
        public static final int chainUseRtl = 0x7f0400ab;
        @AttrRes
        public static final int checkboxStyle = 0x7f0400ac;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f0400ad;
        @AttrRes
        public static final int checked_text_color = 0x7f0400ae;
        @AttrRes
        public static final int circleStrokeWidth = 0x7f0400af;
        @AttrRes
        public static final int circle_border_width = 0x7f0400b0;

        @AttrRes
        public static final int circularProgressBarStyle = 0x7f0400b1;

        /**
         * The five civ_ keys run 0x7f0400b2 to 0x7f0400b6. They directly follow
         * circularProgressBarStyle (0x7f0400b1), because "cir" sorts before "civ".
         */
        @AttrRes
        public static final int civ_border_color = 0x7f0400b2;
        @AttrRes
        public static final int civ_border_overlay = 0x7f0400b3;
        @AttrRes
        public static final int civ_border_width = 0x7f0400b4;
        @AttrRes
        public static final int civ_circle_background_color = 0x7f0400b5;
        @AttrRes
        public static final int civ_fill_color = 0x7f0400b6;
        @AttrRes
        public static final int clearsAfterStop = 0x7f0400b7;
        @AttrRes
        public static final int clickToClose = 0x7f0400b8;
        @AttrRes
        public static final int clickable = 0x7f0400b9;
        @AttrRes
        public static final int closeIcon = 0x7f0400ba;
        @AttrRes
        public static final int closeItemLayout = 0x7f0400bb;
        @AttrRes
        public static final int collapseContentDescription = 0x7f0400bc;
        @AttrRes
        public static final int collapseIcon = 0x7f0400bd;
        @AttrRes
        public static final int collapseText = 0x7f0400be;
        @AttrRes
        public static final int collapseTextColor = 0x7f0400bf;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f0400c0;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f0400c1;
        /**
         * The attribute field color is an int inside attr, while R2.color is the nested class of
         * color keys. Within attr the simple name color means this field, since Java lets a
         * variable obscure a type of the same name. Reaching the class from there needs the
         * qualified R2.color.
         */
        @AttrRes
        public static final int color = 0x7f0400c2;
        @AttrRes
        public static final int colorAccent = 0x7f0400c3;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f0400c4;
        @AttrRes
        public static final int colorButtonNormal = 0x7f0400c5;
        @AttrRes
        public static final int colorControlActivated = 0x7f0400c6;
        @AttrRes
        public static final int colorControlHighlight = 0x7f0400c7;
        @AttrRes
        public static final int colorControlNormal = 0x7f0400c8;
        @AttrRes
        public static final int colorError = 0x7f0400c9;
        @AttrRes
        public static final int colorPrimary = 0x7f0400ca;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f0400cb;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0400cc;
        @AttrRes
        public static final int column = 0x7f0400cd;
        @AttrRes
        public static final int commitIcon = 0x7f0400ce;
        @AttrRes
        public static final int commons_borderRadius = 0x7f0400cf;
        @AttrRes
        public static final int commons_type = 0x7f0400d0;
        @AttrRes
        public static final int constraintSet = 0x7f0400d1;
        @AttrRes
        public static final int constraint_referenced_ids = 0x7f0400d2;
        /**
         * The eight container_ keys occupy 0x7f0400d3 to 0x7f0400da. Each one only names an
         * attribute. Defaults for, say, container_max_lines must come from the code that reads it,
         * since this class supplies none.
         */
        @AttrRes
        public static final int container_background_color = 0x7f0400d3;
        @AttrRes
        public static final int container_border_color = 0x7f0400d4;
        @AttrRes
        public static final int container_border_radius = 0x7f0400d5;
        @AttrRes
        public static final int container_border_width = 0x7f0400d6;
        @AttrRes
        public static final int container_drag_sensitivity = 0x7f0400d7;
        @AttrRes
        public static final int container_enable_drag = 0x7f0400d8;
        @AttrRes
        public static final int container_gravity = 0x7f0400d9;
        @AttrRes
        public static final int container_max_lines = 0x7f0400da;
        @AttrRes
        public static final int content = 0x7f0400db;
        /**
         * contentDescreb (0x7f0400dc) and contentDescription (0x7f0400dd) are separate keys one
         * step apart. A lookup with either never returns the value set under the other.
         */
        @AttrRes
        public static final int contentDescreb = 0x7f0400dc;
        @AttrRes
        public static final int contentDescription = 0x7f0400dd;
        @AttrRes
        public static final int contentInsetEnd = 0x7f0400de;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f0400df;
        @AttrRes
        public static final int contentInsetLeft = 0x7f0400e0;
        @AttrRes
        public static final int contentInsetRight = 0x7f0400e1;
        @AttrRes
        public static final int contentInsetStart = 0x7f0400e2;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f0400e3;
        @AttrRes
        public static final int contentPadding = 0x7f0400e4;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f0400e5;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f0400e6;
        @AttrRes
        public static final int contentPaddingRight = 0x7f0400e7;
        @AttrRes
        public static final int contentPaddingTop = 0x7f0400e8;
        @AttrRes
        public static final int contentScrim = 0x7f0400e9;
        @AttrRes
        public static final int controlBackground = 0x7f0400ea;

        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f0400eb;
        @AttrRes
        public static final int corner_radius = 0x7f0400ec;

        /**
         * count is 0x7f0400ed, and counterEnabled follows at 0x7f0400ee. The shorter name sorts
         * first because it is a prefix of the longer one.
         */
        @AttrRes
        public static final int count = 0x7f0400ed;
        @AttrRes
        public static final int counterEnabled = 0x7f0400ee;
        @AttrRes
        public static final int counterMaxLength = 0x7f0400ef;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f0400f0;
        @AttrRes
        public static final int counterTextAppearance = 0x7f0400f1;

        /**
         * The two cpv_ keys end the attribute range at 0x7f0400f3, the highest attr value in the
         * file. Nothing in this class checks for duplicates, so uniqueness holds only as long as
         * every value written here differs from the others in its class.
         */
        @AttrRes
        public static final int cpv_innerBackgroundColor = 0x7f0400f2;
        @AttrRes
        public static final int cpv_innerPadding = 0x7f0400f3;
    }
}
