/*
 * Reads an image path from the launching intent, asks for camera and storage permission, and
 * decodes a QR code from that image. Control runs from initViews into the PermissionHelper
 * callback. Small files are decoded at once with DecodeBitmap. Files of 8 MiB or more first go
 * through comparess, which compresses them with Tiny and decodes the compressed copy in its
 * asynchronous callback. A decoded result goes to scanDeviceSuccess, which starts ResultActivity
 * with the text. A refused permission leads to openAppDetails, which offers the system settings
 * page.
 */
package com.pingan.hrx.commons.zxing.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.Result;
import com.pingan.cameraScan.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.zxing.decode.DecodeBitmap;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;

@Route(path = "/zxing/enter2")
public final class CaptureTransparentActivity extends BaseActivity {
    /**
     * Request code passed when openAppDetails starts the app details settings screen.
     */
    private static final int REQUEST_PERMISSION_SETTING = 0x66;
    private static final String TAG = CaptureTransparentActivity.class.getSimpleName();
    public static boolean isOpen = false;
    /**
     * Intent extra key for the image path. initViews shows a failure toast and finishes at once
     * when the extra is missing or empty.
     */
    public static final String FILE_PATH = "filePath";

    @Override
    public void setIsForceCatchScreen() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.zxing_acivity_trans;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        final String picPath = getIntent().getStringExtra(FILE_PATH);
        if (TextUtils.isEmpty(picPath)) {
            ToastManager.show_short("识别二维码失败");
            finish();
            return;
        }
        // Both permissions must be granted before the file is touched. A denial goes to onFaile
        // and the settings dialog instead.
        String[] permissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
            @Override
            public void onSuccess() {
                File file = new File(picPath);
                // The threshold is 8 × 1024 × 1024 = 8,388,608 bytes. Smaller files are decoded
                // right here. That includes a missing file, because File.length() returns 0 for
                // it.
                if (file.length() >= 1024 * 1024 * 8) {
                    comparess(picPath, file);
                } else {
                    // A null Result means no QR code was found in the image. Otherwise the text
                    // from parseReuslt is handed on to ResultActivity.
                    Result result = DecodeBitmap.scanningImage(picPath);
                    if (result == null) {
                        ToastManager.show_center(getString(R.string.zxing__pic_no_qrcode),0);
                    } else {
                        String resultstr = DecodeBitmap.parseReuslt(result.toString());
                        scanDeviceSuccess(resultstr);
                    }
                }
            }

            @Override
            public void onFaile() {
                openAppDetails();
            }
        }, this, permissionList);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Chooses the Tiny quality from the file size in bytes, then compresses the file
     * asynchronously. Only files of at least 8 MiB come here from initViews. So a 9 MiB file gets
     * quality 90 and a 12 MiB file gets 80; the lower bands are not reached from that call.
     */
    private void comparess(String url, File file) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 100;
        if (file.length() >= 1024 * 1024 * 10) {
            options.quality = 80;
        } else if (file.length() >= 1024 * 1024 * 6 && file.length() < 1024 * 1024 * 10) {
            options.quality = 90;
        } else if (file.length() >= 1024 * 1024 * 4 && file.length() < 1024 * 1024 * 6) {
            options.quality = 40;
        } else if (file.length() >= 1024 * 1024 * 2 && file.length() < 1024 * 1024 * 4) {
            options.quality = 60;
        } else if (file.length() >= 1024 * 1024 * 1.5 && file.length() < 1024 * 1024 * 2) {
            options.quality = 90;
        } else if (file.length() >= 1024 * 1024 * 1 && file.length() < 1024 * 1024 * 1.5) {
            options.quality = 100;
        } else if (file.length() >= 536870.912 && file.length() < 1024 * 1024 * 1) {
            options.quality = 100;
            options.isKeepSampling = true;
        } else if (file.length() > 0 && file.length() < 536870.912) {
            options.quality = 100;
            options.isKeepSampling = true;
        }
        String[] paths = {url};
        // Only one path is submitted, so outfiles[0] in the callback is that file's compressed
        // output.
        Tiny.getInstance().source(paths).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfiles, Throwable t) {
                // If compression fails, no decode is attempted. The failure is logged and toasted,
                // and the screen finishes.
                if (!isSuccess) {
                    LogUtils.d("saoma", "扫码结果压缩:==" + isSuccess);
                    ToastManager.show_short("识别二维码失败");
                    finish();
                    return;
                }
                Result result = DecodeBitmap.scanningImage(outfiles[0]);
                LogUtils.d("saoma", "扫码结果:==" + result);
                if (result == null) {
                    ToastManager.show_center(getString(R.string.zxing__pic_no_qrcode),0);
                } else {
                    String resultstr = DecodeBitmap.parseReuslt(result.toString());
                    scanDeviceSuccess(resultstr);
                }
            }
        });
    }

    /**
     * Puts the decoded text under the "result" key that ResultActivity.onCreate reads. It then
     * finishes this screen so back navigation does not return to it.
     */
    private void scanDeviceSuccess(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        Intent intent = new Intent(CaptureTransparentActivity.this, ResultActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * 启动应用的设置
     */
    private void openAppDetails() {
        // Built when the permissions are refused. The positive button opens this app's system
        // details page through a "package:" URI. The negative button has no listener, so it only
        // dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("二维码扫描需要访问 “外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // These flags start the settings page in a new task. They keep it out of history
                // and out of the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
            }

        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

}
