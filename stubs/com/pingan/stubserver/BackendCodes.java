/*
 * Stand-in for the app's servers: the one-time codes of the stand-in backend (StubServer): SMS
 * and e-mail codes and image captchas it issues, each valid for 5 minutes and used at most once.
 * What it "sends" goes to an outbox (phone or address -> last message), which stands in for the
 * SMS/e-mail gateway: a test reads the code there as a user reads their phone.
 */
package com.pingan.stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class BackendCodes {

    private static final long VALID_MS = 5 * 60 * 1000L;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> issuedAt = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, String> lastTarget = new HashMap<>();

    /** Issues a new code of the given length for purpose+target and "sends" it to target. */
    public synchronized String issue(String purpose, String target, int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        String code = b.toString();
        String key = purpose + ":" + target;
        codes.put(key, code);
        issuedAt.put(key, System.currentTimeMillis());
        outbox.put(target, code);
        lastTarget.put(purpose, target);
        return code;
    }

    /** Records a code that the client already holds (e.g. a passed slide captcha's offset). */
    public synchronized void put(String purpose, String target, String code) {
        String key = purpose + ":" + target;
        codes.put(key, code);
        issuedAt.put(key, System.currentTimeMillis());
    }

    /** True once for the right, unexpired code; a wrong code leaves the issued one in force. */
    public synchronized boolean verify(String purpose, String target, String code) {
        String key = purpose + ":" + target;
        String want = codes.get(key);
        if (want == null || code == null || !want.equalsIgnoreCase(code.trim())) return false;
        codes.remove(key);
        return System.currentTimeMillis() - issuedAt.remove(key) <= VALID_MS;
    }

    /** The last code sent to this phone number or address (the user's inbox), or null. */
    public synchronized String lastSentTo(String target) {
        return outbox.get(target);
    }

    /** To whom (phone, address, captcha id) the last code for this purpose went, or null. */
    public synchronized String lastTarget(String purpose) {
        return lastTarget.get(purpose);
    }

    /** A random token, e.g. for captcha ids and sessions. */
    public String newId() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }
}
