/*
 * Shows a bottom-anchored dialog that asks for camera and storage permissions and opens either an
 * image grid picker or a camera screen, then checks and optionally compresses the returned images.
 * The constructor turns a CustomPhotoParam into settings with defaults filled in, initView
 * configures the shared ImagePicker from them, and attachListener posts the permission request and
 * launch. The hosting BaseActivity passes the launched screen's result to onFragmentResult. That
 * method checks file sizes, chooses a compression quality, and reports paths, failures or the
 * start of compression to the PhotoSelectListener.
 */
package com.pingan.hrx.commons.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.CustomPhotoParam;
import com.pingan.hrx.commons.enums.MarriageCertUI;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.imageloader.GlideImageLoader;
import com.pingan.hrx.commons.tools.ForegroundCallbacks;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.tencent.smtt.sdk.WebView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DirectPhotoSelectDialog extends Dialog implements BaseActivity.OnFragmentResultListener {

    private Context mContext = null;
    private PhotoSelectListener mListener = null;
    private boolean isFromPhotoUrl;
    private WebView mWebView;

    /**
     * These are the only sourceType values acted on; the default "both" matches neither, so
     * attachListener starts nothing for it.
     */
    private static final String ALBUM = "album";
    private static final String CAMERA = "camera";
    private boolean allowCrop;
    private boolean allowDrag;
    /**
     * Request code for every screen launched here; a handled result carrying any other request
     * code only shows the no-data toast.
     */
    private static final int ALBUM_HEAD = 100;
    private CustomPhotoParam customPhotoParam;
    private boolean isCameraFront;

    public DirectPhotoSelectDialog(Context context, CustomPhotoParam customPhotoParam, boolean isFromPhotoUrl, WebView webView) {
        this(context, customPhotoParam, isFromPhotoUrl, webView, false);

    }

    private int mMinSize, mMaxSize;
    private String mMaxSizeNote, mMinSizeNote;
    private List<Double> mQualityarr;
    private int count;
    private String sizeType;
    private String sourceType;
    /**
     * Size bounds in bytes, compared against File.length(); they replace a minimum or maximum size
     * left at zero in the parameter.
     */
    private static final int MAX = 10240000;
    private static final int MIN = 1024;
    /**
     * Height-to-width ratio of the crop box; a value of zero or below falls back to 1, a square.
     */
    private final double clipScale;

    /**
     * Every setting is resolved once here, so later changes to customPhotoParam have no effect.
     * Missing or zero values get defaults: count 0 becomes 1, a null sizeType becomes compressed,
     * a null sourceType becomes both, and empty size notes use the string resources.
     * customPhotoParam and its getNeedChangeHeader value must not be null, since both are
     * dereferenced directly.
     */
    public DirectPhotoSelectDialog(Context context, CustomPhotoParam customPhotoParam, boolean isFromPhotoUrl, WebView webView, boolean isCameraFront) {
        super(context);
        this.mContext = context;
        this.isFromPhotoUrl = isFromPhotoUrl;
        this.mWebView = webView;
        this.customPhotoParam = customPhotoParam;
        this.isCameraFront = isCameraFront;
        allowCrop = Boolean.parseBoolean(this.customPhotoParam.getAllowCrop());
        allowDrag = Boolean.parseBoolean(this.customPhotoParam.getAllowdrag());
        mMinSize = (int) this.customPhotoParam.getMinSize() == 0 ? MIN : (int) this.customPhotoParam.getMinSize();
        mMaxSize = (int) this.customPhotoParam.getMaxSize() == 0 ? MAX : (int) this.customPhotoParam.getMaxSize();
        mMaxSizeNote = TextUtils.isEmpty(this.customPhotoParam.getMaxSizeNote()) ? mContext.getString(R.string.commons_photo_too_big) : this.customPhotoParam.getMaxSizeNote();
        mMinSizeNote = TextUtils.isEmpty(this.customPhotoParam.getMinSizeNote()) ? mContext.getString(R.string.commons_photo_too_small) : this.customPhotoParam.getMinSizeNote();
        mQualityarr = this.customPhotoParam.getCompressRatio();
        count = this.customPhotoParam.getCount() == 0 ? 1 : this.customPhotoParam.getCount();
        sizeType = this.customPhotoParam.getSizeType() == null ? "compressed" : this.customPhotoParam.getSizeType();
        sourceType = this.customPhotoParam.getSourceType() == null ? "both" : this.customPhotoParam.getSourceType();
        clipScale = this.customPhotoParam.getClipScale() > 0 ? this.customPhotoParam.getClipScale() : 1;

        // The window spans the full screen width and sits at the bottom; a tap outside cancels the
        // dialog.
        setContentView(R.layout.direct_uplod_select);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        String needChangeHeader = this.customPhotoParam.getNeedChangeHeader();
        boolean isNeedChangeHeader = needChangeHeader.equals("1");
        // initView configures the ImagePicker singleton before the deferred task in attachListener
        // can launch the grid screen.
        initView();
        attachListener();
    }

    /**
     * Configures the process-wide ImagePicker, so these settings replace whatever an earlier
     * dialog set. Three modes are tried in order: a single image with a fixed crop box when count
     * is at most 1 and allowCrop is set; a single image with drag cropping when count is at most 1
     * and only allowDrag is set; otherwise plain selection, multi-select when count is not 1.
     */
    private void initView() {
        ImagePicker mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        mImagePicker.setShowCamera(true);  //显示拍照按钮
        mImagePicker.setSaveRectangle(true);  //是否按矩形区域保存
        if (count <= 1 && allowCrop) {
            mImagePicker.setMultiMode(false);   //单选
            mImagePicker.setCrop(true);     //设置裁剪
            mImagePicker.setDragCrop(false);    //设置拖拽布局裁剪
            mImagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
            // The crop box and the saved output are the screen width wide and width times
            // clipScale high; with a width of 1080 and clipScale 1.5, both become 1080 by 1620.
            mImagePicker.setFocusWidth(HrxApplication.W);   //裁剪框的宽度
            mImagePicker.setFocusHeight((int) (HrxApplication.W * clipScale));  //裁剪框的高度
            mImagePicker.setOutPutX(HrxApplication.W);//保存文件的宽度
            mImagePicker.setOutPutY((int) (HrxApplication.W * clipScale));//保存文件的高度
        } else if (count <= 1 && allowDrag) {
            mImagePicker.setMultiMode(false);
            mImagePicker.setDragCrop(true);
            mImagePicker.setCrop(false);
        } else {
            mImagePicker.setMultiMode(count == 1 ? false : true);   //多选
            mImagePicker.setCrop(false);     //设置裁剪
            mImagePicker.setDragCrop(false);    //设置拖拽布局裁剪
            // The selection limit is capped at 9, so a count of 12 still allows only 9 images.
            mImagePicker.setSelectLimit(count <= 9 ? count : 9);    //选中数量限制
        }
    }

    /**
     * onPhotoSelect receives the final paths, either originals or compressed copies; onPhotoFaile
     * receives a message to show; onPhotoCompressStart fires before compression, and on the
     * single-image compressed path it fires even when compression is then skipped.
     */
    public interface PhotoSelectListener {
        void onPhotoSelect(String[] mUrlArray);

        void onPhotoFaile(String msg);

        void onPhotoCompressStart();

    }

    public interface PhotoSelectHeadListener extends PhotoSelectListener {
        void onSelectDefault();

    }

    private PhotoSelectHeadListener mHeadListener;

    public void setPhotoSelectHeadListener(PhotoSelectHeadListener photoSelectHeadListener) {
        this.mHeadListener = photoSelectHeadListener;
    }

    /**
     * The request is posted to the main looper rather than made inline, so it runs only after the
     * constructor has returned. Both sources ask for camera and storage permission; on refusal the
     * dialog closes and a toast shows the permission-denied text.
     */
    private void attachListener() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (sourceType.equals(ALBUM)) {
                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                                @Override
                                public void onSuccess() {
                                    // mContext must be a BaseActivity or the cast throws. This
                                    // dialog is passed as the result listener together with
                                    // ALBUM_HEAD, and the dialog is dismissed right after the
                                    // launch.
                                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                                    ((BaseActivity) mContext).startFragmentForResult(intent, ALBUM_HEAD, DirectPhotoSelectDialog.this);
                                    dismiss();
                                }

                                @Override
                                public void onFaile() {
                                    dismiss();
                                    ToastManager.show_center(mContext.getString(R.string.commons_permission_deny), 0);
                                }
                            }, mContext, permissions
                    );
                } else if (sourceType.equals(CAMERA)) {
                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                                @Override
                                public void onSuccess() {

                                    ForegroundCallbacks.isNeedRefreshHomeDate = false;
                                    // With a photo type, only the marriageHoliday alias with the
                                    // MarriageCertUI.NationalEmblem or ContentSide type opens the
                                    // collection screen, with cropping on. Every other photo type
                                    // launches nothing, but the dialog is still dismissed below.
                                    if (customPhotoParam.getPhotoType() != null) {

                                        switch (customPhotoParam.getPhotoType().getAlias()) {
                                            case "marriageHoliday":
                                                if (customPhotoParam.getPhotoType().getType() == MarriageCertUI.NationalEmblem.getType() || customPhotoParam.getPhotoType().getType() == MarriageCertUI.ContentSide.getType()) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("type", customPhotoParam.getPhotoType().getType());
                                                    bundle.putBoolean("allowCrop", true);
                                                    Intent intent = new Intent(mContext, MarriageCollectionActivity.class);
                                                    intent.putExtra("imageview", bundle);
                                                    ((BaseActivity) mContext).startFragmentForResult(intent, ALBUM_HEAD, DirectPhotoSelectDialog.this);
                                                }
                                                break;
                                            default:
                                                break;
                                        }

                                    } else {
                                        // Without a photo type, the plain camera screen opens,
                                        // told which camera to use and with cropping off.
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isCameraFront", isCameraFront);
                                        bundle.putBoolean("allowCrop", false);
                                        Intent intent = new Intent(mContext, NormalCameraActivity.class);
                                        intent.putExtra("imageview", bundle);
                                        ((BaseActivity) mContext).startFragmentForResult(intent, ALBUM_HEAD, DirectPhotoSelectDialog.this);
                                    }
                                    dismiss();
                                    ForegroundCallbacks.isNeedRefreshHomeDate = false;
                                }

                                @Override
                                public void onFaile() {
                                    dismiss();
                                    ToastManager.show_center(mContext.getString(R.string.commons_permission_deny), 0);
                                }
                            }, mContext, permissions
                    );
                }
            }
        });

    }


    /**
     * Only result code 1004 is handled; any other result code returns silently. A single image and
     * several images take separate paths: one image gets a size check and a size-based compression
     * quality, while several are checked together and compressed with default options.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1004) {
            if (data != null && requestCode == ALBUM_HEAD) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    if (images.size() == 1) {
                        File oriPath = new File(images.get(0).path);
                        Log.d("hrx", "图片大小:==" + oriPath.length());
                        // Single-image size limits apply only when neither cropping nor dragging
                        // is on and count is 1. A file outside mMinSize to mMaxSize is reported
                        // and nothing is selected; requests where isFromPhotoUrl is set get fixed
                        // quality messages, others get the configured notes.
                        if (!allowCrop && !allowDrag && count == 1) {
                            if (oriPath.length() > mMaxSize) {
                                if (isFromPhotoUrl) {
                                    mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_quality_too_high));
                                } else {
                                    mListener.onPhotoFaile(mMaxSizeNote);
                                }
                                return;
                            }

                            if (oriPath.length() < mMinSize) {
                                if (isFromPhotoUrl) {
                                    mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_quality_too_low));
                                } else {
                                    mListener.onPhotoFaile(mMinSizeNote);
                                }
                                return;
                            }
                        }
                        String[] mUrlArray = new String[images.size()];
                        for (int i = 0; i < images.size(); i++) {
                            mUrlArray[i] = images.get(i).path;
                        }
                        // Quality starts at 100 and is changed only when count is 1 and a ratio
                        // list was given. Compression runs only if quality is no longer 100 or the
                        // file name ends in gif; otherwise the original paths are returned
                        // unchanged.
                        if (sizeType != null && sizeType.equals("compressed")) {
                            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                            options.quality = 100;
                            if (count == 1 && mQualityarr != null) {
                                // Tiers by original size, largest first, each reading one ratio
                                // from mQualityarr, so the list needs at least eight entries when
                                // a file reaches the top tier. For a 3 MiB file (3145728 bytes)
                                // the 2 to 4 MiB tier applies, and a ratio of 0.6 at index 4 gives
                                // quality 60. A zero-length file matches no tier and keeps quality
                                // 100.
                                if (oriPath.length() >= 10 * 1024 * 1024) {
                                    options.quality = (int) (mQualityarr.get(7) * 100);
                                } else if (oriPath.length() >= 6 * 1024 * 1024 && oriPath.length() < 10 * 1024 * 1024) {
                                    options.quality = (int) (mQualityarr.get(6) * 100);
                                } else if (oriPath.length() >= 4 * 1024 * 1024 && oriPath.length() < 6 * 1024 * 1024) {
                                    options.quality = (int) (mQualityarr.get(5) * 100);
                                } else if (oriPath.length() >= 2 * 1024 * 1024 && oriPath.length() < 4 * 1024 * 1024) {

                                    options.quality = (int) (mQualityarr.get(4) * 100);
                                } else if (oriPath.length() >= 1536 * 1024 && oriPath.length() < 2 * 1024 * 1024) {
                                    options.quality = (int) (mQualityarr.get(3) * 100);
                                } else if (oriPath.length() >= 1024 * 1024 && oriPath.length() < 1536 * 1024) {
                                    options.quality = (int) (mQualityarr.get(2) * 100);
                                } else if (oriPath.length() >= 0.512 * 1024 * 1024 && oriPath.length() < 1024 * 1024) {
                                    options.quality = (int) (mQualityarr.get(1) * 100);
                                    options.isKeepSampling = true;
                                } else if (oriPath.length() > 0 && oriPath.length() < 0.512 * 1024 * 1024) {
                                    options.quality = (int) (mQualityarr.get(0) * 100);
                                    options.isKeepSampling = true;
                                }
                            }
                            mListener.onPhotoCompressStart();
                            if (options.quality != 100 || oriPath.getName().toLowerCase().endsWith("gif")) {
                                // Compression is asynchronous. On failure the callback reports
                                // onPhotoFaile after the earlier onPhotoCompressStart.
                                Tiny.getInstance().source(mUrlArray).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                                        if (!isSuccess) {
                                            mListener.onPhotoFaile(t != null && t.getMessage() != null ? t.getMessage() : "");
                                            return;
                                        }
                                        mListener.onPhotoSelect(outfile);
                                    }
                                });
                            } else {
                                mListener.onPhotoSelect(mUrlArray);
                                LogUtils.d("getPhoto", "getPhoto quality==100,不参与压缩：" + new File(mUrlArray[0]).length() / (1024 * 1024));

                            }

                        } else {
                            mListener.onPhotoSelect(mUrlArray);
                        }
                    } else if (images.size() > 1) {
                        // Each path is checked against both bounds and its 1-based position
                        // recorded. Only element 0 of each list is read: every hit inserts at the
                        // front a string that extends the previous one, so if images 2 and 4 are
                        // too big, errorBigNum becomes ["2、4", "2"] and the message names 2、4.
                        String[] mUrlArray = new String[images.size()];
                        List<String> errorBigNum = new ArrayList<>();
                        List<String> errorSmallNum = new ArrayList<>();
                        errorBigNum.clear();
                        errorSmallNum.clear();
                        for (int i = 0; i < images.size(); i++) {
                            mUrlArray[i] = images.get(i).path;
                            File oriPath = new File(images.get(i).path);
                            if (oriPath.length() > mMaxSize) {
                                if (errorBigNum.size() == 0) {
                                    errorBigNum.add(0, "" + (i + 1));
                                } else {
                                    errorBigNum.add(0, errorBigNum.get(0) + "、" + (i + 1));
                                }
                            }

                            if (oriPath.length() < mMinSize) {
                                if (errorSmallNum.size() == 0) {
                                    errorSmallNum.add(0, "" + (i + 1));
                                } else {
                                    errorSmallNum.add(0, errorSmallNum.get(0) + "、" + (i + 1));
                                }
                            }
                        }
                        // Size errors block selection only when isFromPhotoUrl is set; otherwise
                        // out-of-range images go on to compression or selection. When both kinds
                        // of error exist, one message names both groups.
                        if (errorBigNum.size() > 0 && errorSmallNum.size() > 0 && isFromPhotoUrl) {
                            mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_notice_1)
                                    + errorBigNum.get(0)
                                    + mContext.getString(R.string.commons_photo_notice_2)
                                    + errorSmallNum.get(0)
                                    + mContext.getString(R.string.commons_photo_notice_3));
                            return;
                        } else if (errorBigNum.size() > 0 && isFromPhotoUrl) {
                            mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_notice_1) + errorBigNum.get(0) + mContext.getString(R.string.commons_photo_notice_4));
                            return;
                        } else if (errorSmallNum.size() > 0 && isFromPhotoUrl) {
                            mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_notice_1)
                                    + errorSmallNum.get(0)
                                    + mContext.getString(R.string.commons_photo_notice_5));
                            return;
                        }
                        // Unlike the single-image path, several images are always compressed when
                        // sizeType is compressed, using default options with no size-based
                        // quality.
                        if (sizeType != null && sizeType.equals("compressed")) {
                            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                            mListener.onPhotoCompressStart();
                            Tiny.getInstance().source(mUrlArray).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                                @Override
                                public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                                    if (!isSuccess) {
                                        mListener.onPhotoFaile(t != null && t.getMessage() != null ? t.getMessage() : "");
                                        return;
                                    }
                                    mListener.onPhotoSelect(outfile);
                                }
                            });
                        } else {
                            mListener.onPhotoSelect(mUrlArray);
                        }
                    }
                } else {
                    // An empty or missing item list shows the no-data toast instead of calling the
                    // listener.
                    ToastManager.show_center(mContext.getString(R.string.commons_nodata), 0);
                }
            } else {
                ToastManager.show_center(mContext.getString(R.string.commons_nodata), 0);
            }
        }
    }

    /**
     * Must be called before a result can arrive, since every outcome goes through this listener
     * without a null check.
     */
    public void setCustomPhotoSelectListener(PhotoSelectListener listener) {
        this.mListener = listener;
    }

}
