/*
 * Holds a card's display options as ints plus one boolean. Several flags, such as isHorizontal,
 * isShowMargin and isShowName, are ints rather than booleans, so callers compare them against
 * values. Only some fields have setters: order rule, column mode, margin, name, show type and info
 * type can be changed after parsing, while baseNum, showTagButton and isHorizontal cannot.
 */
package com.pingan.course.module.pahome.core.entity;

/** Android-side display options of a home card, parsed from the card's extProperties entry. */
public class ExtProperties implements java.io.Serializable {
    private int baseNum;
    private int orderRule;
    private int columnMode;
    private boolean showTagButton;
    private int isHorizontal;
    private int isShowMargin;
    private int isShowName;
    private int showType;
    private int showInfoType;

    public int getBaseNum() {
        return baseNum;
    }

    public int getOrderRule() {
        return orderRule;
    }

    public void setOrderRule(int orderRule) {
        this.orderRule = orderRule;
    }

    public int getColumnMode() {
        return columnMode;
    }

    /** The column mode as the enter params carry it (a number in text); text that is no number leaves 0. */
    public void setColumnMode(String columnMode) {
        // Null is turned into "", which fails to parse and lands in the catch. Text such as " 12 "
        // is trimmed and gives 12, while "1.5" or "abc" throws and gives 0.
        try {
            this.columnMode = Integer.parseInt(columnMode == null ? "" : columnMode.trim());
        } catch (NumberFormatException e) {
            this.columnMode = 0;
        }
    }

    public boolean isShowTagButton() {
        return showTagButton;
    }

    public int getIsHorizontal() {
        return isHorizontal;
    }

    public int getIsShowMargin() {
        return isShowMargin;
    }

    public void setIsShowMargin(int isShowMargin) {
        this.isShowMargin = isShowMargin;
    }

    public int getIsShowName() {
        return isShowName;
    }

    public void setIsShowName(int isShowName) {
        this.isShowName = isShowName;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getShowInfoType() {
        return showInfoType;
    }

    public void setShowInfoType(int showInfoType) {
        this.showInfoType = showInfoType;
    }
}
