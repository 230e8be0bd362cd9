/*
 * Carries an integer event id plus two separate key-value stores, one for strings and one for
 * arbitrary objects. The constants name the known event ids and data keys. A value passed to
 * putValue with static type String lands in the string map and is read back only with getValue,
 * while any other static type goes to the object map and is read back with getValueObj.
 */
package com.pingan.common.core.data.event;

import java.util.HashMap;

/**
 * @Description: Xjl通用事件
 **/
public class XjlCommonEvent {
    public final static int KICKOUT = 1008;

    public final static int LOGIN_FAIL = 1002;
    public final static String LOGIN_FAIL_KEY = "errorCode";

    public final static String OBJECT_KEY = "object_key";
    /**
     * loginStatus
     */
    public final static int LOGIN_STATUS_KICKED_OUT = 1001;

    public final static int REQUEST_CODE = 1003;

    public final static int RESULT_CODE = 1004;

    /**
     * 同步图标事件
     */
    public final static int SYNC_ICON = 1005;
    /**
     * 同步session
     */
    public final static int SYNC_SESSION = 1006;

    /**
     * 返回session
     */
    public final static int RESULT_SESSION = 1007;

    public final static int OPEN_WEB_VIEW = 1009;
    public final static String WEB_VIEW_URL_KEY = "url_key";

    public final static String IS_INIT_DETECT_FACE_KEY = "isInitDetectFace_key";

    /**
     * native给js推送数据
     */
    public final static int XJL_NATIVE_TO_JS = 1010;

    /**
     * 推送给js方法key
     */
    public final static String XJL_NATIVE_TO_JS_METHOD = "xjl_native_to_js_method";

    /**
     * 推送给js参数key
     */
    public final static String XJL_NATIVE_TO_JS_PARAM = "xjl_native_to_js_param";

    /**
     * 关闭webView
     */
    public final static int XJL_CLOSE_WEBVIEW = 1011;

    /**
     * 是否使用dialog方式打开h5页面
     */
    public final static String OPEN_WITH_DIALOG = "open_with_dialog";

    /**
     * dialog高度
     */
    public final static String OPEN_WITH_DIALOG_HEIGHT = "open_with_dialog_height";

    /**
     * dialog展示h5页面的头部
     */
    public final static String OPEN_WITH_DIALOG_NAVBAR = "open_with_dialog_narbar";

    public XjlCommonEvent(int eventId) {
        this.eventId = eventId;
    }

    private final int eventId;

    /**
     * Each event owns its own maps, and clearData empties both while the event id stays unchanged.
     */
    private final HashMap<String, String> dataMap = new HashMap<>();

    private final HashMap<String, Object> dataMapObj = new HashMap<>();

    /**
     * Picked at compile time for String-typed arguments; a bare null literal also resolves here
     * because String is more specific than Object.
     */
    public void putValue(String key, String content) {
        dataMap.put(key, content);
    }

    public void putValue(String key, Object content) {
        dataMapObj.put(key, content);
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    public Object getValueObj(String key) {
        return dataMapObj.get(key);
    }


    public String getValue(String key) {
        return dataMap.get(key);
    }

    public void clearData() {
        dataMap.clear();
        dataMapObj.clear();
    }

    public int getEventId() {
        return eventId;
    }
}
