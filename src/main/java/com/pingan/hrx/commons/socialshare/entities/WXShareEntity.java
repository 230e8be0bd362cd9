/*
 * WeChat entity builders in which isToFriendPage selects TYPE_WX_TIMELINE instead of TYPE_WX.
 * createWebPageInfo extends createImageInfo with a link, title and summary.
 */
package com.pingan.hrx.commons.socialshare.entities;

/**
 * WeChat shares, to a chat or (isToFriendPage) to the timeline: a picture, or a web page card.
 */
public class WXShareEntity extends ShareEntity {

    private WXShareEntity(boolean isToFriendPage) {
        super(isToFriendPage ? TYPE_WX_TIMELINE : TYPE_WX);
    }

    public static ShareEntity createImageInfo(boolean isToFriendPage, String imgUrl) {
        WXShareEntity entity = new WXShareEntity(isToFriendPage);
        entity.params.putString(KEY_IMG_URL, imgUrl);
        return entity;
    }

    /**
     * A non-empty targetUrl makes shareWX send a web page card. The imgUrl key is kept, but that
     * path does not load it.
     */
    public static ShareEntity createWebPageInfo(boolean isToFriendPage, String targetUrl, String imgUrl, String title, String summary) {
        ShareEntity entity = createImageInfo(isToFriendPage, imgUrl);
        entity.params.putString(KEY_TARGET_URL, targetUrl);
        entity.params.putString(KEY_TITLE, title);
        entity.params.putString(KEY_SUMMARY, summary);
        return entity;
    }
}
