/*
 * The tests host the default-avatar fragment inside a MedalWallActivity. Each one signs a user in
 * on a StubServer and writes a stored personal record with sex "1" for that user before the
 * fragment is committed. The first test picks a grid item, confirms it, and polls the DAO until
 * the stored head picture names the chosen default. The second builds the fragment with an empty
 * Bundle instead of newInstance, to check the grid still appears.
 */
package com.pingan.course.module.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.GridView;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.activity.fragment.MedalWallActivity;
import com.pingan.course.module.setting.activity.fragment.CMSetDefaultHeadFragment;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Default avatar: the picked default picture is sent, and the head picture the backend
 * answers with becomes the user's stored head picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultHeadTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void thePickedDefaultPictureBecomesTheHeadPicture() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String umid = XjlTestEnv.signIn(server, "HEAD", "Head User");
        // The umid set here is the key used to read the stored record back below.
        LoginBusiness.getInstance().setUmid(umid);
        final ModifyPersonalInformationDao dao = new ModifyPersonalInformationDao();
        ModifyPersonalInformation stored = new ModifyPersonalInformation();
        stored.setUmId(umid);
        stored.setSex("1");
        dao.updateModifyPersonalInformation(stored);

        // The activity only provides the R.id.fragment_frame container for the fragment.
        MedalWallActivity activity = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        CMSetDefaultHeadFragment fragment = CMSetDefaultHeadFragment.newInstance();
        // commitNow creates the fragment's view synchronously, so getView() is not null on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commitNow();
        GridView grid = (GridView) fragment.getView().findViewById(R.id.gridview);
        // Position 2 is the third picture, and the name checked below ends in 3.
        grid.performItemClick(null, 2, 2);
        fragment.getView().findViewById(R.id.header_right_1).performClick();

        // The loop polls up to 200 times at 20 ms each. String.valueOf keeps a still-null picture
        // from throwing while the reply is pending.
        for (int i = 0; i < 200 && !String.valueOf(dao.getModifyPersonalInformationFromDB(umid).getUserImg()).contains("user_default_3"); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(dao.getModifyPersonalInformationFromDB(umid).getUserImg()).contains("user_default_3"));
    }

    /** Arguments without the type key, as a route gives them, open the normal picture grid. */
    @Test
    public void argumentsWithoutTheTypeShowThePictureGrid() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String umid = XjlTestEnv.signIn(server, "HEAD", "Head User");
        LoginBusiness.getInstance().setUmid(umid);
        ModifyPersonalInformation stored = new ModifyPersonalInformation();
        stored.setUmId(umid);
        stored.setSex("1");
        new ModifyPersonalInformationDao().updateModifyPersonalInformation(stored);
        MedalWallActivity activity = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        // A plain constructor plus an empty Bundle reproduces arguments that lack the type key.
        CMSetDefaultHeadFragment fragment = new CMSetDefaultHeadFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commitNow();
        assertNotNull(fragment.getView().findViewById(R.id.gridview));
    }
}
