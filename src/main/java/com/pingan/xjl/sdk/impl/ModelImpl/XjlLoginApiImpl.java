/*
 * The SDK's login module: keeps the login of a break-point (silent) sign-in and logs the user out.
 */
package com.pingan.xjl.sdk.impl.ModelImpl;

import android.app.Application;
import android.content.Context;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginEntity;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.mine.activity.controller.MineController;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlCommonApi;

public final class XjlLoginApiImpl implements XjlCommonApi {

    private static final XjlLoginApiImpl INSTANCE = new XjlLoginApiImpl();

    private XjlLoginApiImpl() {
    }

    public static XjlLoginApiImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public void deInit(Context context) {
    }

    /** Logs the user out of the learning app without opening its login screen. */
    public void fetchLoginOut(Context context) {
        CMGlobalLogic.getInstance().logout(context, false);
    }

    /** Stores the account of a break-point login as the signed-in user, then asks and stores the user's profile (name and all). */
    public void saveLoginInfo(LoginEntity loginEntity) {
        LoginBusiness.getInstance().saveLoginItem(loginEntity);
        new MineController().fetchPersonInfo(LoginBusiness.getInstance().getUmid(), true, false);
    }
}
