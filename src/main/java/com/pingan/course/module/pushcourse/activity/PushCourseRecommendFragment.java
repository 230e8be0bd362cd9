/*
 * Shows a paged list of courses that can be pushed to one employee, filtered by tag, with a course
 * cart at the bottom. onActivityCreated builds the views, the error helper, the adapter and the
 * cart helper, loads the cart and the tag list, then wires listeners. Course pages are fetched
 * when the cart reports state 0, on load-more and on every tag choice, all sharing mPageNum,
 * mTagId and mHasMore; a refresh always restarts at page 1. A header tag bar scrolls with the list
 * while an overlay copy is pinned at the top or dropped open over it.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.activity.widget.TitleBar;
import com.pingan.base.util.SizeUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pahome.helper.NetworkErrorViewHelper;
import com.pingan.course.module.pushcourse.adapter.PushCourseRecommendAdapter;
import com.pingan.course.module.pushcourse.controller.CourseCartHelper;
import com.pingan.course.module.pushcourse.controller.CourseCartManager;
import com.pingan.course.module.pushcourse.controller.PushCourseEventHelper;
import com.pingan.course.module.pushcourse.core.api.PushCourseDevelopmentListApi;
import com.pingan.course.module.pushcourse.core.api.PushCourseTagList;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.core.entity.PushCourseEmp;
import com.pingan.course.module.pushcourse.core.entity.PushCourseTagEntity;
import com.pingan.course.module.pushcourse.event.PushCourseSuccessEvent;
import com.pingan.course.module.pushcourse.push_navigator.PushCourseNavigatorFragment;
import com.pingan.course.module.pushcourse.widget.PushCourseHeadView;
import com.pingan.course.module.pushcourse.widget.PushCourseTagView;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.jar.utils.ScreenUtils;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 特殊推课界面
 */
public class PushCourseRecommendFragment extends BaseTitleFragment implements XListView.IXListViewListener
        , PushCourseTagView.OnClickListener, AdapterView.OnItemClickListener, View.OnClickListener
        , PushCourseHeadView.OnHeadViewListener, AbsListView.OnScrollListener, CourseCartHelper.UpdateCartListener
        , PushCourseRecommendAdapter.OnOptionListener {
    /**
     * Items requested per page; mHasMore is not derived from it, only from whether a page came
     * back empty.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Label of the first tag entry; choosing it clears mTagId so no tag filter is sent. Read from
     * resources once, when the class is loaded.
     */
    private static final String ALL = StringUtils.getString(R.string.unstudy_all);

    private FrameLayout mFlMain;
    private XListView mLsContent;
    /**
     * Overlay copy of the tag bar, pinned at the top once the header has scrolled away, or placed
     * over the header tag while that one is opened.
     */
    private PushCourseTagView mFakePushCourseTagView;
    private PushCourseTagView mPushCourseTagView;
    private PushCourseTagView mHeadPushCourseTagView;
    private PushCourseHeadView mHeadView;
    protected CourseCartHelper mCartHelper;
    private PushCourseRecommendAdapter mAdapter;
    private NetworkErrorViewHelper mErrorView;

    private List<PushCourseTagEntity> mPushCourseTag;
    /**
     * Tag id sent with each course request; empty while the all-tags entry is chosen.
     */
    private String mTagId = "";

    private PushCourseEmp mPushCourseEmp;
    private PushCourse.PushCourseType mType = PushCourse.PushCourseType.KPI;

    /**
     * Page of the last request; a refresh sets it to 1, load-more moves it forward before the
     * request and back on failure.
     */
    private int mPageNum = 1;
    /**
     * True when the last page returned any item, so one extra empty page ends paging.
     */
    private boolean mHasMore = false;

    public static PushCourseRecommendFragment newPostInstance(PushCourse.PushCourseType pushCourseType, PushCourseEmp pushCourseEmp) {
        PushCourseRecommendFragment fragment = new PushCourseRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PUSH_COURSE_TYPE", pushCourseType.type);
        bundle.putSerializable("PUSH_COURSE_EMP", pushCourseEmp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Created here, ahead of initView, because initView looks up the header tag view inside
        // it.
        mHeadView = new PushCourseHeadView(getContext());
        return inflater.inflate(R.layout.fragment_recommend_push_course, null);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        setLineVisibility(View.GONE);
        View titleView = LayoutInflater.from(getActivity()).inflate(R.layout.push_course_search_layout_right_margin_0, titleBar.getTitleLayout(), true);
        View linearLayout = titleView.findViewById(R.id.push_course_search_layout);
        View ivClassify = titleView.findViewById(R.id.push_course_search_iv_classify);
        linearLayout.setOnClickListener(this);
        ivClassify.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initData uses the list found by initView and may show the error view made
        // by initErrorView, and attachListener needs the views and adapter in place.
        initView();
        initErrorView();
        initData();
        attachListener();
    }

    private void initErrorView() {
        mErrorView = new NetworkErrorViewHelper(getContext(), getView());
    }

    /**
     * 初始化控件
     */
    private void initView() {
        View view = getView();
        if (view == null) {
            return;
        }
        mFlMain = (FrameLayout) view.findViewById(R.id.fl_main);
        mFakePushCourseTagView = (PushCourseTagView) view.findViewById(R.id.pt_fake_tag);
        mPushCourseTagView = (PushCourseTagView) view.findViewById(R.id.pt_tag);
        mHeadPushCourseTagView = (PushCourseTagView) mHeadView.findViewById(R.id.pt_head_tag);
        mLsContent = (XListView) view.findViewById(R.id.ls_content);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mAdapter = new PushCourseRecommendAdapter(getContext());
        mAdapter.setOnOptionListener(this);
        mLsContent.setAdapter(mAdapter);

        mType = PushCourse.getEnumPushType(getArguments().getInt("PUSH_COURSE_TYPE"));
        mPushCourseEmp = (PushCourseEmp) getArguments().getSerializable("PUSH_COURSE_EMP");
        // For LEADER the list has no header and no pull actions; other types add the header with
        // the employee's name and photo and allow load-more only.
        if (mType == PushCourse.PushCourseType.LEADER) {
            mLsContent.setPullLoadEnable(false);
            mLsContent.setPullRefreshEnable(false);
        } else {
            mLsContent.addHeaderView(mHeadView);
            mHeadView.setTimeVisible(View.GONE);
            mHeadView.setTagViewVisible(View.VISIBLE);
            mHeadView.setLlUserVisible(View.VISIBLE);
            mHeadView.setUserName(mPushCourseEmp.name);
            mHeadView.setUserImg(mPushCourseEmp.photo);
            mLsContent.setPullLoadEnable(true);
            mLsContent.setPullRefreshEnable(false);
        }
        mHeadView.setMainListView(mLsContent);
        // The cart helper is built once per fragment instance; a later view creation reuses it and
        // only attaches it to the new root layout.
        if (mCartHelper == null) {
            mCartHelper = new CourseCartHelper(this, mType, mPushCourseEmp.pushId, null);
            mCartHelper.setUpdateCartListener(this);
            mCartHelper.setUserName(mPushCourseEmp.name);
        }
        mCartHelper.initView(mFlMain);
        mCartHelper.setBottomViewVisibility(View.VISIBLE);
        //读取购物车
        mCartHelper.getCourseCart();
        // Tags load alongside the cart; the course list itself is not requested here.
        fetchTag();
    }

    @Override
    public void onCartUpdate(int state, List<CoursewareInfo> list) {
        // State 0 reloads the courses from page 1; any other state only redraws the rows.
        if (state == 0) {
            fetchPushCourse(true);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 绑定监听
     */
    private void attachListener() {
        mLsContent.setOnItemClickListener(this);
        mLsContent.setXListViewListener(this);
        mPushCourseTagView.setOnCLickListener(this);
        mFakePushCourseTagView.setOnCLickListener(this);
        mHeadPushCourseTagView.setOnCLickListener(this);
        mHeadView.setHeadViewLIstener(this);
        mFakePushCourseTagView.setOnOpenListener(new PushCourseTagView.OnOpenListener() {
            @Override
            public void open(boolean open) {
                // When the overlay closes while it is not pinned at the top, it is hidden again,
                // since it was shown only as an open drop-down.
                if (!open && !isShowTagTop) {
                    mFakePushCourseTagView.setVisibility(View.GONE);
                }
            }
        });
        mLsContent.setOnScrollListener(this);
        // Posted so the measurement runs after the header has been laid out and its height and
        // screen position are known.
        mHeadView.post(new Runnable() {
            @Override
            public void run() {
                getListViewBody();
            }
        });
    }

    /**
     * 加载推课数据
     */
    private void fetchPushCourse(final boolean isFlush) {
        fetchDevPushCourse(isFlush);
    }

    private void fetchDevPushCourse(final boolean isFlush) {
        // A refresh clears the rows before the request, so a failed refresh leaves an empty list
        // and shows the error view.
        if (isFlush) {
            mPageNum = 1;
            mAdapter.setData(new ArrayList<>());
        } else {
            // Moved forward before the request and back on either failure path; e.g. page 3 shown,
            // load-more asks for 4, an error returns it to 3 so the next load-more asks for 4
            // again.
            mPageNum++;
        }
        addWaiting();
        XJLApiExecutor.execute(new PushCourseDevelopmentListApi(mType.type
                , mTagId
                , mPushCourseEmp.pushId
                , mPushCourseEmp.userId
                , mPageNum
                , PAGE_SIZE).build(), new XJLApiSubscriber<GenericResp<PushCourseDevelopmentListApi.Entity>>() {
            @Override
            public void onNext(GenericResp<PushCourseDevelopmentListApi.Entity> resp) {
                if (isFlush) {
                    mLsContent.stopRefresh();
                } else {
                    mLsContent.stopLoadMore();
                }
                if (resp.isSuccess()) {
                    PushCourseDevelopmentListApi.Entity entity = resp.getBody();

                    if (entity != null) {
                        if (entity.data == null) {
                            entity.data = new ArrayList<>();
                        }
                        // A null data list is treated as empty, which ends paging.
                        mHasMore = entity.data.size() != 0;
                        if (isFlush) {
                            mAdapter.setData(entity.data);
                        } else {
                            mAdapter.addData(entity.data);
                        }
                        // Checked on the whole adapter, so an empty extra page after full ones
                        // keeps the rows and hides the error view.
                        if (mAdapter.getCount() > 0) {
                            hideErrorView();
                        } else {
                            showErrorView(1);
                        }
                    }
                } else {
                    // A refresh keeps page 1; only a failed load-more steps back.
                    if (!isFlush) {
                        mPageNum--;
                    }
                    showErrorView(1);
                    ToastN.show(getContext(), resp.getMessage(), Toast.LENGTH_SHORT);
                }
                // Runs after every response, failed or not, so the cart is matched against the
                // list as it now stands.
                mCartHelper.checkCartWhitCourseList(isFlush, mAdapter.getPushCourseEntityList());
                mAdapter.notifyDataSetChanged();
                cancelWaiting();
            }

            @Override
            public void onError(Throwable t) {
                // Same stop and page rollback as a failed response; error type 0 is the
                // network-error view, which showErrorView shows only if the list is empty.
                if (isFlush) {
                    mLsContent.stopRefresh();
                } else {
                    mLsContent.stopLoadMore();
                    mPageNum--;
                }
                cancelWaiting();
                showErrorView(0);
                ToastN.show(getContext(), $(R.string.network_error), Toast.LENGTH_SHORT);
            }
        }, getContext());
    }

    /**
     * 从网络获取tag列表
     */
    private void fetchTag() {
        fetchCourseTag();
    }

    private void fetchCourseTag() {
        XJLApiExecutor.execute(new PushCourseTagList(mType.type
                , mPushCourseEmp.pushId)
                .build(), new XJLApiSubscriber<PushCourseTagList.Entity>() {
            @Override
            public void onNext(PushCourseTagList.Entity entity) {
                if (entity.isSuccess()) {
                    if (entity.body != null) {
                        mPushCourseTag = entity.body;
                        mFakePushCourseTagView.setData(changeTag());
                        mHeadPushCourseTagView.setData(changeTag());
                    }
                } else {
                    ToastN.show(getContext(), entity.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastN.show(getContext(), $(R.string.network_error), Toast.LENGTH_SHORT);
            }
        }, getContext());
    }

    private List<String> changeTag() {
        List<String> list = new ArrayList<>();
        // The all-tags label always comes first, then the server tag names in order;
        // mPushCourseTag is set by the tag response before this is called.
        list.add(ALL);
        for (PushCourseTagEntity entity : mPushCourseTag) {
            list.add(entity.tagName);
        }
        return list;
    }

    /**
     * 显示网络错误或者缺省页
     */
    public void showErrorView(int type) {
        // Only an empty list is replaced by the error page, so a failed load-more keeps the rows
        // and only a toast appears. The page is first moved below the header using the values from
        // getListViewBody.
        if (mAdapter.getCount() == 0) {
            mHeadView.setTipVisible(View.GONE);
            setListViewBodyEmpty();
            mErrorView.show(type);
            // 1 为无数据缺省页
            if (type == 1) {
                mErrorView.setText($(R.string.not_data_course));
            }
        }
    }

    /**
     * 隐藏网络错误或者缺省页
     */
    public void hideErrorView() {
        mHeadView.setTipVisible(View.VISIBLE);
        mErrorView.hide();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        fetchPushCourse(true);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        fetchPushCourse(false);
    }

    @Override
    public boolean hasMore() {
        return mHasMore;
    }

    /**
     * tag点击
     *
     * @param tagName Tag名称
     */
    @Override
    public void click(String tagName) {
        mHeadPushCourseTagView.setSelectedTag(tagName);
        mFakePushCourseTagView.setSelectedTag(tagName);
        // A non-all name maps to the first tag with that name; if none matches, mTagId keeps its
        // previous value. Either way the list reloads from page 1.
        if (!ALL.equals(tagName)) {
            for (PushCourseTagEntity entity : mPushCourseTag) {
                if (entity.tagName.equals(tagName)) {
                    mTagId = entity.id;
                    break;
                }
            }
        } else {
            mTagId = "";
        }
        fetchPushCourse(true);
    }

    @Override
    public void onItemChecked(CoursewareInfo courseware, View view, int position) {
        if (mHeadView != null) {
            mHeadView.tryWord();
        }
        // The position comes from the adapter, so no header offset applies here, unlike
        // onItemClick.
        if (position < 0 || position >= mAdapter.getCount()) {
            return;
        }

        CoursewareInfo courseInfo = mAdapter.getItem(position);
        View picView = (View) view.getTag(R.id.pic_iv);
        // The cart change is applied first, so the icon below reflects the item's selection flag
        // after it.
        mCartHelper.modifyCourseCart(picView, courseInfo);

        ImageView item_add_icon = (ImageView) view;
        if (mAdapter.getItem(position).getCoursewareType() == 6) {
            if (!mAdapter.getItem(position).isIsSelected()) {
                item_add_icon.setImageResource(R.drawable.item_add_icon);
            } else {
                item_add_icon.setImageResource(R.drawable.item_add_icon_selected);
            }
        } else {
            if (!mAdapter.getItem(position).isIsSelected()) {
                item_add_icon.setImageResource(R.drawable.item_add_icon);
            } else {
                item_add_icon.setImageResource(R.drawable.item_add_icon_selected);
            }
        }

    }

    /**
     * 列表条目点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mHeadView != null) {
            mHeadView.tryWord();
        }
        // List positions count the list's header rows ahead of the adapter data; e.g. with the
        // refresh header and mHeadView, position 2 maps to adapter item 0, and lower positions are
        // ignored.
        position -= mLsContent.getHeaderViewsCount();
        if (position < 0 || position >= mAdapter.getCount()) {
            return;
        }
        CoursewareInfo item = mAdapter.getItem(position);
        EnterHelp.enterCourseFromPushCourse(getBaseActivity(), item, mPushCourseEmp.pushId, mType, $(R.string.key_push_course_page_self));
    }

    /**
     * 点击搜索时
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The search screen gets the type, push id and employee name so its results belong to the
        // same push.
        if (id == R.id.push_course_search_layout) {
            Bundle bundle = new Bundle();
            bundle.putInt("PUSH_COURSE_TYPE", mType.type);
            bundle.putString("KEY_PUSH_COURSE_PUSH_ID", mPushCourseEmp.pushId);
            bundle.putString("KEY_PUSH_COURSE_EMP_NAME", mPushCourseEmp.name);
            PublicEnterHelper.jumpToSearch(getContext(), "push_course", 1, bundle);
        } else if (id == R.id.push_course_search_iv_classify) {
            //点击进入课程分类事件
            PushCourseEventHelper.clickClassify();
            PushCourseNavigatorFragment fragment = PushCourseNavigatorFragment.newInstance(mPushCourseEmp.pushId, mType, mPushCourseEmp.name);
            getBaseActivity().PushFragmentToDetails(fragment);
        }
    }

    /**
     * 展开tag
     *
     * @param open 是否展开
     */
    @Override
    public void onOpenTag(boolean open, int width, int y) {
        if (mFakePushCourseTagView != null) {
            if (open) {
                mFakePushCourseTagView.setVisibility(View.VISIBLE);
                mFakePushCourseTagView.showDown();
                // y is on screen; subtracting the title bar and status bar heights turns it into a
                // position inside the content, the same conversion getListViewBody uses.
                mFakePushCourseTagView.setY(y - SizeUtils.dp2pixFromDimens(getActivity(), R.dimen.base_title_height) - ScreenUtils.getStatusBarHeight(getContext()));
                mFakePushCourseTagView.open();
            } else {
                mFakePushCourseTagView.setVisibility(View.GONE);
                mFakePushCourseTagView.close();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    private boolean isShowTagTop = false;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Any scroll first closes an open drop-down overlay.
        onOpenTag(false, 0, 0);
        // The pinning is only decided once the list shows more than two children.
        if (mLsContent.getChildCount() > 2) {
            int top = mHeadView.getTop();
            View child1 = mLsContent.getChildAt(0);
            View child2 = mLsContent.getChildAt(1);
            // The overlay is pinned when the header has scrolled up past its main height or is no
            // longer one of the first two children.
            if (-top > mHeadView.getMainHeight() || (child1 != mHeadView && child2 != mHeadView)) {
                mFakePushCourseTagView.setY(0);
                mFakePushCourseTagView.setVisibility(View.VISIBLE);
                mFakePushCourseTagView.showDown();
                isShowTagTop = true;
            } else {
                mFakePushCourseTagView.setVisibility(View.GONE);
                isShowTagTop = false;
            }
        }
    }

    private int mEmptyY;
    private int mEmptyHeight;

    public void getListViewBody() {
        // Measures where the empty area starts and how tall it is; e.g. list height 1500 px with
        // 400 px of header without tips gives an error page 1100 px tall.
        int height = mLsContent.getHeight();
        int pinnedHeight = mHeadView.getHeightWitchOutTips();

        final int location[] = new int[2];
        mHeadView.getLocationOnScreen(location);
        // Header screen top plus its pinned height, converted as in onOpenTag to a position inside
        // the content.
        mEmptyY = location[1] + pinnedHeight - SizeUtils.dp2pixFromDimens(getActivity(), R.dimen.base_title_height) - ScreenUtils.getStatusBarHeight(getContext());
        mEmptyHeight = height - pinnedHeight;
    }

    public void setListViewBodyEmpty() {
        View emptyView = mErrorView.getLayout();
        // Uses the last measured values; before the posted measurement runs they are 0.
        emptyView.setY(mEmptyY);
        ViewGroup.LayoutParams laparams = emptyView.getLayoutParams();
        laparams.height = mEmptyHeight;
        emptyView.setLayoutParams(laparams);
    }

    @Override
    public void onResume() {
        super.onResume();
        mCartHelper.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mCartHelper.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cart kept for this push type in the shared manager when the view goes, while
        // mCartHelper itself stays for a later view.
        CourseCartManager.getInstance().remove(mType.type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushCourseSuccessEvent event) {
        // Any successful push of the same type closes this page; other types are ignored.
        if (event.getPushType() == mType) {
            finish();
        }
    }

}
