/*
 * Shows an invite screen built around a QR code encoding qrCodeUrl. A plain 1000×1000 code is
 * drawn at once. If outerUrl is set, Glide then loads that image and the code is regenerated with
 * it and replaces the plain one. Tapping the save icon asks for storage permission, writes the
 * current QR bitmap as a JPEG under the public Pictures/HRXapp folder, tells the media scanner,
 * and opens the share service through ARouter with the saved path. qrCodeBitmap and imgPath are
 * the state shared between drawing, saving and sharing. finishCreateView builds the screen, and
 * every onResume hides the host activity's mask.
 */
package com.pingan.hrx.mine.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pingan.hrx.arouter.share.IHrxShareService;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.EncodingUtils;
import com.pingan.hrx.mine.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <p>Title:邀请同事 </p>
 *
 */
public class InviteColleagueFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;
    /**
     * Filled by newInstance and restored from the Bundle arguments in finishCreateView.
     */
    String outerUrl;
    String qrCodeUrl;
    /**
     * Holds whichever QR bitmap was drawn last; saving always uses this current value.
     */
    private Bitmap qrCodeBitmap;
    /**
     * Set by saveImage and passed to the share service as the image path.
     */
    public String imgPath;

    private File currentFile;
    public InviteColleagueFragment() {
        // Required empty public constructor
    }


    public static InviteColleagueFragment newInstance(String outerUrl,String qrCodeUrl) {
        InviteColleagueFragment fragment = new InviteColleagueFragment();
        fragment.outerUrl=outerUrl;
        fragment.qrCodeUrl=qrCodeUrl;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, outerUrl);
        args.putString(ARG_PARAM2, qrCodeUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_fragment_invite_colleague;
    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Logs the invite analytics event each time the view finishes creating.
        PAData.onTCAgentEventParam(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_mine_invite,
                com.pingan.hrx.commons.R.string.el_mine_invite, getUmParamMapByTD());
        if (getArguments() != null) {
            outerUrl = getArguments().getString(ARG_PARAM1);
            qrCodeUrl = getArguments().getString(ARG_PARAM2);
        }
        BaseTextView();

    }

    /**
     * Loads url as a centre-cropped 150×150 bitmap; the callback runs only when the load succeeds,
     * and a failure produces no call.
     */
    public void getBitmap(Context context, String url, GlideLoadBitmapCallback callback) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .centerCrop()
                .override(150,150)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        callback.getBitmapCallback(resource);
                    }
                });
    }


    /**
     * Sets up the header (title, back and save icons), the QR image and the save-and-share click
     * handler.
     */
    private void BaseTextView() {
        TextView mViewById = (TextView) baseView.findViewById(R.id.tv_msg_title);
        final ImageView save=(ImageView)baseView.findViewById(R.id.img_check);
        ImageView back = (ImageView) baseView.findViewById(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        save.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the fragment and plays the stay/right-out activity transition.
                InviteColleagueFragment.this.finish();
                getActivity().overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);
            }
        });
        mViewById.setText(R.string.mine_invite_colleague);

        final ImageView QRCode=(ImageView)baseView.findViewById(R.id.img_QRCode);
        // With a null or empty qrCodeUrl, no code is drawn and a toast shows the value received.
        if(!TextUtils.isEmpty(qrCodeUrl)){
            // The plain code is shown right away, so something is visible while outerUrl is
            // loading; if that load fails, the plain code stays.
            qrCodeBitmap = EncodingUtils.Create2DCode(qrCodeUrl, 1000, 1000);
            QRCode.setImageBitmap(qrCodeBitmap);
            if(!TextUtils.isEmpty(outerUrl)){
                Glide.with(getActivity()).load(outerUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                        // The loaded image is passed to createQRCode along with the same URL and
                        // size, and the result overwrites qrCodeBitmap, so a later save picks up
                        // this version.
                        qrCodeBitmap = EncodingUtils.createQRCode(qrCodeUrl, 1000, 1000, bitmap);
                        QRCode.setImageBitmap(qrCodeBitmap);

                    }
                });
            }
        }else{
            ToastManager.showToast("无法生成邀请码，后台返回 qrCodeUrl = "+qrCodeUrl);
        }


        // This is the same img_check view as save above; its click handler is attached here.
        ImageView view = (ImageView) baseView.findViewById(R.id.img_check);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String[] permisson = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        // Before any QR bitmap exists, a tap saves nothing and shares nothing.
                        if(qrCodeBitmap==null){
                            return;
                        }
                        // The file is written synchronously before sharing, so imgPath already
                        // points at the fresh file when openShare receives it.
                        saveImage(getActivity(),qrCodeBitmap);
                        if(imgPath==null){
                            return;
                        }
                        long curTime = System.currentTimeMillis();
                        // Throttles sharing: lastTime is updated on every granted tap, so taps at
                        // 0, 600 and 1200 ms open the share sheet at most for the first one,
                        // because 600 and 1200−600 are both under 1000. The file is still saved on
                        // each tap.
                        if (curTime - lastTime >= 1000L) {
                            // If the route does not resolve to an IHrxShareService, nothing opens.
                            Object shareService = ARouter.getInstance().build("/hrxShare/HrxShareManagerService").navigation();
                            if (shareService instanceof IHrxShareService) {
                                ((IHrxShareService) shareService).openShare(getContext(), false, false,3,imgPath, "", "", "", "", "");
                            }
                        }
                        lastTime = curTime;
                    }
                    @Override
                    public void onFaile() {}
                }, getContext(), permisson);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the mask is cleared even after returning from another screen.
        hideMask();
    }

    // 隐藏遮罩,显示头部阴影
    private void hideMask() {
        // The host activity's layout must contain R.id.mask and R.id.head_shade; the content
        // background is set to opaque white.
        getActivity().findViewById(android.R.id.content).setBackgroundColor(0xffffffff);
        getActivity().findViewById(R.id.mask).setVisibility(View.GONE);
        getActivity().findViewById(R.id.head_shade).setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of hideMask: the content gets a translucent black background, the mask is shown
     * and the header shadow is hidden.
     */
    private void showMask() {
        getActivity().findViewById(android.R.id.content).setBackgroundColor(0x4c000000);
        getActivity().findViewById(R.id.mask).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.head_shade).setVisibility(View.GONE);
    }

    /**
     * Callback used by getBitmap to deliver the loaded bitmap.
     */
    public interface GlideLoadBitmapCallback{
        void getBitmapCallback(Bitmap bitmap);
    }

    /**
     * Requests write and read storage permissions with request code 1, but only when write is not
     * granted and no rationale is due.
     */
    public void requestAllPower() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//表示未授权时
            //进行授权
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * 保存图片到SD卡
     *
     * @param context
     * @param bitmap
     */
    public void saveImage(Context context, Bitmap bitmap) {

        FileOutputStream fos = null;
        // The public Pictures directory; mkdirs creates the HRXapp subfolder and any missing
        // parents, and its result is not checked.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        // 在SD创建一个存放图片的文件夹
        File saveDir = new File(file, "HRXapp");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // 文件名拼接
        String fileName = "img_QRCode" +  LoginBusiness.getInstance().getLoginUmid() + ".jpg";

        currentFile = new File(saveDir, fileName);
        // imgPath is set before writing and cleared to null if the write fails.
        imgPath = currentFile.getPath();
        try {
            fos = new FileOutputStream(currentFile);
            // JPEG at quality 100; IO errors are printed and clear imgPath, and the stream is
            // closed in finally.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                imgPath = null;
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            imgPath = null;
            e.printStackTrace();
        } catch (IOException e) {
            imgPath = null;
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File( currentFile.getPath()))));
    }
}
