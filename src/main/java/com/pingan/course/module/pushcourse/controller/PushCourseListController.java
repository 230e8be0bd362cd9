/*
 * Network side of the leader's push-course pages. Each request reports back to the view through
 * onHttpSuccess(event, body) / onHttpFail(event, error code or null):
 * EVENT_PUSH_COURSE_LIST (the push-course list; in service mode the value-added service courses),
 * EVENT_PUSH_RECORD_LIST (a page of the leader's push records), EVENT_PUSH_RECORD_DETAIL (who of
 * one push finished or not) and EVENT_TEAM_PUSH_DATA (the team's push totals).
 */
package com.pingan.course.module.pushcourse.controller;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.pushcourse.core.api.MixPushCourseListApi;
import com.pingan.course.module.pushcourse.core.api.PushCourseDetailApi;
import com.pingan.course.module.pushcourse.core.api.PushCourseRecordListApi;
import com.pingan.course.module.pushcourse.core.api.TeamPushDataApi;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.view.PushCourseListView;

import io.reactivex.Flowable;

public class PushCourseListController {
    public static final int EVENT_PUSH_COURSE_LIST = 0;
    public static final int EVENT_PUSH_RECORD_LIST = 1;
    public static final int EVENT_PUSH_RECORD_DETAIL = 2;
    public static final int EVENT_TEAM_PUSH_DATA = 3;

    /** The leader leads an organisation (O-type) team; the team progress list marks its rows so. */
    public boolean isOTypeLeader;

    private final PushCourseListView mView;
    private boolean mService;

    public PushCourseListController(PushCourseListView view) {
        mView = view;
    }

    public void setService(boolean service) {
        mService = service;
    }

    public void getPushCourseList(int type, int pageNo) {
        execute(EVENT_PUSH_COURSE_LIST, new MixPushCourseListApi(mService ? PushCourse.PushCourseType.SERVICE_VALUE.type : type, pageNo).build());
    }

    public void getPushCourseRecordList(int pageNo) {
        execute(EVENT_PUSH_RECORD_LIST, new PushCourseRecordListApi(pageNo).build());
    }

    /** finishState: 1 the staff who finished the course pushed on date, 0 those who have not. */
    public void getPushCourseRecordDetail(String courseId, String date, int finishState) {
        execute(EVENT_PUSH_RECORD_DETAIL, new PushCourseDetailApi(courseId, date, finishState).build());
    }

    public void queryTeamPushData() {
        execute(EVENT_TEAM_PUSH_DATA, new TeamPushDataApi().build());
    }

    static <T> void report(PushCourseListView view, int event, GenericResp<T> resp) {
        if (resp != null && resp.isSuccess() && resp.getBody() != null) {
            view.onHttpSuccess(event, resp.getBody());
        } else {
            view.onHttpFail(event, resp == null ? null : resp.getCode());
        }
    }

    private <T> void execute(final int event, Flowable<GenericResp<T>> flowable) {
        XJLApiSubscriber<GenericResp<T>> subscriber = new XJLApiSubscriber<GenericResp<T>>() {
            @Override
            public void onNext(GenericResp<T> resp) {
                report(mView, event, resp);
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
