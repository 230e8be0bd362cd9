package com.pingan.course.module.webview.core.entity;

/**
 * A page's request that the app answers through the page's JS callback, sent on the EventBus from
 * the JS bridge to the screen that holds what the answer needs.
 */
public class JSCallBackEvent {

    public enum JSEventType {
        /** The courseware page asks for the user and the course it is shown in. */
        COURSE_INFO
    }

    private final JSEventType mJSEventType;
    private final String mJSCallback;
    private final String mData;

    public JSCallBackEvent(JSEventType jsEventType, String jsCallback, String data) {
        this.mJSEventType = jsEventType;
        this.mJSCallback = jsCallback;
        this.mData = data;
    }

    public JSEventType getJSEventType() {
        return mJSEventType;
    }

    /** The page function that receives the answer. */
    public String getJSCallback() {
        return mJSCallback;
    }

    public String getData() {
        return mData;
    }
}
