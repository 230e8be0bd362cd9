/*
 * Holds the route path strings for pages, fragments and providers as public constants grouped by
 * feature. Each value has the form "/group/name", with the first segment naming the feature group.
 * The constant names and their path names often differ in spelling and case, so callers should
 * refer to the constant rather than rebuild the string.
 */
package com.pingan.hrx.commons.base;

/**
 * 通用路由
 */
public class ARouterPath {
    /**
     * The only path in the "/register/" group.
     */
    public static final String registerActivity = "/register/aty";

    //登录
    public static final String LoginActivity = "/Login/aty";
    /**
     * Shares the "/hi/" group with NewLoginActivity and PGLoginActivity, while LoginActivity sits
     * in its own "/Login/" group with a capital L.
     */
    public static final String SecondLoginActivity = "/hi/secondlogin";
    //新登录
    public static final String NewLoginActivity = "/hi/login";
    public static final String PGLoginActivity = "/hi/pglogin";
    //通讯录
    public static final String CommunicateFragment = "/communicate/fgt";
    //应用
    public static final String ActivityListFragment = "/activitylist/aty";
    //收入
    public static final String UserCenterFragment = "/usercenter/fgt";
    //我的
    public static final String HrMineFragment = "/mine/fragment";
    /**
     * DetailACtivity, DetailDialogACtivity and H5MainActivity all live in the "/appdetail/" group,
     * so they share one first segment despite sitting under different headings.
     */
    public static final String DetailACtivity = "/appdetail/detail";
    public static final String DetailDialogACtivity = "/appdetail/dialogdetail";

    //首页
    public static final String HrHomeFragment = "/hrhome/fgt";
    /**
     * Listed under the home heading but placed in its own "/choosephoto/" group rather than
     * "/hrhome/".
     */
    public static final String HrChooseDefaultPhotoActivity = "/choosephoto/defaultphoto";
    public static final String HrHomeTest = "/hrhome/test";
    //H5
    public static final String H5MainActivity = "/appdetail/h5main";

    //faceDetect
    public static final String FaceDetectorActivity = "/faceDetect/faceDetector";
    /**
     * FaceEnterActivity and FaceEnterActivity_1 are separate paths that differ only by the
     * trailing "1" on the last segment.
     */
    public static final String FaceEnterActivity = "/faceDetect/faceEnter";
    public static final String FaceEnterActivity_1 = "/faceDetect/faceEnter1";

    //user信息  通讯录详情页
    public static final String ContactDetail = "/contact/detail";

    /**
     * The three robot pages, REMOTEINTERVIEW and PAFACEDETECTOR all share the "/sdk/" group; the
     * robot paths differ only in their last segment.
     */
    public static final String AI_ROBOT_PAGE = "/sdk/robotimactivity";

    public static final String AI_ROBOT_PAGE2 = "/sdk/robotimactivity2";

    public static final String AI_ROBOT_Customer_PAGE = "/sdk/SMCustomerIMActivity";
    //升级
    public static final String USERCENTER_UPGRADE = "/mine/UpGradeFragment";

    /**
     * Shares the "/common/" group with PLACEHOLDActivity. The upgrade page above sits under
     * "/mine/" beside HrMineFragment, not under "/usercenter/".
     */
    public static final String SOCIALTESTACTIVITY="/common/socialtestactivity";
    public static final String PLACEHOLDActivity = "/common/palcehold";
    public static final String REMOTEINTERVIEW = "/sdk/warmtips";

    public static final String PAFACEDETECTOR = "/sdk/pafacedetectoractivity";

    //加载页
    public static final String HrLoadingActivity = "/hrx/loading";
    //启动HrMainActivity
    public static final String HrMainActivity = "/app/main";
    //集成二维码功能
    public static final String BGAQRCODEPROVIDER = "/zxing/bgaqrCodeProvider";
    /**
     * The "/zxing/" group holds both provider paths and page paths; the three pages below use
     * enter1, enter2 and enter3 as their last segment.
     */
    public static final String QRCodeDecoderProvider = "/zxing/QRCodeDecoderProvider";
    public static final String DECODEBITMAP = "/zxing/decodeBitmpa";
    public static final String ZxingACtivity = "/zxing/enter1";
    public static final String ZxingATansCtivity = "/zxing/enter2";
    public static final String ZxingResultActivity = "/zxing/enter3";

    //AI面试
    public static final String AIINTERVIEW_TEST = "/aiinterview/test/test";
    /**
     * Both AI interview paths have three segments instead of the usual two, with "/aiinterview/"
     * as the first.
     */
    public static final String AIINTERVIEW_ENTER = "/aiinterview/sdk/enter";

    //安全密码
    public static final String SafetyPassUtil = "/safety/passUtils";

    //社交和工作圈跳转
    public static final String TopicDetail = "/nearby/topicDetail";
    /**
     * Together with TopicDetail, these paths form the "/nearby/" group.
     */
    public static final String FULLSCREEN_IMAGE = "/nearby/fullscreenimage";
    public static final String EDIT_POST = "/nearby/writepost";

    /**
     * These two paths share the "/contact/" group with ContactDetail; their last segment keeps the
     * class-style capitals.
     */
    public static final String Contact_ContactSearchActivity = "/contact/ContactSearchActivity";
    public static final String Contact_FindColleagueActivity = "/contact/FindColleagueActivity";



}
