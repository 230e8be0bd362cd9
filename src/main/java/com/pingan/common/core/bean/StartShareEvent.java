package com.pingan.common.core.bean;

import com.pingan.common.core.base.ShareParam;

/** Posted when a share starts: the share and the channel code ("0" friends, ...). */
public class StartShareEvent {
    private ShareParam shareParam;
    private String type;

    public ShareParam getShareParam() {
        return shareParam;
    }

    public void setShareParam(ShareParam shareParam) {
        this.shareParam = shareParam;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
