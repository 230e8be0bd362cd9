/*
 * Routes navigation requests from a web page to native screens on the host activity: each goto
 * method opens a fragment, an activity, a component's screen or an external app scheme. Almost
 * every route first checks mActivity and then stores the caller's CallBack in one shared field.
 * resume() fires that CallBack's onBack once and clears it, so only the most recent pending route
 * is reported back. After destroy() clears the activity, every guarded route returns without doing
 * anything. addWaiting and cancelWaiting pass through to the optional WebBehaviorListener.
 */
package com.pingan.course.module.openplatform.iweb.apdater;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.PracticePartnerComponent;
import com.pingan.course.module.facecourse.FaceCourseRouter;
import com.pingan.course.module.livenew.fragment.HisInfoFragment;
import com.pingan.course.module.mine.activity.fragment.CourseFragment;
import com.pingan.course.module.mine.activity.fragment.SingleCourseFragment;
import com.pingan.course.module.mine.activity.fragment.newMineFragment.NewStudyTaskActivity;
import com.pingan.course.module.mine.core.entity.MineNaviType;
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.course.module.openplatform.business.CallBack;
import com.pingan.course.module.openplatform.business.IPageRouter;
import com.pingan.course.module.openplatform.iweb.listener.WebBehaviorListener;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.search.xjl.fragment.other.SearchExpertCourseFragment;
import com.pingan.course.module.search.xjl.fragment.other.SearchExpertLiveFragment;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingCourseInfoFragment;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xjl.module.courseDetail.activity.CommentActivity;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.store.CourseStoreFragment;
import com.pingan.xjl.module.store.EnterpriseCourseFragment;
import com.pingan.xjl.ui.dialog.CommonDialog;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

/**
 * <p>描    述：跳转页面适配器
 */
public class WebPageRouteAdapter implements IPageRouter, LiveEnterCallback {

    private static final String TAG = "WebPageRouteAdapter";
    /**
     * Not final because destroy() sets it to null; the null checks at the top of each route depend
     * on that.
     */
    private BaseActivity mActivity;
    /**
     * Holds one pending callback at a time: a second route before resume() replaces the first, and
     * the replaced callback never receives onBack.
     */
    private CallBack mPageRouterCallBack;

    /**
     * Scheme used by gotoApplyLive; gotoEPocketSale picks between the next two by build type.
     */
    private static final String PA_E_SALE_ACTION = "paexingxiao://?action=classLive";
    private static final String PA_E_SALE_ACTION_PRO = "paexingxiao://?action=esales-local&from=otherAPP&url=mutiple_h5/as/kde-esales-vue/module/eDianTong.html#/topicDetail?subjectNo=zt1903270001&backFlag=common";
    private static final String PA_E_SALE_ACTION_TEST = "paexingxiao://?action=esales-local&from=otherAPP&url=mutiple_h5/as/kde-esales-vue/module/eDianTong.html#/topicDetail?subjectNo=zt1906210003&backFlag=common";

    /**
     * May be null; addWaiting and cancelWaiting check it before each call.
     */
    private final WebBehaviorListener mWebBehaviorListener;

    /**
     * The activity is held until destroy(); the listener is kept for the adapter's whole life.
     */
    public WebPageRouteAdapter(BaseActivity activity, WebBehaviorListener webBehaviorListener) {
        this.mActivity = activity;
        this.mWebBehaviorListener = webBehaviorListener;
    }

    @Override
    public void gotoCourseDetail(String courseId, String from, boolean isTraining, CallBack pageRouterCallBack) {

        // Returns before storing the callback, so after destroy() a route neither navigates nor
        // leaves anything for resume() to report.
        if (mActivity == null){
            return;
        }

        // Stored before navigating so that resume() on return from the detail screen fires onBack.
        this.mPageRouterCallBack = pageRouterCallBack;
        // The course id becomes the params key and the caller's from string is passed as the
        // title.
        EnterParams params = EnterParams.create(courseId).setTitle(from);
        EnterHelp.enterCourseDetail(mActivity, isTraining, params);
    }

    @Override
    public void gotoQuestionNair(String id, String title, String courseId, String isQuestion, int type, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // Packs the arguments into EnterParams slots: id as the key, title as the title, courseId
        // in the image slot, and isQuestion under the htmlUrl name; type chooses the page WebEnter
        // opens.
        WebEnter.enterQuestionOrFeedBack(mActivity,type,EnterParams.create(id).setTitle(title).setImage(courseId).add(CellExtName.htmlUrl.name(),isQuestion));
    }

    @Override
    public void gotoTraining(String id, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        BaseFragment fragment = TrainingCourseInfoFragment.newInstance(0, id);
        // Marks the training page with a fixed origin string instead of a caller-supplied one.
        fragment.setFrom("2901-查看消息");
        mActivity.PushFragmentToDetails(fragment);
    }

    @Override
    public void gotoLive(String id, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // Components.find can return null when the live component is absent; the route then stores
        // the callback and does nothing else.
        LiveComponent component = Components.find(LiveComponent.class);
        if (component != null){
            component.enterLiveDetail(mActivity, id, 1, "");
        }
    }

    @Override
    public void gotoLive(String id, int videoPlay, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        LiveComponent component = Components.find(LiveComponent.class);
        // 1 for live play, -1 for playback
        int i = videoPlay < 1 ? 1 : -1;
        if (component != null){
            // Passes this adapter as the LiveEnterCallback for the room entry.
            component.enterRoom(mActivity, this, id, i, null);
        }
    }

    @Override
    public void gotoExam(String id, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        WebEnter.startExamDetail(mActivity, id);
    }

    @Override
    public void gotoPracticePartner(String logId, String logType, int with, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // Unlike gotoLive, a missing component is logged here instead of being ignored silently.
        PracticePartnerComponent component = Components.find(PracticePartnerComponent.class);
        if (component != null){
            component.newXJLPracticeLevelFragmentForStudyPanorama(mActivity, logId, with, logType);
        }else {
            XJLLog.e(TAG, "找不到 PracticePartnerComponent 组件");
        }
    }

    @Override
    public void gotoPracticeRobot(String logId, String logType, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
    }

    @Override
    public void gotoMinePrize(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        XJLLog.e(TAG,"gotoMinePrize 不存在");
    }

    @Override
    public void gotoRecommand(String logType, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        if (TextUtils.isEmpty(logType))
            return;
        XJLLog.e(TAG,"gotoRecommand 不存在");
    }

    @Override
    public void gotoLearningFile(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // Starts an activity directly instead of pushing a fragment onto the host.
        Intent intent = new Intent(mActivity,NewStudyTaskActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void gotoAIHome(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        String schemeData = "zhiniao://customization?url=null";
        // Leaves the scheme string in preferences under the key schemeData before opening the main
        // screen, for code that reads that key later.
        PreferenceUtils.saveStringVal("schemeData",schemeData);
        PublicEnterHelper.gotoMain(mActivity);
    }

    @Override
    public void gotoFaceCourse(String courseId, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        FaceCourseRouter.routeToFaceCourseDetail(mActivity, courseId);
    }

    @Override
    public void gotoStudyTask(int type, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // Builds params with a push type derived from the int type and the progress fixed at
        // OVERDUE, then switches to the study task screen.
        EnterParams enterParams = EnterParams.create();
        enterParams.addObject("pushType", PushCourse.getEnumPushType(type));
        enterParams.addObject("progress", StudyTaskType.Progress.OVERDUE);
        EnterHelp.baseSwitcher(mActivity, LocalEnum.MINE_STUDY_TASK, enterParams);
    }

    @Override
    public void enterFormResourceTypeTask(String resourceType, EnterParams params, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        // A rejected fast click returns before the callback is stored, so a pending callback from
        // an earlier route is kept.
        if (CommonUtil.isFastClick()){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // The string resource type is mapped to its enum, and its local enum chooses the
        // destination in EnterHelp.baseSwitcher.
        ResourceType type = ResourceType.getTypeEnum(resourceType);
        EnterHelp.baseSwitcher(mActivity, type.getLocalEnum(), params);
    }

    @Override
    public void handleResult(int requestCode, Object[] args) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void gotoAudienceScore(String logId, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        XJLLog.e(TAG,"gotoAudienceScore 不存在");
    }

    @Override
    public void gotoMyCourse(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        SingleCourseFragment fragment = SingleCourseFragment.newInstance(StringUtils.getString(R.string.course), 0);
        mActivity.PushFragmentToDetails(fragment);
    }

    @Override
    public void gotoApplyLive(String type, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;

        try {
            // Type "1" only shows a toast; null or any other value launches the external app
            // through its scheme.
            if(type!=null&&type.equals("1")){
                ToastN.show(mActivity, StringUtils.getString(R.string.life_my_info_live_toast), Toast.LENGTH_SHORT);
            } else {
                Uri uri = Uri.parse(PA_E_SALE_ACTION);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Starts the target in a fresh, cleared task, separate from this app's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mActivity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException is caught before Exception because it is a subclass; when
            // no installed app handles the scheme, a download prompt appears instead of the
            // generic failure toast.
            e.printStackTrace();
            showDownloadAppDialog();
        } catch (Exception e) {
            e.printStackTrace();
            ToastN.show(mActivity, StringUtils.getString(R.string.my_center_subscribe_none), Toast.LENGTH_SHORT);
        }

    }

    @Override
    public void gotoEPocketSale() {

        if (mActivity == null){
            return;
        }

        try {
            Uri uri = null;
            // Debug builds open the test topic scheme and release builds the production one.
            if(EnvConfig.isDebug()){
                uri = Uri.parse(PA_E_SALE_ACTION_TEST);
            } else {
                uri = Uri.parse(PA_E_SALE_ACTION_PRO);
            }

            // This route takes no CallBack and stores none, so resume() reports nothing for it.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showDownloadAppDialog();
        } catch (Exception e) {
            e.printStackTrace();
            ToastN.show(mActivity, StringUtils.getString(R.string.my_center_subscribe_none), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void gotoCourseList(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // Course list and e-book list differ only in the MineNaviType passed; both use the
        // panorama string as their origin.
        BaseFragment courseListFragment = CourseFragment.newInstance(MineNaviType.COURSE, "");
        courseListFragment.setFrom(mActivity.getString(R.string.learn_panorama));
        mActivity.PushFragmentToDetails(courseListFragment);
    }

    @Override
    public void gotoEBookList(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        BaseFragment courseListFragment = CourseFragment.newInstance(MineNaviType.E_BOOK, "");
        courseListFragment.setFrom(mActivity.getString(R.string.learn_panorama));
        mActivity.PushFragmentToDetails(courseListFragment);
    }

    @Override
    public void gotoSchoolHome(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        XJLLog.e(TAG,"gotoSchoolHome 不存在");
    }

    @Override
    public void gotoWonderful(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        XJLLog.e(TAG,"gotoWonderful 不存在");
    }

    @Override
    public void gotoPersonalCenter(String userId, String openFrom, CallBack pageRouterCallBack) {
        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // Opens the profile page for userId; openFrom is not used.
        Fragment fragment = HisInfoFragment.newInstance(userId);
        mActivity.PushFragmentToDetails(fragment);
    }

    @Override
    public void gotoStore(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // Reads the course from a static field on PaCourseInfoFragment, so it routes to whichever
        // course that fragment last set; a null item or an empty id or name pushes nothing,
        // although the callback is still stored.
        if(PaCourseInfoFragment.courseItem != null && ! TextUtils.isEmpty(PaCourseInfoFragment.courseItem.getCourseId())
                && ! TextUtils.isEmpty(PaCourseInfoFragment.courseItem.getCourseName())){
            // Store courses open CourseStoreFragment; other courses open EnterpriseCourseFragment,
            // which also needs the supplier id.
            if(PaCourseInfoFragment.courseItem.isStoreCourse()){
                mActivity.PushFragmentToDetails(CourseStoreFragment.newInstance(PaCourseInfoFragment.courseItem.getCourseId(),"PaCourseInfoFragment",PaCourseInfoFragment.courseItem.getCourseName()));
            }else{
                mActivity.PushFragmentToDetails(EnterpriseCourseFragment.newInstance(PaCourseInfoFragment.courseItem.getCourseId(),PaCourseInfoFragment.courseItem.getSupplierId(),"PaCourseInfoFragment",PaCourseInfoFragment.courseItem.getCourseName()));
            }
        }
    }

    @Override
    public void gotoWonderfullClassify(CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        XJLLog.e(TAG,"gotoWonderfullClassify 不存在");
    }

    /**
     * 销毁控件
     */
    @Override
    public void destroy() {
        // Only the activity reference is cleared; a pending callback stays in place, and resume()
        // can still fire it.
        mActivity = null;
    }

    @Override
    public void resume() {

        // Fires at most once per stored callback because the field is cleared after onBack.
        if (mPageRouterCallBack != null){
            mPageRouterCallBack.onBack();
            mPageRouterCallBack = null;
        }
    }

    @Override
    public void addWaiting() {

        if(mWebBehaviorListener != null){
            mWebBehaviorListener.addLoading();
        }
    }

    @Override
    public void cancelWaiting() {

        if(mWebBehaviorListener != null){
            mWebBehaviorListener.cancelLoading();
        }
    }

    /**
     * 显示下载 app 对话框
     */

    private void showDownloadAppDialog() {

        // Runs only from the catch blocks of the scheme launches, so a destroyed adapter shows no
        // dialog.
        if (mActivity == null){
            return;
        }

        DialogFactory.showDownloadAppDialog(mActivity, new CommonDialog.OnDialogActionListener() {
            @Override
            public void onConfirm(View view) {
                try {
                    // Checked again on confirm because destroy() may have run while the dialog was
                    // showing.
                    if (mActivity == null){
                        return;
                    }

                    // Any failure to open the download page is caught and shown as a toast instead
                    // of crashing the dialog.
                    Uri uri2 = Uri.parse("https://app-download.example/updateapp.jsp");
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                    mActivity.startActivity(intent2);
                } catch (Exception e) {
                    ToastN.show(mActivity, "下载应用失败！", Toast.LENGTH_SHORT);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void gotoHomeSearch(String keyWord, String source, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        // The keyword becomes the params key and source is added under "type".
        EnterParams params = EnterParams.create(keyWord).add("type",source);
        EnterHelp.baseSwitcher(mActivity, LocalEnum.HOME_SEARCH, params);
        // The host activity is finished right after the search screen is requested, so the web
        // page does not stay behind it.
        mActivity.finish();
    }

    @Override
    public void gotoSearchExpertList(String enterpriseId, String keyWord, String expertId, String expertType, CallBack pageRouterCallBack) {

        this.mPageRouterCallBack = pageRouterCallBack;
        // Builds params from enterpriseId as the key, keyWord as the title and expertId under the
        // "enterpriseId" name.
        EnterParams params = EnterParams.create(enterpriseId)
                .setTitle(keyWord).add("enterpriseId", expertId);

        // "1" lists courses, anything else lists lives
        if("1".equals(expertType)){
            SearchExpertCourseFragment.enterFragment(mActivity, params);
        }else{
            SearchExpertLiveFragment.enterFragment(mActivity, params);
        }
    }

    @Override
    public void gotoCourseComment(EnterParams params, CallBack pageRouterCallBack) {

        if (mActivity == null){
            return;
        }

        this.mPageRouterCallBack = pageRouterCallBack;
        Intent intent = new Intent();
        
        // Copies the id, title and canComment values from params into the extras CommentActivity
        // reads.
        intent.setClass(mActivity, CommentActivity.class);
        intent.putExtra("COMMENT_COURSE_ID", params.getExtStr("id"));
        intent.putExtra("COMMENT_COURSE_TITLE", params.getExtStr("title"));
        intent.putExtra("from", com.blankj.utilcode.util.StringUtils.getString(R.string.td_search));
        intent.putExtra("COMMENT_COURSE_ENABLE", params.getExtBoolean("canComment"));
        // Started for result with request code 2001; the result arrives in onActivityResult of
        // this adapter's host.
        mActivity.startActivityForResult(intent, 2001);
    }
}
