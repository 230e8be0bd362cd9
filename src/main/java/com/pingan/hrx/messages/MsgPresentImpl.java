/*
 * Loads the message tip summary for a view: loadData sends one asynchronous request, folds the
 * returned tips into a MsgBean and reports success, failure and completion through the
 * Contract.MsgView callbacks, each tagged with the caller's isFirst flag. A busy flag drops calls
 * made while a request is in flight and stays set for one second after it ends, so quick repeat
 * calls collapse into one request. loadClockInData does nothing.
 */
package com.pingan.hrx.messages;

import android.os.Handler;

import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.messages.net.MessageService;
import com.pingan.hrx.messages.net.MsgBean;
import com.pingan.hrx.messages.net.MsgTipsBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MsgPresentImpl implements Contract.MsgPresent{

    private Contract.MsgView msgView;
    /**
     * Static, so every instance shares one Handler; built without a Looper argument, it binds to
     * the Looper of the thread that first loads this class, and the delayed flag reset runs there.
     */
    private static Handler sHandler = new Handler();
    /**
     * True from sending a request until one second after onFinally; while true, loadData returns
     * at once with no view callbacks.
     */
    private boolean isRequestData = false;

    public MsgPresentImpl(Contract.MsgView mView){
        this.msgView = mView;
    }

    /**
     * 加载消息数据
     * @param isFirst 是否第一次进来
     */
    @Override
    public void loadData(final boolean isFirst) {
        if (isRequestData){
            return;
        }
        isRequestData = true;
        RetrofitManager.getInstance()
                .createReq(MessageService.class)
                .getMsgTips()
                .enqueue(new ICallBack<ResponseBaseBean<List<MsgTipsBean>>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean result) {
                        // With no view, the response is not parsed at all.
                        if (msgView!=null) {
                            MsgBean msgBean = new MsgBean();
                            List<MsgTipsBean> resultDatas = (List<MsgTipsBean>) result.getData();
                            if (resultDatas == null) {
                                resultDatas = new ArrayList<>();
                            }
                            List<MsgTipsBean> msgTipsBeenList = new ArrayList<>();
                            int approvalCount = 0;
                            int toDoCount = 0;
                            for (MsgTipsBean msgTipsBean : resultDatas) {
                                if ("approvalCount".equals(msgTipsBean.getMsgType())) {
                                    try {
                                        approvalCount = approvalCount + Integer.parseInt(msgTipsBean.getTotalCount());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if ("toDoCount".equals(msgTipsBean.getMsgType())) {
                                    try {
                                        toDoCount = toDoCount + Integer.parseInt(msgTipsBean.getTotalCount());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    msgTipsBeenList.add(msgTipsBean);
                                }
                            }
                            msgBean.setApprovalCount(approvalCount);
                            msgBean.setToDoCount(toDoCount);
                            msgBean.setResultList(msgTipsBeenList);
                            msgView.onLoadSuccess(msgBean, isFirst);
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<List<MsgTipsBean>>> call, Throwable t, String errorMsg, boolean isNetWorkErr) {
                        if (msgView!=null) {
                            msgView.onLoadFail(errorMsg, isFirst);
                        }
                        // Logged even when no view is attached; network failures get a network
                        // label instead of the server message.
                        TodoLogUtils.e(new Exception(t),"消息列表请求失败：" + (isNetWorkErr ? "网络异常" : errorMsg));
                    }
                    @Override
                    public void onFinally() {
                        if (msgView!=null) {
                            msgView.onLoadFinally(isFirst);
                        }
                        // Releasing the flag a second late means a call arriving right after
                        // completion is still ignored.
                        sHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isRequestData = false;
                            }
                        },1000);
                    }
                });
    }

    @Override
    public void loadClockInData() {

    }
}
