package com.pingan.hrx.commons;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.stubserver.BackendAccounts;
import com.pingan.stubserver.BackendSessions;
import com.pingan.stubserver.StubServer;
import com.thirdlib.config.ConfigManager;

/** Points the app at the stand-in backend and signs a user in there. */
public final class CommonsTestEnv {
    private CommonsTestEnv() {
    }

    public static StubServer backend() {
        StubServer s = StubServer.start();
        System.setProperty(ConfigManager.HOST_SETTING, s.url());
        return s;
    }

    /** Opens a backend session for the UM account and stores it as the app's login item. */
    public static LoginItem signIn(String umid) {
        StubServer s = backend();
        BackendAccounts.Account a = s.accounts.find(umid);
        BackendSessions.Session session = s.sessions.open(a);
        LoginItem item = new LoginItem();
        item.setUmId(a.umid);
        item.setEmplid(a.emplid);
        item.setUserName(a.name);
        item.setTel(a.mobile);
        item.setUserType(a.userType);
        item.setAccessToken(session.accessToken);
        item.setRefreshToken(session.refreshToken);
        item.setAccessTokenCreateTime(session.createTime);
        item.setAccessTokenExpireTime(session.expireTime);
        LoginBusiness.getInstance().saveLoginItem(item);
        return item;
    }
}
