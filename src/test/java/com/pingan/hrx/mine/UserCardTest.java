package com.pingan.hrx.mine;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: the my-card link opens the mine container, which lays out the business cards the link hands on. */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest {

    @Before
    public void setUp() {
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        CommonsTestEnv.signIn("ZHANGSAN001");
    }

    private static UserCenterChildActivity opened() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserCenterChildActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UserCenterChildActivity.class, intent).setup().get();
    }

    private static HashMap<String, Object> map(Object... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static List<String> texts(ViewGroup group) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) list.add(((TextView) group.getChildAt(i)).getText().toString());
        return list;
    }

    @Test
    public void myCardShowsTheCardFieldsAndItsContactQrCode() {
        HashMap<String, Object> card = map(
                "headerFields", Arrays.asList("emp_name", "post"),
                "headerFieldsMap", map("emp_name", "Zhang San", "post", "HR partner"),
                "centerFields", Arrays.asList("company_name"),
                "centerFieldsMap", map("company_name", "Example Co."),
                "tailFields", Arrays.asList("telephone", "enterprise_email"),
                "tailFieldsMap", map("telephone", "13800000001", "enterprise_email", "zhangsan@hr.example"),
                // an icon entry for the phone only: a tail field without one is left off the card
                "tailsImg3xUrlFields", Arrays.asList(map("outerImg3xUrl", "")),
                "qrCodeStatus", 1,
                "dataMap", map("emp_name", "Zhang San", "telephone", "13800000001"));
        ArrayList<Object> cards = new ArrayList<>();
        cards.add(card);
        HrxRouterUtil.router(HrxRouterUtil.MYCARD1, map("user_Msg_item", cards), null);
        UserCenterChildActivity activity = opened();

        assertEquals(Arrays.asList("Zhang San", "HR partner"), texts(activity.findViewById(R.id.header)));
        assertEquals(Arrays.asList("Example Co."), texts(activity.findViewById(R.id.center)));
        assertEquals(Arrays.asList("13800000001"), texts(activity.findViewById(R.id.foot)));
        ImageView qr = activity.findViewById(R.id.myinfoqr);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
    }
}
