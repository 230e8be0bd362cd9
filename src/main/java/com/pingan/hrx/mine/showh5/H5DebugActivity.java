/*
 * Debug entry screen. It shows the app version and the device brand and model, and offers three
 * buttons: one opens the H5 module version list, one opens the file browser at the native H5 file
 * path, and one opens a web page of type TESTNATVIE through ElementTransferHelper. Each click
 * handler goes on only when DoubleClickUtils.isFastClick() returns true and does nothing
 * otherwise.
 */
package com.pingan.hrx.mine.showh5;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.h5.H5Constants;
import com.pingan.hrx.commons.helper.ElementTransferHelper;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.SystemUtils;
import com.pingan.hrx.commons.webview.WebViewType;
import com.pingan.hrx.mine.R;

/**
 * H5调试入口页
 */
public class H5DebugActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_h5_debug;
    }

    /**
     * Overridden with an empty body, so this screen adds no behavior of its own here.
     */
    @Override
    public void setIsForceCatchScreen() {

    }

    /**
     * 获取手机型号
     */
    public static String getSystemModel() {
        // Read from the device build properties; the value is fixed for the device.
        return Build.MODEL;
    }

    public static String getDeviceBrand() {

        // Also a build property, shown next to the model in the info text.
        return Build.BRAND;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        View mVersion = findViewById(R.id.debug_h5_version);
        View mFile = findViewById(R.id.debug_h5_file);
        View mJscall = findViewById(R.id.debug_h5_jscall);
        // Version, brand and model are joined into one line of text.
        TextView mAppVersion = findViewById(R.id.app_version);
        //显示版本与设备信息
        mAppVersion.setText("App版本:" + SystemUtils.getSystemVersion() + "厂商:" + getDeviceBrand() + " 型号:" + getSystemModel());
        mVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClickUtils.isFastClick())
                    return;

                startActivity(new Intent(H5DebugActivity.this, H5InfoActivity.class));
            }
        });
        mFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClickUtils.isFastClick())
                    return;

                // The path is passed under H5FileTreeActivity.key, which that screen reads as the
                // directory to list.
                String path = H5Constants.getNativeH5FilePath();
                Intent mIntent = new Intent(H5DebugActivity.this, H5FileTreeActivity.class);
                mIntent.putExtra(H5FileTreeActivity.key, path);
                startActivity(mIntent);
            }
        });
        mJscall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DoubleClickUtils.isFastClick()) {
                    return;
                }
                // The page type string comes from the WebViewType enum and is all the helper gets
                // to pick the page.
                ElementTransferHelper.transferToPage(H5DebugActivity.this, WebViewType.TESTNATVIE.getType());
            }
        });
    }
}
