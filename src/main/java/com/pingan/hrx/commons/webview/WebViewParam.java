/*
 * A Serializable bundle of settings for opening a web page, holding the address, title, parsed
 * parameter, display flags, half-screen dialog height and an attached object. The string constants
 * are key names under which such values are stored. Every field is plain mutable state set through
 * its setter; nothing is validated or derived.
 */
package com.pingan.hrx.commons.webview;

import java.io.Serializable;

public class WebViewParam implements Serializable{
    /**
     * Keeping this value fixed lets previously serialized instances still deserialize after
     * compatible field changes. Changing it makes existing serialized data fail to load.
     */
    private static final long serialVersionUID = 4791050256493202298L;
    public static final String OBJECT_KEY = "object_key";
    public static final String IS_HALF_WEBVIEW_KEY = "is_half_webview_key";
    public static final String HALF_WEBVIEW_DIALOG_HEIGHT_KEY = "half_webview_dialog_height_key";
    public static final String IS_DETECT_DIALOG_KEY = "is_detect_dialog_key";
    public static final String IS_HIDE_NAVBAR = "is_hide_navbar";
    private String url;
    private String title;
    /**
     * 解析URL
     */
    private String param;
    private boolean isOuterLinkUrl;
    private boolean needAuth;
    /**
     * This defaults to true, so a new instance counts as whitelisted until setWhitelist(false) is
     * called. Every other flag starts as false.
     */
    private boolean isWhitelist = true;
    private boolean shownetworkstatus;
    private boolean withBackButton;
    private boolean isAdH5;
    private boolean isDetectDialog;
    /**
     * Because the type is Object, serializing the bundle throws NotSerializableException if this
     * holds a value that is not serializable.
     */
    private Object object;
    /**
     * This field has no access modifier, so classes in this package can read or write it directly
     * as well as through its accessors.
     */
    String imageLink;
    private boolean isHalfWebView;
    /**
     * This stays 0 until it is set, and the setter enforces no range.
     */
    private float dialogHeight = 0;
    private boolean hideNavBar = false;

    public boolean isNeedAuth() {
        return needAuth;
    }

    /**
     * 是否需要走登录
     */
    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    private String options;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public boolean isAdH5() {
        return isAdH5;
    }

    public boolean isHalfWebView() {
        return isHalfWebView;
    }

    public void setHalfWebView(boolean halfWebView) {
        isHalfWebView = halfWebView;
    }

    public boolean isDetectDialog() {
        return isDetectDialog;
    }

    public void setDetectDialog(boolean detectDialog) {
        isDetectDialog = detectDialog;
    }

    /**
     * This returns the same field as isAdH5, so the two accessors are interchangeable.
     */
    public boolean getisAdH5() {
        return isAdH5;
    }

    public void setAdH5(boolean isAdH5) {
        this.isAdH5 = isAdH5;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isWithBackButton() {
        return withBackButton;
    }

    public void setWithBackButton(boolean withBackButton) {
        this.withBackButton = withBackButton;
    }

    public boolean isShownetworkstatus() {
        return shownetworkstatus;
    }

    public void setShownetworkstatus(boolean shownetworkstatus) {
        this.shownetworkstatus = shownetworkstatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOuterLinkUrl() {
        return isOuterLinkUrl;
    }

    public void setOuterLinkUrl(boolean isOuterLinkUrl) {
        this.isOuterLinkUrl = isOuterLinkUrl;
    }

    public boolean isWhitelist() {
        return isWhitelist;
    }

    public void setWhitelist(boolean whitelist) {
        isWhitelist = whitelist;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public float getDialogHeight() {
        return dialogHeight;
    }

    public void setDialogHeight(float dialogHeight) {
        this.dialogHeight = dialogHeight;
    }

    public boolean isHideNavBar() {
        return hideNavBar;
    }

    public void setHideNavBar(boolean hideNavBar) {
        this.hideNavBar = hideNavBar;
    }

    @Override
    public String toString() {
        // dialogHeight, hideNavBar and object are not included in this text.
        return "WebViewParam{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", param='" + param + '\'' +
                ", isOuterLinkUrl=" + isOuterLinkUrl +
                ", needAuth=" + needAuth +
                ", isWhitelist=" + isWhitelist +
                ", shownetworkstatus=" + shownetworkstatus +
                ", withBackButton=" + withBackButton +
                ", isAdH5=" + isAdH5 +
                ", isDetectDialog=" + isDetectDialog +
                ", isHalfWebView=" + isHalfWebView +
                ", options='" + options + '\'' +
                ", imageLink='" + imageLink + '\'' +
                '}';
    }

    /**
     * A static accessor for the fixed serialVersionUID declared above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
