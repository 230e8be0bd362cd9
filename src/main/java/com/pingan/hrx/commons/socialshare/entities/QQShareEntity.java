/*
 * Factory for QQ share entities. The four public builders pick the target (TYPE_QQ or TYPE_QZONE)
 * and the content shape. All of them go through image, which stores imgUrl and appName, and
 * imageText adds title, targetUrl and summary on top.
 */
package com.pingan.hrx.commons.socialshare.entities;

/**
 * QQ chat and QZone shares: a picture alone, or a titled card with a link, picture and summary.
 */
public class QQShareEntity extends ShareEntity {

    /**
     * Private, so instances can only come from the static builders.
     */
    private QQShareEntity(int type) {
        super(type);
    }

    public static ShareEntity createImageInfo(String imgUrl, String appName) {
        return image(TYPE_QQ, imgUrl, appName);
    }

    public static ShareEntity createImageInfo2QZone(String imgUrl, String appName) {
        return image(TYPE_QZONE, imgUrl, appName);
    }

    public static ShareEntity createImageTextInfo(String title, String targetUrl, String imgUrl, String summary, String appName) {
        return imageText(TYPE_QQ, title, targetUrl, imgUrl, summary, appName);
    }

    public static ShareEntity createImageTextInfoToQZone(String title, String targetUrl, String imgUrl, String summary, String appName) {
        return imageText(TYPE_QZONE, title, targetUrl, imgUrl, summary, appName);
    }

    /**
     * Null arguments are stored as null values under their keys, because Bundle accepts them.
     */
    private static ShareEntity image(int type, String imgUrl, String appName) {
        QQShareEntity entity = new QQShareEntity(type);
        entity.params.putString(KEY_IMG_URL, imgUrl);
        entity.params.putString(KEY_APP_NAME, appName);
        return entity;
    }

    /**
     * Builds on image, so the picture and app name keys are also present in the titled form.
     */
    private static ShareEntity imageText(int type, String title, String targetUrl, String imgUrl, String summary, String appName) {
        ShareEntity entity = image(type, imgUrl, appName);
        entity.params.putString(KEY_TITLE, title);
        entity.params.putString(KEY_TARGET_URL, targetUrl);
        entity.params.putString(KEY_SUMMARY, summary);
        return entity;
    }
}
