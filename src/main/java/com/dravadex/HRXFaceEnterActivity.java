/*
 * Entry screen for face detection or identity entry, registered at /faceDetect/faceEnter with its
 * own layout; otherwise it behaves like HRXFaceEnter1Activity. Extras from the launching Intent
 * are stored in initViews and passed on verbatim when start leads to HRXFaceDetectorActivity,
 * which is opened for a result with request code 10012. Results from that child are relayed to
 * this screen's caller. An identity entry through the web service returns the name and number
 * directly with code 10015. Every tap handler first passes through DoubleClickUtils.
 */
package com.dravadex;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.arouter.webview.IOcrInputComplete;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.widget.HrxCustomDialog;

import java.util.Arrays;

@Route(path = "/faceDetect/faceEnter")
public class HRXFaceEnterActivity extends BaseActivity {

    /**
     * isJs2, userAgentString, isFromPunchCard and address are only stored and forwarded. Of the
     * launch extras, only dialogMsg is acted on by this screen.
     */
    private boolean isJs2 = false;
    private String userAgentString;
    private boolean isFromPunchCard = false; // 打卡页面跳过去的入口
    private String address;
    private HrxCustomDialog explainDialog;
    /**
     * A non-empty value becomes the body of the permission explanation and decides whether that
     * dialog appears at all.
     */
    private String dialogMsg = null;


    @Override
    public int getLayoutId() {
        return com.pingan.hrx.commons.R.layout.activity_pafacedetector_enter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        userAgentString = getIntent().getStringExtra("userAgent");
        isFromPunchCard = getIntent().getBooleanExtra("punchCard", false);
        address = getIntent().getStringExtra("address");
        isJs2 = getIntent().getBooleanExtra("isJS2.0", false);
        dialogMsg = getIntent().getStringExtra("dialogMsg");
        // Finishing here without a result set gives the caller RESULT_CANCELED with no data.
        findViewById(com.pingan.hrx.commons.R.id.img_lan_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void setIsForceCatchScreen() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10013 and 10014 from the child close this screen with the same result code and the
        // child's data. A missing data Intent, or any other code, keeps the screen open.
        if (resultCode == 10013) {
            if (data != null) {
                setResult(10013, data);
                finish();
            }
        } else if (resultCode == 10014) {
            if (data != null) {
                setResult(10014, data);
                finish();
            }
        }


    }

    //启动活体检测
    public void start(View view) {
        // Nothing happens when isFastClick returns false.
        if (!DoubleClickUtils.isFastClick()) {
            return;
        }
        final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // hasPermission is checked against the whole list, so missing either permission leads to a
        // request for both.
        boolean permission = PermissionHelper.hasPermission(this, Arrays.asList(permissions));
        if (!permission) {
            if (!TextUtils.isEmpty(dialogMsg) ) {
                // A tap while the explanation is visible is ignored instead of stacking a second
                // dialog.
                if (null != explainDialog && explainDialog.isShowing()) {
                    return;
                }
                if (explainDialog == null || !explainDialog.isShowing()) {
                    explainDialog = new HrxCustomDialog(this, com.pingan.hrx.commons.R.layout.dialog_privacy_confirm, new int[]{com.pingan.hrx.commons.R.id.dialog_cancel});
                    // Back and outside taps do not close it; the dialog_cancel view, the one id
                    // passed to the constructor, drives the listener below.
                    explainDialog.setCancelable(false);
                }
                explainDialog.show();
                // findViewById runs after show(), and each new dialog gets its title, the
                // dialogMsg text and its listener set again.
                TextView dialogTitle = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_title);
                TextView dialogContent = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_content);
                final TextView dialogOK = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_cancel);
                dialogOK.setTextColor(0XFFFB745B);
                dialogTitle.setText("权限说明");
                ThemeUtil.syncTheme(dialogOK);
                dialogContent.setText(dialogMsg);
                explainDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
                    @Override
                    public void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception {
                        // The dialog is dismissed before the system prompt appears. The outcome
                        // then follows the same two paths as the direct request below.
                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                gotoFaceActivity();
                            }

                            @Override
                            public void onFaile() {
                                // On refusal, the settings screen is opened from HrxApplication's
                                // last activity, and this screen does not retry the request
                                // itself.
                                PermissionHelper.getInstance().openSettingActivity(HrxApplication
                                        .getInstance().getLastActivity(), "开启存储权限和相机权限");
                            }
                        }, HRXFaceEnterActivity.this, permissions);
                    }
                });

            } else {
                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        gotoFaceActivity();
                    }

                    @Override
                    public void onFaile() {
                        PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启存储权限和相机权限");
                    }
                }, this, permissions);
            }
        }else {
            gotoFaceActivity();
        }

    }

    public void startId(View view) {
        if (!DoubleClickUtils.isFastClick()) {
            return;
        }
        // ARouter may return null or another type here, and the instanceof check turns the tap
        // into a no-op in that case.
        Object hrxWeb = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (hrxWeb instanceof HrxWebService) {
            ((HrxWebService) hrxWeb).start(this, new IOcrInputComplete() {
                @Override
                public void onComplete(String name, String code) {

                    Intent data = new Intent();
                    data.putExtra("idNumber", code);
                    data.putExtra("fullName", name);
                    data.putExtra("resultType", "identity");
                    // Identity data goes straight back to the caller with 10015, bypassing face
                    // detection: code becomes idNumber and name becomes fullName.
                    setResult(10015, data);
                    HRXFaceEnterActivity.this.finish();
                }
            });
        }
    }


    private void gotoFaceActivity() {

        Intent intent = new Intent();
        intent.setClass(HRXFaceEnterActivity.this, HRXFaceDetectorActivity.class);
        intent.putExtra("userAgent", userAgentString);
        intent.putExtra("isJS2.0", isJs2);
        intent.putExtra("punchCard", isFromPunchCard);
        intent.putExtra("address", address);
        intent.putExtra("dialogMsg", dialogMsg);
        // onActivityResult does not check request code 10012 again and relies only on the result
        // code.
        startActivityForResult(intent, 10012);
    }
}
