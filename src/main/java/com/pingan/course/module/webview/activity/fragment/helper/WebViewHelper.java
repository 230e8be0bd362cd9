package com.pingan.course.module.webview.activity.fragment.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;

/** Small web-page rules shared by the course web screens (WebEnter, EssayDetailFragment). */
public class WebViewHelper {

    private static final String EXAM_PAGE = "/html/training/na/index.html#/exam/";

    /**
     * The bundled H5 page for a web type that has no url of its own (exam pages), or null when the
     * type has none.
     */
    public static String getLocalUrl(WebViewType type, WebViewParam param) {
        if (type == null || param == null) {
            return null;
        }
        switch (type) {
            case EXAM:
            case PUBLIC_EXAM:
            case SDK_EXAM:
                return addParam(addParam(EXAM_PAGE + "detail?examId=" + nonNull(param.getId()), "from", param.getFrom()),
                        "paperNo", param.getPaperNo());
            case EXAM_RESULT:
                return addParam(addParam(EXAM_PAGE + "result?examId=" + nonNull(param.getId()), "paperNo", param.getPaperNo()),
                        "attemptId", param.getAttemptId());
            default:
                return null;
        }
    }

    /** Schemes a web view may load itself; any other one (app links, tel:, ...) is not loaded. */
    public static boolean isNormalScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String u = url.toLowerCase();
        return u.startsWith("http://") || u.startsWith("https://") || u.startsWith("file://")
                || u.startsWith("about:") || u.startsWith("javascript:");
    }

    /** The wallet's return page was reached: the payment screen is done. */
    public static void handlePayment(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private static String addParam(String url, String key, String value) {
        return TextUtils.isEmpty(value) ? url : url + "&" + key + "=" + value;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
