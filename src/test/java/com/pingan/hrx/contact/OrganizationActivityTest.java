package com.pingan.hrx.contact;

import android.support.v7.widget.RecyclerView;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.contact.ui.OrganizationActivity;
import com.pingan.stubserver.HostContactEndpoints;
import com.pingan.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Job 21: the user's reporting line lists the manager, then the peers, then the direct reports. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationActivityTest {

    @Test
    public void myOrganizationIsManagerPeersAndReports() throws Exception {
        HostContactEndpoints.put("BOSS001", "王总", "D1", "人事部", "总监", null);
        HostContactEndpoints.put("ZHANGSAN001", "张三", "D1", "人事部", "经理", "BOSS001");
        HostContactEndpoints.put("LISI001", "李四", "D1", "人事部", "经理", "BOSS001");
        HostContactEndpoints.put("WANGWU001", "王五", "D2", "招聘组", "专员", "ZHANGSAN001");
        CommonsTestEnv.signIn("ZHANGSAN001");

        OrganizationActivity activity = Robolectric.buildActivity(OrganizationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        AppTest.until(() -> list.getAdapter() != null);

        List<EmplEntity> rows = ReflectionHelpers.getField(list.getAdapter(), "data");
        assertEquals(3, rows.size());
        assertEquals("BOSS001", rows.get(0).getUmId());
        assertEquals(1, rows.get(0).getLevel());
        assertEquals("LISI001", rows.get(1).getUmId());
        assertEquals(0, rows.get(1).getLevel());
        assertEquals("WANGWU001", rows.get(2).getUmId());
        assertEquals(-1, rows.get(2).getLevel());
    }
}
