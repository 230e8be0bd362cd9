/*
 * Checks how the HTTP layer reacts to token problems by watching two things. The first is the
 * ICallBack hooks a request reaches. The second is the PushEvent and TokenOverEvent posts on the
 * default EventBus, which this instance collects while it is registered. callGestureConfig sends
 * one real request and pumps the main looper until onFinally runs. A valid session gives success
 * then finally; a rejected access token gives only finally plus a PushEvent; a refused token
 * refresh gives a TokenOverEvent.
 */
package com.pingan.hrx.commons.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.EventBusMessage.PushEvent;
import com.pingan.hrx.commons.EventBusMessage.TokenOverEvent;
import com.pingan.hrx.commons.guesture.ConfigBean;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.hrx.commons.token.TokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/** Session and token: expiry codes become the logout notice, and the token pair is refreshed at the backend. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest {
    /**
     * Filled by both subscribers and read by every test. JUnit makes a new instance for each test,
     * so the list starts empty each time.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(PushEvent e) {
        events.add(e);
    }

    @Subscribe
    public void on(TokenOverEvent e) {
        events.add(e);
    }

    @Before
    public void setUp() {
        CommonsTestEnv.backend();
        // Registration must come after the backend setup and be undone in tearDown. Otherwise the
        // default bus would keep delivering to instances from earlier tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Calls the gesture config endpoint through ICallBack; returns what reached the hooks. */
    private List<String> callGestureConfig() throws Exception {
        // Hooks are recorded in call order, so the joined string shows which outcome hook ran and
        // that onFinally came last.
        final List<String> hooks = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        RetrofitManager.getInstance().createReq(ApiService.class).getGuesturesAuth().enqueue(new ICallBack<ResponseBaseBean<ConfigBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<ConfigBean> responseBean) {
                // Records the number of urls in the config, for example success:2 for a signed-in
                // user.
                hooks.add("success:" + responseBean.getData().getUrls().size());
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ConfigBean>> call, Throwable t, String code, boolean isNetErr) {
                hooks.add("fail:" + code);
            }

            @Override
            public void onFinally() {
                hooks.add("finally");
                done.countDown();
            }
        });
        // Runs up to 100 rounds of idling the main looper and waiting 50 ms, about five seconds.
        // The last idle runs anything still queued before the trace is returned.
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        return hooks;
    }

    @Test
    public void expiredSessionPostsTheLogoutNotice() throws Exception {
        LoginItem item = CommonsTestEnv.signIn("ZHANGSAN001");
        // This first call proves the session works, so any later change in outcome comes from the
        // replaced access token alone.
        assertEquals("[success:2, finally]", callGestureConfig().toString());

        item.setAccessToken("no-longer-valid");
        LoginBusiness.getInstance().saveLoginItem(item);
        List<String> hooks = callGestureConfig();
        // With the rejected token, neither onSuceess nor onFaild runs. Instead, exactly one
        // PushEvent carrying text is posted.
        assertEquals("[finally]", hooks.toString());
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof PushEvent);
        assertNotNull(((PushEvent) events.get(0)).text);
    }

    @Test
    public void notSignedInIsAnOrdinaryFailure() throws Exception {
        LoginBusiness.getInstance().clearLoginItem();
        // Without a login, the request goes through onFaild with code 20002 and no event is
        // posted, unlike the rejected-token case.
        assertEquals("[fail:20002, finally]", callGestureConfig().toString());
        assertTrue(events.isEmpty());
    }

    @Test
    public void refreshReplacesTheTokenPairAndARefusedRefreshEndsTheSession() {
        LoginItem item = CommonsTestEnv.signIn("ZHANGSAN001");
        String oldAccess = item.getAccessToken();
        String oldRefresh = item.getRefreshToken();
        final boolean[] result = new boolean[2];
        // result is read right after the call, so refreshToken must call onFinally before it
        // returns. The array lets the anonymous listener write the value back.
        TokenUtils.getInstance().refreshToken(new TokenUtils.TokenListener() {
            @Override
            public void onFinally(boolean isSuccess) {
                result[0] = isSuccess;
            }
        }, true);
        assertTrue(result[0]);
        LoginItem fresh = LoginBusiness.getInstance().getLoginItem();
        assertNotEquals(oldAccess, fresh.getAccessToken());
        assertNotEquals(oldRefresh, fresh.getRefreshToken());
        assertTrue(events.isEmpty());

        // the old refresh token was used up by the refresh
        fresh.setRefreshToken(oldRefresh);
        LoginBusiness.getInstance().saveLoginItem(fresh);
        // result[1] starts true, so the assertion below passes only if the listener really reports
        // false.
        result[1] = true;
        TokenUtils.getInstance().refreshToken(new TokenUtils.TokenListener() {
            @Override
            public void onFinally(boolean isSuccess) {
                result[1] = isSuccess;
            }
        }, true);
        assertTrue(!result[1]);
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof TokenOverEvent);
    }
}
