/*
 * HTTP calls of the live lists and the playback screen: room lists (all, mine, watched, a
 * person's), a playback room's detail, favourites, a host's profile and reports on a room. Each
 * method fills an HttpRequestParam with the SERVER_HOST config value plus a path from
 * APIUrlConstants and hands the caller's listener to an HttpRequest that parses the reply's body
 * into the named packet class.
 */
package com.pingan.module.live.live.presenters;

import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.module.live.live.core.model.CollectionStatePacket;
import com.pingan.module.live.live.core.model.LiveHostInfo;
import com.pingan.module.live.live.core.model.LiveRoomsPacket;

public class XjlLiveHttpHelper {

    private static final int METHOD_GET = 0;
    private static final int METHOD_POST = 1;
    /** Rooms a list page holds. */
    private static final int PAGE_SIZE = 15;
    /** Business type of a live room in the favourites. */
    private static final String FAVORITE_TYPE_LIVE = "live";

    private static XjlLiveHttpHelper instance;

    public static synchronized XjlLiveHttpHelper getInstance() {
        if (instance == null) {
            instance = new XjlLiveHttpHelper();
        }
        return instance;
    }

    /** One page of the live rooms of a tab (roleType) matching keyword. */
    public void getLiveList(int page, String roleType, String keyword, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_QUERYLIVEROOMSBYSTATUS, METHOD_GET, LiveRoomsPacket.class, listener,
                "curPage", String.valueOf(page), "numPerPage", String.valueOf(PAGE_SIZE),
                "supportInteractive", "1", "tabType", roleType, "keyword", keyword);
    }

    /** The rooms the user hosts. */
    public void getMyLiveList(int page, int pageSize, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_QUERYMYLIVEROOMS, METHOD_GET, LiveRoomsPacket.class, listener,
                "curPage", String.valueOf(page), "numPerPage", String.valueOf(pageSize));
    }

    /** The rooms the user watched. */
    public void getMyWatchList(int page, String keyword, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_QUERYLIVEROOMSBYSTATUS, METHOD_GET, LiveRoomsPacket.class, listener,
                "curPage", String.valueOf(page), "numPerPage", String.valueOf(PAGE_SIZE),
                "tabType", "watched", "keyword", keyword);
    }

    /** The rooms another user hosts. */
    public void getPersonLiveList(String userId, int page, int pageSize, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_QUERYMYLIVEROOMS, METHOD_GET, LiveRoomsPacket.class, listener,
                "userId", userId, "curPage", String.valueOf(page), "numPerPage", String.valueOf(pageSize));
    }

    public void getBackRoomDetail(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_QUERYLIVEROOMPLAYBDATABYROOMID, METHOD_GET, LiveDetailPacket.class, listener,
                "roomId", roomId);
    }

    /** hasVP: the room has a screen-share track as well; isPublic: the playback is open to anyone. */
    public void getBackRoomDetail(String roomId, BaseHttpController.HttpListener listener, boolean hasVP, boolean isPublic) {
        send(APIUrlConstants.LIVE_QUERYLIVEROOMPLAYBDATABYROOMID, METHOD_GET, LiveDetailPacket.class, listener,
                "roomId", roomId, "hasVP", hasVP ? "1" : "0", "isPublic", isPublic ? "1" : "0");
    }

    public void getBackRoomDetail(String roomId, int fromType, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_QUERYLIVEROOMPLAYBDATABYROOMID, METHOD_GET, LiveDetailPacket.class, listener,
                "roomId", roomId, "fromType", String.valueOf(fromType));
    }

    /** Keeps the room in the favourites: a school room in the school's, any other in the user's. */
    public void addFavorLives(boolean isSchoolLive, String roomId, BaseHttpController.HttpListener listener) {
        if (isSchoolLive) {
            send(APIUrlConstants.LIVE_SAVELIVESCHOOLCOLLECTION, METHOD_POST, BaseReceivePacket.class, listener,
                    "roomId", roomId);
        } else {
            send(APIUrlConstants.FAVORITE_SAVEFAVORITE, METHOD_POST, BaseReceivePacket.class, listener,
                    "businessId", roomId, "businessType", FAVORITE_TYPE_LIVE);
        }
    }

    public void delFavorLive(boolean isSchoolLive, String roomId, BaseHttpController.HttpListener listener) {
        if (isSchoolLive) {
            send(APIUrlConstants.LIVE_DELETELIVESCHOOLCOLLECTION, METHOD_POST, BaseReceivePacket.class, listener,
                    "roomId", roomId);
        } else {
            send(APIUrlConstants.FAVORITE_DELFAVORITE, METHOD_POST, BaseReceivePacket.class, listener,
                    "businessId", roomId, "businessType", FAVORITE_TYPE_LIVE);
        }
    }

    public void isFavorLive(boolean isSchoolLive, String roomId, BaseHttpController.HttpListener listener) {
        if (isSchoolLive) {
            send(APIUrlConstants.LIVE_GETLIVESCHOOLISCOLLECTION, METHOD_GET, CollectionStatePacket.class, listener,
                    "roomId", roomId);
        } else {
            send(APIUrlConstants.LIVE_GETFAVORITESTATUS, METHOD_GET, CollectionStatePacket.class, listener,
                    "businessId", roomId, "businessType", FAVORITE_TYPE_LIVE);
        }
    }

    public void fetchUserInfo(String userId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_PERSONDETAIL1, METHOD_GET, LiveHostInfo.class, listener, "userId", userId);
    }

    /** Reports a room: reportInfo is what the user picked or wrote, contentPage where. */
    public void saveLiveDelate(String roomId, String reportInfo, String contentPage,
                               BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_SAVELIVEDELATE, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "reportInfo", reportInfo, "contentPage", contentPage);
    }

    /** nameValues holds query names and values in turn; null values are sent empty. */
    private void send(String path, int method, Class<?> packetClass, BaseHttpController.HttpListener listener,
                      String... nameValues) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + path);
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            param.addQuery(nameValues[i], nameValues[i + 1] == null ? "" : nameValues[i + 1]);
        }
        param.setMethod(method);
        new HttpRequest(listener, param, packetClass).run();
    }
}
