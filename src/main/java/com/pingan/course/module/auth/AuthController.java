/*
 * A process-wide singleton holds the latest AuthBean; setData replaces it, and every enable check,
 * like the static isAuthOpen, asks whether one AuthCode value is in that bean's operation list.
 */
package com.pingan.course.module.auth;

/**
 * Remembers which value-added operations are open (set from the auth query at start-up). With no
 * data every operation counts as closed.
 */
public class AuthController {
    private static final AuthController sInstance = new AuthController();

    /**
     * Volatile so a bean set on one thread is seen by checks running on others.
     */
    private volatile AuthBean mData;

    public static AuthController getInstance() {
        return sInstance;
    }

    public static boolean isAuthOpen(String code) {
        return getInstance().isOpen(code);
    }

    public void setData(AuthBean data) {
        mData = data;
    }

    private boolean isOpen(String code) {
        // Read once into a local so the checks below look at one bean even if setData runs
        // meanwhile; a null bean, a null list or an unlisted code gives false.
        AuthBean data = mData;
        return data != null && data.getOperationList() != null && data.getOperationList().contains(code);
    }

    public boolean isStdMapEnable() {
        return isOpen(AuthCode.OP_STUDY_MAP);
    }

    public boolean isPaymentEnable() {
        return isOpen(AuthCode.OP_PAYMENT);
    }

    public boolean istudySignEnable() {
        return isOpen(AuthCode.OP_STUDY_SIGN);
    }

    public boolean isRealNameVerifyEnable() {
        return isOpen(AuthCode.OP_REAL_NAME_VERIFY);
    }

    public boolean isItrainEnable() {
        return isOpen(AuthCode.OP_ITRAIN);
    }

    public boolean isImEnable() {
        return isOpen(AuthCode.OP_IM);
    }

    public boolean isCourseSuperviseEnable() {
        return isOpen(AuthCode.OP_COURSE_SUPERVISE);
    }

    public boolean isPracticeSuperviseEnable() {
        return isOpen(AuthCode.OP_PRACTICE_SUPERVISE);
    }
}
