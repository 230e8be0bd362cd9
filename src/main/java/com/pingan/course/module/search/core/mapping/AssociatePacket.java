package com.pingan.course.module.search.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Suggested words for what the user is typing into a search box. */
public class AssociatePacket extends BaseReceivePacket {
    private List<String> arr = new ArrayList<>();

    public List<String> getArr() {
        return arr;
    }

    /**
     * Reads the suggestions of the reply: body is either a list of words, or an object whose
     * "arr" holds them; a word may also come as an object with a "title".
     */
    public static class AssociatePacketJSONAnalyse implements BaseHttpController.JsonResult {
        @Override
        public BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException {
            AssociatePacket packet = new AssociatePacket();
            packet.setCode(json.optString("code"));
            packet.setMessage(json.optString("message"));
            JSONArray words = json.optJSONArray("body");
            if (words == null && json.optJSONObject("body") != null) {
                words = json.optJSONObject("body").optJSONArray("arr");
            }
            if (words != null) {
                for (int i = 0; i < words.length(); i++) {
                    JSONObject item = words.optJSONObject(i);
                    String word = item != null ? item.optString("title") : words.optString(i);
                    if (word != null && !word.isEmpty()) {
                        packet.arr.add(word);
                    }
                }
            }
            return packet;
        }
    }
}
