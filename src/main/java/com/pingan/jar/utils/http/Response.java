/*
 * A mutable holder for one legacy request's outcome. It holds the result code, a message, a
 * callback name, the parsed packet and the raw JSON, each set and read through a plain setter and
 * getter.
 */
package com.pingan.jar.utils.http;

import com.pingan.common.core.bean.BaseReceivePacket;

import org.json.JSONObject;

/**
 * 旧版请求的结果：type 为 0 表示成功，否则为服务端 code 或本地错误类型
 * （1 网络、2/5 解析、3 其它、4 空指针、6 状态、8 超时）。
 */
public class Response {
    /**
     * A new instance starts at 0, so a Response whose type is never set reads as success.
     */
    private int type;
    private String message;
    private String callback;
    private BaseReceivePacket baseReceivePacket;
    private JSONObject jsonObject;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public BaseReceivePacket getBaseReceivePacket() {
        return baseReceivePacket;
    }

    /**
     * Stores the reference itself, so later changes to the packet show through this Response.
     */
    public void setBaseReceivePacket(BaseReceivePacket baseReceivePacket) {
        this.baseReceivePacket = baseReceivePacket;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    /**
     * The JSONObject is kept by reference, not copied.
     */
    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
