/*
 * Runs the manage requests of a micro-share entry for its detail page or player: delete it, take
 * it down / put it back up, ask whether the user may report it and send a report. Each result
 * goes to the IEssayDetailListener with the ACTION_* of the request; a failed reply carries the
 * server's message, a network error no data.
 */
package com.pingan.course.module.microshare.essay.activity.controller;

import android.content.Context;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.microshare.essay.activity.listener.IEssayDetailListener;
import com.pingan.course.module.microshare.essay.core.http.api.ComplaintStatusApi;
import com.pingan.course.module.microshare.essay.core.http.api.ComplaintSubmitApi;
import com.pingan.course.module.microshare.essay.core.http.api.EssayDelApi;
import com.pingan.course.module.microshare.essay.core.http.api.EssayUpOrDownApi;

import io.reactivex.Flowable;

public class EssayDetailController {

    public static final int ACTION_UP_OR_DOWN = 1;
    public static final int ACTION_DELETE = 2;
    public static final int ACTION_COMPLAINT_STATUS = 3;
    public static final int ACTION_COMPLAINT_SUBMIT = 4;

    private final Context mContext;
    private final IEssayDetailListener mListener;

    public EssayDetailController(Context context, IEssayDetailListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Script that hands type to the page's JS callback funcName, e.g. "javascript:refresh(1)".
     */
    public String createJsCbResult(String funcName, int type) {
        return "javascript:" + funcName + "(" + type + ")";
    }

    /**
     * On success the listener gets the deleted entry's code.
     */
    public void delEssay(final String code, int type) {
        run(ACTION_DELETE, new EssayDelApi(code, type).build(), code);
    }

    public void upOrDownEssay(String code, String status, int type) {
        run(ACTION_UP_OR_DOWN, new EssayUpOrDownApi(code, status, type).build(), status);
    }

    public void complaintStatus(String id) {
        run(ACTION_COMPLAINT_STATUS, new ComplaintStatusApi(id).build(), id);
    }

    /**
     * On success the listener gets the server's message.
     */
    public void complaintSubmit(ComplaintSubmitApi.RequestEntity entity) {
        run(ACTION_COMPLAINT_SUBMIT, new ComplaintSubmitApi(entity).build(), null);
    }

    private <T extends GenericResp> void run(final int action, Flowable<T> flowable, final Object successData) {
        XJLApiExecutor.execute(flowable, new XJLApiSubscriber<T>() {
            @Override
            public void onNext(T resp) {
                if (resp.isSuccess()) {
                    mListener.onHttpSuccess(action, successData != null ? successData : resp.getMessage());
                } else {
                    mListener.onHttpFail(action, resp.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mListener.onHttpFail(action, null);
            }
        }, mContext);
    }
}
