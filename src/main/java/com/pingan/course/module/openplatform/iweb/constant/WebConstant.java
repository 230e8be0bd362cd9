/*
 * Constants shared by the web module: a file chooser request code, intent keys, URL fragments and
 * page ids, plus an enum of article-detail sources.
 */
package com.pingan.course.module.openplatform.iweb.constant;

public class WebConstant {

    public static final int REQUEST_CODE_FILE_CHOOSER = 33331;
    public static final int QUALITY_HIGH = 7;
    public static final int DEFAULT_SAMPLE_RATE = 44100;
    public static final String KEY_PARAM = "param";
    public static final String KEY_PATH = "path";
    public static final String TAG_SHARE = "share=1";

    public static final String LUCKY_TURNABLE_ADDRESS = "app/luckyDraw/index.html";

    public static final String ZZ_HOST = "pa18.com/zhiniao/zn-home/index.html";

    public static final String SHOW_NAV_BAR = "showNavBar";

    public static final String SCHOOL_PAGE_ID = "011";

    /**
     * Each source carries the string returned by getName; for example, FROM_QRCODE gives "qrCode".
     * The field is package-private and not final.
     */
    public enum EssayDetailFromType {
        FROM_MY("my"), FROM_COLLECT("collect"), FROM_HOME("home"), FROM_SEARCH("search"), FROM_SHARE(
            "share"), FROM_QRCODE("qrCode"), FROM_PUSH("push"), FROM_SPECIAL("special");

        private EssayDetailFromType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        String name;
    }

}
