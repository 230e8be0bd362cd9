/*
 * Wraps the RxJava endpoints of NetworkService, which emit raw ResponseBody values, and turns each
 * body into a typed bean. Every method maps through transformResponse. There, preProcess rejects
 * text that is not a JSON object, the envelope's responseCode must be 10001, and 10005, 20007 and
 * 20008 also post a PushEvent; only then is the whole body parsed into the target class. Each
 * rejection is thrown as a RuntimeException whose message is a JSON object with code and message,
 * so it reaches subscribers through onError. Threading differs per method: some subscribe on io
 * and observe on the main thread, others leave both to the caller.
 */
package com.pingan.hrx.commons.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pingan.hrx.commons.EventBusMessage.PushEvent;
import com.pingan.hrx.commons.bean.CollectionResponseBean;
import com.pingan.hrx.commons.bean.CommentNormalReq;
import com.pingan.hrx.commons.bean.CommentNormalRes;
import com.pingan.hrx.commons.bean.CommentReq;
import com.pingan.hrx.commons.bean.CommentRes;
import com.pingan.hrx.commons.bean.CommonRes;
import com.pingan.hrx.commons.bean.CommonResponseBean;
import com.pingan.hrx.commons.bean.FirstPostBean;
import com.pingan.hrx.commons.bean.GifReq;
import com.pingan.hrx.commons.bean.GifRes;
import com.pingan.hrx.commons.bean.PostDetailResponseBean;
import com.pingan.hrx.commons.bean.RegisterIMReq;
import com.pingan.hrx.commons.bean.ReportChatUserReq;
import com.pingan.hrx.commons.bean.UploadPicReq;
import com.pingan.hrx.commons.bean.UploadPicRes;
import com.pingan.hrx.commons.bean.UserSimpleInfoReq;
import com.pingan.hrx.commons.bean.UserSimpleInfoRes;
import com.pingan.hrx.commons.http.intf.NetworkService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequest {

    /**
     * Created once per NetworkRequest in the constructor and used by every request method.
     */
    private NetworkService mNetInterface;


    public NetworkRequest() {
        // Installs a process-wide handler that prints errors RxJava cannot deliver, instead of the
        // default that rethrows them. Each new instance installs it again, replacing any handler
        // set elsewhere.
        RxJavaPlugins.setErrorHandler(throwable ->
                throwable.printStackTrace());
        mNetInterface = RetrofitManager.getInstance().createReq(NetworkService.class);
    }

    /**
     * 圈子---上传图片
     */
    public Flowable<UploadPicRes> uploadPic(UploadPicReq uploadPicReq) {

        // observeOn comes before map, so reading the body and the Gson parsing run on the main
        // thread.
        return mNetInterface.uploadPic(uploadPicReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ResponseBody, UploadPicRes>() {
                    @Override
                    public UploadPicRes apply(ResponseBody body) throws Exception {
                        // An exception from transformResponse ends the Flowable with onError.
                        return transformResponse(body, UploadPicRes.class);
                    }
                });
    }


    /**
     * 圈子---评论或回复
     */
    public Flowable<CommentRes> commentOrReply(CommentReq commentReq) {
        // Same threading as uploadPic: parsing happens after the switch to the main thread.
        return mNetInterface.commentOrReply(commentReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> transformResponse(body, CommentRes.class));
    }

    /**
     * 问政---评论或回复
     */
    public Flowable<CommentNormalRes> commentNoraml(CommentNormalReq commentReq) {
        return mNetInterface.commentNoraml(commentReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> transformResponse(body, CommentNormalRes.class));
    }

    /**
     * 圈子---点赞
     */
    public Flowable<CommonResponseBean> syncPostLikeState(int postSeqId) {
        // For postSeqId 12 this builds {"postSeqId":12} and sends it as UTF-8 JSON.
        JsonObject paraJson = new JsonObject();
        paraJson.addProperty("postSeqId", postSeqId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paraJson.toString());
        // No schedulers are set here, so the request and parsing run on whatever thread
        // subscribes.
        return mNetInterface.setPraise(requestBody)
                .map(body -> transformResponse(body, CommonResponseBean.class));
    }

    /**
     * 圈子---帖子详情
     */
    public Flowable<PostDetailResponseBean> getPostDetails(int seqId) {
        // Same JSON pattern with the key seqId; threading is left to the caller.
        JsonObject paraJson = new JsonObject();
        paraJson.addProperty("seqId", seqId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paraJson.toString());
        return mNetInterface.getPostDetail(requestBody)
                .map(body -> transformResponse(body, PostDetailResponseBean.class));

    }

    /**
     * 收藏
     */
    public Flowable<CollectionResponseBean> setPostCollectionState(int postSeqId) {
        JsonObject paraJson = new JsonObject();
        paraJson.addProperty("postSeqId", postSeqId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paraJson.toString());
        return mNetInterface.setCollection(requestBody)
                .map(new Function<ResponseBody, CollectionResponseBean>() {
                    @Override
                    public CollectionResponseBean apply(ResponseBody body) throws Exception {
                        return transformResponse(body, CollectionResponseBean.class);
                    }
                });
    }


    /**
     * 圈子---获取用户信息
     */
    public Flowable<UserSimpleInfoRes> getUserSimpleInfo(UserSimpleInfoReq userSimpleInfoReq) {
        // Passes the request bean straight through; no schedulers are set.
        return mNetInterface.getUserSimpleInfo(userSimpleInfoReq)
                .map(body -> transformResponse(body, UserSimpleInfoRes.class));

    }


    /**
     * 圈子---获取GIF图片
     */
    public Flowable<GifRes> getGifs(GifReq gifReq) {
        return mNetInterface.getGifs(gifReq)
                .map(body -> transformResponse(body, GifRes.class));
    }


    /**
     * 圈子---举报聊天用户
     */
    public Flowable<CommonRes> reportChatUser(ReportChatUserReq reportChatUserReq) {
        return mNetInterface.reportChatUser(reportChatUserReq)
                .map(body -> transformResponse(body, CommonRes.class));
    }

    /**
     * 圈子---注册IM
     */
    public Flowable<CommonRes> registerIM(RegisterIMReq registerIMReq) {
        return mNetInterface.registerIM(registerIMReq)
                .map(body -> transformResponse(body, CommonRes.class));
    }

    /**
     * 圈子---微信分享上报
     */
    public Flowable<CommonRes> wxShareReport(int seqId) {
        JsonObject paraJson = new JsonObject();
        paraJson.addProperty("seqId", seqId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paraJson.toString());
        return mNetInterface.wxShareReport(requestBody)
                .map(body -> transformResponse(body, CommonRes.class));
    }


    /**
     * 圈子---发帖接口
     */
    public Flowable<FirstPostBean> getPostPermit() {
        // The raw body is parsed as FirstPostBean only after the envelope check passes.
        return mNetInterface.firstPostCheckRaw()
                .map(body -> transformResponse(body, FirstPostBean.class));
    }

    /**
     * 圈子---发帖政策接口
     */
    public Flowable<CommonRes> agreePostPolicy() {
        // Unlike uploadPic, map sits before observeOn, so parsing runs on the io thread and only
        // the result is delivered on the main thread.
        return mNetInterface.agreePostPolicy()
                .subscribeOn(Schedulers.io())
                .map(body -> transformResponse(body, CommonRes.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private <T> T transformResponse(ResponseBody responseBody, Class<T> clazz) throws IOException {
        // string() reads the whole body into memory and consumes it, so the body cannot be read a
        // second time.
        String result = responseBody.string();
        // Non-JSON text stops here, before any Gson parsing.
        RuntimeException error = preProcess(result);
        if (error != null) {
            throw error;
        }

        // The first parse reads only the envelope; a missing responseCode stays 0 and fails the
        // check below.
        ResponseCodeMsg responseCodeMsg = new Gson().fromJson(result, ResponseCodeMsg.class);
        // Only 10001 counts as success here, whereas ICallBack also accepts 0 and 120001.
        if (responseCodeMsg.getResponseCode() != 10001) {
            // Its return value is ignored: the exception below is thrown whether or not a
            // PushEvent was posted.
            handleTokenIssues(responseCodeMsg);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("code", responseCodeMsg.getResponseCode());
            jsonObject.addProperty("message", responseCodeMsg.getResponseMsg());
            // Example: responseCode 20002 with message m throws a RuntimeException whose message
            // is {"code":20002,"message":"m"}.
            throw new RuntimeException(jsonObject.toString());
        }

        // The same text is parsed a second time, now into the caller's class.
        return new Gson().fromJson(result, clazz);
    }

    /**
     * 预处理，非JSON格式的响应转为异常
     *
     * @return RuntimeException，响应为JSON时返回null
     */
    private RuntimeException preProcess(String result) {
        // org.json accepts only a JSON object here, so a top-level array or plain text counts as
        // non-JSON.
        boolean isJsonFormat = true;
        try {
            new JSONObject(result);
        } catch (JSONException e) {
            isJsonFormat = false;
        }

        if (!isJsonFormat) {
            // Example: "TIMEOUT" gives {"code":-1,"message":"timeout"}, with the word lowercased;
            // any other text, such as "Bad Gateway", keeps its original form as the message.
            if ("timeout".equalsIgnoreCase(result)) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("code", -1);
                jsonObject.addProperty("message", "timeout");
                return new RuntimeException(jsonObject.toString());
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("code", -1);
            jsonObject.addProperty("message", result);
            return new RuntimeException(jsonObject.toString());
        }
        return null;
    }

    /**
     * Token issues handling
     *
     * @return 是否已发出下线通知
     */
    private boolean handleTokenIssues(ResponseCodeMsg responseCodeMsg) {
        // 20007, 20008 and 10005 post the same PushEvent that ICallBack posts for these codes;
        // 20002 and all other codes post nothing.
        if (responseCodeMsg.getResponseCode() == 20007 || responseCodeMsg.getResponseCode() == 20008) {
            PushEvent pushEvent = new PushEvent(responseCodeMsg.getResponseMsg());
            pushEvent.setPush(true);
            EventBus.getDefault().post(pushEvent);
            return true;
        } else if (responseCodeMsg.getResponseCode() == 10005) {
            PushEvent pushEvent = new PushEvent(responseCodeMsg.getResponseMsg());
            pushEvent.setPush(true);
            EventBus.getDefault().post(pushEvent);
            return true;
        }
        return false;
    }

    /**
     * Gson target that reads only the two envelope fields and ignores the rest; responseCode is an
     * int, so an absent value becomes 0.
     */
    private static class ResponseCodeMsg {
        private int responseCode;

        private String responseMsg;

        public int getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public String getResponseMsg() {
            return responseMsg;
        }

        public void setResponseMsg(String responseMsg) {
            this.responseMsg = responseMsg;
        }
    }

}
