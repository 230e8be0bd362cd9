/*
 * HTTP calls of the course module's live lists: the home page's live rooms by tab, the rooms
 * the user keeps in the favourites and the rooms the user or another user hosts. Each method
 * fills an HttpRequestParam with the SERVER_HOST config value plus a path from APIUrlConstants and hands the caller's listener to an HttpRequest
 * that parses the reply's body into a LiveRoomsPacket.
 */
package com.pingan.course.module.live.presenters;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;

public class XJLLiveHttpHelper {

    private static XJLLiveHttpHelper instance;

    public static synchronized XJLLiveHttpHelper getInstance() {
        if (instance == null) {
            instance = new XJLLiveHttpHelper();
        }
        return instance;
    }

    /** One page of the live rooms of a home tab (tabType) from a channel (sourceId). */
    public void getHomeLiveList(int page, String tabType, String sourceId, String pageSize,
                                BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_LIVE_QUERY_LIVE_ROOMS_BY_STATUS);
        param.addQuery("curPage", String.valueOf(page));
        param.addQuery("numPerPage", pageSize);
        param.addQuery("supportInteractive", "1");
        param.addQuery("tabType", tabType);
        param.addQuery("sourseId", sourceId);
        param.setMethod(0);
        new HttpRequest(listener, param, LiveRoomsPacket.class).run();
    }

    /** One page of the rooms in the favourites: a school's rooms or the user's own. */
    public void getFavorLives(boolean isSchoolLive, int page, int pageSize, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST")
                + (isSchoolLive ? APIUrlConstants.LIVE_GETLIVESCHOOLCOLLECTIONLIST : APIUrlConstants.FAVORITE_FAVORITELIST));
        param.addQuery("curPage", String.valueOf(page));
        param.addQuery("numPerPage", String.valueOf(pageSize));
        if (!isSchoolLive) {
            param.addQuery("businessType", "live");
        }
        param.setMethod(0);
        new HttpRequest(listener, param, LiveRoomsPacket.class).run();
    }

    /** The rooms the user hosts. */
    public void getMyLiveList(int page, int pageSize, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.LIVE_QUERYMYLIVEROOMS);
        param.addQuery("curPage", String.valueOf(page));
        param.addQuery("numPerPage", String.valueOf(pageSize));
        param.setMethod(0);
        new HttpRequest(listener, param, LiveRoomsPacket.class).run();
    }

    /** The rooms another user hosts. */
    public void getPersonLiveList(String userId, int page, int pageSize, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.LIVE_QUERYMYLIVEROOMS);
        param.addQuery("userId", userId == null ? "" : userId);
        param.addQuery("curPage", String.valueOf(page));
        param.addQuery("numPerPage", String.valueOf(pageSize));
        param.setMethod(0);
        new HttpRequest(listener, param, LiveRoomsPacket.class).run();
    }
}
