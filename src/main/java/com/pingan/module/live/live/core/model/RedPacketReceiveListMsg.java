/*
 * One receiver of a point red packet in the room's red packet message: the receipt id, who
 * received it and the amount.
 */
package com.pingan.module.live.live.core.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RedPacketReceiveListMsg {

    public String receiveId;
    public String userId;
    public String userName;
    public String userPhoto;
    public String amount;

    /** The receivers in array; a missing array gives none. */
    public static List<RedPacketReceiveListMsg> fromJson(JSONArray array) {
        List<RedPacketReceiveListMsg> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            RedPacketReceiveListMsg msg = new RedPacketReceiveListMsg();
            msg.receiveId = item.optString("receiveId");
            msg.userId = item.optString("userId");
            msg.userName = item.optString("userName");
            msg.userPhoto = item.optString("userPhoto");
            msg.amount = item.optString("amount");
            list.add(msg);
        }
        return list;
    }
}
