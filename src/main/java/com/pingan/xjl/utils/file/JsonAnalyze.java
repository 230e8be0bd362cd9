/*
 * Reply parsers of the learning app's older request style: the reply's "body" object (or the
 * reply itself when it has none) is read into the packet class, which also gets the reply's code
 * and message.
 */
package com.pingan.xjl.utils.file;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.common.bean.receive.CourseInfoReceivePacket;
import com.pingan.course.module.message.core.mapping.DisscussMessagListReceivePacket;
import com.pingan.course.module.message.core.mapping.MessageListReceivePacket;
import com.pingan.xjl.extension.GsonsKt;

import org.json.JSONObject;

public class JsonAnalyze {

    /** A course message list: body.messageArr. */
    public static MessageListReceivePacket parseMessageList(JSONObject root) {
        return parse(root, MessageListReceivePacket.class);
    }

    /** A discussion message list: body.discussArr. */
    public static DisscussMessagListReceivePacket parseDiscussMessageList(JSONObject root) {
        return parse(root, DisscussMessagListReceivePacket.class);
    }

    /** A course's detail. */
    public static CourseInfoReceivePacket parseCourseInfoPacket(JSONObject root) {
        return parse(root, CourseInfoReceivePacket.class);
    }

    public static <T extends BaseReceivePacket> T parse(JSONObject root, Class<T> packetClass) {
        JSONObject body = root.optJSONObject("body");
        T packet = GsonsKt.getGSON().fromJson((body != null ? body : root).toString(), packetClass);
        packet.setCode(root.optString("code"));
        packet.setMessage(root.optString("message"));
        return packet;
    }
}
