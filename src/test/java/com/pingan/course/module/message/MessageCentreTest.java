/*
 * Exercises MsgController directly, with no screen. A Recorder listener is attached, and each
 * request is followed by idling until any of its callbacks has counted a call. setUp points the
 * app at a new StubServer and signs in a fresh user, whose umid is the key post uses to seed
 * messages. The page is counted before seeding, so the later size checks are relative. One message
 * is then deleted twice, expecting a success and then a delete error.
 */
package com.pingan.course.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.message.activity.controller.MsgController;
import com.pingan.course.module.message.activity.controller.listener.EmptyMsgListener;
import com.pingan.course.module.message.core.mapping.MessageListReceivePacket;
import com.pingan.jar.utils.http.Response;
import com.pingan.stubserver.CourseMessageEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The message centre through MsgController against the stand-in backend: a page of the
 * user's messages, deleting one, and a delete of an unknown message failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCentreTest {

    /**
     * Shared by every request; reset before each so its fields reflect only the next reply.
     */
    private final Recorder recorder = new Recorder();
    private String umid;

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        // a fresh signed-in user, so messages of earlier tests do not show
        umid = XjlTestEnv.signIn(server, "MSG", "Msg User");
    }

    /**
     * Seeds a message for the signed-in user and returns the id the server assigned, used later
     * for deletion.
     */
    private String post(String type, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("messageType", type);
        m.put("messageName", name);
        return CourseMessageEndpoints.post(umid, m);
    }

    /**
     * Returns once any callback has fired, success or failure; callers then check which fields
     * were set.
     */
    private void await() {
        XjlTestEnv.idleUntil(() -> recorder.calls != 0);
    }

    /**
     * Requests page 1 of all types and returns what onSuccess stored; if onFail fired instead,
     * page is null and so is the result.
     */
    private MessageListReceivePacket page(MsgController controller) {
        recorder.reset();
        controller.requestMessage(MsgController.TYPE_ALL, 1, false, false);
        await();
        return (MessageListReceivePacket) recorder.page;
    }

    @Test
    public void listsAndDeletesMessages() {
        MsgController controller = new MsgController();
        controller.setDataListener(recorder);
        int before = page(controller).getMessageArr().size();
        String id = post("3", "New course");
        post("18", "Exam today");

        MessageListReceivePacket packet = page(controller);
        assertEquals(before + 2, packet.getMessageArr().size());
        // The message posted last sits at index 0, so the page is newest first.
        assertEquals("Exam today", packet.getMessageArr().get(0).getMessageName());

        recorder.reset();
        // The type passed is the one the message was posted with; onDelSuccess must echo it back
        // as deletedType.
        controller.sendDeleteMessage("3", id, null, "N");
        await();
        assertNotNull(recorder.deleted);
        assertEquals("3", recorder.deletedType);
        assertEquals(before + 1, page(controller).getMessageArr().size());

        recorder.reset();
        // The same id deleted again must reach onDelError exactly once and leave deleted null.
        controller.sendDeleteMessage("3", id, null, "N");
        await();
        assertNull(recorder.deleted);
        assertEquals(1, recorder.delErrors);
    }

    /**
     * Every callback bumps calls so await stops on any outcome; onFail and onDelError keep no
     * packet.
     */
    private static class Recorder extends EmptyMsgListener {
        int calls;
        BaseReceivePacket page;
        BaseReceivePacket deleted;
        String deletedType;
        int delErrors;

        void reset() {
            calls = 0;
            page = null;
            deleted = null;
            deletedType = null;
            delErrors = 0;
        }

        @Override
        public void onSuccess(BaseReceivePacket packet) {
            calls++;
            page = packet;
        }

        @Override
        public void onFail(int errCode, Response response) {
            calls++;
        }

        @Override
        public void onDelSuccess(String messageType, BaseReceivePacket packet) {
            calls++;
            deleted = packet;
            deletedType = messageType;
        }

        @Override
        public void onDelError(String messageType, int code, Response response) {
            calls++;
            delErrors++;
        }
    }
}
