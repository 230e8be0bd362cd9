/*
 * Serves the discussion-message list through DataModel in the same shape as the course model.
 * Responses are parsed by JsonAnalyze.parseDiscussMessageList, and stored discussion messages are
 * read and written through a MessageDao that this model owns.
 */
package com.pingan.course.module.message.core.db;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.course.module.message.core.mapping.DisscussMessagListReceivePacket;
import com.pingan.jar.base.DBController;
import com.pingan.jar.base.DataModel;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.utils.file.JsonAnalyze;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDiscussModel extends DataModel<MessageItem, DisscussMessagListReceivePacket> {

    private final MessageDao messageDao;

    public MessageDiscussModel(HttpRequestParam httpRequestParam, Map<String, Object> executeParam, DBController.CallBack callBack, Object localCacheTag) {
        super(httpRequestParam, executeParam, callBack, localCacheTag,new DisscussMessagListJson());
        messageDao=new MessageDao();
    }

    @Override
    protected List<MessageItem> onGetDB(Map<String, Object> executeParam) {
        return messageDao.getDiscussMessageListFromDB();
    }

    @Override
    protected void onSaveDB(DisscussMessagListReceivePacket result, Map<String, Object> executeParam) {

        // Only the discussion array is saved, together with the LOAD_MORE flag borrowed from
        // MessageCourseModel. The caller's executeParam must therefore carry that key, holding a
        // Boolean.
        messageDao.AddDiscussMessageListToDB(result.getDiscussArr(), (Boolean) executeParam.get(MessageCourseModel.LOAD_MORE));
    }

    /**
     * Stateless parser passed to the base class. It delegates the whole response root to the
     * shared JsonAnalyze helper.
     */
    public static class DisscussMessagListJson implements BaseHttpController.JsonResult {
        @Override
        public BaseReceivePacket onJsonAnalysis(JSONObject root) throws JSONException {
            return JsonAnalyze.parseDiscussMessageList(root);
        }
    }
}
