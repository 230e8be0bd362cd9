/*
 * Routes a tap on a home card, banner, push-course item or personal-centre entry to the screen it
 * stands for. show picks a LocalEnum from the card's column mode and the cell's resource type, and
 * both enterCourseFromPushCourse overloads tag push-course data onto the params; all three then
 * call baseSwitcher, the single dispatch switch. Each branch reads id, title, from, image and
 * named ext keys from EnterParams and then does one of four things: pushes a fragment into the
 * detail area, starts an activity or plugin, opens a web view, or calls an optional component
 * looked up through Components. Many branches cast the Activity to BaseActivity, so callers
 * reaching those targets must pass one. Special pages, boss exams and games first make an
 * asynchronous request and navigate only from its callback.
 */
package com.pingan.xjl.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.base.bridge.BridgeFactory;
import com.pingan.base.util.Global;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.track.util.TKType;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.ImComponent;
import com.pingan.component.LiveComponent;
import com.pingan.component.MicroShareComponent;
import com.pingan.component.PointsMallComponent;
import com.pingan.component.PracticePartnerComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment;
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment2;
import com.pingan.course.module.category.core.entity.ClassifyListType;
import com.pingan.course.module.category.core.entity.ClassifySubTagItem;
import com.pingan.course.module.facecourse.FaceCourseRouter;
import com.pingan.course.module.facecourse.view.GlobalTeacherDetailFragment;
import com.pingan.course.module.facecourse.view.HotPushCourseSignUpFragment;
import com.pingan.course.module.facecourse.view.OpenClassSignUpListActivity;
import com.pingan.course.module.live.views.LiveListFragment;
import com.pingan.course.module.livenew.fragment.LiveListTitleFragment;
import com.pingan.course.module.message.activity.fragment.MyMessagesFragment;
import com.pingan.course.module.microshare.main.activity.fragment.MineMicroShareMainFragment;
import com.pingan.course.module.mine.activity.controller.MineController;
import com.pingan.course.module.mine.activity.fragment.CourseFragment;
import com.pingan.course.module.mine.activity.fragment.MedalWallActivity;
import com.pingan.course.module.mine.activity.fragment.MinePointFragment;
import com.pingan.course.module.mine.activity.fragment.MineTaskFragment;
import com.pingan.course.module.mine.activity.fragment.MyBoughtListFragment;
import com.pingan.course.module.mine.activity.fragment.MyFileFragment;
import com.pingan.course.module.mine.activity.fragment.MyStudyCardFragment;
import com.pingan.course.module.mine.activity.fragment.MyStudyTaskClassifyFragment;
import com.pingan.course.module.mine.activity.fragment.MyStudyTaskFragment;
import com.pingan.course.module.mine.activity.fragment.TopicEntranceFragment;
import com.pingan.course.module.mine.activity.fragment.UserGradeFragment;
import com.pingan.course.module.mine.activity.fragment.newMineFragment.NewStudyTaskActivity;
import com.pingan.course.module.mine.core.entity.MineNaviType;
import com.pingan.course.module.mine.footmark.FootMarkListFragment;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.course.module.pahome.activity.fragment.HomeCourseFragment;
import com.pingan.course.module.pahome.activity.fragment.HomeSecFixTabVpFragment;
import com.pingan.course.module.pahome.activity.fragment.HomeSecTrainingFragment;
import com.pingan.course.module.pahome.activity.fragment.PAHomeChannelFragment;
import com.pingan.course.module.pahome.activity.fragment.SpecialTopicListFragment;
import com.pingan.course.module.pahome.activity.fragment.TeamStudyProgressFragment;
import com.pingan.course.module.pahome.core.api.SpectificpageApi;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pushcourse.activity.MainPushCoureFragment;
import com.pingan.course.module.pushcourse.activity.TeamStudyFragment;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.push_course.PushCourseQualityFragment;
import com.pingan.course.module.setting.activity.fragment.DebuggingFragment;
import com.pingan.course.module.setting.activity.fragment.MyDetailFragment;
import com.pingan.course.module.setting.activity.fragment.SecurityCenterFragment;
import com.pingan.course.module.setting.activity.fragment.SettingServiceDeskFragment;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoReviewTabFragment;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.course.module.startup.activity.support.mainhelper.MainTabManager;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingCourseInfoFragment;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingListPublicFragment;
import com.pingan.course.module.trainingcourse.activity.fragment.assignment.TrainingAssignmentDetailFragment;
import com.pingan.course.module.voucher.activity.MyVoucherFragment;
import com.pingan.course.module.webview.activity.fragment.WebViewFragment;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.module.favorite.view.FavoriteFolderFragment;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xjl.extension.ActivitysKt;
import com.pingan.xjl.module.certificationExam.help.CertExamHelp;
import com.pingan.xjl.module.common.SpecificPage;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDownload.list.CourseDownloadFragment;
import com.pingan.xjl.module.courseFeature.CourseFeatureListFragment;
import com.pingan.xjl.module.courseNote.courselist.CourseNoteListFragment;
import com.pingan.xjl.module.index.fragment.CustomTopicsFragment;
import com.pingan.xjl.module.mall.games.entity.GameUrlPackect;
import com.pingan.xjl.module.mall.http.MallHttpModel;
import com.pingan.xjl.module.public_area.entity.SpecificPageReceiverPacket;
import com.pingan.xjl.utils.http.BossExamStateApi;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Stateless holder of static navigation helpers with no fields; any state it uses comes from the
 * arguments or from singletons such as LoginBusiness, MainTabManager, XJLNavigation and Global.
 */
public class EnterHelp {
    /**
     * Chooses the target from two enums. HARVARD column cards ignore the passed enterParams and
     * build fresh ones from the cell's title and ext map. BANNER cards send live and playback
     * rooms to their banner-specific targets. Every other case uses the resource type's own
     * getLocalEnum. Example: a BANNER cell of type LIVE_ROOM dispatches LIVE_ROOM_FORM_BANNER with
     * the caller's enterParams.
     */
    public static void show(Activity activity,CardDataInfo cardDataInfo, CellItemInfo cellItemInfo, EnterParams enterParams){

        switch(cardDataInfo.getColumnModeEnum()){
            case HARVARD:
                // The ext map is copied in because enterHarvardCamp reads its URL from the
                // harvardCampUrl ext key, which the caller's params may not carry.
                baseSwitcher(activity,LocalEnum.HARVARD_CAMP,
                        EnterParams.create().setTitle(cellItemInfo.getTitle()).addAll(cellItemInfo.getExt()));
                return;
            case BANNER:
                // Both banner live variants keep the caller's params; enterLiveRoom reads only id
                // and title from them.
                if(cellItemInfo.getResourceTypeEnum() == ResourceType.LIVE_ROOM){
                    baseSwitcher(activity,LocalEnum.LIVE_ROOM_FORM_BANNER,enterParams);
                }else if(cellItemInfo.getResourceTypeEnum() == ResourceType.BACK_ROOM){
                    baseSwitcher(activity,LocalEnum.BACK_ROOM_FORM_BANNER,enterParams);
                }else {
                    baseSwitcher(activity, cellItemInfo.getResourceTypeEnum().getLocalEnum(), enterParams);
                }
                break;
            default:
                baseSwitcher(activity,cellItemInfo.getResourceTypeEnum().getLocalEnum(),enterParams);
                break;
        }


    }
    /**
     * Central dispatch from a LocalEnum to one screen. Most branches read from params without a
     * null check, so callers must pass a non-null EnterParams except for the few branches that
     * test it. Fragments reach the screen by one of three routes:
     * BaseActivity.PushFragmentToDetails, which needs a BaseActivity;
     * XJLNavigation.pushFragmentToDetail, which takes any Activity; or
     * ActivitysKt.startDetailActivityWithFragment. A value with no case falls to default and shows
     * the action_not_support toast.
     */
    public static void baseSwitcher(Activity activity, LocalEnum localEnum, EnterParams params) {
        switch (localEnum) {
            case NOTHING:
                return;
            case COURSE://原来的课程详情
            case STORE:
                // COURSE and STORE open the same course detail screen; the boolean is true only
                // for STORE. getCourseEnum maps a type id to one of these two values.
                enterCourseDetail((BaseActivity) activity, (LocalEnum.STORE == localEnum ? true : false), params);
                break;
            case NEWS:
                enterNews((BaseActivity) activity, params);
                break;
            case H5:
                enterH5((BaseActivity) activity, params);
                break;
            case LIVE_ROOM:
            case LIVE_ROOM_FORM_BANNER:
            case BACK_ROOM:
            case BACK_ROOM_FORM_BANNER:
                enterLiveRoom((BaseActivity) activity, params, localEnum);
                break;
            case EXAM_DETAIL_NEW:
            case EXAM_DETAIL:
                // Both exam-detail variants open the same web exam detail by id; the public
                // variant goes through the certification exam helper instead.
                WebEnter.startExamDetail(activity, params.getId());
                break;
            case EXAM_DETAIL_PUBLIC:
                CertExamHelp.gotoDetailFragment(activity, params.getId());
                break;
            case DISCUSSION_DETAIL:
                ApkPluginUtils.newInstance(activity, params.getId(), params.getFrom());
                break;
            case INTG_INFO:
                WebEnter.enterQuestionOrFeedBack((BaseActivity) activity, ResourceType.INTG_INFO.getType(), params);
                break;
            case BOSS_EXAM:
                // The boss exam screen opens only later, from the API callback, so nothing changes
                // on screen synchronously.
                enterBossExam((BaseActivity) activity, params);
                return;
            case EBOOK_CLASSIFY_LAB:
                // The e-book, course and case classify targets all reuse enterSourceTabList with
                // new EnterParams holding only the title and the classify id under
                // api_courseClassifyId. Every other field of the incoming params, including from,
                // is dropped.
                enterSourceTabList((BaseActivity) activity, HomeBlockType.ELECTRONIC_BOOK,
                        EnterParams.create().setTitle(params.getTitle()).add("api_courseClassifyId", params.getId()));
                break;
            case OLD_HOME_SECOND: {
                BaseFragment baseFragment = CustomTopicsFragment.newInstance(params.getTitle(), params.getId());
                // The caller's from value is set on the fragment after construction because
                // newInstance takes only title and id.
                baseFragment.setFrom(params.getFrom());
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment);
                break;
            }
            case OLD_HOME_SPECIAL:
                // Special pages are resolved by an API call inside enterSpecificPage, which also
                // ignores taps that its fast-click check rejects.
                enterSpecificPage(activity, params);
                break;
            case RANK:
                ApkPluginUtils.startChartsPlugin(activity, 0);
                break;
            case SHARE_SUBJECT: {
                MicroShareComponent component = Components.find(MicroShareComponent.class);
                if (component != null) {
                    // Either a missing component or a null fragment leaves the user on the current
                    // screen with no toast.
                    Fragment fragment = component.getSpecialSubjectFragment(params.getExtStr("special_code"));
                    if (fragment != null) {
                        XJLNavigation.getInstance().pushFragmentToDetail(activity, fragment);
                    }
                }
                break;
            }
            case GAME:
                // The game URL must be fetched before the web view can open. The anonymous
                // listener captures activity and params, so both are used when the response
                // arrives, not when the tap happens.
                MallHttpModel.sendGameUrlHttpRequest(new BaseHttpController.HttpListener() {

                    @Override
                    public void onHttpFinish(BaseReceivePacket packet) {
                        // A null packet means no URL came back; the branch then does nothing,
                        // unlike the error path, which shows a toast.
                        GameUrlPackect urlPackect = (GameUrlPackect) packet;
                        if (urlPackect != null) {
                            WebViewParam params1 = new WebViewParam();
                            params1.setTitle(params.getTitle());
                            params1.setUrl(urlPackect.getGameUrl());
                            // The title doubles as the share description and the image as the
                            // thumbnail, the same pattern as the news and H5 web views below.
                            params1.setBackType(WebViewBackType.BACKSPACE);
                            params1.setType(WebViewType.GAME);
                            params1.setThumbUrl(params.getImage());
                            params1.setDesc(params.getTitle());
                            BaseFragment baseFragment = WebViewFragment.newInstance(params1);
                            ApkPluginUtils.pushFragmentToDetails(activity, baseFragment);
                        }
                    }

                    @Override
                    public void onHttpError(int statusCode, Response response) {
                        // Any HTTP error status shows the mall connection-failure string as a long
                        // toast.
                        ToastN.show(activity, activity.getString(R.string.MallMainBannerAdapter_Error_ConnectFail), Toast.LENGTH_LONG);
                    }

                }, params.getId(), "N");
                break;
            case GOODS:
                // The goods detail lives in the mall plugin, so values cross over as Bundle
                // strings: goodsId comes from the params id and module from the params title.
                Bundle b = new Bundle();
                b.putString("goodsId", params.getId());
                b.putString("module", params.getTitle());
                ApkPluginUtils.startMallPluginGoodsDetailActivity(activity, b);
                break;
            case CLASSY:
                // CLASSY always opens the discovery list through the three-argument factory with a
                // null middle argument. COURSE_CLASSY below uses the two-argument factory and
                // picks its list type from the current tab.
                ClassifySubTagItem subTagItem = new ClassifySubTagItem();
                subTagItem.setModuleTagName(params.getTitle());
                subTagItem.setModuleTagId(params.getId());
                BaseFragment classifySub = ClassifySubscriptionFragment.newInstance(ClassifyListType.DISCOVERY, null, subTagItem);
                ((BaseActivity) activity).PushFragmentToDetails(classifySub);
                break;
            case COURSE_SUBJECT:
                // The title is passed for two separate parameters, and this fragment is pushed in
                // immersive mode instead of the normal detail container.
                CourseFeatureListFragment courseFeatureListFragment = CourseFeatureListFragment.getInstance(params.getId(), params.getTitle(), params.getTitle(), params.getFrom());
                ((BaseActivity) activity).PushImmersiveFragmentTo(courseFeatureListFragment);
                break;
            case ZN_OPEN_PLATFORM:
                enterZNOpenPlatform((BaseActivity) activity, params);
                break;
            case TRAIN_SIGN_UP:
                // The hasAuth ext flag gates the sign-up list. When it is false the user gets the
                // training_sign_up_close toast with duration 0, the value of Toast.LENGTH_SHORT.
                if (params.getExtBoolean("hasAuth")) {
                    OpenClassSignUpListActivity.start(activity);
                } else {
                    ToastN.show(activity, R.string.training_sign_up_close, 0);
                }
                break;
            case TRAIN_HOT_RECOMMEND:
                BaseFragment baseFragment2 = HotPushCourseSignUpFragment.newInstance();
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment2);
                break;
            case TRAIN_COURSE_INTRODUCE:
                ((BaseActivity) activity).PushFragmentToDetails(HomeSecTrainingFragment.newInstance(params.getTitle(),params.getId(),"","",0));
                break;
            case COURSE_TOPIC_NEW:
                SpecialTopicListFragment.enterFragment((BaseActivity) activity,params.getTitle(),params.getId());
                break;
            case COURSE_CLASSY:
                ClassifySubTagItem subTagItem1 = new ClassifySubTagItem();
                subTagItem1.setModuleTagName(params.getTitle());
                subTagItem1.setModuleTagId(params.getId());
                BaseFragment classifySub1 = ClassifySubscriptionFragment.newInstance(
                        (MainTabManager.getInstance().getCurrentType() == HomeNavType.HOME) ? ClassifyListType.HOME : ClassifyListType.DISCOVERY , subTagItem1);
                ((BaseActivity) activity).PushFragmentToDetails(classifySub1);
                break;
            case COURSE_CLASSIFY_ITEM:
                enterSourceTabList((BaseActivity) activity,HomeBlockType.COURSE,
                        EnterParams.create().setTitle(params.getTitle()).add("api_courseClassifyId", params.getId()));
                break;
            case CASE_CLASSIFY:
                enterSourceTabList((BaseActivity) activity,HomeBlockType.CASE,
                        EnterParams.create().setTitle(params.getTitle()).add("api_courseClassifyId", params.getId()));
                break;
            case LIVE_LIST_TYPE: {
                // Both ext values pageId and showSingleTab must be present, or the tap is dropped
                // silently. showSingleTab is a string flag: only "1" turns single-tab mode on, so
                // "0" and "true" both leave it off.
                if (params.getExtStr("pageId") == null || params.getExtStr("showSingleTab") == null) {
                    return;
                }
                boolean showFlag = false;
                if("1".equals(params.getExtStr("showSingleTab"))){
                    showFlag = true;
                }
                LiveListFragment baseFragment1 = LiveListFragment.newInstance(params.getId(), showFlag, params.getExtStr("pageId"));
                // from is set after construction because the factory does not take it.
                baseFragment1.setFrom(params.getFrom());
                XJLNavigation.getInstance().pushFragmentToDetail(activity, baseFragment1);
                break;
            }
            case RESOURCE_SELECTOR:
                FaceCourseRouter.routeToFaceCourseDetail(((BaseActivity) activity), params.getId());
                break;
            case STUDY_PANORAMA:
            case STUDY_PANORAMA_FOR_MAP:
                // The LocalEnum is forwarded so that the map variant and the plain panorama share
                // one entry point in WebEnter.
                WebEnter.enterStudyPanorama((BaseActivity) activity,params.getId(),localEnum,params.getFrom());
                break;
            case TEAM_LEARN_PROGRESS:
                // The three team-learning targets branch on the same LoginBusiness account check.
                // Progress gets its negation as a boolean, push chooses LEADER or SERVICE_VALUE,
                // and data chooses the default or the service factory.
                BaseFragment baseFragment3 = TeamStudyProgressFragment.newInstance(!LoginBusiness.getInstance().isPingAn());
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment3);
                break;
            case TEAM_LEARN_PUSH:
                BaseFragment baseFragment4 = MainPushCoureFragment.newInstance(LoginBusiness.getInstance().isPingAn()
                        ?PushCourse.PushCourseType.LEADER : PushCourse.PushCourseType.SERVICE_VALUE);
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment4);
                break;
            case TEAM_LEARN_DATA:
                BaseFragment baseFragment5 = LoginBusiness.getInstance().isPingAn()
                        ? TeamStudyFragment.newInstance()
                        : TeamStudyFragment.newInstanceService();
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment5);
                break;
            case IM_CONVERSATION:
               // The IM component is optional; when it cannot be found, the tap does nothing.
               ImComponent imComponent =  Components.find(ImComponent.class);
               if(imComponent != null){
                   imComponent.startConversationsActivity(activity);
               }
                break;
            case NEW_QUESTION_DETAIL:
                WebEnter.enterNewQuestion((BaseActivity)activity,params.getId(),false);
                break;
            case HARVARD_CAMP:
                enterHarvardCamp((BaseActivity) activity,params);
                break;
            case MICORO_POSTER:
                WebEnter.enterMicroPoster((BaseActivity) activity,params.getId());
                break;
            case MINE_STUDY_TASK:
            // This branch and the next accept null params; with null the classify screen opens
            // with a null progress value.
            if ( params != null  ){
                MyStudyTaskClassifyFragment.enterFragment((BaseActivity) activity, params.getExtObject("progress"));
            } else {
                MyStudyTaskClassifyFragment.enterFragment((BaseActivity) activity, null);
            }

            break;
            case MINE_STUDY_TASK_DETAIL:
            // The single-task screen needs both a non-empty id and a non-empty title; if either is
            // missing, it falls back to the same classify list that MINE_STUDY_TASK opens without
            // progress.
            if( params != null && !TextUtils.isEmpty(params.getId()) && !TextUtils.isEmpty(params.getTitle())){
                MyStudyTaskFragment.enterFragment((BaseActivity) activity,params.getTitle(),params.getId());
            } else {
                MyStudyTaskClassifyFragment.enterFragment((BaseActivity) activity, null);
            }
            break;
            case MINE_COURSE:
                // The index passed to MineTaskFragment is the only difference between MINE_COURSE,
                // which passes 0, and MINE_E_BOOK, which passes 1.
                BaseFragment mineCourseFragment = MineTaskFragment.newInstance(0);
                ((BaseActivity) activity).PushFragmentToDetails(mineCourseFragment);
                break;
            case MINE_E_BOOK:
                BaseFragment mineEBookFragment = MineTaskFragment.newInstance(1);
                ((BaseActivity) activity).PushFragmentToDetails(mineEBookFragment);
                break;
            case MINE_EXAM:
                // Only a from value of exactly "my" selects the SDK exam web view type; any other
                // from, or null params, uses the plain EXAM type.
                if(params != null && "my".equals(params.getFrom())) {
                    WebEnter.startExam(activity, WebViewType.SDK_EXAM);
                } else {
                    WebEnter.startExam(activity, WebViewType.EXAM);
                }
                break;
            case MINE_TRAINING:
                BaseFragment baseFragment6 = TrainingListPublicFragment.newInstance(4);
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment6);
                break;
            case NEW_MINE_PRACTICE_PARTNER:
                // 个人
                PracticePartnerComponent c0 = Components.find(PracticePartnerComponent.class);
                if (null != c0) {
                    c0.startPracticePartnerListActivityMine(activity);
                } else {
                    XJLLog.e("EnterHelp", "找不到 PracticePartnerComponent 组件");
                }
                break;
            case NEW_ORG_PRACTICE_PARTNER:
                PracticePartnerComponent c = Components.find(PracticePartnerComponent.class);
                if (null != c) {
                    // A specific level opens only when both taskCode and version are non-empty
                    // strings; version is then read again as an int through getExtInt. Otherwise
                    // the organisation list opens.
                    if (!TextUtils.isEmpty(params.getExtStr("taskCode")) && !TextUtils.isEmpty(params.getExtStr("version"))) {
                        c.startXJLPracticeLevelFragment(activity, params.getExtStr("taskCode"), params.getExtInt("version"), params.getTitle());
                    } else {
                        c.startPracticePartnerListActivityOrg(activity);
                    }
                } else {
                    XJLLog.e("EnterHelp", "找不到 PracticePartnerComponent 组件");
                }
                break;
            case MINE_QUESTION:
                WebEnter.enterQuestionList((BaseActivity) activity);
                break;
            case MINE_SPECIAL_TOPIC:
                break;
            case WALLET_TRANSACTION_RECORD_FOR_ZHI_DIAN:
                break;
            case WALLETL_RECHARGE:
                break;
            case MAKE_SMALL_VIDEO:
                break;
            case STUDY_MAP: //学习地图
                // Reads three typed ext values as Strings and does nothing when params is null;
                // this call takes no activity.
                if (params != null) {
                    WebEnter.enterStudyMap( params.getExtObj("empId", String.class), params.getExtObj("positionId", String.class), params.getExtObj("mapId", String.class));
                }
                break;
            case MINE_FAVORITE:
                BaseFragment baseFragment7 = FavoriteFolderFragment.newInstance();
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment7);
                break;
            case MINE_SUBSCRIPTION:
                XJLNavigation.getInstance().pushFragmentToDetail(activity, LiveListTitleFragment.getInstance("我的预约", 2));
                break;
            case MINE_FOOTPRINT:
                XJLNavigation.getInstance().pushFragmentToDetail(activity, FootMarkListFragment.newInstance());
                break;
            case MINE_MICRO_SHARE:
                XJLNavigation.getInstance().pushFragmentToDetail(activity, MineMicroShareMainFragment.newInstance());
                break;
            case MINE_NEW:
                // Opens a bridge web view by a relative page route; ONLINE_COURSE, FACE_COURSE,
                // MINE_TRAINING_CLASS, MINE_TEACH and MINE_ASSESSMENT below work the same way.
                BridgeTypeUtil.toWebView("/html/training/na/index.html#/home");
                break;
            case MINE_STUDY_NOTE:
                ActivitysKt.startDetailActivityWithFragment(activity, CourseNoteListFragment.newInstance());
                break;
            case MINE_DISCUSSION_CIRCLE:
                ApkPluginUtils.newInstanceforIndex(activity, null, null, 4);
                break;
            case MINE_NEW_LEARN_FILE: {
                // The new learning-file activity gets its data as Intent extras copied from ext.
                // position, medalCounts, studyPointRank, totalPointRank and showRank go in as
                // ints, and userPoint as a String, so the receiver must read each with the
                // matching type.
                Intent intent = new Intent(activity, NewStudyTaskActivity.class);
                intent.putExtra("position", params.getExtInt("position"));
                intent.putExtra("medalCounts", params.getExtInt("medalCounts"));
                intent.putExtra("userPoint", params.getExtStr("userPoint"));
                intent.putExtra("studyPointRank", params.getExtInt("studyPointRank"));
                intent.putExtra("totalPointRank", params.getExtInt("totalPointRank"));
                intent.putExtra("showRank", params.getExtInt("showRank"));
                activity.startActivity(intent);
                break;
            }
            case MINE_LEARN_FILE: {
                BaseFragment learnFileFragment;
                // Insurance-agent accounts get the course list in LEARN_FILE mode; every other
                // account gets MyFileFragment.
                if (LoginBusiness.getInstance().isInsuranceAgent()) {
                    learnFileFragment = CourseFragment.newInstance(MineNaviType.LEARN_FILE, "");
                } else {
                    learnFileFragment = MyFileFragment.newInstance(2);
                }
                ((BaseActivity) activity).PushFragmentToDetails(learnFileFragment);
                break;
            }

            case SHOP: {
                PointsMallComponent component = Components.find(PointsMallComponent.class);
                if (component != null) {
                    component.startPointsMallActivity(activity);
                }
                break;
            }
            case MINE_STUDY_CARD: {
                BaseFragment studyCardFragment = MyStudyCardFragment.newInstance();
                ((BaseActivity) activity).PushFragmentToDetails(studyCardFragment);
                break;
            }
            case MINE_DOWNLOAD: {
                Fragment fragment = CourseDownloadFragment.newInstance();
                ActivitysKt.startDetailActivityWithFragment(activity, fragment);
                break;
            }
            case MINE_TOPIC: {
                BaseFragment topicEntranceFragment = TopicEntranceFragment.newInstance("", "");
                ((BaseActivity) activity).PushFragmentToDetails(topicEntranceFragment);
                break;
            }
            case SECURITY_CENTER: {
                BaseFragment fragment = SecurityCenterFragment.newInstance();
                ((BaseActivity) activity).PushFragmentToDetails(fragment);
                break;
            }
            case FEEDBACK: {
                // room_id defaults to an empty string. An empty value opens the general service
                // desk on the BaseActivity; a room id opens the room-specific desk, with
                // from_source, through XJLNavigation.
                String roomId = params.getExtStr("room_id", "");
                int fromSource = params.getExtInt("from_source");
                if (TextUtils.isEmpty(roomId)) {
                    BaseFragment fragment = SettingServiceDeskFragment.newInstance();
                    ((BaseActivity) activity).PushFragmentToDetails(fragment);
                } else {
                    BaseFragment fragment = SettingServiceDeskFragment.newInstance(fromSource, roomId);
                    XJLNavigation.getInstance().pushFragmentToDetail(activity, fragment);
                }
                break;
            }
            case MINE_INFO: {
                BaseFragment fragment = MyDetailFragment.newInstance(activity.getString(R.string.mineInfo_personalInfo));
                ((BaseActivity) activity).PushFragmentToDetails(fragment);
                break;
            }
            case MINE_SETTING: {
                BaseFragment fragment = ClassifySubscriptionFragment2.newInstance(ClassifyListType.DISCOVERY, null, null);
                ((BaseActivity) activity).PushFragmentToDetails(fragment);
                break;
            }
            case MINE_SCAN: {
                ApkPluginUtils.startZxingPlugin(activity, null);
                break;
            }
            case MINE_MESSAGE: {
                // Clears the live component's replay-room flag before opening messages; the
                // messages screen still opens when the live component is missing.
                LiveComponent component = Components.find(LiveComponent.class);
                if (component != null) {
                    component.setPlayBackIsInReplayRoom(false);
                }
                BaseFragment fragment = MyMessagesFragment.newInstance(activity.getString(R.string.PAMyCenterFragment_MyMessage));
                ((BaseActivity) activity).PushFragmentToDetails(fragment);
                break;
            }
            case MINE_SCORE: {
                // The points screen reads the same ext keys that MINE_NEW_LEARN_FILE copies into
                // its Intent, with userPoint as a String and the three rank values as ints.
                BaseFragment fragment = MinePointFragment.newInstance(
                        params.getExtStr("userPoint"),
                        params.getExtInt("studyPointRank"),
                        params.getExtInt("totalPointRank"),
                        params.getExtInt("showRank"));
                ((BaseActivity) activity).PushFragmentToDetails(fragment);
                break;
            }
            case MINE_GRADE: {
                BaseFragment baseFragment1 = new UserGradeFragment();
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment1);
            }
            break;
            case MINE_MEDAL: {
                // The medal count comes from the medalCounts ext key as an int.
                MedalWallActivity.startActivityWithCount(activity, params.getExtInt("medalCounts"));
                break;
            }
            case WALLET: {
                // The wallet and the shop (SHOP above) both need the optional PointsMallComponent;
                // without it the tap does nothing.
                PointsMallComponent component = Components.find(PointsMallComponent.class);
                if (component != null) {
                    component.startPointsWalletPage(activity);
                }
                break;
            }
            case MINE_COUPON: {
                BaseFragment fragment = MyVoucherFragment.newInstance(null);
                ((BaseActivity) activity).PushFragmentToDetails(fragment);
                break;
            }
            case MINE_BOUGHT: {
                BaseFragment baseFragment = MyBoughtListFragment.newInstance(activity.getString(R.string.my_info_bought_course));
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment);
                break;
            }
            case MAKE_COURSE: {
                ((BaseActivity) activity).PushFragmentToDetails(BridgeFactory.getInstance().getMakeCourseBridge().newMyCourseListFragment());
                break;
            }
            case MAKE_COURSE_RECORD: {
                if (Build.VERSION.SDK_INT < 18) {
                    ToastN.show(activity, R.string.device_not_support, Toast.LENGTH_LONG);
                    return;
                } else if (!MineController.hasAudioPermission(activity)) {
                    ToastN.show(activity, R.string.audio_permission, Toast.LENGTH_LONG);
                    return;
                }
            }
            break;
            case MINE_LIVE: {
                BaseFragment baseFragment1 = LiveListTitleFragment.getInstance("我的直播", 1);
                ((BaseActivity) activity).PushFragmentToDetails(baseFragment1);
            }
            break;
            case ONLINE_COURSE:
                BridgeTypeUtil.toWebView("/html/training/na/index.html#/teacher/online?from=pcenter");
                break;
            case FACE_COURSE:
                BridgeTypeUtil.toWebView("/html/training/na/index.html#/faceToFace/list?from=pcenter");

                break;
            case MINE_TRAINING_CLASS:
                BridgeTypeUtil.toWebView("/html/training/na/index.html#/trainClass");
                break;
            case MINE_TEACH:
                // The route ends with the current employee id from LoginBusiness, added as a query
                // value.
                BridgeTypeUtil.toWebView("/html/training/na/index.html#/teacher/my?empId=" + LoginBusiness.getInstance().getEmplId());
                break;
            case MINE_ASSESSMENT:
                BridgeTypeUtil.toWebView("/html/training/na/index.html#/evaluate/list?isSubmit=0");
                break;
            case HOME_INFO:
                // The share value comes from ext as a string, and the image is passed along with
                // title and id.
                WebEnter.enterInfoDetail(activity, params.getTitle(), params.getId(), params.getExtStr("share"), params.getImage());
                break;

            case INFO_DETAIL:
                // A contentType of 1 opens externalLink; any other value opens internalLink. Both
                // are read from ext.
                int contentType = params.getExtInt("contentType");
                if(contentType == 1){
                    BridgeTypeUtil.toWebView(params.getExtStr("externalLink"));
                }else {
                    BridgeTypeUtil.toWebView(params.getExtStr("internalLink"));
                }
                break;

            case TRAINING_CLASS:
                // The type ext value picks the training-course variant. The fragment is pushed
                // through CMGlobal, which takes a plain Activity, so no BaseActivity cast is
                // needed.
                BaseFragment trainingCourse = TrainingCourseInfoFragment.newInstance(params.getExtInt("type"), params.getId());
                trainingCourse.setFrom(params.getFrom());
                CMGlobal.getInstance().PushFragmentToDetails(trainingCourse, activity);
                break;
            case STUDY_MAP_DETAIL :
                // Opens one study map by id with source "my"; STUDY_All below opens the map list
                // with the same source.
                WebEnter.enterStudyMap(activity,params.getId(),"my");
                break;
            case ZN_SMALL_VIDEO_REVIEW:
                BaseFragment smallVideoReview = SmallVideoReviewTabFragment.newInstance(0);
                ((BaseActivity) activity).PushFragmentToDetails(smallVideoReview);
                break;
            case CHANNEL_PAGE:
                // The whole EnterParams is handed to the channel page instead of separate fields.
                BaseFragment channelFragment = PAHomeChannelFragment.newInstance(params);
                ((BaseActivity) activity).PushFragmentToDetails(channelFragment);
                break;
            case TRAIN_TEACHER:
                BaseFragment fragment = GlobalTeacherDetailFragment.newInstance(params.getId());
                ((BaseActivity) activity).PushFragmentToDetails(fragment);
                break;
            case HOME_SEARCH:
                // type defaults to "common", and a non-empty id becomes the initial search
                // keyword. The scope argument is 2 when the learn-bar tab is current and 1
                // otherwise. Example: id "java", no type ext, on the learn-bar tab, gives
                // jumpToSearch(activity, "common", 2, a Bundle with initial_keyword "java").
                String type = params.getExtStr("type","common");
                Bundle extra = null;
                if (params != null && !TextUtils.isEmpty(params.getId())) {
                    extra = new Bundle();
                    extra.putString("initial_keyword", params.getId());
                }
                PublicEnterHelper.jumpToSearch(activity,type,
                        MainTabManager.getInstance().getCurrentType() == HomeNavType.LEARN_BAR ? 2 : 1,extra);
                break;
            case LOGIN:
                // The account component is optional; without it, no login screen opens.
                AccountComponent comp = Components.find(AccountComponent.class);
                if(comp != null){
                    comp.gotoLogin(activity,false);
                }
                break;
            case ASSIGNMENT_DETAIL_PUBLIC:
                // An id of the form "a&b" carries two ids. Example: "12&34" opens the detail with
                // "12" and "34". "&34" opens it with "" and "34". "12&" splits into a single part,
                // so nothing opens. An id with no '&' passes "" and the whole id.
                if(params.getId().contains("&")){
                    String [] ids = params.getId().split("&");
                    if(ids.length >= 2){
                        BaseFragment fragment1 = TrainingAssignmentDetailFragment.newInstance(ids[0], ids[1]);
                        ((BaseActivity) activity).PushFragmentToDetails(fragment1);
                    }
                }else {
                    BaseFragment fragment1 = TrainingAssignmentDetailFragment.newInstance("",params.getId());
                    ((BaseActivity) activity).PushFragmentToDetails(fragment1);
                }
                break;
            case STUDY_All:
                WebEnter.enterStudyMapByFromType(activity,"my");
                break;
            case SWITCH_ENV:
                enterDebuggingFragment(activity);
                break;
            default:
                ToastN.show(activity, R.string.action_not_support, Toast.LENGTH_LONG);
                break;
        }
    }

    /**
     * Hands the debugging fragment to DetailActivity through the Global singleton, not through the
     * Intent. The instance is stored in mDetailFragment, and only its hashCode travels as the
     * "hash" extra. The store comes before startActivity so the instance is in place when the
     * activity starts.
     */
    private static void enterDebuggingFragment(Activity activity) {
        DebuggingFragment fragment = DebuggingFragment.newInstance(false);
        Intent intent = new Intent();
        intent.setClass(activity, DetailActivity.class);
        intent.putExtra("hash", fragment.hashCode());
        Global.getInstance().mDetailFragment = fragment;
        activity.startActivity(intent);
        // Called right after startActivity so that the slide-in-right and slide-out-left
        // animations apply to this transition.
        CMGlobal.overridePendingTransition(activity, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Resolves a special page by id on the server and then opens it. When
     * CommonUtil.isFastClickFor1s reports a fast click, the method returns before sending any
     * request.
     */
    private static void enterSpecificPage(Activity activity, final EnterParams enterParams) {
        if (CommonUtil.isFastClickFor1s()) {
            return;
        }

        // The request runs asynchronously. Its callbacks capture activity and enterParams, and the
        // activity is also passed as the last argument of XJLApiExecutor.execute.
        XJLApiExecutor.execute(new SpectificpageApi(enterParams.getId()).build(), new XJLApiSubscriber<GenericResp<SpecificPageReceiverPacket>>() {
            @Override
            public void onNext(GenericResp<SpecificPageReceiverPacket> data) {
                // A response with a null body opens nothing and shows no toast; only onError gives
                // feedback.
                if (data.getBody() != null) {
                    SpecificPageReceiverPacket packektData = data.getBody();
                    // Maps the current bottom tab to a numeric source: HOME is 1, LEARN_BAR is 2
                    // and MY is 4. A null tab or any other tab keeps the default 1. Example:
                    // opened from the MY tab, the packet gets setFromType(4).
                    int currentType = 1;
                    if (null != MainTabManager.getInstance().getCurrentType()) {
                        switch (MainTabManager.getInstance().getCurrentType()) {
                            case HOME:
                                currentType = 1;
                                break;
                            case LEARN_BAR:
                                currentType = 2;
                                break;
                            case MY:
                                currentType = 4;
                                break;
                            default:
                                break;
                        }
                    }
                    packektData.setFromType(currentType);
                    // Attaches EnterParams built by createNew from the caller's params. The tab id
                    // is read from ext using a string resource as the key.
                    packektData.setEnterParams(EnterParams.createNew(enterParams));
                    SpecificPage.transferToSpecificPage(
                            activity,
                            enterParams.getExtStr(StringUtils.getString(R.string.key_tab_id)),
                            enterParams.getFrom(),
                            packektData
                    );
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any request failure shows the short network_error toast.
                ToastN.show(activity, R.string.network_error, Toast.LENGTH_SHORT);
            }
        }, activity);
    }

    /**
     * Builds the course detail fragment, copies optional ext values onto it, then pushes it.
     * Subject id and name are set only when non-empty. The push-course id, type, target user and
     * flag are set only when is_push_course is true, which both enterCourseFromPushCourse
     * overloads set. pushTaskId is set whatever its value. from, tkData_map and sceneType are
     * applied only when present.
     */
    public static void enterCourseDetail(BaseActivity activity, boolean istore, EnterParams params) {
        BaseFragment paCourseInfoFragment = PaCourseInfoFragment.newInstance("", params.getId(), "", 0, params.getTitle(), "", istore);
        String pushTaskId = params.getExtStr("pushTaskId");
        String subject_id = params.getExtStr("SUBJECT_ID");
        String subject_name = params.getExtStr("subject_name");
        boolean isPushCourse = params.getExtBoolean("is_push_course");
        String pushCourseId = params.getExtStr("push_course_id");
        int pushCourseType = params.getExtInt("push_course_type");
        String pushCourseTargetUserId = params.getExtStr("push_course_target_user_id");
        // The casts to PaCourseInfoFragment rely on newInstance returning that concrete type,
        // which the declared BaseFragment variable hides.
        if (!TextUtils.isEmpty(subject_id) && paCourseInfoFragment != null) {
            ((PaCourseInfoFragment) paCourseInfoFragment).setSubject_id(subject_id);
        }
        if (!TextUtils.isEmpty(subject_name) && paCourseInfoFragment != null) {
            ((PaCourseInfoFragment) paCourseInfoFragment).setSubject_name(subject_name);
        }
        if(isPushCourse && paCourseInfoFragment != null){
            PaCourseInfoFragment paCourseInfoFragment1 = (PaCourseInfoFragment)paCourseInfoFragment;
            paCourseInfoFragment1.setPushId(pushCourseId);
            paCourseInfoFragment1.setPushType(pushCourseType);
            paCourseInfoFragment1.setIsPushCourse(true);
            paCourseInfoFragment1.setTargetUserId(pushCourseTargetUserId);
        }
        ((PaCourseInfoFragment) paCourseInfoFragment).setPushTaskId(pushTaskId);
        String from = params.getFrom();
        if (!TextUtils.isEmpty(from)) {
            paCourseInfoFragment.setFrom(from);
        }
        String tkDataMap = params.getExtStr("tkData_map");
        if (!TextUtils.isEmpty(tkDataMap)) {
            paCourseInfoFragment.setTrackMap(tkDataMap);
        }
        // sceneType is applied only when getExtObj returns a non-null TKType.SceneType for that
        // key.
        TKType.SceneType sceneType = params.getExtObj("sceneType", TKType.SceneType.class);
        if (sceneType != null) {
            paCourseInfoFragment.setSceneType(sceneType);
        }
        activity.PushFragmentToDetails(paCourseInfoFragment);
    }
    /**
     * Takes the URL from the resourceLink ext key, or from link when resourceLink is empty. If
     * checkAndEnterSysBrowser returns true, the link has been handled there and no web view is
     * pushed. Otherwise the session sid is appended, and the ext map is copied into a new HashMap
     * for the web view.
     */
    private static void enterNews(BaseActivity activity, EnterParams params) {
        String  url = params.getExtStr(CellExtName.resourceLink.name());
        if(TextUtils.isEmpty(url)){
            url = params.getExtStr(CellExtName.link.name());
        }
        if (WebEnter.checkAndEnterSysBrowser(activity, url)) {
            return;
        }
        WebViewParam params1 = new WebViewParam();
        params1.setTitle(params.getTitle());
        params1.setUrl(UrlUtils.addUrlParam(url, "sid", LoginBusiness.getInstance().getSid()));
        params1.setBackType(WebViewBackType.BACKSPACE);
        params1.setType(WebViewType.INFO);
        params1.setThumbUrl(params.getImage());
        params1.setId(params.getId());
        params1.setDesc(params.getTitle());
        params1.setExt(new HashMap<String, Object>(params.getExt()));
        // The last argument is true when the URL contains "landscape=1" anywhere. Example: a URL
        // ending in "?a=2&landscape=1" gives true, and one without that text gives false.
        activity.PushFragmentToHW(WebViewFragment.newInstance(params1), null, 0, url.contains("landscape=1"));
    }


    /**
     * Uses the same URL lookup as enterNews but skips the system-browser check. umId and then sid
     * are appended, in that order. The last PushFragmentToHW argument is always false, and no id
     * or ext map is copied.
     */
    private static void enterH5(BaseActivity activity, EnterParams params) {
        String url = params.getExtStr(CellExtName.resourceLink.name());
        if(TextUtils.isEmpty(url)){
            url = params.getExtStr(CellExtName.link.name());
        }
        url = UrlUtils.addUrlParam(url, "umId", LoginBusiness.getInstance().getUmid());
        url = UrlUtils.addUrlParam(url,"sid",LoginBusiness.getInstance().getSid());
        WebViewParam params1 = new WebViewParam();
        params1.setTitle(params.getTitle());
        params1.setUrl(url);
        params1.setBackType(WebViewBackType.BACKSPACE);
        params1.setType(WebViewType.INFO);
        params1.setThumbUrl(params.getImage());
        params1.setDesc(params.getTitle());
        activity.PushFragmentToHW(WebViewFragment.newInstance(params1), null, 0, false);
    }
    /**
     * The URL comes only from the harvardCampUrl ext key, which show fills from the cell's ext
     * map, with the session sid appended; no thumbnail or description is set.
     */
    private static void enterHarvardCamp(BaseActivity activity,EnterParams params){
        String url = params.getExtStr(CellExtName.harvardCampUrl.name());
        url = UrlUtils.addUrlParam(url,"sid",LoginBusiness.getInstance().getSid());
        WebViewParam params1 = new WebViewParam();
        params1.setUrl(url);
        params1.setBackType(WebViewBackType.BACKSPACE);
        params1.setType(WebViewType.INFO);
        params1.setTitle(params.getTitle());
        activity.PushFragmentToHW(WebViewFragment.newInstance(params1), null, 0, false);
    }
    /**
     * Opens the live detail by id and title through the optional LiveComponent; nothing happens
     * when the component is missing.
     */
    private static void enterLiveRoom(BaseActivity activity, EnterParams params, LocalEnum localEnum) {
        LiveComponent component = Components.find(LiveComponent.class);
        if (component != null) {
            component.enterLiveDetail(activity, params.getId(), -1, params.getTitle());
        }
    }

    /**
     * Builds the URL from the SERVER_HOST config value, the APP_GETAPP_INFO path and an id query
     * parameter. It opens in XJLFragment, where the other web entries here use WebViewFragment.
     */
    private static void enterZNOpenPlatform(BaseActivity activity, EnterParams params){

        WebViewParam params1 = new WebViewParam();
        params1.setTitle(params.getTitle());
        String url = PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_GETAPP_INFO +
                "?id=" + params.getId();
        params1.setUrl(url);
        params1.setBackType(WebViewBackType.BACKSPACE);
        params1.setType(WebViewType.INFO);
        params1.setThumbUrl(params.getImage());
        params1.setDesc(params.getTitle());
        activity.PushFragmentToHW(XJLFragment.newInstance(params1), null, 0, false);
    }

    /**
     * Asks the server for the state of the exam with the given id. A non-empty examId in the
     * response body opens that exam's detail. Otherwise the server message is shown, or
     * exam_not_open when the message is empty.
     */
    private static void enterBossExam(final BaseActivity activity, EnterParams params) {
        XJLApiExecutor.execute(
                new BossExamStateApi(params.getId()).build(),
                new XJLApiSubscriber<GenericResp<BossExamStateApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<BossExamStateApi.Entity> data) {
                        // The response can arrive after the user has left, so both callbacks
                        // return early when the activity is null or finishing.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (data.getBody() != null && !TextUtils.isEmpty(data.getBody().examId)) {
                            WebEnter.startExamDetail(activity, data.getBody().examId);
                            return;
                        }
                        String msg = data.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            msg = activity.getString(R.string.exam_not_open);
                        }
                        ToastN.show(activity, msg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        ToastN.show(activity, R.string.network_error, Toast.LENGTH_SHORT);
                    }
                }, activity
        );
    }

    /**
     * A null varargs array returns early; an empty array still opens the screen, with an empty
     * list. The courses are copied into a new ArrayList, the screen always uses the LEADER type,
     * and the fragment's class name is passed as the second push argument.
     */
    public static void enterElitePushCourse(BaseActivity activity, CourseCart... courseCarts) {
        if (courseCarts == null) {
            return;
        }
        BaseFragment pushCourseQualityFragment = PushCourseQualityFragment.newInstance(
                PushCourse.PushCourseType.LEADER,
                new ArrayList<>(Arrays.asList(courseCarts)));
        activity.PushFragmentToDetails(pushCourseQualityFragment, PushCourseQualityFragment.class.getName());
    }

    /**
     * Only the exact string "0" maps to COURSE; null, "1", "00" and every other value map to
     * STORE.
     */
    public static LocalEnum getCourseEnum(String tyeId) {
        if ("0".equals(tyeId)) {
            return LocalEnum.COURSE;
        }
        return LocalEnum.STORE;
    }

    /**
     * Builds three fixed tabs in order, pairing the first three entries of
     * HomeCourseFragment.TAB_NAMES with the keys HOTTEST, NEWEST and BEST, so TAB_NAMES needs at
     * least three entries. The block type selects the content kind, and params pass through
     * unchanged.
     */
    public static void enterSourceTabList(BaseActivity activity, HomeBlockType to, EnterParams params){
        ArrayList<HomeSecFixTabVpFragment.TabInfo> tabInfos = new ArrayList<>();
        tabInfos.add(new HomeSecFixTabVpFragment.TabInfo(HomeCourseFragment.TAB_NAMES[0], "HOTTEST"));
        tabInfos.add(new HomeSecFixTabVpFragment.TabInfo(HomeCourseFragment.TAB_NAMES[1], "NEWEST"));
        tabInfos.add(new HomeSecFixTabVpFragment.TabInfo(HomeCourseFragment.TAB_NAMES[2], "BEST"));

        HomeSecFixTabVpFragment secFixTabVpFragment = HomeSecFixTabVpFragment.newInstance(to,tabInfos,params);
        activity.PushFragmentToDetails(secFixTabVpFragment);
    }

    /**
     * Tags the courseware's EnterParams as a push course and dispatches by its resource type. from
     * is replaced by the tracking string, and a null or empty push id is stored as "". This
     * overload stores the enum's type field and sets no target user, so enterCourseDetail reads
     * null for push_course_target_user_id.
     */
    public static void enterCourseFromPushCourse(BaseActivity activity,
                                                 CoursewareInfo coursewareInfo,
                                                 String pushCourseId,
                                                 PushCourse.PushCourseType pushCourseType,
                                                 String tkDataMap
                                                 )
    {
        EnterParams enterParams = coursewareInfo.getEnterParams();
        enterParams.setFrom(tkDataMap);
        enterParams.add("is_push_course",true);
        enterParams.add("push_course_id",TextUtils.isEmpty(pushCourseId)?"":pushCourseId);
        enterParams.add("push_course_type",pushCourseType.type);
        baseSwitcher(activity,coursewareInfo.getResourceTypeEnum().getLocalEnum(),enterParams);
    }
    /**
     * Same tagging as the overload above, but the push type arrives as a plain int and the target
     * user id is stored too, under the push_course_target_user_id key that enterCourseDetail
     * reads.
     */
    public static void enterCourseFromPushCourse(BaseActivity activity,
                                                 CoursewareInfo coursewareInfo,
                                                 String pushCourseId,
                                                 int pushCourseType,
                                                 String tkDataMap,
                                                 String targetUserId)
    {
        EnterParams enterParams = coursewareInfo.getEnterParams();
        enterParams.setFrom(tkDataMap);
        enterParams.add("is_push_course",true);
        enterParams.add("push_course_id",TextUtils.isEmpty(pushCourseId)?"":pushCourseId);
        enterParams.add("push_course_type",pushCourseType);
        enterParams.add("push_course_target_user_id",targetUserId);
        baseSwitcher(activity,coursewareInfo.getResourceTypeEnum().getLocalEnum(),enterParams);
    }
}
