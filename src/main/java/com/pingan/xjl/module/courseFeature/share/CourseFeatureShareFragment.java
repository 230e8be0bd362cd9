/*
 * The share poster of a course feature: its name, cover, introduction and the QR code of its
 * share address.
 */
package com.pingan.xjl.module.courseFeature.share;

import android.os.Bundle;

import com.pingan.common.core.base.ShareParam;
import com.pingan.xueyuan.R;

/**
 * Adds only a layout, a share type and a tip tag to BaseFeatureShareFragment. It uses the same
 * poster layout as CustomFeatureShareFragment and differs from it in share type and tag.
 */
public class CourseFeatureShareFragment extends BaseFeatureShareFragment {

    /**
     * Stores the four values under the keys inherited from BaseFeatureShareFragment. A null value
     * is stored as null.
     */
    public static CourseFeatureShareFragment newInstance(String url, String title, String imageUrl, String desc) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_DESC, desc);
        CourseFeatureShareFragment fragment = new CourseFeatureShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xjl_feature_share_poster;
    }

    @Override
    public ShareParam.ShareType getShareType() {
        return ShareParam.ShareType.COURSE_FEATURE_POSTER;
    }

    /**
     * Returns a tag of its own, distinct from the "CustomFeatureShare" tag of the custom feature
     * poster.
     */
    @Override
    public String getShowTipTag() {
        return "CourseFeatureShare";
    }
}
