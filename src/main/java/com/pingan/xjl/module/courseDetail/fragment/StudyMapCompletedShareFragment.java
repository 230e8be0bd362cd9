/*
 * The share poster of a study map: its name, picture, description and the QR code of its
 * address.
 */
package com.pingan.xjl.module.courseDetail.fragment;

import android.os.Bundle;

import com.pingan.common.core.base.ShareParam;
import com.pingan.xjl.module.courseFeature.share.BaseFeatureShareFragment;
import com.pingan.xueyuan.R;

/**
 * Unlike the course poster, the share address is passed in here, so this fragment makes no request
 * of its own.
 */
public class StudyMapCompletedShareFragment extends BaseFeatureShareFragment {

    /**
     * url goes under KEY_URL and the title, picture and description under the base class's keys.
     */
    public static StudyMapCompletedShareFragment newInstance(String url, String id, String title, String imageUrl, String desc) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_DESC, desc);
        StudyMapCompletedShareFragment fragment = new StudyMapCompletedShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xjl_feature_share_poster;
    }

    @Override
    public ShareParam.ShareType getShareType() {
        // This share type and the tag below are what set this poster apart from the course poster,
        // which uses the same layout.
        return ShareParam.ShareType.STUDY_MAP_NEW_POSTER;
    }

    @Override
    public String getShowTipTag() {
        return "StudyMapCompletedShare";
    }
}
