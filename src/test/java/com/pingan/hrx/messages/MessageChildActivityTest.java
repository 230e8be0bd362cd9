/*
 * Checks that a message category screen lists only the messages of its own type and that opening
 * it clears that type's unread count. Two messages of different types are sent to the signed-in
 * user, and the unread count for one type is read through the message presenter. The category
 * screen is then opened with that type, and the test waits for its list to fill. The counts are
 * read again afterwards: the opened type drops to zero and the other type keeps its count.
 */
package com.pingan.hrx.messages;

import android.content.Intent;
import android.widget.ListView;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.db.entity.MsgListBean;
import com.pingan.hrx.messages.activity.MessageChildActivity;
import com.pingan.hrx.messages.net.MsgBean;
import com.pingan.hrx.messages.net.MsgTipsBean;
import com.pingan.stubserver.HostMessagesEndpoints;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A message category lists the user's messages of that kind; read ones leave the unread count. */
@RunWith(RobolectricTestRunner.class)
public class MessageChildActivityTest {

    /**
     * Loads the first page through MsgPresentImpl with a view that keeps only the successful bean,
     * waits for it, and returns the parsed totalCount of the first tip whose msgType matches;
     * Integer.parseInt throws if that count is not numeric.
     */
    private static int unread(String type) throws Exception {
        // A one-element array lets the anonymous callback store the bean, because a captured local
        // must be effectively final.
        final MsgBean[] got = {null};
        new MsgPresentImpl(new Contract.MsgView() {
            @Override
            public void onLoadSuccess(MsgBean msgBean, boolean isFirst) {
                got[0] = msgBean;
            }

            @Override
            public void onLoadFail(String errorMsg, boolean isFirst) {
            }

            @Override
            public void onLoadFinally(boolean isFirst) {
            }
        }).loadData(true);
        // Nothing below may run before the callback has stored a bean; a failed load never fills
        // it.
        AppTest.until(() -> got[0]);
        for (MsgTipsBean tip : got[0].getResultList()) {
            if (type.equals(tip.getMsgType())) {
                return Integer.parseInt(tip.getTotalCount());
            }
        }
        // A type with no tip counts as zero, so the later zero check holds whether the tip is
        // dropped or reports none.
        return 0;
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void systemMessagesAreListedAndThenRead() throws Exception {
        CommonsTestEnv.signIn("ZHANGSAN001");
        HostMessagesEndpoints.send("ZHANGSAN001", "s", "升级通知", "新版本已发布");
        HostMessagesEndpoints.send("ZHANGSAN001", "care", "关怀", "节日快乐");
        // Only the message of type "s" counts here; the "care" message is a different type.
        assertEquals(1, unread("s"));

        Intent intent = new Intent(HrxApplication.getInstance(), MessageChildActivity.class);
        intent.putExtra("item_msg", "s");
        intent.putExtra("item_title", "系统消息");
        MessageChildActivity activity = AppTest.open(Robolectric.buildActivity(MessageChildActivity.class, intent).setup());
        ListView list = activity.findViewById(R.id.msg_list);
        // Exactly one row is expected, which shows the "care" message is filtered out of this
        // category.
        AppTest.until(() -> list.getAdapter().getCount() == 1);

        assertEquals("升级通知", ((MsgListBean) list.getAdapter().getItem(0)).getTitle());
        // Opening the category marks its message read, while the other type's count stays at one.
        assertEquals(0, unread("s"));
        assertEquals(1, unread("care"));
    }
}
