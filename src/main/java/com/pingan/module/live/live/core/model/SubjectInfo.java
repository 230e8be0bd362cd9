/*
 * SubjectInfo.
 */
package com.pingan.module.live.live.core.model;

public class SubjectInfo {
    private int role;
    private boolean canShowAnswerLogo;


    public void setRole(int arg0) {
        this.role = arg0;
    }
    public void setCanShowAnswerLogo(boolean arg0) {
        this.canShowAnswerLogo = arg0;
    }
    public String questionName;
    public String options;
    public String statisticalItems;
}
