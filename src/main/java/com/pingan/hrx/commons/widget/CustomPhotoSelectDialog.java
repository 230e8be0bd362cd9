/*
 * Shows a bottom-anchored sheet that lets a user pick images from the album or the camera, driven
 * by a JSON option string usually supplied by a web page. The constructor parses those options
 * into size bounds, an image count, a crop mode and compression settings, configures the shared
 * ImagePicker instance, and then wires the buttons. Each button checks permissions, showing an
 * explanation dialog first if they are missing, and launches a picker screen through the host
 * BaseActivity with request code 100. The picker result comes back into onFragmentResult, which
 * checks file sizes, may compress the files with Tiny, and reports paths or an error message
 * through PhotoSelectListener. Cancelling the sheet can call a named JavaScript function in the
 * web view.
 */
package com.pingan.hrx.commons.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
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
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The host activity delivers picker results to this dialog through OnFragmentResultListener, so
 * the context given to the constructor must be a BaseActivity, because every launch below casts
 * it.
 */
public class CustomPhotoSelectDialog  extends Dialog implements BaseActivity.OnFragmentResultListener {
    private static final int ALBUM_HEAD = 100;
    /**
     * Accepts a single identifier or a dotted chain of identifiers, such as "page.onCancel".
     * Anything with parentheses, spaces or quotes fails, so only a bare name is ever placed into
     * the javascript: URL.
     */
    private static final Pattern JS_FUNCTION_NAME = Pattern.compile("^[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*$");
    /**
     * Lower size bound in bytes, used when the options give 0 or omit minSize.
     */
    private static final int MIN = 1024;
    /**
     * Upper size bound in bytes, used when the options give 0 or omit maxSize.
     */
    private static final int MAX = 10240000;
    /**
     * Set only through setPhotoSelectHeadListener; the default-head click checks it for null
     * before calling it.
     */
    private PhotoSelectHeadListener mHeadListener;
    /**
     * Permission explanation dialog shared by both buttons; while it is showing, further taps
     * return early so that no second copy is stacked on top.
     */
    private HrxCustomDialog explainDialog;

    private Context mContext = null;

    private Button mBtnPhoto = null;

    private Button mBtnCamera = null;

    private Button mBtnCancel = null;

    /**
     * Receives results and errors; onFragmentResult calls it without a null check, so it must be
     * set through setCustomPhotoSelectListener before a picker result returns.
     */
    private PhotoSelectListener mListener = null;
    /**
     * When true, failures use fixed resource messages instead of the configurable notes,
     * multi-image size failures are reported, and cancel skips the JavaScript callback.
     */
    private boolean isFromPhotoUrl;
    /**
     * Target of the onCancel JavaScript call, which is used only when isFromPhotoUrl is false.
     */
    private WebView mWebView;
    //拍照、上传组件参数
    private CustomPhotoParam customPhotoParam;

    /**
     * Fixed-frame crop mode; honored only when count is at most 1.
     */
    private boolean allowCrop;
    /**
     * Drag-crop mode; used only when count is at most 1 and allowCrop is false.
     */
    private boolean allowDrag;
    /**
     * Byte bounds for picked files, resolved once in the constructor.
     */
    private int mMinSize;
    private int mMaxSize;
    private String mMinSizeNote;
    private String mMaxSizeNote;
    /**
     * Quality ratios from the options, indexed 0 to 7 by file-size band from smallest to largest.
     * When null or shorter than eight entries, a single image keeps quality 100 and is returned uncompressed unless its name
     * ends in "gif".
     */
    private List<Double> mQualityarr;
    /**
     * Maximum number of images; it is at least 1 after the constructor runs, and the picker limit
     * is capped at 9.
     */
    private int count;
    /**
     * "compressed" routes results through Tiny; any other string passes the original paths through
     * untouched.
     */
    private String sizeType;
    /**
     * "album" hides the camera button, "camera" hides the album button, and any other value shows
     * both.
     */
    private String sourceType;
    /**
     * Height-to-width ratio of the crop frame; it is final because it is fixed at construction.
     */
    private final double clipScale;
    /**
     * Parses param as JSON into CustomPhotoParam, and any parse exception falls back to an empty
     * parameter object so that every default below applies. fromPhotoUrl and webView decide how
     * errors and cancellation are reported.
     */
    public CustomPhotoSelectDialog(Context context, String param, boolean fromPhotoUrl, WebView webView) {
        super(context, R.style.SelectPicDialog);
        this.mContext = context;
        this.isFromPhotoUrl = fromPhotoUrl;
        mWebView = webView;
        try {
            customPhotoParam = new Gson().fromJson(param, CustomPhotoParam.class);
            if (customPhotoParam == null) {
                customPhotoParam = new CustomPhotoParam();
            }
        } catch (Exception e) {
            customPhotoParam = new CustomPhotoParam();
        }
        // Boolean.parseBoolean is true only for "true" in any letter case, so null, an empty
        // string or "1" all leave cropping off.
        allowCrop = Boolean.parseBoolean(customPhotoParam.getAllowCrop());//默认false
        allowDrag = Boolean.parseBoolean(customPhotoParam.getAllowdrag());//默认false
        // A zero value means the field was absent, so the defaults apply. For example, a minSize
        // of 0 becomes 1024, while a maxSize of 5242880 stays 5242880.
        mMinSize = (int) customPhotoParam.getMinSize() == 0 ? MIN : (int) customPhotoParam.getMinSize();
        mMaxSize = (int) customPhotoParam.getMaxSize() == 0 ? MAX : (int) customPhotoParam.getMaxSize();
        // Null or empty notes fall back to localized string resources; these notes are shown only
        // when isFromPhotoUrl is false.
        mMaxSizeNote = TextUtils.isEmpty(customPhotoParam.getMaxSizeNote()) ? context.getString(R.string.commons_photo_too_big) : customPhotoParam.getMaxSizeNote();
        mMinSizeNote = TextUtils.isEmpty(customPhotoParam.getMinSizeNote()) ? context.getString(R.string.commons_photo_too_small) : customPhotoParam.getMinSizeNote();
        mQualityarr = customPhotoParam.getCompressRatio();
        //默认数量为1
        count = customPhotoParam.getCount()==0? 1 : customPhotoParam.getCount();
        //默认只进行图片压缩sizeType:"original"-表示图片不压缩、 "compressed"-表示图片会被压缩
        sizeType = customPhotoParam.getSizeType()==null? "compressed": customPhotoParam.getSizeType();
        //来源："album"-从相册选图、"camera"-使用相机、"both"(默认)-从相册或相机选择
        sourceType = customPhotoParam.getSourceType()==null? "both": customPhotoParam.getSourceType();
        //裁剪框高宽比，默认1
        clipScale = customPhotoParam.getClipScale() > 0.0 ? customPhotoParam.getClipScale() : 1.0;
        // The content view must be set before the findViewById calls below and in initView, which
        // would otherwise find nothing.
        setContentView(R.layout.pop_uplod_select);
        //在外部点击，是否消失
        setCanceledOnTouchOutside(true);
        //宽度防止被挤压
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full width with content height, combined with bottom gravity, makes the dialog appear as
        // a bottom sheet.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        //底部弹出
        getWindow().setGravity(Gravity.BOTTOM);

        // The default-head row is revealed and its button looked up only when needChangeHeader is
        // "1"; otherwise mBtnDefaultHead stays null and attachListener skips it.
        if(customPhotoParam.getNeedChangeHeader().equals("1")){
            LinearLayout defaultHeadLLayout = findViewById(R.id.default_head_ll);
            defaultHeadLLayout.setVisibility(View.VISIBLE);
            mBtnDefaultHead = findViewById(R.id.button_default_head);
        }
        // initView must run before attachListener, because the listeners are attached to the
        // buttons that initView finds.
        initView();
        attachListener();
    }

    /**
     * Finds the three buttons, hides one of them according to sourceType, and writes the crop and
     * selection settings into the ImagePicker instance. Because getInstance returns one shared
     * object, each new dialog overwrites the settings left by earlier ones.
     */
    private void initView() {
        mBtnPhoto = findViewById(R.id.button_album);
        mBtnCamera = findViewById(R.id.button_photograph);
        mBtnCancel = findViewById(R.id.button_cancel);
        //来源："album"-从相册选图、"camera"-使用相机、"both"(默认)-从相册或相机选择
        if(sourceType.equals("album")){
            mBtnCamera.setVisibility(View.GONE);
        }else if(sourceType.equals("camera")){
            mBtnPhoto.setVisibility(View.GONE);
        }

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存

        // Three exclusive modes: fixed-frame crop for one image, drag crop for one image, or plain
        // selection. Crop wins when both flags are set, and any count above 1 always takes plain
        // selection.
        if(count<=1 && allowCrop){
            //多选或者单选
            imagePicker.setMultiMode(false);
            //裁剪frameView
            imagePicker.setCrop(true);
            imagePicker.setDragCrop(false);
            imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状

            // Frame and output both use HrxApplication.W as width and scale the height by
            // clipScale. With W at 1080 and clipScale at 0.75, both heights are 810, because the
            // int cast truncates the product.
            int focusWidth = HrxApplication.W;
            int focusHeight = (int) (HrxApplication.W*clipScale);
            // 保存文件的宽高
            int outPutX = HrxApplication.W;
            int outPutY = (int) (HrxApplication.W*clipScale);
            //裁剪框的宽高，保留封面图片的宽高比例
            imagePicker.setFocusWidth(focusWidth);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            imagePicker.setFocusHeight(focusHeight);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
            imagePicker.setOutPutX(outPutX);//保存文件的宽度。单位像素
            imagePicker.setOutPutY(outPutY);//保存文件的高度。单位像素
        }else if(count<=1 && allowDrag){
            imagePicker.setMultiMode(false);//多选或者单选
            imagePicker.setDragCrop(true);
            imagePicker.setCrop(false);
        } else{
            // Multi mode is enabled only for a count above 1; a count of 1 with no crop flags
            // gives single selection.
            imagePicker.setMultiMode(count==1? false: true);//多选或者单选
            imagePicker.setCrop(false);
            imagePicker.setDragCrop(false);
            // Caps the selection at nine: a count of 12 gives a limit of 9, and a count of 3 gives
            // 3.
            imagePicker.setSelectLimit(count<=9? count:9);   //选中数量限制
        }
    }
    /**
     * The click handler reads mHeadListener at tap time, so this may be called any time after
     * construction, as long as it happens before the user taps the default-head button.
     */
    public void setPhotoSelectHeadListener(PhotoSelectHeadListener listener) {
        mHeadListener = listener;
    }
    /**
     * Non-null only when needChangeHeader is "1"; it is declared here but assigned in the
     * constructor.
     */
    private Button mBtnDefaultHead;

    /**
     * Each launch path passes this dialog to startFragmentForResult as the result listener and
     * then dismisses it, so results still reach onFragmentResult after the sheet is gone.
     */
    private void attachListener() {
        if (mBtnDefaultHead != null) {
            // Notifies the head listener, then dismisses; dismiss does not fire the
            // OnCancelListener, so no JavaScript onCancel call is made.
            mBtnDefaultHead.setOnClickListener(v -> {
                if (mHeadListener != null) {
                    mHeadListener.onSelectDefault();
                }
                dismiss();
            });
        }
        // 从相册中获取
        mBtnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The album path checks only the external-storage write permission.
                        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        boolean isPermission = PermissionHelper.hasPermission(mContext, Arrays.asList(permissions));
                        if (!isPermission) {
                            // A tap while the explanation is already showing is ignored.
                            if ((explainDialog != null && explainDialog.isShowing())) {
                                return;
                            }
                            if (explainDialog == null || !explainDialog.isShowing()) {
                                // The explanation dialog is not cancelable, so the user can leave
                                // it only through its button.
                                explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                                explainDialog.setCancelable(false);
                            }

                            // The title and body text are set after show, on views found in the
                            // explanation dialog's own layout.
                            explainDialog.show();
                            TextView mTvTitle = explainDialog.findViewById(R.id.dialog_title);
                            TextView mTvNoteContent = explainDialog.findViewById(R.id.dialog_content);
                            TextView tv_cancel = explainDialog.findViewById(R.id.dialog_cancel);
                            tv_cancel.setTextColor(0xFFFB745B);
                            mTvTitle.setText("权限说明");
                            mTvNoteContent.setText("申请开启相册权限，以便您在使用“请假申请、入职材料证明、识别二维码”等功能时从相册中获取图片");
                            // The only wired item is dialog_cancel; tapping it closes the
                            // explanation and only then asks the system for permission.
                            explainDialog.setOnMyItemClickListener((dialog, view) -> {
                                explainDialog.dismiss();
                                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // Request code 100 is the only code onFragmentResult
                                        // accepts.
                                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                                        ((BaseActivity) mContext).startFragmentForResult(intent, 100, CustomPhotoSelectDialog.this);
                                        dismiss();
                                    }

                                    @Override
                                    public void onFaile() {
                                        // On refusal, dismisses the sheet and opens the settings
                                        // screen from the last activity.
                                        dismiss();
                                        PermissionHelper.getInstance();
                                        PermissionHelper.openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启相册权限");
                                    }
                                }, mContext, permissions);
                            });

                        } else {
                            Intent intent = new Intent(mContext, ImageGridActivity.class);
                            ((BaseActivity) mContext).startFragmentForResult(intent, 100, CustomPhotoSelectDialog.this);
                            dismiss();
                        }

                    }
                });
            }
        });
        // 从相机中获取
        mBtnCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The camera path needs both camera and storage permissions; hasPermission over
                // the whole list decides whether the explanation is shown.
                String[] mPermissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                boolean isPermission = PermissionHelper.hasPermission(mContext, Arrays.asList(mPermissionList));
                if (!isPermission) {
                    if ((explainDialog != null && explainDialog.isShowing())) {
                        return;
                    }
                    if (explainDialog == null || !explainDialog.isShowing()) {
                        explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                        explainDialog.setCancelable(false);
                    }

                    explainDialog.show();
                    TextView mTvTitle = explainDialog.findViewById(R.id.dialog_title);
                    TextView mTvNoteContent = explainDialog.findViewById(R.id.dialog_content);
                    TextView tv_cancel = explainDialog.findViewById(R.id.dialog_cancel);
                    tv_cancel.setTextColor(0xFFFB745B);
                    mTvTitle.setText("权限说明");
                    mTvNoteContent.setText("申请开启存储权限和相机权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用" +
                            "“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片；" +
                            "如果不允许相机权限，您将无法使用“上传照片/视频、视频面试、上传简历、视频面试、扫一扫”功能，也无法在更换头像时使用拍照功能");
                    explainDialog.setOnMyItemClickListener((dialog, view) -> {
                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                // The shared static flag is set to false before the launch and
                                // again after dismiss.
                                ForegroundCallbacks.isNeedRefreshHomeDate = false;
                                if (customPhotoParam.getPhotoType() != null) {
                                    // Only the "marriageHoliday" alias is handled, and within it
                                    // only the NationalEmblem and ContentSide types start the
                                    // collection screen. Any other alias or type starts nothing,
                                    // but the sheet still dismisses.
                                    switch (customPhotoParam.getPhotoType().getAlias()) {
                                        //结婚证件照
                                        case "marriageHoliday": {
                                            if (customPhotoParam.getPhotoType().getType() == MarriageCertUI.NationalEmblem.getType()
                                                    || customPhotoParam.getPhotoType().getType() == MarriageCertUI.ContentSide.getType()) {
                                                // The Bundle, stored under the extra key
                                                // "imageview", carries the type and forces allowCrop
                                                // to true for MarriageCollectionActivity.
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("type", customPhotoParam.getPhotoType().getType());
                                                bundle.putBoolean("allowCrop", true);
                                                Intent intent = new Intent(mContext, MarriageCollectionActivity.class);
                                                intent.putExtra("imageview", bundle);
                                                ((BaseActivity) mContext).startFragmentForResult(intent, 100, CustomPhotoSelectDialog.this);
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    // With no photo type, EXTRAS_TAKE_PICKERS set to true opens
                                    // the grid straight into the camera.
                                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                                    intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                    ((BaseActivity) mContext).startFragmentForResult(intent, 100, CustomPhotoSelectDialog.this);
                                }
                                dismiss();
                                ForegroundCallbacks.isNeedRefreshHomeDate = false;
                            }

                            @Override
                            public void onFaile() {
                                dismiss();
                                PermissionHelper.getInstance();
                                PermissionHelper.openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启存储或相机权限");
                            }
                        }, mContext, mPermissionList);
                    });
                } else {
                    // When the permissions are already held, the same routing as onSuccess above
                    // runs without the explanation dialog.
                    ForegroundCallbacks.isNeedRefreshHomeDate = false;
                    if (customPhotoParam.getPhotoType() != null) {
                        switch (customPhotoParam.getPhotoType().getAlias()) {
                            //结婚证件照
                            case "marriageHoliday": {
                                if (customPhotoParam.getPhotoType().getType() == MarriageCertUI.NationalEmblem.getType()
                                        || customPhotoParam.getPhotoType().getType() == MarriageCertUI.ContentSide.getType()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", customPhotoParam.getPhotoType().getType());
                                    bundle.putBoolean("allowCrop", true);
                                    Intent intent = new Intent(mContext, MarriageCollectionActivity.class);
                                    intent.putExtra("imageview", bundle);
                                    ((BaseActivity) mContext).startFragmentForResult(intent, 100, CustomPhotoSelectDialog.this);
                                }
                                break;
                            }
                        }
                    } else {
                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        ((BaseActivity) mContext).startFragmentForResult(intent, 100, CustomPhotoSelectDialog.this);
                    }
                    dismiss();
                    ForegroundCallbacks.isNeedRefreshHomeDate = false;
                }
            }
        });
        // 取消
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike dismiss, cancel fires the OnCancelListener below; tapping outside also
                // cancels, because of setCanceledOnTouchOutside.
                cancel();
            }
        });
        //对话框取消监听
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Only callers that are not photo-URL callers get the web callback. A name of
                // "page.onCancel" loads "javascript:page.onCancel()", while a name containing "("
                // fails the check and nothing is loaded.
                if(isFromPhotoUrl==false){
                    LogUtils.i("getPhoto","getPhoto取消对话框了：");
                    if(isJsFunctionName(customPhotoParam.getOnCancel())){
                        mWebView.loadUrl("javascript:"+customPhotoParam.getOnCancel()+"()");
                        LogUtils.d("getPhoto","getPhoto dialog取消了h5：");
                    }
                }
            }
        });
    }


    /**
     * Null or empty names return false before the pattern runs, so a missing onCancel option
     * simply skips the call.
     */
    private static boolean isJsFunctionName(String name) {
        return !TextUtils.isEmpty(name) && JS_FUNCTION_NAME.matcher(name).matches();
    }

    /**
     * Only RESULT_CODE_ITEMS with request code 100 is processed; any other result code produces no
     * callback and no toast.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // 返回照片的回传
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                // The picker returns its selection as a serializable ImageItem list under
                // EXTRA_RESULT_ITEMS.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    if (images.size() == 1) {
                        File fileToUpload = new File(images.get(0).path);
                        Log.d("hrx","图片大小:=="+fileToUpload.length());
                        // Size bounds for a single image are enforced only in plain single-select
                        // mode, so cropped outputs skip them. The upper bound is checked first and
                        // each failure returns, so only one message is ever sent.
                        if (!allowCrop && !allowDrag && count==1) {
                            if (fileToUpload.length() > mMaxSize) {
                                if (isFromPhotoUrl) {
                                    mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_quality_too_high));
                                    return;
                                } else {
                                    mListener.onPhotoFaile(mMaxSizeNote);
                                    return;
                                }
                            }
                            if (fileToUpload.length() < mMinSize) {
                                if (isFromPhotoUrl) {
                                    mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_quality_too_low)
                                    );
                                    return;
                                } else {
                                    mListener.onPhotoFaile(mMinSizeNote);
                                    return;
                                }
                            }
                        }

                        // Copies the path into an array; in this branch it always holds exactly
                        // one entry.
                        String[] mImageUrl = new String[images.size()];
                        for (int i = 0; i < images.size(); i++) {
                            mImageUrl[i] = images.get(i).path;
                        }
                        if (sizeType != null && sizeType.equals("compressed")) {
                            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                            // Quality starts at 100. With no ratio list, a list shorter than eight, or with a count above 1,
                            // it stays at 100 and the original path is returned without
                            // compression, unless the name ends in "gif".
                            options.quality = 100;
                            // Picks a ratio by file size, checking the largest band first. If
                            // index 4 holds 0.6, a 3 MB file of 3,145,728 bytes falls in the 2 to
                            // 4 MB band and gets quality 60. Bands under 1 MB also keep sampling,
                            // and a zero-length file matches no band and keeps quality 100.
                            if(count==1 && mQualityarr != null && mQualityarr.size() >= 8){
                                if (fileToUpload.length() >= 10*1024*1024) {
                                    options.quality = (int) (mQualityarr.get(7)*100);
                                } else if (fileToUpload.length() >= 6*1024*1024 && fileToUpload.length() < 10*1024*1024) {
                                    options.quality = (int) (mQualityarr.get(6)*100);
                                } else if (fileToUpload.length() >= 4*1024*1024 && fileToUpload.length() < 6*1024*1024) {
                                    options.quality = (int) (mQualityarr.get(5)*100);
                                } else if (fileToUpload.length() >= 2*1024*1024 && fileToUpload.length() < 4*1024*1024) {
                                    options.quality = (int) (mQualityarr.get(4)*100);
                                } else if (fileToUpload.length() >= 1.5*1024*1024 && fileToUpload.length() < 2*1024*1024) {
                                    options.quality = (int) (mQualityarr.get(3)*100);
                                } else if (fileToUpload.length() >= 1.0*1024*1024 && fileToUpload.length() < 1.5*1024*1024) {
                                    options.quality = (int) (mQualityarr.get(2)*100);
                                } else if (fileToUpload.length() >= 0.512*1024*1024 && fileToUpload.length() < 1.0*1024*1024) {
                                    options.quality = (int) (mQualityarr.get(1)*100);
                                    options.isKeepSampling = true;
                                } else if (fileToUpload.length() > 0 && fileToUpload.length() < 0.512*1024*1024) {
                                    options.quality = (int) (mQualityarr.get(0)*100);
                                    options.isKeepSampling = true;
                                }
                            }
                            // Fires before the uncompressed early return as well, so listeners see
                            // onPhotoCompressStart even when no compression runs.
                            mListener.onPhotoCompressStart();
                            if (options.quality == 100 && !(fileToUpload.getName().toLowerCase().endsWith("gif"))) {
                                mListener.onPhotoSelect(mImageUrl);
                                LogUtils.d("getPhoto","getPhoto quality==100,不参与压缩："+new File(mImageUrl[0]).length()/1024/1024);
                                return;
                            }
                            // Tiny compresses asynchronously and passes new output paths to the
                            // callback. When isSuccess is false, the original path is reported
                            // instead.
                            Tiny.getInstance().source(mImageUrl).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                                @Override
                                public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                                    if (!isSuccess) {
                                        mListener.onPhotoSelect(mImageUrl);
                                        return;
                                    }
                                    mListener.onPhotoSelect(outfile);

                                }
                            });
                        } else {
                            // For any sizeType other than "compressed", the original path is
                            // passed on.
                            mListener.onPhotoSelect(mImageUrl);
                        }

                    }
                    //多张图片
                    else if(images.size() > 1){
                        // For several images, collects the 1-based positions of files outside the
                        // bounds, then either reports them or compresses all the files.
                        String[] mImageUrl = new String[images.size()];
                        // Each list keeps one joined string at index 0. If images 2 and 4 are too
                        // large, "2" is added first and then "2、4" is inserted at index 0, so
                        // get(0) always holds the full list.
                        List<String> overFlowListIndex = new ArrayList<>();
                        List<String> overLowListIndex = new ArrayList<>();
                        overFlowListIndex.clear();
                        overLowListIndex.clear();
                        for (int i = 0; i < images.size(); i++) {
                            mImageUrl[i] = images.get(i).path;
                            File mUrl = new File(images.get(i).path);
                            // Each file is tested against both bounds separately, so one file can
                            // appear in both lists only if the lower bound exceeds the upper
                            // bound.
                            if (mUrl.length() > mMaxSize)//照片不在最大和最小范围之内
                            {
                                if(overFlowListIndex.size()==0){
                                    overFlowListIndex.add(0,i+1+"");
                                }else{
                                    overFlowListIndex.add(0,overFlowListIndex.get(0)+"、"+(i+1));
                                }
                            }
                            if (mUrl.length() < mMinSize) {
                                if(overLowListIndex.size()==0){
                                    overLowListIndex.add(0,i+1+"");
                                }else{
                                    overLowListIndex.add(0,overLowListIndex.get(0)+"、"+(i+1));
                                }
                            }
                        }
                        // Out-of-range images block the result only for photo-URL callers; for
                        // other callers the else branch below runs whatever the sizes are.
                        if(overFlowListIndex.size()>0 && overLowListIndex.size()>0 && isFromPhotoUrl){
                            // The message wraps the position lists in the notice_1 through
                            // notice_5 string resources, choosing the pair that matches which
                            // lists are non-empty.
                            mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_notice_1)+overFlowListIndex.get(0)+mContext.getString(R.string.commons_photo_notice_2)+overLowListIndex.get(0)+mContext.getString(R.string.commons_photo_notice_3));
                            return;
                        }
                        else if(overFlowListIndex.size()>0 && isFromPhotoUrl){
                            mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_notice_1)+overFlowListIndex.get(0)+mContext.getString(R.string.commons_photo_notice_4));
                            return;
                        }
                        else if(overLowListIndex.size()>0 && isFromPhotoUrl){
                            mListener.onPhotoFaile(mContext.getString(R.string.commons_photo_notice_1)+overLowListIndex.get(0)+mContext.getString(R.string.commons_photo_notice_5));
                            return;
                        }
                        //符合大小范围的照片
                        else {
                            if (sizeType != null && sizeType.equals("compressed")) {
                                // Compression for several images uses Tiny's default options; the
                                // quality ratio list is not consulted here.
                                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                                mListener.onPhotoCompressStart();
                                Tiny.getInstance().source(mImageUrl).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                                        if (!isSuccess) {
                                            mListener.onPhotoSelect(mImageUrl);
                                            return;
                                        }
                                        mListener.onPhotoSelect(outfile);

                                    }
                                });

                            } else {
                                mListener.onPhotoSelect(mImageUrl);
                            }
                        }

                    }
                }else{
                    // An empty list, or missing data or a wrong request code, shows a no-data
                    // toast instead of notifying the listener.
                    ToastManager.show_center(mContext.getString(R.string.commons_nodata), 0);
                    return;
                }
            } else {
                ToastManager.show_center(mContext.getString(R.string.commons_nodata), 0);
                return;
            }
        }
    }

    /**
     * 文件选择监听接口
     * 包含监听的纯接口
     */
    public interface PhotoSelectListener {
        /**
         * Receives the final paths, original or compressed, in picker order.
         */
        void onPhotoSelect(String[] mUrl);
        /**
         * Receives a ready-to-show message built from the notes or the string resources.
         */
        void onPhotoFaile(String mError);
        /**
         * Called just before compression is attempted, including when the single-image path then
         * returns without compressing.
         */
        void onPhotoCompressStart();
    }
    /**
     * Adds the default-head choice; one object may implement both interfaces, but it must be
     * registered with both setters.
     */
    public interface PhotoSelectHeadListener extends PhotoSelectListener {
        void onSelectDefault();
    }
    /**
     * 添加照片选择监听
     */
    public void setCustomPhotoSelectListener(PhotoSelectListener listener) {
        // Replaces any earlier listener; it must be set before a picker result comes back.
        mListener = listener;
    }

}
