/*
 * Sends usage events for the message centre through PAData.onEvent. Each event is labelled with
 * the "message" string resource as its first label and an action string as its second. The ten
 * per-kind methods only choose that second label and pass on to report, which adds the message's
 * id, type and title when an item is given. reportClearMsg sends the same first label with an
 * empty parameter map. The shared instance comes from getInstance; the object holds no other
 * state.
 */
package com.pingan.course.module.message.activity.controller;

import android.app.Activity;

import com.pingan.common.core.padata.PAData;
import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Usage events of the message centre: which kind of message was opened (with its id, type and
 * title) and the clear-all action. from says whether the tap came from a push or the list.
 */
public class PaDataController {

    private static PaDataController instance;

    /**
     * Creates the instance lazily on first use; synchronized, so two threads calling at the same
     * time cannot each create one.
     */
    public static synchronized PaDataController getInstance() {
        if (instance == null) {
            instance = new PaDataController();
        }
        return instance;
    }

    /**
     * No message is involved here, so the parameter map is always empty; from is passed through
     * unchanged.
     */
    public void reportClearMsg(Activity activity, String from) {
        PAData.onEvent(activity, activity.getString(R.string.message),
                activity.getString(R.string.message_report_clear), new HashMap<String, String>(), from);
    }

    public void reportLivePre(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_live_pre);
    }

    public void reportLivePK(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_live_pk);
    }

    public void reportNewsCourse(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_news_course);
    }

    public void reportSingleCourse(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_single_course);
    }

    public void reportWinnning(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_winning);
    }

    public void reportCourseComment(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_course_comment);
    }

    public void reportNewVersion(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_new_version);
    }

    public void reportQusNair(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_questionnaire);
    }

    public void reportExam(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_exam);
    }

    public void reportTraining(Activity activity, String from, MessageItem item) {
        report(activity, from, item, R.string.message_report_training);
    }

    /**
     * label is a string resource id chosen by the calling method, e.g.
     * R.string.message_report_exam for reportExam, and is resolved with activity.getString. With a
     * null item the map stays empty and the event is still sent. The parameter keys are also
     * string resources, so their text follows the app's resources.
     */
    private void report(Activity activity, String from, MessageItem item, int label) {
        Map<String, String> params = new HashMap<>();
        if (item != null) {
            params.put(activity.getString(R.string.message_id), item.getMessageId());
            params.put(activity.getString(R.string.message_type), item.getMessageType());
            params.put(activity.getString(R.string.message_title), item.getMessageTitle());
        }
        PAData.onEvent(activity, activity.getString(R.string.message), activity.getString(label), params, from);
    }
}
