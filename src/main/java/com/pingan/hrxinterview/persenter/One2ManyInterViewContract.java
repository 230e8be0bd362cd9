/*
 * Pairs the presenter and view interfaces for a one-to-many interview screen. Presenter repeats
 * every CandidateContract.Presenter method and adds steps for beauty, SDK setup, room entry, data
 * loading and cancelling. View has the same callbacks as CandidateContract.View. The two contracts
 * are separate types, so CandidatePresenter cannot be registered with this View.
 */
package com.pingan.hrxinterview.persenter;

import android.content.Intent;

import com.pingan.hrx.commons.base.HrxBasePresent;
import com.pingan.hrx.commons.base.HrxBaseView;
import com.pingan.hrxinterview.bean.InterviewRoomDetail;

public class One2ManyInterViewContract  {

    /**
     * The added methods take no arguments except enableBeauty, so their state must live in the
     * implementing presenter.
     */
    public interface Presenter extends HrxBasePresent {

        void loginIM(String phonenum, String videoLiveId);

        void logoutIM();

        void setSwitchVoiceMode(String id, boolean interViewMode);

        void enableBeauty(boolean enable);


        void initCandidateSDK();

        void goToPreParInterView();

        void getIMTokenFromZhiNiao();

        void enterRoom();

        void getServerTime(long currentServerTime);

        void getLiveUserSig(String userId);

        void queryInterviewRoomDetail(String sig, String userId, Boolean sendtwo);

        void loadData();

        void updateInterviewVideoStatus(String status, String userId);

        void upDateLivePeopleStatus(String liveId, String liveCode, String flag);

        void upDateLiveRoomStatus(String liveId, String status);

        void onCancelClick();
    }

    /**
     * The HrxBaseView type argument makes setPresenter accept this contract's Presenter only.
     */
    public interface View extends HrxBaseView<One2ManyInterViewContract.Presenter> {

        void showLoginIMSuccess(String userId);

        void showLoginIMError(String errorCode, String errorMsg);

        void showLoading();

        void hideLoading();

        default void setUserId(String userId) {
        }

        default void setTimeDifferentFromServer(long timeDifferent) {
        }

        default Intent getLaunchIntent() {
            return null;
        }

        default void closeWithResult(Intent it) {
        }

        void onSendEventBus();

        default void close() {
        }

        default void setInterViewMode(boolean mCandidateType) {
        }

        default void sendTwoInterviewRoomDetail(String s, InterviewRoomDetail data) {
        }

        /**
         * This receives the sig and room detail when the query runs with sendtwo false, as in the
         * candidate contract.
         */
        default void sendInterviewRoomDetail(String token, InterviewRoomDetail info) {
        }

        default void ShowwarmTips() {
        }
    }
}
