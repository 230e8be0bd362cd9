/*
 * Shows one page of the rush-learn detail: the users in finished (state 1) or unfinished (state 0)
 * status for a date. Two such fragments trade counts over EventBus before the activity gets both
 * numbers. After its own load, a fragment posts RushFragmentUpdateEvent with its count. The
 * fragment of the other state stores that count and reloads; because the event triggered that
 * reload, it then posts RushActivityUpdateEvent with both counts instead. Example: the finished
 * page loads 7 users and posts (1, 7); the unfinished page stores 7, loads 3 users and posts (7,
 * 3) to the activity.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.pushcourse.controller.RushLearnListController;
import com.pingan.course.module.pushcourse.model.push_course.RushLearnHttpResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RushLearnDetailListFragment extends BaseDetailFinishPersonListFragment{

    private static final String TAG = "ReceiveFreshEvent";

    /**
     * Holds -1 until the other fragment's event arrives, so a pair built before then carries -1
     * for the other side.
     */
    private int anotherFragmentPeopleNum = -1;
    private int finishNum = 0;
    private int unFinishNum = 0;
    /**
     * Set when a reload was triggered by the other fragment's event. sendEvent clears it, so only
     * that one reply goes to the activity.
     */
    private boolean receiver = false;

    public static class RushFragmentUpdateEvent{
        int senderFragmentState;
        int senderPeopleCount;

        public RushFragmentUpdateEvent(int state, int count) {
            this.senderFragmentState = state;
            this.senderPeopleCount = count;
        }

        @Override
        public String toString() {
            return "RushFragmentUpdateEvent{" +
                    "senderFragmentState=" + senderFragmentState +
                    ", senderPeopleCount=" + senderPeopleCount +
                    '}';
        }
    }

    public static class RushActivityUpdateEvent{
        int finishNum;
        int unFinishNum;

        public RushActivityUpdateEvent(int finish, int unFinish) {
            this.finishNum = finish;
            this.unFinishNum = unFinish;
        }

        @Override
        public String toString() {
            return "RushActivityUpdateEvent{" +
                    "finishNum=" + finishNum +
                    ", unFinishNum=" + unFinishNum +
                    '}';
        }
    }

    @Override
    public void initData() {
        // Keys and defaults match the arguments written by newInstance; state 0 and an empty date
        // are used when a key is absent.
        finishState = getArguments().getInt("key_state",0);
        date = getArguments().getString("key_date","");
    }

    public static RushLearnDetailListFragment newInstance(int state, String date) {

        Bundle bundle = new Bundle();
        bundle.putInt("key_state", state);
        bundle.putString("key_date", date);
        RushLearnDetailListFragment fragment = new RushLearnDetailListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole create-to-destroy span so that events from the sibling fragment
        // arrive even while this page is off screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public Object getNetController() {
        // Created lazily and reused, so requestData always goes through the same controller.
        if (mController == null){
            mController = new RushLearnListController(this);
        }
        return mController;
    }

    @Override
    public void requestData() {
        ((RushLearnListController)getNetController()).getRushLearnRecordDetail(date,finishState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RushFragmentUpdateEvent event){
        // Every fragment receives its own post as well, and the state check drops it, so a
        // fragment never reloads from its own event.
        if (event != null && event.senderFragmentState != finishState){
            XJLLog.d(TAG, "fragment receive refresh event: " + event);
            receiver = true;
            anotherFragmentPeopleNum = event.senderPeopleCount;
            requestData();
        }
    }

    @Override
    public void onHttpSuccess(int method, Object object) {
        super.onHttpSuccess(method, object);
        RushLearnHttpResult result = (RushLearnHttpResult)object;
        // Only the first list entry's users are shown. An empty list clears the rows and reports
        // 0, while a null list updates nothing and posts no event.
        if (result.getList() != null){
            if (result.getList().size() > 0){
                refreshListView.setDataList(result.getList().get(0).getUsers(),true,0);
                setFinishAndUnFinishNum(result.getList().get(0).getUsers().size());
                sendEvent();

                if (onRefreshHeadListener != null){
                    // The header listener gets this page's state and user count.
                    onRefreshHeadListener.refreshHeadNum(finishState,result.getList().get(0).getUsers().size());
                }
            }else{
                refreshListView.setDataList(new ArrayList<>(),true,0);
                refreshListView.setEmptyView(false);
                setFinishAndUnFinishNum(0);
                sendEvent();
            }
            refreshListView.notifyDataSetChanged();
        }
    }

    @Override
    public void onHttpFail(int method, Object object) {
        super.onHttpFail(method, object);
        refreshListView.completeLoading();
        refreshListView.setEmptyView(true);
    }

    /**
     * Its own count fills the side matching finishState, and the count received from the other
     * fragment fills the other side.
     */
    private void setFinishAndUnFinishNum(int count){
        if (finishState == 1){
            finishNum = count;
            unFinishNum = anotherFragmentPeopleNum;
        }else{
            finishNum = anotherFragmentPeopleNum;
            unFinishNum = count;
        }
    }

    private int getFinishAndUnFinishNum(){
        if (finishState == 1){
            return finishNum;
        }else{
            return unFinishNum;
        }
    }

    /**
     * Replies to the activity only after an event-triggered reload. Otherwise it announces its own
     * count to the sibling, which avoids an endless ping-pong between the two fragments.
     */
    private void sendEvent(){
        if (receiver) {
            receiver = false;
            EventBus.getDefault().post(new RushActivityUpdateEvent(finishNum,unFinishNum));
        }else{
            EventBus.getDefault().post(new RushFragmentUpdateEvent(finishState,getFinishAndUnFinishNum()));
        }
    }


}
