package com.pingan.hrx.messages.net;

import com.pingan.hrx.commons.db.entity.MsgListBean;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The message server: unread counts per category and the messages of one category, a page at a time. */
public interface MessageService {

    @POST("app/clientapi/message/getMsgTips.do")
    Call<ResponseBaseBean<List<MsgTipsBean>>> getMsgTips();

    @POST("app/clientapi/message/getMsgList.do")
    Call<ResponseBaseBean<List<MsgListBean>>> getMsgList(@Body RequestBody body);

    @POST("app/clientapi/message/getCandidateMsgList.do")
    Call<ResponseBaseBean<List<MsgListBean>>> getCandidateMsgList(@Body RequestBody body);
}
