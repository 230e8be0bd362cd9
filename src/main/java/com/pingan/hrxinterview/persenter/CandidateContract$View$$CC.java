/*
 * Holds static no-op fallbacks for several CandidateContract.View methods, each taking the view as
 * an explicit $this argument.
 */
package com.pingan.hrxinterview.persenter;

import android.content.Intent;

import com.pingan.hrxinterview.bean.InterviewRoomDetail;

public abstract class CandidateContract$View$$CC {

    public static void showLoginIMSuccess(CandidateContract.View $this, String userId) {
    }

    public static void showLoginIMError(CandidateContract.View $this, String errorCode, String errorMsg) {
    }

    public static void setTimeDifferentFromServer(CandidateContract.View $this, long timeDifferent) {
    }

    public static Intent getLaunchIntent(CandidateContract.View $this) {
        // A caller that reaches this fallback gets no intent and must null-check it before reading
        // extras.
        return null;
    }

    public static void setInterViewMode(CandidateContract.View $this, boolean mCandidateType) {

    }

    public static void sendTwoInterviewRoomDetail(CandidateContract.View $this, String sig, InterviewRoomDetail interviewRoomDetail) {
    }

    public static void sendInterviewRoomDetail(CandidateContract.View $this, String sig, InterviewRoomDetail interviewRoomDetail) {
    }

    public static void ShowwarmTips(CandidateContract.View $this) {

    }
}
