/*
 * Builds and runs HTTP requests for live-room endpoints: user signature and token, room and viewer
 * lists, viewer search, invitations, follow toggling and host removal. Each method fills an
 * HttpRequestParam with the SERVER_HOST config value plus an endpoint path from APIUrlConstants,
 * adds its query parameters, and gives the caller's listener to an HttpRequest that parses the
 * reply into the named packet class. Results reach callers only through the listener, and no
 * method keeps request state, so the shared instance from getInstance can be reused.
 */
package com.pingan.course.module.livenew.core.presenter;

import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.livenew.core.model.AttentionPacket;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.course.module.livenew.core.model.UserSigPacket;
import com.pingan.course.module.livenew.core.model.UserTokenPacket;
import com.pingan.course.module.livenew.core.model.WatcherListPacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * HTTP网络信息的获取
 */
public class XJLLiveHttpHelper {

    /**
     * Endpoint paths are copied from APIUrlConstants per instance; getServerHost prefixes the host
     * when each request is built.
     */
    private final String LIVE_ROOM_LIST_URL = APIUrlConstants.APP_LIVE_QUERY_LIVE_ROOMS_BY_STATUS;
    private final String USER_SIG_URL = APIUrlConstants.APP_LIVE_USER_SIG_URL;
    private final String USER_TOKEN_URL = APIUrlConstants.APP_LIVE_GET_TOKEN;
    private final String ATTENTION_URL = APIUrlConstants.APP_LIVE_LIVE_FOLLOW;
    private final String HOST_DOWN = APIUrlConstants.APP_HOST_DOWN;
    private static XJLLiveHttpHelper instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static XJLLiveHttpHelper getInstance() {
        if (instance == null) {
            instance = new XJLLiveHttpHelper();
        }
        return instance;
    }

    /**
     * 获取userSig
     * @param userId:用户名（UMID）
     * @param listener:请求之后数据返回接口
     * @return 始终为 null，结果通过 listener 返回
     */
    public String getUserSig(String userId, BaseHttpController.HttpListener listener){
        HttpRequestParam httpRequestParam = new HttpRequestParam();
        httpRequestParam.setUrl(getServerHost() + USER_SIG_URL);
        httpRequestParam.addQuery("userId", userId);
        String resultuserSig = null;
        // forceRefresh is sent as "1" on every call; callers have no way to change it.
        httpRequestParam.addQuery("forceRefresh", "1");
        httpRequestParam.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(listener, httpRequestParam, UserSigPacket.class, true);
        httpRequest.run();
        return resultuserSig;
    }

    public String getUserToken(String userName, BaseHttpController.HttpListener listener) {
        // Starts empty, so a null or empty userName, or a failed encoding, sends userName as an
        // empty string; otherwise a name such as "a b" is encoded here to "a+b".
        String userNameEncode = "";
        try {
            if (!TextUtils.isEmpty(userName)) {
                userNameEncode = URLEncoder.encode(userName, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            XJLLog.printStacktrace(e);
        }
        HttpRequestParam ruquest_param = new HttpRequestParam();
        ruquest_param.setUrl(getServerHost() + USER_TOKEN_URL);
        ruquest_param.addQuery("userName", userNameEncode);
        ruquest_param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(listener, ruquest_param, UserTokenPacket.class, true);
        httpRequest.run();
        // Always null; the token arrives only through listener as a UserTokenPacket.
        return null;
    }
    /**
     * 获取直播列表
     * @param page 页数
     * @param type 选择的选项卡
     * @param source 用户渠道号
     */
    public void getLiveList(int page, String type, String source, BaseHttpController.HttpListener listener){
        HttpRequestParam ruquest_param = new HttpRequestParam();
        ruquest_param.setUrl(getServerHost() + LIVE_ROOM_LIST_URL);
        // page goes out unchanged as curPage, with a fixed numPerPage of 15, so callers advance
        // page themselves.
        ruquest_param.addQuery("curPage", String.valueOf(page));
        ruquest_param.addQuery("numPerPage", String.valueOf(15));
        // supportInteractive and, below, the caller's type and source are sent on every request;
        // source goes under the key sourseId exactly as written.
        ruquest_param.addQuery("supportInteractive", "1");
        ruquest_param.addQuery("tabType",type);
        ruquest_param.addQuery("sourseId",source);
        ruquest_param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(listener, ruquest_param, LiveRoomsPacket.class);
        httpRequest.run();
    }

    public void getWatcherList(String roomId, int page, BaseHttpController.HttpListener listener) {
        HttpRequestParam request_param = new HttpRequestParam();
        request_param.setUrl(getServerHost() + APIUrlConstants.APP_LIVE_QUERY_LIVE_ROOM_VIEWERS);
        request_param.addQuery("curPage", String.valueOf(page));
        // Viewer pages hold 20 entries, unlike the 15 used by getLiveList, and showStatus is fixed
        // at "1".
        request_param.addQuery("numPerPage", String.valueOf(20));
        request_param.addQuery("roomId", roomId);
        request_param.addQuery("showStatus", "1");
        request_param.setMethod(0);
        HttpRequest httpRequest;
        httpRequest = new HttpRequest(listener, request_param, WatcherListPacket.class);
        httpRequest.run();
    }

    public void searchViewerOfRollCall(String roomId, String search, BaseHttpController.HttpListener listener){
        HttpRequestParam request_param = new HttpRequestParam();
        request_param.setUrl(getServerHost() + APIUrlConstants.APP_LIVE_VIEWER_SEARCH);
        request_param.addQuery("roomId", roomId);
        request_param.addQuery("search", search);
        request_param.setMethod(0);
        HttpRequest httpRequest;
        // Search results parse into the same WatcherListPacket as getWatcherList, so one listener
        // type can handle both.
        httpRequest = new HttpRequest(listener, request_param, WatcherListPacket.class);
        httpRequest.run();
    }

    public void inviteViewerOnLine(String roomId, String userId, BaseHttpController.HttpListener listener){
        HttpRequestParam request_param = new HttpRequestParam();
        request_param.setUrl(getServerHost() + APIUrlConstants.APP_LIVE_VIEWER_INVITE);
        request_param.addQuery("roomId", roomId);
        request_param.addQuery("userId", userId);
        // source is fixed at "1", and the reply is parsed only as a plain BaseReceivePacket.
        request_param.addQuery("source", "1");
        request_param.setMethod(0);
        HttpRequest httpRequest;
        httpRequest = new HttpRequest(listener, request_param, BaseReceivePacket.class);
        httpRequest.run();
    }

    public void payAttentionTo(String beFollowedId,String roomId, boolean isFollow, BaseHttpController.HttpListener listener) {
        HttpRequestParam request_param = new HttpRequestParam();
        request_param.setUrl(getServerHost() + ATTENTION_URL);
        // These three values go through addURLEncodedQuery, unlike the plain addQuery used
        // elsewhere in this class.
        request_param.addURLEncodedQuery("roomId", roomId);
        request_param.addURLEncodedQuery("beFollowedId", beFollowedId);
        // isFollow true sends type "1", false sends "2".
        request_param.addURLEncodedQuery("type", isFollow ? "1" : "2");
        request_param.setMethod(0);
        HttpRequest httpRequest;

        httpRequest = new HttpRequest(listener, request_param, AttentionPacket.class);
        httpRequest.run();
    }

    public void downHost(String anchorId, String roomId, String operator, BaseHttpController.HttpListener listener) {
        HttpRequestParam request_param = new HttpRequestParam();
        request_param.setUrl(getServerHost() + HOST_DOWN);
        request_param.setMethod(0);
        request_param.addQuery("roomId", roomId);
        request_param.addQuery("anchorId", anchorId);
        request_param.addQuery("operator", operator);

        HttpRequest httpRequest = new HttpRequest(listener, request_param, BaseReceivePacket.class,true);
        // Turns off the request's default error toast, so failures of this call show up only
        // through listener.
        httpRequest.setShowDefaultErrorToast(false);
        httpRequest.run();
    }

    public String getServerHost() {
        // Read from PAConfig_XJL on every call, so a changed SERVER_HOST applies to the next
        // request built.
        String baseURL = PAConfig_XJL.getConfig("SERVER_HOST");
        return baseURL;
    }
}
