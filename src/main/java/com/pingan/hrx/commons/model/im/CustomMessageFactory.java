/*
 * Holds the JSON keys and type codes of custom IM payloads, and parses a received message's first
 * element from UTF-8 bytes into JSON.
 */
package com.pingan.hrx.commons.model.im;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class  CustomMessageFactory {

    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    /**
     * 动图
     */
    public static final int TYPE_GIF = 11;
    /**
     * 正在输入
     */
    public static final int TYPE_TYPING = 10;

    public static Message getMessage(TIMMessage msg) {
        // The first element must be a TIMCustomElem. Any other element type throws
        // ClassCastException, which neither catch below handles.
        TIMCustomElem elem = (TIMCustomElem) msg.getElement(0);
        try {
            String data = new String(elem.getData(), "UTF-8");
            JSONObject jsonObject = new JSONObject(data);
            // read type and payload; a malformed payload throws JSONException
            int type = jsonObject.getInt(KEY_TYPE);
            JSONObject dataObj = jsonObject.getJSONObject(KEY_DATA);
            if (type == TYPE_GIF) {
                return new CustomGifMessage(msg, dataObj);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
