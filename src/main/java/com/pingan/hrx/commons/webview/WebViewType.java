/*
 * The H5 pages a native entry can open, each with its type code; ElementTransferHelper switches
 * on them and passes the code on to the detail screen.
 */
package com.pingan.hrx.commons.webview;

public enum WebViewType {
    HRHOME(0),
    POSITION(1),
    SALARY(2),
    ATTENDANCE(3),
    SEND_INVALIDATION(4),
    MYPROFILE(5),
    PROOF_MAKE(6),
    PERFORMANCE(7),
    BOLE_MORE_JOB(8),
    POLI_REGU(9),
    SIGNIN(10),
    EAP(11),
    CERTIFICATION(12),
    PUNCHCARD(13),
    INTERVIEW(14),
    RECOMMEND(15),
    ONEKEYFORLEAVE(16),
    ASKFORDOCTOR(17),
    QUICK_REGISTRATION(18),
    HEALTH_MANAGER(19),
    TESTNATVIE(20),
    SELFENTRY(21);

    private final int type;

    WebViewType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The constant with this type code, or null. */
    public static WebViewType valueOf(int type) {
        for (WebViewType t : values()) {
            if (t.type == type) {
                return t;
            }
        }
        return null;
    }
}
