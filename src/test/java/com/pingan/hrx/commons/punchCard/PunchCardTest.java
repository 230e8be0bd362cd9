package com.pingan.hrx.commons.punchCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 23: the H5 page's punch goes through the web service to PunchCardHelper, which checks the punch rights first. */
@RunWith(RobolectricTestRunner.class)
public class PunchCardTest {

    private static Activity punchWith(String punchFlag, String authType, String oneFlag) {
        SPUtils sp = new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "hrhometag", HrxApplication.getInstance());
        sp.putString("punchFlag", punchFlag);
        sp.putString("authType", authType);
        sp.putString("oneFlag", oneFlag);
        ARouter.init(HrxApplication.getInstance());
        HrxWebService web = (HrxWebService) ARouter.getInstance().build(HrxWebService.ROUTER_PATH).navigation();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        web.punch(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutPunchRightsThePunchIsRefused() {
        punchWith("N", "N", "N");
        assertEquals("抱歉，您暂无移动打卡权限，请与考勤管理员联系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceAuthWithoutARecordedFaceAsksToRecordItFirst() {
        punchWith("Y", "Y", "Y");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.dialog_sure));
        assertEquals(true, dialog.isShowing());
    }
}
