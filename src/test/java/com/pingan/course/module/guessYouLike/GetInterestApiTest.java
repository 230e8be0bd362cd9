package com.pingan.course.module.guessYouLike;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.env.impl.XJLV2DynamicNet;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.guessYouLike.api.CourseTagEntityList;
import com.pingan.course.module.guessYouLike.api.GetInterestApi;
import com.pingan.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start-up interest check (PublicEnterHelper.getMainTab) asks for the user's interest tags; a
 * non-empty list means the interest picker is skipped, so a user who picked none gets an empty one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetInterestApiTest {

    @Test
    public void aUserWithoutPicksGetsAnEmptyInterestList() {
        StubServer server = StubServer.start();
        APIUrlConstants.UrlHostDynamic.setServerHost(server.url());
        XJLV2DynamicNet.initHost();
        EvnProvider.init(CompanyEnum.Com_zl, NetEnum.Net_V2DynamicNet);
        EnvConfig.init(RuntimeEnvironment.getApplication());
        // re-reads the hosts when an earlier test of this JVM initialized the environment
        EnvConfig.switchConfigTag(RuntimeEnvironment.getApplication(), EnvConfig.getConfigTag());
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "key");
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
        String umid = "TAG" + System.nanoTime();
        server.accounts.add(umid, "3" + System.nanoTime() % 10000000, "Tag User", "137" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(umid)).accessToken);

        GenericResp<CourseTagEntityList> resp = new GetInterestApi().build().blockingFirst();

        assertTrue(resp.getMessage(), resp.isSuccess());
        assertTrue(resp.getBody().getData().isEmpty());
    }
}
