package com.pingan.course.module.openplatform.iweb.helper;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.xueyuan.R;

/**
 * Statistics events of the web page screens.
 */
public class WebEventReportHelper {

    /** Leaving a news (info) page: which page was read. */
    public static void reportInfoExit(WebViewParam param) {
        if (param == null || param.getType() != WebViewType.INFO) {
            return;
        }
        EventHelp.create(R.string.information, R.string.information_informationDetail)
                .put("id", param.getId())
                .put("title", param.getTitle())
                .send();
    }
}
