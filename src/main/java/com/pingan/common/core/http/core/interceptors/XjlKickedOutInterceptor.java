/*
 * Checks the body of each successful response for a JSON code field. When that code equals the
 * kicked-out value, it sets a global flag and fails the call with XJLApiException instead of
 * returning the response. Other responses, including non-JSON ones, pass through unchanged.
 */
package com.pingan.common.core.http.core.interceptors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.core.exception.XJLApiException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 被踢下线检测：返回码为 CODE_KICKED_OUT 时记下标志（前后台切换时据此发出 kickedOut 事件），
 * 并以 XJLApiException 结束本次请求，交给错误处理走踢下线流程。
 */
public class XjlKickedOutInterceptor implements Interceptor {
    public static final int CODE_KICKED_OUT = -4;

    /**
     * Public, static and volatile, so other threads see the flag once it is set; nothing in this
     * class clears it.
     */
    public static volatile boolean sNeedKickout = false;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            return response;
        }
        // peekBody reads a copy and leaves the original body unconsumed for later readers;
        // Long.MAX_VALUE means there is no size cap.
        String text = response.peekBody(Long.MAX_VALUE).string();
        try {
            JsonElement element = new JsonParser().parse(text);
            if (element.isJsonObject()) {
                JsonObject obj = element.getAsJsonObject();
                JsonElement code = obj.get("code");
                // Compared as strings, so both -4 and "-4" match.
                if (code != null && code.isJsonPrimitive() && String.valueOf(CODE_KICKED_OUT).equals(code.getAsString())) {
                    sNeedKickout = true;
                    JsonElement msg = obj.get("message");
                    // Closed before throwing, because the caller never receives this response and
                    // so cannot close it.
                    response.close();
                    throw new XJLApiException(CODE_KICKED_OUT, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                }
            }
        } catch (RuntimeException notJson) {
            // 非 JSON 返回不做检测
        }
        return response;
    }
}
