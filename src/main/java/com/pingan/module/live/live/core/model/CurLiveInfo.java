/*
 * Keeps the state of the live room the user is in as static fields, so any screen or handler can
 * read and change it without passing an object around. init resets the per-room flags and empties
 * the shared lists on entry, and onDestory clears host info, group ids and presence flags on
 * leaving. Four collections drive the co-host features: anchors (hosts), applies (pending host
 * applications), handsUpList (audience hand-raise requests) and onLineVideoMemberMap (audience
 * members on video). Each change to anchors ends in reSort, which regroups them in the order kept
 * in serverSortAnchors and posts a HostsDialogUpdateEvent on the EventBus, while hand-raise
 * removals post a HandsUpDialogUpdateEvent. Quiz state (mSubject, mSubjectTurn, answerStatus,
 * mQuestionState) is read through helpers that turn the 1-based turn number into a list index.
 */
package com.pingan.module.live.live.core.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.bean.Assistant;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.bean.WindowLayout;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.live.live.activity.audition.GreenItem;
import com.pingan.module.live.live.core.http.GetInteractiveSentence;
import com.pingan.module.live.live.core.http.GetSubjectInfo;
import com.pingan.module.live.liveadapter.common.ViewInfo;
import com.pingan.module.live.temp.util.TransformationHelper;
import com.pingan.module.live.util.NumberUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, so there is one room state per process. Only reSort takes a lock; every
 * other method reads and writes the shared lists and flags without one.
 */
public class CurLiveInfo {

    /**
     * Values for mQuestionState, tested by isQuestionShowInfo, isQuestionCountDown and
     * isQuestionCollectAnswer; init puts the state back to SHOW_INFO.
     */
    public static final int LIVE_SUBJECT_QUESTION_STATE_SHOW_INFO = 0;
    public static final int LIVE_SUBJECT_QUESTION_STATE_COUNT_DOWN = 1;
    public static final int LIVE_SUBJECT_QUESTION_STATE_COLLECT_ANSWER = 2;
    //直播平台标识
    public static final String LIVE_PLATFORM_TENCENT = "1";
    /**
     * isPALive matches only this value; any other platform value, including null or the value init
     * assigns, makes isTencentLive true.
     */
    public static final String LIVE_PLATFORM_PA = "2";
    public static final int MEMBER_COUNT_LEVEL_1 = 5000;
    /**
     * Values of answerStatus, written by setSubjectStarted and setSubjectFinished and compared by
     * isSubjectNotStarted, isSubjectStarted and isSubjectFinished.
     */
    public static final String SUBJECT_NOT_STARTED = "0";
    public static final String SUBJECT_STARTED = "1";
    public static final String SUBJECT_FINISHED = "2";
    private static final String TAG = "CurLiveInfo";
    /**
     * Compared by isStageCreate, isStageDiscuss and isStagePause, and isInGroupState delegates to
     * isStageDiscuss; init restores the not-started value.
     */
    public static String mGroupDiscussStage = "discuss_not_start";
    public static boolean mQuestion;
    public static boolean mNotice;
    public static boolean mForbidAsk; //禁止提问
    public static boolean mAutoWall; //自动上墙
    public static boolean mALLowHandsup;
    /**
     * Snapshot of mALLowHandsup taken by hostLeave just before hostLeave clears that flag, so the
     * earlier permission can still be read.
     */
    public static boolean mIsAllowHandsupBeforeHostLeave;
    public static boolean mHandsUpAllowApply;
    public static boolean mAllowHostApply = true;
    public static boolean mIsHandsUp;
    /**
     * Forced to true by setMuteByAdmin(true); setMuteByAdmin(false) does not lower it again.
     */
    public static boolean mALlSlient;
    public static boolean clickPushedQuestionFromList;
    /**
     * Position used by getCurGreenFilePath and getCurGreenFileId to pick an mGreenList entry; 0
     * makes both return an empty string, and init resets it to 0.
     */
    public static int mGreenIndex;
    public static int mQuestionState = LIVE_SUBJECT_QUESTION_STATE_SHOW_INFO;
    public static boolean mIsSchoolLive;
    /**
     * 是否正在考试
     */
    public static boolean isDuringExam;
    /**
     * Replaced with a new list by init and then filled by setVideoSeqs; getSeqIndex returns
     * positions in it. setVideoSeqs calls clear on it, so init must have created it first.
     */
    public static List<WindowLayout.SeqsBean> videoSeqs;

    /**
     * 主播上报间隔时间（s）
     */
    private static long anchorReportInterval;
    /**
     * 观众上报间隔时间（s）
     */
    private static long viewReportInterval;

    public static int mQuestionnaireUndoNum;
    public static int mExaminationUndoNum;
    /**
     * Stepped by one through increasePointsRedPacketUnOpenNum and decreasePointsRedPacketUnOpenNum
     * and reset to 0 by init.
     */
    private static int mPointsRedPacketUnOpenNum;
    /**
     * 复活卡数量
     */
    public static int mRelive;

    public static long finishTime = -1;
    public static long beginDiscussTime;
    public static long cumulativeTime;

    /**
     * 当前题目序号，从1开始
     */
    public static int mSubjectTurn = 1;
    /**
     * Stays -1 until a question sequence number is stored; init puts it back to -1.
     */
    public static int mLatestQuestionSequenceNum = -1;
    public static String sponsorAnswerUser;
    public static String answerStatus;
    public static boolean hasPushResult;
    public static boolean hasPushRank;
    public static int secondsToBegin = -1;
    public static int secondsToEnd = -1;
    public static boolean mEnterOtherPage;

    /**
     * Any one of these three being true makes isLiveSubject true; if either PK flag is set,
     * isSubjectAction also needs isSingleStart. setHasSubjectConfig writes only the rush flag.
     */
    public static boolean mHasRushSubjectConfig;
    public static boolean mHasPersonPkSubjectConfig;
    public static boolean mHasTeamPkSubjectConfig;

    /**
     * isSingleStart is set by setSingleStart and cleared by setSingleOver; isSubjectAction reads
     * it only when a PK config flag is set.
     */
    public static boolean isSingleBattle;
    public static boolean isSingleStart;

    public static String competeTeamId;

    public static boolean isChangeScreenEnable = true;
    /**
     * init sets it to true and onDestory to false, so it is true between room entry and exit.
     */
    public static boolean isInLiveRoom;
    public static boolean isKickedOff;
    public static boolean isRoomDelete;
    public static String identity;
    public static boolean isGiftPanelVisible;
    public static boolean isToggleShow;

    /**
     * Pool from which getGreetingWord picks a random sentence; the 5 only sizes the initial
     * storage.
     */
    public static List<GetInteractiveSentence.Item> greeting = new ArrayList<>(5);
    public static List<GetInteractiveSentence.Item> warmLanguage = new ArrayList<>(5);
    public static boolean mAllowVideoMode;
    public static boolean isVideoModeChangeDlgPopup;
    /**
     * Set by setTencentLive or setPALive and read by isPALive; init assigns an empty string.
     */
    public static String platform;
    public static int indexView;
    public static int miLiveType = 1;
    public static boolean mExitingRoom;
    public static boolean mHasHost;
    public static boolean mChecking;
    public static String h5ShareType;
    /**
     * init empties this set.
     */
    public static Set<String> mutedUserContainer = new HashSet<>();
    public static boolean mHostBroadcasting;
    public static long lastApplyAnchorTime;
    public static boolean mHasSubjectPermission;
    /**
     * 是否操作过小视播放视频
     **/
    public static boolean mHaveSmallVideoAction;
    /**
     * These three are reset to null by both init and onDestory.
     */
    private static String imGroupId;
    private static String orgFullPath;
    private static String orgFullPathCn;
    /**
     * 问答直播主持人信息
     */
    public static LiveHostInfo hostInfo;
    /**
     * The first item's download path decides how getCurGreenFilePath and getCurGreenFileId map
     * mGreenIndex to a position; init empties the list.
     */
    public static List<GreenItem> mGreenList = new ArrayList<>();
    /**
     * hasOnlineMember scans these views; getCloneLocalViews hands out a copy of the list.
     */
    public static List<ViewInfo> localViews = new ArrayList<>();
    public static String uploadKey = "";
    public static String uploadRequestId = "";
    public static String uploadToken = "";
    public static String feeType;//收费类型
    public static String freeTime;//免费试听
    public static String isPaid;//是否付费过
    public static String payFee;//所需幸运点
    public static String luckyPoint;//幸运点
    public static int askPrice;
    public static String askTitle;

    public static String quickrpCount;
    public static String quickrpOpen;
    public static String singleQuickrpMoney;
    public static String quickrpMoney;

    public static String startTime;
    public static String startTimeStr;
    public static String playBackName;
    public static String roomPic;
    public static boolean paLiveError;
    private static boolean muteByAdmin;
    /**
     * Starts true; setSignByAdmin(false) also clears isAllowSignIn.
     */
    private static boolean signByAdmin = true;
    private static boolean isSignInBySelf;
    private static String noticeContent = "";
    private static long noticeTimeStamp;
    private static boolean isCommentModel;
    private static int specialLabel;
    /**
     * The loaded quiz; every question helper returns null, false or 1 when it or its questionList
     * is null or empty.
     */
    private static GetSubjectInfo.Subject mSubject;
    public static boolean shareEnd;
    public static int maxMembersCount;
    public static int maxTeamCount;
    public static String chatRoomId;
    public static int roomNum;
    /**
     * Empty means no host: isHasHost tests only this field. updateHost copies the matching
     * anchor's id into it, and hostDown and init empty it.
     */
    public static String hostID;
    public static String hostAvator;
    /**
     * Reset to 0 by onDestory.
     */
    public static int currentRequestCount;
    public static boolean isPlayTRTC;
    private static String hostName;
    private static String hostHonor;
    private static String hostLevelName;
    /**
     * Kept non-negative: setMembers clamps a negative argument to 0, and getMembers also resets a
     * negative stored value to 0 before returning it.
     */
    private static int members;
    private static long admires;
    private static long presents;
    private static String address = "";
    private static double lat1;
    private static double long1;
    private static String title;
    private static String classifyId = "";
    private static String sFirstHostNm;
    private static String userTag;
    private static String sFirstHostImg;
    private static String status;
    private static String coverurl = "";
    /**
     * Audience hand-raise requests. The single-entry addHandsUpList keeps one entry per user id by
     * dropping the old one before appending; the list overloads and setHandsUpList copy entries in
     * without that check.
     */
    private static List<MemberInfoEntity> handsUpList = new ArrayList<>();
    /**
     * isPatrolDialogShow treats 1 as shown; init resets it to 0.
     */
    private static int patrolDialogState;
    /**
     * Returned by getVideoSource() with no argument; the userId overload ignores it.
     */
    private static int mianVideoSource;
    private static String patrolUserId;
    /**
     * 连麦列表中按服务器下发的主播数据
     */
    private static List<HostInfoEntity> serverSortAnchors = new ArrayList<>();

    public static boolean isDuringExam() {
        return isDuringExam;
    }

    public static void setDuringExam(boolean duringExam) {
        isDuringExam = duringExam;
    }

    public static boolean isMuteByAdmin() {
        return muteByAdmin;
    }

    /**
     * Muting by an admin also turns on the all-silent flag; unmuting leaves mALlSlient as it was,
     * so it has to be cleared separately.
     */
    public static void setMuteByAdmin(boolean muteByAdmin) {
        CurLiveInfo.muteByAdmin = muteByAdmin;
        if (muteByAdmin) {
            mALlSlient = true;
        }
    }

    public static boolean isSignByAdmin() {
        return signByAdmin;
    }

    /**
     * Turning admin sign-in off forces isAllowSignIn to false; turning it back on does not restore
     * isAllowSignIn.
     */
    public static void setSignByAdmin(boolean signByAdmin) {
        CurLiveInfo.signByAdmin = signByAdmin;
        if (!signByAdmin) {
            isAllowSignIn = false;
        }
    }

    public static boolean isIsSignInBySelf() {
        return isSignInBySelf;
    }

    public static void setIsSignInBySelf(boolean isSignInBySelf) {
        CurLiveInfo.isSignInBySelf = isSignInBySelf;
    }

    public static String getNoticeContent() {
        return noticeContent;
    }

    public static void setNoticeContent(String noticeContent) {
        CurLiveInfo.noticeContent = noticeContent;
    }

    public static long getNoticeTimeStamp() {
        return noticeTimeStamp;
    }

    public static void setNoticeTimeStamp(long noticeTimeStamp) {
        CurLiveInfo.noticeTimeStamp = noticeTimeStamp;
    }

    public static boolean isCommentModel() {
        return isCommentModel;
    }

    public static void setIsCommentModel(boolean isCommentModel) {
        CurLiveInfo.isCommentModel = isCommentModel;
    }

    public static void setShareEnd(boolean end) {
        shareEnd = end;
    }

    public static boolean getShareEnd() {
        return shareEnd;
    }

    /**
     * 设置当前课程是否含有活动
     */
    public static void setHasSubjectConfig(boolean hasSubjectConfig) {
        // Writes only the rush flag, so hasSubjectConfig ignores the two PK flags while
        // isLiveSubject counts all three.
        mHasRushSubjectConfig = hasSubjectConfig;
    }

    public static boolean hasSubjectConfig() {
        return mHasRushSubjectConfig;
    }

    public static boolean hasSubjectSender() {
        // True whenever any sponsor id is stored, whoever the current user is.
        return !TextUtils.isEmpty(sponsorAnswerUser);
    }

    public static boolean isSubjectSender() {
        // Compares the logged-in user's umid with sponsorAnswerUser by calling equals on the umid,
        // so the login info and its umid must be non-null when this runs.
        return Components.find(AccountComponent.class)
                .getLoginInfo()
                .getUmid()
                .equals(sponsorAnswerUser);
    }

    public static boolean isNotSubjectSender() {
        return !isSubjectSender();
    }

    public static boolean isQuestionShowInfo() {
        return mQuestionState == LIVE_SUBJECT_QUESTION_STATE_SHOW_INFO;
    }

    public static boolean isQuestionCountDown() {
        return mQuestionState == LIVE_SUBJECT_QUESTION_STATE_COUNT_DOWN;
    }

    public static boolean isQuestionCollectAnswer() {
        return mQuestionState == LIVE_SUBJECT_QUESTION_STATE_COLLECT_ANSWER;
    }

    public static long getAnchorReportInterval() {
        return anchorReportInterval;
    }

    public static void setAnchorReportInterval(long anchorReportInterval) {
        CurLiveInfo.anchorReportInterval = anchorReportInterval;
    }

    public static long getViewReportInterval() {
        return viewReportInterval;
    }

    public static void setViewReportInterval(long viewReportInterval) {
        CurLiveInfo.viewReportInterval = viewReportInterval;
    }

    public static boolean isHasHost() {
        // Looks only at hostID, not at the anchors list or the mHasHost flag.
        return !TextUtils.isEmpty(hostID);
    }

    public static String getCurGreenFilePath() {
        // If the first entry's download path is empty, mGreenIndex is a direct position: with 3
        // entries, index 2 returns entry 2 and index 3 returns "". Otherwise the index is 1-based:
        // index 3 returns entry 2 and index 1 returns entry 0. An empty list or index 0 gives "".
        if (mGreenList.size() > 0 && mGreenIndex > 0) {
            if (TextUtils.isEmpty(mGreenList.get(0).getDownPath())) {
                if (mGreenIndex < mGreenList.size()) {
                    return mGreenList.get(mGreenIndex).getLocalPath();
                } else {
                    return "";
                }
            } else {
                if (mGreenIndex <= mGreenList.size()) {
                    return mGreenList.get(mGreenIndex - 1).getLocalPath();
                }
            }
        }
        return "";
    }

    public static String getCurGreenFileId() {
        // Uses the same index mapping as getCurGreenFilePath but returns the screen id, so path
        // and id always come from the same entry for one mGreenIndex.
        if (mGreenList.size() > 0 && mGreenIndex > 0) {
            if (TextUtils.isEmpty(mGreenList.get(0).getDownPath())) {
                if (mGreenIndex < mGreenList.size()) {
                    return mGreenList.get(mGreenIndex).getScreenId();
                } else {
                    return "";
                }
            } else {
                //0表示不展示额外背景
                if (mGreenIndex <= mGreenList.size()) {
                    return mGreenList.get(mGreenIndex - 1).getScreenId();
                }
            }
        }
        return "";
    }

    public static boolean isInGroupState() {
        // Same result as isStageDiscuss: true only while the discussion stage is "discussing".
        return isStageDiscuss();
    }

    public static String getImGroupId() {
        return imGroupId;
    }

    public static void setImGroupId(String imGroupId) {
        CurLiveInfo.imGroupId = imGroupId;
    }

    public static String getOrgFullPath() {
        return orgFullPath;
    }

    public static void setOrgFullPath(String orgFullPath) {
        CurLiveInfo.orgFullPath = orgFullPath;
    }

    public static String getOrgFullPathCn() {
        return orgFullPathCn;
    }

    public static void setOrgFullPathCn(String orgFullPathCn) {
        CurLiveInfo.orgFullPathCn = orgFullPathCn;
    }

    public static String getClassifyId() {
        return classifyId;
    }

    public static void setClassifyId(String classifyid) {
        CurLiveInfo.classifyId = classifyid;
    }

    public static String getsFirstHostImg() {
        return sFirstHostImg;
    }

    public static void setsFirstHostImg(String sFirstHostImg) {
        CurLiveInfo.sFirstHostImg = sFirstHostImg;
    }

    public static String getsFirstHostNm() {
        return sFirstHostNm;
    }

    public static void setsFirstHostNm(String sFirstHostNm) {
        CurLiveInfo.sFirstHostNm = sFirstHostNm;
    }

    public static String getStatus() {
        return status;
    }

    public static void setStatus(String status) {
        CurLiveInfo.status = status;
    }

    public static String getUserTag() {
        return userTag;
    }

    public static void setUserTag(String userTag) {
        CurLiveInfo.userTag = userTag;
    }

    /**
     * Resets per-room state on entering a room. resetHandsUpStatus(true, false) clears handsUpList
     * and re-allows applying but leaves mALLowHandsup alone. mHasHost, the quiz flag
     * mAllowHostApply and the stored host honor, title and cover are not reset here and carry over
     * from the previous room.
     */
    public static void init() {
        members = 0;
        admires = 0;
        presents = 0;
        hostName = "";
        hostID = "";
        hostAvator = "";
        mExitingRoom = false;
        mHostBroadcasting = false;
        mChecking = false;
        resetHandsUpStatus(true, false);
        // A new list rather than a clear, so a reference to the old videoSeqs keeps its old
        // contents; the later clear of videoSeqs acts on this new empty list.
        videoSeqs = new ArrayList<>();
        mQuestionnaireUndoNum = 0;
        mExaminationUndoNum = 0;
        mPointsRedPacketUnOpenNum = 0;
        imGroupId = null;
        orgFullPath = null;
        orgFullPathCn = null;
        mAllowVideoMode = false;
        isVideoModeChangeDlgPopup = false;
        platform = "";
        mGreenIndex = 0;
        mGreenList.clear();
        // anchors, assistants and applies are final and cleared in place, so references returned
        // earlier by getAnchors, getAssistants and getApplies see the empty contents.
        // serverSortAnchors is not cleared here.
        anchors.clear();
        assistants.clear();
        applies.clear();
        handsUpList.clear();
        onLineVideoMemberMap.clear();
        if (videoSeqs != null) {
            videoSeqs.clear();
        }
        if (localViews != null) {
            localViews.clear();
        }
        patrolDialogState = 0;
        patrolUserId = "";
        noticeContent = "";
        noticeTimeStamp = 0;
        mNotice = false;
        //隐藏提问按钮
        mQuestion = false;
        mSubject = null;
        //默认当前课程没有活动
        mHasRushSubjectConfig = false;
        //默认处于展示题目信息状态
        mQuestionState = LIVE_SUBJECT_QUESTION_STATE_SHOW_INFO;
        //默认没有权限答题
        mHasSubjectPermission = false;
        //默认当前是第一题
        mSubjectTurn = 1;
        //复活卡数量
        mRelive = 0;
        //默认没有活动发起人
        sponsorAnswerUser = "";
        //默认活动没有开始
        answerStatus = "";
        //是否应该显示活动结果
        hasPushResult = false;
        hasPushRank = false;
        //默认没有开始提问
        mLatestQuestionSequenceNum = -1;
        //清理问答，PK活动配置
        mHasRushSubjectConfig = false;
        mHasPersonPkSubjectConfig = false;
        mHasTeamPkSubjectConfig = false;
        isSingleBattle = false;
        isSingleStart = false;
        competeTeamId = "";
        isChangeScreenEnable = true;
        isInLiveRoom = true;
        //默认组讨论阶段为未开始
        mGroupDiscussStage = "discuss_not_start";
        mutedUserContainer.clear();
        isRoomDelete = false;
        isKickedOff = false;
    }

    /**
     * Runs on leaving the room: clears host info, group ids and presence flags, but leaves the
     * lists and quiz state for the next init to reset.
     */
    public static void onDestory() {
        currentRequestCount = 0;
        mExitingRoom = false;
        lastApplyAnchorTime = 0L;
        hostInfo = null;
        mHaveSmallVideoAction = false;
        imGroupId = null;
        orgFullPath = null;
        orgFullPathCn = null;
        isInLiveRoom = false;
        isKickedOff = false;
        isRoomDelete = false;
    }

    public static List<ViewInfo> getCloneLocalViews() {
        // A new list holding the same ViewInfo objects, so callers can iterate it while localViews
        // changes; edits to the ViewInfo objects themselves are still shared.
        List<ViewInfo> views = new ArrayList<>(localViews);
        return views;
    }

    /**
     * Copies the elements instead of keeping the argument, so later changes to seqs do not reach
     * videoSeqs; null or empty input just empties it.
     */
    public static void setVideoSeqs(List<WindowLayout.SeqsBean> seqs) {
        videoSeqs.clear();
        if (seqs != null && seqs.size() > 0) {
            videoSeqs.addAll(seqs);
        }
    }

    public static int getSeqIndex(ViewInfo viewInfo) {
        // Matches on user id and video type together, so one user can hold two positions with
        // different video types. Returns -1 when videoSeqs is null or empty or nothing matches;
        // each bean's user id must be non-null.
        if (ObjectUtils.isEmpty(videoSeqs)) {
            return -1;
        }

        for (int j = 0; j < videoSeqs.size(); j++) {
            WindowLayout.SeqsBean bean = videoSeqs.get(j);
            if (bean.getUserId().equals(viewInfo.getUserId()) && bean.getVideoTypeValue() == viewInfo.getVideoType()) {
                return j;
            }
        }
        return -1;
    }

    /**
     * Moves entries with status "2" to the front by removing at i and inserting at 0; the entry
     * that shifts into i was already checked. Example: [A1, B2, C1, D2] becomes [B, A, C, D] at
     * i=1 and then [D, B, A, C] at i=3, so the moved entries end up in reverse order.
     */
    public static void setTopHandsUpList() {
        for (int i = 0; i < handsUpList.size(); i++) {
            MemberInfoEntity v = handsUpList.get(i);
            if (v != null && i != 0 && "2".equals(v.getStatus())) {
                handsUpList.remove(i);
                handsUpList.add(0, v);
            }
        }
    }

    /**
     * 连麦列表
     */
    public static List<MemberInfoEntity> getHandsUpList() {
        return handsUpList;
    }

    /**
     * Always clears the user's own hand-raise flag and the request list; resetHandsUp also
     * disables hand-raising, and resetApply re-enables applying.
     */
    public static void resetHandsUpStatus(boolean resetApply, boolean resetHandsUp) {
        mIsHandsUp = false;
        clearHandsUpList();
        if (resetHandsUp) {
            mALLowHandsup = false;
        }
        if (resetApply) {
            mHandsUpAllowApply = true;
        }
    }

    public static void setHandsUpList(List<MemberInfoEntity> infos) {
        // null leaves the current list untouched rather than emptying it; entries are copied into
        // the same list object.
        if (infos != null) {
            handsUpList.clear();
            handsUpList.addAll(infos);
        }
    }

    public static void addHandsUpList(List<MemberInfoEntity> infos) {
        // Appends every entry as given, so a user id already in the list can appear twice, unlike
        // the single-entry overload.
        if (infos != null) {
            handsUpList.addAll(infos);
        }
    }

    /**
     * 设置视频列表
     */
    public static void setOnLineVideoMemberList(List<MemberInfoEntity> onlineMemberList) {
        // Merges into onLineVideoMemberMap by user id: users already present but absent from this
        // list stay, and a repeated id keeps its last entry. Null or empty input changes nothing
        // and logs nothing.
        if (onlineMemberList == null || onlineMemberList.isEmpty()) {
            return;
        }
        Map<String, MemberInfoEntity> onlineMemberMap = onLineVideoMemberMap;

        for (MemberInfoEntity info : onlineMemberList) {
            onlineMemberMap.put(info.getUserId(), info);
        }
        // Logs the whole map, not just the new entries, as JSON.
        XJLLog.i(TAG, "dispatch onlinemember setOnLineVideoMemberList:" + JsonUtils.javaObj2String(onlineMemberMap));
    }

    public static void addOnLineVideoMember(MemberInfoEntity onLineVideoMember) {
        if (onLineVideoMember == null) {
            return;
        }
        Map<String, MemberInfoEntity> onlineMemberMap = onLineVideoMemberMap;

        // put replaces any earlier entry for the same user id.
        onlineMemberMap.put(onLineVideoMember.getUserId(), onLineVideoMember);
        XJLLog.i(TAG,
                "dispatch onlinemember addOnLineVideoMember after:" + JsonUtils.javaObj2String(onlineMemberMap));
    }

    public static MemberInfoEntity getItemFromOnlineVideoMember(String userId) {
        // Empty or null id returns null without touching the map.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return onLineVideoMemberMap.get(userId);
    }

    /**
     * Refreshes an on-video member's name and photo from their anchor entry when they are in
     * anchors, otherwise from hostInfo. Sex and org name always come from hostInfo, so hostInfo
     * must be set (onDestory nulls it) whenever the user is in the map.
     */
    public static void updateOnlineMemberForHost(String userId) {
        MemberInfoEntity entity = onLineVideoMemberMap.get(userId);
        if (entity != null) {
            HostInfoEntity anchor = getAnchor(userId);
            if (anchor != null) {
                entity.setUserName(anchor.getAnchorName());
                entity.setUserPhoto(anchor.getAnchorPhoto());
            } else {
                entity.setUserName(hostInfo.getUserName());
                entity.setUserPhoto(hostInfo.getUserImg());
            }
            entity.setSex(hostInfo.getSex());
            entity.setOrgName(hostInfo.getOrgName());

        }
    }

    public static void removeOnLineVideoMember(MemberInfoEntity onLineVideoMember) {
        // Also removes the same user from handsUpList through removeHandsUpList(info), which posts
        // an UPDATE_HOST_VIEW event.
        if (onLineVideoMember == null || onLineVideoMemberMap == null) {
            return;
        }
        XJLLog.i(TAG, "dispatch onlinemember removeOnLineVideoMember:" + onLineVideoMember);
        onLineVideoMemberMap.remove(onLineVideoMember.getUserId());
        CurLiveInfo.removeHandsUpList(onLineVideoMember);
    }

    public static Map<String, MemberInfoEntity> getOnLineVideoMemberMap() {
        return onLineVideoMemberMap;
    }

    /**
     * True when any local view belongs to a user not in anchors, i.e. someone other than a host
     * has a view. Each miss makes isInHostList write a log line.
     */
    public static boolean hasOnlineMember() {
        if (localViews == null) {
            return false;
        }
        for (ViewInfo info : localViews) {
            if (!CurLiveInfo.isInHostList(info.getUserId())) {
                return true;
            }
        }
        return false;
    }

    public static void clearHandsUpList() {
        // Recreates the list only if it is null; otherwise clears it in place so existing
        // references stay valid.
        if (CurLiveInfo.handsUpList == null) {
            CurLiveInfo.handsUpList = new ArrayList<>();
        } else {
            CurLiveInfo.handsUpList.clear();
        }
    }

    /**
     * Counts entries still flagged with a red point; readAllHands clears those flags.
     */
    public static int getUnReadHandsCount() {
        int totalCount = 0;
        if (handsUpList != null) {
            for (MemberInfoEntity entity : handsUpList) {
                if (entity.isShowRedPoint()) {
                    totalCount++;
                }
            }
            return totalCount;
        }
        return 0;
    }

    /**
     * Keeps only entries whose status is "1" or "2"; every other status, null included, is
     * removed.
     */
    public static void clearUnhandledHands() {
        if (handsUpList != null) {
            Iterator<MemberInfoEntity> it = handsUpList.iterator();
            while (it.hasNext()) {
                MemberInfoEntity entity = it.next();
                if (!"1".equals(entity.getStatus())
                        && !"2".equals(entity.getStatus())) {
                    it.remove();
                }
            }
        }
    }

    public static void readAllHands() {
        if (handsUpList != null) {
            for (MemberInfoEntity entity : handsUpList) {
                entity.setShowRedPoint(false);
            }
        }
    }

    /**
     * 只考虑连麦列表，不考虑主播列表
     */
    public static boolean addHandsUpList(MemberInfoEntity info) {

        if (info == null) {
            return false;
        }
        // Drops the first entry with the same user id, then appends, so a re-sent request moves to
        // the end of the list. Returns false only for null input; info's user id must be non-null.
        Iterator<MemberInfoEntity> it = handsUpList.iterator();
        while (it.hasNext()) {
            MemberInfoEntity entity = it.next();
            if (info.getUserId().equals(entity.getUserId())) {
                it.remove();
                break;
            }
        }
        handsUpList.add(info);
        return true;
    }

    /**
     * Stamps every entry with the given status before adding it through the de-duplicating
     * overload; list must be non-null.
     */
    public static void addHandsUpList(List<MemberInfoEntity> list, String status) {
        for (MemberInfoEntity info : list) {
            info.setStatus(status);
            addHandsUpList(info);
        }
    }

    /**
     * Always posts the update event.
     */
    public static void removeHandsUpList(MemberInfoEntity info) {
        removeHandsUpList(info, true);
    }

    /**
     * 只考虑连麦列表，不考虑主播列表
     */
    public static void removeHandsUpList(MemberInfoEntity info, boolean postEvent) {
        if (info == null) {
            return;
        }
        // Removes only the first match by user id. When postEvent is true the event is posted even
        // if nothing matched.
        Iterator<MemberInfoEntity> it = handsUpList.iterator();
        while (it.hasNext()) {
            MemberInfoEntity entity = it.next();
            if (info.getUserId().equals(entity.getUserId())) {
                it.remove();
                break;
            }
        }
        if (postEvent) {
            EventBus.getDefault().post(new HandsUpDialogUpdateEvent(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_VIEW));
        }
    }

    /**
     * 用于更新单条事件。
     */
    public static void updateHandsUpAplly(MemberInfoEntity info, boolean addIfNotExist) {
        // An empty list still takes a new entry when addIfNotExist is set. A matching
        // entry is updated field by field instead of replaced, so it keeps its position and its
        // user id.
        if (handsUpList == null || info == null) {
            return;
        }
        boolean hasUser = false;
        for (MemberInfoEntity entity : handsUpList) {
            if (info.getUserId().equals(entity.getUserId())) {
                hasUser = true;
                entity.setShowRedPoint(info.isShowRedPoint());
                entity.setStatus(info.getStatus());
                entity.setUpTime(info.getUpTime());
                entity.setSeconds(info.getSeconds());
                entity.setWhen(info.getWhen());
                entity.setOvertime(info.getOvertime());
                entity.setRaiseHandNum(info.getRaiseHandNum());
                entity.setStopCountDown(info.isStopCountDown());
                break;
            }
        }
        if (!hasUser && addIfNotExist) { //列表不存在就直接添加
            handsUpList.add(info);
        }
    }

    /**
     * Stops the countdown of the matching entry so removeTimeoutHandsUpApplies no longer drops it,
     * then always posts UPDATE_HOST_VIEW; userId must be non-null.
     */
    public static void handsUpSuccess(String userId) {
        for (MemberInfoEntity entity : handsUpList) {
            if (userId.equals(entity.getUserId())) {
                entity.setStopCountDown(true);
                break;
            }
        }
        EventBus.getDefault()
                .post(new HandsUpDialogUpdateEvent(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_VIEW));
    }

    /**
     * Remaining seconds = overtime + when/1000 − now/1000, with when and now in milliseconds.
     * Example: overtime 30, when 1,000,000 ms and now 1,031,000 ms give 30 + 1000 − 1031 = −1, so
     * the entry is removed. Entries with overtime 0, a stopped countdown or when 0 stay; the
     * device clock is used.
     */
    public static void removeTimeoutHandsUpApplies() {
        for (Iterator<MemberInfoEntity> it = handsUpList.iterator(); it.hasNext(); ) {
            MemberInfoEntity entity = it.next();
            if ((entity.getOvertime() > 0) && !entity.isStopCountDown()) { //有倒计时
                int overtime = entity.getOvertime();
                long when = entity.getWhen();
                long currentTime = System.currentTimeMillis();
                int seconds = (int) (overtime + (when / 1000) - (currentTime / 1000));
                if (seconds <= 0 && when > 0L) {
                    it.remove();
                }
            }
        }
    }

    /**
     * @param updataAndReSort 是否从申请列表中移除
     */
    public static void removeApply(String userID, boolean updataAndReSort) {
        // Resets the countdown fields of the first application with this id; updataAndReSort also
        // removes it from applies. The HostsDialogUpdateEvent is posted only when a match is
        // found.
        if (userID == null) {
            return;
        }
        for (Iterator<HostInfoEntity> it = applies.iterator(); it.hasNext(); ) {
            HostInfoEntity entity = it.next();
            if (userID.equals(entity.getAnchorId())) {
                entity.setWhen(0);
                entity.setSeconds(0);
                entity.setOvertime(0);
                entity.setStopCountDown(false);
                if (updataAndReSort) {
                    it.remove();
                }

                EventBus.getDefault()
                        .post(new HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.UPDATE_VIEW));

                break;
            }
        }
    }

    /**
     * Unlike removeTimeoutHandsUpApplies, expired entries stay in applies and only have their
     * countdown fields zeroed, and the time comes from HttpDataSource instead of the device clock.
     * The countdown branch needs seconds > 0; an entry whose countdown is stopped is zeroed too.
     */
    public static void removeTimeoutApplies() {
        for (HostInfoEntity entity : applies) {
            if ((entity.getSeconds() > 0) && !entity.isStopCountDown()) { //有倒计时
                int overtime = entity.getOvertime();
                long when = entity.getWhen();
                long currentTime = HttpDataSource.getInstance().getCurrentTime();
                int seconds = (int) (overtime + (when / 1000) - (currentTime / 1000));
                if (seconds <= 0 && when > 0L) {
                    entity.setWhen(0);
                    entity.setSeconds(0);
                    entity.setOvertime(0);
                    entity.setStopCountDown(false);
                }
            } else {    //没有开启倒计时
                if (entity.isStopCountDown()) {
                    entity.setWhen(0);
                    entity.setSeconds(0);
                    entity.setOvertime(0);
                    entity.setStopCountDown(false);
                }
            }
        }
    }

    /**
     * Same replace-then-append as the single hand-raise add: an older application with the same
     * anchor id is dropped and the new one goes to the end. entity's anchor id must be non-null.
     */
    public static void addApply(HostInfoEntity entity) {
        if (entity == null) {
            return;
        }
        Iterator<HostInfoEntity> it = applies.iterator();
        while (it.hasNext()) {
            HostInfoEntity hostInfoEntity = it.next();
            if (entity.getAnchorId().equals(hostInfoEntity.getAnchorId())) {
                it.remove();
                break;
            }
        }
        applies.add(entity);
    }

    /**
     * Hosts in display order; reSort rebuilds that order from serverSortAnchors and each entry's
     * current-live, in-room and apply flags.
     */
    private static final List<HostInfoEntity> anchors = new ArrayList<>();
    /**
     * Read by inHostListOrAssistant, isAssistant and getAssistantById; setAssistants replaces its
     * contents and init clears it.
     */
    private static final List<Assistant> assistants = new ArrayList<>();
    /**
     * 连麦观众<userId, MemberInfoEntity>
     */
    private static final Map<String, MemberInfoEntity> onLineVideoMemberMap = new HashMap<String, MemberInfoEntity>(8);

    /**
     * Copies countdown fields and apply time into the anchor with the same id and marks it in
     * room; it never inserts a new anchor. reSort runs even when nothing matched, so an update
     * event is posted either way.
     */
    public static boolean updateAnchors(HostInfoEntity entity) {
        if (anchors == null || anchors.size() <= 0 || entity == null) {
            return false;
        }
        boolean hasUser = false;
        for (HostInfoEntity hostInfoEntity : anchors) {
            if (entity.getAnchorId().equals(hostInfoEntity.getAnchorId())) {
                hasUser = true;
                hostInfoEntity.setSeconds(entity.getSeconds());
                hostInfoEntity.setWhen(entity.getWhen());
                hostInfoEntity.setOvertime(entity.getOvertime());
                hostInfoEntity.setStopCountDown(entity.isStopCountDown());
                hostInfoEntity.setInRoom(true);
                hostInfoEntity.setApplyTime(entity.getApplyTime());
                break;
            }
        }
        reSort();
        return hasUser;
    }

    /**
     * Returns whether the id was already present. A new entry is appended with applyData false
     * only when addAndSort is set, and no sorting happens here. An empty applies list also takes
     * the new entry when addAndSort is set.
     */
    public static boolean updateApplies(HostInfoEntity entity, boolean addAndSort) {
        boolean hasUser = false;
        if (applies == null || entity == null) {
            return hasUser;
        }
        for (HostInfoEntity hostInfoEntity : applies) {
            if (entity.getAnchorId().equals(hostInfoEntity.getAnchorId())) {
                hasUser = true;
                hostInfoEntity.setSeconds(entity.getSeconds());
                hostInfoEntity.setWhen(entity.getWhen());
                hostInfoEntity.setOvertime(entity.getOvertime());
                hostInfoEntity.setStopCountDown(entity.isStopCountDown());
                hostInfoEntity.setInRoom(true);
                break;
            }
        }
        if (!hasUser && addAndSort) {
            entity.setApplyData(false);
            applies.add(entity);
        }

        return hasUser;
    }

    /**
     * Empty id or empty applies gives false without a scan.
     */
    public static boolean isInApplyHostList(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (applies == null || applies.size() <= 0) {
            return false;
        }
        for (HostInfoEntity entity : applies) {
            if (ObjectUtils.equals(userId, entity.getAnchorId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * First anchor flagged as current live anchor; updateHost flags the matching anchor and clears
     * the flag on all others.
     */
    public static HostInfoEntity getCurrentAnchorFromList() {
        if (anchors != null && anchors.size() > 0) {
            for (HostInfoEntity entity : anchors) {
                if (entity.isCurrentLiveAnchor()) {
                    return entity;
                }
            }
        }
        return null;
    }

    /**
     * Makes the matching anchor the current live one: copies its id, photo and nickname into
     * hostID, hostAvator and hostName, records onLineSeconds, and clears the flag on every other
     * anchor. If no id matches, no anchor keeps the flag. The move to index 0 is undone by reSort,
     * which regroups from serverSortAnchors.
     */
    public static void updateHost(String hostID, long onLineSeconds) {
        if (anchors == null || anchors.size() <= 0 || hostID == null) {
            return;
        }
        HostInfoEntity needRemoveEntity = null;
        for (Iterator<HostInfoEntity> it = anchors.iterator(); it.hasNext(); ) {
            HostInfoEntity entity = it.next();
            if ((hostID).equals(entity.getAnchorId())) {
                CurLiveInfo.hostID = entity.getAnchorId();
                CurLiveInfo.hostAvator = entity.getAnchorPhoto();
                CurLiveInfo.hostName = entity.getNickName();
                entity.setInRoom(true);
                entity.setOnLineSeconds(onLineSeconds);
                entity.setCurrentLiveAnchor(true);
                needRemoveEntity = entity;
                it.remove();
            } else {
                entity.setCurrentLiveAnchor(false);
            }
        }
        if (needRemoveEntity != null) {
            anchors.add(0, needRemoveEntity);
        }
        reSort();
    }

    /**
     * 查看申请列表中是否存在该主播，存在则通知更新
     */
    public static boolean updateLeftApplies(String anchorID) {
        // Only checks presence and posts UPDATE_VIEW on the first match; applies is not changed.
        boolean hasUser = false;
        if (applies == null || anchorID == null) {
            return hasUser;
        }
        for (Iterator<HostInfoEntity> iterator = applies.iterator(); iterator.hasNext();) {
            HostInfoEntity entity = iterator.next();
            if ((anchorID).equals(entity.getAnchorId())) {
                hasUser = true;
                EventBus.getDefault()
                        .post(new HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.UPDATE_VIEW));
                break;
            }

        }
        return hasUser;
    }

    /**
     * Stored as the decimal string of deviceType; getHostType parses it back with 0 as fallback.
     */
    public static void updateHostType(String hostID, int deviceType) {
        if (anchors == null || anchors.size() <= 0 || hostID == null) {
            return;
        }
        for (HostInfoEntity entity : anchors) {
            if ((hostID).equals(entity.getAnchorId())) {
                entity.setDeviceType(deviceType + "");
                break;
            }
        }
    }

    /**
     * Returns 0 for an empty id, an empty anchors list, no match, or a device type that NumberUtil
     * returns its 0 default for.
     */
    public static int getHostType(String hostID) {
        if (anchors == null || anchors.size() <= 0 || TextUtils.isEmpty(hostID)) {
            return 0;
        }
        for (HostInfoEntity entity : anchors) {
            if ((hostID).equals(entity.getAnchorId())) {
                return NumberUtil.getIntValue(entity.getDeviceType(), 0);
            }
        }
        return 0;
    }

    /**
     * reSort, and so the update event, runs only when the id is found.
     */
    public static void hostIn(String hostId, boolean isIn) {
        if (anchors == null || anchors.size() <= 0 || hostId == null) {
            return;
        }
        for (Iterator<HostInfoEntity> it = anchors.iterator(); it.hasNext(); ) {
            HostInfoEntity entity = it.next();
            if ((hostId).equals(entity.getAnchorId())) {
                entity.setInRoom(isIn);
                reSort();
                break;
            }
        }
    }

    /**
     * Pre-ordering step for reSort: current live anchors first, then in-room ones. reSort
     * afterwards regroups in serverSortAnchors order, so the order inside each group comes from
     * the server list rather than from this comparator.
     */
    public static void sort() {
        //anchors排序规则：
        //1 当前连麦的排在最前面
        //2 加入直播间的排在未加入直播间的前面
        Collections.sort(anchors, (e1, e2) -> {
            if (e1.isCurrentLiveAnchor()) {
                return -1;
            } else if (e2.isCurrentLiveAnchor()) {
                return 1;
            }

            if (e1.isInRoom()) {
                return -1;
            } else if (e2.isInRoom()) {
                return 1;
            } else {
                return 0;
            }

        });
    }

    /**
     * Always posts the update event after reordering.
     */
    private static synchronized void reSort() {
        reSort(true);
    }

    /**
     * @param updataData 是否通知界面更新
     */
    public static synchronized void reSort(boolean updataData) {
        // Final order: current live anchors, then in-room applicants, then other in-room anchors,
        // then out-of-room ones, each group in serverSortAnchors order. Example: server order [A,
        // B, C, D] with A out of room, B in room, C current and D an in-room applicant gives [C,
        // D, B, A]. An anchor whose id is not in serverSortAnchors is dropped by the rebuild.
        synchronized (anchors) {
            sort();
            //保持在线和离线位置不变
            List<HostInfoEntity> currentLiveList = new ArrayList<>();
            List<HostInfoEntity> applyList = new ArrayList<>();
            List<HostInfoEntity> onList = new ArrayList<>();
            List<HostInfoEntity> offList = new ArrayList<>();
            //这个排序的主播列表是服务器请求下发的固定的主播顺序
            List<HostInfoEntity> serverSortList = getServerSortAnchors();
            for (HostInfoEntity serverSortInfo : serverSortList) {
                for (HostInfoEntity info : anchors) {
                    if (ObjectUtils.equals(serverSortInfo.getAnchorId(), info.getAnchorId())) {
                        if (info.isCurrentLiveAnchor()) {
                            currentLiveList.add(info);
                        } else if (info.isApplyData() && info.isInRoom()) {
                            applyList.add(info);
                        } else if (info.isInRoom()) {
                            onList.add(info);
                        } else {
                            offList.add(info);
                        }
                    }
                }
            }
            //申请抢麦的主播按申请时间排序，时间靠前的排在前面
            if (applyList.size() > 1) {
                Collections.sort(applyList, (e1, e2) -> {
                    String date1 = e1.getApplyTime();
                    String date2 = e2.getApplyTime();
                    long zhiXingTime1 = 0;
                    long zhiXingTime2 = 0;
                    SimpleDateFormat zhaiFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
                    try {
                        if (!TextUtils.isEmpty(date1) && !TextUtils.isEmpty(date2)) {
                            Date refcurTime1 = zhaiFormat.parse(date1);
                            zhiXingTime1 = refcurTime1.getTime();
                            Date refcurTime2 = zhaiFormat.parse(date2);
                            zhiXingTime2 = refcurTime2.getTime();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return (int) (zhiXingTime1 - zhiXingTime2);
                });
            }
            //认为有秒数的为优先排位，在其他抢麦主播之前
            HostInfoEntity mayBeFirst = null;
            for (HostInfoEntity entity : applyList) {
                if (entity.getSeconds() > 0) {
                    mayBeFirst = entity;
                }
            }
            if (mayBeFirst != null) {
                applyList.remove(mayBeFirst);
                applyList.add(0, mayBeFirst);
            }

            // Rebuilt in place so the list returned by getAnchors stays the same object.
            anchors.clear();
            anchors.addAll(currentLiveList);
            anchors.addAll(applyList);
            anchors.addAll(onList);
            anchors.addAll(offList);
            if (updataData) {
                EventBus.getDefault()
                        .post(new HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.UPDATE_VIEW));
            }
        }
    }

    /**
     * Clears the current flag on the matching anchor and reorders, then empties hostID, hostName
     * and hostAvator even when the id was not found or anchors was empty. reSort runs in every
     * case, so the update event is always posted.
     */
    public static void hostDown(String hostId) {
        if (anchors != null && anchors.size() > 0 && hostId != null) {
            for (Iterator<HostInfoEntity> it = anchors.iterator(); it.hasNext();) {
                HostInfoEntity entity = it.next();
                if ((hostId).equals(entity.getAnchorId())) {
                    entity.setCurrentLiveAnchor(false);
                    break;
                }
            }
        }
        reSort();
        hostID = "";
        hostName = "";
        hostAvator = "";
    }

    /**
     * Pending applications to become a host; updateAnchorsWithApply copies their countdown data
     * onto anchors with the same id and flags those anchors as apply data.
     */
    private static final List<HostInfoEntity> applies = new ArrayList<>();

    public static List<HostInfoEntity> getApplies() {
        return applies;
    }

    /**
     * Clears the red-point flag counted by getUnReadApplyCount.
     */
    public static void cancelApplyRedPoints() {
        if (applies == null || applies.size() <= 0) {
            return;
        }
        for (HostInfoEntity entity : applies) {
            entity.setShowRedPoint(false);
        }
    }

    public static int getUnReadApplyCount() {
        int count = 0;
        if (applies == null || applies.size() <= 0) {
            return count;
        }
        for (HostInfoEntity entity : applies) {
            if (entity.isShowRedPoint()) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * null leaves applies unchanged; otherwise its contents are replaced in the same list object.
     */
    public static void setApplies(List<HostInfoEntity> infos) {
        if (infos != null) {
            applies.clear();
            applies.addAll(infos);
        }
    }

    /**
     * With no applications, anchors keep whatever apply flags they already had and are only
     * reordered; otherwise every anchor's apply flag is recomputed before reSort.
     */
    public static void updataAnchorsByApply(boolean updataData) {
        if (applies == null || applies.size() <= 0) {
            reSort(updataData);
            return;
        }
        updateAnchorsWithApply();
        reSort(updataData);
    }

    /**
     * Resets applyData to false on every anchor, then sets it true and copies countdown fields and
     * apply time for anchors whose id is in applies. reSort must run afterwards for the new
     * grouping to show, as updataAnchorsByApply does.
     */
    public static void updateAnchorsWithApply() {
        if (anchors == null || anchors.size() <= 0) {
            return;
        }
        for (HostInfoEntity entity : anchors) {
            entity.setApplyData(false);
            for (HostInfoEntity infoEntity : applies) {
                if (ObjectUtils.equals(entity.getAnchorId(), infoEntity.getAnchorId())) {
                    entity.setApplyData(true);
                    entity.setSeconds(infoEntity.getSeconds());
                    entity.setWhen(infoEntity.getWhen());
                    entity.setOvertime(infoEntity.getOvertime());
                    entity.setStopCountDown(infoEntity.isStopCountDown());
                    entity.setApplyTime(infoEntity.getApplyTime());
                    break;
                }
            }
        }

    }

    /**
     * Only empties applies; anchors keep their apply flags until updateAnchorsWithApply runs
     * again.
     */
    public static void clearAllApplies() {
        applies.clear();
    }

    /**
     * 判断userId是否在主播列表中
     */
    public static boolean isInHostList(String userId) {
        // Compares with each anchor's anchor id and skips null entries. Each miss logs all anchors
        // as JSON, and hasOnlineMember calls this once per local view.
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        for (int i = 0; i < anchors.size(); i++) {
            HostInfoEntity entity = anchors.get(i);
            if (entity == null) {
                continue;
            }
            if (userId.equals(entity.getAnchorId())) {
                return true;
            }
        }
        XJLLog.i(TAG,
                "CurLiveInfo query UserId:" + userId + "not in current Host List: " + JsonUtils.javaObj2String(
                        anchors));
        return false;
    }

    /**
     * True only when some anchor carries the current-live flag; being in the room alone does not
     * count.
     */
    public static boolean isHostInRoom() {
        for (int i = 0; i < anchors.size(); i++) {
            HostInfoEntity entity = anchors.get(i);
            if (entity.isCurrentLiveAnchor()) {
                return true;
            }
        }
        return false;
    }

    public static List<HostInfoEntity> getAnchors() {
        return anchors;
    }

    /**
     * 获取服务器固定排序主播列表，本类中主播列表顺序会发产生变化，该列表仅用于保持服务器主播顺序的排序
     */
    public static List<HostInfoEntity> getServerSortAnchors() {
        return serverSortAnchors;
    }

    /**
     * Puts the same contents into anchors and serverSortAnchors, then reSort, which posts the
     * update event. Both must be filled together because reSort keeps only anchors whose id is in
     * serverSortAnchors. null leaves both unchanged.
     */
    public static void setAnchors(List<HostInfoEntity> infos) {
        if (infos != null) {
            anchors.clear();
            anchors.addAll(infos);
            //连麦列表中按服务器下发的主播数据
            serverSortAnchors.clear();
            serverSortAnchors.addAll(infos);
            reSort();
        }
    }

    /**
     * 按顺序获取主播id
     */
    public static String[] getAnchorIds() {
        // Ids in the display order set by reSort; null, not an empty array, when there are no
        // anchors.
        if (ObjectUtils.isEmpty(anchors)) {
            return null;
        }
        String[] ids = new String[anchors.size()];
        for (int i = 0; i < anchors.size(); i++) {
            ids[i] = anchors.get(i).getAnchorId();
        }
        return ids;
    }

    /**
     * First anchor whose anchor id equals userId; null for an empty id or no match.
     */
    public static HostInfoEntity getAnchor(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        for (int i = 0; i < anchors.size(); i++) {
            if (userId.equals(anchors.get(i).getAnchorId())) {
                return anchors.get(i);
            }
        }
        return null;
    }

    /**
     * Same search as getCurrentAnchorFromList, without the null and empty checks on anchors.
     */
    public static HostInfoEntity getCurrentOnlineAuthorItem() {
        for (int i = 0; i < anchors.size(); i++) {
            if (anchors.get(i).isCurrentLiveAnchor()) {
                return anchors.get(i);
            }
        }
        return null;
    }

    public static List<Assistant> getAssistants() {
        return assistants;
    }

    /**
     * null leaves the current assistants unchanged.
     */
    public static void setAssistants(List<Assistant> infos) {
        if (infos != null) {
            assistants.clear();
            assistants.addAll(infos);
        }
    }

    /**
     * 红包数量
     */
    public static String getQuickrpCount() {
        return quickrpCount;
    }

    public static void setQuickrpCount(String quickrpCount) {
        CurLiveInfo.quickrpCount = quickrpCount;
    }

    /**
     * 红包是否开启
     */
    public static String getQuickrpOpen() {
        return quickrpOpen;
    }

    public static void setQuickrpOpen(String quickrpOpen) {
        CurLiveInfo.quickrpOpen = quickrpOpen;
    }

    /**
     * 单个红包金额
     */
    public static String getSingleQuickrpMoney() {
        return singleQuickrpMoney;
    }

    public static void setSingleQuickrpMoney(String singleQuickrpMoney) {
        CurLiveInfo.singleQuickrpMoney = singleQuickrpMoney;
    }

    /**
     * 红包总金额
     */
    public static String getQuickrpMoney() {
        return quickrpMoney;
    }

    public static void setQuickrpMoney(String quickrpMoney) {
        CurLiveInfo.quickrpMoney = quickrpMoney;
    }

    public static int getCurrentRequestCount() {
        return currentRequestCount;
    }

    public static int getIndexView() {
        return indexView;
    }

    public static void setIndexView(int index) {
        indexView = index;
    }

    public static void setCurrentRequestCount(int currentRequestCount) {
        CurLiveInfo.currentRequestCount = currentRequestCount;
    }

    public static String getHostID() {
        return hostID;
    }

    public static void setHostID(String hostID) {
        CurLiveInfo.hostID = hostID;
    }

    public static String getHostName() {
        return hostName;
    }

    public static void setHostName(String hostName) {
        CurLiveInfo.hostName = hostName;
    }

    public static String getHostHonor() {
        // Never returns null: a null or empty honor comes back as "".
        return (TextUtils.isEmpty(hostHonor) ? "" : hostHonor);
    }

    public static void setHostHonor(String hostHonor) {
        CurLiveInfo.hostHonor = hostHonor;
    }

    public static String getHostLevelName() {
        return hostLevelName;
    }

    public static void setHostLevelName(String hostLevelName) {
        CurLiveInfo.hostLevelName = hostLevelName;
    }

    public static String getHostAvator() {
        return hostAvator;
    }

    public static void setHostAvator(String hostAvator) {
        CurLiveInfo.hostAvator = hostAvator;
    }

    public static int getMembers() {
        return members < 0 ? (members = 0) : members;
    }

    public static void setMembers(int members) {
        CurLiveInfo.members = members < 0 ? 0 : members;
    }

    public static long getAdmires() {
        return admires;
    }

    public static void setAdmires(long admires) {
        CurLiveInfo.admires = admires;
    }

    public static String getTitle() {
        return title;
    }

    public static void setTitle(String title) {
        CurLiveInfo.title = title;
    }

    public static double getLat1() {
        return lat1;
    }

    public static void setLat1(double lat1) {
        CurLiveInfo.lat1 = lat1;
    }

    public static double getLong1() {
        return long1;
    }

    public static void setLong1(double long1) {
        CurLiveInfo.long1 = long1;
    }

    public static String getAddress() {
        return address;
    }

    public static void setAddress(String address) {
        CurLiveInfo.address = address;
    }

    public static int getRoomNum() {
        return roomNum;
    }

    public static void setRoomNum(int roomNum) {
        CurLiveInfo.roomNum = roomNum;
    }

    public static String getCoverurl() {
        return coverurl;
    }

    public static void setCoverurl(String coverurl) {
        CurLiveInfo.coverurl = coverurl;
    }

    public static String getChatRoomId() {
        return chatRoomId;
    }

    public static void setChatRoomId(String id) {
        CurLiveInfo.chatRoomId = id;
    }

    public static String getStartTime() {
        return startTime;
    }

    public static void setStartTime(String startTime) {
        CurLiveInfo.startTime = startTime;
    }

    public static String getStartTimeStr() {
        return startTimeStr;
    }

    public static void setStartTimeStr(String startTimeStr) {
        CurLiveInfo.startTimeStr = startTimeStr;
    }

    public static String getPlayBackName() {
        return playBackName;
    }

    public static void setPlayBackName(String playBackName) {
        CurLiveInfo.playBackName = playBackName;
    }

    public static String getRoomPic() {
        return roomPic;
    }

    public static void setRoomPic(String roomPic) {
        CurLiveInfo.roomPic = roomPic;
    }

    public static long getPresents() {
        return presents;
    }

    public static void setPresents(long presents) {
        CurLiveInfo.presents = presents;
    }

    public static void setVideoSource(int videoSource) {
        mianVideoSource = videoSource;
    }

    public static int getVideoSource() {
        return mianVideoSource;
    }

    /**
     * Returns the on-video member's device type when the user is in onLineVideoMemberMap,
     * otherwise the anchor device type from getHostType, which is 0 for an unknown user.
     */
    public static int getVideoSource(String userId) {
        MemberInfoEntity entity = getItemFromOnlineVideoMember(userId);
        if (entity == null) {
            //不在连麦观众中，则可能是主播，取主播的设备类型
            return getHostType(userId);
        } else {
            return entity.getDeviceType();
        }
    }

    public static boolean isAllowSignIn() {
        return isAllowSignIn;
    }

    public static void setAllowSignIn(boolean allowSignIn) {
        isAllowSignIn = allowSignIn;
    }

    /**
     * Also forced to false by setSignByAdmin(false).
     */
    private static boolean isAllowSignIn;

    public static int getmQuestionnaireUndoNum() {
        return mQuestionnaireUndoNum;
    }

    public static void setmQuestionnaireUndoNum(int mQuestionnaireUndoNum) {
        CurLiveInfo.mQuestionnaireUndoNum = mQuestionnaireUndoNum;
    }

    public static int getmExaminationUndoNum() {
        return mExaminationUndoNum;
    }

    public static void setmExaminationUndoNum(int mExaminationUndoNum) {
        CurLiveInfo.mExaminationUndoNum = mExaminationUndoNum;
    }

    /**
     * 当前未开启的红包数量
     */
    public static int getPointsRedPacketUnOpenNum() {
        return mPointsRedPacketUnOpenNum;
    }

    public static void setPointsRedPacketUnOpenNum(int mPointsRedPacketUnOpenNum) {
        CurLiveInfo.mPointsRedPacketUnOpenNum = mPointsRedPacketUnOpenNum;
    }

    public static void increasePointsRedPacketUnOpenNum() {
        mPointsRedPacketUnOpenNum++;
    }

    public static void decreasePointsRedPacketUnOpenNum() {
        mPointsRedPacketUnOpenNum--;
    }

    /**
     * Saves the current hand-raise permission before turning it off; calling it twice overwrites
     * the saved value with false.
     */
    public static void hostLeave() {
        mIsAllowHandsupBeforeHostLeave = mALLowHandsup;
        mALLowHandsup = false;
    }

    /**
     * 是否是腾讯直播
     */
    public static boolean isTencentLive() {
        // True for every platform value except LIVE_PLATFORM_PA, including before any platform is
        // set.
        return !isPALive();
    }

    /**
     * 是否是平安直播
     */
    public static boolean isPALive() {
        return TextUtils.equals(LIVE_PLATFORM_PA, platform);
    }

    /**
     * 设置当前直播间为腾讯直播
     */
    public static void setTencentLive() {
        CurLiveInfo.platform = LIVE_PLATFORM_TENCENT;
    }

    /**
     * 设置当前直播间为平安直播
     */
    public static void setPALive() {
        CurLiveInfo.platform = LIVE_PLATFORM_PA;
    }

    private static boolean isAudioLive;

    public static void setAudioLive(boolean audioLive) {
        isAudioLive = audioLive;
    }

    /**
     * The audio flag counts only on the PA platform.
     */
    public static boolean isPAAudioLive() {
        return isAudioLive && isPALive();
    }

    public static boolean isPAVideoLive() {
        return CurLiveInfo.isVideoLive() && isPALive();
    }

    /**
     * 直播模式，腾讯默认为视频直播
     */
    public static boolean isVideoLive() {
        // Video unless it is PA audio, so on any other platform this stays true even after
        // setAudioLive(true).
        return !CurLiveInfo.isPAAudioLive();
    }

    /**
     * A null id is ignored, so the previous patrol user id stays in place.
     */
    public static void setPatrolUserId(String id) {
        if (id == null) {
            return;
        }
        XJLLog.i("setPatrolUserId", id);
        patrolUserId = id;
    }

    /**
     * Only in a school live can the user be the patroller, and only when both the stored patrol id
     * and the login umid are non-empty and equal.
     */
    public static boolean isPatroller() {
        if (mIsSchoolLive == false) {
            return false;
        }
        String loginUserId = Components.find(AccountComponent.class).getLoginInfo().getUmid();
        if (TextUtils.isEmpty(patrolUserId) || TextUtils.isEmpty(loginUserId)) {
            return false;
        }
        return patrolUserId.equals(loginUserId);
    }

    public static int getPatrolDialogState() {
        return patrolDialogState;
    }

    public static void setPatrolDialogState(int patrolDialogState) {
        CurLiveInfo.patrolDialogState = patrolDialogState;
    }

    public static boolean isPatrolDialogShow() {
        return patrolDialogState == 1;
    }

    /**
     * Requires freeTime and isPaid to be non-null; then any fee type other than "0", null
     * included, with isPaid "0" means payment is needed. The value of freeTime is not used.
     */
    public static boolean isNeedToPay() {
        if (freeTime == null || isPaid == null) {
            return false;
        }
        return !"0".equals(feeType) && "0".equals(isPaid);
    }

    /**
     * Null payFee or luckyPoint gives false; otherwise both are parsed to int with 0 as fallback,
     * e.g. payFee "30" and luckyPoint "50" give 30 <= 50, true.
     */
    public static boolean isEnoughLuck() {
        if (payFee == null || luckyPoint == null) {
            return false;
        }
        return payFee() <= luckPoint();
    }

    public static int payFee() {
        return NumberUtil.getIntValue(payFee, 0);
    }

    public static int feeType() {
        return NumberUtil.getIntValue(feeType, 0);
    }

    public static int freeTime() {
        return NumberUtil.getIntValue(freeTime, 0);
    }

    public static int luckPoint() {
        return NumberUtil.getIntValue(luckyPoint, 0);
    }

    public static int getSpecialLabel() {
        return specialLabel;
    }

    public static void setSpecialLabel(int label) {
        specialLabel = label;
    }

    /**
     * Checks the login umid against each anchor's user id (not the anchor id used by isInHostList)
     * and each assistant's user id; an empty umid gives false.
     */
    public static boolean inHostListOrAssistant() {
        String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();
        if (TextUtils.isEmpty(umid)) {
            return false;
        }
        if (anchors != null) {
            for (HostInfoEntity entity : anchors) {
                if (Objects.equals(entity.getUserId(), umid)) {
                    return true;
                }
            }
        }
        if (assistants != null) {
            for (Assistant assistant : assistants) {
                if (Objects.equals(assistant.getUserId(), umid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same check as the no-argument overload, for a given user id.
     */
    public static boolean inHostListOrAssistant(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (anchors != null) {
            for (HostInfoEntity entity : anchors) {
                if (Objects.equals(entity.getUserId(), userId)) {
                    return true;
                }
            }
        }
        if (assistants != null) {
            for (Assistant assistant : assistants) {
                if (Objects.equals(assistant.getUserId(), userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * No empty check, so through Objects.equals a null id matches an assistant whose user id is
     * null.
     */
    public static boolean isAssistant(String userId) {
        if (assistants != null) {
            for (Assistant assistant : assistants) {
                if (Objects.equals(assistant.getUserId(), userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Assistant getAssistantById(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        if (assistants != null) {
            for (Assistant assistant : assistants) {
                if (Objects.equals(assistant.getUserId(), userId)) {
                    return assistant;
                }
            }
        }
        return null;
    }

    public static void setSubject(GetSubjectInfo.Subject subjectInfo) {
        mSubject = subjectInfo;
    }

    public static GetSubjectInfo.Subject getSubject() {
        return mSubject;
    }

    public static GetSubjectInfo.SubjectDesc getSubjectDesc() {
        return TransformationHelper.getSubjectDesc(CurLiveInfo.getSubject());
    }

    /**
     * mSubjectTurn is 1-based, so turn 1 reads index 0; an out-of-range turn returns null.
     */
    public static GetSubjectInfo.Question getCurQuestion() {
        return getQuestion(mSubjectTurn - 1);
    }

    public static boolean isFirstQuestion() {
        return mSubject != null && !ObjectUtils.isEmpty(CurLiveInfo.mSubject.questionList) && mSubjectTurn == 1;
    }

    public static boolean isLastQuestion() {
        // True when the turn equals the number of questions, e.g. turn 5 of 5.
        return mSubject != null && !ObjectUtils.isEmpty(CurLiveInfo.mSubject.questionList) && mSubjectTurn == CurLiveInfo.mSubject.questionList.size();
    }

    public static GetSubjectInfo.Question getQuestion(int index) {
        if (mSubject == null || ObjectUtils.isEmpty(mSubject.questionList)) {
            return null;
        }
        if (index >= 0 && index < mSubject.questionList.size()) {
            return mSubject.questionList.get(index);
        } else {
            return null;
        }
    }

    /**
     * An empty id never matches, so it returns null after the loop.
     */
    public static GetSubjectInfo.Question getQuestionById(String questionId) {
        if (mSubject == null || ObjectUtils.isEmpty(mSubject.questionList)) {
            return null;
        }
        for (int i = 0; i < mSubject.questionList.size(); i++) {
            GetSubjectInfo.Question question = mSubject.questionList.get(i);
            if (TextUtils.isEmpty(questionId)) {
                continue;
            }
            if (questionId.equals(question.questionId)) {
                return question;
            }
        }
        return null;
    }

    /**
     * Returns the 1-based turn, e.g. a match at index 2 gives 3. No subject, no match or an empty
     * id all fall back to 1, the same value as a match on the first question.
     */
    public static int getQuestionTurnById(String questionId) {
        if (mSubject == null || ObjectUtils.isEmpty(mSubject.questionList)) {
            return 1;
        }
        for (int i = 0; i < mSubject.questionList.size(); i++) {
            GetSubjectInfo.Question question = mSubject.questionList.get(i);
            if (TextUtils.isEmpty(questionId)) {
                continue;
            }
            if (questionId.equals(question.questionId)) {
                return i + 1;
            }
        }
        return 1;
    }

    public static boolean hasReliveCard() {
        return mRelive > 0;
    }
    /**
     * init sets answerStatus to an empty string, so right after init isSubjectNotStarted,
     * isSubjectStarted and isSubjectFinished are all false.
     */
    public static void setSubjectStarted() {
        answerStatus = SUBJECT_STARTED;
    }

    public static void setSubjectFinished() {
        answerStatus = SUBJECT_FINISHED;
    }

    public static void setSingleStart() {
        isSingleStart = true;
    }

    public static void setSingleOver() {
        isSingleStart = false;
    }

    public static boolean isSubjectNotStarted() {
        return SUBJECT_NOT_STARTED.equals(answerStatus);
    }

    public static boolean isSubjectStarted() {
        return SUBJECT_STARTED.equals(answerStatus);
    }

    /**
     * Without a PK config, a started subject is enough; with either PK flag set, the single round
     * must also have been started with setSingleStart.
     */
    public static boolean isSubjectAction() {
        if (!mHasPersonPkSubjectConfig && !mHasTeamPkSubjectConfig) {
            return isSubjectStarted();
        } else {
            return isSubjectStarted() && isSingleStart;
        }
    }

    public static boolean isSubjectFinished() {
        return SUBJECT_FINISHED.equals(answerStatus);
    }

    /**
     * Sets mSubjectTurn to the 1-based position of the last question with the same id; no match
     * leaves it unchanged. question and its id and questionList must be non-null.
     */
    public static void selectQuestion(GetSubjectInfo.Question question) {
        if (mSubject == null) {
            return;
        }
        for (int i = 0; i < mSubject.questionList.size(); i++) {
            GetSubjectInfo.Question temp = mSubject.questionList.get(i);
            if (question.questionId.equals(temp.questionId)) {
                mSubjectTurn = i + 1;
            }
        }
    }

    /**
     * True once any question in the loaded subject reports isPushed.
     */
    public static boolean hasPushQuestion() {
        if (mSubject == null || ObjectUtils.isEmpty(mSubject.questionList)) {
            return false;
        }
        for (GetSubjectInfo.Question question : mSubject.questionList) {
            if (question.isPushed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when there is no subject or no questions, so "all pushed" holds with nothing to
     * push.
     */
    public static boolean isAllQuestionPush() {
        if (mSubject == null || ObjectUtils.isEmpty(mSubject.questionList)) {
            return true;
        }
        for (GetSubjectInfo.Question question : mSubject.questionList) {
            if (!question.isPushed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 当前课程是否含有活动
     */
    public static boolean isLiveSubject() {
        return mHasRushSubjectConfig ||
                mHasPersonPkSubjectConfig ||
                mHasTeamPkSubjectConfig;
    }

    /**
     * Picks a random entry; an empty pool, a null item or a blank sentence all give an empty
     * string.
     */
    public static String getGreetingWord() {
        if (ObjectUtils.isEmpty(greeting)) {
            return "";
        }

        int index = new Random().nextInt(greeting.size());
        if (index < 0 || index >= greeting.size()) {
            return "";
        }
        GetInteractiveSentence.Item item = greeting.get(index);
        if (item != null && !TextUtils.isEmpty(item.sentence)) {
            return item.sentence;
        } else {
            return "";
        }
    }

    public static boolean isStageCreate() {
        return "discuss_not_start".equals(mGroupDiscussStage);
    }

    public static boolean isStageDiscuss() {
        return "discussing".equals(mGroupDiscussStage);
    }

    public static boolean isStagePause() {
        return "discuss_pause".equals(mGroupDiscussStage);
    }

    /**
     * 根据userId获取主持人昵称
     */

    public static String getHostNickName(String userId) {
        // Empty string when no anchor has this id.
        String nickName = "";
        HostInfoEntity entity = getAnchor(userId);
        if (entity != null) {
            nickName = entity.getNickName();
        }
        return nickName;
    }

    /**
     * 根据userId获取主持人中相关名称信息
     */
    public static String[] getHostNames(String userId) {
        // Always a two-element array {nickName, anchorName}, both empty when no anchor has this
        // id.
        String nickName = "";
        String anchorName = "";
        HostInfoEntity entity = getAnchor(userId);
        if (entity != null) {
            nickName = entity.getNickName();
            anchorName = entity.getAnchorName();
        }
        return new String[] { nickName, anchorName };
    }
}
