/*
 * StartSpeakNotify.
 */
package com.pingan.module.live.live.core.model;

/**
 * Carries team id, team sequence, viewer id, user name and photo as strings with getters only.
 * With no setters or constructor, a freshly made instance returns null from every getter.
 */
public class StartSpeakNotify {
    private String teamId;
    private String teamSeq;
    private String viewerId;
    private String userName;
    private String userPhoto;


    public String getTeamId() {
        return teamId;
    }
    public String getTeamSeq() {
        return teamSeq;
    }
    public String getViewerId() {
        return viewerId;
    }
    public String getUserName() {
        return userName;
    }
    public String getUserPhoto() {
        return userPhoto;
    }
}
