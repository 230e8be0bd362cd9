/*
 * Entry of the picture selector: create(activity or fragment) starts a selection, openGallery or
 * openCamera set what is picked and return the options builder, whose forResult opens the
 * selector screen for a result. The chosen media come back in the result intent, read with
 * obtainMultipleResult.
 */
package com.pingan.xjl.module.im.common.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable result = data.getSerializableExtra(EXTRA_RESULT_SELECTION);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }

    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }

    Activity getActivity() {
        return activity;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
