package com.pingan.course.module.trainingcourse.activity.fragment.assignment;

import android.net.Uri;
import android.text.TextUtils;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.webview.activity.fragment.WebViewFragmentNew;
import com.pingan.jar.utils.xml.PAConfig_XJL;

/**
 * A student's training assignment: the H5 homework page (H5_PATH_HOMEWORKS) for the class and
 * homework the WebViewParam names, opened from WebEnter.enterTrainAssignStudent.
 */
public class TrainAssignmentStudentWebFragment extends WebViewFragmentNew {

    public static TrainAssignmentStudentWebFragment newInstance(WebViewParam param) {
        if (TextUtils.isEmpty(param.getUrl())) {
            param.setUrl(Uri.parse(PAConfig_XJL.getConfig("H5_HOST") + APIUrlConstants.H5UrlPath.H5_PATH_HOMEWORKS).buildUpon()
                    .appendQueryParameter("trainingClassId", param.getTrainingClassId())
                    .appendQueryParameter("homeworkId", param.getHomeWorkId())
                    .appendQueryParameter("isExpired", String.valueOf(param.getIsExpired()))
                    .build().toString());
        }
        TrainAssignmentStudentWebFragment fragment = new TrainAssignmentStudentWebFragment();
        fragment.setArguments(WebViewFragmentNew.newInstance(param).getArguments());
        return fragment;
    }
}
