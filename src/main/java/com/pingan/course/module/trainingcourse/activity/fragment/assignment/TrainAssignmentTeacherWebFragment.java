package com.pingan.course.module.trainingcourse.activity.fragment.assignment;

import android.net.Uri;
import android.text.TextUtils;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.webview.activity.fragment.WebViewFragmentNew;
import com.pingan.jar.utils.xml.PAConfig_XJL;

/**
 * A teacher's view of one submitted training assignment: the H5 homework score page
 * (H5_PATH_HOMEWORKS_SCORE) for the submission the WebViewParam names, opened from
 * WebEnter.enterTrainAssignTeacher.
 */
public class TrainAssignmentTeacherWebFragment extends WebViewFragmentNew {

    public static TrainAssignmentTeacherWebFragment newInstance(WebViewParam param) {
        if (TextUtils.isEmpty(param.getUrl())) {
            param.setUrl(Uri.parse(PAConfig_XJL.getConfig("H5_HOST") + APIUrlConstants.H5UrlPath.H5_PATH_HOMEWORKS_SCORE).buildUpon()
                    .appendQueryParameter("submitId", param.getSubmitId())
                    .appendQueryParameter("trainingClassId", param.getTrainingClassId())
                    .appendQueryParameter("submitStatus", String.valueOf(param.getSubmitStatus()))
                    .build().toString());
        }
        TrainAssignmentTeacherWebFragment fragment = new TrainAssignmentTeacherWebFragment();
        fragment.setArguments(WebViewFragmentNew.newInstance(param).getArguments());
        return fragment;
    }
}
