/*
 * Fills its response fields from the current login: session id, account id, user name, server host
 * setting, company id, the organisation path in two forms, theme skin and H5 language, then
 * returns a success result at once. The session id comes from the login item, and the header
 * session id is used instead when the login item's one is empty.
 */
package com.pingan.course.module.openplatform.task.device;

import android.text.TextUtils;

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
import com.pingan.jar.utils.xml.PAConfig_XJL;

import java.util.ArrayList;

/**
 * description:获取登录信息
 */
@Deprecated
public class GetLoginInfoTask extends XJLTask {
    @ResponseField
    private String sid;

    @ResponseField
    private String umid;

    @ResponseField
    private String name;

    @ResponseField
    private String serverHost;

    /**
     * Carries the login item's company id.
     */
    @ResponseField
    private String enterpriseId;

    @ResponseField
    private String allFullPath;

    @ResponseField
    private String allFullPathCn;

    @ResponseField
    private BaseSkinTheme theme;

    /**
     * The default is always replaced in call by the current H5 language string.
     */
    @ResponseField
    private String lang = "zh_CN";

    public GetLoginInfoTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        // The header session id is only a fallback for an empty login session id.
        if (TextUtils.isEmpty(LoginBusiness.getInstance().getLoginItem().getsId())) {
            sid = HeaderParam.getxHrxSession();
        } else {
            sid = LoginBusiness.getInstance().getLoginItem().getsId();
        }
        umid = LoginBusiness.getInstance().getLoginItem().getUmId();
        name = LoginBusiness.getInstance().getUserName();
        // Read through PAConfig_XJL with the SERVER_HOST tag, not the H5 host used by the essay
        // task.
        serverHost = PAConfig_XJL.getConfig(HttpCore.HostType.SERVER_HOST.getTag());
        enterpriseId = LoginBusiness.getInstance().getLoginItem().getCompanyId();
        allFullPath = LoginBusiness.getInstance().getAllFullPath();
        allFullPathCn = LoginBusiness.getInstance().getAllFullPathCn();
        theme = H5SkinFactory.createThemeSkin();
        lang = LanguageUtils.mH5_LanguageStr;
        return createSuccessResult();
    }
}
