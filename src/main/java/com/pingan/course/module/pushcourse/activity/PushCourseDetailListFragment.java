/*
 * Lists the people for one push course and date in one finished state, and keeps its count in step
 * with a sibling instance of the other state through EventBus. Each instance loads its users
 * through PushCourseListController and, after a load, posts AnotherFragmentRefreshEvent with its
 * state and count. The sibling, whose state differs, stores that count and reloads. It then posts
 * ActivityDataRefreshEvent with both counts instead of answering back, so one exchange ends after
 * one round.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.pushcourse.controller.PushCourseListController;
import com.pingan.course.module.pushcourse.model.push_course.PushRecordHttpResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushCourseDetailListFragment extends BaseDetailFinishPersonListFragment {
    private static final String TAG = "ReceiveFreshEvent";

    /**
     * Count last reported by the sibling; it stays -1 until an AnotherFragmentRefreshEvent
     * arrives, so until then the sibling side of finishNum or unFinishNum is -1.
     */
    private int anotherFragmentPeopleNum = -1;//另一个fragment请求数据后的已完成或者未完成的人数
    private int finishNum = 0;
    private int unFinishNum = 0;

    /**
     * Set when the current reload was started by the sibling's event; it picks which event
     * sendEvent posts and is cleared there.
     */
    private boolean receiver = false;

    public static PushCourseDetailListFragment newInstance(int finishState, String courseId, String date) {
        Bundle arguments = new Bundle();
        arguments.putInt("key_state", finishState);
        arguments.putString("key_course_id", courseId);
        arguments.putString("key_date", date);
        PushCourseDetailListFragment pushCourseDetailListFragment = new PushCourseDetailListFragment();
        pushCourseDetailListFragment.setArguments(arguments);
        return pushCourseDetailListFragment;
    }

    //接收到另一个fragment的刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnotherFragmentRefreshEvent anotherFragmentRefreshEvent) {
        // main thread execute
        if (anotherFragmentRefreshEvent == null) {
            return;
        }
        //自己不接受自己的刷新事件，只接收另一个的
        if (anotherFragmentRefreshEvent.curFragmentState != finishState) {
            // EventBus delivers the event to every registered instance, the poster included, so
            // the state comparison is what drops an instance's own event.
            XJLLog.d(TAG, "fragment receive refresh event: " + anotherFragmentRefreshEvent);

            // Marking the reload as an answer makes its success post the combined counts instead
            // of a new sibling event, which would otherwise make the two instances trigger each
            // other without end.
            receiver = true;
            anotherFragmentPeopleNum = anotherFragmentRefreshEvent.curPersonNum;

            requestData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Missing arguments fall back to state 0 and an empty course id and date; any state other
        // than 1 is treated as the unfinished side.
        finishState = arguments.getInt("key_state", 0);
        courseId = arguments.getString("key_course_id", "");
        date = arguments.getString("key_date", "");
    }

    @Override
    public Object getNetController() {
        if (mController == null) {
            mController = new PushCourseListController(this);
        }
        return mController;
    }

    @Override
    public void requestData() {
        ((PushCourseListController) getNetController()).getPushCourseRecordDetail(courseId, date, finishState);
    }

    @Override
    public void onHttpSuccess(int method, Object result) {
        super.onHttpSuccess(method, result);
        PushRecordHttpResult pushRecordHttpResult = (PushRecordHttpResult) result;
        // A null list leaves the rows, the counts and the events untouched.
        if (pushRecordHttpResult.getList() != null) {
            if (pushRecordHttpResult.getList().size() > 0) {
                // Only the users of the first record are shown and counted, replacing the current
                // rows.
                refreshListView.setDataList(pushRecordHttpResult.getList().get(0).getUsers(), true, 0);
                setFinishAndUnFinishNum(pushRecordHttpResult.getList().get(0).getUsers().size());
                sendEvent();

                if (onRefreshHeadListener != null) {
                    onRefreshHeadListener.refreshHeadNum(finishState, pushRecordHttpResult.getList().get(0).getUsers().size());
                }
            } else {
                // No records counts as zero people: the rows are cleared and a zero count is still
                // posted, but the head listener is not told.
                refreshListView.setDataList(new ArrayList<>(), true, 0);
                refreshListView.setEmptyView(false);

                setFinishAndUnFinishNum(0);
                sendEvent();
            }
            refreshListView.notifyDataSetChanged();
        }
    }

    /**
     * Puts this instance's count on its own side and the sibling's on the other; e.g. state 0 with
     * 3 users after the sibling reported 5 gives finishNum 5 and unFinishNum 3.
     */
    private void setFinishAndUnFinishNum(int curNum) {
        if (finishState == 1) {
            finishNum = curNum;
            unFinishNum = anotherFragmentPeopleNum;
        } else {
            finishNum = anotherFragmentPeopleNum;
            unFinishNum = curNum;
        }
    }

    private int getFinishAndUnFinishNum() {
        if (finishState == 1) {
            return finishNum;
        } else {
            return unFinishNum;
        }
    }

    /**
     * First pass posts own state and count for the sibling; the answer pass posts both counts once
     * and clears the flag, so the next plain load starts a new round.
     */
    private void sendEvent() {
        if (receiver) {
            receiver = false;
            EventBus.getDefault().post(new ActivityDataRefreshEvent(finishNum, unFinishNum));
        } else {
            EventBus.getDefault().post(new AnotherFragmentRefreshEvent(finishState, getFinishAndUnFinishNum()));
        }
    }

    @Override
    public void onHttpFail(int method, Object result) {
        super.onHttpFail(method, result);
        receiver = false;
        refreshListView.completeLoading();
        refreshListView.setEmptyView(true);
    }

    public static class ActivityDataRefreshEvent {
        int finishNum;
        int unFinishNum;

        public ActivityDataRefreshEvent(int finishNum, int unFinishNum) {
            this.finishNum = finishNum;
            this.unFinishNum = unFinishNum;
        }

        @Override
        public String toString() {
            return "ActivityDataRefreshEvent{" +
                    "finishNum=" + finishNum +
                    ", unFinishNum=" + unFinishNum +
                    '}';
        }
    }

    public static class AnotherFragmentRefreshEvent {
        int curFragmentState;
        int curPersonNum;

        /**
         * The second value is the sender's own count for its state, finished or not.
         */
        public AnotherFragmentRefreshEvent(int state, int finishNum) {
            this.curFragmentState = state;
            this.curPersonNum = finishNum;
        }

        @Override
        public String toString() {
            return "AnotherFragmentRefreshEvent{" +
                    "curFragmentState=" + curFragmentState +
                    ", curPersonNum=" + curPersonNum +
                    '}';
        }
    }


}
