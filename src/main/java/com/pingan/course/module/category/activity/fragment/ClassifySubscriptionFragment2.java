/*
 * Shows a paged list of courses for one category, with a category dropdown on the left and a
 * sort-order dropdown on the right; each choice re-requests page one. onViewCreated runs
 * initTitle, initView and initDate in that order, and initDate ends in requestDate. Course pages
 * come from ClassificationScreenCourseListHttpModle with the current page, mSelectedTagId and
 * mClassifyType, and return through onHttpFinish or onHttpError. Filter, second-level category and
 * subscription data go through ClassifyListController, whose replies arrive on the
 * IClassifyListListener callbacks. Each expected controller reply adds one to mWaitCount, and
 * countDown removes it, so the waiting indicator closes after the last pending reply.
 */
package com.pingan.course.module.category.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.course.common.bean.receive.CourseListReceivePacket;
import com.pingan.course.module.category.activity.controller.ClassifyListController;
import com.pingan.course.module.category.activity.controller.IClassifyListListener;
import com.pingan.course.module.category.activity.fragment.helper.ClassifySubscriptionViewHelper;
import com.pingan.course.module.category.activity.fragment.helper.CourseClassifyTypeViewHelper;
import com.pingan.course.module.category.activity.fragment.helper.CourseClassifyViewHelper;
import com.pingan.course.module.category.activity.fragment.helper.SubscribeResourceEvent;
import com.pingan.course.module.category.activity.widget.ClassifySubscriptionTitle;
import com.pingan.course.module.category.core.entity.ClassifyFilterItem;
import com.pingan.course.module.category.core.entity.ClassifyFilterSelectResult;
import com.pingan.course.module.category.core.entity.ClassifyListType;
import com.pingan.course.module.category.core.entity.ClassifyModuleItem;
import com.pingan.course.module.category.core.entity.ClassifySubTagItem;
import com.pingan.course.module.category.core.entity.ClassifyTagItem;
import com.pingan.course.module.category.core.entity.ClassifyTagItem2;
import com.pingan.course.module.category.entity.ClassificationScreenCourseListHttpModle;
import com.pingan.course.module.pahome.activity.adapter.HomeTypeInfoHelp;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(group = "课程", name = "分类筛选可订阅的课程列表(待添加，增加缓存列表) " +
    "增加发现页－企业实战－查看更多跳转到此页面", path = "/xjl/ClassifySubscription")
public class ClassifySubscriptionFragment2 extends CommonListFragment<CourseItem> implements
                                                                                       ClassifySubscriptionViewHelper.IClassifySubscriptionViewListener,
                                                                                       IClassifyListListener, BaseHttpController.HttpListener, View.OnClickListener {
    /**
     * Argument keys shared by the newInstance factories and the getters that read the arguments
     * Bundle back.
     */
    protected static final String PARAM_TYPE = "type";
    protected static final String PARAM_TAG = "tag";
    protected static final String PARAM_SUBTAG = "subtag";
    protected static final String PARAM_REQUEST_2ND_CLASSIFY = "request2ndClassify";
    protected static final String PARAM_CLASSIFY_TYPE = "classifyType";
    private ClassifySubscriptionViewHelper mViewHelper;
    private ClassifyListController mController;
    private CourseClassifyViewHelper mCourseClassifyHelper;
    private CourseClassifyTypeViewHelper mCourseClassifyTypeHelper;
    private ClassifySubscriptionTitle mTitleBar;
    private ClassifyTagItem mClassifyTagItem = null;
    /**
     * Starts as NO_SUBSCRIBE, for which the title's subscribe click does nothing; only the
     * controller callbacks move it to CAN_SUBSCRIBE or HAS_SUBSCRIBE.
     */
    private ClassifySubscriptionTitle.SubscribeStatus mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.NO_SUBSCRIBE;
    private boolean mRequest2ndClassify = false;
    /**
     * 是否显示热门
     */
    boolean bHot = false;
    /**
     * Holds one of the constants below, chosen in initDate from the list type; padaEvent switches
     * on it when a course is opened.
     */
    int courseClassfyType = 0;//课程类型
    private String filter;
    private String firstTypeId;
    private String secondTypeId;
    private String threeTypeId;
    private String fourTypeId;
    private String fiveTypeId;
    private String moduleId;
    private final int ENABLE_SUBSCRIPT_COURSE = 0;//我的订阅的课程
    private final int LEARNED_COURSE = 1;//我的已学课程
    private final int UNSTUDY_REQUIRED_COURSE = 2;//我的未学必修课程
    private final int UNSTUDY_ELECTIVE_COURSE = 3;//我的未学选修课程
    private final int UNSTUDY_ALL_COURSE = 4;//我的未学所有课程

    /**
     * Number of replies still pending; countDown never lets it go below zero and closes
     * the waiting indicator once it reaches zero.
     */
    private int mWaitCount = 0;
    /**
     * 每页展示课程数
     */
    private final int PAGE_SIZE = 20;
    private TextView mTvClassifyName;
    private TextView mTvClassifyType;
    protected View mBase;
    private ImageView mExpandbuttonLeft;
    private ImageView mExpandbuttonRight;
    private RelativeLayout mRlLeft;
    private RelativeLayout mRlRight;
    private LinearLayout mLlTab;
    /**
     * Category id sent with every course page request and with every subscribe or cancel call.
     */
    private String mSelectedTagId;
    /**
     * Sort code sent with each course request; only "1", "2" and "3" are ever assigned here, "1"
     * being the default when the arguments give none.
     */
    private String mClassifyType = "1";

    /**
     * Leaves PARAM_CLASSIFY_TYPE out of the arguments, so initDate keeps mClassifyType at "1" and
     * does not set the right-hand label.
     */
    public static ClassifySubscriptionFragment2 newInstance(ClassifyListType type, ClassifyTagItem tag, ClassifySubTagItem subTag) {
        ClassifySubscriptionFragment2 fragment = new ClassifySubscriptionFragment2();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_TYPE, type);
        args.putSerializable(PARAM_TAG, tag);
        args.putSerializable(PARAM_SUBTAG, subTag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the three-argument factory, but stores classifyType so initDate can pick the
     * starting sort order and its label.
     */
    public static ClassifySubscriptionFragment2 newInstance(ClassifyListType type, ClassifyTagItem tag, ClassifySubTagItem subTag, String classifyType) {
        ClassifySubscriptionFragment2 fragment = new ClassifySubscriptionFragment2();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_TYPE, type);
        args.putSerializable(PARAM_TAG, tag);
        args.putSerializable(PARAM_SUBTAG, subTag);
        args.putSerializable(PARAM_CLASSIFY_TYPE, classifyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base call runs first; the three init steps rely on the views bound in
        // getDefaultMainLayout, and initDate must come last because it starts the first request.
        super.onViewCreated(view, savedInstanceState);
        initTitle();
        initView();
        initDate();

        // Sends the list-opened analytics event, tagged with the source returned by getFrom.
        subListEvent(R.string.found_classify_label31).send(getFrom());
    }

    @Override
    public View getDefaultMainLayout(LayoutInflater inflater) {
        // Binds every view field, including the inherited mRefreshLayout, so the init methods find
        // them null until this layout has been built.
        View view = inflater.inflate(R.layout.fragment_classify_subscription2, null);
        mRefreshLayout = (SmartRefreshListView) view.findViewById(R.id.view_list);
        mBase = view.findViewById(R.id.base);
        mTitleBar = (ClassifySubscriptionTitle) view.findViewById(R.id.titlebar);
        mTvClassifyName = (TextView) view.findViewById(R.id.tv_left);
        mTvClassifyType = (TextView) view.findViewById(R.id.tv_right);
        mExpandbuttonLeft = (ImageView) view.findViewById(R.id.expandbutton1);
        mExpandbuttonRight = (ImageView) view.findViewById(R.id.expandbutton2);
        mRlLeft = (RelativeLayout) view.findViewById(R.id.rl_left);
        mRlRight = (RelativeLayout) view.findViewById(R.id.rl_right);
        mLlTab = (LinearLayout) view.findViewById(R.id.ll_tab);
        // The subscribe button starts hidden; onGetSubscribeStatus hides it again when the status
        // comes back null.
        mTitleBar.hideSubscriptBtn();
        return view;
    }

    /**
     * Sets the fixed title, hides the expand button and wires back and subscribe clicks;
     * onFetch2ndClassify calls it again to reset the same state.
     */
    private void initTitle() {
        mTitleBar.setTitleText("全部课程");
        mTitleBar.setExpandBtnVisible(false);
        mTitleBar.setBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setSubsOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to log in and the click stops here, so no subscribe request is
                // made without an account.
                if (Components.find(AccountComponent.class).guestToLogin(getContext())) {
                    return;
                }
                // CAN_SUBSCRIBE saves a subscription with flag "N" and HAS_SUBSCRIBE cancels it;
                // NO_SUBSCRIBE falls through and does nothing. onSetSubscribeStatus later updates
                // the status and shows a dialog.
                switch (mSubscribeStatus) {
                    case CAN_SUBSCRIBE:
                        addWaiting();
                        getController().saveSubscribe(mSelectedTagId, "N");
                        subListEvent(R.string.found_classify_label32).send();
                        // The returned tag item is discarded; the call has no other effect in the
                        // code shown.
                        getTagItem();
                        break;
                    case HAS_SUBSCRIBE:
                        addWaiting();
                        getController().cancelSubscribe(mSelectedTagId);
                        subListEvent(R.string.found_classify_label33).send();
                        getTagItem();
                        break;
                }
            }
        });
    }

    public void initView() {
        mRlLeft.setOnClickListener(this);
        mRlRight.setOnClickListener(this);
        // getSubTagItem builds a fresh item each time rather than reading PARAM_SUBTAG, so
        // moduleId starts with the id set there.
        moduleId = getSubTagItem().getModuleTagId();

    }

    public void initDate() {

        mSelectedTagId = getSubTagItem().getModuleTagId();
        // Neither factory shown here sets this key, so the default false applies when the fragment
        // is built through them.
        mRequest2ndClassify = getArguments().getBoolean(PARAM_REQUEST_2ND_CLASSIFY, false);
        // Maps the list type to a course group: all browse-style types share
        // ENABLE_SUBSCRIPT_COURSE, and the learned and unlearned types each get their own
        // constant. getType supplies DISCOVERY when no type was passed.
        switch (getType()) {
            case HOME:
            case DISCOVERY:
            case COMPANY:
            case CASECENTER:
            case OTHER:
                courseClassfyType = ENABLE_SUBSCRIPT_COURSE;
                break;
            case LEARN:
                courseClassfyType = LEARNED_COURSE;
                break;
            case UNLEARN_REQUIRED:
                courseClassfyType = UNSTUDY_REQUIRED_COURSE;
                break;
            case UNLEARN_ELECTIVE:
                courseClassfyType = UNSTUDY_ELECTIVE_COURSE;
                break;
            case UNLEARN_ALL:
                courseClassfyType = UNSTUDY_ALL_COURSE;
                break;
        }

        // Only a non-empty argument replaces the default; "2" picks the second label, while "1"
        // and any other value, for example "3", share the first.
        if (!TextUtils.isEmpty(getClassifyType())) {
            mClassifyType = getClassifyType();
            if ("1".equals(mClassifyType)) {
                mTvClassifyType.setText("最新");
            } else if ("2".equals(mClassifyType)) {
                mTvClassifyType.setText("最热");
            } else {
                mTvClassifyType.setText("最新");
            }
        }

        // Registers for controller callbacks; onDetach removes the registration.
        getController().setListener(this);
        //根据条件查询筛选课程

        requestDate();
    }

    /**
     * Restarts the list from page one with the current category and sort order; every filter
     * change ends here.
     */
    public void requestDate() {

        addWaiting();

        // Counted as pending; the reply arrives in onHttpFinish or onHttpError, which settle it
        // through countDown.
        mWaitCount++;
        mCurrentPage = 1;
        ClassificationScreenCourseListHttpModle.sendClassificationCourseRequest(this, mCurrentPage, mSelectedTagId, mClassifyType);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        // Unregisters from the controller before detaching, so its callbacks stop targeting this
        // fragment.
        getController().setListener(null);
        super.onDetach();
    }

    /**
     * Left empty on purpose: the list needs no extra setup here.
     */
    @Override
    public void configRefreshList(boolean isHorizontal) {

    }

    @Override
    public void onItemViewBind(BaseViewHolder helper, CourseItem item, int position) {
        // Copies the course fields into EnterParams for the shared list-cell binder. The rating is
        // the average score only once enough ratings exist: with rateNum 3 and allowScoreSetting 5
        // it is 0, while with rateNum 6 it is the average. isCompleted is always passed as 0.
        EnterParams params = EnterParams.create(item.getCourseId())
                                        .setTitle(item.getCourseName())
                                        .setImage(item.getCourseImg())
                                        .add(CellExtName.author.name(), item.getAuthor())
                                        .add(CellExtName.introduction.name(), item.getIntroduction())
                                        .add(CellExtName.browseNumber.name(), item.getBowseNumber())
                                        .add(CellExtName.rating.name(), item.getRateNum() >= item.getAllowScoreSetting() ?
                                                item.getAverageScore() : 0)
                                        .add(CellExtName.isCompleted.name(), 0)
                                        .add(CellExtName.isTop.name(), item.getTop())
                                        .add(CellExtName.superscript.name(), item.getHornName());
        HomeTypeInfoHelp.setDefaultListItem(helper, ResourceType.getTypeEnum(item.getResourceType()), params, item.getCoursewareType());
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.course_base_item;
    }

    @Override
    public boolean haveDefaultTitle() {
        return false;
    }

    /**
     * Pull-to-refresh resets to page one and load-more advances one page, so mCurrentPage always
     * matches the page being requested; onHttpFinish relies on this to choose between replacing
     * and adding rows.
     */
    @Override
    public void onListViewLoading(boolean isRefresh) {
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        mWaitCount++;
        ClassificationScreenCourseListHttpModle.sendClassificationCourseRequest(this, mCurrentPage, mSelectedTagId, mClassifyType);
    }

    /**
     * Casts the packet to CourseListReceivePacket, so this listener only expects course list
     * replies.
     */
    @Override
    public void onHttpFinish(BaseReceivePacket packet) {

        countDown();
        if (packet != null) {
            CourseListReceivePacket piPacket = (CourseListReceivePacket) packet;
            List<CourseItem> courseArr = piPacket.getCourseArr();
            // The second argument is true only for page one, which distinguishes a fresh list from
            // a further page.
            setDataList(courseArr, mCurrentPage == 1);
            // More pages are allowed only when this page is full: 20 courses passes true, while 13
            // courses or an empty or null list passes false.
            completeLoading(!CollectionUtil.isEmpty(courseArr) && courseArr.size() >= PAGE_SIZE);
        } else {
            completeLoading();
        }
        // Sets the empty-list text made of two joined string resources, shown when the current
        // filter finds no course.
        mRefreshLayout.setEmptyViewString(false, getString(R.string.screen_no_course) + "\n" + getString(R.string.chang_other_screentype));
    }

    /**
     * Ends any load in progress, settles its pending count, steps a failed further page back and
     * shows the empty view, whatever the request id.
     */
    @Override
    public void onHttpError(int reqID, Response response) {
        completeLoading();
        countDown();
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        setEmptyView(true);
    }


    @Override
    public void onItemViewClickCallBack(View cell, CourseItem item, Object o, int position) {
        // A learnable flag of "0" shows a long toast and stops before any detail page or analytics
        // event.
        if ("0".equals(item.getLearnable())) {
            ToastN.show(getActivity(), getActivity().getResources().getString(R.string.unLearnable), Toast.LENGTH_LONG);
            return;
        }
        // The last argument is true when the original price is at least 1 or the resource type is
        // "40"; for example, price 0 with type "10" gives false.
        PaCourseInfoFragment fragment = PaCourseInfoFragment.newInstance("", item.getCourseId(), "", 0, item.getCourseName(), "category", item.getOriginalPrice() >= 1 || "40".equals(item.getResourceType()));

        // Analytics and the detail page's source label are set before the fragment is pushed, so
        // the source is already in place when the page opens.
        padaEvent(item, fragment);

        getTagItem();
        ((BaseActivity) getActivity()).PushFragmentToDetails(fragment);
    }

    /**
     * Opens the category popup over mBase and highlights the left arrow and label; the popup's
     * dismiss callback in getCourseClassifyHelper restores them.
     */
    private void showClassifyNameTagList() {
        getCourseClassifyHelper().showTagList(mBase);
        Views.setSkinImageResource(mExpandbuttonLeft, R.drawable.subs_expand_l);
        mTvClassifyName.setTextColor(getContext().getResources().getColor(R.color.favorite_color_FC652F));
    }

    /**
     * Opens the sort-order popup and highlights the right arrow and label; the dismiss callback in
     * getCourseClassifyTypeHelper restores them.
     */
    private void showClassifyTypeList() {
        XJLLog.i("POP", ":" + mBase);
        getCourseClassifyTypeHelper().showTagList();
        Views.setSkinImageResource(mExpandbuttonRight, R.drawable.subs_expand_l);
        mTvClassifyType.setTextColor(getContext().getResources().getColor(R.color.favorite_color_FC652F));
    }

    /**
     * Prefers the tag passed in the arguments; the tag cached by onFetch2ndClassify is used only
     * when no tag was passed. Either result may be null.
     */
    private ClassifyTagItem getTagItem() {
        ClassifyTagItem tag = (ClassifyTagItem) getArguments().getSerializable(PARAM_TAG);
        if (tag == null && mClassifyTagItem != null) {
            return mClassifyTagItem;
        } else {
            return tag;
        }
    }

    /**
     * Always returns a new item with id, name and url set to empty strings, never null, so callers
     * get the same id on every call.
     */
    private ClassifySubTagItem getSubTagItem() {
        ClassifySubTagItem bean = new ClassifySubTagItem();
        bean.setModuleTagId("");
        bean.setModuleTagName("");
        bean.setModuleTagUrl("");
        return bean;
    }

    /**
     * Created on first use with the current activity; later calls reuse the same instance, so the
     * listener set in initDate stays attached.
     */
    private ClassifyListController getController() {
        if (mController == null) {
            mController = new ClassifyListController(getActivity());
        }
        return mController;
    }

    /**
     * Created on first use, with this fragment as listener for filter clicks, subscription
     * confirmation and dismiss.
     */
    private ClassifySubscriptionViewHelper getViewHelper() {
        if (mViewHelper == null) {
            mViewHelper = new ClassifySubscriptionViewHelper(getActivity());
            mViewHelper.setListener(this);
        }
        return mViewHelper;
    }

    /**
     * Created on first use; choosing a category stores its id, shows its name, or the default
     * label when the id is empty, and reloads page one.
     */
    private CourseClassifyViewHelper getCourseClassifyHelper() {
        if (mCourseClassifyHelper == null) {
            mCourseClassifyHelper = new CourseClassifyViewHelper(getActivity());
            mCourseClassifyHelper.setListener(new CourseClassifyViewHelper.IClassifyClickListener() {
                @Override
                public void OnTagClick(ClassifyTagItem2 item) {
                    mSelectedTagId = item.getAttributeId();
                    if (!"".equals(item.getAttributeId())) {
                        mTvClassifyName.setText(item.getAttributeName());
                    } else {
                        mTvClassifyName.setText("全部分类");
                    }
                    requestDate();
                }

                @Override
                public void onDismissListener() {
                    mExpandbuttonLeft.setImageResource(R.drawable.subs_expand_p);
                    mTvClassifyName.setTextColor(getContext().getResources().getColor(R.color.favorite_color_1D1D26));
                }
            });
        }
        return mCourseClassifyHelper;
    }

    /**
     * Created on first use and anchored to mBase. Positions 0, 1 and 2 map to sort codes "1", "2"
     * and "3"; any other position keeps the current code but still updates the label and reloads.
     */
    private CourseClassifyTypeViewHelper getCourseClassifyTypeHelper() {
        if (mCourseClassifyTypeHelper == null) {
            mCourseClassifyTypeHelper = new CourseClassifyTypeViewHelper(getActivity(), mBase);
            mCourseClassifyTypeHelper.setListener(new CourseClassifyTypeViewHelper.IClassifyTypeClickListener() {
                @Override
                public void OnItemClick(int type, String text) {
                    switch (type) {
                        case 0:
                            mClassifyType = "1";
                            break;
                        case 1:
                            mClassifyType = "2";
                            break;
                        case 2:
                            mClassifyType = "3";
                            break;
                    }
                    mTvClassifyType.setText(text);
                    requestDate();
                }

                @Override
                public void onDismissListener() {
                    mExpandbuttonRight.setImageResource(R.drawable.subs_expand_p);
                    mTvClassifyType.setTextColor(getContext().getResources().getColor(R.color.favorite_color_1D1D26));
                }
            });
        }
        return mCourseClassifyTypeHelper;
    }

    /**
     * Falls back to DISCOVERY when the arguments carry no type, so initDate always maps some
     * course group.
     */
    private ClassifyListType getType() {
        ClassifyListType type = (ClassifyListType) getArguments().getSerializable(PARAM_TYPE);
        if (type == null) {
            return ClassifyListType.DISCOVERY;
        } else {
            return type;
        }
    }

    /**
     * Returns null when the factory without classifyType was used, which initDate treats as empty.
     */
    private String getClassifyType() {
        return getArguments().getString(PARAM_CLASSIFY_TYPE);
    }

    /**
     * Items without a name are ignored. Otherwise the tapped item becomes the selected category
     * and title, and two controller requests are started, each counted in mWaitCount so the
     * indicator stays open until both reply.
     */
    @Override
    public void OnTagClick(ClassifySubTagItem item, int pos) {
        if (item.getModuleTagName() == null) {
            return;
        }
        // getTagItem can be null when neither arguments nor onFetch2ndClassify provided a tag.
        getTagItem().setSelectedPos(pos);
        mSelectedTagId = item.getModuleTagId();
        mTitleBar.setTitleText(item.getModuleTagName());
        moduleId = item.getModuleTagId();
        addWaiting();

        mWaitCount++;
        getController().fetchClassifyFilter(getType(), item.getModuleTagId());
        mWaitCount++;
        getController().getSubscribeStatus(item.getModuleTagId());

        // The third-level name is removed from this event, leaving the first- and second-level
        // names.
        subListEvent(R.string.found_classify_label37).delete("lv3_classify_name").send();
    }


    /**
     * 制定新的筛选条件，id，再次查询
     *
     * @param result 筛选条件结果集
     * @param text   筛选结果需要显示的标题
     */
    @Override
    public void onFilterClick(ClassifyFilterSelectResult result, String text) {
        // A non-null text, even an empty one, hides the filter list; only non-empty text is logged
        // with the filter name.
        if (text != null) {
            getViewHelper().hideFilterList();
        }
        if (!TextUtils.isEmpty(text)) {
            subListEvent(R.string.found_classify_label34).put("filter_name", text).send();
        }

        // Stores the chosen filter ids and sort type, then asks the base list to refresh.
        filter = result.getFilters();
        firstTypeId = result.getAttrTypeId1();
        secondTypeId = result.getAttrTypeId2();
        threeTypeId = result.getAttrTypeId3();
        fourTypeId = result.getAttrTypeId4();
        fiveTypeId = result.getSortType();
        startRefresh();
    }

    /**
     * Confirming from the dialog saves the subscription with flag "Y", unlike the title click,
     * which uses "N".
     */
    @Override
    public void onSubscriptionConfirm() {
        getController().saveSubscribe(mSelectedTagId, "Y");
    }

    @Override
    public void onDismissListener() {
        mTitleBar.setExpandStatus(true);
    }

    @Override
    public void onFetchClassifyList(List<ClassifyModuleItem> items) {

    }

    /**
     * 查询输出
     */
    @Override
    public void onFetchClassifyFilter(List<ClassifyFilterItem> items) {
        // One pending reply is settled before the list is used, so the indicator bookkeeping holds
        // even if updating the list fails.
        countDown();

        items.size();
        getViewHelper().updateFilterList(items);
    }

    /**
     * Acts only when the reply has at least two sub-tags; with zero or one, nothing changes beyond
     * the count. The tag is cached for getTagItem, the sub-tag whose id matches getSubTagItem is
     * marked selected (the last match wins), and the category popup is opened.
     */
    @Override
    public void onFetch2ndClassify(ClassifyTagItem classifyTagItem) {
        countDown();

        if (classifyTagItem == null || classifyTagItem.getSubModuleTagArr() == null || classifyTagItem.getSubModuleTagArr().size() <= 1) {
        } else {
            mClassifyTagItem = classifyTagItem;
            for (int i = 0; i < classifyTagItem.getSubModuleTagArr().size(); i++) {
                if (classifyTagItem.getSubModuleTagArr().get(i).getModuleTagId().equals(getSubTagItem().getModuleTagId())) {
                    classifyTagItem.setSelectedPos(i);
                }
            }
            initTitle();
            showClassifyNameTagList();
        }
    }

    /**
     * Flips the status after a subscribe or cancel succeeds; NO_SUBSCRIBE stays as it is.
     */
    @Override
    public void onFetchSubscribe() {
        switch (mSubscribeStatus) {
            case CAN_SUBSCRIBE:
                mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.HAS_SUBSCRIBE;
                break;
            case HAS_SUBSCRIBE:
                mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.CAN_SUBSCRIBE;
                break;
        }
    }

    /**
     * A null answer means the category cannot be subscribed, so the button is hidden; true and
     * false map to HAS_SUBSCRIBE and CAN_SUBSCRIBE.
     */
    @Override
    public void onGetSubscribeStatus(Boolean subscribe) {
        countDown();

        if (subscribe == null) {
            mTitleBar.hideSubscriptBtn();
            mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.NO_SUBSCRIBE;
        } else if (subscribe) {
            mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.HAS_SUBSCRIBE;
        } else {
            mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.CAN_SUBSCRIBE;
        }
    }

    /**
     * Status 0 becomes HAS_SUBSCRIBE and 1 becomes CAN_SUBSCRIBE; any other code leaves the status
     * unchanged but still posts the event and shows the dialog.
     */
    @Override
    public void onSetSubscribeStatus(int status) {
        countDown();

        switch (status) {
            case 0:
                mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.HAS_SUBSCRIBE;
                break;
            case 1:
                mSubscribeStatus = ClassifySubscriptionTitle.SubscribeStatus.CAN_SUBSCRIBE;
                break;
        }
        // Posted on the default EventBus so subscribers elsewhere can react to the change.
        EventBus.getDefault().post(new SubscribeResourceEvent());
        getViewHelper().showSubscriptionDialog(status, mTitleBar, this);
    }

    /**
     * A failed controller call still settles its pending count, so the waiting indicator can
     * close.
     */
    @Override
    public void onError() {
        countDown();
    }

    /**
     * Example: OnTagClick raises the count from 0 to 2; the first reply leaves 1 and keeps
     * waiting, the second reaches 0 and closes it. An extra call at 0 stays at 0 and closes again.
     */
    private void countDown() {
        if (mWaitCount > 0) {
            mWaitCount--;
        }
        if (mWaitCount <= 0) {
            cancelWaiting();
        }
    }

    /**
     * Builds a category analytics event carrying the first- and second-level names from the tag
     * item and the current title as third level. Without a tag item or title bar it returns an
     * event created with empty id and label, so callers can still chain and send.
     */
    private EventHelp subListEvent(int label) {
        if (getTagItem() != null && getSubTagItem() != null && mTitleBar != null) {
            return EventHelp.create(R.string.found_classify_EventID2, label)
                            .put("lv1_classify_name", getTagItem().getParentName())
                            .put("lv2_classify_name", getTagItem().getModuleTagName())
                            .put("lv3_classify_name", mTitleBar.getTitleText())
                            .put("from", $(R.string.found_classify_EventID2));
        }
        return EventHelp.create("", "");
    }

    /**
     * Subscribable courses log a course-detail event with course id and title; learned courses log
     * nothing; the three unlearned groups instead pass a source label to the detail page.
     */
    private void padaEvent(CourseItem item, PaCourseInfoFragment fragment) {
        switch (courseClassfyType) {
            case ENABLE_SUBSCRIPT_COURSE:
                Map<String, String> map = new HashMap<>();
                map.put(getResources().getString(R.string.key_course_id), item.getCourseId());
                map.put(getResources().getString(R.string.key_course_title), item.getCourseName());
                PAData.onEvent(getActivity(), getResources().getString(R.string.courseDetail),
                               getResources().getString(R.string.courseDetail_lookup),
                               map,
                               getFrom());
                break;
            case LEARNED_COURSE:

                break;
            case UNSTUDY_REQUIRED_COURSE:
            case UNSTUDY_ELECTIVE_COURSE:
            case UNSTUDY_ALL_COURSE:
                fragment.setComeFrom(getResources().getString(R.string.unstudy_EventID));
                break;
        }
    }

    /**
     * Left tab opens the category popup and right tab opens the sort-order popup; other views are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_left) {
            showClassifyNameTagList();
        } else if (id == R.id.rl_right) {
            showClassifyTypeList();
        }
    }
}
