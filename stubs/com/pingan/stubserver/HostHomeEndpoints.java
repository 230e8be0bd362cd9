/*
 * Stand-in for the app's servers: the HR home tab (app/workbench/...), over in-memory data: the
 * service catalogue, each user's chosen services, which new services a user has already seen,
 * the teams (manager -> members, with birthdays, and their analysis), the training banners, punch reminders, the
 * punches recorded (ess-api/absDmz/punchRecord/addPunchRecord.do), the welcome pages and the weather by position.
 * Registered by StubServer like every "...Endpoints" class.
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class HostHomeEndpoints implements StubServer.Endpoints {

    /** One service of the catalogue. */
    public static final class App {
        public final String id;
        public final String name;
        public final String group;
        public final String forwardUrl;
        public final boolean isNew;

        App(String id, String name, String group, String forwardUrl, boolean isNew) {
            this.id = id;
            this.name = name;
            this.group = group;
            this.forwardUrl = forwardUrl;
            this.isNew = isNew;
        }
    }

    public static final List<App> CATALOGUE = new ArrayList<>();
    /** Manager umid -> team member umids. */
    public static final Map<String, List<String>> TEAMS = new HashMap<>();
    /** The training banners of the home's top banner card: id, title, subtitle, link. */
    public static final List<String[]> TRAININGS = new ArrayList<>();
    /** umid -> birthday "MM-dd". */
    public static final Map<String, String> BIRTHDAYS = new HashMap<>();
    /** The punches recorded: umid, time ("yyyy-MM-dd HH:mm:ss"), address, latitude, longitude. */
    public static final List<String[]> PUNCHES = new ArrayList<>();
    /** umid -> the ids of the services on the user's home grid, in order. */
    private final Map<String, List<String>> chosen = new HashMap<>();
    /** umid -> the sequence ids of the new cards the user has opened. */
    private final Map<String, Set<Integer>> seenCards = new HashMap<>();
    /** umid -> the sequence ids of the new services the user has opened. */
    private final Map<String, Set<Integer>> openedNewApps = new HashMap<>();
    /** Weather tokens handed out. */
    private final Set<String> weatherTokens = new HashSet<>();

    static {
        CATALOGUE.add(new App("A001", "考勤", "日常办公", "/native/yd/function/home/punchcard", false));
        CATALOGUE.add(new App("A002", "请假", "日常办公", "/html/leave/index.html", false));
        CATALOGUE.add(new App("A003", "工资条", "薪酬", "/html/salary/index.html", false));
        CATALOGUE.add(new App("A004", "学习", "成长", "hrxbm://native/xjl/home", false));
        CATALOGUE.add(new App("A005", "报销", "日常办公", "/html/expense/index.html", true));
        CATALOGUE.add(new App("A006", "同事", "通讯录", "/native/yd/page/addressbook/index", false));
        TRAININGS.add(new String[]{"1", "新员工入职培训", "周一开课", "/html/training/index.html"});
        TEAMS.put("ZHANGSAN001", new ArrayList<>(java.util.Arrays.asList("LISI002", "WANGWU003")));
    }

    /** The ids of the services a user starts with. */
    static final int DEFAULT_CHOSEN = 4;

    @Override
    public void register(StubServer s) {
        s.handle("app/workbench/index.do", req -> {
            BackendAccounts.Account a = account(s, req);
            if (a == null) return StubServer.fail("20002", "未登录");
            return StubServer.ok(home(s, a));
        });
        s.handle("app/workbench/saveCommonApplication.do", req -> {
            BackendAccounts.Account a = account(s, req);
            if (a == null) return StubServer.fail("20002", "未登录");
            String ids = req.param("applicationIds");
            if (ids == null) return StubServer.fail("10001", "缺少applicationIds");
            List<String> list = new ArrayList<>();
            for (String id : ids.split(",")) {
                String t = id.trim();
                if (t.isEmpty()) continue;
                // a service is named by its id or by its sequence id
                if (t.matches("\\d+")) {
                    int seq = Integer.parseInt(t);
                    if (seq >= 1 && seq <= CATALOGUE.size()) t = CATALOGUE.get(seq - 1).id;
                }
                if (app(t) == null) return StubServer.fail("10002", "服务不存在：" + t);
                if (!list.contains(t)) list.add(t);
            }
            synchronized (chosen) {
                chosen.put(a.umid, list);
            }
            return StubServer.ok(new JsonObject());
        });
        s.handle("app/workbench/searchApplication.do", req -> {
            if (account(s, req) == null) return StubServer.fail("20002", "未登录");
            String word = req.param("keyWord", "keyword", "name");
            List<Map<String, Object>> found = new ArrayList<>();
            if (word != null && !word.trim().isEmpty()) {
                for (App app : CATALOGUE) {
                    if (app.name.toLowerCase(Locale.ROOT).contains(word.trim().toLowerCase(Locale.ROOT))) {
                        found.add(appJson(app, false));
                    }
                }
            }
            return StubServer.ok(found);
        });
        s.handle("app/workbench/clickNewCard.do", req -> {
            BackendAccounts.Account a = account(s, req);
            if (a == null) return StubServer.fail("20002", "未登录");
            String seq = req.param("sequenceId");
            if (seq == null) return StubServer.fail("10001", "缺少sequenceId");
            synchronized (seenCards) {
                seenCards.computeIfAbsent(a.umid, k -> new HashSet<>()).add((int) Double.parseDouble(seq));
            }
            return StubServer.ok(new JsonObject());
        });
        s.handle("app/workbench/clickNewApplication.do", req -> {
            BackendAccounts.Account a = account(s, req);
            if (a == null) return StubServer.fail("20002", "未登录");
            String code = req.param("sceneCode");
            int seq;
            try {
                seq = (int) Double.parseDouble(code);
            } catch (RuntimeException e) {
                return StubServer.fail("10001", "缺少sceneCode");
            }
            if (seq < 1 || seq > CATALOGUE.size()) return StubServer.fail("10002", "服务不存在：" + code);
            synchronized (openedNewApps) {
                openedNewApps.computeIfAbsent(a.umid, k -> new HashSet<>()).add(seq);
            }
            JsonObject body = new JsonObject();
            body.addProperty("sceneCode", code);
            return StubServer.ok(body);
        });
        s.handle("app/workbench/getWelcomePage.do", req -> {
            if (account(s, req) == null) return StubServer.fail("20002", "未登录");
            List<Map<String, Object>> pages = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("outerImgUrl", s.url() + "iobs/welcome/" + i + ".png");
                pages.add(p);
            }
            return StubServer.ok(pages);
        });
        s.handle("app/workbench/getLoginCode.do", req -> {
            BackendAccounts.Account a = account(s, req);
            if (a == null) return StubServer.fail("20002", "未登录");
            String appId = req.param("appID");
            if (appId == null || appId.isEmpty()) return StubServer.fail("10001", "缺少appID");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("code", s.codes.issue("xjl-login:" + appId, a.umid, 8));
            return StubServer.ok(d);
        });
        s.handle("app/punchcard/getPunchReminder.do", req -> {
            if (account(s, req) == null) return StubServer.fail("20002", "未登录");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            Calendar c = Calendar.getInstance();
            List<String> on = new ArrayList<>();
            List<String> off = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                String d = day.format(c.getTime());
                on.add(d + " 08:50");
                off.add(d + " 18:00");
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("onDutyCallTimeList", on);
            d.put("offDutyCallTimeList", off);
            return StubServer.ok(d);
        });
        s.handle("app/punchcard/getCardUrl.do", req -> {
            if (account(s, req) == null) return StubServer.fail("20002", "未登录");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("punchCardSuccess", StubServer.GSON.toJson(punchPicture(s, "success")));
            d.put("punchCardFail", StubServer.GSON.toJson(punchPicture(s, "fail")));
            return StubServer.ok(d);
        });
        s.handle("ess-api/absDmz/punchRecord/addPunchRecord.do", req -> {
            BackendAccounts.Account a = account(s, req);
            if (a == null) return StubServer.fail("20002", "未登录");
            JsonObject body = req.json();
            if (body == null || !body.has("absPunchRecordTDTO")) return StubServer.fail("10001", "缺少absPunchRecordTDTO");
            JsonObject record = body.getAsJsonObject("absPunchRecordTDTO");
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
            synchronized (PUNCHES) {
                PUNCHES.add(new String[]{a.umid, time, record.has("punchAddress") ? record.get("punchAddress").getAsString() : "",
                        plain(record, "latitude"), plain(record, "longitude")});
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("result", true);
            d.put("punchTime", time);
            return StubServer.ok(d);
        });
        s.handle("app/workbench/promotionBannerClick.do", req -> StubServer.ok(new JsonObject()));
        s.handle("app/workbench/getCourseDeliUrl.do", req -> {
            if (account(s, req) == null) return StubServer.fail("20002", "未登录");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("courseForwardUrl", "hrxbm://native/xjl/startupMain");
            return StubServer.ok(d);
        });
        s.handle("app/workbench/getEmployeeBigImg.do", req -> {
            if (account(s, req) == null) return StubServer.fail("20002", "未登录");
            String seq = req.param("sequenceId");
            if (seq == null || seq.isEmpty()) return StubServer.fail("10001", "缺少sequenceId");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("bigImgUrl", s.url() + "iobs/card/" + seq + "/big.png");
            return StubServer.ok(d);
        });
        s.handle("token", req -> {
            String token = UUID.randomUUID().toString();
            synchronized (weatherTokens) {
                weatherTokens.add(token);
            }
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            return StubServer.json(o);
        });
        s.handle("rest/v1/weather/queryByLonAndLat", req -> {
            String token = req.header("token");
            boolean known;
            synchronized (weatherTokens) {
                known = token != null && weatherTokens.contains(token);
            }
            JsonObject o = new JsonObject();
            if (!known) {
                o.addProperty("code", "401");
                return StubServer.json(o);
            }
            double lat = Double.parseDouble(req.param("lat"));
            o.addProperty("code", "0");
            JsonObject d = new JsonObject();
            // A simple climate by latitude: warmer toward the equator.
            int high = (int) Math.round(32 - Math.abs(lat) * 0.5);
            d.addProperty("city_name", lat >= 0 ? "北纬" + Math.round(lat) : "南纬" + Math.round(-lat));
            d.addProperty("high", String.valueOf(high));
            d.addProperty("low", String.valueOf(high - 8));
            d.addProperty("text_now", high > 20 ? "晴" : "多云");
            d.addProperty("code_now", high > 20 ? "0" : "4");
            o.add("data", d);
            return StubServer.json(o);
        });
    }

    private static Map<String, Object> punchPicture(StubServer s, String kind) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("outerUrl", s.url() + "iobs/punch/" + kind + ".png");
        p.put("isGif", 0);
        p.put("settingStatus", 1);
        p.put("settingName", kind);
        return p;
    }

    /** A coordinate of the punch, which the app encrypts with its safety module (the key it shares with the server). */
    private static String plain(JsonObject record, String name) {
        return record.has(name) ? com.pingan.hrxsafety.SecureHelper.getInstance().decrypt(record.get(name).getAsString()) : "";
    }

    private static BackendAccounts.Account account(StubServer s, StubServer.Req req) {
        String umid = s.sessions.umidOf(req);
        return umid == null ? null : s.accounts.find(umid);
    }

    private static App app(String id) {
        for (App a : CATALOGUE) if (a.id.equals(id)) return a;
        return null;
    }

    private List<String> chosenOf(String umid) {
        synchronized (chosen) {
            List<String> list = chosen.get(umid);
            if (list == null) {
                list = new ArrayList<>();
                for (int i = 0; i < DEFAULT_CHOSEN && i < CATALOGUE.size(); i++) list.add(CATALOGUE.get(i).id);
                chosen.put(umid, list);
            }
            return new ArrayList<>(list);
        }
    }

    private boolean openedNewApp(String umid, int sequenceId) {
        synchronized (openedNewApps) {
            Set<Integer> set = openedNewApps.get(umid);
            return set != null && set.contains(sequenceId);
        }
    }

    private boolean seen(String umid, int sequenceId) {
        synchronized (seenCards) {
            Set<Integer> set = seenCards.get(umid);
            return set != null && set.contains(sequenceId);
        }
    }

    private static Map<String, Object> appJson(App app, boolean isNew) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mark", app.id);
        m.put("sequenceId", CATALOGUE.indexOf(app) + 1);
        m.put("name", app.name);
        m.put("groupName", app.group);
        m.put("forwardUrl", app.forwardUrl);
        m.put("isNewApplication", isNew);
        m.put("hasPermission", true);
        return m;
    }

    /** The home data of one user. */
    Map<String, Object> home(StubServer s, BackendAccounts.Account a) {
        List<String> team = TEAMS.get(a.umid);
        boolean manager = team != null && !team.isEmpty();
        // The my-applications card counts as new while it offers a new service the user has not opened.
        final int myAppSequence = 1;
        boolean newUnseen = !seen(a.umid, myAppSequence);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("sysTime", System.currentTimeMillis());
        d.put("today", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date()));
        d.put("userId", a.umid);

        Map<String, Object> head = new LinkedHashMap<>();
        head.put("headContent", "您好，" + a.name);
        head.put("role", manager ? 2 : 1);
        head.put("intelligent", "0");
        d.put("head", head);

        Map<String, Object> header = new LinkedHashMap<>();
        header.put("templateCode", "T00001");
        header.put("cardName", "header");
        header.put("sequenceId", 0);
        Map<String, Object> staticData = new LinkedHashMap<>();
        staticData.put("head", "您好，" + a.name);
        staticData.put("indexStatus", "false");
        header.put("staticData", staticData);
        List<Object> commonCards = new ArrayList<>();
        commonCards.add(header);
        d.put("commonCardList", commonCards);

        List<Object> cardList = new ArrayList<>();
        Map<String, Object> myApps = new LinkedHashMap<>();
        myApps.put("templateCode", "T00002");
        myApps.put("cardName", "my_application");
        myApps.put("sequenceId", myAppSequence);
        myApps.put("hasPermission", true);
        List<Object> commons = new ArrayList<>();
        for (String id : chosenOf(a.umid)) {
            App app = app(id);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", app.name);
            c.put("forwardUrl", app.forwardUrl);
            c.put("mark", app.id);
            c.put("sequenceId", CATALOGUE.indexOf(app) + 1);
            c.put("isNew", app.isNew && newUnseen && !openedNewApp(a.umid, CATALOGUE.indexOf(app) + 1));
            commons.add(c);
        }
        // the grid ends with the entry that opens the full service list
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("name", "全部服务");
        all.put("forwardUrl", "/native/yd/page/allservice/index");
        all.put("mark", "ALL");
        commons.add(all);
        myApps.put("commons", commons);
        cardList.add(myApps);

        Map<String, Object> attendance = new LinkedHashMap<>();
        attendance.put("templateCode", "T00005");
        attendance.put("cardName", "attendance");
        attendance.put("sequenceId", 2);
        attendance.put("hasPermission", true);
        attendance.put("abnormalNum", "0");
        attendance.put("forwardUrl", "/native/yd/function/home/punchcard");
        attendance.put("name", "考勤");
        attendance.put("unit", "次异常");
        attendance.put("more", "更多");
        attendance.put("abnormalDates", new ArrayList<>());
        List<Object> entries = new ArrayList<>();
        Map<String, Object> punch = new LinkedHashMap<>();
        punch.put("itemName", "打卡");
        punch.put("forwardUrl", "/native/yd/function/home/punchcard");
        entries.add(punch);
        attendance.put("staticData", entries);
        cardList.add(attendance);
        d.put("cardList", cardList);

        List<Object> services = new ArrayList<>();
        // Group 0 holds the user's own services (those on the home grid), in their order.
        Map<String, Object> own = new LinkedHashMap<>();
        own.put("name", "我的应用");
        own.put("sequenceId", 0);
        List<Object> ownApps = new ArrayList<>();
        for (String id : chosenOf(a.umid)) {
            ownApps.add(appJson(app(id), false));
        }
        own.put("appHrxApplicationList", ownApps);
        services.add(own);
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (App app : CATALOGUE) {
            groups.computeIfAbsent(app.group, k -> new ArrayList<>()).add(appJson(app, app.isNew && newUnseen));
        }
        int seq = 1;
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", g.getKey());
            group.put("sequenceId", seq++);
            group.put("appHrxApplicationList", g.getValue());
            services.add(group);
        }
        d.put("allService", services);

        List<Object> teamCards = new ArrayList<>();
        List<Object> cards = new ArrayList<>();
        if (manager) {
            Map<String, Object> birthdays = new LinkedHashMap<>();
            birthdays.put("templateCode", "T00020");
            birthdays.put("cardName", "team_birthday");
            birthdays.put("sequenceId", 10);
            List<Object> people = new ArrayList<>();
            for (String member : team) {
                BackendAccounts.Account m = s.accounts.find(member);
                String birthday;
                synchronized (BIRTHDAYS) {
                    birthday = BIRTHDAYS.get(member);
                }
                if (m == null || birthday == null) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("userName", m.name);
                p.put("isBirthday", true);
                p.put("button", "送祝福");
                p.put("birthday", birthday);
                people.add(p);
            }
            birthdays.put("teamBirthday", people);
            teamCards.add(birthdays);

            Map<String, Object> teamCard = new LinkedHashMap<>();
            teamCard.put("card", "team");
            Map<String, Object> teamData = new LinkedHashMap<>();
            teamData.put("mineTeam", true);
            teamData.put("name", "我的团队（" + team.size() + "）");
            teamData.put("quanjingteam", new LinkedHashMap<>());
            teamCard.put("data", teamData);
            cards.add(teamCard);

            // The team analysis: the team's size and how many members have their birthday today.
            String today = new SimpleDateFormat("MM-dd", Locale.ROOT).format(new java.util.Date());
            int bornToday = 0;
            synchronized (BIRTHDAYS) {
                for (String member : team) if (today.equals(BIRTHDAYS.get(member))) bornToday++;
            }
            List<Object> figures = new ArrayList<>();
            Map<String, Object> size = new LinkedHashMap<>();
            size.put("type", 1);
            size.put("title", team.size() + "名成员");
            size.put("forwardUrl", "/html/team/index.html");
            figures.add(size);
            Map<String, Object> born = new LinkedHashMap<>();
            born.put("type", 2);
            born.put("title", "今日" + bornToday + "人生日");
            figures.add(born);
            Map<String, Object> analysis = new LinkedHashMap<>();
            analysis.put("card", "intelligentAnalysis");
            Map<String, Object> analysisData = new LinkedHashMap<>();
            analysisData.put("mineTeam", true);
            analysisData.put("name", "团队分析");
            analysisData.put("more", "更多");
            analysisData.put("data", figures);
            analysis.put("data", analysisData);
            cards.add(analysis);
        }
        if (!TRAININGS.isEmpty()) {
            List<Object> banners = new ArrayList<>();
            for (String[] t : TRAININGS) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", Integer.parseInt(t[0]));
                b.put("title", t[1]);
                b.put("subtitle", t[2]);
                b.put("forwardUrl", t[3]);
                b.put("imageUrl", s.url() + "iobs/training/" + t[0] + ".png");
                b.put("cardType", 2);
                banners.add(b);
            }
            Map<String, Object> training = new LinkedHashMap<>();
            training.put("card", "training");
            Map<String, Object> trainingData = new LinkedHashMap<>();
            trainingData.put("data", banners);
            training.put("data", trainingData);
            cards.add(training);
        }
        d.put("teamCardList", teamCards);
        d.put("cards", cards);
        d.put("thirdWhitelist", new ArrayList<>());
        return d;
    }
}
