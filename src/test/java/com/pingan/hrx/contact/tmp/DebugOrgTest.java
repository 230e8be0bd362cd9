package com.pingan.hrx.contact.tmp;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.contact.ui.OrganizationActivity;
import com.pingan.stubserver.HostContactEndpoints;
import com.pingan.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DebugOrgTest {
    @Test
    public void debug() throws Exception {
        ShadowLog.stream = System.out;
        HostContactEndpoints.put("BOSS001", "王总", "D1", "人事部", "总监", null);
        HostContactEndpoints.put("ZHANGSAN001", "张三", "D1", "人事部", "经理", "BOSS001");
        HostContactEndpoints.put("LISI001", "李四", "D1", "人事部", "经理", "BOSS001");
        HostContactEndpoints.put("WANGWU001", "王五", "D2", "招聘组", "专员", "ZHANGSAN001");
        CommonsTestEnv.signIn("ZHANGSAN001");
        OrganizationActivity a = Robolectric.buildActivity(OrganizationActivity.class).setup().get();
        AppTest.idleFor(3000);
        Object ad = ReflectionHelpers.getField(a, "mOrganizeAdapter");
        System.out.println("DEBUGADAPTER " + ad + " " + (ad == null ? -1 : ((android.support.v7.widget.RecyclerView.Adapter) ad).getItemCount()));
        android.support.v7.widget.RecyclerView rv = a.findViewById(com.pingan.hrx.contact.R.id.recylerview);
        System.out.println("DEBUGRV " + rv.getAdapter());
    }
}
