package com.pingan.hrx.login;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.LoginService;
import com.pingan.hrx.commons.base.ARouterPath;
import com.thirdlib.config.ConfigManager;

/**
 * The login provider the loading screen asks for: opens the login screen (/hi/login) over it; in
 * the PG environment (ConfigManager), whose users sign in through its SSO page, the PG login screen
 * (/hi/pglogin).
 * The loading screen stays below, so it still receives the consent's InitializationEvent and
 * is closed once the main page opens.
 */
@Route(path = LoginService.ROUTER_PATH)
public class LoginServiceImpl implements LoginService {

    @Override
    public void gotoLogin(Activity activity) {
        String path = ConfigManager.getInstancs().isPG(activity) ? ARouterPath.PGLoginActivity : ARouterPath.NewLoginActivity;
        ARouter.getInstance().build(path).withTransition(0, 0).navigation(activity);
    }

    @Override
    public void init(Context context) {
    }
}
