/*
 * Checks AccountComponent as found through Components: gotoLogin must start LoginActivity from a
 * host activity, and loadingLogin must report through OnLoginListener whether LoginBusiness holds
 * a stored session. The listener puts whatever outcome it gets into a one-element slot, and each
 * assertion reads that slot right after the call. The check therefore relies on loadingLogin
 * calling back before it returns. ARouter is initialised before each test, and AppTest.close runs
 * after it.
 */
package com.pingan.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import android.support.v4.app.FragmentActivity;

import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginEntity;
import com.pingan.component.data.account.LoginItem;
import com.pingan.component.data.account.listener.OnLoginListener;
import com.pingan.module.account.activity.LoginActivity;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The registered AccountComponent sends a user to the login screen, and
 * its start-up check tells a stored session from none (LoadingActivityLogic rests on that).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountComponentTest {

    /**
     * Holds the last callback argument, a LoginEntity on success or a Throwable on failure; each
     * later callback overwrites it.
     */
    private final Object[] outcome = new Object[1];

    private final OnLoginListener listener = new OnLoginListener() {
        @Override
        public void onLoginSuccess(LoginEntity loginEntity) {
            outcome[0] = loginEntity;
        }

        @Override
        public void onLoginFail(Throwable throwable) {
            outcome[0] = throwable;
        }

        // Identity binding is not exercised, so this callback leaves the outcome unchanged.
        @Override
        public void onIdentityBind(LoginEntity loginEntity) {
        }
    };

    @Before
    public void initRouter() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void gotoLoginOpensTheLoginScreen() {
        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        AccountComponent account = Components.find(AccountComponent.class);
        // Components.find must resolve to this module's implementation for the routing below to be
        // the one under test.
        assertTrue(account instanceof AccountComponentImpl);

        account.gotoLogin(host, false);

        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Opening the captured intent checks that LoginActivity can be created and set up from
        // what gotoLogin sent.
        AppTest.open(Robolectric.buildActivity(LoginActivity.class, next).setup());
    }

    @Test
    public void startUpLoginFollowsTheStoredSession() {
        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        AccountComponent account = Components.find(AccountComponent.class);
        // An empty LoginItem with a null umid counts as no stored session, so loadingLogin should
        // call onLoginFail.
        LoginBusiness.getInstance().saveLoginItem(new LoginItem());
        LoginBusiness.getInstance().setUmid(null);
        account.loadingLogin(host, listener);
        assertTrue(outcome[0] instanceof Throwable);

        LoginItem stored = new LoginItem();
        stored.setUmId("U1");
        LoginBusiness.getInstance().saveLoginItem(stored);
        // A stored item with umid U1 and login status 1 counts as a session; the success entity
        // must carry that same umid.
        LoginBusiness.getInstance().setLoginStatus(1);
        account.loadingLogin(host, listener);
        assertTrue(outcome[0] instanceof LoginEntity);
        LoginEntity entity = (LoginEntity) outcome[0];
        assertTrue(entity.isLoginSuccessWithBodyCode());
        assertEquals("U1", entity.getUmId());
    }
}
