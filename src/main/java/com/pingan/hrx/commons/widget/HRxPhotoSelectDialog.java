/*
 * Shows a bottom-anchored picker dialog offering album, camera, local file, an optional
 * default-avatar choice and cancel. Each pick first checks the needed runtime permissions. If they
 * are missing, a non-cancelable explanation dialog appears, and its confirm button requests them.
 * On grant the flow carries on; on denial it opens the settings screen and calls the
 * permission-failed listener. Album and camera open ImageGridActivity through the hosting
 * BaseActivity with request code 100 and this dialog as the result listener, so the picks come
 * back through onFragmentResult. That method optionally compresses the images and hands the paths
 * to the PhotoSelectListener, or else the PhotoSelectHeadListener.
 */
package com.pingan.hrx.commons.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.pingan.hrx.arouter.HRXChooseImageService;
import com.pingan.hrx.arouter.choose.FileCallBack;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.imageloader.GlideImageLoader;
import com.pingan.hrx.commons.tools.ForegroundCallbacks;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.ImageCompressor;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.jar.utils.ObjectUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnFragmentResultListener so that BaseActivity.startFragmentForResult can route the
 * picker's result back to this object even after the dialog is dismissed.
 */
public class HRxPhotoSelectDialog extends Dialog implements BaseActivity.OnFragmentResultListener {
    private static final int FILE_REQUEST = 100;
    private static final int ALBUM_HEAD = 100;
    /**
     * Set by every constructor. initView reads it to choose between single mode and multi mode
     * with a limit.
     */
    private final boolean mIsingle;
    private boolean mIsCrop;
    private boolean mIsCircle;
    private boolean mIsShowFile;
    /**
     * Used only as the select limit in multi mode. It stays 9 unless a maxNum constructor
     * overrides it.
     */
    private int maxNum = 9;

    private Context mContext = null;

    private Button mBtnPhoto = null;
    private Button mBtnCamera = null;
    private Button mBtnCancel = null;
    private Button mBtnFile = null;
    private Button mBtnDefaultHead = null;
    /**
     * One explanation dialog is shared by the album, camera and file paths. The isShowing guards
     * stop repeated taps from stacking copies.
     */
    private HrxCustomDialog explainDialog;

    private View mFileLineView = null;

    private PhotoSelectListener mListener = null;
    private PhotoSelectHeadListener mHeadListener = null;
    private PermissionFailedListener mPermissionFailedListener = null;

    /**
     * Read when the result arrives, not when the picker opens, so setNeedCompress can be called
     * any time before the picker returns.
     */
    private boolean needCompress = true; //默认需要压缩;
    /**
     * Only the six-argument constructor assigns it; null or empty later falls back to the
     * office-document list in gotoChooseFiles.
     */
    private String acceptType; //指定显示的本地文件类型;

    /**
     * Plain variant: crop, circle and the default-avatar row stay off, and maxNum stays 9.
     */
    public HRxPhotoSelectDialog(Context context, boolean isSingle) {
        super(context, R.style.SelectPicDialog);
        mContext = context;
        mIsingle = isSingle;

        // The content view must be set before initView, because initView and the head-button
        // lookup use findViewById on it.
        setContentView(R.layout.pop_uplod_select);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Full width, content height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
        attachListener();
    }

    /**
     * Crop is tied to the count. For example, maxNum 1 turns crop on and maxNum 9 turns it off.
     * Single versus multi mode still comes only from isSingle.
     */
    public HRxPhotoSelectDialog(Context context, boolean isSingle, int maxNum) {
        super(context, R.style.SelectPicDialog);
        mContext = context;
        mIsingle = isSingle;
        this.maxNum = maxNum;
        if (maxNum == 1) {
            mIsCrop = true;
        } else {
            mIsCrop = false;
        }
        setContentView(R.layout.pop_uplod_select);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
        attachListener();
    }

    /**
     * Avatar variant. Crop and circle stay false, and the default-avatar row can be shown.
     */
    public HRxPhotoSelectDialog(Context context, boolean isSingle, int maxNum,
                                boolean isHead) {
        super(context, R.style.SelectPicDialog);
        mContext = context;
        mIsingle = isSingle;
        this.maxNum = maxNum;
        setContentView(R.layout.pop_uplod_select);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.BOTTOM);
        // The head button must be found before attachListener runs, since a listener is attached
        // only when mBtnDefaultHead is non-null.
        if (isHead) {
            ((LinearLayout) findViewById(R.id.default_head_ll)).setVisibility(View.VISIBLE);
            mBtnDefaultHead = (Button) findViewById(R.id.button_default_head);
        }
        initView();
        attachListener();
    }

    /**
     * Lets the caller set crop directly; circle stays false and maxNum stays 9.
     */
    public HRxPhotoSelectDialog(Context context, boolean isSingle, boolean isCrop) {
        super(context, R.style.SelectPicDialog);
        mIsCrop = isCrop;
        mContext = context;
        mIsingle = isSingle;

        setContentView(R.layout.pop_uplod_select);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
        attachListener();
    }

    public HRxPhotoSelectDialog(Context context, boolean isSingle, boolean isCrop,
                                boolean isCircle, boolean isHead) {
        // An empty acceptType takes the same default as null in gotoChooseFiles, because
        // TextUtils.isEmpty treats both alike.
        this(context, isSingle, isCrop, isCircle, isHead, "");
    }

    public HRxPhotoSelectDialog(Context context, boolean isSingle, boolean isCrop,
                                boolean isCircle, boolean isHead, String acceptType) {
        super(context, R.style.SelectPicDialog);
        mIsCrop = isCrop;
        mIsCircle = isCircle;
        mContext = context;
        mIsingle = isSingle;

        setContentView(R.layout.pop_uplod_select);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.BOTTOM);
        if (isHead) {
            ((LinearLayout) findViewById(R.id.default_head_ll)).setVisibility(View.VISIBLE);
            mBtnDefaultHead = (Button) findViewById(R.id.button_default_head);
        }
        // Stored before the listeners are attached. The file button reads it only at click time.
        this.acceptType = acceptType;
        initView();
        attachListener();
    }

    /**
     * Binds the buttons and configures the picker returned by ImagePicker.getInstance(). These
     * settings apply to the next ImageGridActivity that opens, so the constructor arguments decide
     * crop, mode and shape.
     */
    private void initView() {
        mBtnPhoto = (Button) findViewById(R.id.button_album);
        mBtnCamera = (Button) findViewById(R.id.button_photograph);
        mBtnCancel = (Button) findViewById(R.id.button_cancel);
        mBtnFile = (Button) findViewById(R.id.button_file);
        mFileLineView = findViewById(R.id.file_line);

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(mIsCrop);        //是否裁剪
        // The crop frame and the saved output are both square, HrxApplication.W on each side.
        if (mIsCrop) {
            imagePicker.setFocusWidth(HrxApplication.W);   //裁剪框的宽度
            imagePicker.setFocusHeight(HrxApplication.W);  //裁剪框的高度
            imagePicker.setOutPutX(HrxApplication.W);      //保存文件的宽度
            imagePicker.setOutPutY(HrxApplication.W);      //保存文件的高度
        }
        imagePicker.setSaveRectangle(true);   //是否按矩形区域保存
        // Multi mode needs the limit; single mode ignores maxNum.
        if (mIsingle) {
            imagePicker.setMultiMode(false);
        } else {
            imagePicker.setMultiMode(true);
            imagePicker.setSelectLimit(maxNum);
        }
        //裁剪框的形状
        imagePicker.setStyle(mIsCircle ? CropImageView.Style.CIRCLE : CropImageView.Style.RECTANGLE);
    }

    /**
     * 是否显示本地文件选项
     * 默认为false
     * @param isShowFile true，显示;false，隐藏
     */
    public void setIsShowFile(boolean isShowFile) {
        // The views are bound in initView, so this may be called any time after construction.
        mIsShowFile = isShowFile;
        mBtnFile.setVisibility(mIsShowFile ? View.VISIBLE : View.GONE);
        mFileLineView.setVisibility(mIsShowFile ? View.VISIBLE : View.GONE);
    }

    public void setShowCamera(boolean isShowCamera){
        // Changes the picker's camera-tile setting; the value set last before the picker opens is
        // the one used.
        ImagePicker.getInstance().setShowCamera(isShowCamera);
    }

    /**
     * Wires the five buttons. Album, camera and file share one pattern: if the permission is
     * already held, act and dismiss; otherwise show the explanation and request on confirm.
     */
    private void attachListener() {

        mBtnPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The album needs only storage write access.
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                boolean hasPermission = PermissionHelper.hasPermission(mContext, Arrays.asList(permissions));
                if (hasPermission) {
                    // gotoAlbum
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    ((BaseActivity) mContext).startFragmentForResult(intent, 100, HRxPhotoSelectDialog.this);
                    dismiss();
                } else {
                    // Returns at once if an explanation is already on screen, so a second tap does
                    // nothing.
                    if(explainDialog != null && explainDialog.isShowing()){
                        return;
                    }
                    if (explainDialog == null || !explainDialog.isShowing()) {
                        // Built non-cancelable, so the only way out is the dialog_cancel button.
                        // That is the one id registered for item clicks.
                        explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                        explainDialog.setCancelable(false);
                    }
                    explainDialog.show();
                    TextView title = (TextView) explainDialog.findViewById(R.id.dialog_title);
                    TextView content = (TextView) explainDialog.findViewById(R.id.dialog_content);
                    TextView ok = (TextView) explainDialog.findViewById(R.id.dialog_cancel);

                    ok.setTextColor(0xfffb745b);
                    ThemeUtil.syncTheme(ok);

                    title.setText("权限说明");
                    content.setText("申请开启相册权限，以便您在使用“请假申请、入职材料证明、识别二维码”等功能时从相册中获取图片");
                    // The confirm button first closes the explanation and then requests the
                    // permission, so the system prompt is never hidden behind it.
                    explainDialog.setOnMyItemClickListener((dialog, view) -> {
                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                ((BaseActivity) mContext).startFragmentForResult(intent, 100, HRxPhotoSelectDialog.this);
                                dismiss();
                            }

                            @Override
                            public void onFaile() {
                                // Denial closes this dialog, opens app settings on the last
                                // activity and then notifies the permission-failed listener, if
                                // one is set.
                                dismiss();
                                PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启相册权限");
                                if (mPermissionFailedListener != null) {
                                    mPermissionFailedListener.permissionFailed();
                                }
                            }
                        },mContext,permissions);
                    });
                }
            }
        });

        mBtnCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The camera needs both camera and storage access; hasPermission is true only when
                // every listed permission is held.
                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                boolean hasPermission = PermissionHelper.hasPermission(mContext, Arrays.asList(permissions));
                if (hasPermission) {
                    LogUtils.i("explainDialog","333");
                    // gotoCamera
                    ForegroundCallbacks.isNeedRefreshHomeDate = false;
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    // EXTRAS_TAKE_PICKERS makes ImageGridActivity go straight to taking a photo;
                    // the result still arrives through onFragmentResult.
                    intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                    ((BaseActivity) mContext).startFragmentForResult(intent, 100, HRxPhotoSelectDialog.this);
                    dismiss();
                } else {
                    if(explainDialog != null && explainDialog.isShowing()){
                        return;
                    }
                    if (explainDialog == null || !explainDialog.isShowing()) {
                        explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                        explainDialog.setCancelable(false);
                    }
                    explainDialog.show();
                    TextView title = (TextView) explainDialog.findViewById(R.id.dialog_title);
                    TextView content = (TextView) explainDialog.findViewById(R.id.dialog_content);
                    TextView ok = (TextView) explainDialog.findViewById(R.id.dialog_cancel);

                    ok.setTextColor(0xfffb745b);
                    ThemeUtil.syncTheme(ok);

                    title.setText("权限说明");
                    content.setText("申请开启存储权限和相机权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片；如果不允许相机权限，您将无法使用“上传照片/视频、视频面试、上传简历、视频面试、扫一扫”功能，也无法在更换头像时使用拍照功能");
                    explainDialog.setOnMyItemClickListener((dialog, view) -> {
                        LogUtils.i("explainDialog","111");
                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                ForegroundCallbacks.isNeedRefreshHomeDate = false;
                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                                ((BaseActivity) mContext).startFragmentForResult(intent, 100, HRxPhotoSelectDialog.this);
                                dismiss();
                            }

                            @Override
                            public void onFaile() {
                                LogUtils.i("explainDialog","222");
                                dismiss();
                                PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启相机或存储权限");
                                if (mPermissionFailedListener != null) {
                                    mPermissionFailedListener.permissionFailed();
                                }
                            }
                        },mContext,permissions);
                    });
                }
            }
        });

        // The button exists only for the head constructors, so the other variants attach nothing
        // here.
        if (mBtnDefaultHead != null) {
            // No permission is needed. The head listener is told, and the dialog closes even if no
            // listener is set.
            mBtnDefaultHead.setOnClickListener(v -> {
                if (mHeadListener != null) {
                    mHeadListener.onSelectDefault();
                }
                dismiss();
            });
        }

        //选择文件
        mBtnFile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                boolean hasPermission = PermissionHelper.hasPermission(mContext,Arrays.asList(permissions));
                if (hasPermission) {
                    // The dialog is dismissed right after the chooser is launched, so its result
                    // arrives only through the FileCallBack.
                    gotoChooseFiles(acceptType, (BaseActivity) mContext);
                    dismiss();
                } else {
                    if(explainDialog != null && explainDialog.isShowing()){
                        return;
                    }
                    if (explainDialog == null || !explainDialog.isShowing()) {
                        explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                        explainDialog.setCancelable(false);
                    }
                    explainDialog.show();
                    TextView title = (TextView) explainDialog.findViewById(R.id.dialog_title);
                    TextView content = (TextView) explainDialog.findViewById(R.id.dialog_content);
                    TextView ok = (TextView) explainDialog.findViewById(R.id.dialog_cancel);

                    ok.setTextColor(0xfffb745b);
                    ThemeUtil.syncTheme(ok);

                    title.setText("权限说明");
                    content.setText("申请开启存储权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片");
                    explainDialog.setOnMyItemClickListener((dialog, view) -> {
                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                gotoChooseFiles(acceptType, (BaseActivity) mContext);
                                dismiss();
                            }

                            @Override
                            public void onFaile() {
                                dismiss();
                                PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启相册权限");
                                if (mPermissionFailedListener != null) {
                                    mPermissionFailedListener.permissionFailed();
                                }
                            }
                        },mContext,permissions);
                    });
                }
            }
        });

        // cancel() rather than dismiss(), so any OnCancelListener set by the caller also fires.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancel();
            }
        });

    }

    private void gotoChooseFiles(String acceptType, BaseActivity baseActivity) {
        if (TextUtils.isEmpty(acceptType)){
            acceptType=".doc,.docx,.xls,.xlsx,.pdf";
        }
        if (ObjectUtils.isEquals(acceptType, "*/*")) {
            acceptType = "";
        }
        //跳转本地选择器
        Object object=ARouter.getInstance().build("/hrxChooseImage/hrxChooseImageImpl").navigation();
        if (object == null || !(object instanceof HRXChooseImageService)) {
            return;
        }

        HRXChooseImageService fileService = (HRXChooseImageService)object;
            // Results reach only the head listener, so a caller that set only PhotoSelectListener
            // gets nothing from file picks.
            fileService.getChooseFiles(acceptType, baseActivity, new FileCallBack() {
                @Override
                public void callBackSuccess(List<String> filePath) {
                    if(mHeadListener == null){
                        return;
                    }
                    // A null or empty success list is dropped; otherwise only the first path is
                    // passed on.
                    if(filePath == null || filePath.size() <= 0){
                        return;
                    }
                    mHeadListener.onFileChoosePath(filePath.get(0));
                }

                @Override
                public void callBackFailed() {
                    // Failure is reported as a null path, so the listener must accept null.
                    if (mHeadListener != null) {
                        mHeadListener.onFileChoosePath(null);
                    }
                }
            });
    }

    public void showCamera(boolean isShow) {
        ImagePicker.getInstance().setShowCamera(isShow);
    }

    /**
     * Turning compression off makes onFragmentResult return the picker's own paths synchronously.
     */
    public void setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("onPhotoSelect000","init");
        if ((resultCode == ImagePicker.RESULT_CODE_ITEMS)) {
            // A missing intent or another request code ends in the no-data toast rather than a
            // listener call.
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    if (needCompress) {
                        // ImageCompressor supplies one Flowable per image path.
                        List<Flowable<String>> collect = new ArrayList();
                        for (ImageItem img : images) {
                            collect.add(ImageCompressor.getInstance().compress(img.path));
                        }
                        // concat subscribes to the compressors one after another, so the output
                        // paths keep the picker's order; three images give three paths in that
                        // same order. The work runs on the io scheduler, the result is delivered
                        // on the main thread, and toList emits once, after every image is done.
                        Flowable.concat(collect)
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(subscription -> {
                                    // Compress-start is signalled on subscription. As in every
                                    // branch, PhotoSelectListener takes priority and the head
                                    // listener is used only when it is null.
                                    if (mListener != null) {
                                        mListener.onPhotoCompressStart();
                                    } else if (mHeadListener != null) {
                                        mHeadListener.onPhotoCompressStart();
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .toList()
                                .subscribe(strings -> {
                                    LogUtils.i("onPhotoSelect111",strings.toArray(new String[strings.size()])[0]);
                                    if (mListener != null) {
                                        mListener.onPhotoSelect(strings.toArray(new String[strings.size()]));
                                    } else if (mHeadListener != null) {
                                        mHeadListener.onPhotoSelect(strings.toArray(new String[strings.size()]));
                                    }
                                }, throwable -> {
                                    LogUtils.i("onPhotoSelect444", String.valueOf(throwable));
                                    if (mListener != null) {
                                        mListener.onPhotoSelect(null);
                                    } else if (mHeadListener != null) {
                                        mHeadListener.onPhotoSelect(null);
                                    }
                                });
                    } else {
                        // Without compression the paths are mapped on the calling thread with
                        // blockingGet, and an error is turned into an empty list.
                        List<String> list = Flowable.fromIterable(images).map(imageItem -> imageItem.path).toList()
                                .onErrorReturnItem(new ArrayList<>())
                                .blockingGet();
                        LogUtils.i("onPhotoSelect222",list.toArray(new String[list.size()])[0]);
                        if (mListener != null) {
                            mListener.onPhotoSelect(list.toArray(new String[list.size()]));
                        } else if (mHeadListener != null) {
                            mHeadListener.onPhotoSelect(list.toArray(new String[list.size()]));
                        }
                    }
                } else {
                    // The picker returned success but with no items.
                    ToastManager.show_center(mContext.getString(R.string.commons_nodata), Toast.LENGTH_SHORT);
                }
            } else {
                ToastManager.show_center(mContext.getString(R.string.commons_nodata), Toast.LENGTH_SHORT);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            //文件选择
            if (requestCode == 100 && mHeadListener != null) {
                mHeadListener.onFileChoose(data.getData());
            }
        } else {
            LogUtils.i("onPhotoSelect333","null");
            // Listeners get null here, so onPhotoSelect must handle a null array.
            if (mListener != null) {
                mListener.onPhotoSelect(null);
            } else if (mHeadListener != null) {
                mHeadListener.onPhotoSelect(null);
            }
        }
    }

    /**
     * If both listeners are set, this one receives every image result, and the head listener then
     * gets only file-choose and default-avatar calls.
     */
    public void setPhotoSelectListener(PhotoSelectListener listener) {
        mListener = listener;
    }

    /**
     * Needed for file choosing and the default-avatar button. It receives image results only when
     * no PhotoSelectListener is set.
     */
    public void setPhotoSelectHeadListener(PhotoSelectHeadListener headListener) {
        mHeadListener = headListener;
    }

    /**
     * Called only after a denied request that followed the explanation dialog, once the settings
     * screen has been opened.
     */
    public void setPermissionFailedListener(PermissionFailedListener permissionFailedListener) {
        mPermissionFailedListener = permissionFailedListener;
    }

    /**
     * onPhotoCompressStart fires only on the compression path; onPhotoSelect gets null when the
     * picker is left without a result.
     */
    public interface PhotoSelectListener {
        void onPhotoSelect(String[] paths);

        void onPhotoCompressStart();
    }

    /**
     * Adds file results and the default-avatar choice. onFileChoosePath defaults to a no-op, so
     * implementors override it only if they use the ARouter file chooser.
     */
    public interface PhotoSelectHeadListener extends PhotoSelectListener {
        void onFileChoose(Uri uri);
        default void onFileChoosePath(String filePath) {
        }
        void onSelectDefault();
    }

    /**
     * Lets the caller react once the user has been sent to the settings screen.
     */
    public interface PermissionFailedListener {
        void permissionFailed();
    }

}
