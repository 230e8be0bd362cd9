/*
 * Seeds four employees in the contact endpoints, each record naming its manager's UM id (null at
 * the top), then signs in as ZHANGSAN001. The test calls the two ContactService endpoints
 * synchronously through Retrofit. An empty OrganizeRequestBean asks for the signed-in user's
 * reporting line, and one with a UM id set asks for that colleague's line. Manager, peers and
 * reports all follow from the manager field of the seeded records.
 */
package com.pingan.hrx.contact;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.contact.net.ContactService;
import com.pingan.hrx.contact.net.OrganizeEmplResponseBean;
import com.pingan.hrx.contact.net.OrganizeRequestBean;
import com.pingan.stubserver.HostContactEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The reporting line that OrganizationActivity loads for the signed-in user, or for
 * another colleague by UM id: the manager, the peers under the same manager, the direct reports.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationActivityTest {

    @Test
    public void reportingLineIsManagerPeersAndReports() throws Exception {
        // The last argument is the manager's UM id. BOSS001 heads ZHANGSAN001 and LISI001, making
        // them peers, and ZHANGSAN001 heads WANGWU001.
        HostContactEndpoints.put("BOSS001", "王总", "D1", "人事部", "总监", null);
        HostContactEndpoints.put("ZHANGSAN001", "张三", "D1", "人事部", "经理", "BOSS001");
        HostContactEndpoints.put("LISI001", "李四", "D1", "人事部", "经理", "BOSS001");
        HostContactEndpoints.put("WANGWU001", "王五", "D2", "招聘组", "专员", "ZHANGSAN001");
        CommonsTestEnv.signIn("ZHANGSAN001");
        ContactService service = RetrofitManager.getInstance().createReq(ContactService.class);

        OrganizeEmplResponseBean mine = service.getMyOrganizeEmpl(HttpUtils.getRequestBody(new OrganizeRequestBean()))
                .execute().body().getData();
        assertEquals("BOSS001", mine.getManager().get(0).getUmId());
        assertEquals("LISI001", mine.getCoworkerList().get(0).getUmId());
        // BOSS001 manages two people, yet the list holds one, so the signed-in user is not counted
        // among their own peers.
        assertEquals(1, mine.getCoworkerList().size());
        assertEquals("WANGWU001", mine.getSubordinateList().get(0).getUmId());

        OrganizeRequestBean other = new OrganizeRequestBean();
        other.setUmId("WANGWU001");
        ResponseBaseBean<OrganizeEmplResponseBean> answer = service.getOrganizeEmplByUmId(HttpUtils.getRequestBody(other)).execute().body();
        assertEquals("ZHANGSAN001", answer.getData().getManager().get(0).getUmId());
        // WANGWU001 manages nobody in the seeded data, so the list comes back empty; size() would
        // throw if it were null.
        assertEquals(0, answer.getData().getSubordinateList().size());
    }
}
