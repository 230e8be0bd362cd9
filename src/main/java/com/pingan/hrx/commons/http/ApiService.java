/*
 * Declares the app's Retrofit endpoints. Each method maps to one HTTP request and returns a Call
 * that the caller enqueues or executes. Most results are typed as the ResponseBaseBean envelope,
 * with the expected data type as its parameter. That fits ICallBack.handleResult, which casts the
 * body to ResponseBaseBean and lets its code decide between success and failure. A few methods
 * return a bare JsonElement, so the caller reads the raw JSON itself. The methods taking @Url have
 * no fixed path: the caller supplies the address each time, with query values, headers or a body
 * map alongside.
 */
package com.pingan.hrx.commons.http;

import com.google.gson.JsonElement;
import com.pingan.hrx.commons.bean.Activitiesbean;
import com.pingan.hrx.commons.bean.Citiesbean;
import com.pingan.hrx.commons.bean.CommentNormalRes;
import com.pingan.hrx.commons.bean.IMTokenResponsBean;
import com.pingan.hrx.commons.bean.LiveTokenResponseBean;
import com.pingan.hrx.commons.bean.MaintabIcon;
import com.pingan.hrx.commons.bean.QuestionUrlResponse;
import com.pingan.hrx.commons.bean.ValidationUmParam;
import com.pingan.hrx.commons.guesture.ConfigBean;
import com.pingan.hrx.commons.http.entity.MsgTipsBaseBean;
import com.pingan.hrx.commons.http.entity.PrivacyResponseBean;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.http.entity.UserPrivacyBean;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.hrx.commons.util.ScoreUtils;
import com.pingan.hrx.commons.webview.AuthRespondBean;
import com.pingan.hrx.commons.webview.ParamsBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Sends the given body as it is, with a fixed client-type:APP header. The leading slash makes
     * the path resolve from the host root and ignore any path in the base URL. The raw envelope
     * return type means the caller gets only the code and message.
     */
    @POST("/ess-api/info/secrecy/check")
    @Headers("client-type:APP")
    Call<ResponseBaseBean> checkSignature(@Body RequestBody body);

    /**
     * 获取绑定更新版本
     */
    @POST("app/clientapi/VersionManage/getNativeWorkBenchUpgradeVersion.do")
    Call<ResponseBaseBean<ResponseNativeUpgradeBean>> getH5UpgradeInfor(@Body RequestBody body);

    /**
     * 上传日志
     */
    @POST("/app-api/app/monitor/clientapi/uploadAppLog.do")
    Call<ResponseBaseBean> uploadAppLog(@Body RequestBody body);

    /**
     * 获取tab图标数据
     */
    @GET("app/workbench/getBottomTitle.do")
    Call<ResponseBaseBean<MaintabIcon>> getTabIcons();


    /**
     * 用于H5第三方鉴权
     */
    @POST("third/auth/getCode.do")
    Call<ResponseBaseBean<AuthRespondBean>> getAuthCodeApi(@Body RequestBody body);


    /*
     * 单点登录session校验
     */
    @POST("third/auth/validateSign.do")
    Call<ResponseBaseBean<ParamsBean>> configValidateSign(@Body RequestBody params);

    /*
     * 忘记手势密码，验证um
     */
    @POST("hbp-userauth-mobile/user/forgetPassword/forgetGesturePassword.do")
    Call<ResponseBaseBean<ValidationUmParam>> validationUserUM(
            @Body RequestBody testRequest);


    /*
     * 通用GET请求
     */
    @GET
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<JsonElement>> get(@Url String url,
                                            @QueryMap Map<String, String> bodyMap);

    /*
     * 通用GET请求，返回原始数据
     */
    @GET
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<JsonElement> getForOriginalData(@Url String url,
                                         @QueryMap Map<String, String> queryMap);

    /*
     * H5发起的GET请求
     */
    @GET
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<JsonElement> h5Get(@Url String url,
                                            @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> bodyMap);

    /*
     * H5发起的POST请求
     */
    @POST
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<JsonElement> h5Post(@Url String url,
                                             @HeaderMap Map<String, String> headerMap, @Body Map<String, String> bodyMap);


    /*
     * 通用POST请求
     */
    @POST
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<JsonElement>> post(@Url String url,
                                             @Body Map<String, String> bodyMap);


    /**
     * 获取指定活动
     */
    @POST("campaign/hrxCampaignInfo/queryLatestCampaign.do")
    Call<ResponseBaseBean<Activitiesbean>> getActivitiesInfo(@Body RequestBody body);

    /**
     * 获取城市信息
     */
    @GET("/bbs/bbs/city/getCityList.do")
    Call<ResponseBaseBean<Citiesbean>> getCityList();


    /**
     * 记录用户操作数据
     */
    @POST("discovery/operation/addOperationDate.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> recordUserAction(@Body RequestBody body);

    /**
     * 记录用户操作数据_非登录态
     */
    @POST("discovery/operation/addOperationDateForUnLogin.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> recordUserActionForUnLogin(@Body RequestBody body);

    /**
     * 保存图片
     */
    @POST("app/clientapi/suggestion/saveImg.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> saveImg(@Body RequestBody body);


    /**
     * 拉取动态主题
     */
    @POST("hbp-config-service/config/theme/app/queryEffectiveThemeAppColorConfigs.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<JsonElement> getThemeConfig();

    /**
     * 获取隐私版本
     */
    @GET("app/privacy/latest.do")
    Call<ResponseBaseBean<PrivacyResponseBean>> getPrivacyUpdate();

    /**
     * 查询app用户隐私状态
     */
    @POST("app/privacy/getUserPrivacyStatus.do")
    Call<ResponseBaseBean<UserPrivacyBean>> getAppUserPrivacy(@Body RequestBody body);

    /**
     * 设置app用户隐私状态
     */
    @POST("app/privacy/agreeUserPrivacy.do")
    Call<ResponseBaseBean<UserPrivacyBean>> setAppUserPrivacy(@Body RequestBody body);

    /**
     * 拉取风控结果
     */
    @POST("app/ares/doRiskDetect.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> doRiskDetect(@Body RequestBody body);


    /**
     * 获取直播token
     */
    @POST("app/clientapi/zhibo/getToken.do")
    Call<ResponseBaseBean<LiveTokenResponseBean>> getLiveToken(@Body RequestBody body);


    /**
     * 获取IM签名
     */
    @POST("msg/im/user/getTlsSigature.do")
    Call<ResponseBaseBean<IMTokenResponsBean>> getLiveVideoToken(@Body RequestBody body);


    /**
     * 通过通知命令拉取问卷调查
     */
    @POST("questionnaire/questionnaire/getQuestionnaireUrlByCommand.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<QuestionUrlResponse>> getQuestionnaireUrlByCommand(@Body RequestBody body);


    /**
     * 注销登录接口
     */
    @POST("hbp-userauth-mobile/user/loginOut.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> logOut(@Body RequestBody body);

    /**
     * 问政新接口
     */
    @POST("app/indexHeader/saveScore.do")
    Call<ResponseBaseBean> saveScore(@Body RequestBody body);

    /**
     * 问政新接口
     */
    @POST("app/indexHeader/isScore.do")
    Call<ResponseBaseBean<ScoreUtils.ScoreState>> getScoreState();


    /**
     * 问政新接口--获取未读，点赞，评论 数量
     */
    @POST("app/clientapi/suggestionComment/getUnreadCount.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<Integer>> getUnreadCount();

    /**
     * 问政新接口--评论
     */
    @POST("app/clientapi/suggestionComment/addSuggestionComment.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<CommentNormalRes>> commentNoraml(@Body RequestBody body);

    /**
     * 问政新接口--查看是否存在候选人
     */
    @POST("app/clientapi/user/checkBoardRole.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<String>> checkBoardRole();

    /**
     * 通用（审批)接口--查看是否存在申请
     */
    @POST("msg/clientapi/approval/getApprovalExistStatus.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<Integer>> getApprovalExistStatus();

    /**
     * 获取候选人列表
     */
    @POST("msg/candidate/getMsgTips.do")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<List<MsgTipsBaseBean>>> getCandidateList();

    /**
     * 获取手势密码配置信息
     */
    @POST("app/clientapi/gestures/auth.do")
    Call<ResponseBaseBean<ConfigBean>> getGuesturesAuth();

}
