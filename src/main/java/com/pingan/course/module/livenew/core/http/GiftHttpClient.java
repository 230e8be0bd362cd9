/*
 * HTTP calls behind GiftHelper: the room's gift list, sending a gift, asking a question and the
 * like/share report. Each fills an HttpRequestParam with the SERVER_HOST config value plus a path
 * from APIUrlConstants and hands the caller's listener to an HttpRequest that parses the reply into
 * the named packet class; results arrive only through the listener.
 */
package com.pingan.course.module.livenew.core.http;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.livenew.core.model.GiftListPacket;
import com.pingan.course.module.livenew.core.model.HeartPacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;

public class GiftHttpClient {

    private static final int METHOD_GET = 0;
    private static final int METHOD_POST = 1;

    public void getGiftList(BaseHttpController.HttpListener listener, String roomId) {
        send(APIUrlConstants.LIVE_GIFTLIST, METHOD_GET, GiftListPacket.class, listener, "roomId", roomId);
    }

    public void presentGift(BaseHttpController.HttpListener listener, String roomId, String code, String number) {
        send(APIUrlConstants.LIVE_GIFT_SEND, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "code", code, "number", number);
    }

    public void askQuestion(BaseHttpController.HttpListener listener, String roomId, String content) {
        send(APIUrlConstants.LIVE_ASK_QUESTION, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "content", content);
    }

    /** Reports a like (type 1) or a share (type 2) of roomId with its score; the reply is a HeartPacket. */
    public static void sendHeart(BaseHttpController.HttpListener listener, String roomId, int type, int score) {
        send(APIUrlConstants.LIVE_SAVELIVEROOMUPSHARE, METHOD_POST, HeartPacket.class, listener,
                "roomId", roomId, "type", String.valueOf(type), "score", String.valueOf(score));
    }

    private static void send(String path, int method, Class<?> packetClass, BaseHttpController.HttpListener listener,
                             String... nameValues) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + path);
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            param.addQuery(nameValues[i], nameValues[i + 1] == null ? "" : nameValues[i + 1]);
        }
        param.setMethod(method);
        new HttpRequest(listener, param, packetClass).run();
    }
}
