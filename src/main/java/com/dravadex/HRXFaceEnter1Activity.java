/*
 * Entry screen that leads either to live face detection or to identity entry, and hands the
 * outcome back to its own caller. Tapping start checks camera and storage permissions, optionally
 * explains them in a dialog first, then opens HRXFaceDetectorActivity for a result.
 * onActivityResult relays that result upward and finishes. Tapping startId goes through the web
 * service found by ARouter and returns the entered name and number with result 10015. Apart from
 * its route and layout, it behaves like HRXFaceEnterActivity.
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

@Route(path = "/faceDetect/faceEnter1")
public class HRXFaceEnter1Activity extends BaseActivity {

    /**
     * The five fields below are read from the launching Intent in initViews and copied unchanged
     * into the Intent built by gotoFaceActivity.
     */
    private boolean isJs2 = false;
    private String userAgentString;
    private boolean isFromPunchCard = false; // 打卡页面跳过去的入口
    private String address;
    /**
     * Kept as a field so that a second tap while the explanation is on screen can be detected and
     * ignored.
     */
    private HrxCustomDialog explainDialog;
    /**
     * When null or empty, the permission request runs without an explanation dialog first.
     */
    private String dialogMsg = null;


    @Override
    public int getLayoutId() {
        return com.pingan.hrx.commons.R.layout.activity_pafacedetector_enter1;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        userAgentString = getIntent().getStringExtra("userAgent");
        isFromPunchCard = getIntent().getBooleanExtra("punchCard", false);
        address = getIntent().getStringExtra("address");
        isJs2 = getIntent().getBooleanExtra("isJS2.0", false);
        dialogMsg = getIntent().getStringExtra("dialogMsg");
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
        // requestCode is not checked, so any child result with one of these codes is relayed.
        // Each is passed upward with the same code and data. A null data Intent or any other code
        // leaves this screen open.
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
        // Returns without doing anything whenever isFastClick reports false.
        if (!DoubleClickUtils.isFastClick()) {
            return;
        }
        final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both permissions must be held to skip straight to the detector; holding only one still
        // goes through the request path.
        boolean permission = PermissionHelper.hasPermission(this, Arrays.asList(permissions));
        if (!permission) {
            if (!TextUtils.isEmpty(dialogMsg)) {
                if (null != explainDialog && explainDialog.isShowing()) {
                    return;
                }
                // Reaching this line means no dialog is showing, so a fresh dialog is built on
                // every attempt that needs an explanation.
                if (explainDialog == null || !explainDialog.isShowing()) {
                    explainDialog = new HrxCustomDialog(this, com.pingan.hrx.commons.R.layout.dialog_privacy_confirm, new int[]{com.pingan.hrx.commons.R.id.dialog_cancel});
                    explainDialog.setCancelable(false);
                }
                explainDialog.show();
                // The views are looked up after show(), and the title, message and click listener
                // are set again on each new dialog.
                TextView dialogTitle = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_title);
                TextView dialogContent = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_content);
                final TextView dialogOK = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_cancel);
                dialogOK.setTextColor(0XFFFB745B);
                ThemeUtil.syncTheme(dialogOK);
                dialogTitle.setText("权限说明");
                dialogContent.setText(dialogMsg);
                explainDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
                    @Override
                    public void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception {
                        // Driven by the dialog_cancel view registered in the constructor. It
                        // dismisses the dialog and then requests the permissions; back and outside
                        // taps cannot close the dialog because it is not cancelable.
                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                gotoFaceActivity();
                            }

                            @Override
                            public void onFaile() {
                                // Denial opens system settings from whichever activity
                                // HrxApplication reports as last, and no further retry happens
                                // here.
                                PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启存储权限和相机权限");
                            }
                        }, HRXFaceEnter1Activity.this, permissions);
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
        } else {
            gotoFaceActivity();
        }

    }

    public void startId(View view) {
        if (!DoubleClickUtils.isFastClick()) {
            return;
        }
        // If nothing is registered at this route, or it is not an HrxWebService, the tap does
        // nothing.
        Object hrxWeb = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (hrxWeb instanceof HrxWebService) {
            ((HrxWebService) hrxWeb).start(this, new IOcrInputComplete() {
                @Override
                public void onComplete(String name, String code) {

                    Intent data = new Intent();
                    data.putExtra("idNumber", code);
                    data.putExtra("fullName", name);
                    data.putExtra("resultType", "identity");
                    // The entered name and code are returned under fullName and idNumber with
                    // resultType identity, and this screen finishes without visiting the detector.
                    setResult(10015, data);
                    HRXFaceEnter1Activity.this.finish();
                }
            });
        }
    }


    private void gotoFaceActivity() {

        Intent intent = new Intent();
        intent.setClass(HRXFaceEnter1Activity.this, HRXFaceDetectorActivity.class);
        intent.putExtra("userAgent", userAgentString);
        intent.putExtra("isJS2.0", isJs2);
        intent.putExtra("punchCard", isFromPunchCard);
        intent.putExtra("address", address);
        intent.putExtra("dialogMsg", dialogMsg);
        // The result comes back through onActivityResult, which relays codes 10013 and 10014 to
        // this screen's caller.
        startActivityForResult(intent, 10012);
    }
}
