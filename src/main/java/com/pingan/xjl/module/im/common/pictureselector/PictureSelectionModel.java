/*
 * Options of one picture selection, set by chained calls and handed to the selector screen by
 * forResult: how many media may be picked (pictures and videos counted apart), single or multiple
 * selection, whether a camera tile is shown, the media already picked, and the compression
 * wishes. Options the selector screen has no use for (crop, preview, thumbnail size, original
 * button, image format) are accepted and kept in the intent.
 */
package com.pingan.xjl.module.im.common.pictureselector;

import android.app.Activity;
import android.content.Intent;

import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    static final String EXTRA_MIME_TYPE = "mimeType";
    static final String EXTRA_CAMERA_ONLY = "cameraOnly";
    static final String EXTRA_MAX = "maxSelectNum";
    static final String EXTRA_MIN = "minSelectNum";
    static final String EXTRA_VIDEO_MAX = "videoMaxSelect";
    static final String EXTRA_MODE = "selectionMode";
    static final String EXTRA_SHOW_CAMERA = "isCamera";
    static final String EXTRA_SELECTED = "selectionMedia";
    static final String EXTRA_IMAGE_AND_VIDEO = "imageAndVideo";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_MIN_COMPRESS_KB = "minimumCompressSize";

    /** selectionMode value for picking one medium; anything else picks several. */
    public static final int SINGLE = 1;

    private final PictureSelector selector;
    private final Intent intent;

    /**
     * Package-private, so only this package creates a model. A caller that sets nothing gets these
     * defaults: at most 9 media, no minimum, 1 video, selection mode 2 (not SINGLE, so several
     * picks) and the camera tile shown.
     */
    PictureSelectionModel(PictureSelector selector, int mimeType, boolean cameraOnly) {
        this.selector = selector;
        this.intent = new Intent(selector.getActivity(), PictureSelectorActivity.class);
        intent.putExtra(EXTRA_MIME_TYPE, mimeType);
        intent.putExtra(EXTRA_CAMERA_ONLY, cameraOnly);
        intent.putExtra(EXTRA_MAX, 9);
        intent.putExtra(EXTRA_MIN, 0);
        intent.putExtra(EXTRA_VIDEO_MAX, 1);
        intent.putExtra(EXTRA_MODE, 2);
        intent.putExtra(EXTRA_SHOW_CAMERA, true);
    }

    /**
     * Each option method overwrites its extra in the one intent and returns this for chaining, so
     * when an option is set twice the last call wins.
     */
    public PictureSelectionModel maxSelectNum(int max) {
        intent.putExtra(EXTRA_MAX, max);
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        intent.putExtra(EXTRA_MIN, min);
        return this;
    }

    /**
     * Videos get their own limit apart from maxSelectNum; by default only 1 video can be picked.
     */
    public PictureSelectionModel videoMaxSelect(int max) {
        intent.putExtra(EXTRA_VIDEO_MAX, max);
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(EXTRA_MODE, mode);
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        return this;
    }

    /**
     * A null list changes nothing, so an earlier selection stays in the intent. A non-null list is
     * copied into a new ArrayList, which is stored as a Serializable extra and does not follow
     * later changes to the caller's list.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        if (selected != null) {
            intent.putExtra(EXTRA_SELECTED, new ArrayList<>(selected));
        }
        return this;
    }

    public PictureSelectionModel imageAndVideo(boolean both) {
        intent.putExtra(EXTRA_IMAGE_AND_VIDEO, both);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(EXTRA_COMPRESS, compress);
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(EXTRA_MIN_COMPRESS_KB, kb);
        return this;
    }

    /**
     * These options have no key constant; their literal keys are the only names they travel under.
     */
    public PictureSelectionModel previewVideo(boolean preview) {
        intent.putExtra("previewVideo", preview);
        return this;
    }

    public PictureSelectionModel singleSelectAndCrop(boolean crop) {
        intent.putExtra("singleSelectAndCrop", crop);
        return this;
    }

    /**
     * Width and height are always written together, so the two extras stay paired.
     */
    public PictureSelectionModel glideOverride(int width, int height) {
        intent.putExtra("glideOverrideWidth", width);
        intent.putExtra("glideOverrideHeight", height);
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        intent.putExtra("imageFormat", suffix);
        return this;
    }

    public PictureSelectionModel originalBt(boolean show) {
        intent.putExtra("originalBt", show);
        return this;
    }

    /**
     * Does nothing when the activity is gone or finishing, so no screen is started from a closing
     * one. The same intent is sent each time, so repeated calls launch with identical options
     * under the given request code.
     */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        selector.startForResult(intent, requestCode);
    }
}
