/*
 * HTTP calls of the live room: hosts going up and down, mic applications, hands-up, roll call,
 * mute, the viewer and applicant lists, red-packet viewers, the user signature and the room's
 * end. Each method fills an HttpRequestParam with the SERVER_HOST config value plus a path from
 * APIUrlConstants and its query values, and gives the caller's listener to an HttpRequest that
 * parses the reply's body into the named packet class.
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.module.live.live.core.model.AvailablePointPacket;
import com.pingan.module.live.live.core.model.CurrentHostPacket;
import com.pingan.module.live.live.core.model.HandUpResPacket;
import com.pingan.module.live.live.core.model.HandsUpMemberListPacket;
import com.pingan.module.live.live.core.model.HostsApplyPacket;
import com.pingan.module.live.live.core.model.LiveCommentResponse;
import com.pingan.module.live.live.core.model.LiveFractionPacket;
import com.pingan.module.live.live.core.model.LiveHostInfo;
import com.pingan.module.live.live.core.model.RollCallPreparePacket;
import com.pingan.module.live.live.core.model.RollCallRandomPacket;
import com.pingan.module.live.live.core.model.SwitchStatus;
import com.pingan.module.live.live.core.model.UnOpenRedPacketNumPacket;
import com.pingan.module.live.live.core.model.UserSigPacket;
import com.pingan.module.live.live.core.model.WatcherListPacket;

public class XjlLiveHttpHelper {

    private static final int METHOD_GET = 0;
    private static final int METHOD_POST = 1;

    private static XjlLiveHttpHelper instance;

    public static synchronized XjlLiveHttpHelper getInstance() {
        if (instance == null) {
            instance = new XjlLiveHttpHelper();
        }
        return instance;
    }

    /** The host asks the server to put an applicant on the mic; operatorType "1" host, "2" assistant. */
    public void agreeApply(String anchorId, String roomId, String operatorType, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_APPROVE, METHOD_POST, BaseReceivePacket.class, listener,
                "anchorId", anchorId, "roomId", roomId, "operatorType", operatorType);
    }

    public void allowHandsUp(String roomId, boolean allow, BaseHttpController.HttpListener listener) {
        send(allow ? APIUrlConstants.LIVE_OPEN : APIUrlConstants.LIVE_CLOSE, METHOD_POST,
                BaseReceivePacket.class, listener, "roomId", roomId);
    }

    /** Takes a viewer off the mic. */
    public void applyDown(String roomId, String userId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_VIEWER_DOWN, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "userId", userId);
    }

    /** The assistant puts a host on the mic. */
    public void assistUpHost(String anchorId, String roomId, String operator, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_UP, METHOD_POST, BaseReceivePacket.class, listener,
                "anchorId", anchorId, "roomId", roomId, "operator", operator);
    }

    /** Takes the host anchorId off the mic, done by operator. */
    public void downHost(String anchorId, String operator, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_DOWN, METHOD_POST, BaseReceivePacket.class, listener,
                "anchorId", anchorId, "operator", operator);
    }

    public void fetchUserInfo(String userId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_PERSONDETAIL1, METHOD_GET, LiveHostInfo.class, listener, "userId", userId);
    }

    public void getAvailablePoint(BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_QUERYLIVEAVAILABLEPOINT, METHOD_GET, AvailablePointPacket.class, listener);
    }

    /** Viewers whose hands are up, first page. */
    public void getHandsUpMemberList(String roomId, BaseHttpController.HttpListener listener) {
        getHandsUpMemberList(roomId, 1, 100, listener);
    }

    public void getHandsUpMemberList(String roomId, int page, int pageSize, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_RAISEHAND_LIST, METHOD_GET, HandsUpMemberListPacket.class, listener,
                "roomId", roomId, "curPage", String.valueOf(page), "numPerPage", String.valueOf(pageSize));
    }

    /** Viewers on the mic through hands-up. */
    public void onLineHandsUpMemberList(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_PLAYINGLIST, METHOD_GET, HandsUpMemberListPacket.class, listener, "roomId", roomId);
    }

    /** Hosts who applied for the mic. */
    public void getHostsApplies(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_APPLYLIST, METHOD_GET, HostsApplyPacket.class, listener, "roomId", roomId);
    }

    public void getLiveRoomFraction(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_GETLIVEROOMFRACTIONBYROOMID, METHOD_GET, LiveFractionPacket.class, listener,
                "roomId", roomId);
    }

    public void getRedPacketWatcherList(String roomId, int page, int pageSize, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.COMMON_FRAMEWORK_LIVE_POINT_VIEW_LIST, METHOD_GET, WatcherListPacket.class, listener,
                "roomId", roomId, "curPage", String.valueOf(page), "numPerPage", String.valueOf(pageSize));
    }

    public void searchRedPacketWatcherList(String roomId, int page, int pageSize, String keyWord,
                                           BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.COMMON_FRAMEWORK_LIVE_POINT_VIEW_LIST, METHOD_GET, WatcherListPacket.class, listener,
                "roomId", roomId, "curPage", String.valueOf(page), "numPerPage", String.valueOf(pageSize),
                "keyWord", keyWord);
    }

    public void getUnOpenPointRedPacket(String roomId, int scene, int type, String opId,
                                        BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_QUERYUNOPENREDPACKETNUM, METHOD_GET, UnOpenRedPacketNumPacket.class, listener,
                "roomId", roomId, "scene", String.valueOf(scene), "type", String.valueOf(type), "opId", opId);
    }

    public void getUserSig(String userId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_GETUSERSIG, METHOD_GET, UserSigPacket.class, listener,
                "userId", userId, "forceRefresh", "1");
    }

    /** One page of the room's viewers; withAnchor 1 includes the hosts. */
    public void getWatcherList(String roomId, int page, int withAnchor, int showStatus,
                               BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_QUERYLIVEROOMVIEWERS, METHOD_GET, WatcherListPacket.class, listener,
                "roomId", roomId, "curPage", String.valueOf(page), "numPerPage", "20",
                "withAnchor", String.valueOf(withAnchor), "showStatus", String.valueOf(showStatus));
    }

    /** Reports a viewer taken on the mic through hands-up. */
    public void handsUpSuccess(String userId, String roomId, String connectType, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_VIEWER_UP, METHOD_POST, BaseReceivePacket.class, listener,
                "userId", userId, "roomId", roomId, "connectType", connectType, "source", "0");
    }

    /** Reports a viewer taken on the mic through roll call. */
    public void rollCallSuccess(String userId, String roomId, String connectType, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_VIEWER_UP, METHOD_POST, BaseReceivePacket.class, listener,
                "userId", userId, "roomId", roomId, "connectType", connectType, "source", "1");
    }

    public void inviteViewerOnLine(String roomId, String userId, String source, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.APP_LIVE_VIEWER_INVITE, METHOD_GET, BaseReceivePacket.class, listener,
                "roomId", roomId, "userId", userId, "source", source);
    }

    public void isRollCallAvailable(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_RANDOM, METHOD_GET, RollCallPreparePacket.class, listener, "roomId", roomId);
    }

    /** Enters the member into the chat room's member list on the server. */
    public void joinInRoom(String roomId, String chatRoomId, String memberId, String memberName,
                           BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_JOIN, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "chatRoomId", chatRoomId, "memberId", memberId, "memberName", memberName);
    }

    public void muteRoom(String roomId, boolean isMute, BaseHttpController.HttpListener listener) {
        send(isMute ? APIUrlConstants.LIVE_LIVEROOMMUTE : APIUrlConstants.LIVE_LIVEROOMUNMUTE, METHOD_POST,
                BaseReceivePacket.class, listener, "roomId", roomId);
    }

    /** Mutes or unmutes one user in the room's chat. */
    public void setSlient(String userId, String roomId, boolean isMute, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_LIVEFORBIDSENDMSG, METHOD_POST, BaseReceivePacket.class, listener,
                "userId", userId, "roomId", roomId, "type", isMute ? "1" : "0");
    }

    public void pushExamination(String examId, String examRoundId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_EXAM_PUSH, METHOD_POST, BaseReceivePacket.class, listener,
                "examId", examId, "examRoundId", examRoundId);
    }

    public void requestApplySwitchStatus(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_ISOPEN, METHOD_GET, SwitchStatus.class, listener, "roomId", roomId);
    }

    public void requestCurrentHost(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_GETANCHORBYROOMID, METHOD_GET, CurrentHostPacket.class, listener, "roomId", roomId);
    }

    /** The host agrees to a viewer's hands-up (applyType "0") and takes them on the mic. */
    public void sendAgreeHandsUpApply(String roomId, String userId, String applyType, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_AGREE, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "userId", userId, "applyType", applyType);
    }

    /** A host applies for the mic. */
    public void sendApply(String anchorId, String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_APPLY, METHOD_POST, BaseReceivePacket.class, listener,
                "anchorId", anchorId, "roomId", roomId);
    }

    /** The host puts a hand down. */
    public void sendAskForHandsDownApply(String roomId, String userId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_ASK, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "userId", userId, "type", "0");
    }

    /** The user puts a hand up. */
    public void sendAskForHandsUpApply(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_ASK, METHOD_POST, HandUpResPacket.class, listener, "roomId", roomId, "type", "1");
    }

    /** The user puts the own hand down. */
    public void sendCancelAskForHandsUpApply(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_ASK, METHOD_POST, BaseReceivePacket.class, listener, "roomId", roomId, "type", "0");
    }

    public void sendLiveWindowsLayout(String roomId, String layout, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_SETLIVEWINDOWLAYOUT, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "layout", layout);
    }

    public void stopLive(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_STOPLIVE, METHOD_POST, BaseReceivePacket.class, listener, "roomId", roomId);
    }

    /** A host goes on the mic. */
    public void upToHost(String anchorId, String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_ANCHOR_UP, METHOD_POST, BaseReceivePacket.class, listener,
                "anchorId", anchorId, "roomId", roomId);
    }

    /** Whether the user may still rate the room (LiveCommentResponse.status). */
    public void getCommentable(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_RATIN_STATUS, METHOD_GET, LiveCommentResponse.class, listener, "roomId", roomId);
    }

    public void commitLiveComment(String roomId, int grade, String detail, boolean anonymous, boolean isFirst,
                                  int levelNum, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_RATING_SAVE, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "grade", String.valueOf(grade), "detail", detail,
                "anonymous", anonymous ? "1" : "0", "isFirst", isFirst ? "1" : "0", "levelNum", String.valueOf(levelNum));
    }

    /** The treasure box the user may open. */
    public void getPresentData(BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_USERLOTTERYINFO, METHOD_GET, BaseReceivePacket.class, listener);
    }

    /** Opens the treasure box. */
    public void getPresentResult(BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_GETLIVETREASUREBOXLOTTERYRESULT, METHOD_POST, BaseReceivePacket.class, listener);
    }

    /** The gifts that can be given in roomId; the reply's result is the list as JSON. */
    public void getGiftList(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_GIFTLIST, METHOD_GET, BaseReceivePacket.class, listener, "roomId", roomId);
    }

    /** Gives number gifts of code to the host hostId; the reply tells the points charged and left. */
    public void sendGift(String roomId, String code, String number, String hostId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_GIFT_SEND, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "code", code, "number", number, "anchorId", hostId);
    }

    /** Asks the host hostId a question in roomId. */
    public void askQuestion(String hostId, String roomId, String content, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_ASK_QUESTION, METHOD_POST, BaseReceivePacket.class, listener,
                "anchorId", hostId, "roomId", roomId, "content", content);
    }

    /** Viewers of the room matching search, for the roll call; withAnchor "1" includes the hosts. */
    public void searchViewerOfRollCall(String roomId, String search, String withAnchor, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.APP_LIVE_VIEWER_SEARCH, METHOD_GET, WatcherListPacket.class, listener,
                "roomId", roomId, "search", search, "withAnchor", withAnchor);
    }

    /** Viewers a random roll call may pick from. */
    public void getRandomRollCallList(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_RANDOM, METHOD_GET, RollCallRandomPacket.class, listener, "roomId", roomId);
    }

    /** Reports a room: roomId the room reported from, reportInfo and contentPage what was picked and where. */
    public void saveLiveDelate(String roomId, String reportInfo, String contentPage,
                               BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_SAVELIVEDELATE, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "reportInfo", reportInfo, "contentPage", contentPage);
    }

    /** The room's questionnaires: the host's (host true) or the member's; the reply's body is the list. */
    public void getQuestionnaireList(boolean host, String roomId, BaseHttpController.HttpListener listener) {
        send(host ? APIUrlConstants.LIVE_ANCHOR_LIST : APIUrlConstants.LIVE_VIEWER_LIST, METHOD_GET,
                BaseReceivePacket.class, listener, "roomId", roomId);
    }

    /** Pushes a questionnaire to the room. */
    public void publishQuestionnaire(String roomId, String questionnaireId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_INTG_PUBLISH, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "questionnaireId", questionnaireId);
    }

    /** The competition teams of an answer room; the reply's body is the list. */
    public void getAnswerTeamList(String roomId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_ANSWERTEAMLIST, METHOD_GET, BaseReceivePacket.class, listener, "roomId", roomId);
    }

    /** Joins the user to team teamId of an answer room. */
    public void joinTeam(String roomId, String teamId, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_JOINTEAM, METHOD_POST, BaseReceivePacket.class, listener,
                "roomId", roomId, "teamId", teamId);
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
        if (hasBody(packetClass)) {
            // The packet holds the reply's body itself, so the whole reply is parsed into it.
            new HttpRequest(listener, param, packetClass, true).run();
        } else {
            new HttpRequest(listener, param, packetClass).run();
        }
    }

    private static boolean hasBody(Class<?> packetClass) {
        try {
            packetClass.getDeclaredField("body");
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}
