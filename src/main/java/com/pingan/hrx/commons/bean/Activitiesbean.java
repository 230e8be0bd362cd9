package com.pingan.hrx.commons.bean;

/** The latest campaign: its id, whether it is on, where it shows and its page links. */
public class Activitiesbean {
    private String uuid;
    private boolean activeFlag;
    private String homeDisplay;
    private String phaseHref;
    private String comingPhaseForeshowUrl;

    public String getUuid() {
        return uuid;
    }

    public boolean isActiveFlag() {
        return activeFlag;
    }

    public String getHomeDisplay() {
        return homeDisplay;
    }

    public String getPhaseHref() {
        return phaseHref;
    }

    public String getComingPhaseForeshowUrl() {
        return comingPhaseForeshowUrl;
    }
}
