/*
 * Shows a paged list of courses for one category, whose id and title come from the fragment
 * arguments, with three tabs that change the sort type sent with each request. onViewCreated wires
 * the title bar and tabs, then initDate reads the arguments, registers with the controller and
 * asks for page 1. onHttpFinish and onHttpError receive the course pages; onListViewLoading
 * fetches further pages for pull-to-refresh and load-more. Controller callbacks update the
 * subscription status and count down mWaitCount to stop the waiting view. An item click checks the
 * learnable flag, then opens the course detail fragment.
 */
package com.pingan.course.module.category.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.common.ui.widget.tab.SuperTabBar;
import com.pingan.course.common.bean.receive.CourseListReceivePacket;
import com.pingan.course.module.category.activity.controller.ClassifyListController;
import com.pingan.course.module.category.activity.controller.IClassifyListListener;
import com.pingan.course.module.category.activity.fragment.helper.ClassifySubscriptionViewHelper;
import com.pingan.course.module.category.activity.fragment.helper.SubscribeResourceEvent;
import com.pingan.course.module.category.activity.widget.ClassifySubscriptionTitle;
import com.pingan.course.module.category.core.entity.ClassifyFilterItem;
import com.pingan.course.module.category.core.entity.ClassifyFilterSelectResult;
import com.pingan.course.module.category.core.entity.ClassifyModuleItem;
import com.pingan.course.module.category.core.entity.ClassifySubTagItem;
import com.pingan.course.module.category.core.entity.ClassifyTagItem;
import com.pingan.course.module.category.entity.ClassificationScreenCourseListHttpModle;
import com.pingan.course.module.pahome.activity.adapter.HomeTypeInfoHelp;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 可订阅课程列表
 */

@Route(group = "课程",
        name = "分类筛选可订阅的课程列表(待添加，增加缓存列表) 增加发现页－企业实战－查看更多跳转到此页面",
        path = "/xjl/ClassifySubscription")
public class ClassifySubscriptionFragment3 extends CommonListFragment<CourseItem> implements
        ClassifySubscriptionViewHelper.IClassifySubscriptionViewListener,IClassifyListListener,BaseHttpController.HttpListener, View.OnClickListener {

    /**
     * Bundle keys: newInstance writes the id and name, and initData reads them back into moduleId
     * and mName.
     */
    protected static final String PARAM_ID = "id";
    protected static final String PARAM_NAME = "name";
    protected static final String PARAM_SUBTAG = "subtag";
    protected static final String PARAM_REQUEST_2ND_CLASSIFY = "request2ndClassify";


    /**
     * 当前选择的二级分类
     */
    private ClassifyTagItem mClassifyTagItem = null;

    /**
     * 当前分类
     */
    private String moduleId;
    /**
     * Created lazily by getController; initDate registers this fragment as its listener and
     * onDetach clears it.
     */
    private ClassifyListController mController;
    private ClassifySubscriptionViewHelper mViewHelper;


    private ClassifySubscriptionTitle mTitleBar;

    /**
     * Set by onGetSubscribeStatus and onSetSubscribeStatus; onFetchSubscribe flips it between
     * HAS_SUBSCRIBE and CAN_SUBSCRIBE.
     */
    private ClassifySubscriptionTitle.SubscribeStatus mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.NO_SUBSCRIBE;

    /**
     * 请求计数 当计数减到 0 时将停止等待View
     */
    private int mWaitCount = 0;

    private String mName;
    private SuperTabBar mTabBar;
    /**
     * Values for courseClassfyType, which picks the analytics branch in padaEvent; nothing in this
     * class reassigns it, so it stays ENABLE_SUBSCRIPT_COURSE unless another class in the package
     * changes it.
     */
    private final int ENABLE_SUBSCRIPT_COURSE = 0;
    private final int LEARNED_COURSE = 1;
    private final int UNSTUDY_REQUIRED_COURSE = 2;
    private final int UNSTUDY_ELECTIVE_COURSE = 3;
    private final int UNSTUDY_ALL_COURSE = 4;
    int courseClassfyType = ENABLE_SUBSCRIPT_COURSE ;

    /**
     * Arguments must be set before the view is created, because initData reads them with
     * getArguments() during onViewCreated.
     */
    public static ClassifySubscriptionFragment3 newInstance(String name,String id) {
        ClassifySubscriptionFragment3 fragment = new ClassifySubscriptionFragment3();
        Bundle args = new Bundle();
        args.putString(PARAM_ID, id);
        args.putString(PARAM_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The steps use mTitleBar and mTabBar found in getDefaultMainLayout; initDate runs last
     * because its first request needs the moduleId that initData reads.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();
        initView();
        initDate();
    }

    /**
     * 选择列表数据
     * tab[1  2  3 ]  0.最新  1.最热  2.最佳
     */
    private String mClassifyType = "1";
    /**
     * A page with fewer items than this is taken as the last page in onHttpFinish.
     */
    private final int PAGE_SIZE = 20;


    @Override
    public View getDefaultMainLayout(LayoutInflater inflater) {
        // Also fills the inherited mRefreshLayout; the three tabs are added in the order latest,
        // hottest, best, and initView maps their positions in that order.
        View view = inflater.inflate(R.layout.fragment_classify_subscription,null);
        mRefreshLayout = (SmartRefreshListView)view.findViewById(R.id.view_list);
        mTitleBar = (ClassifySubscriptionTitle)view.findViewById(R.id.titlebar);
        mTabBar = (SuperTabBar)view.findViewById(R.id.tabBar);
        mTabBar.addTab(getString(R.string.classify_latest), ActivityCompat.getColor(getContext(), R.color.xjl_main_title_text_color));
        mTabBar.addTab(getString(R.string.classify_hottest), ActivityCompat.getColor(getContext(), R.color.xjl_main_title_text_color));
        mTabBar.addTab(getString(R.string.classify_best), ActivityCompat.getColor(getContext(), R.color.xjl_main_title_text_color));
        // The subscribe button starts hidden; onGetSubscribeStatus hides it again when the status
        // is null.
        mTitleBar.hideSubscriptBtn();
        return view;
    }
    //titalebar的绑定返回事件
    private void initTitle(){
        // onFetch2ndClassify calls initTitle again, which only repeats these same settings.
        mTitleBar.setExpandBtnVisible(false);//隐藏展开按钮
        mTitleBar.setBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassifySubscriptionFragment3.this.finish();
            }

        });
    }

    /**
     * 初始化 View 导航栏  课程列表
     */
    public void initView(){
        mTabBar.setOnSuperTabSelectListener(new SuperTabBar.OnSuperTabSelectListener() {
            @Override
            public void onSuperTabSelect(SuperTabBar view, final int position) {
                if (position == 0){
                    mClassifyType = "1";
                }else if (position == 1) {
                    mClassifyType = "2";
                }else{
                    mClassifyType = "3";
                }

                requestDate();
            }
        });
    }

    /**
     *   初始化数据
     */
    public void initDate(){
        // initData must come first, so that moduleId is set before requestDate sends it.
        initData();
        getController().setListener(this);
        requestDate();

    }

    public void requestDate(){
        // Shows the waiting view and raises mWaitCount; resetting to page 1 makes onHttpFinish
        // treat the reply as a first page.
        addWaiting();
        mWaitCount += 1;
        mCurrentPage = 1;
        ClassificationScreenCourseListHttpModle.sendClassificationCourseRequest(this, mCurrentPage, moduleId, mClassifyType);
    }

    /**
     * Left empty, so the base class's list setup for this hook does not run.
     */
    @Override
    public void configRefreshList(boolean useTwoVisible) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean haveDefaultTitle() {
        return false;
    }

    @Override
    public void onDetach() {
        // Clearing the listener stops controller callbacks from reaching a fragment that is no
        // longer attached.
        getController().setListener(null);
        super.onDetach();
    }

    @Override
    public void onItemViewBind(BaseViewHolder helper, CourseItem item, int position) {
        // Builds the display values for the shared item renderer; the rating is shown only once
        // the rating count reaches getAllowScoreSetting (e.g. 3 ratings against a threshold of 5
        // gives 0f), and isCompleted is always 0.
        EnterParams params = EnterParams.create(item.getCourseId())
                .setTitle(item.getCourseName())
                .setImage(item.getCourseImg())
                .add(CellExtName.author.name(),item.getAuthor())
                .add(CellExtName.introduction.name(),item.getIntroduction())
                .add(CellExtName.browseNumber.name(),item.getBowseNumber())
                //低于要求课评创建的数量就不显示星星，实际星星数都无意义
                .add(CellExtName.rating.name(), (item.getRateNum() >= item.getAllowScoreSetting() ? item.getRating() : 0f))
                .add(CellExtName.isCompleted.name(),0)
                .add(CellExtName.isTop.name(),item.getTop())
                .add(CellExtName.superscript.name(),item.getHornName());
        // The raw resource type is turned into its enum before the shared helper draws the row.
        HomeTypeInfoHelp.setDefaultListItem(helper, ResourceType.getTypeEnum(item.getResourceType()), params,item.getCoursewareType());
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.course_base_item;
    }

    @Override
    public void onListViewLoading(boolean isPull) {
        // A pull goes back to page 1 and load-more moves on by one, so after page 2 the next
        // load-more asks for page 3; unlike requestDate, no waiting view is added.
        if (isPull) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        ClassificationScreenCourseListHttpModle.sendClassificationCourseRequest(this, mCurrentPage, moduleId, mClassifyType);
    }

    /**
     * 网络请求成功后回调
     */
    @Override
    public void onHttpFinish(BaseReceivePacket tmpRsp) {
        cancelWaiting();
        if (tmpRsp != null) {
            // The cast assumes every success packet for this request is a CourseListReceivePacket.
            List<CourseItem> list = ((CourseListReceivePacket)tmpRsp).getCourseArr();
            // The second argument is true only for page 1, which tells a refresh apart from an
            // appended page.
            setDataList(list, mCurrentPage == 1);
            // Another page is offered only when this one is full: 20 items allow load-more, while
            // 13 items or an empty list end it.
            completeLoading(!CollectionUtil.isEmpty(list) && list.size() >= PAGE_SIZE);//下一页是否有数据
        }else{
            // A null packet ends loading and leaves the list unchanged.
            completeLoading();
        }
        // The empty-list text is set after every successful reply, whether or not it held courses.
        mRefreshLayout.setEmptyViewString(false, getString(R.string.screen_no_course) + "\n" + getString(R.string.chang_other_screentype));
    }

    @Override
    public void onHttpError(int errCode, Response errMsg) {
        // Loading ends and the empty view is shown whatever the error code.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        completeLoading();//加载更多/刷新完毕
        cancelWaiting();
        setEmptyView(true);
    }

    @Override
    public void onItemViewClickCallBack(View view, CourseItem data, Object obj, int position) {
        // A learnable value of "0" only shows a toast; otherwise the detail fragment gets true as
        // its last argument when the original price is at least 1 or the resource type is "40".
        if("0".equals(data.getLearnable())){
            ToastN.show(getActivity(),getActivity().getResources().getString(R.string.unLearnable),1);
        }else{
            PaCourseInfoFragment paCourseInfoFragment = PaCourseInfoFragment.newInstance(
                    "", data.getCourseId(), "", 0, data.getCourseName(), "category",data.getOriginalPrice() >= 1 || "40".equals(data.getResourceType()));
            // padaEvent runs before the push, so setComeFrom is applied before the detail fragment
            // is shown.
            padaEvent(data,paCourseInfoFragment);
            ((BaseActivity) getActivity()).PushFragmentToDetails(paCourseInfoFragment);

        }
    }

    /**
     * 初始化参数
     */
    private void initData(){

        // Without arguments, getArguments() returns null and this line throws, so the fragment
        // must be built through newInstance or given the same keys.
        mName = getArguments().getString(PARAM_NAME);
        mTitleBar.setTitleText(mName);
        moduleId = getArguments().getString(PARAM_ID);

    }

    /**
     * Builds a fresh item with empty fields on every call; onFetch2ndClassify compares only its
     * id.
     */
    private ClassifySubTagItem getSubTagItem(){
        ClassifySubTagItem tagItem = new ClassifySubTagItem();
        tagItem.setModuleTagId("");
        tagItem.setModuleTagName("");
        tagItem.setModuleTagUrl("");
        return tagItem;
    }
    /**
     * 列表控制器， 所有业务处理都从该控制器发出，获取的数据也需要通过该控制器通知回来
     *
     * @return ClassifyListController
     */
    private ClassifyListController getController() {
        // Created on first use with the current activity, so it must be called while the fragment
        // is attached.
        if (mController == null) {
            mController = new ClassifyListController(getActivity());
        }
        return mController;
    }

    private ClassifySubscriptionViewHelper getViewHelper() {
        // The helper is created once, with this fragment as its listener, so its filter and
        // dismiss callbacks come back here.
        if (mViewHelper == null) {
            mViewHelper = new ClassifySubscriptionViewHelper(getActivity());
            mViewHelper.setListener(this);
        }
        return mViewHelper;
    }




    @Override
    public void onSubscriptionConfirm( ) {
    }

    @Override
    public void onFilterClick( ClassifyFilterSelectResult result, String additionalId) {
        // Only triggers a refresh; the filter result and additionalId are not used.
        startRefresh();
    }

    @Override
    public void onDismissListener() {
        // Puts the title bar back into its expanded state when the helper's popup closes.
        mTitleBar.setExpandStatus(true);
    }

    @Override
    public void onFetchClassifyFilter(List<ClassifyFilterItem> filterResultList) {
         // Counts the request as finished before passing the list on; a null list would throw at
         // size().
         countDown();
         filterResultList.size();
        getViewHelper().updateFilterList(filterResultList);
    }

    @Override
    public void onFetch2ndClassify(ClassifyTagItem classifyTagItem) {
        countDown();
        // A second-level list needs more than one subtag; with none or one, the method returns
        // early and keeps the previous selection.
        if( classifyTagItem == null
                || null == classifyTagItem.getSubModuleTagArr()
                || classifyTagItem.getSubModuleTagArr().size() <= 1){
            return;
        }else{
            mClassifyTagItem = classifyTagItem;
            // The loop does not break, so if several subtags share the placeholder id, the last
            // one becomes the selected position.
            for(int index = 0 ; index < mClassifyTagItem.getSubModuleTagArr().size() ; index++){
                if(mClassifyTagItem.getSubModuleTagArr().get(index).getModuleTagId()
                        .equals(getSubTagItem().getModuleTagId())){
                    mClassifyTagItem.setSelectedPos(index);
                }
            }
            initTitle();
        }
    }

    @Override
    public void onFetchSubscribe() {
        // NO_SUBSCRIBE is left as is; the other two states swap with each other.
        switch (mSubscribeStatus) {
            case NO_SUBSCRIBE:
                break;
            case HAS_SUBSCRIBE:
                mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.CAN_SUBSCRIBE;
                break;
            case CAN_SUBSCRIBE:
                mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.HAS_SUBSCRIBE;
                break;
        }
    }

    @Override
    public void onGetSubscribeStatus(Boolean isSubscribed) {
        // null hides the button and sets NO_SUBSCRIBE, true sets HAS_SUBSCRIBE, and false sets
        // CAN_SUBSCRIBE.
        countDown();
        if (isSubscribed == null) {
            mTitleBar.hideSubscriptBtn();
            mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.NO_SUBSCRIBE;
        } else if (isSubscribed) {
            mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.HAS_SUBSCRIBE;
        } else {
            mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.CAN_SUBSCRIBE;
        }
    }

    @Override
    public void onSetSubscribeStatus(int status) {
        countDown();
        // Only 0 and 1 change the state; any other status keeps it, but the event and the dialog
        // still follow.
        switch (status) {
            case 0:
                mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.HAS_SUBSCRIBE;
                break;
            case 1:
                mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.CAN_SUBSCRIBE;
                break;
        }
        // 通知订阅状态已变更
        EventBus.getDefault().post(new SubscribeResourceEvent());
        getViewHelper().showSubscriptionDialog(status, mTitleBar, this );
    }

    @Override
    public void onError() {
        // An error counts as a finished request, so the waiting view can still end.
        countDown();
    }

    /**
     * 请求后结束等到 View 动画
     */
    private void countDown() {
        // The count never goes below zero; for example, with a count of 2 the first call leaves 1
        // and keeps waiting, and the second reaches 0 and cancels it.
        if (mWaitCount > 0) {
            mWaitCount -= 1;
        }
        if (mWaitCount <= 0) {
            cancelWaiting();
        }
    }

    private void padaEvent(CourseItem data, PaCourseInfoFragment paCourseInfoFragment) {
        // For subscribable courses, the course id and title are logged at once; learned courses
        // log nothing; the three unstudied kinds only tag the detail fragment so its visit reports
        // the event.
        switch (courseClassfyType){
            case ENABLE_SUBSCRIPT_COURSE:
                Map<String,String> mValue = new HashMap<>();
                mValue.put(getResources().getString(R.string.key_course_id),data.getCourseId());
                mValue.put(getResources().getString(R.string.key_course_title),data.getCourseName());
                PAData.onEvent(getActivity(),getResources().
                                getString(R.string.courseDetail),
                        getResources().getString(R.string.courseDetail_lookup),
                        mValue,
                        getFrom()
                );
                break;
            case LEARNED_COURSE:
                break;
            case UNSTUDY_REQUIRED_COURSE:
            case UNSTUDY_ELECTIVE_COURSE:
            case UNSTUDY_ALL_COURSE:
                //上报事件在课程详情页访问时上报
                paCourseInfoFragment.setComeFrom(
                        getResources().getString(R.string.unstudy_EventID));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so clicks routed here do nothing.
        switch (v.getId()) {
        }
    }

    /**
     * Subtag clicks are ignored by this list.
     */
    @Override
    public void OnTagClick(ClassifySubTagItem classifySubTagItem, int position) {

    }

    /**
     * The first-level category list is not used by this fragment.
     */
    @Override
    public void onFetchClassifyList(List<ClassifyModuleItem> classifyModuleItems) {

    }
}
