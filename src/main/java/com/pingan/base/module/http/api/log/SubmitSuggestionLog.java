/*
 * Links an uploaded, compressed log file to a suggestion ID by POSTing a RequestBean. The bean
 * holds the ID, the file's URL, a source code and a room ID. As in SaveOssLog, the bean becomes
 * the @Body and the base class's request map becomes query parameters. The empty Entity means the
 * reply's GenericResp wrapper is all that comes back.
 */
package com.pingan.base.module.http.api.log;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 提交错误上报日志的压缩文件名字
 */

public class SubmitSuggestionLog extends XJLApi<GenericResp<SubmitSuggestionLog.Entity>> {

    /**
     * These are the values for RequestBean.source: 0 live, 1 setting, 2 IM. The constructor
     * accepts any int without checking it against them.
     */
    public static final int SOURCE_TYPE_LIVE = 0;
    public static final int SOURCE_TYPE_SETTING = 1;
    public static final int SOURCE_TYPE_IM = 2;

    private final RequestBean requestBean;

    public SubmitSuggestionLog(RequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_POST_SAVE_SUGGESTION_LOG), getRequestMap(), requestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBeans);
    }

    /**
     * The constructor takes the fields in a fixed order and stores them as given. roomId has no
     * default, so a report that is not from a room must pass whatever value the server accepts
     * there.
     */
    public static class RequestBean {

        public String suggestionId;

        public String logFileUrl;

        public int source;

        public String roomId;

        public RequestBean(String suggestionId, String logFileUrl, int source, String roomId) {
            this.suggestionId = suggestionId;
            this.logFileUrl = logFileUrl;
            this.source = source;
            this.roomId = roomId;
        }
    }

    public static class Entity {

    }
}
