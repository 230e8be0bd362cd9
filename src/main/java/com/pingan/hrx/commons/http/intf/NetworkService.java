/*
 * Declares the community endpoints as Retrofit POST calls whose answers stay a raw ResponseBody,
 * so the caller decodes the JSON itself. Paths are relative and resolve against the base URL of
 * the Retrofit instance that creates this interface. Each call is sent only when its Flowable is
 * subscribed.
 */
package com.pingan.hrx.commons.http.intf;

import com.pingan.hrx.commons.bean.CommentNormalReq;
import com.pingan.hrx.commons.bean.CommentReq;
import com.pingan.hrx.commons.bean.GifReq;
import com.pingan.hrx.commons.bean.RegisterIMReq;
import com.pingan.hrx.commons.bean.ReportChatUserReq;
import com.pingan.hrx.commons.bean.UploadPicReq;
import com.pingan.hrx.commons.bean.UserSimpleInfoReq;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The community service (posts, comments, pictures, IM) as raw JSON answers for NetworkRequest to read. */
public interface NetworkService {
    @POST("bbs/clientapi/picture/upload.do")
    Flowable<ResponseBody> uploadPic(@Body UploadPicReq req);

    @POST("bbs/clientapi/comment/commentOrReply.do")
    Flowable<ResponseBody> commentOrReply(@Body CommentReq req);

    @POST("bbs/clientapi/comment/commentNormal.do")
    Flowable<ResponseBody> commentNoraml(@Body CommentNormalReq req);

    /**
     * Takes a prebuilt RequestBody and sends it as given, unlike the typed requests above, which
     * the Retrofit converter serialises.
     */
    @POST("bbs/clientapi/post/setPraise.do")
    Flowable<ResponseBody> setPraise(@Body RequestBody body);

    @POST("bbs/clientapi/post/getPostDetail.do")
    Flowable<ResponseBody> getPostDetail(@Body RequestBody body);

    @POST("bbs/clientapi/post/setCollection.do")
    Flowable<ResponseBody> setCollection(@Body RequestBody body);

    @POST("bbs/clientapi/user/getUserSimpleInfo.do")
    Flowable<ResponseBody> getUserSimpleInfo(@Body UserSimpleInfoReq req);

    @POST("bbs/clientapi/emoji/getGifs.do")
    Flowable<ResponseBody> getGifs(@Body GifReq req);

    /**
     * The IM calls live under msg/ rather than bbs/, on the same base URL.
     */
    @POST("msg/im/user/reportChatUser.do")
    Flowable<ResponseBody> reportChatUser(@Body ReportChatUserReq req);

    @POST("msg/im/user/register.do")
    Flowable<ResponseBody> registerIM(@Body RegisterIMReq req);

    @POST("bbs/clientapi/post/wxShareReport.do")
    Flowable<ResponseBody> wxShareReport(@Body RequestBody body);

    @POST("bbs/clientapi/post/firstPostCheck.do")
    Flowable<ResponseBody> firstPostCheckRaw();

    @POST("bbs/clientapi/post/agreePostPolicy.do")
    Flowable<ResponseBody> agreePostPolicy();
}
