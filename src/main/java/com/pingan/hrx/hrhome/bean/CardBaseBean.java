/*
 * Holds the flags shared by homepage cards (new, mine-team, hidden and permission) plus a sequence
 * id and an image URL; the URL is protected, so subclasses can reach it directly. Every field
 * starts false, zero or null except hasPermission, which starts true.
 */
package com.pingan.hrx.hrhome.bean;

import com.pingan.hrx.hrhome.bean.cradFactory.CardTypeFactory;

public class CardBaseBean {
    private boolean isNew = false;
    private boolean mineTeam = false;
    private boolean hidden = false;
    private int sequenceId = 0;
    protected String outerImg3xUrl;
    private boolean hasPermission =true;

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public boolean isMineTeam() {
        return mineTeam;
    }

    public void setMineTeam(boolean mineTeam) {
        this.mineTeam = mineTeam;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getOuterImg3xUrl() {
        return outerImg3xUrl;
    }

    public void setOuterImg3xUrl(String outerImg3xUrl) {
        this.outerImg3xUrl = outerImg3xUrl;
    }

    /**
     * The base type ignores the factory and always returns 0.
     */
    public int type(CardTypeFactory cardTypeFactory) {
        return 0;
    }
}
