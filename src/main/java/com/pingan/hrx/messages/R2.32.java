/*
 * Holds Android resource ids as int constants, split by resource kind into a nested array class
 * and a nested attr class, with no methods and no mutable state. Each field is public static final
 * with a literal value, so every reference such as R2.attr.text is a compile-time constant that
 * may appear in annotation element values and switch case labels. The @ArrayRes and @AttrRes
 * annotations let Android lint check that an id reaches only parameters expecting that kind of
 * resource. Within each nested class the names appear in character-code order and the values rise
 * by exactly one per entry.
 */
package com.pingan.hrx.messages;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Acts purely as a namespace: it declares no constructor or methods, and being final it cannot be
 * extended, so ids are always reached statically through R2.array or R2.attr. Because these
 * constants are inlined into whatever class reads them at compile time, a class compiled against
 * an older value keeps that older number until it is itself recompiled, so a change here must be
 * rebuilt together with every class that uses it.
 */
public final class R2 {
    public static final class array {
        /**
         * ai_assistant_question_hint holds the lowest array id, 2130903041, and each later field
         * is one higher, so any entry's value can be checked by counting: card_type, on the next
         * line, is 2130903042, and course_evaluate1, the entry after that, is 2130903043.
         */
        @ArrayRes
        public static final int ai_assistant_question_hint = 2130903041;
        @ArrayRes
        public static final int card_type = 2130903042;
        /**
         * The five course_evaluate fields hold consecutive ids 2130903043 through 2130903047, but
         * nothing here ties the numbering to the digit in each name; code that writes
         * course_evaluate1 + 2 instead of naming course_evaluate3 depends on the ordering staying
         * exactly as it is, so refer to each entry by name.
         */
        @ArrayRes
        public static final int course_evaluate1 = 2130903043;
        @ArrayRes
        public static final int course_evaluate2 = 2130903044;
        @ArrayRes
        public static final int course_evaluate3 = 2130903045;
        @ArrayRes
        public static final int course_evaluate4 = 2130903046;
        @ArrayRes
        public static final int course_evaluate5 = 2130903047;
        /**
         * course_evatluate_title, spelled as declared, sorts after course_evaluate5 because the
         * two names first differ right after course_eva, where l comes before t; that is why its
         * id, 2130903048, follows the numbered entries. A reference using any other spelling will
         * not compile.
         */
        @ArrayRes
        public static final int course_evatluate_title = 2130903048;
        @ArrayRes
        public static final int discuss_cn = 2130903049;
        @ArrayRes
        public static final int discuss_en = 2130903050;
        @ArrayRes
        public static final int discuss_id = 2130903051;
        @ArrayRes
        public static final int dislike_res_type = 2130903052;
        @ArrayRes
        public static final int dislike_res_type_name = 2130903053;
        @ArrayRes
        public static final int featrues = 2130903054;
        /**
         * input_password_again_arr is 2130903055 and input_password_arr is 2130903056: after the
         * shared input_password_a the next characters are g and r, so the longer name sorts first.
         * The two ids are independent ints, and swapping them makes code read the other array
         * without any compile error.
         */
        @ArrayRes
        public static final int input_password_again_arr = 2130903055;
        @ArrayRes
        public static final int input_password_arr = 2130903056;
        @ArrayRes
        public static final int live_partol_tag = 2130903057;
        @ArrayRes
        public static final int live_score_des = 2130903058;
        @ArrayRes
        public static final int lunar_first_of_month = 2130903059;
        @ArrayRes
        public static final int lunar_str = 2130903060;
        @ArrayRes
        public static final int month_array = 2130903061;
        @ArrayRes
        public static final int my_file_add_member_add = 2130903062;
        @ArrayRes
        public static final int my_file_add_member_coach = 2130903063;
        @ArrayRes
        public static final int my_file_add_member_manage = 2130903064;
        @ArrayRes
        public static final int my_file_add_member_remain = 2130903065;
        @ArrayRes
        public static final int my_file_character_note = 2130903066;
        @ArrayRes
        public static final int my_file_learn_footprint_action = 2130903067;
        @ArrayRes
        public static final int my_file_learn_footprint_type = 2130903068;
        @ArrayRes
        public static final int my_file_natureis_content = 2130903069;
        @ArrayRes
        public static final int my_file_practice_conversion = 2130903070;
        @ArrayRes
        public static final int my_file_practice_interaction = 2130903071;
        @ArrayRes
        public static final int my_file_practice_line = 2130903072;
        @ArrayRes
        public static final int my_study_task_attribute_type = 2130903073;
        @ArrayRes
        public static final int my_study_task_progress = 2130903074;
        @ArrayRes
        public static final int practice_analysis_array = 2130903075;
        @ArrayRes
        public static final int practice_dialect_array = 2130903076;
        @ArrayRes
        public static final int practice_dialect_simple_array = 2130903077;
        @ArrayRes
        public static final int practice_eight_point = 2130903078;
        @ArrayRes
        public static final int practice_high_score_strategy = 2130903079;
        @ArrayRes
        public static final int practice_listen_content = 2130903080;
        @ArrayRes
        public static final int practice_listen_listen_content_arr = 2130903081;
        @ArrayRes
        public static final int practice_poster_bg_name = 2130903082;
        @ArrayRes
        public static final int practice_vp_speech_text = 2130903083;
        @ArrayRes
        public static final int preferences_front_light_options = 2130903084;
        @ArrayRes
        public static final int preferences_front_light_values = 2130903085;
        @ArrayRes
        public static final int push_domain_white_list = 2130903086;
        @ArrayRes
        public static final int radar_text_arr = 2130903087;
        @ArrayRes
        public static final int solar_festival = 2130903088;
        @ArrayRes
        public static final int solar_term = 2130903089;
        @ArrayRes
        public static final int study_task_months = 2130903090;
        @ArrayRes
        public static final int teach_calendar_week_array = 2130903091;
        /**
         * teacher_default is 2130903092 and teacher_default_s is 2130903093 because a name that is
         * a prefix of another sorts first; the same rule puts user_default at 2130903099 directly
         * before user_default_s at 2130903100.
         */
        @ArrayRes
        public static final int teacher_default = 2130903092;
        @ArrayRes
        public static final int teacher_default_s = 2130903093;
        @ArrayRes
        public static final int teacher_info_certification = 2130903094;
        @ArrayRes
        public static final int teacher_info_item_title = 2130903095;
        @ArrayRes
        public static final int tradition_festival = 2130903096;
        /**
         * training_class_homework_comment_author_identity at 2130903097 follows tradition_festival
         * at 2130903096 because, after the shared tra, d sorts before i. Long names cost nothing
         * at run time, since only the int value is used.
         */
        @ArrayRes
        public static final int training_class_homework_comment_author_identity = 2130903097;
        @ArrayRes
        public static final int txt_page_title = 2130903098;
        @ArrayRes
        public static final int user_default = 2130903099;
        @ArrayRes
        public static final int user_default_s = 2130903100;
        @ArrayRes
        public static final int vpl_register_text = 2130903101;
        @ArrayRes
        public static final int vpl_speech_text = 2130903102;
        @ArrayRes
        public static final int web_white_list = 2130903103;
        @ArrayRes
        public static final int xjl_emoticons_drawables = 2130903104;
        @ArrayRes
        public static final int xjl_emoticons_texts = 2130903105;
        @ArrayRes
        public static final int xjl_live_filter = 2130903106;
        /**
         * xjl_live_permission_names holds the highest array id, 2130903107; 2130903107 minus
         * 2130903041 is 66 steps, which gives the 67 array entries. That value lies well below the
         * lowest attr id here, 2130969783, so the array and attr ids in this class never collide.
         */
        @ArrayRes
        public static final int xjl_live_permission_names = 2130903107;
    }

    /**
     * Attribute resource ids, 249 of them, from 2130969783 to 2130970031 without gaps. An attr id
     * names an attribute rather than a value: it is resolved through Theme.resolveAttribute into a
     * TypedValue, or read by index from the TypedArray that obtainStyledAttributes returns, and
     * passing it straight to getColor, getDimension or getString does not read the attribute's
     * value.
     */
    public static final class attr {
        /**
         * tag_vertical_padding, at 2130969783, comes before tagbar_background, at 2130969784,
         * because underscore, code 95, sorts before lowercase b, code 98; uppercase letters, codes
         * 65 to 90, sort before the underscore, and that ordering explains every placement below.
         */
        @AttrRes
        public static final int tag_vertical_padding = 2130969783;
        @AttrRes
        public static final int tagbar_background = 2130969784;
        @AttrRes
        public static final int tagbar_second_background = 2130969785;
        @AttrRes
        public static final int tagbar_second_text_color = 2130969786;
        @AttrRes
        public static final int tagbar_second_text_size = 2130969787;
        @AttrRes
        public static final int tagbar_text_color = 2130969788;
        @AttrRes
        public static final int tagbar_text_size = 2130969789;
        /**
         * text, at 2130969790, precedes textAllCaps at 2130969791 because a name that is a prefix
         * of another sorts first; the same rule places typeface at 2130969919 just before
         * typefaceLive at 2130969920.
         */
        @AttrRes
        public static final int text = 2130969790;
        @AttrRes
        public static final int textAllCaps = 2130969791;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969792;
        @AttrRes
        public static final int textAppearanceListItem = 2130969793;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969794;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969795;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969796;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969797;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969798;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969799;
        @AttrRes
        public static final int textCircleColor = 2130969800;
        @AttrRes
        public static final int textCircleRadius = 2130969801;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969802;
        @AttrRes
        public static final int textColorError = 2130969803;
        @AttrRes
        public static final int textColorSearchUrl = 2130969804;
        @AttrRes
        public static final int textColorValue = 2130969805;
        @AttrRes
        public static final int textIsDisplayable = 2130969806;
        @AttrRes
        public static final int textLeft = 2130969807;
        @AttrRes
        public static final int textLeftClickColor = 2130969808;
        @AttrRes
        public static final int textLeftColor = 2130969809;
        @AttrRes
        public static final int textOffsetPercentInRadius = 2130969810;
        @AttrRes
        public static final int textPaddingValue = 2130969811;
        @AttrRes
        public static final int textRight = 2130969812;
        @AttrRes
        public static final int textRightClickColor = 2130969813;
        @AttrRes
        public static final int textRightColor = 2130969814;
        @AttrRes
        public static final int textSizeValue = 2130969815;
        /**
         * text_2 at 2130969816 follows textSizeValue at 2130969815 because uppercase S, code 83,
         * sorts before the underscore; text_2 through text_5 then run to 2130969819, and
         * text_color at 2130969820 comes after them since digits sort before lowercase letters.
         */
        @AttrRes
        public static final int text_2 = 2130969816;
        @AttrRes
        public static final int text_3 = 2130969817;
        @AttrRes
        public static final int text_4 = 2130969818;
        @AttrRes
        public static final int text_5 = 2130969819;
        @AttrRes
        public static final int text_color = 2130969820;
        @AttrRes
        public static final int text_size = 2130969821;
        /**
         * theme is 2130969822, so counting on by one per entry gives thickness 2130969823 and
         * thumbColor 2130969824; any id in this class can be checked the same way from a known
         * neighbour.
         */
        @AttrRes
        public static final int theme = 2130969822;
        @AttrRes
        public static final int thickness = 2130969823;
        @AttrRes
        public static final int thumbColor = 2130969824;
        @AttrRes
        public static final int thumbDrawable = 2130969825;
        @AttrRes
        public static final int thumbPressedColor = 2130969826;
        @AttrRes
        public static final int thumbTextPadding = 2130969827;
        @AttrRes
        public static final int thumbTint = 2130969828;
        @AttrRes
        public static final int thumbTintMode = 2130969829;
        @AttrRes
        public static final int thumbWidth = 2130969830;
        /**
         * thumb_height at 2130969831 follows thumbWidth at 2130969830 because uppercase W, code
         * 87, sorts before the underscore; thumb_margin then precedes thumb_marginBottom as a
         * prefix, giving 2130969832 and 2130969833.
         */
        @AttrRes
        public static final int thumb_height = 2130969831;
        @AttrRes
        public static final int thumb_margin = 2130969832;
        @AttrRes
        public static final int thumb_marginBottom = 2130969833;
        @AttrRes
        public static final int thumb_marginLeft = 2130969834;
        @AttrRes
        public static final int thumb_marginRight = 2130969835;
        @AttrRes
        public static final int thumb_marginTop = 2130969836;
        @AttrRes
        public static final int thumb_visible = 2130969837;
        @AttrRes
        public static final int thumb_width = 2130969838;
        @AttrRes
        public static final int tickMark = 2130969839;
        @AttrRes
        public static final int tickMarkTint = 2130969840;
        @AttrRes
        public static final int tickMarkTintMode = 2130969841;
        @AttrRes
        public static final int tileBackgroundColor = 2130969842;
        @AttrRes
        public static final int time = 2130969843;
        @AttrRes
        public static final int tint = 2130969844;
        @AttrRes
        public static final int tintMode = 2130969845;
        @AttrRes
        public static final int tipClickable = 2130969846;
        @AttrRes
        public static final int tipColor = 2130969847;
        @AttrRes
        public static final int tipGravity = 2130969848;
        /**
         * title at 2130969849 opens a run of 17 title entries ending with title_textsize at
         * 2130969865: the camelCase names come first and the underscore ones last, as uppercase
         * sorts before underscore, and titleMarginTop precedes titleMargins because T sorts before
         * lowercase s.
         */
        @AttrRes
        public static final int title = 2130969849;
        @AttrRes
        public static final int titleDimension = 2130969850;
        @AttrRes
        public static final int titleEnabled = 2130969851;
        @AttrRes
        public static final int titleMargin = 2130969852;
        @AttrRes
        public static final int titleMarginBottom = 2130969853;
        @AttrRes
        public static final int titleMarginEnd = 2130969854;
        @AttrRes
        public static final int titleMarginStart = 2130969855;
        @AttrRes
        public static final int titleMarginTop = 2130969856;
        @AttrRes
        public static final int titleMargins = 2130969857;
        @AttrRes
        public static final int titleString = 2130969858;
        @AttrRes
        public static final int titleTextAppearance = 2130969859;
        @AttrRes
        public static final int titleTextColor = 2130969860;
        @AttrRes
        public static final int titleTextStyle = 2130969861;
        @AttrRes
        public static final int title_background = 2130969862;
        @AttrRes
        public static final int title_height = 2130969863;
        @AttrRes
        public static final int title_textcolor = 2130969864;
        @AttrRes
        public static final int title_textsize = 2130969865;
        /**
         * The tl_ entries form one contiguous block of 36 ids, from tl_bar_color at 2130969866
         * through tl_underline_height at 2130969901, since they share a prefix; within it
         * tl_iconGravity at 2130969872 precedes the tl_indicator entries because c sorts before n.
         */
        @AttrRes
        public static final int tl_bar_color = 2130969866;
        @AttrRes
        public static final int tl_bar_stroke_color = 2130969867;
        @AttrRes
        public static final int tl_bar_stroke_width = 2130969868;
        @AttrRes
        public static final int tl_divider_color = 2130969869;
        @AttrRes
        public static final int tl_divider_padding = 2130969870;
        @AttrRes
        public static final int tl_divider_width = 2130969871;
        @AttrRes
        public static final int tl_iconGravity = 2130969872;
        @AttrRes
        public static final int tl_iconHeight = 2130969873;
        @AttrRes
        public static final int tl_iconMargin = 2130969874;
        @AttrRes
        public static final int tl_iconVisible = 2130969875;
        @AttrRes
        public static final int tl_iconWidth = 2130969876;
        @AttrRes
        public static final int tl_indicator_anim_duration = 2130969877;
        @AttrRes
        public static final int tl_indicator_anim_enable = 2130969878;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 2130969879;
        @AttrRes
        public static final int tl_indicator_color = 2130969880;
        @AttrRes
        public static final int tl_indicator_corner_radius = 2130969881;
        @AttrRes
        public static final int tl_indicator_gravity = 2130969882;
        @AttrRes
        public static final int tl_indicator_height = 2130969883;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 2130969884;
        @AttrRes
        public static final int tl_indicator_margin_left = 2130969885;
        @AttrRes
        public static final int tl_indicator_margin_right = 2130969886;
        @AttrRes
        public static final int tl_indicator_margin_top = 2130969887;
        @AttrRes
        public static final int tl_indicator_style = 2130969888;
        @AttrRes
        public static final int tl_indicator_width = 2130969889;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 2130969890;
        @AttrRes
        public static final int tl_tab_padding = 2130969891;
        @AttrRes
        public static final int tl_tab_space_equal = 2130969892;
        @AttrRes
        public static final int tl_tab_width = 2130969893;
        @AttrRes
        public static final int tl_textAllCaps = 2130969894;
        @AttrRes
        public static final int tl_textBold = 2130969895;
        @AttrRes
        public static final int tl_textSelectColor = 2130969896;
        @AttrRes
        public static final int tl_textUnselectColor = 2130969897;
        @AttrRes
        public static final int tl_textsize = 2130969898;
        @AttrRes
        public static final int tl_underline_color = 2130969899;
        @AttrRes
        public static final int tl_underline_gravity = 2130969900;
        @AttrRes
        public static final int tl_underline_height = 2130969901;
        /**
         * toolbarId at 2130969902 follows tl_underline_height because o sorts after l, and
         * toolbarNavigationButtonStyle and toolbarStyle follow at 2130969903 and 2130969904 since
         * I, N and S sort in that order.
         */
        @AttrRes
        public static final int toolbarId = 2130969902;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969903;
        @AttrRes
        public static final int toolbarStyle = 2130969904;
        @AttrRes
        public static final int tooltipForegroundColor = 2130969905;
        @AttrRes
        public static final int tooltipFrameBackground = 2130969906;
        @AttrRes
        public static final int tooltipText = 2130969907;
        @AttrRes
        public static final int topBottomBarArrowSize = 2130969908;
        @AttrRes
        public static final int topDelta = 2130969909;
        @AttrRes
        public static final int topEdgeSwipeOffset = 2130969910;
        @AttrRes
        public static final int topLeftRadius = 2130969911;
        @AttrRes
        public static final int topOffset = 2130969912;
        @AttrRes
        public static final int topRightRadius = 2130969913;
        @AttrRes
        public static final int topShow = 2130969914;
        @AttrRes
        public static final int track = 2130969915;
        @AttrRes
        public static final int trackTint = 2130969916;
        @AttrRes
        public static final int trackTintMode = 2130969917;
        @AttrRes
        public static final int ttcIndex = 2130969918;
        @AttrRes
        public static final int typeface = 2130969919;
        @AttrRes
        public static final int typefaceLive = 2130969920;
        @AttrRes
        public static final int unit = 2130969921;
        @AttrRes
        public static final int unitColor = 2130969922;
        @AttrRes
        public static final int unitSize = 2130969923;
        @AttrRes
        public static final int unlikeSrc = 2130969924;
        @AttrRes
        public static final int useCompatPadding = 2130969925;
        /**
         * value, valueColor, valueSize and valueTextStyle, 2130969926 to 2130969929, repeat the
         * pattern of unit, unitColor and unitSize at 2130969921 to 2130969923: the bare name
         * first, then its camelCase extensions in letter order.
         */
        @AttrRes
        public static final int value = 2130969926;
        @AttrRes
        public static final int valueColor = 2130969927;
        @AttrRes
        public static final int valueSize = 2130969928;
        @AttrRes
        public static final int valueTextStyle = 2130969929;
        /**
         * ver_space at 2130969930 sorts ahead of the vertical entries because underscore sorts
         * before t, and vertical_space at 2130969932 precedes vertical_spacing at 2130969933 as a
         * prefix. These are four separate ids; nothing here makes any of them an alias of another.
         */
        @AttrRes
        public static final int ver_space = 2130969930;
        @AttrRes
        public static final int vertical_interval = 2130969931;
        @AttrRes
        public static final int vertical_space = 2130969932;
        @AttrRes
        public static final int vertical_spacing = 2130969933;
        @AttrRes
        public static final int viewInflaterClass = 2130969934;
        @AttrRes
        public static final int voiceIcon = 2130969935;
        @AttrRes
        public static final int voice_color = 2130969936;
        @AttrRes
        public static final int voice_height = 2130969937;
        @AttrRes
        public static final int voice_percent = 2130969938;
        @AttrRes
        public static final int week_background = 2130969939;
        @AttrRes
        public static final int week_bar_height = 2130969940;
        @AttrRes
        public static final int week_bar_view = 2130969941;
        @AttrRes
        public static final int week_line_background = 2130969942;
        @AttrRes
        public static final int week_text_color = 2130969943;
        @AttrRes
        public static final int week_view = 2130969944;
        @AttrRes
        public static final int whScale = 2130969945;
        /**
         * The wheel_ entries run contiguously for 20 ids, from wheel_atmospheric at 2130969946 to
         * wheel_visible_item_count at 2130969965; whScale, just before at 2130969945, sorts ahead
         * of them because uppercase S sorts before lowercase e.
         */
        @AttrRes
        public static final int wheel_atmospheric = 2130969946;
        @AttrRes
        public static final int wheel_curtain = 2130969947;
        @AttrRes
        public static final int wheel_curtain_color = 2130969948;
        @AttrRes
        public static final int wheel_curved = 2130969949;
        @AttrRes
        public static final int wheel_cyclic = 2130969950;
        @AttrRes
        public static final int wheel_data = 2130969951;
        @AttrRes
        public static final int wheel_font_path = 2130969952;
        @AttrRes
        public static final int wheel_indicator = 2130969953;
        @AttrRes
        public static final int wheel_indicator_color = 2130969954;
        @AttrRes
        public static final int wheel_indicator_size = 2130969955;
        @AttrRes
        public static final int wheel_item_align = 2130969956;
        @AttrRes
        public static final int wheel_item_space = 2130969957;
        @AttrRes
        public static final int wheel_item_text_color = 2130969958;
        @AttrRes
        public static final int wheel_item_text_size = 2130969959;
        @AttrRes
        public static final int wheel_maximum_width_text = 2130969960;
        @AttrRes
        public static final int wheel_maximum_width_text_position = 2130969961;
        @AttrRes
        public static final int wheel_same_width = 2130969962;
        @AttrRes
        public static final int wheel_selected_item_position = 2130969963;
        @AttrRes
        public static final int wheel_selected_item_text_color = 2130969964;
        @AttrRes
        public static final int wheel_visible_item_count = 2130969965;
        /**
         * The window entries fill ten ids, windowActionBar at 2130969966 through windowNoTitle at
         * 2130969975, with windowActionBar ahead of windowActionBarOverlay as a prefix.
         */
        @AttrRes
        public static final int windowActionBar = 2130969966;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969967;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969968;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969969;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969970;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969971;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969972;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969973;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969974;
        @AttrRes
        public static final int windowNoTitle = 2130969975;
        @AttrRes
        public static final int wordMargin = 2130969976;
        @AttrRes
        public static final int wrongColor = 2130969977;
        @AttrRes
        public static final int wvCenterLineColor = 2130969978;
        @AttrRes
        public static final int wvCenterLineHeight = 2130969979;
        @AttrRes
        public static final int wvLineColor = 2130969980;
        @AttrRes
        public static final int wvLineSpace = 2130969981;
        @AttrRes
        public static final int wvLineWidth = 2130969982;
        @AttrRes
        public static final int wvType = 2130969983;
        /**
         * xPointFactor at 2130969984 and xRand at 2130969985 precede x_radius at 2130969986, with
         * y_radius following at 2130969987, since uppercase letters sort before the underscore;
         * x_radius and y_radius differ only in their first character, so a slip between them still
         * compiles.
         */
        @AttrRes
        public static final int xPointFactor = 2130969984;
        @AttrRes
        public static final int xRand = 2130969985;
        @AttrRes
        public static final int x_radius = 2130969986;
        @AttrRes
        public static final int y_radius = 2130969987;
        @AttrRes
        public static final int year_view_background = 2130969988;
        @AttrRes
        public static final int year_view_day_text_color = 2130969989;
        @AttrRes
        public static final int year_view_day_text_size = 2130969990;
        @AttrRes
        public static final int year_view_month_text_color = 2130969991;
        @AttrRes
        public static final int year_view_month_text_size = 2130969992;
        @AttrRes
        public static final int year_view_scheme_color = 2130969993;
        /**
         * znMax through znTextSize, 2130969994 to 2130969997, precede zn_arc_color at 2130969998
         * because M, S and T sort before the underscore; the zn_ entries then fill 33 ids up to
         * zn_widthPercent at 2130970030.
         */
        @AttrRes
        public static final int znMax = 2130969994;
        @AttrRes
        public static final int znStepSize = 2130969995;
        @AttrRes
        public static final int znTextColor = 2130969996;
        @AttrRes
        public static final int znTextSize = 2130969997;
        @AttrRes
        public static final int zn_arc_color = 2130969998;
        @AttrRes
        public static final int zn_arc_inner_radius = 2130969999;
        /**
         * zn_arc_margin at 2130970000 is exactly one more than zn_arc_inner_radius at 2130969999;
         * the step across the decimal boundary follows the same rule as every other entry.
         */
        @AttrRes
        public static final int zn_arc_margin = 2130970000;
        @AttrRes
        public static final int zn_arc_out_radius = 2130970001;
        @AttrRes
        public static final int zn_arc_width = 2130970002;
        @AttrRes
        public static final int zn_aspectRatio = 2130970003;
        @AttrRes
        public static final int zn_fakeHeight = 2130970004;
        @AttrRes
        public static final int zn_fakeMargin = 2130970005;
        @AttrRes
        public static final int zn_fakeMarginBottom = 2130970006;
        @AttrRes
        public static final int zn_fakeMarginLeft = 2130970007;
        @AttrRes
        public static final int zn_fakeMarginRight = 2130970008;
        @AttrRes
        public static final int zn_fakeMarginTop = 2130970009;
        @AttrRes
        public static final int zn_fakeTextSize = 2130970010;
        @AttrRes
        public static final int zn_fakeWidth = 2130970011;
        @AttrRes
        public static final int zn_heightPercent = 2130970012;
        @AttrRes
        public static final int zn_in_arc_show = 2130970013;
        @AttrRes
        public static final int zn_load_speed_level = 2130970014;
        /**
         * zn_marginBottomPercent through zn_marginTopPercent span 2130970015 to 2130970021, and
         * zn_marginPercent lands at 2130970018, between zn_marginLeftPercent and
         * zn_marginRightPercent, because P sorts between L and R.
         */
        @AttrRes
        public static final int zn_marginBottomPercent = 2130970015;
        @AttrRes
        public static final int zn_marginEndPercent = 2130970016;
        @AttrRes
        public static final int zn_marginLeftPercent = 2130970017;
        @AttrRes
        public static final int zn_marginPercent = 2130970018;
        @AttrRes
        public static final int zn_marginRightPercent = 2130970019;
        @AttrRes
        public static final int zn_marginStartPercent = 2130970020;
        @AttrRes
        public static final int zn_marginTopPercent = 2130970021;
        @AttrRes
        public static final int zn_max_duration = 2130970022;
        @AttrRes
        public static final int zn_max_height = 2130970023;
        @AttrRes
        public static final int zn_out_arc_show = 2130970024;
        @AttrRes
        public static final int zn_pxToPercent = 2130970025;
        @AttrRes
        public static final int zn_text_color = 2130970026;
        @AttrRes
        public static final int zn_text_show = 2130970027;
        @AttrRes
        public static final int zn_text_size = 2130970028;
        @AttrRes
        public static final int zn_use_sys_progress_bar = 2130970029;
        @AttrRes
        public static final int zn_widthPercent = 2130970030;
        /**
         * zoomEnabled holds the highest attr id, 2130970031; 2130970031 minus 2130969783 is 248
         * steps, which gives the 249 attr entries.
         */
        @AttrRes
        public static final int zoomEnabled = 2130970031;
    }
}
