/*
 * String codes of the value-added operations; AuthController treats an operation as open when its
 * code appears in the latest AuthBean's operation list, compared with exact, case-sensitive
 * equals.
 */
package com.pingan.course.module.auth;

/** Codes of the value-added operations the server can open for an enterprise. */
public class AuthCode {
    public static final String OP_SMART_SEARCH = "smartSearch";
    public static final String OP_STUDY_MAP = "studyMap";
    public static final String OP_PAYMENT = "payment";
    public static final String OP_STUDY_SIGN = "studySign";
    public static final String OP_REAL_NAME_VERIFY = "realNameVerify";
    public static final String OP_ITRAIN = "itrain";
    public static final String OP_IM = "im";
    public static final String OP_COURSE_SUPERVISE = "courseSupervise";
    public static final String OP_PRACTICE_SUPERVISE = "practiceSupervise";
}
