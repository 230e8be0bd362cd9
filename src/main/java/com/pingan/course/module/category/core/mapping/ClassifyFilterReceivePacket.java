/*
 * Turns a JSON reply into a ClassifyAttributeReceivePacket. Code and message are copied as
 * strings, and the body array is turned back into text and parsed by Gson into a list of filter
 * items.
 */
package com.pingan.course.module.category.core.mapping;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.category.core.entity.ClassifyFilterItem;
import com.pingan.jar.utils.http.BaseHttpController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Reads the filter list reply: body is an array of filter groups. */
public class ClassifyFilterReceivePacket implements BaseHttpController.JsonResult {

    @Override
    public BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException {
        ClassifyAttributeReceivePacket packet = new ClassifyAttributeReceivePacket();
        // optString gives an empty string instead of throwing when code or message is missing.
        packet.setCode(json.optString("code"));
        packet.setMessage(json.optString("message"));
        JSONArray body = json.optJSONArray("body");
        // optJSONArray gives null for a missing or non-array body, which leaves the packet with
        // its empty list.
        if (body != null) {
            List<ClassifyFilterItem> items = new Gson().fromJson(body.toString(),
                    new TypeToken<List<ClassifyFilterItem>>() {
                    }.getType());
            // Guards addAll against a null result from Gson.
            if (items != null) {
                packet.getBodyArr().addAll(items);
            }
        }
        return packet;
    }
}
