/*
 * Maps Android attribute names to fixed integer resource ids, grouped under the nested attr class
 * so other code can name an attribute instead of writing a raw number. Every entry is a static
 * final int with a literal initializer, which makes it a compile-time constant usable in
 * annotation arguments and switch labels. There are no methods, no mutable state and no call
 * order; the only structure is that ids rise by exactly one as the names go through character-code
 * order, from 0x7f040237 to 0x7f04037b.
 */
package com.pingan.hrx.messages;

import android.support.annotation.AttrRes;

/**
 * Being final with only static members, R2 cannot be subclassed and is never needed as an
 * instance; every value is read through a qualified name such as R2.attr.logo.
 */
public final class R2 {
  // Attribute resource ids.
  public static final class attr {
    /**
     * AttrRes marks this int as an attribute resource id for lint and IDE checks, so passing a
     * plain count where an attribute id is expected gets flagged at build time; it adds nothing at
     * runtime, so a wrong id that compiles is not caught here.
     */
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f040237;

    /**
     * Each entry is one above the last: layout_editor_absoluteX is 0x7f040237 and this is
     * 0x7f040238. In decimal, the form ids often take in logs and debuggers, 0x7f040000 is
     * 2130968576, so the first entry is 2130968576 + 567 = 2130969143 and this one is 2130969144.
     */
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f040238;

    /**
     * The block spans 0x7f040237 to 0x7f04037b, a difference of 0x144 or 324, so it holds 325
     * constants with no gaps and no value used twice; any id in that range names exactly one field
     * in this class.
     */
    @AttrRes
    public static final int layout_flexBasisPercent = 0x7f040239;

    /**
     * Because these are compile-time constants, javac copies each value into every class that
     * reads it; changing a number here only reaches classes compiled again against the new value,
     * while already built classes keep the old one.
     */
    @AttrRes
    public static final int layout_flexGrow = 0x7f04023a;

    @AttrRes
    public static final int layout_flexShrink = 0x7f04023b;

    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f04023c;

    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f04023d;

    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f04023e;

    @AttrRes
    public static final int layout_goneMarginRight = 0x7f04023f;

    @AttrRes
    public static final int layout_goneMarginStart = 0x7f040240;

    @AttrRes
    public static final int layout_goneMarginTop = 0x7f040241;

    /**
     * Related names are not kept together: layout_heightPercent here and layout_widthPercent at
     * 0x7f040258 are 0x16, or 22, entries apart because other layout_ names sort between them, so
     * code must not assume that attributes with a shared theme occupy a contiguous range.
     */
    @AttrRes
    public static final int layout_heightPercent = 0x7f040242;

    @AttrRes
    public static final int layout_id = 0x7f040243;

    @AttrRes
    public static final int layout_insetEdge = 0x7f040244;

    @AttrRes
    public static final int layout_keyline = 0x7f040245;

    @AttrRes
    public static final int layout_marginBottomPercent = 0x7f040246;

    @AttrRes
    public static final int layout_marginEndPercent = 0x7f040247;

    @AttrRes
    public static final int layout_marginLeftPercent = 0x7f040248;

    @AttrRes
    public static final int layout_marginPercent = 0x7f040249;

    @AttrRes
    public static final int layout_marginRightPercent = 0x7f04024a;

    @AttrRes
    public static final int layout_marginStartPercent = 0x7f04024b;

    @AttrRes
    public static final int layout_marginTopPercent = 0x7f04024c;

    @AttrRes
    public static final int layout_maxHeight = 0x7f04024d;

    @AttrRes
    public static final int layout_maxWidth = 0x7f04024e;

    @AttrRes
    public static final int layout_minHeight = 0x7f04024f;

    @AttrRes
    public static final int layout_minWidth = 0x7f040250;

    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040251;

    @AttrRes
    public static final int layout_order = 0x7f040252;

    @AttrRes
    public static final int layout_scrollFlags = 0x7f040253;

    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040254;

    @AttrRes
    public static final int layout_srlBackgroundColor = 0x7f040255;

    @AttrRes
    public static final int layout_srlSpinnerStyle = 0x7f040256;

    @AttrRes
    public static final int layout_textSizePercent = 0x7f040257;

    @AttrRes
    public static final int layout_widthPercent = 0x7f040258;

    @AttrRes
    public static final int layout_wrapBefore = 0x7f040259;

    @AttrRes
    public static final int leftColor = 0x7f04025a;

    @AttrRes
    public static final int leftEdgeSwipeOffset = 0x7f04025b;

    @AttrRes
    public static final int leftPadding = 0x7f04025c;

    @AttrRes
    public static final int leftShow = 0x7f04025d;

    @AttrRes
    public static final int leftSwipe = 0x7f04025e;

    @AttrRes
    public static final int leftThumbDrawable = 0x7f04025f;

    /**
     * Ordering is by character code, so uppercase sorts before lowercase: leftThumbDrawable, with
     * T (84), comes ahead of leftdrawableHeight and leftdrawableWidth, with d (100), even though
     * all three start with left.
     */
    @AttrRes
    public static final int leftdrawableHeight = 0x7f040260;

    @AttrRes
    public static final int leftdrawableWidth = 0x7f040261;

    @AttrRes
    public static final int likeNum = 0x7f040262;

    @AttrRes
    public static final int likeSrc = 0x7f040263;

    @AttrRes
    public static final int liked = 0x7f040264;

    @AttrRes
    public static final int lineColor = 0x7f040265;

    @AttrRes
    public static final int lineHeight = 0x7f040266;

    @AttrRes
    public static final int lineMargin = 0x7f040267;

    @AttrRes
    public static final int lineNumberWhenCollapse = 0x7f040268;

    @AttrRes
    public static final int lineSpacingExtra = 0x7f040269;

    @AttrRes
    public static final int lineWidth = 0x7f04026a;

    /**
     * line_Height and lineHeight at 0x7f040266 are separate fields five ids apart; the underscore
     * and the capital H make them different names, and since both are plain ints the compiler
     * accepts either where the other was meant.
     */
    @AttrRes
    public static final int line_Height = 0x7f04026b;

    @AttrRes
    public static final int line_item_num = 0x7f04026c;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f04026d;

    @AttrRes
    public static final int listDividerAlertDialog = 0x7f04026e;

    @AttrRes
    public static final int listItemLayout = 0x7f04026f;

    @AttrRes
    public static final int listLayout = 0x7f040270;

    @AttrRes
    public static final int listMenuViewStyle = 0x7f040271;

    @AttrRes
    public static final int listPopupWindowStyle = 0x7f040272;

    @AttrRes
    public static final int listPreferredItemHeight = 0x7f040273;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f040274;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f040275;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040276;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040277;

    @AttrRes
    public static final int listSelector = 0x7f040278;

    /**
     * The load_ entries take the consecutive ids 0x7f040279 to 0x7f04027d in name order (failed,
     * finish, loading, nothing, pulling), so an index made by subtracting load_failed follows the
     * alphabet, not any order in which those states might occur.
     */
    @AttrRes
    public static final int load_failed = 0x7f040279;

    @AttrRes
    public static final int load_finish = 0x7f04027a;

    @AttrRes
    public static final int load_loading = 0x7f04027b;

    @AttrRes
    public static final int load_nothing = 0x7f04027c;

    @AttrRes
    public static final int load_pulling = 0x7f04027d;

    @AttrRes
    public static final int logo = 0x7f04027e;

    @AttrRes
    public static final int logoDescription = 0x7f04027f;

    @AttrRes
    public static final int loopCount = 0x7f040280;

    @AttrRes
    public static final int lottie_autoPlay = 0x7f040281;

    @AttrRes
    public static final int lottie_fileName = 0x7f040282;

    @AttrRes
    public static final int lottie_loop = 0x7f040283;

    @AttrRes
    public static final int lunar_text_size = 0x7f040284;

    @AttrRes
    public static final int mark_height = 0x7f040285;

    @AttrRes
    public static final int mark_width = 0x7f040286;

    @AttrRes
    public static final int marker_progress = 0x7f040287;

    @AttrRes
    public static final int marker_visible = 0x7f040288;

    @AttrRes
    public static final int maskColor = 0x7f040289;

    @AttrRes
    public static final int maxActionInlineWidth = 0x7f04028a;

    @AttrRes
    public static final int maxButtonHeight = 0x7f04028b;

    @AttrRes
    public static final int maxCharacter = 0x7f04028c;

    @AttrRes
    public static final int maxCollapsedLines = 0x7f04028d;

    @AttrRes
    public static final int maxDesTextLength = 0x7f04028e;

    @AttrRes
    public static final int maxDesTextLengthNotice = 0x7f04028f;

    @AttrRes
    public static final int maxEms = 0x7f040290;

    /**
     * maxHeight here and layout_maxHeight at 0x7f04024d are distinct attributes 0x44, or 68, ids
     * apart; the layout_ prefix is part of the name, not a namespace that ties the two together.
     */
    @AttrRes
    public static final int maxHeight = 0x7f040291;

    @AttrRes
    public static final int maxLength = 0x7f040292;

    @AttrRes
    public static final int maxLine = 0x7f040293;

    @AttrRes
    public static final int maxProgress = 0x7f040294;

    @AttrRes
    public static final int maxSelect = 0x7f040295;

    @AttrRes
    public static final int maxValue = 0x7f040296;

    /**
     * max_select and maxSelect at 0x7f040295 are two different constants two ids apart; both are
     * ints, so choosing one for the other compiles without warning and simply refers to another
     * attribute.
     */
    @AttrRes
    public static final int max_select = 0x7f040297;

    /**
     * A name that is a prefix of another sorts first, so max_year precedes max_year_month by one
     * id, and min_year at 0x7f0402a0 likewise precedes min_year_month at 0x7f0402a1.
     */
    @AttrRes
    public static final int max_year = 0x7f040298;

    @AttrRes
    public static final int max_year_month = 0x7f040299;

    @AttrRes
    public static final int measureFactor = 0x7f04029a;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f04029b;

    @AttrRes
    public static final int menu = 0x7f04029c;

    @AttrRes
    public static final int midThumbDrawable = 0x7f04029d;

    @AttrRes
    public static final int middleBarArrowSize = 0x7f04029e;

    @AttrRes
    public static final int middlePadding = 0x7f04029f;

    @AttrRes
    public static final int min_year = 0x7f0402a0;

    @AttrRes
    public static final int min_year_month = 0x7f0402a1;

    @AttrRes
    public static final int month_bold_text = 0x7f0402a2;

    @AttrRes
    public static final int month_view = 0x7f0402a3;

    @AttrRes
    public static final int month_view_show_mode = 0x7f0402a4;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f0402a5;

    @AttrRes
    public static final int mv_backgroundColor = 0x7f0402a6;

    @AttrRes
    public static final int mv_cornerRadius = 0x7f0402a7;

    @AttrRes
    public static final int mv_isRadiusHalfHeight = 0x7f0402a8;

    @AttrRes
    public static final int mv_isWidthHeightEqual = 0x7f0402a9;

    @AttrRes
    public static final int mv_strokeColor = 0x7f0402aa;

    @AttrRes
    public static final int mv_strokeWidth = 0x7f0402ab;

    @AttrRes
    public static final int myRadius = 0x7f0402ac;

    @AttrRes
    public static final int mytextColor = 0x7f0402ad;

    @AttrRes
    public static final int mytextSize = 0x7f0402ae;

    @AttrRes
    public static final int navigationContentDescription = 0x7f0402af;

    @AttrRes
    public static final int navigationIcon = 0x7f0402b0;

    @AttrRes
    public static final int navigationMode = 0x7f0402b1;

    @AttrRes
    public static final int noFocusDrawable = 0x7f0402b2;

    @AttrRes
    public static final int normalColor = 0x7f0402b3;

    /**
     * The nts_ group fills 0x7f0402b4 through 0x7f0402bf; 0xbf minus 0xb4 is 11, so it has twelve
     * consecutive ids, from nts_active_color to nts_weight.
     */
    @AttrRes
    public static final int nts_active_color = 0x7f0402b4;

    @AttrRes
    public static final int nts_animation_duration = 0x7f0402b5;

    @AttrRes
    public static final int nts_color = 0x7f0402b6;

    @AttrRes
    public static final int nts_corners_radius = 0x7f0402b7;

    @AttrRes
    public static final int nts_factor = 0x7f0402b8;

    @AttrRes
    public static final int nts_gravity = 0x7f0402b9;

    @AttrRes
    public static final int nts_inactive_color = 0x7f0402ba;

    @AttrRes
    public static final int nts_size = 0x7f0402bb;

    @AttrRes
    public static final int nts_titles = 0x7f0402bc;

    @AttrRes
    public static final int nts_type = 0x7f0402bd;

    @AttrRes
    public static final int nts_typeface = 0x7f0402be;

    @AttrRes
    public static final int nts_weight = 0x7f0402bf;

    /**
     * Each of the ten number_progress_ constants has a progress_ counterpart with the same suffix,
     * and every such pair is exactly 0x66, or 102, ids apart: number_progress_current is
     * 0x7f0402c0 and progress_current is 0x7f040326, number_progress_unreached_color is 0x7f0402c9
     * and progress_unreached_color is 0x7f04032f.
     */
    @AttrRes
    public static final int number_progress_current = 0x7f0402c0;

    @AttrRes
    public static final int number_progress_max = 0x7f0402c1;

    @AttrRes
    public static final int number_progress_reached_bar_height = 0x7f0402c2;

    @AttrRes
    public static final int number_progress_reached_color = 0x7f0402c3;

    @AttrRes
    public static final int number_progress_text_color = 0x7f0402c4;

    @AttrRes
    public static final int number_progress_text_offset = 0x7f0402c5;

    @AttrRes
    public static final int number_progress_text_size = 0x7f0402c6;

    @AttrRes
    public static final int number_progress_text_visibility = 0x7f0402c7;

    @AttrRes
    public static final int number_progress_unreached_bar_height = 0x7f0402c8;

    @AttrRes
    public static final int number_progress_unreached_color = 0x7f0402c9;

    @AttrRes
    public static final int numeric = 0x7f0402ca;

    @AttrRes
    public static final int numericModifiers = 0x7f0402cb;

    @AttrRes
    public static final int ocr_layout_cardAlignGravity = 0x7f0402cc;

    @AttrRes
    public static final int offColor = 0x7f0402cd;

    @AttrRes
    public static final int offDrawable = 0x7f0402ce;

    @AttrRes
    public static final int onAction = 0x7f0402cf;

    @AttrRes
    public static final int onBack = 0x7f0402d0;

    @AttrRes
    public static final int onColor = 0x7f0402d1;

    @AttrRes
    public static final int onDrawable = 0x7f0402d2;

    @AttrRes
    public static final int only_week_view = 0x7f0402d3;

    @AttrRes
    public static final int other_month_lunar_text_color = 0x7f0402d4;

    @AttrRes
    public static final int other_month_text_color = 0x7f0402d5;

    @AttrRes
    public static final int outCircleRadius = 0x7f0402d6;

    /**
     * The outerLive and outerMagic shadow groups each hold Color, Dx, Dy and Radius in that order,
     * so matching members are four ids apart, for example 0x7f0402d7 and 0x7f0402db for the two
     * colors.
     */
    @AttrRes
    public static final int outerLiveShadowColor = 0x7f0402d7;

    @AttrRes
    public static final int outerLiveShadowDx = 0x7f0402d8;

    @AttrRes
    public static final int outerLiveShadowDy = 0x7f0402d9;

    @AttrRes
    public static final int outerLiveShadowRadius = 0x7f0402da;

    @AttrRes
    public static final int outerMagicShadowColor = 0x7f0402db;

    @AttrRes
    public static final int outerMagicShadowDx = 0x7f0402dc;

    @AttrRes
    public static final int outerMagicShadowDy = 0x7f0402dd;

    @AttrRes
    public static final int outerMagicShadowRadius = 0x7f0402de;

    @AttrRes
    public static final int overlapAnchor = 0x7f0402df;

    /**
     * The bare name padding sorts before every longer padding name, so it gets the lowest id of
     * that run, 0x7f0402e0, with paddingBottom at 0x7f0402e1 and paddingTopNoTitle closing it at
     * 0x7f0402e8.
     */
    @AttrRes
    public static final int padding = 0x7f0402e0;

    @AttrRes
    public static final int paddingBottom = 0x7f0402e1;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f0402e2;

    @AttrRes
    public static final int paddingEnd = 0x7f0402e3;

    @AttrRes
    public static final int paddingLeft = 0x7f0402e4;

    @AttrRes
    public static final int paddingRight = 0x7f0402e5;

    @AttrRes
    public static final int paddingStart = 0x7f0402e6;

    @AttrRes
    public static final int paddingTop = 0x7f0402e7;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f0402e8;

    @AttrRes
    public static final int paf_gif = 0x7f0402e9;

    @AttrRes
    public static final int paf_paused = 0x7f0402ea;

    @AttrRes
    public static final int pageColor = 0x7f0402eb;

    @AttrRes
    public static final int panEnabled = 0x7f0402ec;

    @AttrRes
    public static final int panelBackground = 0x7f0402ed;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f0402ee;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f0402ef;

    @AttrRes
    public static final int paroundHeight = 0x7f0402f0;

    @AttrRes
    public static final int paroundWidth = 0x7f0402f1;

    @AttrRes
    public static final int password = 0x7f0402f2;

    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f0402f3;

    @AttrRes
    public static final int passwordToggleDrawable = 0x7f0402f4;

    @AttrRes
    public static final int passwordToggleEnabled = 0x7f0402f5;

    @AttrRes
    public static final int passwordToggleTint = 0x7f0402f6;

    @AttrRes
    public static final int passwordToggleTintMode = 0x7f0402f7;

    @AttrRes
    public static final int patextColor = 0x7f0402f8;

    @AttrRes
    public static final int patextSize = 0x7f0402f9;

    @AttrRes
    public static final int pbTextColor = 0x7f0402fa;

    @AttrRes
    public static final int pbTextSize = 0x7f0402fb;

    @AttrRes
    public static final int percentLimit = 0x7f0402fc;

    @AttrRes
    public static final int percentWH = 0x7f0402fd;

    @AttrRes
    public static final int pic_1 = 0x7f0402fe;

    /**
     * The picture_ group runs from 0x7f0402ff to 0x7f040315, a span of 0x16 or 22, so it has 23
     * ids; the picture_ac_preview_ names lead because a is the lowest letter after the shared
     * prefix.
     */
    @AttrRes
    public static final int picture_ac_preview_bottom_bg = 0x7f0402ff;

    @AttrRes
    public static final int picture_ac_preview_complete_textColor = 0x7f040300;

    @AttrRes
    public static final int picture_ac_preview_title_bg = 0x7f040301;

    @AttrRes
    public static final int picture_ac_preview_title_textColor = 0x7f040302;

    @AttrRes
    public static final int picture_arrow_down_icon = 0x7f040303;

    @AttrRes
    public static final int picture_arrow_up_icon = 0x7f040304;

    @AttrRes
    public static final int picture_bottom_bg = 0x7f040305;

    @AttrRes
    public static final int picture_checked_style = 0x7f040306;

    @AttrRes
    public static final int picture_complete_textColor = 0x7f040307;

    @AttrRes
    public static final int picture_crop_status_color = 0x7f040308;

    @AttrRes
    public static final int picture_crop_title_color = 0x7f040309;

    @AttrRes
    public static final int picture_crop_toolbar_bg = 0x7f04030a;

    @AttrRes
    public static final int picture_folder_checked_dot = 0x7f04030b;

    @AttrRes
    public static final int picture_leftBack_icon = 0x7f04030c;

    @AttrRes
    public static final int picture_num_style = 0x7f04030d;

    @AttrRes
    public static final int picture_preview_leftBack_icon = 0x7f04030e;

    @AttrRes
    public static final int picture_preview_textColor = 0x7f04030f;

    @AttrRes
    public static final int picture_right_textColor = 0x7f040310;

    /**
     * picture_statusFontColor sorts ahead of picture_status_color because at the first differing
     * character F has code 70 and the underscore 95, which is why the camel-case name receives the
     * lower id, 0x7f040311.
     */
    @AttrRes
    public static final int picture_statusFontColor = 0x7f040311;

    @AttrRes
    public static final int picture_status_color = 0x7f040312;

    @AttrRes
    public static final int picture_style_checkNumMode = 0x7f040313;

    @AttrRes
    public static final int picture_style_numComplete = 0x7f040314;

    @AttrRes
    public static final int picture_title_textColor = 0x7f040315;

    @AttrRes
    public static final int popupMenuStyle = 0x7f040316;

    @AttrRes
    public static final int popupPromptView = 0x7f040317;

    @AttrRes
    public static final int popupTheme = 0x7f040318;

    @AttrRes
    public static final int popupWindowStyle = 0x7f040319;

    @AttrRes
    public static final int precision = 0x7f04031a;

    @AttrRes
    public static final int preserveIconSpacing = 0x7f04031b;

    @AttrRes
    public static final int pressedTranslationZ = 0x7f04031c;

    /**
     * The bare progress comes first, then progressBarPadding through progressValue, and only then
     * the progress_ names, because every uppercase letter, such as B at 66, sorts below the
     * underscore at 95.
     */
    @AttrRes
    public static final int progress = 0x7f04031d;

    @AttrRes
    public static final int progressBarPadding = 0x7f04031e;

    @AttrRes
    public static final int progressBarStyle = 0x7f04031f;

    @AttrRes
    public static final int progressLimit = 0x7f040320;

    @AttrRes
    public static final int progressLineHeight = 0x7f040321;

    @AttrRes
    public static final int progressStyle = 0x7f040322;

    @AttrRes
    public static final int progressValue = 0x7f040323;

    @AttrRes
    public static final int progress_background_color = 0x7f040324;

    @AttrRes
    public static final int progress_color = 0x7f040325;

    @AttrRes
    public static final int progress_current = 0x7f040326;

    @AttrRes
    public static final int progress_max = 0x7f040327;

    @AttrRes
    public static final int progress_reached_bar_height = 0x7f040328;

    @AttrRes
    public static final int progress_reached_color = 0x7f040329;

    @AttrRes
    public static final int progress_text_color = 0x7f04032a;

    @AttrRes
    public static final int progress_text_offset = 0x7f04032b;

    @AttrRes
    public static final int progress_text_size = 0x7f04032c;

    @AttrRes
    public static final int progress_text_visibility = 0x7f04032d;

    @AttrRes
    public static final int progress_unreached_bar_height = 0x7f04032e;

    @AttrRes
    public static final int progress_unreached_color = 0x7f04032f;

    @AttrRes
    public static final int prompt = 0x7f040330;

    @AttrRes
    public static final int pullRefreshWithLogo = 0x7f040331;

    @AttrRes
    public static final int pwdCount = 0x7f040332;

    @AttrRes
    public static final int queryBackground = 0x7f040333;

    @AttrRes
    public static final int queryHint = 0x7f040334;

    @AttrRes
    public static final int quickScaleEnabled = 0x7f040335;

    @AttrRes
    public static final int radioButtonStyle = 0x7f040336;

    @AttrRes
    public static final int radius = 0x7f040337;

    @AttrRes
    public static final int ratingBarStyle = 0x7f040338;

    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f040339;

    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f04033a;

    @AttrRes
    public static final int rb_color = 0x7f04033b;

    @AttrRes
    public static final int rb_duration = 0x7f04033c;

    @AttrRes
    public static final int rb_radius = 0x7f04033d;

    @AttrRes
    public static final int rb_rippleAmount = 0x7f04033e;

    @AttrRes
    public static final int rb_scale = 0x7f04033f;

    @AttrRes
    public static final int rb_strokeWidth = 0x7f040340;

    @AttrRes
    public static final int rb_type = 0x7f040341;

    @AttrRes
    public static final int reverseLayout = 0x7f040342;

    @AttrRes
    public static final int rightClearDrawable = 0x7f040343;

    @AttrRes
    public static final int rightCleardrawableWidth = 0x7f040344;

    @AttrRes
    public static final int rightColor = 0x7f040345;

    @AttrRes
    public static final int rightCreadrawableHeight = 0x7f040346;

    @AttrRes
    public static final int rightCreadrawablePadding = 0x7f040347;

    @AttrRes
    public static final int rightEdgeSwipeOffset = 0x7f040348;

    @AttrRes
    public static final int rightPadding = 0x7f040349;

    @AttrRes
    public static final int rightShow = 0x7f04034a;

    @AttrRes
    public static final int rightThumbDrawable = 0x7f04034b;

    /**
     * right_resource_mode falls between rightThumbDrawable and rightdrawableWidth because the
     * underscore, code 95, sorts after uppercase T (84) and before lowercase d (100).
     */
    @AttrRes
    public static final int right_resource_mode = 0x7f04034c;

    @AttrRes
    public static final int rightdrawableWidth = 0x7f04034d;

    @AttrRes
    public static final int rightrawableHeight = 0x7f04034e;

    @AttrRes
    public static final int rippleColor = 0x7f04034f;

    @AttrRes
    public static final int riv_border_color = 0x7f040350;

    /**
     * riv_border_color_ differs from riv_border_color only by the trailing underscore and has its
     * own id one higher, 0x7f040351 against 0x7f040350; riv_border_width_ and riv_corner_radius_
     * follow the same pattern, so each pair must be picked by exact name.
     */
    @AttrRes
    public static final int riv_border_color_ = 0x7f040351;

    @AttrRes
    public static final int riv_border_width = 0x7f040352;

    @AttrRes
    public static final int riv_border_width_ = 0x7f040353;

    @AttrRes
    public static final int riv_corner_radius = 0x7f040354;

    @AttrRes
    public static final int riv_corner_radius_ = 0x7f040355;

    @AttrRes
    public static final int riv_corner_radius_bottom_left = 0x7f040356;

    @AttrRes
    public static final int riv_corner_radius_bottom_right = 0x7f040357;

    @AttrRes
    public static final int riv_corner_radius_top_left = 0x7f040358;

    @AttrRes
    public static final int riv_corner_radius_top_right = 0x7f040359;

    @AttrRes
    public static final int riv_is_circle = 0x7f04035a;

    @AttrRes
    public static final int riv_mutate_background = 0x7f04035b;

    @AttrRes
    public static final int riv_oval = 0x7f04035c;

    @AttrRes
    public static final int riv_pressed_border_color = 0x7f04035d;

    @AttrRes
    public static final int riv_pressed_border_width = 0x7f04035e;

    @AttrRes
    public static final int riv_pressed_mask_color = 0x7f04035f;

    @AttrRes
    public static final int riv_pressed_mode_enabled = 0x7f040360;

    @AttrRes
    public static final int riv_scaleType = 0x7f040361;

    /**
     * riv_tile_mode, riv_tile_mode_x and riv_tile_mode_y are three consecutive ids, 0x7f040362 to
     * 0x7f040364, with the shortest name first.
     */
    @AttrRes
    public static final int riv_tile_mode = 0x7f040362;

    @AttrRes
    public static final int riv_tile_mode_x = 0x7f040363;

    @AttrRes
    public static final int riv_tile_mode_y = 0x7f040364;

    /**
     * The nine rollviewpager_ entries occupy 0x7f040365 to 0x7f04036d, the hint settings first and
     * rollviewpager_play_delay last, because h sorts before p.
     */
    @AttrRes
    public static final int rollviewpager_hint_alpha = 0x7f040365;

    @AttrRes
    public static final int rollviewpager_hint_color = 0x7f040366;

    @AttrRes
    public static final int rollviewpager_hint_gravity = 0x7f040367;

    @AttrRes
    public static final int rollviewpager_hint_mode = 0x7f040368;

    @AttrRes
    public static final int rollviewpager_hint_paddingBottom = 0x7f040369;

    @AttrRes
    public static final int rollviewpager_hint_paddingLeft = 0x7f04036a;

    @AttrRes
    public static final int rollviewpager_hint_paddingRight = 0x7f04036b;

    @AttrRes
    public static final int rollviewpager_hint_paddingTop = 0x7f04036c;

    @AttrRes
    public static final int rollviewpager_play_delay = 0x7f04036d;

    @AttrRes
    public static final int roundColor = 0x7f04036e;

    @AttrRes
    public static final int roundHeight = 0x7f04036f;

    @AttrRes
    public static final int roundProgressColor = 0x7f040370;

    @AttrRes
    public static final int roundWidth = 0x7f040371;

    /**
     * roundWidth1 is its own attribute, the next id after roundWidth at 0x7f040371; both sort
     * ahead of round_mode because W, code 87, is lower than the underscore at 95 in the sixth
     * position.
     */
    @AttrRes
    public static final int roundWidth1 = 0x7f040372;

    @AttrRes
    public static final int round_mode = 0x7f040373;

    @AttrRes
    public static final int sb_handlerColor = 0x7f040374;

    @AttrRes
    public static final int sb_horizontal = 0x7f040375;

    @AttrRes
    public static final int sb_indicatorColor = 0x7f040376;

    @AttrRes
    public static final int sb_indicatorTextColor = 0x7f040377;

    /**
     * scheme_lunar_text_color here and lunar_text_size at 0x7f040284 share words but not a prefix,
     * so they sit far apart; only the leading characters decide where an entry falls.
     */
    @AttrRes
    public static final int scheme_lunar_text_color = 0x7f040378;

    @AttrRes
    public static final int scheme_month_text_color = 0x7f040379;

    @AttrRes
    public static final int scheme_text = 0x7f04037a;

    /**
     * scheme_text_color is the highest id in the class at 0x7f04037b; a number above it or below
     * 0x7f040237 is not one of these constants, which gives a quick range check when an attribute
     * id shows up in a log.
     */
    @AttrRes
    public static final int scheme_text_color = 0x7f04037b;

  }
}
