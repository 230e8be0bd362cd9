/*
 * Stand-in for the app's servers: the access check the login screen makes after a sign-in, before
 * it opens the H5 main page ("app/cabin/home/getCabin.do", the session in X-HRX-SESSION). A live
 * session passes ("10001"); any other is refused, and the app then drops the stored login.
 */
package com.pingan.stubserver;

public class HostAccessEndpoints implements StubServer.Endpoints {

    @Override
    public void register(final StubServer s) {
        s.handle("app/cabin/home/getCabin.do", req -> s.sessions.umidOf(req) != null
                ? StubServer.envelope("10001", "成功", null) : StubServer.fail("20002", "未登录"));
    }
}
