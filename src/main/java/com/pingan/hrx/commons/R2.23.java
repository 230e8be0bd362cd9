/*
 * Holds two groups of int constants, each annotated with an Android support resource-type
 * annotation: 255 attribute ids in the nested attr class and 67 array ids in the nested array
 * class. Nothing here runs at load time beyond assigning literals, and no state is shared or
 * mutated, since every field is static final. Callers read a field such as R2.attr.tint and pass
 * it to a method expecting that resource kind, so call order never matters. Because each field is
 * a constant variable, the compiler copies its value into the code that uses it.
 */
package com.pingan.hrx.commons;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Serves only as a namespace for the two nested classes; it declares no fields or methods of its
 * own, and since it declares no constructor Java gives it an implicit public no-argument one,
 * though nothing here needs an instance.
 */
public final class R2 {

    /**
     * Holds 255 attribute constants whose values run from 0x7f0404a4 to 0x7f0405a2 with no gap:
     * 0x5a2 minus 0x4a4 is 0xfe, which is 254, and one more for the first gives 255, matching the
     * field count. Each field is one greater than the field before it, and the names rise in plain
     * ASCII order, where uppercase letters sort before underscore and underscore before lowercase.
     */
    public static final class attr {
        @AttrRes
        public static final int tag_ripple_color = 0x7f0404a4;
        @AttrRes
        public static final int tag_ripple_duration = 0x7f0404a5;
        @AttrRes
        public static final int tag_support_letters_rlt = 0x7f0404a6;
        @AttrRes
        public static final int tag_text_color = 0x7f0404a7;
        /**
         * The ordering rule shows up at tag_text_direction, 0x7f0404a8, which sits right after
         * tag_text_color, 0x7f0404a7, because "c" sorts before "d". Each field after it is one
         * higher in turn, up to tag_vertical_padding at 0x7f0404ab.
         */
        @AttrRes
        public static final int tag_text_direction = 0x7f0404a8;
        @AttrRes
        public static final int tag_text_size = 0x7f0404a9;
        @AttrRes
        public static final int tag_theme = 0x7f0404aa;
        @AttrRes
        public static final int tag_vertical_padding = 0x7f0404ab;
        /**
         * The tagbar_ names follow the tag_ names because "b" after "tag" sorts above the
         * underscore in "tag_". So tagbar_background takes 0x7f0404ac, one more than
         * tag_vertical_padding's 0x7f0404ab.
         */
        @AttrRes
        public static final int tagbar_background = 0x7f0404ac;
        @AttrRes
        public static final int tagbar_second_background = 0x7f0404ad;
        @AttrRes
        public static final int tagbar_second_text_color = 0x7f0404ae;
        @AttrRes
        public static final int tagbar_second_text_size = 0x7f0404af;
        @AttrRes
        public static final int tagbar_text_color = 0x7f0404b0;
        @AttrRes
        public static final int tagbar_text_size = 0x7f0404b1;
        /**
         * A name that is a prefix of another sorts first. So text takes 0x7f0404b2, and
         * textAllCaps, which extends it, takes 0x7f0404b3. These are separate ids, and a lookup
         * with one never returns the value stored under the other.
         */
        @AttrRes
        public static final int text = 0x7f0404b2;
        @AttrRes
        public static final int textAllCaps = 0x7f0404b3;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0404b4;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0404b5;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0404b6;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0404b7;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0404b8;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0404b9;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0404ba;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0404bb;
        /**
         * textCircleColor, at 0x7f0404bc, follows textAppearanceSmallPopupMenu, at 0x7f0404bb,
         * because "C" sorts after "A". Within the textAppearance run, the longer names still fall
         * in character order, which accounts for the seven ids from 0x7f0404b4 to 0x7f0404ba.
         */
        @AttrRes
        public static final int textCircleColor = 0x7f0404bc;
        @AttrRes
        public static final int textCircleRadius = 0x7f0404bd;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0404be;
        @AttrRes
        public static final int textColorError = 0x7f0404bf;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0404c0;
        @AttrRes
        public static final int textColorValue = 0x7f0404c1;
        @AttrRes
        public static final int textIsDisplayable = 0x7f0404c2;
        @AttrRes
        public static final int textLeft = 0x7f0404c3;
        @AttrRes
        public static final int textLeftClickColor = 0x7f0404c4;
        @AttrRes
        public static final int textLeftColor = 0x7f0404c5;
        @AttrRes
        public static final int textOffsetPercentInRadius = 0x7f0404c6;
        @AttrRes
        public static final int textPaddingValue = 0x7f0404c7;
        @AttrRes
        public static final int textRight = 0x7f0404c8;
        @AttrRes
        public static final int textRightClickColor = 0x7f0404c9;
        @AttrRes
        public static final int textRightColor = 0x7f0404ca;
        @AttrRes
        public static final int textSizeValue = 0x7f0404cb;
        /**
         * Underscore sorts after every uppercase letter in ASCII. That places text_2 at
         * 0x7f0404cc, right after textSizeValue at 0x7f0404cb. text_2 through text_5 then take
         * four consecutive ids, 0x7f0404cc to 0x7f0404cf.
         */
        @AttrRes
        public static final int text_2 = 0x7f0404cc;
        @AttrRes
        public static final int text_3 = 0x7f0404cd;
        @AttrRes
        public static final int text_4 = 0x7f0404ce;
        @AttrRes
        public static final int text_5 = 0x7f0404cf;
        @AttrRes
        public static final int text_color = 0x7f0404d0;
        @AttrRes
        public static final int text_size = 0x7f0404d1;
        /**
         * theme, at 0x7f0404d2, and tag_theme, at 0x7f0404aa, are distinct constants 40 ids apart,
         * since 0xd2 minus 0xaa is 0x28. Code that reads one in place of the other resolves a
         * different attribute without any compile error, because both are plain ints.
         */
        @AttrRes
        public static final int theme = 0x7f0404d2;
        @AttrRes
        public static final int thickness = 0x7f0404d3;
        @AttrRes
        public static final int thumbColor = 0x7f0404d4;
        @AttrRes
        public static final int thumbDrawable = 0x7f0404d5;
        @AttrRes
        public static final int thumbPressedColor = 0x7f0404d6;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0404d7;
        @AttrRes
        public static final int thumbTint = 0x7f0404d8;
        @AttrRes
        public static final int thumbTintMode = 0x7f0404d9;
        /**
         * thumbWidth, at 0x7f0404da, and thumb_width, at 0x7f0404e2, differ only in camel case
         * versus underscore, yet they are separate entries 8 ids apart. The camelCase thumb names
         * all come before thumb_height, at 0x7f0404db, because uppercase sorts before underscore.
         */
        @AttrRes
        public static final int thumbWidth = 0x7f0404da;
        @AttrRes
        public static final int thumb_height = 0x7f0404db;
        @AttrRes
        public static final int thumb_margin = 0x7f0404dc;
        @AttrRes
        public static final int thumb_marginBottom = 0x7f0404dd;
        @AttrRes
        public static final int thumb_marginLeft = 0x7f0404de;
        @AttrRes
        public static final int thumb_marginRight = 0x7f0404df;
        @AttrRes
        public static final int thumb_marginTop = 0x7f0404e0;
        @AttrRes
        public static final int thumb_visible = 0x7f0404e1;
        @AttrRes
        public static final int thumb_width = 0x7f0404e2;
        /**
         * tickMark through tickMarkTintMode take 0x7f0404e3 to 0x7f0404e5. The shorter name gets
         * the lower id, by the same prefix rule as text and textAllCaps.
         */
        @AttrRes
        public static final int tickMark = 0x7f0404e3;
        @AttrRes
        public static final int tickMarkTint = 0x7f0404e4;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0404e5;
        @AttrRes
        public static final int tileBackgroundColor = 0x7f0404e6;
        @AttrRes
        public static final int time = 0x7f0404e7;
        @AttrRes
        public static final int tint = 0x7f0404e8;
        @AttrRes
        public static final int tintMode = 0x7f0404e9;
        @AttrRes
        public static final int tipClickable = 0x7f0404ea;
        @AttrRes
        public static final int tipColor = 0x7f0404eb;
        @AttrRes
        public static final int tipGravity = 0x7f0404ec;
        @AttrRes
        public static final int title = 0x7f0404ed;
        @AttrRes
        public static final int titleDimension = 0x7f0404ee;
        @AttrRes
        public static final int titleEnabled = 0x7f0404ef;
        @AttrRes
        public static final int titleMargin = 0x7f0404f0;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0404f1;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0404f2;
        @AttrRes
        public static final int titleMarginStart = 0x7f0404f3;
        @AttrRes
        public static final int titleMarginTop = 0x7f0404f4;
        /**
         * titleMargins, at 0x7f0404f5, follows titleMarginTop, at 0x7f0404f4, because lowercase
         * "s" sorts after uppercase "T". titleMargin, at 0x7f0404f0, precedes both as their common
         * prefix.
         */
        @AttrRes
        public static final int titleMargins = 0x7f0404f5;
        @AttrRes
        public static final int titleString = 0x7f0404f6;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0404f7;
        @AttrRes
        public static final int titleTextColor = 0x7f0404f8;
        @AttrRes
        public static final int titleTextStyle = 0x7f0404f9;
        @AttrRes
        public static final int title_background = 0x7f0404fa;
        @AttrRes
        public static final int title_height = 0x7f0404fb;
        @AttrRes
        public static final int title_textcolor = 0x7f0404fc;
        @AttrRes
        public static final int title_textsize = 0x7f0404fd;
        /**
         * The tl_ run spans 36 ids, from tl_bar_color at 0x7f0404fe to tl_underline_height at
         * 0x7f040521, because 0x521 minus 0x4fe is 0x23, which is 35, plus one. The hex value
         * carries from 0x7f0404ff to 0x7f040500 between tl_bar_stroke_color and
         * tl_bar_stroke_width; this is still a step of one.
         */
        @AttrRes
        public static final int tl_bar_color = 0x7f0404fe;
        @AttrRes
        public static final int tl_bar_stroke_color = 0x7f0404ff;
        @AttrRes
        public static final int tl_bar_stroke_width = 0x7f040500;
        @AttrRes
        public static final int tl_divider_color = 0x7f040501;
        @AttrRes
        public static final int tl_divider_padding = 0x7f040502;
        @AttrRes
        public static final int tl_divider_width = 0x7f040503;
        @AttrRes
        public static final int tl_iconGravity = 0x7f040504;
        @AttrRes
        public static final int tl_iconHeight = 0x7f040505;
        @AttrRes
        public static final int tl_iconMargin = 0x7f040506;
        @AttrRes
        public static final int tl_iconVisible = 0x7f040507;
        @AttrRes
        public static final int tl_iconWidth = 0x7f040508;
        @AttrRes
        public static final int tl_indicator_anim_duration = 0x7f040509;
        @AttrRes
        public static final int tl_indicator_anim_enable = 0x7f04050a;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 0x7f04050b;
        @AttrRes
        public static final int tl_indicator_color = 0x7f04050c;
        @AttrRes
        public static final int tl_indicator_corner_radius = 0x7f04050d;
        @AttrRes
        public static final int tl_indicator_gravity = 0x7f04050e;
        @AttrRes
        public static final int tl_indicator_height = 0x7f04050f;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 0x7f040510;
        @AttrRes
        public static final int tl_indicator_margin_left = 0x7f040511;
        @AttrRes
        public static final int tl_indicator_margin_right = 0x7f040512;
        @AttrRes
        public static final int tl_indicator_margin_top = 0x7f040513;
        @AttrRes
        public static final int tl_indicator_style = 0x7f040514;
        @AttrRes
        public static final int tl_indicator_width = 0x7f040515;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 0x7f040516;
        @AttrRes
        public static final int tl_tab_padding = 0x7f040517;
        @AttrRes
        public static final int tl_tab_space_equal = 0x7f040518;
        @AttrRes
        public static final int tl_tab_width = 0x7f040519;
        /**
         * tl_textAllCaps, at 0x7f04051a, and textAllCaps, at 0x7f0404b3, are separate ids.
         * tl_textsize, at 0x7f04051e, sorts after tl_textUnselectColor because lowercase "s" comes
         * after uppercase "U".
         */
        @AttrRes
        public static final int tl_textAllCaps = 0x7f04051a;
        @AttrRes
        public static final int tl_textBold = 0x7f04051b;
        @AttrRes
        public static final int tl_textSelectColor = 0x7f04051c;
        @AttrRes
        public static final int tl_textUnselectColor = 0x7f04051d;
        @AttrRes
        public static final int tl_textsize = 0x7f04051e;
        @AttrRes
        public static final int tl_underline_color = 0x7f04051f;
        @AttrRes
        public static final int tl_underline_gravity = 0x7f040520;
        @AttrRes
        public static final int tl_underline_height = 0x7f040521;
        /**
         * The values stay positive throughout. The leading hex digit is 7, so the sign bit of the
         * 32-bit int is clear, and comparing these fields as signed ints gives the same order as
         * their hex values.
         */
        @AttrRes
        public static final int toolbarId = 0x7f040522;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f040523;
        @AttrRes
        public static final int toolbarStyle = 0x7f040524;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f040525;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f040526;
        @AttrRes
        public static final int tooltipText = 0x7f040527;
        @AttrRes
        public static final int topBottomBarArrowSize = 0x7f040528;
        @AttrRes
        public static final int topDelta = 0x7f040529;
        @AttrRes
        public static final int topEdgeSwipeOffset = 0x7f04052a;
        @AttrRes
        public static final int topLeftRadius = 0x7f04052b;
        @AttrRes
        public static final int topOffset = 0x7f04052c;
        @AttrRes
        public static final int topRightRadius = 0x7f04052d;
        @AttrRes
        public static final int topShow = 0x7f04052e;
        /**
         * track, trackTint and trackTintMode take 0x7f04052f to 0x7f040531, following the prefix
         * rule. ttcIndex and typeface come next because "tt" sorts after "tr" and "ty" after "tt".
         */
        @AttrRes
        public static final int track = 0x7f04052f;
        @AttrRes
        public static final int trackTint = 0x7f040530;
        @AttrRes
        public static final int trackTintMode = 0x7f040531;
        @AttrRes
        public static final int ttcIndex = 0x7f040532;
        @AttrRes
        public static final int typeface = 0x7f040533;
        @AttrRes
        public static final int typefaceLive = 0x7f040534;
        /**
         * unit, unitColor and unitSize, from 0x7f040535 to 0x7f040537, and value through
         * valueTextStyle, from 0x7f040539 to 0x7f04053c, each form an unbroken run.
         * useCompatPadding sits between them at 0x7f040538, because "us" sorts after "un" and
         * before "v".
         */
        @AttrRes
        public static final int unit = 0x7f040535;
        @AttrRes
        public static final int unitColor = 0x7f040536;
        @AttrRes
        public static final int unitSize = 0x7f040537;
        @AttrRes
        public static final int useCompatPadding = 0x7f040538;
        @AttrRes
        public static final int value = 0x7f040539;
        @AttrRes
        public static final int valueColor = 0x7f04053a;
        @AttrRes
        public static final int valueSize = 0x7f04053b;
        @AttrRes
        public static final int valueTextStyle = 0x7f04053c;
        /**
         * ver_space, vertical_interval, vertical_space and vertical_spacing take 0x7f04053d to
         * 0x7f040540. ver_space comes first because underscore sorts before "t". vertical_space
         * precedes vertical_spacing as its prefix.
         */
        @AttrRes
        public static final int ver_space = 0x7f04053d;
        @AttrRes
        public static final int vertical_interval = 0x7f04053e;
        @AttrRes
        public static final int vertical_space = 0x7f04053f;
        @AttrRes
        public static final int vertical_spacing = 0x7f040540;
        @AttrRes
        public static final int viewInflaterClass = 0x7f040541;
        @AttrRes
        public static final int voiceIcon = 0x7f040542;
        @AttrRes
        public static final int voice_color = 0x7f040543;
        @AttrRes
        public static final int voice_height = 0x7f040544;
        @AttrRes
        public static final int voice_percent = 0x7f040545;
        /**
         * The week_ names run from 0x7f040546 to 0x7f04054b, six ids. whScale, at 0x7f04054c,
         * follows them because "h" sorts after "e".
         */
        @AttrRes
        public static final int week_background = 0x7f040546;
        @AttrRes
        public static final int week_bar_height = 0x7f040547;
        @AttrRes
        public static final int week_bar_view = 0x7f040548;
        @AttrRes
        public static final int week_line_background = 0x7f040549;
        @AttrRes
        public static final int week_text_color = 0x7f04054a;
        @AttrRes
        public static final int week_view = 0x7f04054b;
        @AttrRes
        public static final int whScale = 0x7f04054c;
        /**
         * The wheel_ run covers 20 ids, from 0x7f04054d to 0x7f040560: 0x560 minus 0x54d is 0x13,
         * which is 19, plus one. wheel_selected_item_text_color sorts after
         * wheel_selected_item_position because "t" follows "p".
         */
        @AttrRes
        public static final int wheel_atmospheric = 0x7f04054d;
        @AttrRes
        public static final int wheel_curtain = 0x7f04054e;
        @AttrRes
        public static final int wheel_curtain_color = 0x7f04054f;
        @AttrRes
        public static final int wheel_curved = 0x7f040550;
        @AttrRes
        public static final int wheel_cyclic = 0x7f040551;
        @AttrRes
        public static final int wheel_data = 0x7f040552;
        @AttrRes
        public static final int wheel_font_path = 0x7f040553;
        @AttrRes
        public static final int wheel_indicator = 0x7f040554;
        @AttrRes
        public static final int wheel_indicator_color = 0x7f040555;
        @AttrRes
        public static final int wheel_indicator_size = 0x7f040556;
        @AttrRes
        public static final int wheel_item_align = 0x7f040557;
        @AttrRes
        public static final int wheel_item_space = 0x7f040558;
        @AttrRes
        public static final int wheel_item_text_color = 0x7f040559;
        @AttrRes
        public static final int wheel_item_text_size = 0x7f04055a;
        @AttrRes
        public static final int wheel_maximum_width_text = 0x7f04055b;
        @AttrRes
        public static final int wheel_maximum_width_text_position = 0x7f04055c;
        @AttrRes
        public static final int wheel_same_width = 0x7f04055d;
        @AttrRes
        public static final int wheel_selected_item_position = 0x7f04055e;
        @AttrRes
        public static final int wheel_selected_item_text_color = 0x7f04055f;
        @AttrRes
        public static final int wheel_visible_item_count = 0x7f040560;
        /**
         * The window names take twelve ids, from 0x7f040561 to 0x7f04056a. Within each pair the
         * Major form precedes the Minor form, because "a" sorts before "i".
         */
        @AttrRes
        public static final int windowActionBar = 0x7f040561;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040562;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f040563;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f040564;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040565;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040566;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040567;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040568;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f040569;
        @AttrRes
        public static final int windowNoTitle = 0x7f04056a;
        @AttrRes
        public static final int wordMargin = 0x7f04056b;
        @AttrRes
        public static final int wrongColor = 0x7f04056c;
        @AttrRes
        public static final int wvCenterLineColor = 0x7f04056d;
        @AttrRes
        public static final int wvCenterLineHeight = 0x7f04056e;
        @AttrRes
        public static final int wvLineColor = 0x7f04056f;
        @AttrRes
        public static final int wvLineSpace = 0x7f040570;
        @AttrRes
        public static final int wvLineWidth = 0x7f040571;
        @AttrRes
        public static final int wvType = 0x7f040572;
        /**
         * xPointFactor, at 0x7f040573, and xRand, at 0x7f040574, precede x_radius, at 0x7f040575,
         * because uppercase sorts before underscore. Likewise y_radius, at 0x7f040576, precedes
         * year_view_background because underscore sorts before lowercase "e".
         */
        @AttrRes
        public static final int xPointFactor = 0x7f040573;
        @AttrRes
        public static final int xRand = 0x7f040574;
        @AttrRes
        public static final int x_radius = 0x7f040575;
        @AttrRes
        public static final int y_radius = 0x7f040576;
        @AttrRes
        public static final int year_view_background = 0x7f040577;
        @AttrRes
        public static final int year_view_day_text_color = 0x7f040578;
        @AttrRes
        public static final int year_view_day_text_size = 0x7f040579;
        @AttrRes
        public static final int year_view_month_text_color = 0x7f04057a;
        @AttrRes
        public static final int year_view_month_text_size = 0x7f04057b;
        @AttrRes
        public static final int year_view_scheme_color = 0x7f04057c;
        /**
         * The zn run spans 37 ids, from znMax at 0x7f04057d to zn_widthPercent at 0x7f0405a1:
         * 0x5a1 minus 0x57d is 0x24, which is 36, plus one. The four camelCase names come first,
         * then the zn_ names, by the uppercase-before-underscore rule.
         */
        @AttrRes
        public static final int znMax = 0x7f04057d;
        @AttrRes
        public static final int znStepSize = 0x7f04057e;
        @AttrRes
        public static final int znTextColor = 0x7f04057f;
        @AttrRes
        public static final int znTextSize = 0x7f040580;
        @AttrRes
        public static final int zn_arc_color = 0x7f040581;
        @AttrRes
        public static final int zn_arc_inner_radius = 0x7f040582;
        @AttrRes
        public static final int zn_arc_margin = 0x7f040583;
        @AttrRes
        public static final int zn_arc_out_radius = 0x7f040584;
        @AttrRes
        public static final int zn_arc_width = 0x7f040585;
        @AttrRes
        public static final int zn_aspectRatio = 0x7f040586;
        @AttrRes
        public static final int zn_fakeHeight = 0x7f040587;
        @AttrRes
        public static final int zn_fakeMargin = 0x7f040588;
        @AttrRes
        public static final int zn_fakeMarginBottom = 0x7f040589;
        @AttrRes
        public static final int zn_fakeMarginLeft = 0x7f04058a;
        @AttrRes
        public static final int zn_fakeMarginRight = 0x7f04058b;
        @AttrRes
        public static final int zn_fakeMarginTop = 0x7f04058c;
        @AttrRes
        public static final int zn_fakeTextSize = 0x7f04058d;
        @AttrRes
        public static final int zn_fakeWidth = 0x7f04058e;
        @AttrRes
        public static final int zn_heightPercent = 0x7f04058f;
        @AttrRes
        public static final int zn_in_arc_show = 0x7f040590;
        @AttrRes
        public static final int zn_load_speed_level = 0x7f040591;
        @AttrRes
        public static final int zn_marginBottomPercent = 0x7f040592;
        @AttrRes
        public static final int zn_marginEndPercent = 0x7f040593;
        @AttrRes
        public static final int zn_marginLeftPercent = 0x7f040594;
        @AttrRes
        public static final int zn_marginPercent = 0x7f040595;
        @AttrRes
        public static final int zn_marginRightPercent = 0x7f040596;
        @AttrRes
        public static final int zn_marginStartPercent = 0x7f040597;
        @AttrRes
        public static final int zn_marginTopPercent = 0x7f040598;
        @AttrRes
        public static final int zn_max_duration = 0x7f040599;
        @AttrRes
        public static final int zn_max_height = 0x7f04059a;
        @AttrRes
        public static final int zn_out_arc_show = 0x7f04059b;
        @AttrRes
        public static final int zn_pxToPercent = 0x7f04059c;
        @AttrRes
        public static final int zn_text_color = 0x7f04059d;
        @AttrRes
        public static final int zn_text_show = 0x7f04059e;
        @AttrRes
        public static final int zn_text_size = 0x7f04059f;
        @AttrRes
        public static final int zn_use_sys_progress_bar = 0x7f0405a0;
        @AttrRes
        public static final int zn_widthPercent = 0x7f0405a1;
        /**
         * zoomEnabled is the last attribute, at 0x7f0405a2, because "zo" sorts after "zn". It
         * closes the run of 255 values that began at 0x7f0404a4.
         */
        @AttrRes
        public static final int zoomEnabled = 0x7f0405a2;
    }

    /**
     * Holds 67 array constants from 0x7f030001 to 0x7f030043. 0x43 is 67, so the ids start at one
     * and step by one, in the same ASCII name order as attr. Their upper digits differ from every
     * attr value, so no array id equals an attribute id here.
     */
    public static final class array {
        @ArrayRes
        public static final int ai_assistant_question_hint = 0x7f030001;
        @ArrayRes
        public static final int card_type = 0x7f030002;
        @ArrayRes
        public static final int course_evaluate1 = 0x7f030003;
        @ArrayRes
        public static final int course_evaluate2 = 0x7f030004;
        @ArrayRes
        public static final int course_evaluate3 = 0x7f030005;
        @ArrayRes
        public static final int course_evaluate4 = 0x7f030006;
        @ArrayRes
        public static final int course_evaluate5 = 0x7f030007;
        /**
         * course_evatluate_title, at 0x7f030008, follows course_evaluate5, at 0x7f030007, because
         * "t" sorts after "a" at the first differing character. The five course_evaluate ids just
         * before it are consecutive.
         */
        @ArrayRes
        public static final int course_evatluate_title = 0x7f030008;
        /**
         * discuss_cn, discuss_en and discuss_id take 0x7f030009, 0x7f03000a and 0x7f03000b in
         * suffix order. Each is a separate array, and code that picks one of them by a runtime
         * choice must map that choice to the right constant itself.
         */
        @ArrayRes
        public static final int discuss_cn = 0x7f030009;
        @ArrayRes
        public static final int discuss_en = 0x7f03000a;
        @ArrayRes
        public static final int discuss_id = 0x7f03000b;
        /**
         * dislike_res_type, at 0x7f03000c, precedes dislike_res_type_name, at 0x7f03000d, as its
         * prefix. The two are independent arrays, and nothing in these constants ties their
         * lengths or positions together.
         */
        @ArrayRes
        public static final int dislike_res_type = 0x7f03000c;
        @ArrayRes
        public static final int dislike_res_type_name = 0x7f03000d;
        @ArrayRes
        public static final int featrues = 0x7f03000e;
        @ArrayRes
        public static final int input_password_again_arr = 0x7f03000f;
        @ArrayRes
        public static final int input_password_arr = 0x7f030010;
        @ArrayRes
        public static final int live_partol_tag = 0x7f030011;
        @ArrayRes
        public static final int live_score_des = 0x7f030012;
        /**
         * lunar_first_of_month, at 0x7f030013, comes before lunar_str, at 0x7f030014, because "f"
         * sorts before "s". The my_file_ names that follow run from 0x7f030016 to 0x7f030020.
         */
        @ArrayRes
        public static final int lunar_first_of_month = 0x7f030013;
        @ArrayRes
        public static final int lunar_str = 0x7f030014;
        @ArrayRes
        public static final int month_array = 0x7f030015;
        @ArrayRes
        public static final int my_file_add_member_add = 0x7f030016;
        @ArrayRes
        public static final int my_file_add_member_coach = 0x7f030017;
        @ArrayRes
        public static final int my_file_add_member_manage = 0x7f030018;
        @ArrayRes
        public static final int my_file_add_member_remain = 0x7f030019;
        @ArrayRes
        public static final int my_file_character_note = 0x7f03001a;
        @ArrayRes
        public static final int my_file_learn_footprint_action = 0x7f03001b;
        @ArrayRes
        public static final int my_file_learn_footprint_type = 0x7f03001c;
        @ArrayRes
        public static final int my_file_natureis_content = 0x7f03001d;
        @ArrayRes
        public static final int my_file_practice_conversion = 0x7f03001e;
        @ArrayRes
        public static final int my_file_practice_interaction = 0x7f03001f;
        @ArrayRes
        public static final int my_file_practice_line = 0x7f030020;
        @ArrayRes
        public static final int my_study_task_attribute_type = 0x7f030021;
        @ArrayRes
        public static final int my_study_task_progress = 0x7f030022;
        @ArrayRes
        public static final int practice_analysis_array = 0x7f030023;
        @ArrayRes
        public static final int practice_dialect_array = 0x7f030024;
        @ArrayRes
        public static final int practice_dialect_simple_array = 0x7f030025;
        @ArrayRes
        public static final int practice_eight_point = 0x7f030026;
        @ArrayRes
        public static final int practice_high_score_strategy = 0x7f030027;
        @ArrayRes
        public static final int practice_listen_content = 0x7f030028;
        @ArrayRes
        public static final int practice_listen_listen_content_arr = 0x7f030029;
        @ArrayRes
        public static final int practice_poster_bg_name = 0x7f03002a;
        @ArrayRes
        public static final int practice_vp_speech_text = 0x7f03002b;
        /**
         * preferences_front_light_options, at 0x7f03002c, and preferences_front_light_values, at
         * 0x7f03002d, are adjacent only because of name order. Any pairing between their entries
         * depends on the resources, not on these ids.
         */
        @ArrayRes
        public static final int preferences_front_light_options = 0x7f03002c;
        @ArrayRes
        public static final int preferences_front_light_values = 0x7f03002d;
        @ArrayRes
        public static final int push_domain_white_list = 0x7f03002e;
        @ArrayRes
        public static final int radar_text_arr = 0x7f03002f;
        @ArrayRes
        public static final int solar_festival = 0x7f030030;
        @ArrayRes
        public static final int solar_term = 0x7f030031;
        @ArrayRes
        public static final int study_task_months = 0x7f030032;
        @ArrayRes
        public static final int teach_calendar_week_array = 0x7f030033;
        /**
         * teacher_default, at 0x7f030034, precedes teacher_default_s, at 0x7f030035, by the prefix
         * rule. user_default and user_default_s repeat the same pattern at 0x7f03003b and
         * 0x7f03003c.
         */
        @ArrayRes
        public static final int teacher_default = 0x7f030034;
        @ArrayRes
        public static final int teacher_default_s = 0x7f030035;
        @ArrayRes
        public static final int teacher_info_certification = 0x7f030036;
        @ArrayRes
        public static final int teacher_info_item_title = 0x7f030037;
        @ArrayRes
        public static final int tradition_festival = 0x7f030038;
        @ArrayRes
        public static final int training_class_homework_comment_author_identity = 0x7f030039;
        @ArrayRes
        public static final int txt_page_title = 0x7f03003a;
        @ArrayRes
        public static final int user_default = 0x7f03003b;
        @ArrayRes
        public static final int user_default_s = 0x7f03003c;
        @ArrayRes
        public static final int vpl_register_text = 0x7f03003d;
        @ArrayRes
        public static final int vpl_speech_text = 0x7f03003e;
        @ArrayRes
        public static final int web_white_list = 0x7f03003f;
        /**
         * xjl_emoticons_drawables, at 0x7f030040, and xjl_emoticons_texts, at 0x7f030041, sit next
         * to each other in name order. Each is looked up on its own, so keeping their entries
         * aligned is up to the resources.
         */
        @ArrayRes
        public static final int xjl_emoticons_drawables = 0x7f030040;
        @ArrayRes
        public static final int xjl_emoticons_texts = 0x7f030041;
        @ArrayRes
        public static final int xjl_live_filter = 0x7f030042;
        /**
         * xjl_live_permission_names is the last array, at 0x7f030043. Since the first array is
         * 0x7f030001, the count is 0x43 minus 1 plus one, which is 67, matching the number of
         * fields.
         */
        @ArrayRes
        public static final int xjl_live_permission_names = 0x7f030043;
    }
}
