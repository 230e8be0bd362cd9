package com.pingan.hrx.commons.db.entity;

/** The profile of one IM user kept on the device: IM identifier, nickname and avatar. A row of the app's local database (ImEntityDao). */
public class ImEntity {
    private Long id;
    private String identifier;
    private String nickName;
    private String faceUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
