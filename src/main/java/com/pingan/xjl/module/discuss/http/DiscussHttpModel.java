/*
 * Reply parsers of the discussion (topic) requests. A topic search reply has the shape of the
 * published-topics list: body {totalPage, discussNum, discussArr: [topic...]}.
 */
package com.pingan.xjl.module.discuss.http;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.xjl.module.publish.entity.PublishTopicEntity;
import com.pingan.xjl.module.publish.entity.PublishTopicReceivePacket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only holds parser classes; it has no state of its own.
 */
public class DiscussHttpModel {

    /** Parses a topic search reply into a PublishTopicReceivePacket. */
    public static class SearchDiscussByKeywordJson implements BaseHttpController.JsonResult {
        @Override
        public BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException {
            PublishTopicReceivePacket packet = new PublishTopicReceivePacket();
            packet.setCode(json.optString("code"));
            packet.setMessage(json.optString("message"));
            JSONObject body = json.optJSONObject("body");
            // With no body, the packet carries only code and message; page count and list keep the
            // packet's defaults.
            if (body == null) {
                return packet;
            }
            packet.setTotalPage(body.optInt("totalPage"));
            packet.setDiscussNum(body.optString("discussNum"));
            JSONArray topics = body.optJSONArray("discussArr");
            // The null check sits in the loop condition, so a missing discussArr leaves the list
            // as the new packet made it.
            for (int i = 0; topics != null && i < topics.length(); i++) {
                JSONObject t = topics.getJSONObject(i);
                PublishTopicEntity topic = new PublishTopicEntity();
                topic.setDiscussId(t.optString("discussId"));
                topic.setDiscussName(t.optString("discussName"));
                topic.setCreateName(t.optString("createName"));
                topic.setDiscussTime(t.optString("discussTime"));
                topic.setCommentNum(t.optInt("commentNum"));
                topic.setLikeNum(t.optInt("likeNum"));
                topic.setBrowseNum(t.optInt("browseNum"));
                topic.setClassifyId(t.optString("classifyId"));
                topic.setClassifyName(t.optString("classifyName"));
                // hasImage and isEssence stay strings as sent, while the counts above are parsed
                // as ints.
                topic.setHasImage(t.optString("hasImage"));
                topic.setIsEssence(t.optString("isEssence"));
                // Adds to the list the packet's getter returns, so this relies on that list being
                // present and modifiable on a new packet.
                packet.getDiscussArr().add(topic);
            }
            return packet;
        }
    }
}
