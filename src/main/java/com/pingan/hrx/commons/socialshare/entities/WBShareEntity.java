/*
 * Weibo entity builders, both with type TYPE_WB. createWebInfo starts from createImageTextInfo and
 * adds the link, summary and content keys.
 */
package com.pingan.hrx.commons.socialshare.entities;

/**
 * Weibo shares: a picture with a title, or a web page with a message.
 */
public class WBShareEntity extends ShareEntity {

    private WBShareEntity() {
        super(TYPE_WB);
    }

    public static ShareEntity createImageTextInfo(String imgUrl, String title) {
        WBShareEntity entity = new WBShareEntity();
        entity.params.putString(KEY_IMG_URL, imgUrl);
        entity.params.putString(KEY_TITLE, title);
        return entity;
    }

    /**
     * The argument order differs from createImageTextInfo: here imgUrl comes fourth and title
     * second.
     */
    public static ShareEntity createWebInfo(String targetUrl, String title, String summary, String imgUrl, String content) {
        ShareEntity entity = createImageTextInfo(imgUrl, title);
        entity.params.putString(KEY_TARGET_URL, targetUrl);
        entity.params.putString(KEY_SUMMARY, summary);
        entity.params.putString(KEY_CONTENT, content);
        return entity;
    }
}
