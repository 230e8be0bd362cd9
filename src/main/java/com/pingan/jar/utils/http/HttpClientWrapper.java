/*
 * Adapts results of the newer request path to the older Response type. A GenericResp becomes a
 * Response whose type is the reply code and whose packet carries code, message and the whole reply
 * as JSON. A Throwable becomes a Response whose type is one of the numeric error kinds listed on
 * wrapThrowable.
 */
package com.pingan.jar.utils.http;

import com.google.gson.Gson;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.exception.ConnectionException;
import com.pingan.common.core.http.core.exception.XJLApiException;
import com.pingan.common.core.http.model.GenericResp;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 把新版（Rx）请求的结果/异常包装成旧版 Response，供旧的 HttpListener 使用。
 */
public class HttpClientWrapper {
    private static final Gson GSON = new Gson();

    /** body 即报文对象（是 BaseReceivePacket 时），type 为返回码 */
    public static Response wrapResponse(GenericResp<?> resp) {
        Response response = new Response();
        response.setType(resp.getCode());
        response.setMessage(resp.getMessage());
        // A body that is already a packet is reused and its code and message are overwritten; any
        // other body is dropped from the packet and kept only in the result JSON.
        BaseReceivePacket packet = resp.getBody() instanceof BaseReceivePacket
                ? (BaseReceivePacket) resp.getBody() : new BaseReceivePacket();
        packet.setCode(String.valueOf(resp.getCode()));
        packet.setMessage(resp.getMessage());
        // The result holds the whole GenericResp serialized by Gson, body included, not just the
        // body.
        packet.setResult(GSON.toJson(resp));
        response.setBaseReceivePacket(packet);
        return response;
    }

    /** 异常转为旧版错误类型：超时 8、网络 1、接口错误码、其它 3 */
    public static Response wrapThrowable(Throwable t) {
        Response response = new Response();
        response.setMessage(t == null ? null : t.getMessage());
        // SocketTimeoutException is an IOException, so it must be tested first; otherwise a
        // timeout would get type 1. A null throwable matches no branch and gets type 3.
        if (t instanceof SocketTimeoutException) {
            response.setType(8);
        } else if (t instanceof XJLApiException) {
            response.setType(((XJLApiException) t).getCode());
        } else if (t instanceof ConnectionException || t instanceof IOException) {
            response.setType(1);
        } else {
            response.setType(3);
        }
        return response;
    }
}
