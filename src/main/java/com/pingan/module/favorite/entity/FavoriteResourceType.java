/*
 * Maps favorite resource kinds to the integer codes used in data and to localized display names.
 * Each constant fixes its name once, when the enum class initializes, while checkName fetches the
 * string again on every call; toType turns a numeric string back into a constant.
 */
package com.pingan.module.favorite.entity;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.module.favorite.R;

public enum FavoriteResourceType {

    /**
     * Codes are not in declaration order: EBOOK is 6 and SMALL_VIDEO is 5, so map codes with
     * toType rather than ordinal().
     */
    ALL(0, StringUtils.getString(R.string.zn_all_type)),
    COURSE(1, StringUtils.getString(R.string.course)), //课程
    EBOOK(6, StringUtils.getString(R.string.e_book)),  //电子书
    SMALL_VIDEO(5, StringUtils.getString(R.string.course_video)), //短视频
    LIVE(4, StringUtils.getString(R.string.live)), //直播
    MICRO_SHARE(7, StringUtils.getString(R.string.micro_share)), //微分享
    ;

    private final int type;

    private final String name;

    FavoriteResourceType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }


    /**
     * Looks up the same string resources as the constructors, but at call time; a null type throws
     * NullPointerException from the switch.
     */
    public static String checkName(FavoriteResourceType type) {
        String name = "";
        switch (type) {
            case ALL:
                name = StringUtils.getString(R.string.zn_all_type);
                break;
            case COURSE:
                name = StringUtils.getString(R.string.course);
                break;
            case EBOOK:
                name = StringUtils.getString(R.string.e_book);
                break;
            case SMALL_VIDEO:
                name = StringUtils.getString(R.string.course_video);
                break;
            case LIVE:
                name = StringUtils.getString(R.string.live);
                break;
            case MICRO_SHARE:
                name = StringUtils.getString(R.string.micro_share);
                break;
        }
        return name;
    }

    /**
     * Parses the code, e.g. "5" gives SMALL_VIDEO; non-numeric text throws NumberFormatException,
     * and an unlisted number such as "2" throws IllegalStateException.
     */
    public static FavoriteResourceType toType(String value) {
        switch (Integer.parseInt(value)) {
            case 0:
                return ALL;
            case 1:
                return COURSE;
            case 6:
                return EBOOK;
            case 4:
                return LIVE;
            case 5:
                return SMALL_VIDEO;
            case 7:
                return MICRO_SHARE;
            default:
                throw new IllegalStateException("FavoriteResourceType error : " + value);
        }
    }
}
