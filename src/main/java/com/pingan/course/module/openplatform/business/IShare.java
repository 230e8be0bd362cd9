package com.pingan.course.module.openplatform.business;

import com.google.gson.JsonObject;

/**
 * Shares for a web page: links, pictures and the title bar's share button.
 */
public interface IShare extends IBaseAdapter {

    /** Share channels, in the order of the page's numbers: 0 WeChat, 1 IM, 2 WeChat moments. */
    enum ShareType {
        WEIXIN, IM, WEIXIN_FRIEND
    }

    interface OnShareCallBack {
        void OnSuccess();

        void OnFailure(int code, String message);

        void OnStartShare(String message);
    }

    /** Told about the share-button options a page set with shareShow. */
    interface OnShareOptionCallBack {
    }

    /** With a null shareType the user picks the channel in the share dialog. */
    void share(String shareBusiness, ShareType shareType, String[] shareTypes, String url, String title,
               String desc, String thumbUrl, OnShareCallBack callback);

    void bankDataShare(String url, JsonObject banksGroupResp);

    void generateSharePic(int petId, String petName);

    void sharePic(ShareType shareType, int appAccountId, String petName, String rewardId, boolean isPet,
                  OnShareCallBack callback);

    void shareAwardPic(int awardId, String rewardSql, OnShareCallBack callback);

    void shareShow(String type, String url, String thumbUrl, String title, String desc, String isHiddenOptionMenu,
                   OnShareOptionCallBack shareOptionCallBack);
}
