/*
 * Shows one list of courses for the given type in a refreshable list and marks the ones already in
 * the cart. The chain runs onCreateView, then initView, then initData, which calls autoRefresh.
 * That refresh calls queryData, and its response refills coursewareInfoList, the same list the
 * adapter renders. The fragment also observes CareerCourseHelper between onAttach and onDetach,
 * and re-syncs the selected flags whenever the cart changes.
 */
package com.pingan.course.module.pushcourse.boutiqueCourse.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.base.activity.BaseFragment
import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.common.core.log.XJLLog
import com.pingan.course.module.pahome.core.entity.CoursewareInfo
import com.pingan.course.module.pushcourse.boutiqueCourse.adapter.BoutiqueCourseAdapter
import com.pingan.course.module.pushcourse.boutiqueCourse.api.BoutiqueCourseListApi
import com.pingan.course.module.pushcourse.boutiqueCourse.entity.BoutiqueType
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseWithTypeBean
import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper
import com.pingan.course.widget.CommonDefaultPage
import com.pingan.xueyuan.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.Observable

import java.util.Observer

/**
 * Arguments come in through the constructor instead of a Bundle, which is what the lint
 * suppression covers. The system restores a page through the no-argument form, without them;
 * such a page removes itself in onCreate, as the activity's adapter adds its own pages again.
 */
@SuppressLint("ValidFragment")
class BoutiqueCoursePager(private val mBoutiqueType: BoutiqueType? = null, private val mParentRootView: ViewGroup? = null, private val mTargetView: View? = null, private val mPushType: Int = 0) : BaseFragment(), Observer {
    companion object {
        @JvmStatic
        fun newInstance(boutiqueType: BoutiqueType, rootView: ViewGroup, targetView: View, pushType: Int): BoutiqueCoursePager {
            return BoutiqueCoursePager(boutiqueType, rootView, targetView, pushType)
        }
    }


    private lateinit var defaultPage: CommonDefaultPage
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var courseRecyclerView: RecyclerView
    private lateinit var courseAdapter: BoutiqueCourseAdapter
    /**
     * The adapter gets this exact list instance, so it is always cleared and refilled in place and
     * followed by notifyDataSetChanged.
     */
    private val coursewareInfoList = mutableListOf<CoursewareInfo>()
    /**
     * This stays at 1 and load-more is disabled, so only the first page is ever requested.
     */
    private val pageNo = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mBoutiqueType == null) {
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pager_boutique_course, null)
        initView(view)
        initData()
        return view
    }

    private fun initView(view: View?) {
        courseRecyclerView = view!!.findViewById(R.id.recyclerView)
        refreshLayout = view.findViewById(R.id.smart_refresh_layout)
        defaultPage = view.findViewById<CommonDefaultPage>(R.id.default_page)
    }

    private fun initData() {
        courseRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        courseAdapter = BoutiqueCourseAdapter(activity, coursewareInfoList, mPushType)
        courseRecyclerView.adapter = courseAdapter

        // The parent root view and target view go straight to the adapter; this fragment does
        // nothing else with them.
        courseAdapter.setAnimationView(mParentRootView, mTargetView)

        // Because load-more is off, the empty onLoadMore below is never triggered.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
        // This starts the refresh state and calls onRefresh, so the first query runs without the
        // user pulling.
        refreshLayout.autoRefresh()

    }

    private fun queryData() {
        XJLApiExecutor.execute(BoutiqueCourseListApi(mBoutiqueType!!.type, pageNo).build(), object : XJLApiSubscriber<GenericResp<BoutiqueCourseListApi.Entity>>(){
            override fun onError(t: Throwable) {
                cancelWaiting()
                XJLLog.e(TAG, "onError() called : t = [$t]")
                // finishRefresh puts the layout back to RefreshState.None, which update() requires
                // before it will touch the list.
                defaultPage.showState(CommonDefaultPage.STATE.ERROR_PAGE, "")
                refreshLayout.finishRefresh()
            }

            override fun onNext(t: GenericResp<BoutiqueCourseListApi.Entity>?) {
                defaultPage.hide()
                val body = t?.getBody()
                val map = CareerCourseHelper.getInstance().getCourseCartMap(mPushType)
                // If the body is null, the old items stay in the list. If data is null or empty,
                // the list is cleared and the empty page is shown below.
                if (body != null) {
                    coursewareInfoList.clear()
                    val data = body.data
                    if (null != data && data.size > 0) {
                        // mark courses that are already in the cart
                        if(map?.size!! > 0) {
                            // Only courses whose courseId is a key in the cart map are set to
                            // selected; the others keep the flag they arrived with. For example,
                            // with cart keys {A} and data [A, C], A becomes selected and C is left
                            // as it came.
                            Observable.fromIterable(data).forEach {
                                if(map[it.courseId] != null){
                                    it.isSelected = true
                                }
                            }
                        }
                        coursewareInfoList.addAll(data)
                    }

                }
                courseAdapter.notifyDataSetChanged()
                refreshLayout.finishRefresh()
                // This runs after hide() at the top of onNext, so the empty page replaces the
                // hidden state only when nothing was loaded.
                if (coursewareInfoList.size == 0) {
                    defaultPage.showState(CommonDefaultPage.STATE.EMPTY_PAGE, "")
                }
            }
        }, activity)
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // The observer is removed in onDetach before super, so the helper stops calling update
        // once the fragment is detached.
        CareerCourseHelper.getInstance().addObserver(this)
    }

    override fun onDetach() {
        CareerCourseHelper.getInstance().deleteObserver(this)
        super.onDetach()
    }

    override fun update(o: java.util.Observable?, arg: Any?) {
        Log.d(TAG, "购物车 update")
        // The notification argument must be a CourseWithTypeBean, or this cast throws.
        val cartList = (arg as CourseWithTypeBean).getCartList()
        // Skipped while a refresh is running or the list is empty; in that case onNext applies the
        // cart map itself.
        if (refreshLayout.state == RefreshState.None && this.coursewareInfoList.size > 0) {
            if (cartList.size > 0) {
                Observable.fromIterable(cartList).toMap { it.courseId }.subscribe { map ->
                    Observable.fromIterable(coursewareInfoList).forEach {
                        // Every flag is recomputed from the cart, so removed courses are
                        // unselected too. For example, with cart {A, B} and list [A, C], A becomes
                        // true and C becomes false.
                        it.isSelected = map.containsKey(it.courseId)
                    }
                    courseAdapter.notifyDataSetChanged()
                }
            } else {
                // An empty cart clears every selection.
                Observable.fromIterable(coursewareInfoList).forEach {
                    it.isSelected = false
                }
                courseAdapter.notifyDataSetChanged()
            }
        }
    }


}
