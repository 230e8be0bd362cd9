/*
 * Stand-in for the app's servers: the user accounts of the stand-in backend (StubServer), in
 * memory. Passwords are kept as salted SHA-256 hashes and checked on each sign-in.
 */
package com.pingan.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class BackendAccounts {

    public static final class Account {
        public String umid;
        public String emplid;
        public String name;
        public String mobile;
        public String countryCode = "86";
        public String email;
        /** 1 employee, 2 self on-boarding, 3 candidate (the app's user types). */
        public int userType = 1;
        /** Asks for a second sign-in step (SMS code) after the password. */
        public boolean twoStep;
        byte[] salt;
        byte[] hash;

        public boolean checkPassword(String password) {
            return password != null && hash != null && MessageDigest.isEqual(hash, digest(salt, password));
        }

        public void setPassword(String password) {
            salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            hash = digest(salt, password);
        }
    }

    private final List<Account> accounts = new ArrayList<>();

    public BackendAccounts() {
        // The backend's own people, so that a fresh start has someone to sign in.
        add("ZHANGSAN001", "10000001", "Zhang San", "13800000001", "zhangsan@hr.example", "Passw0rd!", 1);
        add("LISI002", "10000002", "Li Si", "13800000002", "lisi@hr.example", "Secret#22", 1).twoStep = true;
        add("WANGWU003", "10000003", "Wang Wu", "13800000003", "wangwu@mail.example", "Cand1date", 3);
        add("CHENLIU004", "10000004", "Chen Liu", "61000004", "chenliu@hr.example", "Overseas#4", 1).countryCode = "852";
    }

    public synchronized Account add(String umid, String emplid, String name, String mobile, String email, String password, int userType) {
        Account a = new Account();
        a.umid = umid;
        a.emplid = emplid;
        a.name = name;
        a.mobile = mobile;
        a.email = email;
        a.userType = userType;
        if (password != null) a.setPassword(password);
        accounts.add(a);
        return a;
    }

    /**
     * By UM id (any case), mobile number (as it is, or after its country prefix, e.g. "00852"
     * + number, the form the app sends a foreign number in) or e-mail address; null if there is none.
     */
    public synchronized Account find(String who) {
        if (who == null || who.isEmpty()) return null;
        for (Account a : accounts) {
            if (who.equalsIgnoreCase(a.umid) || who.equals(a.mobile) || who.equals("00" + a.countryCode + a.mobile)
                    || who.equalsIgnoreCase(a.email)) return a;
        }
        return null;
    }

    public synchronized Account byEmplid(String emplid) {
        if (emplid == null) return null;
        for (Account a : accounts) {
            if (emplid.equals(a.emplid)) return a;
        }
        return null;
    }

    static byte[] digest(byte[] salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            return md.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
