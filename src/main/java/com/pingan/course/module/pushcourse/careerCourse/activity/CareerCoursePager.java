/*
 * Shows one tab of recommended career courses for a single employee and keeps each course's check
 * mark in step with the shared course cart. Opening the view wires the list to an adapter and
 * triggers an automatic refresh, which fetches the whole list in one request and marks the courses
 * already in the cart. While attached, the fragment observes CareerCourseHelper, and each cart
 * change re-marks the visible courses. The list is owned here and shared by reference with the
 * adapter, which draws it and sends check-box taps to the helper.
 */
package com.pingan.course.module.pushcourse.careerCourse.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.careerCourse.adapter.CareerCourseAdapter;
import com.pingan.course.module.pushcourse.careerCourse.api.PushCourseRecommendApi;
import com.pingan.course.module.pushcourse.careerCourse.api.PushCourseRecommendApi.Entity;
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity;
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseWithTypeBean;
import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourseCareerEmp;
import com.pingan.course.widget.CommonDefaultPage;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observer;

/**
 * The lint check is suppressed because the fragment takes constructor arguments; the arguments
 * live only in these final fields. The framework re-creates a page from saved state through the
 * no-argument constructor, without them; such a page removes itself in onCreate, as its activity
 * adds its own pages again.
 */
@SuppressLint("ValidFragment")
public class CareerCoursePager extends BaseFragment implements Observer {

    private RecyclerView courseRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private CommonDefaultPage defaultPage;

    /**
     * The adapter holds this same list, so it is always cleared and refilled in place, never
     * replaced, or the adapter would keep drawing a stale list.
     */
    private final List<CoursewareInfo> coursewareInfoList = new ArrayList<>();

    private CareerCourseAdapter courseAdapter;

    private final CourseTagEntity mTagEntity;
    private final ViewGroup mParentRootView;
    private final View mCarTargetView;
    private final PushCourseCareerEmp mCareerListItem;
    private final int mPushCourseType;

    public static CareerCoursePager newInstance(CourseTagEntity tagEntity, ViewGroup parentRootView,
                                                View carTargetView, PushCourseCareerEmp careerListItem, int pushCourseType) {
        return new CareerCoursePager(tagEntity, parentRootView, carTargetView, careerListItem, pushCourseType);
    }

    public CareerCoursePager(CourseTagEntity tagEntity, ViewGroup parentRootView, View carTargetView, PushCourseCareerEmp careerListItem, int pushCourseType) {
        this.mTagEntity = tagEntity;
        this.mCarTargetView = carTargetView;
        this.mParentRootView = parentRootView;
        this.mCareerListItem = careerListItem;
        this.mPushCourseType = pushCourseType;
    }

    public CareerCoursePager() {
        this(null, null, null, null, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mTagEntity == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout parameters of the root element are not
        // applied.
        View inflate = inflater.inflate(R.layout.pager_career_course, null);

        // initView must run first because initData uses the views it looks up.
        initView(inflate);
        initData();

        return inflate;
    }


    private void initView(View inflate) {
        courseRecyclerView = inflate.findViewById(R.id.recyclerView);
        refreshLayout = inflate.findViewById(R.id.smart_refresh_layout);
        defaultPage = inflate.findViewById(R.id.default_page);
    }

    private void initData() {
        courseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        courseAdapter = new CareerCourseAdapter(getActivity(), coursewareInfoList, mPushCourseType, mCareerListItem);
        courseRecyclerView.setAdapter(courseAdapter);

        // Gives the adapter the root view and cart view that it passes on to the helper when a
        // course is added or removed.
        courseAdapter.setAnimationView(mParentRootView, mCarTargetView);

        // Paging is off and onLoadMore does nothing; only a pull to refresh fetches data, and each
        // fetch replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Fires onRefresh, so the first load also goes through queryData.
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches the recommended courses for this employee, tag and push type, then rebuilds the list
     * and its check marks from the current cart.
     */
    private void queryData() {
        XJLApiSubscriber<GenericResp<Entity>> subscriber = new XJLApiSubscriber<GenericResp<Entity>>() {
            @Override
            public void onNext(GenericResp<Entity> entityGenericResp) {
                defaultPage.hide();

                Entity responseEntity = entityGenericResp.getBody();
                // The map is keyed by course id, as the lookup below shows, and its size is read
                // without a null check, so the helper must return a non-null map.
                Map<String, CourseCart> courseCartMap = CareerCourseHelper.getInstance().getCourseCartMap(mPushCourseType);
                if (responseEntity != null) {
                    // The list is cleared only when a body arrived; with a null body, the previous
                    // courses stay on screen.
                    coursewareInfoList.clear();
                    List<CoursewareInfo> infoList = responseEntity.getData();
                    // mark courses that are already in the cart as selected
                    if (infoList != null && infoList.size() > 0 && courseCartMap.size() > 0) {
                        // Marks matching courses only as selected and never clears a flag, so it
                        // relies on the response objects starting unselected.
                        Observable.fromIterable(infoList)
                                .forEach(coursewareInfo -> {
                                    CourseCart courseCart = courseCartMap.get(coursewareInfo.getCourseId());
                                    if (courseCart != null) {
                                        coursewareInfo.setIsSelected(true);
                                    }
                                });
                    }

                    if (infoList != null) {
                        coursewareInfoList.addAll(infoList);
                    }

                }
                courseAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();

                // Reached after the refresh finishes. For example, a first load whose body is null
                // or whose data list is empty leaves zero items and shows the empty page.
                if (coursewareInfoList.size() == 0) {
                    defaultPage.showState(CommonDefaultPage.STATE.EMPTY_PAGE, "");
                }
            }

            @Override
            public void onError(Throwable t) {
                // The error page replaces the list view, while coursewareInfoList keeps whatever
                // the last successful load put there.
                cancelWaiting();
                refreshLayout.finishRefresh();
                XJLLog.e(TAG, "onError() called : t = [" + t + "]");
                defaultPage.showState(CommonDefaultPage.STATE.ERROR_PAGE, "");
            }
        };

        // The push type goes out as a string, for example 2 becomes "2".
        XJLApiExecutor.execute(new PushCourseRecommendApi(mCareerListItem.getUserId(),
                mCareerListItem.getEmpId(), mPushCourseType + "", mTagEntity.getId()).build(), subscriber, getActivity());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registering on attach and removing on detach keeps the helper from calling update on a
        // fragment that is no longer attached.
        CareerCourseHelper.getInstance().addObserver(this);
    }


    @Override
    public void onDetach() {
        CareerCourseHelper.getInstance().deleteObserver(this);
        super.onDetach();
    }

    @Override
    public void update(java.util.Observable o, Object data) {
        Log.d(TAG, "购物车 update");
        CourseWithTypeBean courseWithTypeBean = (CourseWithTypeBean) data;
        List<CourseCart> courseCartList = courseWithTypeBean.getCartList();

        // Updates are skipped while a refresh is running or the list is empty; a refresh in
        // progress rebuilds the marks from the cart map on its own.
        if (refreshLayout.getState() == RefreshState.None && coursewareInfoList.size() > 0) {
            if (courseCartList.size() > 0) {
                // Builds a map keyed by course id, in which a duplicate id keeps its last entry,
                // then marks each course as selected exactly when its id is in the cart. For
                // example, cart {A, C} against list [A, B, C] gives A true, B false, C true.
                Observable.fromIterable(courseCartList)
                        .toMap(new Function<CourseCart, String>() {
                            @Override
                            public String apply(CourseCart courseCart) throws Exception {
                                return courseCart.getCourseId();
                            }
                        })
                        .subscribe(new Consumer<Map<String, CourseCart>>() {
                            @Override
                            public void accept(Map<String, CourseCart> mapItem) throws Exception {
                                Observable.fromIterable(coursewareInfoList)
                                        .forEach(coursewareInfo -> {
                                            boolean isAdded = mapItem.containsKey(coursewareInfo.getCourseId());
                                            coursewareInfo.setIsSelected(isAdded);
                                        });

                                courseAdapter.notifyDataSetChanged();
                            }
                        });
            } else {
                // An empty cart clears every check mark.
                Observable.fromIterable(coursewareInfoList)
                        .forEach(coursewareInfo -> {
                            coursewareInfo.setIsSelected(false);
                        });

                courseAdapter.notifyDataSetChanged();
            }
        }
    }
}
