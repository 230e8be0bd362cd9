/*
 * Requests of the learning app's home: the home layout (the homes with their cards) and one page
 * of a card's cells.
 */
package com.pingan.course.module.home.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.home.core.mapping.HomeBlockPacket;
import com.pingan.course.module.home.core.mapping.HomeConfigPacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;

public class HomeHttpClient {

    /** The homes of the user with their cards; gzip asks for a compressed answer. */
    public void requestHomeConfigData(BaseHttpController.HttpListener listener, boolean gzip) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_LOAD_HOME);
        param.setGzip(gzip);
        param.setMethod(0);
        new HttpRequest(listener, param, HomeConfigPacket.class).run();
    }

    /** Page page of the cells of the card blockId. */
    public void requestBlockData(String blockId, int page, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_QUERY_HOME);
        param.addQuery("blockId", blockId == null ? "" : blockId);
        param.addQuery("curPage", String.valueOf(page));
        param.setMethod(0);
        new HttpRequest(listener, param, HomeBlockPacket.class).run();
    }
}
