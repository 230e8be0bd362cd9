/*
 * Network side of the rush-learn record pages (staff reminded to study): a page of the records
 * (EVENT_RECORD_LIST) and who of one reminder finished or not (EVENT_RECORD_DETAIL), reported to
 * the view like PushCourseListController does.
 */
package com.pingan.course.module.pushcourse.controller;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.pushcourse.core.api.RushLearnDetailApi;
import com.pingan.course.module.pushcourse.core.api.RushLearnRecordListApi;
import com.pingan.course.module.pushcourse.model.push_course.RushLearnHttpResult;
import com.pingan.course.module.pushcourse.view.PushCourseListView;

import io.reactivex.Flowable;

public class RushLearnListController {
    public static final int EVENT_RECORD_LIST = 1;
    public static final int EVENT_RECORD_DETAIL = 2;

    private final PushCourseListView mView;

    public RushLearnListController(PushCourseListView view) {
        mView = view;
    }

    public void getRushLearnRecordList(int pageNo) {
        execute(EVENT_RECORD_LIST, new RushLearnRecordListApi(pageNo).build());
    }

    /** finishState: 1 the staff who finished after the reminder on date, 0 those who have not. */
    public void getRushLearnRecordDetail(String date, int finishState) {
        execute(EVENT_RECORD_DETAIL, new RushLearnDetailApi(date, finishState).build());
    }

    private void execute(final int event, Flowable<GenericResp<RushLearnHttpResult>> flowable) {
        XJLApiSubscriber<GenericResp<RushLearnHttpResult>> subscriber = new XJLApiSubscriber<GenericResp<RushLearnHttpResult>>() {
            @Override
            public void onNext(GenericResp<RushLearnHttpResult> resp) {
                PushCourseListController.report(mView, event, resp);
            }

            @Override
            public void onError(Throwable t) {
                mView.onHttpFail(event, null);
            }
        };
        if (mView.getFragment() != null) {
            XJLApiExecutor.execute(flowable, subscriber, mView.getFragment());
        } else {
            XJLApiExecutor.globalExecute(flowable, subscriber);
        }
    }
}
