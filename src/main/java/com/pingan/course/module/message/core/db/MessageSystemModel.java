/*
 * Serves the system-message list through DataModel. Unlike the course and discuss models, its
 * parser maps the response with Gson instead of a hand-written analyser, while reads and saves
 * still go through a MessageDao that this model owns.
 */
package com.pingan.course.module.message.core.db;

import com.google.gson.Gson;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.course.module.message.core.mapping.SystemMessagListReceivePacket;
import com.pingan.jar.base.DBController;
import com.pingan.jar.base.DataModel;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequestParam;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSystemModel extends DataModel<MessageItem, SystemMessagListReceivePacket> {

    private final MessageDao messageDao;

    public MessageSystemModel(HttpRequestParam httpRequestParam, Map<String, Object> executeParam, DBController.CallBack callBack, Object localCacheTag) {
        super(httpRequestParam, executeParam, callBack, localCacheTag,new SystemMessagListJson());
        messageDao=new MessageDao();
    }

    @Override
    protected List<MessageItem> onGetDB(Map<String, Object> executeParam) {
        return messageDao.getSysetmMessageListFromDB();
    }

    @Override
    protected void onSaveDB(SystemMessagListReceivePacket result, Map<String, Object> executeParam) {
        // Stores the packet's system-message array with the caller's LOAD_MORE flag. A non-Boolean
        // value under that key fails the cast.
        messageDao.AddSytemMessageListToDB(result.getSysMsgArr(), (Boolean) executeParam.get(MessageCourseModel.LOAD_MORE));
    }

    public static class SystemMessagListJson implements BaseHttpController.JsonResult {
        @Override
        public BaseReceivePacket onJsonAnalysis(JSONObject root) throws JSONException {
            // Only the "body" object is mapped, so SystemMessagListReceivePacket fields are filled
            // by matching JSON names inside it. Envelope fields beside "body" are left unread.
            Gson gson = new Gson();
            if (root != null) {
                JSONObject bodyObj = root.optJSONObject("body");
                if(bodyObj != null){
                    return gson.fromJson(bodyObj.toString(), SystemMessagListReceivePacket.class);
                }
            }
            // A null root or a missing or non-object "body" gives null rather than throwing.
            // Callers of this parser must therefore accept a null packet.
            return null;
        }
    }
}
