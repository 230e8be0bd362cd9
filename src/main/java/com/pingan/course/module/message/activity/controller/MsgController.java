package com.pingan.course.module.message.activity.controller;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.message.activity.controller.listener.EmptyMsgListener;
import com.pingan.course.module.message.core.db.MessageDao;
import com.pingan.course.module.message.core.mapping.MessageListReceivePacket;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.HttpRequestParamBase;
import com.pingan.jar.utils.http.client.IHttpListener;
import com.pingan.jar.utils.http.client.XJLHttpClient;
import com.pingan.jar.utils.xml.PAConfig_XJL;

/**
 * Loads the user's messages page by page, deletes them and marks them read, answering through
 * the EmptyMsgListener set with setDataListener. The first page is also kept in MessageDao, so
 * removed messages disappear from it too.
 */
public class MsgController {

    public static final int PAGE_SIZE = 20;

    /** Every message type; the list screen shows them all. */
    public static final int TYPE_ALL = -1;

    private EmptyMsgListener listener;
    private final MessageDao messageDao = new MessageDao();

    public void setDataListener(EmptyMsgListener listener) {
        this.listener = listener;
    }

    /** Stops answering: the screen is going away. */
    public void onDetach() {
        listener = null;
    }

    /** Reloads the first page of every type. */
    public void updateMessage() {
        requestMessage(TYPE_ALL, 1, false, false);
    }

    /**
     * Asks for one page of messages (page counts from 1) of messageType, or of every type with
     * TYPE_ALL. isLoadMore and fromCache are the caller's state and don't change the request.
     */
    public void requestMessage(int messageType, final int page, boolean isLoadMore, boolean fromCache) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(url(APIUrlConstants.APP_GETMESSAGELIST));
        if (messageType != TYPE_ALL) {
            param.addQuery("messageType", String.valueOf(messageType));
        }
        param.addQuery("pageNo", String.valueOf(page));
        param.addQuery("pageSize", String.valueOf(PAGE_SIZE));
        param.setMethod(HttpRequestParamBase.METHOD_GET);
        XJLHttpClient.doRequest(param, MessageListReceivePacket.class, new IHttpListener<MessageListReceivePacket>() {
            @Override
            public void onHttpListener(MessageListReceivePacket packet) {
                if (packet != null && page == 1) {
                    messageDao.AddCourseMessageListToDB(packet.getMessageArr(), false);
                }
                if (listener == null) {
                    return;
                }
                if (packet == null) {
                    listener.onFail(-1, null);
                } else {
                    listener.onSuccess(packet);
                }
            }
        });
    }

    /**
     * Deletes one message (messageType and messageId, clearAll "N") or every message of a type
     * (typeToClear, clearAll "Y"; a null or "-1" type clears all).
     */
    public void sendDeleteMessage(final String messageType, String messageId, final String typeToClear, String clearAll) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(url(APIUrlConstants.APP_DELETEMESSAGE));
        final boolean all = "Y".equals(clearAll);
        param.addQuery("clearAll", all ? "Y" : "N");
        if (all) {
            if (typeToClear != null) {
                param.addQuery("messageType", typeToClear);
            }
        } else {
            param.addQuery("messageType", messageType);
            param.addQuery("messageId", messageId);
        }
        param.setMethod(HttpRequestParamBase.METHOD_POST);
        XJLHttpClient.doRequest(param, BaseReceivePacket.class, new IHttpListener<BaseReceivePacket>() {
            @Override
            public void onHttpListener(BaseReceivePacket packet) {
                String type = all ? typeToClear : messageType;
                if (listener == null) {
                    return;
                }
                if (packet == null) {
                    listener.onDelError(type, -1, null);
                } else {
                    listener.onDelSuccess(type, packet);
                }
            }
        });
    }

    /** Forgets the stored messages of a type (every type for null or "-1"). */
    public void removeMessageByType(String messageType) {
        messageDao.removeByType(messageType);
    }

    public void removeMessageByMessageId(String messageId) {
        messageDao.removeByMessageId(messageId);
    }

    /** Tells the server the message was read; the answer is not needed. */
    public static void setRead(String messageId, String messageType) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(url(APIUrlConstants.APP_SETMESSAGEREAD));
        param.addQuery("messageId", messageId);
        param.addQuery("messageType", messageType);
        param.setMethod(HttpRequestParamBase.METHOD_POST);
        XJLHttpClient.doRequest(param, BaseReceivePacket.class, null);
    }

    private static String url(String path) {
        String host = PAConfig_XJL.getConfig("SERVER_HOST");
        if (host != null && host.endsWith("/") && path.startsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + path;
    }
}
