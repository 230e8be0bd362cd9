/*
 * Holds the fields shared by the card templates that extend it: card name, permission flag, hidden
 * flag and template code, each with a plain getter and setter and no logic of its own.
 */
package com.pingan.hrx.hrhome.bean.template;

public class TemplateBaseBean {

    private String cardName;
    /**
     * XCoachTemplate overrides both accessors with its own field, so for that subclass this field
     * is not read through them.
     */
    private boolean hasPermission;
    //是否隐藏
    protected int isHidden;

    private String templateCode;

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }
}
