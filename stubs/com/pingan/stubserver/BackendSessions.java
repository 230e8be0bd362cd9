/*
 * Stand-in for the app's servers: sign-in sessions of the stand-in backend (StubServer). A
 * sign-in gives an access token (sent back by the app in the X-HRX-SESSION header) and a refresh
 * token; tokens end on logout or after their lifetime, or when the user signs in again elsewhere
 * (signIn): a request on such a session is answered 20008 (StubServer), which the app takes for
 * "signed in on another device". An access token that a refresh replaces stays valid for
 * REPLACED_GRACE_MS, so requests already sent with it are still answered.
 */
package com.pingan.stubserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BackendSessions {

    public static final long ACCESS_MS = 2 * 60 * 60 * 1000L;
    public static final long REFRESH_MS = 7 * 24 * 60 * 60 * 1000L;
    public static final long REPLACED_GRACE_MS = 60 * 1000L;

    public static final class Session {
        public String umid;
        public String accessToken;
        public String refreshToken;
        public long createTime;
        public long expireTime;
    }

    private final BackendAccounts accounts;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final BackendCodes ids = new BackendCodes();
    /** Access tokens of sessions ended by the same user's later sign-in. */
    private final Set<String> replaced = new HashSet<>();

    BackendSessions(BackendAccounts accounts) {
        this.accounts = accounts;
    }

    public synchronized Session open(BackendAccounts.Account a) {
        Session s = new Session();
        s.umid = a.umid;
        s.accessToken = ids.newId();
        s.refreshToken = ids.newId();
        s.createTime = System.currentTimeMillis();
        s.expireTime = s.createTime + ACCESS_MS;
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    /** A sign-in at the sign-in service: the user's earlier sessions end, then a new one opens. */
    public synchronized Session signIn(BackendAccounts.Account a) {
        byAccess.values().removeIf(old -> old.umid.equals(a.umid) && replaced.add(old.accessToken));
        byRefresh.values().removeIf(old -> old.umid.equals(a.umid));
        return open(a);
    }

    /** Whether this access token's session was ended by its user's later sign-in. */
    public synchronized boolean replaced(String accessToken) {
        return replaced.contains(accessToken);
    }

    /** The account of a live access token, or null. */
    public synchronized BackendAccounts.Account accountOf(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        if (s == null || System.currentTimeMillis() > s.expireTime) return null;
        return accounts.find(s.umid);
    }

    /** The UM id signed in on this request (X-HRX-SESSION header or token field), or null. */
    public String umidOf(StubServer.Req req) {
        String token = req.header("X-HRX-SESSION");
        if (token == null || token.isEmpty()) token = req.param("token", "accessToken");
        BackendAccounts.Account a = accountOf(token);
        return a == null ? null : a.umid;
    }

    /** A new session for a live refresh token (the old one ends after REPLACED_GRACE_MS), or null. */
    public synchronized Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null || System.currentTimeMillis() > old.createTime + REFRESH_MS) return null;
        old.expireTime = Math.min(old.expireTime, System.currentTimeMillis() + REPLACED_GRACE_MS);
        BackendAccounts.Account a = accounts.find(old.umid);
        return a == null ? null : open(a);
    }

    public synchronized boolean close(String accessToken) {
        Session s = accessToken == null ? null : byAccess.remove(accessToken);
        if (s != null) byRefresh.remove(s.refreshToken);
        return s != null;
    }
}
