/*
 * Creates a backend account, puts an open session's token into the request header and runs the
 * breakpoint login, waiting for the success callback to save the login. The mine page is then
 * pushed from an empty host activity and rebuilt as a DetailActivity from the started intent. Its
 * name field must show the name the account was created with.
 */
package com.pingan.course.module.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.DetailActivity;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginEntity;
import com.pingan.component.data.account.listener.OnBreakPointLoginListener;
import com.pingan.course.module.mine.activity.fragment.newMineFragment.MineNewFragment;
import com.pingan.module.account.helper.LoginRouteHelper;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.sdk.impl.ModelImpl.XjlLoginApiImpl;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The mine tab: after the learning app signs in at the backend, the mine page opens as the
 * bridge pushes it and shows the signed-in user's name from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineTabTest {

    /**
     * An empty BaseActivity subclass used only to host the login call and the fragment push.
     */
    public static class Host extends BaseActivity {
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void minePageOpensWithTheSignedInUsersName() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String umid = "MTB" + System.nanoTime();
        // The name carries the umid, so the name checked at the end can only come from this
        // account.
        server.accounts.add(umid, "6" + System.nanoTime() % 10000000, "Tab User " + umid, "136" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        // The session opened for the new account is put into the request header before
        // breakPointLogin runs.
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(umid)).accessToken);
        Host host = AppTest.open(Robolectric.buildActivity(Host.class).setup());
        // A one-element array is used because the anonymous listener can capture only effectively
        // final locals, yet it must set the flag.
        boolean[] signedIn = new boolean[1];
        LoginRouteHelper.breakPointLogin(host, "", new OnBreakPointLoginListener() {
            @Override
            public void onLoginSuccess(LoginEntity data) {
                // saveLoginInfo stores the entity from the login answer, and getUmid reads it back
                // below.
                XjlLoginApiImpl.getInstance().saveLoginInfo(data);
                signedIn[0] = true;
            }

            @Override
            public void onLoginFail(int errCode) {
            }
        });
        XjlTestEnv.idleUntil(() -> signedIn[0]);
        // Confirms that the login answer names the created account before the page is opened.
        assertEquals(umid, LoginBusiness.getInstance().getUmid());

        host.PushFragmentToDetails(MineNewFragment.newInstance());
        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        DetailActivity page = AppTest.open(Robolectric.buildActivity(DetailActivity.class, detail).setup());
        XjlTestEnv.idleUntil(() -> false);

        TextView name = page.findViewById(R.id.tv_name);
        assertEquals("Tab User " + umid, name.getText().toString());
    }
}
