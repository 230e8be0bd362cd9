/*
 * Holds integer identifiers for three kinds of Android resources: attributes, booleans and colors.
 * Each kind sits in its own nested class, so callers write R2.attr.X, R2.bool.X or R2.color.X.
 * Every field is a static final int set from a literal, which makes it a compile-time constant
 * that can appear in annotation arguments and switch case labels; the Java compiler copies such
 * values into each class that reads them. Nothing here runs or changes at run time, and each value
 * rises by one per entry within its group. The three groups use separate ranges that never
 * overlap.
 */
package com.pingan.hrx.commons;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Only static nested classes are declared, so nothing needs an instance. The final modifier stops
 * subclassing, and every lookup goes through the class name, as in R2.attr.alpha.
 */
public final class R2 {

    /**
     * Holds 217 attribute identifiers, running without gaps from 0x7f040001 to 0x7f0400d9. The
     * names follow character-code order, so uppercase-initial names come before all
     * lowercase-initial ones. Each value equals the base 0x7f040000 plus the name's one-based
     * position in the list.
     */
    public static final class attr {

        @AttrRes
        public static final int AutoLinkStyleTextView_default_color = 0x7f040001;
        /**
         * The five names with the AutoLinkStyleTextView_ prefix sit next to each other because
         * they share that prefix and the list is sorted by character code. Their values run
         * 0x7f040001 to 0x7f040005 in that order.
         */
        @AttrRes
        public static final int AutoLinkStyleTextView_has_under_line = 0x7f040002;
        @AttrRes
        public static final int AutoLinkStyleTextView_start_image = 0x7f040003;
        @AttrRes
        public static final int AutoLinkStyleTextView_text_value = 0x7f040004;
        @AttrRes
        public static final int AutoLinkStyleTextView_type = 0x7f040005;
        /**
         * DotView_Color keeps its capital C. Under character-code ordering, case matters at every
         * position, not just the first letter, so a renamed spelling would sort to a different
         * place.
         */
        @AttrRes
        public static final int DotView_Color = 0x7f040006;
        @AttrRes
        public static final int Dx = 0x7f040007;
        @AttrRes
        public static final int Dy = 0x7f040008;
        /**
         * The four FloatPlayerCircleProgressBar_ entries take 0x7f040009 through 0x7f04000c.
         * Radius comes before ringColor, which comes before strokeBgColor and then strokeWidth,
         * following plain character order after the shared prefix.
         */
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_radius = 0x7f040009;
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_ringColor = 0x7f04000a;
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_strokeBgColor = 0x7f04000b;
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_strokeWidth = 0x7f04000c;
        /**
         * SubjectEditorMaxDesTextLength at 0x7f04000f is the last uppercase-initial name. Every
         * lowercase-initial name sorts after it because lowercase letters have higher character
         * codes than uppercase ones.
         */
        @AttrRes
        public static final int SubjectEditorBackgroundColor = 0x7f04000d;
        @AttrRes
        public static final int SubjectEditorForegroundColor = 0x7f04000e;
        @AttrRes
        public static final int SubjectEditorMaxDesTextLength = 0x7f04000f;
        /**
         * Worked example of position and value: actionBarDivider is the sixteenth entry, so its
         * value is 0x7f040000 + 16 = 0x7f040010. The same sum gives any entry's value from where
         * it stands in the list.
         */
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
        /**
         * actionIcon and actionLayout follow the longer actionBar and actionButton names.
         * Comparison is character by character, and at the seventh character 'I' and 'L' come
         * after 'B' and 'D', whatever the name lengths.
         */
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
        /**
         * activeLineColor at 0x7f040032 follows actionViewClass. The two names first differ at the
         * fourth character, where 'i' in active sorts after 'i' in action only once the later 'v'
         * and 'o' are compared; here 'v' beats 'o'.
         */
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
         * A second check of the position rule: alpha is the sixty-second entry, and 62 is 0x3e,
         * giving 0x7f04003e.
         */
        @AttrRes
        public static final int alpha = 0x7f04003e;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f04003f;
        @AttrRes
        public static final int animAlphaStart = 0x7f040040;
        @AttrRes
        public static final int animDuration = 0x7f040041;
        @AttrRes
        public static final int animLength = 0x7f040042;
        @AttrRes
        public static final int animLengthRand = 0x7f040043;
        /**
         * animTime sorts before anim_duration because 'T' (0x54) has a lower code than '_' (0x5F).
         * animateOnClick follows both because lowercase 'a' (0x61) is higher still.
         */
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
         * The eleven awv_ entries, 0x7f04005c to 0x7f040066, mix camel-case and underscore
         * spellings. Names are used exactly as written, so R2.attr.awv_center_textsize and
         * R2.attr.awv_centerTextColor are distinct constants with distinct values.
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
        /**
         * Six names start with background, and the order background, backgroundColor,
         * backgroundSplit, backgroundStacked, backgroundTint, backgroundTintMode,
         * background_color, backgroundzn again follows character codes. A shorter name comes
         * before any longer name it prefixes, and 'C' < 'S' < 'T' < '_' < 'z'.
         */
        @AttrRes
        public static final int background = 0x7f040068;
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
        /**
         * background_color and backgroundColor are separate constants, 0x7f04006e and 0x7f040069.
         * Code that reads one will not see a value set under the other.
         */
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
        /**
         * bottomShow comes after bottomSheetStyle because 'h' sorts before 'h' fails only at the
         * next letter, where 'o' in Show is higher than 'e' in Sheet.
         */
        @AttrRes
        public static final int bottomShow = 0x7f040091;
        /**
         * The three bs_ entries take 0x7f040092 to 0x7f040094. bs_color comes before bs_color_80
         * because a name sorts ahead of any longer name that begins with it.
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
        /**
         * The calendar_ names use underscores throughout, while the card names that follow use
         * camel case. Both styles share one list and one sort order.
         */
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
         * The five civ_ entries, 0x7f0400b2 to 0x7f0400b6, are grouped only by their shared
         * prefix. Their values still fit the single running sequence of the class.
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
         * The attribute named color, 0x7f0400c2, is a field of attr, while R2.color is a separate
         * nested class. Qualified names keep the two apart, so R2.attr.color and
         * R2.color.zn_live_white never clash.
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
        /**
         * The commons_ prefix on these two names is part of the name itself. They sort among the
         * other c names like any other string.
         */
        @AttrRes
        public static final int commons_borderRadius = 0x7f0400cf;
        @AttrRes
        public static final int commons_type = 0x7f0400d0;
        @AttrRes
        public static final int constraintSet = 0x7f0400d1;
        @AttrRes
        public static final int constraint_referenced_ids = 0x7f0400d2;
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
        /**
         * container_gravity, 0x7f0400d9, closes the attribute range, 217 entries in all. The bool
         * class uses a different third byte, so its values cannot collide with these.
         */
        @AttrRes
        public static final int container_gravity = 0x7f0400d9;
    }

    /**
     * Holds 11 boolean resource identifiers, consecutive from 0x7f050001 to 0x7f05000b and in
     * character-code order of name. The values are ids; the true or false each names is resolved
     * through the Android Resources API at run time.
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
        /**
         * The abc_config_ names sort after the abc_allow_ name because 'c' is higher than 'a' at
         * the fifth character. Their values 0x7f050005 to 0x7f050008 follow that order.
         */
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
        /**
         * The two default_circle_indicator_ entries differ only in their last word, and centered
         * sorts before snap, giving 0x7f050009 and 0x7f05000a.
         */
        @BoolRes
        public static final int default_circle_indicator_centered = 0x7f050009;
        @BoolRes
        public static final int default_circle_indicator_snap = 0x7f05000a;
        /**
         * ocr_is_tablet is the eleventh and last boolean, so its value is 0x7f050000 + 11 =
         * 0x7f05000b.
         */
        @BoolRes
        public static final int ocr_is_tablet = 0x7f05000b;
    }

    /**
     * Holds 75 color resource identifiers from 0x7f060b08 to 0x7f060b52 with no gaps. Unlike attr
     * and bool, the sequence here starts at offset 0x0b08 rather than 0x0001, so an entry's value
     * is 0x7f060b08 plus its zero-based position.
     */
    public static final class color {

        @ColorRes
        public static final int zn_live_splash_skip_bg = 0x7f060b08;
        @ColorRes
        public static final int zn_live_tab_textColor = 0x7f060b09;
        @ColorRes
        public static final int zn_live_teach_calendar_empty_text_color = 0x7f060b0a;
        @ColorRes
        public static final int zn_live_teach_calendar_orange_theme = 0x7f060b0b;
        @ColorRes
        public static final int zn_live_teach_calendar_scheme_color = 0x7f060b0c;
        @ColorRes
        public static final int zn_live_teach_calendar_year_text_color = 0x7f060b0d;
        @ColorRes
        public static final int zn_live_tencent_tls_ui_titleFontColor = 0x7f060b0e;
        @ColorRes
        public static final int zn_live_text_black = 0x7f060b0f;
        /**
         * Hex-looking suffixes such as 009475 or 373B49 are only part of the name. The constant's
         * value is still its id, 0x7f060b10 here, and bears no relation to those digits.
         */
        @ColorRes
        public static final int zn_live_text_color_009475 = 0x7f060b10;
        /**
         * Names with uppercase hex letters, such as 373B49 and A5A5A8, sort among the text_color_
         * names by character code. Digits come before uppercase letters, so 009475 and 373B49
         * precede A5A5A8 and F4F4F4.
         */
        @ColorRes
        public static final int zn_live_text_color_373B49 = 0x7f060b11;
        @ColorRes
        public static final int zn_live_text_color_A5A5A8 = 0x7f060b12;
        @ColorRes
        public static final int zn_live_text_color_F4F4F4 = 0x7f060b13;
        @ColorRes
        public static final int zn_live_text_important = 0x7f060b14;
        @ColorRes
        public static final int zn_live_tips_red = 0x7f060b15;
        @ColorRes
        public static final int zn_live_title_text_color_black = 0x7f060b16;
        @ColorRes
        public static final int zn_live_titlebar_searchkeyEditText_color = 0x7f060b17;
        @ColorRes
        public static final int zn_live_topic_favourite_textview_content = 0x7f060b18;
        @ColorRes
        public static final int zn_live_topic_favourite_textview_date_color = 0x7f060b19;
        @ColorRes
        public static final int zn_live_topic_favourite_textview_username_color = 0x7f060b1a;
        @ColorRes
        public static final int zn_live_topic_favourite_view1_background = 0x7f060b1b;
        @ColorRes
        public static final int zn_live_topic_favourite_view2_background = 0x7f060b1c;
        @ColorRes
        public static final int zn_live_topic_search_textivew_commentnum_color = 0x7f060b1d;
        @ColorRes
        public static final int zn_live_topic_search_textview_content_color = 0x7f060b1e;
        @ColorRes
        public static final int zn_live_topic_search_textview_name_color = 0x7f060b1f;
        @ColorRes
        public static final int zn_live_topic_search_textview_title_color = 0x7f060b20;
        @ColorRes
        public static final int zn_live_topic_search_view_background = 0x7f060b21;
        /**
         * Worked example of the offset rule: zn_live_tou is the 27th entry, zero-based position
         * 26, or 0x1a. So 0x7f060b08 + 0x1a = 0x7f060b22.
         */
        @ColorRes
        public static final int zn_live_tou = 0x7f060b22;
        @ColorRes
        public static final int zn_live_translucent = 0x7f060b23;
        @ColorRes
        public static final int zn_live_transparent = 0x7f060b24;
        @ColorRes
        public static final int zn_live_tv_cur_num_text_color = 0x7f060b25;
        @ColorRes
        public static final int zn_live_tv_move_color = 0x7f060b26;
        @ColorRes
        public static final int zn_live_unfinish_bottom_item_unselect = 0x7f060b27;
        @ColorRes
        public static final int zn_live_unselect_product_type_bg_color = 0x7f060b28;
        @ColorRes
        public static final int zn_live_user_tips_color = 0x7f060b29;
        @ColorRes
        public static final int zn_live_username_register_color = 0x7f060b2a;
        @ColorRes
        public static final int zn_live_verification_code_send_color = 0x7f060b2b;
        @ColorRes
        public static final int zn_live_vibrate_coins_textview_color = 0x7f060b2c;
        @ColorRes
        public static final int zn_live_vibrate_coins_view_background = 0x7f060b2d;
        @ColorRes
        public static final int zn_live_vibrate_episode_textview_color = 0x7f060b2e;
        @ColorRes
        public static final int zn_live_video_intro_text_color = 0x7f060b2f;
        @ColorRes
        public static final int zn_live_video_recorder_bg = 0x7f060b30;
        /**
         * The nine zn_live_vpl_ names, 0x7f060b31 to 0x7f060b39, plus vpl_verify_result_text at
         * 0x7f060b3a, stay together because they share the longest common prefix with each other.
         */
        @ColorRes
        public static final int zn_live_vpl_button_pressed = 0x7f060b31;
        @ColorRes
        public static final int zn_live_vpl_cancel_button = 0x7f060b32;
        @ColorRes
        public static final int zn_live_vpl_init_tips = 0x7f060b33;
        @ColorRes
        public static final int zn_live_vpl_init_tips_tips = 0x7f060b34;
        @ColorRes
        public static final int zn_live_vpl_init_tips_title = 0x7f060b35;
        @ColorRes
        public static final int zn_live_vpl_login_xjl = 0x7f060b36;
        @ColorRes
        public static final int zn_live_vpl_login_xjl_tips = 0x7f060b37;
        @ColorRes
        public static final int zn_live_vpl_register_title = 0x7f060b38;
        @ColorRes
        public static final int zn_live_vpl_tips = 0x7f060b39;
        @ColorRes
        public static final int zn_live_vpl_verify_result_text = 0x7f060b3a;
        @ColorRes
        public static final int zn_live_wallet_my_bird_coin_text = 0x7f060b3b;
        /**
         * The seven zn_live_wallet_transaction_record_ entries run 0x7f060b3c to 0x7f060b42.
         * Within them, expense sorts before income, result before status, and the status_ variants
         * follow character order: failed, processed, processing, return_balance.
         */
        @ColorRes
        public static final int zn_live_wallet_transaction_record_expense_text = 0x7f060b3c;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_income_text = 0x7f060b3d;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_result_failed = 0x7f060b3e;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_failed = 0x7f060b3f;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_processed = 0x7f060b40;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_processing = 0x7f060b41;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_return_balance = 0x7f060b42;
        @ColorRes
        public static final int zn_live_wheel_bg_startcolor = 0x7f060b43;
        @ColorRes
        public static final int zn_live_wheel_val_endcolor = 0x7f060b44;
        @ColorRes
        public static final int zn_live_wheel_val_startcolor = 0x7f060b45;
        @ColorRes
        public static final int zn_live_wheel_val_stroke_color = 0x7f060b46;
        /**
         * zn_live_white precedes its suffixed forms because a name sorts before any longer name
         * that starts with it. Digits in 70, 88, 94 and 95 sort before 'd' in disable, which fixes
         * the order up to 0x7f060b4c.
         */
        @ColorRes
        public static final int zn_live_white = 0x7f060b47;
        /**
         * The number in a name like white_70_alpha is text only. The constant's value, 0x7f060b48,
         * comes solely from its place in the sequence.
         */
        @ColorRes
        public static final int zn_live_white_70_alpha = 0x7f060b48;
        @ColorRes
        public static final int zn_live_white_88_alpha = 0x7f060b49;
        @ColorRes
        public static final int zn_live_white_94_alpha = 0x7f060b4a;
        @ColorRes
        public static final int zn_live_white_95_transparent = 0x7f060b4b;
        @ColorRes
        public static final int zn_live_white_disable = 0x7f060b4c;
        @ColorRes
        public static final int zn_live_xlistview_background = 0x7f060b4d;
        @ColorRes
        public static final int zn_live_yellow = 0x7f060b4e;
        @ColorRes
        public static final int zn_live_zxing_color_red = 0x7f060b4f;
        /**
         * The three zxing_ names follow every zn_live_ name because 'x' sorts after 'n' at the
         * second character. They take the last three values of the class.
         */
        @ColorRes
        public static final int zxing_colorAccent = 0x7f060b50;
        @ColorRes
        public static final int zxing_colorPrimary = 0x7f060b51;
        /**
         * The last entry, 0x7f060b52, sits at zero-based position 0x4a, or 74, confirming 75
         * colors. Since each constant is inlined where it is read, any change to a value here
         * takes effect only in classes compiled again against it.
         */
        @ColorRes
        public static final int zxing_colorPrimaryDark = 0x7f060b52;
    }
}
