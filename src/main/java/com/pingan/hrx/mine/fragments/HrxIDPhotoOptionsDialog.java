/*
 * Presents a full-width dialog at the bottom of the screen with three choices: album, camera or
 * cancel. The album path runs on the host activity's UI thread and checks camera and storage
 * permissions. If either is missing, it shows an explanation dialog first and requests both. It
 * then starts ImageGridActivity through the host's startFragmentForResult with ALBUM_HEAD,
 * registering this dialog as the listener, so the picked images come back through
 * onFragmentResult, which hands the first one to the registered IDCardPhotoListener. The camera path hands off to ScanHelper for ID-card recognition and forwards
 * the result as JSON to the registered IDCardPhotoListener. The context must be a BaseActivity,
 * because both paths cast it.
 */
package com.pingan.hrx.mine.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.imageloader.GlideImageLoader;
import com.pingan.hrx.commons.ocrsdk.IDcardEntity;
import com.pingan.hrx.commons.ocrsdk.ScanHelper;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.Base64Util;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.mine.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * 上传身份证（照片/相机）Dialog
 */
public class HrxIDPhotoOptionsDialog extends Dialog implements View.OnClickListener, BaseActivity.OnFragmentResultListener {
    // 组件
    private Context mContext = null;

    /**
     * Assigned once in initViews; every button routes its clicks to onClick on this dialog.
     */
    private Button mBtnPhoto = null;
    private Button mBtnCamera = null;
    private Button mBtnCancel = null;

    // 打开相册选图的请求码
    private static final int ALBUM_HEAD = 100;

    /**
     * Optional; when it is null, a successful scan is only logged and no caller is told.
     */
    private IDCardPhotoListener idCardPhotoListener;

    /**
     * The window size and gravity are set after setContentView, and initViews runs last so that
     * findViewById can resolve the inflated layout.
     */
    public HrxIDPhotoOptionsDialog(@NonNull Context context) {
        super(context, R.style.SelectPicDialog);
        mContext = context;
        setContentView(R.layout.pop_uplod_select);
        this.setCanceledOnTouchOutside(true);
        // Full width, content height and bottom gravity give the dialog a bottom-sheet layout.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        initViews();
    }

    /**
     * The field is read only when a scan or album result arrives, so setting it at any point before
     * then is enough.
     */
    public void setIDCardPhotoListener(IDCardPhotoListener idCardPhotoListener) {
        this.idCardPhotoListener = idCardPhotoListener;
    }

    // 初始化组件
    private void initViews() {
        // 相册
        mBtnPhoto = (Button) findViewById(R.id.button_album);
        mBtnPhoto.setOnClickListener(this);

        // 照相
        mBtnCamera = (Button) findViewById(R.id.button_photograph);
        mBtnCamera.setOnClickListener(this);

        // 取消
        mBtnCancel = (Button) findViewById(R.id.button_cancel);
        mBtnCancel.setOnClickListener(this);

        // ImagePicker is a process-wide singleton, so these settings apply to every later picker
        // launch, not just this dialog's; single mode means onFragmentResult reads only the first
        // item.
        ImagePicker instance = ImagePicker.getInstance();
        instance.setImageLoader(new GlideImageLoader());   //设置图片加载器
        instance.setShowCamera(true);  //显示拍照按钮
        instance.setSaveRectangle(false); //是否按矩形区域保存
        instance.setMultiMode(false);
    }

    // 激活动作
    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        int clickId = v.getId();
        if (clickId == R.id.button_album) {
            // 相册
            openAlbum();

        } else if (clickId == R.id.button_photograph) {
            // 相机
            openCamera();

        } else if (clickId == R.id.button_cancel) {
            // 取消
            cancel();
        }
    }

    /**
     * Kept between clicks so that repeated taps on the album button while the explanation is
     * visible do not stack a second dialog.
     */
    private HrxCustomDialog explainDialog;

    // 打开相册
    private void openAlbum() {
        ((BaseActivity) mContext).runOnUiThread(() -> {
            String[] permisson = {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Both permissions are required together; missing either one leads to the explanation
            // dialog.
            if (!PermissionHelper.hasPermission(mContext, Arrays.asList(permisson))) {
                if (explainDialog != null && explainDialog.isShowing()) {
                    return;
                } else {
                    // This condition always holds here, because the showing case has already
                    // returned, so any old hidden instance is replaced by a new one.
                    if (explainDialog == null || !explainDialog.isShowing()) {
                        // Only dialog_cancel is registered as a clickable item, and with
                        // setCancelable(false) that button is the only way to close the
                        // explanation.
                        explainDialog = new HrxCustomDialog(mContext, com.pingan.hrx.commons.R.layout
                                .dialog_privacy_confirm, new int[]{com.pingan.hrx.commons.R.id.dialog_cancel});
                        explainDialog.setCancelable(false);

                    }
                    // The title, content and button texts are filled in after show().
                    explainDialog.show();
                    TextView title = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_title);
                    TextView content = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_content);
                    TextView right = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_cancel);
                    right.setTextColor(0xFFFB745B);
                    title.setText("权限说明");
                    content.setText("申请开启存储权限和相机权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片；如果不允许相机权限，您将无法使用“上传照片/视频、视频面试、上传简历、视频面试、扫一扫”功能，也无法在更换头像时使用拍照功能");
                    // Tapping the button dismisses the explanation and only then requests the
                    // permissions; the picker is launched from the callback, not from here.
                    explainDialog.setOnMyItemClickListener((dialog, v) -> {

                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                // Same launch as the already-granted path below: start the picker
                                // for ALBUM_HEAD and close this dialog.
                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                ((BaseActivity) mContext).startFragmentForResult(intent, ALBUM_HEAD, HrxIDPhotoOptionsDialog.this);
                                HrxIDPhotoOptionsDialog.this.dismiss();
                            }

                            @Override
                            public void onFaile() {
                                // On refusal, this dialog closes and the settings screen opens
                                // from the most recently tracked activity, so the user can grant
                                // the permissions by hand.
                                HrxIDPhotoOptionsDialog.this.dismiss();
                                PermissionHelper.getInstance();
                                PermissionHelper.openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启存储或相机权限");
                            }
                        }, mContext, permisson);
                    });
                    // Returns so the picker is not started before the permission request resolves.
                    return;
                }

            }
            // Reached only when both permissions are already held.
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            ((BaseActivity) mContext).startFragmentForResult(intent, ALBUM_HEAD, this);
            HrxIDPhotoOptionsDialog.this.dismiss();
        });
    }

    // 打开相机
    private void openCamera() {
        // A result with isSuccess false is ignored, so a failed scan gives the caller no callback.
        ScanHelper.getInstance().startScanIdCardBack(mContext, new ScanHelper.IdCardOcrResultListener() {

            @Override
            public void onResultObject(IDcardEntity retEntity, boolean isSuccess) {
                if (isSuccess) {
                    // The listener receives the recognized entity as a Gson JSON string, not as
                    // the object itself.
                    Gson gson = new Gson();
                    String data = gson.toJson(retEntity);
                    if (idCardPhotoListener != null) {
                        idCardPhotoListener.onSuccessGetPhotoMessage(data);
                    }
                    LogUtils.e("HR-X_Log--------:", "识别结果" + data);
                }
            }
        });
    }

    /**
     * Only ImagePicker.RESULT_CODE_ITEMS is handled; any other result code, for example leaving
     * the picker without choosing, does nothing.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Empty data or a request code other than ALBUM_HEAD is reported to the user as "no
            // data".
            if (data == null || requestCode != ALBUM_HEAD) {
                ToastManager.show_center(mContext.getString(R.string.mine_data_empty), 0);
                return;
            }
            // An unchecked cast of the serialized list the picker puts under EXTRA_RESULT_ITEMS.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(images.get(0).path);
                if (bitmap != null && idCardPhotoListener != null) {
                    // Handed on as the camera path does: the picture as one Base64 JPEG in the card's image list.
                    IDcardEntity.IDCard card = new IDcardEntity.IDCard();
                    card.setImageList(Collections.singletonList(Base64Util.bitmap2Base64(bitmap, Bitmap.CompressFormat.JPEG, 50)));
                    IDcardEntity entity = new IDcardEntity();
                    entity.setSuccess("1");
                    entity.setData(card);
                    idCardPhotoListener.onSuccessGetPhotoMessage(new Gson().toJson(entity));
                }
            } else {
                ToastManager.show_center(mContext.getString(R.string.mine_data_empty), 0);
            }
        }
    }

    /**
     * Receives the JSON form of an IDcardEntity: a successfully recognized card, or the album's
     * picture alone in its image list.
     */
    public interface IDCardPhotoListener {
        void onSuccessGetPhotoMessage(String message);
    }
}
