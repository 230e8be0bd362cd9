/*
 * Declares the Retrofit endpoints for the remote interview backend; callers get an implementation
 * from a Retrofit instance and enqueue the returned Call. Every reply is wrapped in
 * ResponseBaseBean. It is typed where a payload bean is parsed, and raw where only success or
 * failure matters. Paths are relative, so the host comes from the base URL of the Retrofit
 * instance that creates the proxy, and the presenter builds different calls against different
 * hosts.
 */
package com.pingan.hrxinterview.http;

import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrxinterview.bean.InterviewRoomDetail;
import com.pingan.hrxinterview.bean.LiveTokenResponseBean;
import com.pingan.hrxinterview.bean.LiveUserSignBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p>
 * 面试服务
 */
public interface RemoteInterviewService {

    /**
     * Only this request sets JSON headers through annotations and sends no body; the others take
     * their media type from the RequestBody passed in.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("recruit/recruit-interview-web/app/interview/arrangement/getLiveUserSig")
    Call<ResponseBaseBean<LiveUserSignBean>> getLiveUserSig();

    /*
        新直播token
     */
    @GET("talent-api/zztj-recruitment-external-webserver/rcrt/auditionVideo/getLiveToken")
    Call<ResponseBaseBean<LiveTokenResponseBean>> getLiveToken(@Query("videoLiveId") String videoLiveId);

    /*
        切换语音模式
     */
    @POST("rcrt/auditionVideo/saveBroadcastToRedis")
    Call<ResponseBaseBean> setSwitchVoiceMode(@Body RequestBody params);

    /*
    获取服务器当前时间
    */
    @POST("app/indexHeader/getCurrentTime.do")
    Call<ResponseBaseBean> getServerCurrentTime(@Body RequestBody params);

    /*
   获取面试间信息
   */
    @POST("recruit/recruit-interview-web/app/interview/arrangement/queryInterviewRoomDetail")
    Call<ResponseBaseBean<InterviewRoomDetail>> queryInterviewRoomDetail(@Body RequestBody params);

    /**
     * The presenter fills the body with interviewArrangementId and videoStatus.
     */
    @POST("recruit/recruit-interview-web/app/interview/arrangement/updateInterviewVideoStatus")
    Call<ResponseBaseBean> updateInterviewVideoStatus(@Body RequestBody params);

    /**
     * The presenter fills the body with videoStatus and videoLiveId.
     */
    @POST("rcrt/auditionVideo/updateAuditionVideo")
    Call<ResponseBaseBean> upDateLiveMeetingRoomStatus(@Body RequestBody params);

    /**
     * The presenter fills the body with liveStatus, source and videoLiveId.
     */
    @POST("rcrt/auditionVideo/updateVideoLiveStatus")
    Call<ResponseBaseBean> updateInterViewerStatus(@Body RequestBody params);
}
