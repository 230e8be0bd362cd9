/*
 * Implements JsonResult by handing the whole reply JSON, as text, to Gson for the class given at
 * construction.
 */
package com.pingan.jar.utils.http;

import com.google.gson.Gson;
import com.pingan.common.core.bean.BaseReceivePacket;

import org.json.JSONObject;

/**
 * 把整个返回 JSON 解析为给定的报文类。
 */
public class RootJsonResult implements BaseHttpController.JsonResult {
    private static final Gson GSON = new Gson();
    private final Class<?> classType;

    public RootJsonResult(Class<?> classType) {
        this.classType = classType;
    }

    @Override
    public BaseReceivePacket onJsonAnalysis(JSONObject json) {
        // classType must be a BaseReceivePacket subtype, or this cast throws ClassCastException.
        return (BaseReceivePacket) GSON.fromJson(json.toString(), classType);
    }
}
