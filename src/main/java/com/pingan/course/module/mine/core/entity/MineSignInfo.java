/*
 * Keeps three values with plain getters and setters: an int gold count, severalDay held as a
 * string rather than a number, and the sign flag.
 */
package com.pingan.course.module.mine.core.entity;

/** Today's sign-in state shown on the mine page. */
public class MineSignInfo {
    private int goldNum;
    private String severalDay;
    private boolean sign;

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public String getSeveralDay() {
        return severalDay;
    }

    public void setSeveralDay(String severalDay) {
        this.severalDay = severalDay;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
