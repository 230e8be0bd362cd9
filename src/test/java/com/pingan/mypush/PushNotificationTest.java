/*
 * Drives push handling through Robolectric: a JSON payload goes into
 * JPushManager.onMessageArrived, and the test checks the EventBus events it posts and the system
 * notification it leaves. Tapping is played by handing the notification's saved content intent to
 * JPushReceiver.onReceive. setUp resolves the push service by route and calls
 * setNotificationListener before any message arrives, stores a login, and registers this test on
 * the default bus. Every MessageEvent, PushNotificateEvent and PushEvent then lands in events in
 * arrival order.
 */
package com.pingan.mypush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.EventBusMessage.MessageEvent;
import com.pingan.hrx.commons.EventBusMessage.PushEvent;
import com.pingan.hrx.commons.EventBusMessage.PushNotificateEvent;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.jpush.JPushManager;
import com.pingan.jpush.JPushReceiver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * The three subscribers fill this in arrival order, so tests read events.get(0) and
     * events.get(1) by position. JUnit builds a new test instance per test, so each test starts
     * with an empty list.
     */
    private final List<Object> events = new ArrayList<>();
    private Context context;

    @Subscribe
    public void onEvent(MessageEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onEvent(PushNotificateEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onEvent(PushEvent e) {
        events.add(e);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ARouter.init((Application) context);
        IPushManagerService service = (IPushManagerService) ARouter.getInstance()
                .build(IPushManagerService.ROUTER_PATH).navigation();
        service.setNotificationListener();
        LoginItem item = new LoginItem();
        item.setUmId("ZHANGSAN001");
        // The first two tests run with this login stored; the third clears it to check a tap made
        // while signed out.
        LoginBusiness.getInstance().saveLoginItem(item);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus is process-wide, so without unregistering it would keep delivering
        // to earlier test instances.
        EventBus.getDefault().unregister(this);
    }

    private Notification onlyNotification() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void clickOnANotificationOpensTheAppWithThePushedPage() throws Exception {
        JPushManager.onMessageArrived(context, "{\"MSG_TYPE\":\"s\",\"MSG_TITLE\":\"审批提醒\",\"MSG_ID\":\"7\","
                + "\"URL_ADDR\":\"/html/hrx-app/index.html#/approve/7\",\"SMG_SUB_TYPE\":\"1\"}");
        assertTrue(events.get(0) instanceof MessageEvent);
        assertEquals(1, ((MessageEvent) events.get(0)).messageCnt);

        Notification notification = onlyNotification();
        assertEquals("审批提醒", shadowOf(notification).getContentTitle());
        // getSavedIntent gives the Intent wrapped in the notification's PendingIntent; passing it
        // to onReceive plays the user's tap.
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        new JPushReceiver().onReceive(context, click);
        // Runs work the receiver posted to the main looper, so the second event and the started
        // activity exist before they are read.
        ShadowLooper.idleMainLooper();

        PushNotificateEvent event = (PushNotificateEvent) events.get(1);
        assertEquals("7", event.msgId);
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        assertEquals("com.pingan.hrxapp.startup.LoadingActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isPushMessage", false));
        assertEquals("/html/hrx-app/index.html#/approve/7", started.getStringExtra("from_client"));
    }

    @Test
    public void kickOutIsReportedWithoutANotification() {
        // A kick-out payload is expected to reach subscribers only as a PushEvent carrying its
        // text, with nothing posted to the notification manager.
        JPushManager.onMessageArrived(context, "{\"kickOutContent\":\"您的账号已在其他设备登录\"}");
        assertEquals("您的账号已在其他设备登录", ((PushEvent) events.get(0)).text);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void hiddenMessageIsNotCountedAndLoggedOutClickPostsNothing() {
        // With app_show set to "2" no event is expected, yet onlyNotification below still finds
        // exactly one notification.
        JPushManager.onMessageArrived(context, "{\"MSG_TITLE\":\"t\",\"app_show\":\"2\",\"URL_ADDR\":\"/x\"}");
        assertTrue(events.isEmpty());
        // A tap after the login is cleared should post no event, while an activity is still
        // started, as the last assertion checks.
        LoginBusiness.getInstance().clearLoginItem();
        new JPushReceiver().onReceive(context, shadowOf(onlyNotification().contentIntent).getSavedIntent());
        assertTrue(events.isEmpty());
        assertFalse(shadowOf((Application) context).getNextStartedActivity() == null);
    }
}
