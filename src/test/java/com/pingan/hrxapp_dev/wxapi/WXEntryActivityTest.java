/*
 * Builds the intent WeChat would send back with a share response and starts WXEntryActivity with
 * it for three error codes. The test's own EventBus subscriber collects the result codes the
 * activity posts. The test registers itself before opening any activity and unregisters in a
 * finally block, so a failed assertion does not leave it subscribed for later tests. The collected
 * list shows both which responses were forwarded and in what order.
 */
package com.pingan.hrxapp_dev.wxapi;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.hrx.commons.EventBusMessage.WXShareCallbackEvent;
import com.pingan.testing.AppTest;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat hands the share result to WXEntryActivity, which tells the H5 screens and closes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Result codes in arrival order; onShare appends each one, so the final string comparison also
     * checks order.
     */
    private final List<Integer> codes = new ArrayList<>();

    @Subscribe
    public void onShare(WXShareCallbackEvent event) {
        codes.add(event.getResultCode());
    }

    /** The intent WeChat sends back with the response, signed as its SDK signs it. */
    private static Intent fromWeChat(int errCode) {
        // A one-element array lets the anonymous wrapper hand back the intent it captured, because
        // a local read by an inner class must be effectively final.
        final Intent[] sent = new Intent[1];
        // Reports WeChat's package name so the SDK fills the intent in as coming from that
        // package, while startActivity only captures the intent instead of launching anything.
        ContextWrapper weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        };
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        // Writes the response, including errCode, into the bundle that travels with the intent to
        // the activity.
        resp.toBundle(args.bundle);
        args.token = "com.tencent.mm.openapi.token";
        args.launchMode = 0;
        // send is expected to call startActivity on the wrapper; if it did not, sent[0] would stay
        // null and the next statement would throw.
        MMessageActV2.send(weChat, args);
        sent[0].putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Pointing the captured intent at WXEntryActivity in this app lets
        // Robolectric.buildActivity create the screen directly from it.
        return sent[0].setComponent(new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void shareResultsReachTheH5ScreensAndTheScreenCloses() {
        EventBus.getDefault().register(this);
        try {
            WXEntryActivity ok = AppTest.open(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_OK)).create());
            assertTrue(ok.isFinishing());
            AppTest.finished(ok);
            // The cancelled share is opened but not checked for finishing; its code, -2, is still
            // expected in the list.
            AppTest.open(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL)).create());
            // A failed send is not one of the four results the screens are told of.
            WXEntryActivity failed = AppTest.open(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_SENT_FAILED)).create());
            assertTrue(failed.isFinishing());
            // Only the OK (0) and cancel (-2) responses produced events; ERR_SENT_FAILED finished
            // the screen without posting, which leaves exactly two entries.
            assertEquals("[0, -2]", codes.toString());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
