/*
 * Pairs the presenter and view interfaces for the candidate side of a remote interview. The view
 * forwards user actions to Presenter, and Presenter reports network results back through View
 * callbacks. HrxBaseView is parameterised with Presenter, so a view receives its presenter through
 * setPresenter, which CandidatePresenter calls in its constructor.
 */
package com.pingan.hrxinterview.persenter;

import android.content.Intent;

import com.pingan.hrx.commons.base.HrxBasePresent;
import com.pingan.hrx.commons.base.HrxBaseView;
import com.pingan.hrxinterview.bean.InterviewRoomDetail;

public class CandidateContract {

    public interface Presenter extends HrxBasePresent {

        /**
         * CandidatePresenter treats the first argument as the user id for the meeting login.
         */
        void loginIM(String phonenum, String videoLiveId);

        void logoutIM();

        void setSwitchVoiceMode(String id, boolean interViewMode);

        void getServerTime(long currentServerTime);

        void getLiveUserSig(String userId);

        /**
         * sendtwo chooses which of the two View detail callbacks receives the result.
         */
        void queryInterviewRoomDetail(String sig, String userId, Boolean sendtwo);

        void updateInterviewVideoStatus(String status, String userId);

        void upDateLivePeopleStatus(String liveId, String liveCode, String flag);

        void upDateLiveRoomStatus(String liveId, String status);
    }

    public interface View extends HrxBaseView<Presenter> {

        default void showLoginIMSuccess(String userId) {
        }

        default void showLoginIMError(String errorCode, String errorMsg) {
        }

        void showLoading();

        void hideLoading();

        void setUserId(String userId);

        /**
         * Takes a millisecond offset between the server and local clocks.
         */
        default void setTimeDifferentFromServer(long timeDifferent) {
        }

        default Intent getLaunchIntent() {
            return null;
        }

        void closeWithResult(Intent it);

        void onSendEventBus();

        void close();

        default void setInterViewMode(boolean mCandidateType) {
        }

        default void sendTwoInterviewRoomDetail(String s, InterviewRoomDetail data) {
        }

        default void sendInterviewRoomDetail(String s, InterviewRoomDetail data) {
        }

        default void ShowwarmTips() {
        }
    }
}
