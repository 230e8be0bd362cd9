/*
 * Builds a plain BaseReceivePacket from the reply JSON, so callers judge the outcome from the code
 * string alone.
 */
package com.pingan.course.module.category.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the (un)subscribe reply, which carries only its code and message. */
public class ClassifySubscribeReceivePacket implements BaseHttpController.JsonResult {

    @Override
    public BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException {
        BaseReceivePacket packet = new BaseReceivePacket();
        // optString turns a missing code or message into an empty string instead of throwing.
        packet.setCode(json.optString("code"));
        packet.setMessage(json.optString("message"));
        return packet;
    }
}
