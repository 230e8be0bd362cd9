/*
 * Minimal JsonResult: optString returns "" for a missing key, so a reply without code or message
 * gives a packet with empty fields instead of an error.
 */
package com.pingan.jar.utils.http;

import com.pingan.common.core.bean.BaseReceivePacket;

import org.json.JSONObject;

/**
 * 只取 code/message 的解析
 */
public class BaseJson implements BaseHttpController.JsonResult {
    @Override
    public BaseReceivePacket onJsonAnalysis(JSONObject json) {
        BaseReceivePacket packet = new BaseReceivePacket();
        packet.setCode(json.optString("code"));
        packet.setMessage(json.optString("message"));
        return packet;
    }
}
