/*
 * Shows the picture-source dialogs and starts the camera or the album. The dialogs only report the
 * choice to an OnListener; starting the source is left to the separate openCamera and openAlbum
 * methods. The constructor used decides whether the camera result goes to an Activity or to a
 * Fragment. showSelectionDialog also records how many pictures the album may return, which
 * openAlbum then uses.
 */
package com.pingan.course.module.setting.activity.fragment.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.pingan.course.module.piclib.activity.PicGroupActivity;
import com.pingan.jar.utils.ImageUtil;

/**
 * Asks where pictures come from (camera, album, and for attachments also a file) and starts that
 * source. A photo is written to ImageUtil.savaPhotoFile() and reported to the owner's
 * onActivityResult under REQUEST_TAKE_PHOTO; album picks arrive as PicLibEvent SELECTED.
 */
public class PicSelectionHelper {
    /**
     * The owner compares these codes in its onActivityResult; REQUEST_ALBUM is the code passed to
     * PicGroupActivity.
     */
    public static final int REQUEST_TAKE_PHOTO = 3;
    public static final int REQUEST_ALBUM = 4;

    /**
     * The dialog calls these methods; they start nothing on their own.
     */
    public interface OnListener {
        void openCamera();

        void openAlbum();

        void cancel();
    }

    /**
     * This is used by the three-choice dialog, which adds a file choice.
     */
    public interface OnMoreListener extends OnListener {
        void openFile();
    }

    /**
     * This activity hosts the dialogs and launches the album.
     */
    private final Activity mActivity;
    /**
     * Exactly one of these two fields is non-null, depending on which constructor was used.
     */
    private final Activity mResultActivity;
    private final Fragment mResultFragment;
    /**
     * Stays at 1 until showSelectionDialog sets it, so calling openAlbum before any dialog allows
     * one picture.
     */
    private int mAvailableSize = 1;

    /** Results go to resultActivity. */
    public PicSelectionHelper(Activity activity, Activity resultActivity) {
        mActivity = activity;
        mResultActivity = resultActivity;
        mResultFragment = null;
    }

    /** Results go to the fragment. */
    public PicSelectionHelper(Activity activity, Fragment resultFragment) {
        mActivity = activity;
        mResultActivity = null;
        mResultFragment = resultFragment;
    }

    /** Camera (when needCamera) or album for up to availableSize pictures, or cancel. */
    /** The choice of camera or album. */
    public void showSelectionDialog(int availableSize, OnListener listener) {
        showSelectionDialog(availableSize, listener, true);
    }

    public void showSelectionDialog(int availableSize, final OnListener listener, boolean needCamera) {
        // Stored before the dialog shows, so the later openAlbum call uses this limit.
        mAvailableSize = availableSize;
        // Without the camera the list has one item, so index 0 means album.
        final String[] items = needCamera ? new String[]{"拍照", "从相册选择"} : new String[]{"从相册选择"};
        // A final copy so the anonymous click listener can read it.
        final boolean camera = needCamera;
        new AlertDialog.Builder(mActivity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With the camera, index 0 is the camera and index 1 is the album; without
                        // it, every tap goes to the album.
                        if (camera && which == 0) {
                            listener.openCamera();
                        } else {
                            listener.openAlbum();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the button reports cancel; closing the dialog another way calls no
                        // listener method.
                        listener.cancel();
                    }
                })
                .show();
    }

    /** Camera, album or a file, or cancel. */
    public void showFileSelectionDialog(final OnMoreListener listener) {
        new AlertDialog.Builder(mActivity)
                .setItems(new String[]{"拍照", "从相册选择", "选择文件"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the camera, 1 is the album, and any other index is a file.
                        if (which == 0) {
                            listener.openCamera();
                        } else if (which == 1) {
                            listener.openAlbum();
                        } else {
                            listener.openFile();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .show();
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to the file from ImageUtil.savaPhotoFile instead of
        // returning it in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(ImageUtil.savaPhotoFile()));
        // The fragment is checked first, so a helper made with a fragment delivers the result to
        // that fragment.
        if (mResultFragment != null) {
            mResultFragment.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } else {
            mResultActivity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }
    }

    public void openAlbum() {
        // The album may return up to mAvailableSize pictures under REQUEST_ALBUM.
        PicGroupActivity.action(mActivity, mAvailableSize, REQUEST_ALBUM, false);
    }
}
