/*
 * Fills its response fields with the session id, account id, H5 host setting, theme skin, H5
 * language and an initial data object, then returns a success result straight away; it reads no
 * request fields. The data object comes from the edit adapter and falls back to the detail
 * adapter.
 */
package com.pingan.course.module.openplatform.task.assay;

import com.google.gson.JsonObject;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.openplatform.annotation.ResponseField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.h5skin.BaseSkinTheme;
import com.pingan.course.module.openplatform.h5skin.H5SkinFactory;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Description: 获取用户信息
 */
public class EssayGetUserInfoTask extends XJLTask {
    private final AtomicReference<TaskResult> mResponse = new AtomicReference<>();

    @ResponseField
    private String sid;
    @ResponseField
    private String umid;
    @ResponseField
    private String env;
    /**
     * The default is always replaced in call by the current H5 language string.
     */
    @ResponseField
    private String lang = "zh_CN";
    @ResponseField
    private BaseSkinTheme theme;
    /**
     * Stays null when neither adapter is present or both return null.
     */
    @ResponseField
    private JsonObject data;

    public EssayGetUserInfoTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        this.sid = HeaderParam.getxHrxSession();
        this.umid = LoginBusiness.getInstance().getLoginItem().getUmId();
        this.env = EnvConfig.getConfig(HttpCore.HostType.SERVER_H5_HOST.getTag());
        this.theme = H5SkinFactory.createThemeSkin();
        this.lang = LanguageUtils.mH5_LanguageStr;
        // The edit adapter wins; the detail adapter is asked only when the edit adapter is absent
        // or returned null.
        if (null != getEssayEditAdapter()) {
            this.data = getEssayEditAdapter().getInitData();
        }
        if (null == this.data && null != getEssayDetailAdapter()) {
            this.data = getEssayDetailAdapter().getInitData();
        }
        return createSuccessResult();
    }
}
