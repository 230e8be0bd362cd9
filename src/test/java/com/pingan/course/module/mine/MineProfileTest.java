/*
 * Runs MineController's profile fetch for the signed-in user against a local StubServer. The
 * answer is caught in Page, a listener that records only onPersonInfo. The test idles until that
 * callback fires, then checks the handed row and the row read back from
 * ModifyPersonalInformationDao. Both must carry the name given at sign-in.
 */
package com.pingan.course.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.pingan.base.module.http.api.user.point.QueryPointDashboard;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.common.bean.receive.NewContentReceivePacket;
import com.pingan.course.module.mine.activity.controller.MineController;
import com.pingan.course.module.mine.activity.listener.IMineClientListener;
import com.pingan.course.module.mine.core.entity.MineSignInfo;
import com.pingan.course.module.mine.core.entity.MyStudyPanorama;
import com.pingan.jar.utils.http.Response;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The mine pages' profile: MineController asks the stand-in backend for a user's profile,
 * MineServerListener stores it in the local database and hands the stored row to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineProfileTest {

    private StubServer server;
    /**
     * The umid returned by signIn is the key both for the fetch and for the database lookup.
     */
    private String umid;

    @Before
    public void setUp() {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        umid = XjlTestEnv.signIn(server, "MP", "Mine User");
    }

    @Test
    public void fetchesStoresAndHandsOnTheProfile() throws Exception {
        Page page = new Page();
        MineController controller = new MineController();
        // initConfig receives the application before the listener is set and the fetch starts.
        controller.initConfig(RuntimeEnvironment.getApplication());
        controller.setMineListener(page);
        controller.fetchPersonInfo(umid, true, false);
        // Waits on answered, which only onPersonInfo sets.
        XjlTestEnv.idleUntil(() -> page.answered);
        // Guards the name check, since onPersonInfo could be handed null.
        assertNotNull(page.person);
        assertEquals("Mine User", page.person.getUserName());
        // A fresh DAO reads the stored row by umid. This shows the profile was written to the
        // database and not only passed to the listener.
        assertEquals("Mine User", new ModifyPersonalInformationDao().getModifyPersonalInformationFromDB(umid).getUserName());
    }

    /**
     * Every other IMineClientListener callback is left empty, so anything the controller sends to
     * them goes unchecked.
     */
    private static class Page implements IMineClientListener {
        /**
         * Set in the same callback as person and read by the wait in the test.
         */
        boolean answered;
        ModifyPersonalInformation person;

        @Override
        public void onPersonInfo(ModifyPersonalInformation information) {
            answered = true;
            person = information;
        }

        @Override
        public void onSuccess(BaseReceivePacket packet) {
        }

        @Override
        public void onFail(int code, Response response) {
        }

        @Override
        public void onCoin(MineSignInfo info) {
        }

        @Override
        public void onTodayActive(MineSignInfo info) {
        }

        @Override
        public void onSginResponse() {
        }

        @Override
        public void onFollowResponse(String type) {
        }

        @Override
        public void onNewMessage(NewContentReceivePacket msg) {
        }

        @Override
        public void onBirdCoin(String todayBirdCoin, String allBirdCoin) {
        }

        @Override
        public void onCardAndBoughtNumber(int cardNumber, int boughtNumber) {
        }

        @Override
        public void onCouponNumber(int couponNumber) {
        }

        @Override
        public void onIsShowShop(boolean isShow) {
        }

        @Override
        public void onPointAndLevel(QueryPointDashboard.Entity entity) {
        }

        @Override
        public void onStudyPanorama(MyStudyPanorama myStudyPanorama) {
        }
    }
}
