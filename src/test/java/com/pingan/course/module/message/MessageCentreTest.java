package com.pingan.course.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Looper;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.env.impl.XJLV2DynamicNet;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.message.activity.controller.MsgController;
import com.pingan.course.module.message.activity.controller.listener.EmptyMsgListener;
import com.pingan.course.module.message.core.mapping.MessageListReceivePacket;
import com.pingan.jar.utils.http.Response;
import com.pingan.stubserver.CourseMessageEndpoints;
import com.pingan.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The message centre (job 50) through MsgController against the stand-in backend: a page of the
 * user's messages, deleting one, and a delete of an unknown message failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCentreTest {

    private final Recorder recorder = new Recorder();
    private String umid;

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        APIUrlConstants.UrlHostDynamic.setServerHost(server.url());
        XJLV2DynamicNet.initHost();
        EvnProvider.init(CompanyEnum.Com_zl, NetEnum.Net_V2DynamicNet);
        EnvConfig.init(RuntimeEnvironment.getApplication());
        // re-reads the hosts when an earlier test of this JVM initialized the environment
        EnvConfig.switchConfigTag(RuntimeEnvironment.getApplication(), EnvConfig.getConfigTag());
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "key");
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
        // a fresh signed-in user, so messages of earlier tests do not show
        umid = "MSG" + System.nanoTime();
        server.accounts.add(umid, "4" + System.nanoTime() % 10000000, "Msg User", "136" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(umid)).accessToken);
    }

    private String post(String type, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("messageType", type);
        m.put("messageName", name);
        return CourseMessageEndpoints.post(umid, m);
    }

    private void await() {
        long end = System.currentTimeMillis() + 5000;
        while (recorder.calls == 0 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
    }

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
        assertEquals("Exam today", packet.getMessageArr().get(0).getMessageName());

        recorder.reset();
        controller.sendDeleteMessage("3", id, null, "N");
        await();
        assertNotNull(recorder.deleted);
        assertEquals("3", recorder.deletedType);
        assertEquals(before + 1, page(controller).getMessageArr().size());

        recorder.reset();
        controller.sendDeleteMessage("3", id, null, "N");
        await();
        assertNull(recorder.deleted);
        assertEquals(1, recorder.delErrors);
    }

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
