/*
 * A mutable event object that carries one LiveActionEventType plus whichever payload fields that
 * kind of event needs. The payload fields cover view size, host and user identity, reply text,
 * vote or test ids, small-video slot flags, int ids and a JSON parameter. The type is fixed by a
 * constructor and can be replaced with setType. Every other field is a plain getter and setter
 * with a default, so a reader gets that default for anything the sender never set. Host state is
 * packed into the single int up, which is shared by setHostUp/isHostUp and
 * setHostChange/isHostChange, so the last of those calls decides the state.
 */
package com.pingan.module.live.live.model;

import org.json.JSONObject;

@Deprecated
public class LiveActionEvent{
    /**
     * Event kind; the only field both constructors set, and it is never checked for null.
     */
    private LiveActionEventType mType;
    private String hostId;
    /**
     * 是否是助教点击的下麦
     */
    private boolean downByAssist = true;
    /**
     * Defaults to false until setSignInEnabled is called.
     */
    private boolean isSignInEnabled;
    /**
     * 是否添加上麦
     */
    private boolean isAddBean = false;

    /**
     * Set only by the three-argument constructor and there are no setters, so events built with
     * the one-argument constructor always report 0 for both.
     */
    private int width;
    private int height;

    boolean showRotateBtn;
    /**
     * Front camera defaults to true, while showRotateBtn and startLive default to false.
     */
    boolean isFrontCamera = true;
    boolean startLive = false;

    public boolean isStartLive() {
        return startLive;
    }

    public void setStartLive(boolean startLive) {
        this.startLive = startLive;
    }

    private String mReplyContent;

    private int mTypeText;

    /**
     * Content and type can only be written together, so a sender cannot update one without
     * overwriting the other.
     */
    public void setMsgContent(String content, int type){
        mReplyContent = content;
        mTypeText = type;
    }

    public String getmReplyContent() {
        return mReplyContent;
    }

    public int getmTypeText() {
        return mTypeText;
    }

    public boolean isFrontCamera() {
        return isFrontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        isFrontCamera = frontCamera;
    }

    public boolean isShowRotateBtn() {
        return showRotateBtn;
    }

    public void setShowRotateBtn(boolean showRotateBtn) {
        this.showRotateBtn = showRotateBtn;
    }

    /**
     * 上麦的索引:1，2，3
     */
    private boolean mSmallVideo1;
    /**
     * The three slot flags are independent, and several can be true at the same time because
     * nothing here ties them together.
     */
    private boolean mSmallVideo2;
    private boolean mSmallVideo3;

    public boolean ismSmallVideo1() {
        return mSmallVideo1;
    }

    public void setmSmallVideo1(boolean mSmallVideo1) {
        this.mSmallVideo1 = mSmallVideo1;
    }

    public boolean ismSmallVideo2() {
        return mSmallVideo2;
    }

    public void setmSmallVideo2(boolean mSmallVideo2) {
        this.mSmallVideo2 = mSmallVideo2;
    }

    public boolean ismSmallVideo3() {
        return mSmallVideo3;
    }

    public void setmSmallVideo3(boolean mSmallVideo3) {
        this.mSmallVideo3 = mSmallVideo3;
    }

    /**
     * Per-slot flags, all false by default and separate from mShieldSmallVideoIndex and
     * mShieldSmallVideo below.
     */
    private boolean mSmallVideoSheilder1 = false;
    private boolean mSmallVideoSheilder2 = false;
    private boolean mSmallVideoSheilder3 = false;

    public boolean ismSmallVideoSheilder1() {
        return mSmallVideoSheilder1;
    }

    public void setmSmallVideoSheilder1(boolean mSmallVideoSheilder1) {
        this.mSmallVideoSheilder1 = mSmallVideoSheilder1;
    }

    public boolean ismSmallVideoSheilder2() {
        return mSmallVideoSheilder2;
    }

    public void setmSmallVideoSheilder2(boolean mSmallVideoSheilder2) {
        this.mSmallVideoSheilder2 = mSmallVideoSheilder2;
    }

    public boolean ismSmallVideoSheilder3() {
        return mSmallVideoSheilder3;
    }

    public void setmSmallVideoSheilder3(boolean mSmallVideoSheilder3) {
        this.mSmallVideoSheilder3 = mSmallVideoSheilder3;
    }

    /**
     * Stays 0 unless setStrResId is called.
     */
    private int strResId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public JSONObject getRandomParam() {
        return randomParam;
    }

    public void setRandomParam(JSONObject randomParam) {
        this.randomParam = randomParam;
    }

    private String code;
    /**
     * The setter stores the caller's JSONObject reference as given, so later changes to that
     * object are visible through getRandomParam.
     */
    private JSONObject randomParam;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    public String getIntgId() {
        return intgId;
    }

    public void setIntgId(String intgId) {
        this.intgId = intgId;
    }

    private String intgId;

    //投票 参选 问卷使用
    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    private String testName;

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    private String testId;

    public String getIntgTitle() {
        return intgTitle;
    }

    public void setIntgTitle(String intgTitle) {
        this.intgTitle = intgTitle;
    }

    private String intgTitle;


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    private String userName;
    private String userPhoto;

    public boolean isDownByAssist() {
        return downByAssist;
    }

    public void setDownByAssist(boolean downByAssist) {
        this.downByAssist = downByAssist;
    }

    public void setStrResId(int strResId) {
        this.strResId = strResId;
    }

    public int getStrResId(){
        return strResId;
    }

    /**
     * No range check is made; the value reads 0 when never set.
     */
    private int mShieldSmallVideoIndex;
    public int getmShieldSmallVideoIndex() {
        return mShieldSmallVideoIndex;
    }

    public void setmShieldSmallVideoIndex(int mShieldSmallVideoIndex) {
        this.mShieldSmallVideoIndex = mShieldSmallVideoIndex;
    }

    private boolean mShieldSmallVideo;

    public boolean ismShieldSmallVideo() {
        return mShieldSmallVideo;
    }

    public void setmShieldSmallVideo(boolean mShieldSmallVideo) {
        this.mShieldSmallVideo = mShieldSmallVideo;
    }

    private int mConfirmStrId;

    public int getmConfirmStrId() {
        return mConfirmStrId;
    }

    public void setmConfirmStrId(int mConfirmStrId) {
        this.mConfirmStrId = mConfirmStrId;
    }

    private boolean mSmallVieoGroupVisible;

    public boolean ismSmallVieoGroupVisible() {
        return mSmallVieoGroupVisible;
    }

    public void setmSmallVieoGroupVisible(boolean mSmallVieoGroupVisible) {
        this.mSmallVieoGroupVisible = mSmallVieoGroupVisible;
    }

    public boolean isClearApplies() {
        return clearApplies;
    }

    public void setClearApplies(boolean clearApplies) {
        this.clearApplies = clearApplies;
    }

    /**
     * Defaults to true, unlike most flags here.
     */
    private boolean clearApplies = true;

    /**
     * True only while up is 2; the default 0, a prior setHostUp(false) (which stores 1) and
     * setHostChange (which stores 3) all give false.
     */
    public boolean isHostUp() {
        return up == 2;
    }

    public void setHostUp(boolean up) {
        // false stores 1 rather than 0, so a fresh event (up 0) and one after setHostUp(false)
        // both read false here, yet are distinguishable only by the stored value.
        this.up = up ? 2 : 1;
    }

    // 1：下麦，2：上麦，3：切换主播
    private int up;

    public void setHostChange(){
        // Overwrites any earlier setHostUp, so after setHostUp(true) then setHostChange, isHostUp
        // is false and isHostChange is true.
        this.up = 3;
    }

    public boolean isHostChange(){
        return this.up == 3;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }



    /**
     * 直播间各状态
     */
    public enum LiveActionEventType {
        /**
         * The class never checks that the payload fields a sender fills match the chosen constant;
         * that pairing is left to sender and receiver.
         */
        BACK_TO_LIST,
        RENDER_FIRST_FRAME,//渲染第一贞
        SIZE_CHANGED,
        SHOW_TOGGLE,
        HIDE_TOGGLE,
        INVITE_HOST, //邀请主播如连麦
        DOWN_HOST, //主动下麦
        APPLY_ACCEPTED,//接受连麦
        ROLL_CALL_RANDOM_LIST,
        ROLL_CALL_LINE,
        ROLL_CALL_LINE_HOST,
        ROLL_CALL_NOTIFY,
        ROLL_CALL_PLAY,
        ROLL_CALL_UP_SUCCESS,
        ROLL_CALL_UP_FAIL,
        SMALL_VIDEO_VISIBLE,
        SMALL_VIDEO_SHIELD_VIEW,
        SMALL_VIDEO_GROUP_VISIBLE,
        SEARCH_BACK,
        TOAST_MSG,
        SEND_GROUP_MSG, //发送互动消息
        HOST_CHANGE, //切换主播状态
        AGREE_HANDSUP_UP,//确认主播上麦
        AGREE_HANDSUP_DOWN,//确认主播下麦
        MEMBER_DOWN,//成员下麦
        HANDSUP_ACEEPTED,
        HANDSUP_SWITCH,
        SWITCH_CAMERA, //切换摄像头
        SWITCH_SILENT,    //开启静音
        UPDATE_SMALL_VIDEIO_VIEW, //刷新主播视频
        SIGN_IN_ENABLE_CHANGE, //刷新签到
        TOAST_DIALOG,
        TURNON_VIDEOMODE,
        SEND_WINDOW_LAYOUT,
        SWITCH_SCREEN_ORITATION_BTN,
        CLOSE_CAMERA_RELATIVES,
        CLOSE_DUE_TO_HOST_CHANGE,
        AUDITION_TIME_END,
        QUESTIONNAIRE,
        EXAMINATION,

        FRONT_CAMERA,
        AUDITION_OVER; // 直播试听结束

    }

    public LiveActionEvent(LiveActionEventType type){
        // Width and height remain 0 and every other field keeps its declared default.
        this.mType = type;
    }

    /**
     * The argument order is width then height, even though height is assigned first; the order of
     * the two assignments has no effect.
     */
    public LiveActionEvent(LiveActionEventType type, int width, int height) {
        this.mType = type;
        this.height = height;
        this.width = width;
    }

    public LiveActionEventType getType() {
        return mType;
    }
    /**
     * Lets one instance be reused under a new kind while all payload fields keep their current
     * values.
     */
    public void setType(LiveActionEventType type) { mType = type;}

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSignInEnabled(boolean signInEnabled) {
        isSignInEnabled = signInEnabled;
    }

    public boolean isSignInEnabled() {
        return isSignInEnabled;
    }

    public boolean isAddBean() {
        return isAddBean;
    }

    public void setAddBean(boolean addBean) {
        isAddBean = addBean;
    }
}
