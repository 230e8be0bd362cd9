/*
 * Holds static no-op fallbacks for several One2ManyInterViewContract.View methods, each taking the
 * view as an explicit $this argument. The set covers more methods than the candidate fallbacks,
 * including setUserId, closeWithResult and close.
 */
package com.pingan.hrxinterview.persenter;

import android.content.Intent;

import com.pingan.hrxinterview.bean.InterviewRoomDetail;

public abstract class One2ManyInterViewContract$View$$CC {

    public static void setUserId(One2ManyInterViewContract.View $this, String userId) {

    }

    public static void setTimeDifferentFromServer(One2ManyInterViewContract.View $this, long timeDifferent) {

    }

    public static Intent getLaunchIntent(One2ManyInterViewContract.View $this) {
        // A caller that reaches this fallback gets no intent and must null-check it.
        return null;
    }

    public static void ShowwarmTips(One2ManyInterViewContract.View $this) {

    }

    public static void closeWithResult(One2ManyInterViewContract.View $this, Intent it) {

    }

    public static void close(One2ManyInterViewContract.View $this) {

    }

    public static void setInterViewMode(One2ManyInterViewContract.View $this, boolean showFrontView) {

    }

    public static void sendTwoInterviewRoomDetail(One2ManyInterViewContract.View $this, String s, InterviewRoomDetail data) {

    }

    public static void sendInterviewRoomDetail(One2ManyInterViewContract.View $this, String s, InterviewRoomDetail interviewRoomDetail) {

    }
}
