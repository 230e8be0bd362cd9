/*
 * Stand-in for the app's servers: the host's address book (reporting lines, search of colleagues
 * and departments, department members) over an in-memory organisation chart. Registered by
 * StubServer like every "...Endpoints" class in this package.
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class HostContactEndpoints implements StubServer.Endpoints {

    /** One person of the organisation chart. */
    public static final class Person {
        public final String umId;
        public final String name;
        public final String deptId;
        public final String deptName;
        public final String position;
        public final String managerUmId;

        Person(String umId, String name, String deptId, String deptName, String position, String managerUmId) {
            this.umId = umId;
            this.name = name;
            this.deptId = deptId;
            this.deptName = deptName;
            this.position = position;
            this.managerUmId = managerUmId;
        }
    }

    private static final Map<String, Person> PEOPLE = new LinkedHashMap<>();

    static {
        // the backend's own staff (BackendAccounts), so that a fresh start's address book and host cards know them
        put("ZHANGSAN001", "Zhang San", "D1", "人事部", "经理", null);
        put("LISI002", "Li Si", "D2", "财务部", "经理", null);
        put("CHENLIU004", "Chen Liu", "D3", "香港分部", "专员", "LISI002");
    }

    /** Adds or replaces a person of the chart; managerUmId null for the top. */
    public static synchronized void put(String umId, String name, String deptId, String deptName, String position, String managerUmId) {
        PEOPLE.put(umId.toUpperCase(), new Person(umId, name, deptId, deptName, position, managerUmId));
    }

    /** The department of a person of the chart, or null. */
    public static synchronized String deptOf(String umId) {
        Person p = PEOPLE.get(umId.toUpperCase());
        return p == null ? null : p.deptName;
    }

    @Override
    public void register(StubServer s) {
        s.handle("app/clientapi/contact/getMyOrganizeEmpl.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            return organize(umid);
        });
        s.handle("app/clientapi/contact/getOrganizeEmplByUmId.do", req -> {
            if (s.sessions.umidOf(req) == null) return StubServer.fail("20002", "未登录");
            String umId = req.param("umId");
            if (umId == null) return StubServer.fail("10001", "缺少umId");
            return organize(umId);
        });
        s.handle("app/clientapi/contact/searchEmplAndDept.do", req -> {
            if (s.sessions.umidOf(req) == null) return StubServer.fail("20002", "未登录");
            String keyword = req.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) return StubServer.fail("10001", "缺少关键词");
            return search(keyword.trim().toLowerCase());
        });
        s.handle("app/clientapi/contact/getDeptEmpl.do", req -> {
            if (s.sessions.umidOf(req) == null) return StubServer.fail("20002", "未登录");
            String deptId = req.param("deptId");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (HostContactEndpoints.class) {
                for (Person p : PEOPLE.values()) {
                    if (p.deptId != null && p.deptId.equals(deptId)) out.add(employee(p));
                }
            }
            return StubServer.ok(out);
        });
    }

    private static synchronized MockResponse organize(String umId) {
        Person me = PEOPLE.get(umId.toUpperCase());
        if (me == null) return StubServer.fail("10002", "员工不存在");
        List<Map<String, Object>> manager = new ArrayList<>();
        List<Map<String, Object>> coworkers = new ArrayList<>();
        List<Map<String, Object>> subordinates = new ArrayList<>();
        Person boss = me.managerUmId == null ? null : PEOPLE.get(me.managerUmId.toUpperCase());
        if (boss != null) manager.add(employee(boss));
        for (Person p : PEOPLE.values()) {
            if (p == me) continue;
            if (me.managerUmId != null && me.managerUmId.equalsIgnoreCase(p.managerUmId)) coworkers.add(employee(p));
            if (me.umId.equalsIgnoreCase(p.managerUmId)) subordinates.add(employee(p));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("manager", manager);
        d.put("coworkerList", coworkers);
        d.put("subordinateList", subordinates);
        return StubServer.ok(d);
    }

    private static synchronized MockResponse search(String keyword) {
        List<Map<String, Object>> employees = new ArrayList<>();
        Map<String, Map<String, Object>> departments = new LinkedHashMap<>();
        for (Person p : PEOPLE.values()) {
            if (p.name.toLowerCase().contains(keyword) || p.umId.toLowerCase().contains(keyword)) employees.add(employee(p));
            if (p.deptName != null && p.deptName.toLowerCase().contains(keyword) && !departments.containsKey(p.deptId)) {
                Map<String, Object> dept = new LinkedHashMap<>();
                dept.put("deptId", p.deptId);
                dept.put("deptidDescr", p.deptName);
                departments.put(p.deptId, dept);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("employeeList", employees);
        d.put("departmentList", new ArrayList<>(departments.values()));
        return StubServer.ok(d);
    }

    private static Map<String, Object> employee(Person p) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("umId", p.umId);
        e.put("employeeName", p.name);
        e.put("deptId", p.deptId);
        e.put("deptidDescr", p.deptName);
        e.put("positionShortName", p.position);
        return e;
    }
}
