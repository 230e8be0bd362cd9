/*
 * Stand-in for the app's servers: the learning app's account service (".../learn-login/..." or
 * ".../clientapi/user/..."), and its default head pictures. Real checks over BackendAccounts and
 * BackendCodes: the picture captcha it drew for a phone, the SMS code it then sent to that phone,
 * the signed-in user's password. Answers use the learning app's envelope (XjlCoreEndpoints).
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class XjlAccountEndpoints implements StubServer.Endpoints {

    /** The code sent by sendVerCodeCaptcha, checked when the phone is bound or changed. */
    static final String SMS = "xjl-sms";
    private static final String CAPTCHA = "xjl-captcha";
    /** Codes that checkOpt accepted, phone -> code, for the sign-in that follows. */
    private final Map<String, String> checked = new java.util.HashMap<>();
    private StubServer s;

    @Override
    public void register(StubServer server) {
        s = server;
        s.handle("getSafeImgCaptcha.do", this::captcha);
        s.handle("sendVerCodeCaptcha.do", this::sendCode);
        s.handle("checkOpt.do", req -> {
            String phone = req.param("mobilePhone");
            String code = req.param("verCode");
            boolean right = s.codes.verify(SMS, phone, code);
            if (right) {
                synchronized (checked) {
                    checked.put(phone, code);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.addProperty("message", right ? "成功" : "验证码错误或已过期");
            o.addProperty("returnCode", right ? "0" : "-1");
            return StubServer.json(o);
        });
        s.handle("loginWithVerCode.do", this::codeLogin);
        s.handle("loginOrRegisterWithVerCode.do", this::codeLogin);
        s.handle("validateMobileAndPassword.do", req -> {
            BackendAccounts.Account a = signedIn(req);
            if (a == null) return StubServer.fail("20002", "未登录");
            String phone = req.param("mobilePhone");
            String state = phone != null && !phone.equals(a.mobile) ? "2"
                    // the account screens send it as typed, the password change RSA-encrypted with the backend's key
                    : a.checkPassword(req.param("password")) || a.checkPassword(s.rsaDecrypt(req.param("password"))) ? "1" : "3";
            return isSuccess(state, "1".equals(state) ? "成功" : "校验失败");
        });
        s.handle("checkOptAndBoundMobile.do", req -> bindPhone(req, false));
        s.handle("mobilePhoneUpdate.do", req -> bindPhone(req, true));
        s.handle("updatePassword.do", req -> {
            BackendAccounts.Account a = signedIn(req);
            if (a == null) return StubServer.fail("20002", "未登录");
            String newPassword = req.param("newPassword");
            if (!a.checkPassword(req.param("oldPassword")) || newPassword == null || newPassword.isEmpty()) {
                return isSuccess("3", "密码错误");
            }
            a.setPassword(newPassword);
            return isSuccess("1", "成功");
        });
        s.handle("personalPhotoUpload.do", req -> {
            if (signedIn(req) == null) return StubServer.fail("20002", "未登录");
            String name = req.param("defaultImg");
            if (name == null || name.isEmpty()) return StubServer.fail("-1", "缺少图片");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("imageUrl", s.url() + "/head/" + name + ".png");
            return XjlCoreEndpoints.xjlOk(body);
        });
        for (int i = 1; i <= 6; i++) {
            s.handle("head/user_default_" + i + ".png", req -> picture(req.path));
            s.handle("head/teacher_default_" + i + ".png", req -> picture(req.path));
        }
    }

    /** A default head picture: a plain disc. */
    private static MockResponse picture(String path) throws Exception {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(path.contains("teacher") ? 0x2E7CF3 : 0xF37A2E));
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        return png(img);
    }

    private static MockResponse png(BufferedImage img) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    /**
     * Signs in with the SMS code that checkOpt has just accepted for this phone: bodyCode "2" when
     * no account has the phone.
     */
    private MockResponse codeLogin(StubServer.Req req) {
        String phone = req.param("mobilePhone");
        String code = req.param("verCode");
        synchronized (checked) {
            if (code == null || !code.equals(checked.remove(phone))) {
                return StubServer.envelope("-10", "验证码错误或已过期", null);
            }
        }
        BackendAccounts.Account a = s.accounts.find(phone);
        Map<String, Object> login = new LinkedHashMap<>();
        if (a == null) {
            login.put("bodyCode", "2");
            return XjlCoreEndpoints.xjlOk(login);
        }
        login.put("bodyCode", "0");
        login.put("umId", a.umid);
        login.put("hrxUmId", a.umid);
        login.put("sId", s.sessions.open(a).accessToken);
        login.put("empId", a.emplid);
        login.put("userName", a.name);
        login.put("mobilePhone", a.mobile);
        login.put("boundMobile", a.mobile);
        login.put("userType", String.valueOf(a.userType));
        return XjlCoreEndpoints.xjlOk(login);
    }

    private BackendAccounts.Account signedIn(StubServer.Req req) {
        return s.accounts.find(s.sessions.umidOf(req));
    }

    private static MockResponse isSuccess(String state, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.addProperty("isSuccess", state);
        o.add("body", body);
        // the password check (ValidateMobileAndPassword) reads it beside the code, not in the body
        o.addProperty("isSuccess", state);
        return StubServer.json(o);
    }

    /** The captcha picture for a phone number (userName). */
    private MockResponse captcha(StubServer.Req req) throws Exception {
        String phone = req.param("userName");
        String code = s.codes.issue(CAPTCHA, phone, 4);
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2F8));
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x14336F));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 20, 32);
        g.dispose();
        return png(img);
    }

    /**
     * Sends an SMS code once the captcha drawn for the phone is right: returnCode "0" sent, "-13"
     * wrong captcha, "-3" (binding or changing to it: types 3, 5, 6) the phone already has an account.
     */
    private MockResponse sendCode(StubServer.Req req) {
        JsonObject in = req.param("secJson") == null ? req.json()
                : JsonParser.parseString(SrcbEncryptKit.decrypt(req.param("secJson"))).getAsJsonObject();
        String phone = in.has("mobilePhone") ? in.get("mobilePhone").getAsString() : null;
        String validate = in.has("validate") ? in.get("validate").getAsString() : null;
        String type = in.has("requestType") ? in.get("requestType").getAsString() : "";
        String returnCode;
        if (phone == null || !s.codes.verify(CAPTCHA, phone, validate)) {
            returnCode = "-13";
        } else if (("3".equals(type) || "5".equals(type) || "6".equals(type)) && s.accounts.find(phone) != null) {
            returnCode = "-3";
        } else {
            s.codes.issue(SMS, phone, 6);
            returnCode = "0";
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "-13".equals(returnCode) ? "图形验证码错误" : "-3".equals(returnCode) ? "该手机号已注册" : "成功");
        o.addProperty("returnCode", returnCode);
        return StubServer.json(o);
    }

    /** Binds the phone the code went to; changing also needs the old phone and the password. */
    private MockResponse bindPhone(StubServer.Req req, boolean change) {
        BackendAccounts.Account a = signedIn(req);
        if (a == null) return StubServer.fail("20002", "未登录");
        String phone = req.param("mobilePhone");
        if (change && (!a.checkPassword(req.param("password")) || !String.valueOf(a.mobile).equals(req.param("oldMobilePhone")))) {
            return isSuccess("3", "密码错误");
        }
        BackendAccounts.Account other = s.accounts.find(phone);
        if (other != null && other != a) {
            return isSuccess("2", "该手机号已被绑定");
        }
        if (!s.codes.verify(SMS, phone, req.param("verCode"))) {
            return isSuccess("0", "验证码错误");
        }
        a.mobile = phone;
        return isSuccess("1", "成功");
    }
}
