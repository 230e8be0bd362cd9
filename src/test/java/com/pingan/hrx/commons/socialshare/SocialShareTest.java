/*
 * Checks WeChat sharing in two places: the social share test screen, opened by its ARouter path,
 * and the share sheet from IHrxShareService. setUp sets the hrx.wxAppId system property and
 * installs a package named com.tencent.mm with one signature, and tearDown restores the property.
 * On the screen, the WeChat button starts an activity in that package carrying the page URL, and
 * QQ is refused with a toast. The sheet lays out the channels asked for, refuses QQ, and reports
 * WeChat as not installed, starting nothing.
 */
package com.pingan.hrx.commons.socialshare;

import com.pingan.testing.AppTest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.share.IHrxShareService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.ARouterPath;
import com.pingan.hrx.commons.widget.HrxAllShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The social share test screen and the share sheet send to WeChat through the WeChat SDK; QQ is not in this build. */
@RunWith(RobolectricTestRunner.class)
public class SocialShareTest {

    /**
     * System.setProperty returns the previous value, or null if there was none. tearDown uses it
     * to clear or restore the property, so other tests see it as before.
     */
    private String savedAppId;

    @Before
    public void setUp() {
        savedAppId = System.setProperty("hrx.wxAppId", "wx0123456789abcdef");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @After
    public void tearDown() {
        AppTest.close();
        if (savedAppId == null) System.clearProperty("hrx.wxAppId");
        else System.setProperty("hrx.wxAppId", savedAppId);
    }

    private static SocialShareTestActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        AppTest.resetARouterContext();
        ARouter.getInstance().build(ARouterPath.SOCIALTESTACTIVITY).navigation();
        // navigation() is called without a context and starts the activity from the application,
        // so the intent is taken from the application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SocialShareTestActivity.class.getName(), intent.getComponent().getClassName());
        return AppTest.open(Robolectric.buildActivity(SocialShareTestActivity.class, intent).setup());
    }

    @Test
    public void aWebPageGoesToWeChatAndQqIsRefused() {
        SocialShareTestActivity activity = open();
        // Clicks rb_img_text before the WeChat button. The intent must carry the page URL in the
        // _wxwebpageobject_webpageUrl extra, and the success toast appears.
        activity.findViewById(R.id.rb_img_text).performClick();
        activity.findViewById(R.id.img_wx_share).performClick();

        Intent toWeChat = shadowOf(activity).getNextStartedActivity();
        assertNotNull(toWeChat);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("http://site.example/", toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.img_qq_share).performClick();
        assertEquals("QQ分享不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShareSheetListsTheAskedChannelsAndChecksWeChatBeforeSending() {
        SocialShareTestActivity host = open();
        IHrxShareService service = (IHrxShareService) ARouter.getInstance().build(IHrxShareService.ROUTER_PATH).navigation();
        // Asks for channels 0 to 4. Row ll1 gets four of them, and ll2 starts with 新浪微博. Each
        // channel view holds its label at child 1; in ll1, child 0 is WeChat and child 2 is QQ, as
        // the clicks below show.
        service.openPicShare(host, 1, "https://hr.example/p/7", "t", "d", "https://hr.example/p/7.png", "", "", new int[]{0, 1, 2, 3, 4});

        HrxAllShareDialog sheet = (HrxAllShareDialog) ShadowDialog.getLatestDialog();
        ViewGroup row1 = sheet.findViewById(R.id.ll1);
        ViewGroup row2 = sheet.findViewById(R.id.ll2);
        assertEquals(4, row1.getChildCount());
        assertEquals("新浪微博", ((TextView) ((ViewGroup) row2.getChildAt(0)).getChildAt(1)).getText().toString());

        row1.getChildAt(2).performClick();
        assertEquals("分享失败:QQ分享不可用", ShadowToast.getTextOfLatestToast());
        // The sheet's WeChat check also verifies WeChat's signature, which the app installed here lacks.
        row1.getChildAt(0).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // Nothing was started from the host, so nothing was sent to WeChat.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
