/*
 * The share poster shown when a course (an e-book) is finished: the course's name, cover and
 * introduction, and the QR code of the course's share address, asked from the server for the
 * course.
 */
package com.pingan.xjl.module.courseDetail.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.utils.ZxingUtil;
import com.pingan.xjl.module.courseFeature.share.BaseFeatureShareFragment;
import com.pingan.xjl.module.share.ShareType_V2;
import com.pingan.xjl.module.share.ShareUrlApi;
import com.pingan.xueyuan.R;

/**
 * Course poster whose share address is not passed in but fetched from the server once the view
 * exists, and then drawn as a QR code.
 */
public class CourseCompletedShareFragment extends BaseFeatureShareFragment {

    private static final String KEY_COURSE_ID = "KEY_COURSE_ID";

    /**
     * Only four values go into the arguments: the course id under this class's own key, and the
     * name, cover and description under the base class's KEY_TITLE, KEY_IMAGE_URL and KEY_DESC.
     * Unlike the study-map poster, no KEY_URL is put here.
     */
    public static CourseCompletedShareFragment newInstance(String courseId, String courseName, String author,
                                                           String courseImg, String description, String coursewareType,
                                                           String isLocalResource, boolean isBookCourse, int from) {
        Bundle args = new Bundle();
        args.putString(KEY_COURSE_ID, courseId);
        args.putString(KEY_TITLE, courseName);
        args.putString(KEY_IMAGE_URL, courseImg);
        args.putString(KEY_DESC, description);
        CourseCompletedShareFragment fragment = new CourseCompletedShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // url is the base class's field; once it holds an address no request is made, so the fetch
        // happens only while it is still null.
        if (url != null) {
            return;
        }
        // Without arguments the id is null, and the request is still sent with it.
        String courseId = getArguments() != null ? getArguments().getString(KEY_COURSE_ID) : null;
        // Asks for the share address of type COURSE_DETAIL for this course; the subscriber is
        // given this fragment as its third argument.
        XJLApiExecutor.execute(new ShareUrlApi(courseId, ShareType_V2.COURSE_DETAIL.getType(), null).build(),
                new XJLApiSubscriber<GenericResp<ShareUrlApi.ShareUrlResponseBean>>() {
                    @Override
                    public void onNext(GenericResp<ShareUrlApi.ShareUrlResponseBean> resp) {
                        // All four checks have to pass before the poster changes; otherwise url
                        // stays null and the QR area stays empty, so the next onViewCreated asks
                        // again.
                        if (resp != null && resp.isSuccess() && resp.getBody() != null && resp.getBody().getShareUrl() != null) {
                            url = resp.getBody().getShareUrl();
                            // The QR bitmap is 260 by 260 pixels and encodes the address just
                            // received.
                            ivQrCode.setImageBitmap(ZxingUtil.createQRCodeBitmap(url, 260, 260, "0"));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request is only logged, and the poster shows without a QR code.
                        XJLLog.printStacktrace(t);
                    }
                }, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xjl_feature_share_poster;
    }

    @Override
    public ShareParam.ShareType getShareType() {
        return ShareParam.ShareType.COURSE_POSTER;
    }

    @Override
    public String getShowTipTag() {
        return "CourseCompletedShare";
    }
}
