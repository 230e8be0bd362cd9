/*
 * Base fragment for a course progress screen that shows a pull-to-refresh list of people, each
 * with a name and a round avatar, while subclasses fetch the data. onViewCreated hides the title
 * bar and then calls initData, initView and requestData in that order, so a subclass's initData
 * runs before the list exists and requestData runs after it is wired. A pull to refresh calls
 * requestData again, and load-more is switched off. The type T is the subclass's network
 * controller, returned by getNetController; this class never assigns mController.
 * OnRefreshHeadListener lets a host receive a page type and a finished count.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.course.module.pushcourse.model.push_course.GeneralUser;
import com.pingan.course.module.pushcourse.view.PushCourseListView;
import com.pingan.xueyuan.R;

/**
 * 学习进度人员列表的BaseFragment
 */
public abstract class BaseDetailFinishPersonListFragment<T> extends BaseTitleFragment implements PushCourseListView {

    /**
     * State codes offered to subclasses; this class never reads them.
     */
    public static final int UN_FINISH_STATE = 0;
    public static final int FINISH_STATE = 1;

    /**
     * Argument keys for subclasses to read; the base class never reads them.
     */
    public static final String KEY_COURSE_ID = "key_course_id";
    public static final String KEY_DATE = "key_date";
    public static final String KEY_STATE = "key_state";

    public static final int FRAGMENT_TYPE_PUSH = 0;
    public static final int FRAGMENT_TYPE_RUSH = 1;

    protected String courseId;
    protected SmartRefreshListView refreshListView;
    protected int finishState;
    protected String date;
    private View rootView;
    protected T mController;

    public void setOnRefreshHeadListener(OnRefreshHeadListener onRefreshHeadListener) {
        this.onRefreshHeadListener = onRefreshHeadListener;
    }

    protected OnRefreshHeadListener onRefreshHeadListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout params on the layout's root element are not
        // applied.
        rootView = inflater.inflate(R.layout.fragment_base_detail_person_list, null, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().setVisibility(View.GONE);
        // The order matters: initView reads rootView, and requestData needs the listener that
        // initView installs.
        initData();
        initView();
        requestData();
    }

    @Override
    protected boolean isNeedTitleShadowView() {
        return false;
    }

    public abstract T getNetController();

    public abstract void initData();

    public abstract void requestData();

    private void initView() {
        // rootView is set by onCreateView, which the fragment lifecycle runs before onViewCreated.
        refreshListView = (SmartRefreshListView) rootView.findViewById(R.id.person_list_recyclerView);
        refreshListView.setBackgroundColor(getContext().getResources().getColor(R.color.common_FFFFFF));
        // Only one row type, 0, is registered, and every row uses the person item layout.
        refreshListView.addLayoutItemType(0, R.layout.push_course_detail_person_list_item);
        refreshListView.setOnSmartRefreshListener(new SmartRefreshListView.OnSmartRefreshListener() {
            @Override
            public void onSmartItemClick(View view, Object data, int position) {
            }

            @Override
            public void onSmartItemViewBind(BaseViewHolder helper, Object data, int position) {
                try {
                    // Any exception during binding, including a ClassCastException from data that
                    // is not a GeneralUser, is printed and dropped, so one bad row does not stop
                    // the list.
                    onItemViewBind(helper, (GeneralUser) data, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSmartRefresh(boolean isRefresh) {
                // Load-more is disabled below, so in practice only a pull to refresh reaches here,
                // and it refetches the whole list.
                requestData();
            }
        });
        refreshListView.setEnableLoadMore(false);
        refreshListView.setEnableRefresh(true);
    }

    @Override
    public void onHttpSuccess(int eventId, Object object) {
        // Only success ends the loading state; onHttpFail is empty, so a subclass that wants the
        // indicator stopped on failure has to do it itself.
        refreshListView.completeLoading();
    }

    @Override
    public void onHttpFail(int eventId, Object object) {

    }

    /**
     * 人员item
     */
    public void onItemViewBind(BaseViewHolder helper, GeneralUser personBean, int position) {
        // A null row returns early, so a recycled view keeps whatever the previous row bound to
        // it.
        if (personBean == null) return;
        helper.setText(R.id.user_name, personBean.getName());
        ImageView userHead = (ImageView) helper.getView(R.id.user_head_icon);
        String url = personBean.getPhoto();
        // The photo URL is passed as given, and the image is cropped to the center and drawn as a
        // circle.
        XJLImageLoader.target(userHead, ImgLoaderAdapter.ScaleType.CENTER_CROP).loadCircleImg(url);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public interface OnRefreshHeadListener {
        void refreshHeadNum(int pageType, int finishNum);
    }
}
