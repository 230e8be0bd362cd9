/*
 * Base fragment for push-course lists that draws course cards with a checkbox and keeps them in
 * step with a course cart held by CourseCartHelper. onActivityCreated reads the arguments
 * (initData) and builds the cart helper and list (init). It then starts the first refresh, or, on
 * later calls for the same instance, redraws the cached mCourseList without a request. Subclasses
 * load data in onDataLoading, which onListViewLoading skips while mCartHelper.getCourseCart() is
 * true. A cart update reloads the list when the cart is empty, and otherwise only copies
 * isSelected flags onto cached items. Refresh and load-more stay off unless a subclass overrides
 * enableRefresh or enableLoadMore.
 */
package com.pingan.course.module.pushcourse.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.course.module.pahome.activity.adapter.HomeTypeInfoHelp;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.controller.CourseCartHelper;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePushCourseListFragment extends CommonListFragment<CoursewareInfo> implements CourseCartHelper.UpdateCartListener {

    /**
     * Holds 14dp in pixels, or stays 0 when there is no context yet.
     */
    protected int mItemMargin;
    /**
     * Set once, on the first onActivityCreated, and never cleared, so later view recreations take
     * the cached branch.
     */
    protected boolean isFirstLoad;
    /**
     * Cache filled by subclasses; it is redrawn on recreation, matched in updateSelectStatus, and
     * used to decide whether the cart bar shows.
     */
    protected List<CoursewareInfo> mCourseList = new ArrayList<>();
    protected LinearLayout lvTopHint;

    protected String mPushId;
    protected PushCourse.PushCourseType mType;
    protected String mEmpName;

    /**
     * Last hasMore passed to completeLoading, replayed when the cached list is redrawn.
     */
    private boolean haveMore = false;
    protected CourseCartHelper mCartHelper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        init();

        // On the first call a network refresh starts; on later calls, for example after the view
        // is rebuilt, the cached list and the saved hasMore are shown instead.
        if (!isFirstLoad) {
            isFirstLoad = true;
            startRefresh();
        } else {
            if (!CollectionUtil.isEmpty(mCourseList)) {
                setDataList(mCourseList, true);
                completeLoading(haveMore);
            }
            // Also sets the cart bar to visible or gone depending on whether mCourseList has
            // items.
            setEmptyView(false);
        }
    }

    protected void initData() {
        if (getContext() != null) {
            mItemMargin = CommonUtil.dip2px(getContext(), 14.0F);
        }
        Bundle bundle = getArguments();
        // With no arguments the fragment falls back to the LEADER type and empty strings.
        if (bundle == null) {
            mPushId = "";
            mType = PushCourse.PushCourseType.LEADER;
            mEmpName = "";
        } else {
            mPushId = bundle.getString("KEY_PUSH_COURSE_PUSH_ID", "");
            // A missing type argument defaults to code 1 before it is mapped to an enum.
            mType = PushCourse.getEnumPushType(bundle.getInt("PUSH_COURSE_TYPE", 1));
            mEmpName = bundle.getString("KEY_PUSH_COURSE_EMP_NAME", "");
        }
    }

    protected void init() {
        ViewGroup view = (ViewGroup) getView();
        // Without a root view nothing below runs, so the cart helper and hint view stay unset.
        if (view == null) return;

        // The helper is built once per instance and reused when the view is rebuilt; initView
        // below binds it to the new container.
        if (mCartHelper == null) {
            mCartHelper = new CourseCartHelper(this, mType, mPushId, mRefreshLayout);
            // Only types other than LEADER pass the employee name to the helper.
            if (mType != PushCourse.PushCourseType.LEADER) {
                mCartHelper.setUserName(mEmpName);
            }
            mCartHelper.setUpdateCartListener(this);
        }

        ViewGroup courseCart = (ViewGroup) view.findViewById(R.id.fragment_elite_push_course_lis_container);
        mCartHelper.initView(courseCart);
        // The bottom bar starts hidden; setEmptyView shows it once the list has items.
        mCartHelper.setBottomViewVisibility(View.GONE);

        if (mRefreshLayout != null) {
            // Subclass hooks decide these; both default to false.
            mRefreshLayout.setEnableLoadMore(enableLoadMore());
            mRefreshLayout.setEnableRefresh(enableRefresh());
            mRefreshLayout.setBackgroundColor(Color.WHITE);
        }
        lvTopHint = (LinearLayout) view.findViewById(R.id.fragment_elite_push_course_list_tv_hint);
        lvTopHint.setVisibility(View.GONE);
        mCartHelper.setCommitEnable();
    }

    @Override
    public ViewGroup getDefaultMainLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_elite_push_course_list, null);
        // mRefreshLayout is captured here, so it exists before init and configRefreshList use it.
        mRefreshLayout = (SmartRefreshListView) view.findViewById(R.id.fragment_elite_push_course_list_recyclerView);
        return (ViewGroup) view;
    }

    @Override
    public void configRefreshList(boolean isAll) {
        mRefreshLayout.setListBackgroundColor(Color.TRANSPARENT);
        mRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.course_base_card_item_push;
    }

    @Override
    public void onItemViewBind(BaseViewHolder helper, CoursewareInfo item, int position) {
        HomeTypeInfoHelp.setDefaultListItem(helper, item.getResourceTypeEnum(), item.getEnterParams(), "" + item.getCoursewareType());
        // 隐藏角标
        helper.setGone(R.id.item_corner_layout, false);

        ImageView addClass = (ImageView) helper.getView(R.id.item_add_class);
        ViewGroup addClassLayout = (ViewGroup) helper.getView(R.id.item_add_class_ll);
        ImageView picView = (ImageView) helper.getView(R.id.item_image);
        addClass.setVisibility(View.VISIBLE);
        // The checkbox image follows the item's isSelected flag, which cart updates change.
        Views.setSkinImageResource(addClass, item.isIsSelected() ? R.drawable.xjl_common_ic_check_box_selected : R.drawable.xjl_common_ic_check_box_normal);

        // The completed marker shows only for completed courses, and the corner badge above is
        // always hidden.
        helper.setGone(R.id.item_complete, item.isIsCompleted());
        TextView courseIcon = (TextView) helper.getView(R.id.course_type);
        courseIcon.setText(item.getCourseFlag());


        // The course flag text is set but the view is always hidden.
        courseIcon.setVisibility(View.GONE);
        // Both click targets carry the cover image view, so addCourse can hand it to the cart
        // helper.
        addClass.setTag(R.id.item_image, picView);
        addClassLayout.setTag(R.id.item_image, picView);

        // The adapter position is captured at bind time and later used to refresh just this row.
        addItemClickListener(addClass, item, helper.getAdapterPosition());
        addItemClickListener(helper.getView(R.id.item_add_class_ll), item, helper.getAdapterPosition());
    }

    /**
     * 如果需要，重写！！！
     */
    @Override
    public void onItemViewClickCallBack(View v, CoursewareInfo item, Object clickView, int position) {
        int id = v.getId();
        // The checkbox and its surrounding layout both toggle the cart; any other click opens the
        // course.
        if (id == R.id.item_add_class) {
            addCourse(v, item, position);
        } else if (id == R.id.item_add_class_ll) {
            addCourse(v, item, position);
        } else {
            EnterHelp.enterCourseFromPushCourse(getBaseActivity(), item, mPushId, mType, $(R.string.key_zn_search));
        }
    }

    public void addCourse(View view, CoursewareInfo item, int relatePosition) {
        View curView = (View) view.getTag(R.id.item_image);
        // The cart helper adds or removes the course and is expected to flip its selection, which
        // the row refresh below then draws.
        mCartHelper.modifyCourseCart(curView, item);
        // 此处不建议直接notifyDataSetChanged()全刷新视图
        if (mRefreshLayout.getListAdapter() != null) {
            mRefreshLayout.getListAdapter().notifyItemChanged(relatePosition);
        }
    }

    @Override
    public void onCartUpdate(int cartCount, List<CoursewareInfo> list) {
        // 购物车为空时重新加载，否则只更新列表item对应的状态
        if (cartCount == 0) {

            onDataLoading(true);
        } else {
            updateSelectStatus(list);
        }
    }

    public abstract void onDataLoading(boolean isPullToRefresh);

    @Override
    public void onListViewLoading(final boolean isPullToRefresh) {

        // 购物车功能调用的时候只更新不重新刷新
        if (!mCartHelper.getCourseCart()) {
            onDataLoading(isPullToRefresh);
        }
    }

    @Override
    public void setEmptyView(boolean isHasError) {
        // An error shows the network error image and the load-failed text; otherwise it shows the
        // no-data image and text.
        mRefreshLayout.setEmptyView(isHasError ? R.drawable.network_error_icon : R.drawable.xjl_common_network_no_data_icon,
                $(isHasError ? R.string.data_load_failed : R.string.no_data), null);
        if (mCartHelper != null) {
            // The cart bar shows only when the cached list has at least one course.
            if (CollectionUtil.isEmpty(mCourseList)) {
                mCartHelper.setBottomViewVisibility(View.GONE);
            } else {
                mCartHelper.setBottomViewVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean haveDefaultTitle() {
        return false;
    }

    protected void updateSelectStatus(List<CoursewareInfo> cartList) {
        // 不用setDatalist 刷新，只更新状态
        if (CollectionUtil.isEmpty(cartList) || CollectionUtil.isEmpty(mCourseList)) {
            return;
        }
        for (int i = 0; i < cartList.size(); i++) {
            CoursewareInfo cartChangeCourse = cartList.get(i);
            String id = cartChangeCourse.getCourseId();
            // Every cart item is compared with every cached item by course id, so all cached
            // entries that share an id get the same flag.
            for (int j = 0; j < mCourseList.size(); j++) {
                if (mCourseList.get(j).getCourseId().equals(id)) {
                    if (mRefreshLayout != null && mRefreshLayout.getListAdapter() != null) {
                        // Flags are copied only while the list adapter exists.
                        mCourseList.get(j).setIsSelected(cartChangeCourse.isIsSelected());
                    }
                }
            }
        }
        // One full redraw after all flags are copied, rather than one per match.
        mRefreshLayout.getListAdapter().notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart helper follows the fragment lifecycle and must already exist by onResume.
        mCartHelper.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mCartHelper.onStop();
    }

    @Override
    public void completeLoading(boolean hasMore) {
        // Saved so the cached-list branch in onActivityCreated can restore the same load-more
        // state.
        this.haveMore = hasMore;
        super.completeLoading(hasMore);
    }

    /**
     * Defaults keep both gestures off; subclasses return true to enable them.
     */
    protected boolean enableLoadMore() {
        return false;
    }

    protected boolean enableRefresh() {
        return false;
    }
}
