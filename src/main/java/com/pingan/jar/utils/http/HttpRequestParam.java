package com.pingan.jar.utils.http;

/**
 * 旧版请求参数（地址、方法、参数、回调名），公共参数由 HttpRequestParamBase 加入。
 */
public class HttpRequestParam extends HttpRequestParamBase {
}
