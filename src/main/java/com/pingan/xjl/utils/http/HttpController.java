/*
 * Request paths of the learning app's older request style.
 */
package com.pingan.xjl.utils.http;

import com.pingan.common.core.http.api.APIUrlConstants;

public class HttpController {

    /** Detail of a self-defined notice (informId, umId, sid). */
    public static final String INFORM_URL = APIUrlConstants.APP_GET_INFORM_DETAIL;

    /** Detail of a news item; the item's id follows directly ("...detail.do?id=" + id). */
    public static final String INFO_URL = APIUrlConstants.APP_HOME_INFO_DETAIL;
}
