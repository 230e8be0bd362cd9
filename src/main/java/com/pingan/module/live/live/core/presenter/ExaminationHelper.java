/*
 * Exams of the live room for the exam list: the host's exams, the member's exams, and pushing an
 * exam to the room.
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.ExaminationInfo;
import com.pingan.module.live.live.core.model.api.ExamListForAnchorApi;
import com.pingan.module.live.live.core.model.api.ExamListForViewerApi;
import com.pingan.module.live.live.core.presenter.viewInterface.ExaminationView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Loads the room's exam lists and pushes an exam, reporting each outcome to the ExaminationView
 * given at construction; the view must be non-null, because every callback calls it directly.
 */
public class ExaminationHelper {

    private final ExaminationView mView;

    public ExaminationHelper(ExaminationView view) {
        mView = view;
    }

    /**
     * Both lists are keyed by CurLiveInfo's chat room id, so the room must be set up (see
     * LiveUtils.enterRoom) before either list is requested; host and member differ only in the API
     * class used.
     */
    public void getHostList() {
        fetch(new ExamListForAnchorApi(CurLiveInfo.getChatRoomId()).build());
    }

    public void getMemberList() {
        fetch(new ExamListForViewerApi(CurLiveInfo.getChatRoomId()).build());
    }

    private void fetch(Flowable<GenericResp<List<ExaminationInfo>>> request) {
        XJLApiExecutor.globalExecute(request, new XJLApiSubscriber<GenericResp<List<ExaminationInfo>>>() {
            @Override
            public void onNext(GenericResp<List<ExaminationInfo>> resp) {
                // A reply that arrives but is not a success is reported the same way as a network
                // error, through onFetchFailure.
                if (resp.isSuccess()) {
                    mView.showListView(resp.getBody());
                } else {
                    mView.onFetchFailure();
                }
            }

            @Override
            public void onError(Throwable t) {
                mView.onFetchFailure();
            }
        });
    }

    /** Pushes the exam to the room; pos is its row, handed back with the result. */
    public void pushExamination(String examId, final int pos) {
        XjlLiveHttpHelper.getInstance().pushExamination(examId, null, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // A missing packet is reported as code "-1" with an empty message; pos goes back
                // unchanged so the view can update that row.
                mView.pushResult(packet == null ? "-1" : packet.getCode(), packet == null ? "" : packet.getMessage(), pos);
            }

            @Override
            public void onHttpError(int type, Response response) {
                // On a transport error the error type itself becomes the code string, so type 3 is
                // reported as "3".
                mView.pushResult(String.valueOf(type), response == null ? "" : response.getMessage(), pos);
            }
        });
    }
}
