/*
 * Lists the boutique course categories, each pairing the type string sent to the server with a
 * label, and resolves a display label per category.
 */
package com.pingan.course.module.pushcourse.boutiqueCourse.entity;

import com.pingan.base.util.StringUtils;
import com.pingan.xueyuan.R;

public enum BoutiqueType {
    NONE("NONE", "默认"),
    COMPANY("company", "集团精品"),
    DEPT("dept", "部门精品"),
    POSITION("position", "岗位精品");

    BoutiqueType(String type, String message) {
        this.type = type;
        this.message = message;
    }

    private String type;
    private String message;

    public String getType() {
        return type;
    }

    /**
     * Passing null throws a NullPointerException at the switch. COMPANY, DEPT and POSITION read
     * localized string resources, not their stored message.
     */
    public static String getMessage(BoutiqueType boutiqueType) {
        switch (boutiqueType) {
            case COMPANY:
                return StringUtils.getString(R.string.push_course_boutique_group);
            case DEPT:
                return StringUtils.getString(R.string.push_course_boutique_department);
            case POSITION:
                return StringUtils.getString(R.string.push_course_course_boutique_post);
            default:
                // NONE falls through to here and gets its hard-coded message, the only place a
                // stored message is ever returned.
                return NONE.message;
        }
    }
}
