/*
 * SubjectResult.
 */
package com.pingan.module.live.live.core.model;

public class SubjectResult {
    private int role;
    private boolean canShowAnswerLogo;


    public void setRole(int arg0) {
        this.role = arg0;
    }
    public void setCanShowAnswerLogo(boolean arg0) {
        this.canShowAnswerLogo = arg0;
    }
}
