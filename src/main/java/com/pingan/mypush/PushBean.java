package com.pingan.mypush;

/**
 * One push message as the push service delivers it: the message fields the server fills in
 * (type, source, title, id, target url, sub type, whether the app shows it) and, for a kick-out
 * message, the text shown to the user.
 */
public class PushBean {
    private String MSG_TYPE;
    private String MSG_SOURCE_TYPE;
    private String MSG_TITLE;
    private String MSG_ID;
    private String URL_ADDR;
    private String SMG_SUB_TYPE;
    private String app_show;
    private String kickOutContent;

    public String getMSG_TYPE() {
        return MSG_TYPE;
    }

    public String getMSG_SOURCE_TYPE() {
        return MSG_SOURCE_TYPE;
    }

    public String getMSG_TITLE() {
        return MSG_TITLE;
    }

    public String getMSG_ID() {
        return MSG_ID;
    }

    public String getURL_ADDR() {
        return URL_ADDR;
    }

    public String getSMG_SUB_TYPE() {
        return SMG_SUB_TYPE;
    }

    public String getApp_show() {
        return app_show;
    }

    public String getKickOutContent() {
        return kickOutContent;
    }

    @Override
    public String toString() {
        return "PushBean{MSG_TYPE=" + MSG_TYPE + ", MSG_SOURCE_TYPE=" + MSG_SOURCE_TYPE + ", MSG_TITLE=" + MSG_TITLE
                + ", MSG_ID=" + MSG_ID + ", URL_ADDR=" + URL_ADDR + ", SMG_SUB_TYPE=" + SMG_SUB_TYPE
                + ", app_show=" + app_show + ", kickOutContent=" + kickOutContent + "}";
    }
}
