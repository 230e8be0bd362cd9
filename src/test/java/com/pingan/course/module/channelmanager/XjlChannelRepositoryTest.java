/*
 * Runs XjlChannelRepository's calls against a stub server, signed in as a channel user, in the
 * order the tab screen uses them: the tab list, one channel's detail with its columns, the second
 * page of a column, and the access check's result codes. Every Observable is read with
 * blockingFirst, so each call waits for its first Resource and the steps run in sequence.
 */
package com.pingan.course.module.channelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pingan.course.module.channelmanager.detail.ChannelDetailBean;
import com.pingan.course.module.channelmanager.detail.ChannelResource;
import com.pingan.course.module.channelmanager.tab.ChannelInfoBean;
import com.pingan.xjl.common.Multiple;
import com.pingan.xjl.common.Resource;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The channel manager through its repository against the stand-in backend: the tabs a
 * user may see, a channel's page, a column's "more" pages and the access check the tab screen
 * switches on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XjlChannelRepositoryTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own repository.
     */
    private final XjlChannelRepository repository = new XjlChannelRepository();

    @Before
    public void signIn() {
        // Each test starts its own server and points the test environment at its URL before
        // signing in, so the sign-in and later calls go to this server.
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "CH", "Channel User");
    }

    @Test
    public void userSeesOpenChannelsAndTheirPages() {
        Resource<List<ChannelInfoBean>> tabs = repository.getTabChannelList().blockingFirst();
        assertTrue(tabs.isSuccess());
        assertEquals(2, tabs.getData().size()); // the managers' channel is not listed
        // CH1 is the first tab, and it is the channel whose page is fetched next.
        assertEquals("CH1", tabs.getData().get(0).getChannelId());

        Resource<ChannelDetailBean> page = repository.getChannelDetailByChannelId("CH1").blockingFirst();
        assertTrue(page.isSuccess());
        assertEquals(2, page.getData().getColumns().size());
        // The first column has showMore set, which is what the more-pages call below relies on.
        assertTrue(page.getData().getColumns().get(0).getShowMore());

        // Page index 2 is the second page, so it holds what remains after the first 20: 25 - 20 =
        // 5.
        Resource<Multiple<ChannelResource>> more = repository.getMoreColumnByColumnId("COL1", 2).blockingFirst();
        // The assertion message carries the code and server message, so a failure shows why the
        // call failed.
        assertTrue(more.getCode() + " " + more.getMessage(), more.isSuccess());
        assertEquals(5, more.getData().getList().size()); // 25 resources, 20 a page
        // hasMore is false because page 2 is the last page.
        assertFalse(more.getData().getHasMore());
    }

    @Test
    public void accessCheckTellsOpenLimitedAndUnknownChannelsApart() {
        // Each check returns a Resource whose data carries the backend's resultCode; each channel
        // id is expected to give its own code, and CH2 gets 200.
        assertEquals(200, repository.checkAppChannelAccess("CH2", "").blockingFirst().getData().getResultCode());
        assertEquals(5180007, repository.checkAppChannelAccess("CH3", "").blockingFirst().getData().getResultCode());
        assertEquals(5180008, repository.checkAppChannelAccess("NOPE", "").blockingFirst().getData().getResultCode());
        // An empty channel id with second argument "1" also gets 200.
        assertEquals(200, repository.checkAppChannelAccess("", "1").blockingFirst().getData().getResultCode());
    }
}
