/*
 * The H5 page of a training-class assignment as the student sees it (his answer to one homework of
 * a class, read-only once the homework has expired).
 */
package com.pingan.course.module.trainingcourse.activity.fragment.assignment;

import android.os.Bundle;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.jar.utils.xml.PAConfig_XJL;

public class TrainAssignmentStudentWebFragment extends XJLFragment {
    private static final String URL = PAConfig_XJL.getConfig("H5_HOST") + "h5/m/trainAssign/#/studentDetail";

    public static TrainAssignmentStudentWebFragment newInstance(WebViewParam param) {
        TrainAssignmentStudentWebFragment fragment = new TrainAssignmentStudentWebFragment();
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
        return URL + "?trainingClassId=" + param.getTrainingClassId() + "&homeWorkId=" + param.getHomeWorkId()
                + "&isExpired=" + param.getIsExpired();
    }
}
