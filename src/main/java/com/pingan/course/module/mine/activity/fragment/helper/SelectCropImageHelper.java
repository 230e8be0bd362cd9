/*
 * Lets the user take an image from the gallery or the camera, asks the system crop activity for a
 * 240×240 square, and hands the cropped file to ImageSelectCallBack. selectImg opens a bottom
 * dialog whose buttons launch the chooser or the camera through startFragmentForResult, with this
 * object as the result listener, so those results arrive in onFragmentResult. That method routes
 * by request code: a gallery or camera result starts cropPhoto, and a crop result passes the
 * cropped file to the callback. mCaptureUri and mCroppedImagePath carry the capture target and the
 * crop output from launching an activity to handling its result.
 */
package com.pingan.course.module.mine.activity.fragment.helper;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.jar.utils.FileUtils1;
import com.pingan.jar.utils.UriUtils;
import com.pingan.xjl.ui.WebImageCache;
import com.pingan.xueyuan.R;

import java.io.File;

/**
 *  选择并且裁剪图片
 */
public class SelectCropImageHelper implements BaseActivity.OnFragmentResultListener {
    /**
     * Request codes that onFragmentResult uses to tell gallery, camera and crop results apart.
     */
    private static final int CAMERA_HEAD = 7;
    private static final int ALBUM_HEAD = 6;
    private static final int IMAGE_CROP = 8;
    /**
     * Temp file names for the camera output and the crop output; the same names are requested on
     * every run.
     */
    private static final String CAPTURE_IMAGE_NAME = "course_cover_captured";
    private static final String CROPPED_IMAGE_NAME = "course_cover_cropped";
    /**
     * Same value as Activity.RESULT_OK; any other result code, such as a cancel, is ignored.
     */
    public static final int RESULT_OK = -1;

    private final BaseActivity mContext;
    private final ImageSelectCallBack mCb;
    /**
     * Set when the camera is launched and read when its result arrives, because the crop is
     * started from this Uri rather than from the returned intent.
     */
    private Uri mCaptureUri;
    private File mCroppedImagePath;

    public SelectCropImageHelper(BaseActivity context, ImageSelectCallBack callBack) {
        mContext = context;
        mCb = callBack;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // The branches are separate ifs, but each request code matches at most one of them.
        if (resultCode == RESULT_OK) {
            if (requestCode == ALBUM_HEAD) {
                cropPhoto(data);
            }
            if (requestCode == CAMERA_HEAD) {//take Camera
                // On these two Samsung models the crop starts 200 ms after the camera result; on
                // all other devices it starts at once.
                if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)
                        && ("SCH-I939".equals(Build.MODEL)
                        || "SCH-I939D".equals(Build.MODEL))) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cropPhoto(mCaptureUri);
                        }
                    }, 200);
                } else {
                    cropPhoto(mCaptureUri);
                }
            }
            // mCroppedImagePath is set by cropPhoto before the crop launches; if it is still null,
            // nothing is reported.
            if (requestCode == IMAGE_CROP) {
                if (mCb != null && mCroppedImagePath != null) {
                    mCb.onImageSelected(mCroppedImagePath);
                }
            }
        }
    }

    /**
     * Builds a full-width dialog pinned to the bottom that a touch outside cancels. The default
     * option and its divider are hidden, leaving album, camera and cancel.
     */
    public void selectImg() {
        LayoutInflater myflinter = LayoutInflater.from(mContext);
        final View v = myflinter.inflate(R.layout.pop_uplod_select, null);
        final Dialog popUplodImageSelect = new Dialog(mContext, R.style.FullHeightDialog);
        Window window = popUplodImageSelect.getWindow();
        window.setGravity(Gravity.BOTTOM);
        popUplodImageSelect.setCanceledOnTouchOutside(true);
        popUplodImageSelect.setContentView(v);
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(mParams);
        Button button_pop_top = v.findViewById(R.id.select_image_title);
        button_pop_top.setText(R.string.select_image);
        v.findViewById(R.id.button_album).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");

                // If starting the chooser throws, a toast is shown instead; the dialog is
                // dismissed either way.
                try {
                    mContext.startFragmentForResult(intent, ALBUM_HEAD, SelectCropImageHelper.this);
                } catch (Exception e) {
                    ToastN.show(mContext, mContext.getString(R.string.no_photo_album), Toast.LENGTH_SHORT);
                }

                popUplodImageSelect.dismiss();
            }
        });
        v.findViewById(R.id.button_photograph).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full SD card stops the capture with a long toast and leaves the dialog open.
                if (FileUtils1.isSDCardFull()) {
                    ToastN.show(mContext, mContext.getString(R.string.MyInfoFragment_SDCardFull), Toast.LENGTH_LONG);
                    return;
                }
                File f = WebImageCache.getImgFileTemp(mContext, CAPTURE_IMAGE_NAME);
                String filePath = f.getAbsolutePath();
                String utype = LoginBusiness.getInstance().getLoginUmid();
                //adapter android 7.0
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    // Up to Android M the camera gets a plain file Uri. Later versions get a
                    // content Uri looked up by file path, which is updated with the display name
                    // if found and generated otherwise.
                    mCaptureUri = Uri.fromFile(f);
                } else {
                    // The display name is the login umid followed by a fixed suffix.
                    String displayName = utype + "course_cover_temp";
                    mCaptureUri = UriUtils.queryUriByPath(mContext, filePath);
                    if (mCaptureUri != null) {
                        UriUtils.updateUri(mContext, mCaptureUri, displayName, filePath);
                    } else {
                        mCaptureUri = UriUtils.generateUri(mContext, displayName, filePath);
                    }

                }

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the photo to mCaptureUri, which onFragmentResult later passes
                // to cropPhoto.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
                mContext.startFragmentForResult(cameraIntent, CAMERA_HEAD, SelectCropImageHelper.this);
                popUplodImageSelect.dismiss();
            }
        });
        v.findViewById(R.id.button_default).setVisibility(View.GONE);
        v.findViewById(R.id.button_default_divider).setVisibility(View.GONE);
        v.findViewById(R.id.button_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popUplodImageSelect.isShowing()) {
                    popUplodImageSelect.dismiss();
                }
            }
        });
        popUplodImageSelect.show();
    }


    /**
     * crop
     */
    public void cropPhoto(Intent data) {
        // A null intent is ignored; an intent with no data Uri shows the pic_error toast.
        if (data != null) {
            Uri uriInfo;

            Uri uri = data.getData();
            if (null != uri) {
                // Up to Android M the picked content is resolved to a file path and cropped from a
                // file Uri; a null or empty path stops here with no message. Later versions crop
                // the returned Uri directly.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    String path = WebImageCache.selectPhotoPath(data, mContext);
                    if (path != null && !path.equals("")) {
                        File files = new File(path);
                        uriInfo = Uri.fromFile(files);
                        cropPhoto(uriInfo);
                    }
                } else {
                    uriInfo = uri;
                    cropPhoto(uriInfo);
                }
            } else {
                ToastN.show(mContext, mContext.getString(R.string.pic_error), Toast.LENGTH_SHORT);
            }
        }
    }

    public void cropPhoto(Uri uriInfo) {
        // The output file is chosen before launching, so onFragmentResult can report it when
        // IMAGE_CROP comes back.
        mCroppedImagePath = WebImageCache.getImgFileTemp(mContext, CROPPED_IMAGE_NAME);
        Uri outputFile = Uri.fromFile(mCroppedImagePath);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriInfo, "image/*");
        // Asks the crop activity for a 1:1 selection scaled to 240×240 pixels.
        intent.putExtra("crop", "circle");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 240);
        intent.putExtra("outputY", 240);
        // With return-data false, the cropped image is written to EXTRA_OUTPUT instead of being
        // returned inside the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFile);
        intent.putExtra("noFaceDetection", true);
        // Unlike the gallery and camera launches, the crop is started with startActivityForResult,
        // not startFragmentForResult.
        mContext.startActivityForResult(intent, IMAGE_CROP);
    }


    /**
     * Receives the cropped image file after a successful crop result.
     */
    public interface ImageSelectCallBack {
        void onImageSelected(File imgPath);
    }
}
