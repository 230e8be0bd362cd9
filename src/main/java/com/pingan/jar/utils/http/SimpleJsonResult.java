/*
 * Implements JsonResult by having Gson parse the reply's "body" object into the class given at
 * construction, then copying the top-level code and message onto that packet.
 */
package com.pingan.jar.utils.http;

import com.google.gson.Gson;
import com.pingan.common.core.bean.BaseReceivePacket;

import org.json.JSONObject;

/**
 * 把返回中的 body 解析为给定的报文类，再填上 code/message。
 */
public class SimpleJsonResult implements BaseHttpController.JsonResult {
    private static final Gson GSON = new Gson();
    private final Class<?> classType;

    public SimpleJsonResult(Class<?> classType) {
        this.classType = classType;
    }

    @Override
    public BaseReceivePacket onJsonAnalysis(JSONObject json) {
        JSONObject body = json.optJSONObject("body");
        // A missing or non-object body parses from "{}", which gives an instance with default
        // fields.
        BaseReceivePacket packet = (BaseReceivePacket) GSON.fromJson(body == null ? "{}" : body.toString(), classType);
        if (packet == null) {
            return null;
        }
        // optString turns a numeric code into text, so {"code":0} gives "0"; an absent key gives
        // "".
        packet.setCode(json.optString("code"));
        packet.setMessage(json.optString("message"));
        return packet;
    }
}
