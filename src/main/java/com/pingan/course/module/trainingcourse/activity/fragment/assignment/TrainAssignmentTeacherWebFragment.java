/*
 * The H5 page of one submitted training-class assignment as the teacher sees it (to read and mark
 * it).
 */
package com.pingan.course.module.trainingcourse.activity.fragment.assignment;

import android.os.Bundle;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.jar.utils.xml.PAConfig_XJL;

/**
 * Must be created through newInstance, since loadInitUrl builds the page address from the
 * WebViewParam that newInstance stores in the arguments.
 */
public class TrainAssignmentTeacherWebFragment extends XJLFragment {
    /**
     * The host comes from the "H5_HOST" config entry and is read once, when the class is
     * initialised.
     */
    private static final String URL = PAConfig_XJL.getConfig("H5_HOST") + "h5/m/trainAssign/#/teacherDetail";

    public static TrainAssignmentTeacherWebFragment newInstance(WebViewParam param) {
        TrainAssignmentTeacherWebFragment fragment = new TrainAssignmentTeacherWebFragment();
        Bundle b = new Bundle();
        b.putSerializable("param", param);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void loadInitUrl() {
        getZNWebViewProxy().loadUrl(getUrl());
    }

    private String getUrl() {
        WebViewParam param = (WebViewParam) getArguments().getSerializable("param");
        // The query follows the "#/teacherDetail" route, so it sits inside the URL fragment. For
        // example, submitId 12, trainingClassId 7 and submitStatus 1 give
        // "...#/teacherDetail?submitId=12&trainingClassId=7&submitStatus=1".
        return URL + "?submitId=" + param.getSubmitId() + "&trainingClassId=" + param.getTrainingClassId()
                + "&submitStatus=" + param.getSubmitStatus();
    }
}
