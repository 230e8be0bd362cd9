/*
 * Base class for a single request. Subclasses declare their parameters as annotated fields and
 * build a Flowable from a Retrofit interface created here. The helper methods use
 * XJLApiParseFactory to turn the subclass's own fields into query maps, a JSON body or multipart
 * parts. URLs are resolved against the current environment through HttpCore.
 */
package com.pingan.common.core.http.api;

import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.UploadFileEntity;
import com.pingan.common.core.http.util.XJLApiParseFactory;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * 一个接口请求：子类用 @ApiParam 标出参数字段，在 build() 里用 createApi 生成的 Retrofit 接口发出请求。
 *
 * @param <T> 返回报文类型
 */
public abstract class XJLApi<T> {

    /** 组装请求（订阅后才真正发出） */
    public abstract Flowable<T> build();

    /**
     * Uses HttpCore's shared Retrofit, whose baseUrl follows the current SERVER_HOST. It therefore
     * throws IllegalStateException when no valid host is configured.
     */
    public <A> A createApi(Class<A> api) {
        return HttpCore.getInstance().getRetrofit().create(api);
    }

    /** 用指定的 OkHttpClient（如更长的超时）发请求，其余配置同共享的 Retrofit */
    public <A> A createApiCustomClient(Class<A> api, OkHttpClient client) {
        // newBuilder copies the shared Retrofit's settings and swaps only the client; the shared
        // instance itself is left unchanged.
        return HttpCore.getInstance().getRetrofit().newBuilder().client(client).build().create(api);
    }

    public String getUrl(HttpCore.HostType hostType, String path) {
        return HttpCore.getInstance().getUrl(hostType, path);
    }

    /** 公共参数 + @ApiParam 字段 */
    public Map<String, String> getRequestMap() {
        return XJLApiParseFactory.parseRequestMap(this);
    }

    /** 同 getRequestMap，但不带 sid */
    public Map<String, String> getRequestMapNoSid() {
        Map<String, String> map = XJLApiParseFactory.parseRequestMap(this);
        map.remove("sid");
        return map;
    }

    /** @JsonApiParam 字段作为 JSON 请求体 */
    public RequestBody getRequestJsonBody() {
        return XJLApiParseFactory.getRequestJsonBody(this);
    }

    /** multipart 的普通字段 */
    public Map<String, RequestBody> getRequestBodyMap() {
        return XJLApiParseFactory.getRequestBodyMap(this);
    }

    /** 图片文件的 multipart 片段 */
    public MultipartBody.Part createImagePart(UploadFileEntity entity) {
        if (entity.uri != null) {
            return XJLApiParseFactory.prepareFilePart(entity.partName, entity.filePath, entity.uri);
        }
        return XJLApiParseFactory.prepareFilePart(entity.partName, entity.filePath, "image/*");
    }
}
