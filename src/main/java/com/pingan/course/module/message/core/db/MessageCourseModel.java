/*
 * Serves the course-message list through the generic DataModel. The constructor hands the base
 * class a MessageListJson parser, and the two hooks read stored course messages or save a parsed
 * packet's message array through this model's own MessageDao.
 */
package com.pingan.course.module.message.core.db;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.course.module.message.core.mapping.MessageListReceivePacket;
import com.pingan.jar.base.DBController;
import com.pingan.jar.base.DataModel;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.utils.file.JsonAnalyze;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageCourseModel extends DataModel<MessageItem, MessageListReceivePacket> {

    private final MessageDao messageDao;
    /**
     * Key for the Boolean flag in executeParam that is passed to the DAO on every save. The
     * discuss and system models read the flag through this same constant.
     */
    public final static String LOAD_MORE="loadMore";

    public MessageCourseModel(HttpRequestParam httpRequestParam, Map<String, Object> executeParam, DBController.CallBack callBack, Object localCacheTag) {
        super(httpRequestParam, executeParam, callBack, localCacheTag,new MessageListJson());
        messageDao=new MessageDao();
    }

    @Override
    protected List<MessageItem> onGetDB(Map<String, Object> executeParam) {
        return messageDao.getCourseMessageListFromDB();
    }

    @Override
    protected void onSaveDB(MessageListReceivePacket result, Map<String, Object> executeParam) {
        // Only the packet's message array is stored. The flag comes from the caller's
        // executeParam, and a non-Boolean value under LOAD_MORE fails the cast here.
        messageDao.AddCourseMessageListToDB(result.getMessageArr(), (Boolean) executeParam.get(LOAD_MORE));
    }

    public static class MessageListJson implements BaseHttpController.JsonResult {
        @Override
        public BaseReceivePacket onJsonAnalysis(JSONObject root) throws JSONException {
            return JsonAnalyze.parseMessageList(root);
        }
    }
}
