/*
 * Reports a device id, the device model, the Android API level and a fixed version string,
 * returning a success result at once. The device id is a random UUID made on the first call and
 * kept in private SharedPreferences, so later calls return the same value until that stored entry
 * is gone.
 */
package com.pingan.course.module.openplatform.task.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.pingan.course.module.openplatform.annotation.ResponseField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;
import com.pingan.xjl.XJLApplication;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Description: 获取系统设备信息
 */
public class GetSystemInfoTask extends XJLTask {
    /**
     * The preferences file is named after the class, so renaming the class starts a new file and a
     * new device id.
     */
    private static final String SP_TABLE_NAME = GetSystemInfoTask.class.getSimpleName();
    private static final String KEY_DEVICE_ID = "deviceId";

    @ResponseField
    private String deviceId;

    @ResponseField
    private String model;

    @ResponseField
    private String systemVersion;

    @ResponseField
    private String zhiniaoVersion;

    public GetSystemInfoTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        this.deviceId = getUUID();
        // The API level as a number string, e.g. "30", not the release name.
        this.systemVersion = String.valueOf(Build.VERSION.SDK_INT);
        // A fixed literal; it does not follow the installed package's version.
        this.zhiniaoVersion = "1.1.9.2";
        this.model = getModel();
        return createSuccessResult();
    }

    private String getUUID() {
        SharedPreferences sp = XJLApplication.getAppInstance().getSharedPreferences(SP_TABLE_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_DEVICE_ID, "");
        // An empty or absent stored value counts as missing and is replaced by a fresh UUID.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_DEVICE_ID, uuid).apply();
        }
        return uuid;
    }

    private String getModel() {
        String model = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(Build.MODEL)) {
            // Manufacturer and model are joined with no separator and every whitespace character
            // is removed from the model, e.g. "Acme" and " Phone X " give "AcmePhoneX"; an empty
            // model leaves just the manufacturer.
            model = String.format("%s%s", Build.MANUFACTURER, Build.MODEL.trim().replaceAll("\\s*", ""));
        }
        return model;
    }
}
