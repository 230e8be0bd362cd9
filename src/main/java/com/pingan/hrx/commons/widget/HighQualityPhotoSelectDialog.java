/*
 * Offers album, camera and cancel buttons for picking a photo, then checks its size and compresses
 * it before passing file paths to a PhotoSelectListener. The album and camera buttons both open
 * ImageGridActivity through the hosting BaseActivity; the camera path adds a TAKE extra. When
 * permissions are missing, an explanation dialog appears first, and the runtime request starts
 * only after the user taps its button. The picker result comes back through onFragmentResult,
 * which rejects files outside the min and max byte limits, chooses a compression quality from
 * mQualityarr by file size, and runs Tiny asynchronously. The context must be a BaseActivity, and
 * the listener must be set before a result arrives.
 */
package com.pingan.hrx.commons.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.imageloader.GlideImageLoader;
import com.pingan.hrx.commons.tools.ForegroundCallbacks;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class HighQualityPhotoSelectDialog extends Dialog implements BaseActivity.OnFragmentResultListener {
    private Context mContext = null;
    private Button mBtnPhoto = null;
    private Button mBtnCamera = null;
    private Button mBtnCancel = null;
    private PhotoSelectListener mListener = null;

    /**
     * mMinSize and mMaxSize are compared against File.length(), so they are byte counts. mMaxSize
     * is also passed to Tiny as its size option.
     */
    private int mMinSize;
    private int mMaxSize;
    private String mMinSizeNote;
    private String mMaxSizeNote;
    /**
     * Quality strings are indexed 0 to 7, from the smallest file-size band to the largest. Each
     * one is parsed as a double and scaled by 100, so at least eight numeric entries are required.
     */
    private String[] mQualityarr;
    /**
     * Kept in a field so that a tap while the explanation is already showing is ignored instead of
     * opening a second dialog.
     */
    private HrxCustomDialog explainDialog;

    /**
     * 相册头像
     */
    private static final int ALBUM_HEAD = 100;

    public HighQualityPhotoSelectDialog(Context context, int minSize, String minSizeNote, int maxSize, String maxSizeNote, String[] qualityarr) {
        super(context, R.style.SelectPicDialog);
        mContext = context;
        mMinSize = minSize;
        mMaxSize = maxSize;
        mMinSizeNote = minSizeNote;
        mMaxSizeNote = maxSizeNote;
        mQualityarr = qualityarr;

        // Content and window attributes are set in the constructor, not in onCreate, so initView's
        // findViewById calls already find the three buttons.
        setContentView(R.layout.pop_uplod_select);
        setCanceledOnTouchOutside(true);

        // Full width, content height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);

        initView();
        attachListener();
    }

    private void initView() {
        mBtnPhoto = (Button) findViewById(R.id.button_album);
        mBtnCamera = (Button) findViewById(R.id.button_photograph);
        mBtnCancel = (Button) findViewById(R.id.button_cancel);

        // These settings go to the picker returned by ImagePicker.getInstance and apply to the
        // next picker launch: single selection, no cropping and the camera tile shown.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setMultiMode(false);   //关闭多选模式
        imagePicker.setCrop(false);        //不显示裁剪功能
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
    }

    private void attachListener() {
        mBtnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album path asks only for storage write permission.
                String[] PermissionArry = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!PermissionHelper.hasPermission(mContext, Arrays.asList(PermissionArry))) {
                    // Returns early while an explanation is visible, so repeated taps do nothing.
                    if (explainDialog != null && explainDialog.isShowing()) {
                        return;
                    }
                    // Reaching this line means no explanation is visible, so a new dialog is
                    // built. It is made non-cancelable, so the user has to tap its button to
                    // continue.
                    if (explainDialog == null || !explainDialog.isShowing()) {
                        explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                        explainDialog.setCancelable(false);
                    }
                    explainDialog.show();
                    TextView tvTitle = explainDialog.findViewById(R.id.dialog_title);
                    TextView tvContent = explainDialog.findViewById(R.id.dialog_content);
                    TextView cancel = (TextView) explainDialog.findViewById(R.id.dialog_cancel);
                    cancel.setTextColor(Color.parseColor("#fffb745b"));
                    ThemeUtil.syncTheme(cancel);
                    tvTitle.setText("权限说明");
                    tvContent.setText("申请开启相册权限，以便您在使用“请假申请、入职材料证明、识别二维码”等功能时从相册中获取图片");
                    // The runtime permission request starts only after the explanation's button
                    // (dialog_cancel, the only listened id) is tapped.
                    explainDialog.setOnMyItemClickListener((dialog, v2) -> {
                        explainDialog.dismiss();

                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                // This dialog is passed as the result listener for the picker
                                // launch and then dismissed. The selection is handled later in
                                // onFragmentResult.
                                Intent intentbg = new Intent(mContext, ImageGridActivity.class);
                                ((BaseActivity) mContext).startFragmentForResult(intentbg, ALBUM_HEAD, HighQualityPhotoSelectDialog.this);
                                dismiss();
                            }

                            @Override
                            public void onFaile() {
                                // On denial the sheet closes and PermissionHelper is asked to open
                                // the settings page from the last tracked activity.
                                dismiss();
                                PermissionHelper.openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启相册权限");

                            }
                        }, mContext, PermissionArry);
                    });

                } else {
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    ((BaseActivity) mContext).startFragmentForResult(intent, ALBUM_HEAD, HighQualityPhotoSelectDialog.this);
                    dismiss();
                }
            }
        });

        mBtnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path needs both camera and storage permissions before the picker
                // opens in capture mode.
                String[] PermissionArry = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!PermissionHelper.hasPermission(mContext, Arrays.asList(PermissionArry))) {
                    if (explainDialog != null && explainDialog.isShowing()) {
                        return;
                    }

                    if (explainDialog == null || !explainDialog.isShowing()) {
                        explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                        explainDialog.setCancelable(false);
                    }

                    explainDialog.show();
                    TextView tvTitle = explainDialog.findViewById(R.id.dialog_title);
                    TextView tvContent = explainDialog.findViewById(R.id.dialog_content);
                    TextView cancel = (TextView) explainDialog.findViewById(R.id.dialog_cancel);
                    cancel.setTextColor(Color.parseColor("#fffb745b"));
                    tvTitle.setText("权限说明");
                    tvContent.setText("申请开启存储权限和相机权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片；如果不允许相机权限，您将无法使用“上传照片/视频、视频面试、上传简历、视频面试、扫一扫”功能，也无法在更换头像时使用拍照功能");
                    explainDialog.setOnMyItemClickListener((dialog, v2) -> {
                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                // The home-refresh flag is cleared before leaving for the camera,
                                // in both the just-granted branch and the already-granted branch.
                                ForegroundCallbacks.isNeedRefreshHomeDate = false;
                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                // The TAKE extra is the only difference from the album launch.
                                // Both use request code ALBUM_HEAD, so they share one result
                                // branch.
                                intent.putExtra("TAKE", true);
                                ((BaseActivity) mContext).startFragmentForResult(intent, ALBUM_HEAD, HighQualityPhotoSelectDialog.this);
                                dismiss();
                            }

                            @Override
                            public void onFaile() {
                                ToastManager.show_center("获取权限失败", Toast.LENGTH_SHORT);
                                dismiss();
                                PermissionHelper.openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启存储或相机权限");

                            }
                        }, mContext, PermissionArry);
                    });

                } else {

                    ForegroundCallbacks.isNeedRefreshHomeDate = false;

                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    intent.putExtra("TAKE", true);
                    ((BaseActivity) mContext).startFragmentForResult(intent, ALBUM_HEAD, HighQualityPhotoSelectDialog.this);
                    dismiss();
                }
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1004 is handled; any other result code returns without a toast. The
        // selected items are read from the "extra_result_items" extra.
        if (resultCode == 1004) {
            if (data != null && requestCode == ALBUM_HEAD) {
                ArrayList<ImageItem> mImageselcet = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (mImageselcet != null && mImageselcet.size() > 0) {
                    // The size limits are checked against the first selected item only.
                    // Multi-select is turned off in initView.
                    File f = new File(mImageselcet.get(0).path);

                    // An oversized file reports mMaxSizeNote and an undersized one reports
                    // mMinSizeNote, with no compression in either case. For example, with mMinSize
                    // 10240, a 5000-byte file triggers onPhotoFaile with the min note.
                    if (f.length() > mMaxSize) {
                        mListener.onPhotoFaile(mMaxSizeNote);
                        return;
                    }

                    if (f.length() < mMinSize) {
                        mListener.onPhotoFaile(mMinSizeNote);
                        return;
                    }

                    // Every selected path is handed to Tiny, even though only the first path was
                    // size-checked.
                    final String[] paths = new String[mImageselcet.size()];
                    for (int i = 0; i < mImageselcet.size(); i++) {
                        paths[i] = mImageselcet.get(i).path;
                    }

                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    options.size = mMaxSize;
                    options.isKeepSampling = true;
                    // Bands are chosen by byte length and include their lower edge. For example, a
                    // 3145728-byte file falls in [2 MB, 4 MB) and uses mQualityarr[4]; "0.7" there
                    // becomes quality 70 after truncation. A zero-length file matches no band, so
                    // quality is left unset.
                    if (f.length() >= 10 * 1024 * 1024) {
                        options.quality = (int) (Double.parseDouble(mQualityarr[7]) * 100);

                    } else if (f.length() >= 6 * 1024 * 1024 && f.length() < 10 * 1024 * 1024) {
                        options.quality = (int) (Double.parseDouble(mQualityarr[6]) * 100);

                    } else if (f.length() >= 4 * 1024 * 1024 && f.length() < 6 * 1024 * 1024) {
                        options.quality = (int) (Double.parseDouble(mQualityarr[5]) * 100);

                    } else if (f.length() >= 2 * 1024 * 1024 && f.length() < 4 * 1024 * 1024) {
                        options.quality = (int) (Double.parseDouble(mQualityarr[4]) * 100);

                    } else if (f.length() >= 1.5 * 1024 * 1024 && f.length() < 2 * 1024 * 1024) {
                        options.quality = (int) (Double.parseDouble(mQualityarr[3]) * 100);

                    } else if (f.length() >= 1 * 1024 * 1024 && f.length() < 1.5 * 1024 * 1024) {
                        options.quality = (int) (Double.parseDouble(mQualityarr[2]) * 100);

                    } else if (f.length() >= 536870.912 && f.length() < 1 * 1024 * 1024) {
                        options.quality = (int) (Double.parseDouble(mQualityarr[1]) * 100);

                    } else if (f.length() > 0 && f.length() < 536870.912) {
                        options.quality = (int) (Double.parseDouble(mQualityarr[0]) * 100);

                    }
                    // The start callback fires before compression begins, because the compression
                    // finishes later on Tiny's callback.
                    mListener.onPhotoCompressStart();
                    Tiny.getInstance().source(paths).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                            // A failed compression reports onPhotoFaile. Only a
                            // successful compression delivers the output paths.
                            if (!isSuccess) {
                                mListener.onPhotoFaile("图片压缩失败");
                                return;
                            }
                            mListener.onPhotoSelect(outfile);
                        }
                    });

                } else {
                    // An empty selection, or missing data or a different request code (below),
                    // shows the no-data toast.
                    ToastManager.show_center(mContext.getString(R.string.commons_nodata), Toast.LENGTH_SHORT);
                }
            } else {
                ToastManager.show_center(mContext.getString(R.string.commons_nodata), Toast.LENGTH_SHORT);
            }
        }
    }

    public interface PhotoSelectListener {
        public void onPhotoCompressStart();

        public void onPhotoSelect(String[] outfiles);

        public void onPhotoFaile(String filesize);
    }

    public void setQualityPhotoSelectListener(PhotoSelectListener listener) {
        mListener = listener;
    }
}
