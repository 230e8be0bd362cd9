/*
 * Stand-in for the app's servers: the sign-in service (".../hbp/hbp-userauth-mobile/user/...")
 * of the stand-in backend. Real checks over BackendAccounts/BackendCodes/BackendSessions:
 * codes it issued, passwords it holds, captchas it drew; a wrong one is refused with the
 * service's own codes (12011 wrong SMS code, 12038 wrong captcha, 12041 wrong account or
 * password, 12043 unknown phone, 12021 code asked again too soon). Success is "10001". A sign-in
 * ends the user's earlier sign-ins (BackendSessions.signIn): signed in elsewhere.
 */
package com.pingan.stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class LoginEndpoints implements StubServer.Endpoints {

    static final String OK = "10001";
    private static final String USER = "hbp-userauth-mobile/user/";
    private static final long RESEND_MS = 60 * 1000L;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> lastSend = new HashMap<>();
    private final Map<String, Integer> slideX = new HashMap<>();
    /** Misses on each slide picture: the popup lets the user try the same picture three times. */
    private final Map<String, Integer> slideMisses = new HashMap<>();
    private final Map<String, Integer> failedPasswords = new HashMap<>();
    /** Codes already checked by an "active...Code" call, for the step that follows it. */
    private final Map<String, Long> checked = new HashMap<>();
    /** Second-step requests: requestId -> UM id waiting for its SMS code. */
    private final Map<String, String> pendingSecond = new HashMap<>();
    /** SSO/PG auth codes the backend's authorize page gave out: code -> UM id. */
    private final Map<String, String> authCodes = new HashMap<>();
    private StubServer s;

    @Override
    public void register(StubServer server) {
        s = server;
        // SMS codes
        server.handle(USER + "sendSmsV2.do", req -> sendSms(req, "login"));
        server.handle(USER + "rcrtSmsCode.do", req -> sendSms(req, "login"));
        server.handle("sendMq.do", req -> sendSms(req, "login"));
        server.handle(USER + "smsLoginV2.do", req -> smsLogin(req));
        server.handle(USER + "rcrtSmsLogin.do", req -> smsLogin(req));
        server.handle("login.do", req -> smsLogin(req));
        // the account form also posts here: UM id + password (+ captcha), with prevRequestId when
        // it is the second step of a phone sign-in; the login screen's phone + SMS code without one
        server.handle(USER + "login4CheckTwice.do", req -> req.param("umid") != null && !pendingSecond.containsKey(
                String.valueOf(req.param("prevRequestId"))) ? passwordLogin(req, req.param("umid"))
                : req.param("umid") == null && req.param("prevRequestId", "requestId") == null ? phoneLogin(req) : secondStep(req));
        // passwords
        server.handle(USER + "forgetPassword/slideCaptchaAdLogin.do", req -> passwordLogin(req, req.param("umid", "userName")));
        // (the UM login sends its password encrypted with the app's safety module; see passwordMatches)
        server.handle(USER + "rcrtMobilePassWordLogin.do", req -> passwordLogin(req, req.param("mobile", "phone")));
        server.handle(USER + "rcrtEmailPassWordLogin.do", req -> passwordLogin(req, req.param("email")));
        // e-mail code login (candidates)
        server.handle(USER + "rcrtSendForgetEmail.do", req -> sendEmail(req, "forget"));
        server.handle(USER + "emailLogin.do", req -> emailLogin(req));
        // captchas
        server.handle(USER + "getCaptcha.do", req -> imageCaptcha(req));
        server.handle(USER + "rcrtGetCaptcha.do", req -> imageCaptcha(req));
        server.handle(USER + "forgetPassword/getSlideCaptcha.do", req -> slideCaptcha());
        server.handle(USER + "forgetPassword/verifySlideCaptcha.do", req -> verifySlide(req));
        // PG / SSO
        server.handle("oauth/authorize.do", req -> authorize(req));
        server.handle(USER + "oauthTokenLogin.do", req -> oauthLogin(req));
        // registration (candidates)
        server.handle(USER + "rcrtGetMobileRegisterCode.do", req -> sendSms(req, "register"));
        server.handle(USER + "rcrtUserMobileRegister.do", req -> register(req, false));
        server.handle(USER + "rcrtGetEmailRegisterCode.do", req -> sendEmail(req, "register"));
        server.handle(USER + "rcrtActiveEmailRegisterCode.do", req -> checkCode(req, "register", req.param("email")));
        server.handle(USER + "rcrtUserEmailRegister.do", req -> register(req, true));
        server.handle(USER + "rcrtSendForgetMobileCode.do", req -> sendSms(req, "forget"));
        server.handle(USER + "rcrtActiveForgetMobileCode.do", req -> checkCode(req, "forget", req.param("mobile", "phone")));
        server.handle(USER + "rcrtActiveForgetEmailCode.do", req -> checkCode(req, "forget", req.param("email")));
        // account changes (a signed-in candidate, or one who just proved the code)
        server.handle(USER + "rcrtUpdatePassWord.do", req -> updatePassword(req));
        server.handle(USER + "rcrtResetPassword.do", req -> updatePassword(req));
        server.handle(USER + "rcrtSendUpdateMobileSms.do", req -> sendSms(req, "bind"));
        server.handle(USER + "rcrtSendUpdateEmailCode.do", req -> sendEmail(req, "bind"));
        server.handle(USER + "rcrtUpdateUserMobile.do", req -> bind(req, false));
        server.handle(USER + "rcrtUpdateUserEmail.do", req -> bind(req, true));
        // session
        server.handle("auth/refreshToken.do", req -> refresh(req));
        server.handle("loginOut.do", req -> s.sessions.close(req.header("X-HRX-SESSION"))
                ? StubServer.envelope(OK, "成功", null) : StubServer.fail("20002", "未登录"));
    }

    private MockResponse sendSms(StubServer.Req req, String purpose) {
        String phone = req.param("phone", "mobile");
        if (phone == null) return StubServer.fail("12020", "缺少手机号");
        if ("login".equals(purpose) && s.accounts.find(phone) == null) {
            return StubServer.fail("12043", "该手机号未注册");
        }
        if (("register".equals(purpose) || "bind".equals(purpose)) && s.accounts.find(phone) != null) {
            return StubServer.fail("12020", "该手机号已注册");
        }
        Long last = lastSend.get(purpose + phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last < RESEND_MS) return StubServer.fail("12021", "请求过于频繁");
        lastSend.put(purpose + phone, now);
        s.codes.issue(purpose, phone, 6);
        return StubServer.envelope(OK, "已发送", null);
    }

    private MockResponse sendEmail(StubServer.Req req, String purpose) {
        String email = req.param("email");
        if (email == null || !email.contains("@")) return StubServer.fail("12020", "缺少邮箱地址");
        if ("forget".equals(purpose) && s.accounts.find(email) == null) return StubServer.fail("12043", "该邮箱未注册");
        if (("register".equals(purpose) || "bind".equals(purpose)) && s.accounts.find(email) != null) return StubServer.fail("12020", "该邮箱已注册");
        s.codes.issue(purpose, email, 6);
        return StubServer.envelope(OK, "已发送", null);
    }

    private MockResponse checkCode(StubServer.Req req, String purpose, String target) {
        if (!s.codes.verify(purpose, target, req.param("validateCode", "code"))) {
            return StubServer.fail("12011", "验证码错误或已过期");
        }
        checked.put(purpose + ":" + target, System.currentTimeMillis());
        return StubServer.envelope(OK, "成功", null);
    }

    private MockResponse smsLogin(StubServer.Req req) {
        String phone = req.param("phone", "mobile");
        BackendAccounts.Account a = s.accounts.find(phone);
        if (a == null) return StubServer.fail("12043", "该手机号未注册");
        if (!s.codes.verify("login", phone, req.param("code", "validateCode"))) {
            return StubServer.fail("12011", "验证码错误或已过期");
        }
        return firstStepDone(a);
    }

    /**
     * The login screen's phone sign-in, for staff: a candidate (user type 3, "ROLE_CANDIDATE") signs
     * in there with the e-mail of the phone, told by 12043 with the user type as the message.
     */
    private MockResponse phoneLogin(StubServer.Req req) {
        BackendAccounts.Account a = s.accounts.find(req.param("phone", "mobile"));
        if (a == null || a.userType != 3) return smsLogin(req);
        if (!s.codes.verify("login", req.param("phone", "mobile"), req.param("code", "validateCode"))) {
            return StubServer.fail("12011", "验证码错误或已过期");
        }
        return StubServer.fail("12043", String.valueOf(a.userType));
    }

    /** A two-step account gets a request id for its second step; the others are signed in. */
    private MockResponse firstStepDone(BackendAccounts.Account a) {
        if (!a.twoStep) return signedIn(a);
        String requestId = s.codes.newId();
        pendingSecond.put(requestId, a.umid);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("needCheckTwice", true);
        d.put("requestId", requestId);
        d.put("userName", a.umid);
        d.put("mobile", a.mobile);
        return StubServer.envelope(OK, "需要二次验证", d);
    }

    private MockResponse secondStep(StubServer.Req req) {
        String umid = pendingSecond.get(req.param("prevRequestId", "requestId"));
        BackendAccounts.Account a = s.accounts.find(umid);
        if (a == null) return StubServer.fail("12020", "没有等待二次验证的登录");
        String code = req.param("code", "validateCode");
        boolean ok = code != null ? s.codes.verify("login", a.mobile, code) : passwordMatches(a, req);
        if (!ok) return StubServer.fail(code != null ? "12011" : "12041", "二次验证未通过");
        pendingSecond.remove(req.param("prevRequestId", "requestId"));
        return signedIn(a);
    }

    /** After two wrong passwords for an account, its next attempts need a passed captcha. */
    private MockResponse passwordLogin(StubServer.Req req, String who) {
        String key = String.valueOf(who).toLowerCase();
        int failures = failedPasswords.getOrDefault(key, 0);
        String captchaId = req.param("captchaId");
        boolean captchaPassed = captchaId != null && s.codes.verify("captcha", captchaId, req.param("captchaCode"));
        if (captchaId != null && !captchaPassed) return StubServer.fail("12038", "图形验证码错误");
        if (failures >= 2 && !captchaPassed) return StubServer.fail("12039", "请输入图形验证码");
        BackendAccounts.Account a = s.accounts.find(who);
        if (a == null || !passwordMatches(a, req)) {
            failedPasswords.put(key, failures + 1);
            return StubServer.fail("12041", "用户名或密码错误");
        }
        failedPasswords.remove(key);
        // after the password, the second step is the SMS code: it goes to the account's phone
        if (a.twoStep) s.codes.issue("login", a.mobile, 6);
        return firstStepDone(a);
    }

    private MockResponse emailLogin(StubServer.Req req) {
        String email = req.param("email");
        BackendAccounts.Account a = s.accounts.find(email);
        if (a == null) return StubServer.fail("12043", "该邮箱未注册");
        String phone = req.param("phone");
        if (phone != null && a.mobile != null && !phone.equals(a.mobile)) {
            return StubServer.fail("12041", "该邮箱与手机号不匹配");
        }
        String captchaId = req.param("captchaId");
        if (captchaId != null && !s.codes.verify("captcha", captchaId, req.param("captchaCode"))) {
            return StubServer.fail("12038", "图形验证码错误");
        }
        return signedIn(a);
    }

    /** The image captcha: a PNG with the code drawn on it, for the id the app names. */
    private MockResponse imageCaptcha(StubServer.Req req) throws Exception {
        String id = req.param("captchaId");
        if (id == null) id = s.codes.newId();
        String code = s.codes.issue("captcha", id, 4);
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2F8));
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x14336F));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 20, 32);
        g.dispose();
        return new MockResponse().setHeader("Content-Type", "image/png").setHeader("captchaId", id)
                .setBody(new Buffer().write(png(img)));
    }

    /** The slide captcha: a background with a gap at x, and the piece; the x stays here. */
    private MockResponse slideCaptcha() throws Exception {
        int w = 280, h = 160, piece = 40;
        int x = 80 + random.nextInt(w - 80 - piece);
        int y = 20 + random.nextInt(h - 40 - piece);
        BufferedImage big = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = big.createGraphics();
        g.setColor(new Color(0x9DB7D5));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0x3A4F6B));
        g.fillRect(x, y, piece, piece);
        g.dispose();
        BufferedImage small = new BufferedImage(piece, piece, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = small.createGraphics();
        g2.setColor(new Color(0xF2B33D));
        g2.fillRect(0, 0, piece, piece);
        g2.dispose();
        String id = s.codes.newId();
        slideX.put(id, x);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("captchaId", id);
        d.put("bigImage", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(big)));
        d.put("smallImage", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(small)));
        d.put("yHeight", y);
        return StubServer.envelope(OK, "成功", d);
    }

    /**
     * Accepts a move within 5 px of the gap; then the id works once as a passed captcha. A picture
     * takes three tries; the third miss ends it.
     */
    private MockResponse verifySlide(StubServer.Req req) {
        String id = req.param("captchaId");
        Integer x = id == null ? null : slideX.get(id);
        int moved;
        try {
            moved = (int) Math.round(Double.parseDouble(req.param("captchaCode")));
        } catch (RuntimeException e) {
            moved = Integer.MIN_VALUE;
        }
        if (x == null || Math.abs((long) moved - x) > 5) {
            if (x != null && slideMisses.merge(id, 1, Integer::sum) >= 3) {
                slideX.remove(id);
                slideMisses.remove(id);
            }
            return StubServer.fail("12038", "图形验证码错误");
        }
        slideX.remove(id);
        slideMisses.remove(id);
        // The app then sends this id with the offset as its captcha for the next request.
        s.codes.put("captcha", id, req.param("captchaCode"));
        return StubServer.envelope(OK, "成功", null);
    }

    /** The SSO/PG sign-in page's answer: an auth code for a right UM id and password. */
    private MockResponse authorize(StubServer.Req req) {
        BackendAccounts.Account a = s.accounts.find(req.param("umid", "userName"));
        if (a == null || !a.checkPassword(req.param("password"))) return StubServer.fail("12041", "用户名或密码错误");
        String code = s.codes.newId();
        authCodes.put(code, a.umid);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("code", code);
        return StubServer.envelope(OK, "成功", d);
    }

    private MockResponse oauthLogin(StubServer.Req req) {
        String umid = authCodes.remove(String.valueOf(req.param("token", "code")));
        BackendAccounts.Account a = s.accounts.find(umid);
        if (a == null) return StubServer.fail("12041", "授权码无效");
        return signedIn(a);
    }

    private MockResponse register(StubServer.Req req, boolean byEmail) {
        String target = byEmail ? req.param("email") : req.param("mobile", "phone");
        if (target == null) return StubServer.fail("12020", "缺少" + (byEmail ? "邮箱" : "手机号"));
        if (s.accounts.find(target) != null) return StubServer.fail("12020", "已注册");
        Long at = checked.remove("register:" + target);
        boolean wasChecked = at != null && System.currentTimeMillis() - at < 10 * 60 * 1000L;
        if (!wasChecked && !s.codes.verify("register", target, req.param("validateCode", "code"))) {
            return StubServer.fail("12011", "验证码错误或已过期");
        }
        String password = req.param("passWord", "password");
        String repeat = req.param("repeatPassWord");
        if (byEmail && (password == null || password.length() < 6 || repeat != null && !repeat.equals(password))) {
            return StubServer.fail("12020", "密码不符合要求");
        }
        String id = "C" + (100000 + random.nextInt(900000));
        BackendAccounts.Account a = s.accounts.add(id, id, req.param("name"),
                byEmail ? null : target, byEmail ? target : null, password, 3);
        return signedIn(a);
    }

    /** By account id (emplid or UM id); the new password twice, at least 6 characters. */
    private MockResponse updatePassword(StubServer.Req req) {
        BackendAccounts.Account a = s.accounts.find(req.param("id"));
        if (a == null) a = s.accounts.byEmplid(req.param("id"));
        if (a == null) return StubServer.fail("12020", "账号不存在");
        String password = req.param("newPassWord", "passWord", "password");
        String repeat = req.param("repeatPassWord");
        if (password == null || password.length() < 6 || repeat != null && !repeat.equals(password)) {
            return StubServer.fail("12020", "密码不符合要求");
        }
        a.setPassword(password);
        return StubServer.envelope(OK, "成功", null);
    }

    private MockResponse bind(StubServer.Req req, boolean email) {
        BackendAccounts.Account a = s.accounts.byEmplid(req.param("id"));
        if (a == null) a = s.accounts.find(req.param("id"));
        if (a == null) return StubServer.fail("12020", "账号不存在");
        String target = email ? req.param("email") : req.param("mobile");
        if (target == null || s.accounts.find(target) != null) return StubServer.fail("12020", "已被占用");
        if (!s.codes.verify("bind", target, req.param("validateCode", "code"))) {
            return StubServer.fail("12011", "验证码错误或已过期");
        }
        if (email) a.email = target;
        else a.mobile = target;
        return StubServer.envelope(OK, "成功", null);
    }

    private MockResponse refresh(StubServer.Req req) {
        BackendSessions.Session n = s.sessions.refresh(req.param("refreshToken"));
        if (n == null) return StubServer.fail("20002", "刷新令牌无效");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("accessToken", n.accessToken);
        d.put("refreshToken", n.refreshToken);
        d.put("accessTokenCreateTime", n.createTime);
        d.put("accessTokenExpireTime", n.expireTime);
        return StubServer.envelope(OK, "成功", d);
    }

    private MockResponse signedIn(BackendAccounts.Account a) {
        BackendSessions.Session session = s.sessions.signIn(a);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("needCheckTwice", false);
        d.put("umId", a.umid);
        d.put("userName", a.umid);
        d.put("name", a.name);
        d.put("emplid", a.emplid);
        d.put("employeeId", a.emplid);
        d.put("mobile", a.mobile);
        d.put("email", a.email);
        d.put("tenantId", "TENANT_ID_PLACEHOLDER");
        d.put("userType", a.userType);
        d.put("accessToken", session.accessToken);
        d.put("refreshToken", session.refreshToken);
        d.put("accessTokenCreateTime", session.createTime);
        d.put("accessTokenExpireTime", session.expireTime);
        return StubServer.envelope(OK, "成功", d);
    }

    /**
     * Whether the request carries the account's password. The UM login encrypts it with the app's
     * safety module (com.pingan.hrxsafety, its shared key), which the server undoes with the same
     * module; a password that does not decrypt is taken as typed.
     */
    private static boolean passwordMatches(BackendAccounts.Account a, StubServer.Req req) {
        String password = req.param("password", "passWord");
        if (password == null) return false;
        if (a.checkPassword(password)) return true;
        try {
            String plain = com.pingan.hrxsafety.SecureHelper.getInstance().decrypt(password);
            return plain != null && a.checkPassword(plain);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static byte[] png(BufferedImage img) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
