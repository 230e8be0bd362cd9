/*
 * Shows courses in three tabs (company, department, position) through a pager, with a cart view
 * that collects courses to push. In onCreate the activity registers as an observer of the
 * CareerCourseHelper singleton. Each onResume asks the helper to query the cart, and the helper's
 * notification arrives in update, which refills the cart view. Submitting from the cart view or
 * its dialog opens PushCourseQualityFragment with the chosen entries. onDestroy clears the helper
 * and unregisters, so the singleton no longer points at a finished screen.
 */
package com.pingan.course.module.pushcourse.boutiqueCourse.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.util.Log
import android.widget.RelativeLayout
import android.support.v4.view.ViewPager

import com.pingan.base.activity.BaseTitleActivity
import com.pingan.common.ui.widget.EnhanceTabLayout
import com.pingan.component.data.account.LoginBusiness
import com.pingan.course.module.pushcourse.boutiqueCourse.adapter.BoutiqueCoursePageAdapter
import com.pingan.course.module.pushcourse.boutiqueCourse.entity.BoutiqueType
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseWithTypeBean
import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper
import com.pingan.course.module.pushcourse.careerCourse.widget.CareerCarDialog
import com.pingan.course.module.pushcourse.careerCourse.widget.CareerCarView
import com.pingan.course.module.pushcourse.core.entity.CourseCart
import com.pingan.course.module.pushcourse.core.entity.PushCourse
import com.pingan.course.module.pushcourse.push_course.PushCourseQualityFragment
import com.pingan.xueyuan.R

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class BoutiqueCourseActivity : BaseTitleActivity(), Observer {

    private lateinit var tabList: MutableList<BoutiqueType>

    private lateinit var pageAdapter: BoutiqueCoursePageAdapter

    /**
     * Lazy because the intent is not set yet while field initializers run. It falls back to 1 when
     * the extra is missing, and the same value goes to the adapter, cart query, dialog and push
     * fragment.
     */
    private val pushType by lazy{
        intent.getIntExtra(KEY_PUSH_TYPE, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boutique_course)
        // Registration has to come before the first fetchData in onResume, or the first cart
        // result would go unobserved.
        CareerCourseHelper.getInstance().addObserver(this)
        initTab()
        initData()
        initListener()
    }

    private fun initData() {
        setBaseTile(getString(R.string.study_team_push_course_by_boutique))
    }

    private fun initTab() {
        // The order of these adds sets the tab order: tab i shows the message for tabList[i], and
        // the adapter gets the same list to build the matching page.
        tabList = ArrayList()
        tabList.add(BoutiqueType.COMPANY)
        tabList.add(BoutiqueType.DEPT)
        tabList.add(BoutiqueType.POSITION)
        for (i in 0 until tabList.size) {
            findViewById<EnhanceTabLayout>(R.id.tab_bar_layout).addTab(BoutiqueType.getMessage(tabList[i]))
        }

        pageAdapter = BoutiqueCoursePageAdapter(supportFragmentManager, tabList,
                findViewById<RelativeLayout>(R.id.ll_root), findViewById<CareerCarView>(R.id.careerCarView).getAdapterAnimationView(),pushType)
        findViewById<ViewPager>(R.id.course_viewPager).apply {
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(this@BoutiqueCourseActivity.findViewById<EnhanceTabLayout>(R.id.tab_bar_layout).tabLayout))
            adapter = pageAdapter
        }
        // Makes tab clicks move the pager. The page-change listener above handles the other
        // direction.
        findViewById<EnhanceTabLayout>(R.id.tab_bar_layout).setupWithViewPager(findViewById<ViewPager>(R.id.course_viewPager))
    }

    private fun initListener() {
        findViewById<ViewPager>(R.id.course_viewPager)
                .addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<EnhanceTabLayout>(R.id.tab_bar_layout).tabLayout))
        findViewById<CareerCarView>(R.id.careerCarView).setOnCareerCarListener(object :CareerCarView.OnCareerCarListener{
            override fun onCareerCarSubmitCallback(courseCartList: List<CourseCart>?) {
                // Only entries marked isSelect go on. For example, a cart of three with two
                // selected pushes two. A null cart stays null.
                var list = courseCartList?.filter { it.isSelect }
                goPushCourse(list)
            }

            override fun onCareerCarShowDialogCallback(courseCartList: List<CourseCart>?) {
                var dialog = CareerCarDialog()
                // The dialog gets the whole cart list, not the filtered one. Its own submit passes
                // its list straight to goPushCourse and then dismisses.
                dialog.setData(courseCartList,pushType,LoginBusiness.getInstance().umid,null)
                dialog.setType(CareerCarDialog.Type.COURSE_LIST)
                dialog.setOnCareerCarDialogListener(object : CareerCarDialog.OnCareerCarDialogListener{
                    override fun onGoPushCourse(courseCartList: List<CourseCart>?) {
                        goPushCourse(courseCartList)
                        dialog.dismiss()
                    }

                    override fun onDismissCallback() {

                    }

                })
                dialog.show(supportFragmentManager,"CareerCarDialog")
            }
        })
    }

    private fun goPushCourse(list: List<CourseCart>?) {
        // The filtered or dialog list is handed to the push fragment together with the enum form
        // of pushType.
        PushFragmentToDetails(PushCourseQualityFragment.newInstance(PushCourse.getEnumPushType(pushType), list as ArrayList<CourseCart>?),PushCourseQualityFragment::class.java.name)
    }

    companion object {
        const val TAG = "BoutiqueCourseActivity"
        const val KEY_PUSH_TYPE = "push_type"

        /**
         * Lets Java callers invoke it as a static method on the class.
         */
        @JvmStatic
        fun startInstance(context: Context, type: Int) =
                context.startActivity(Intent(context,BoutiqueCourseActivity::class.java).also {
                    it.putExtra(KEY_PUSH_TYPE,type)
                })
    }

    override fun onResume() {
        super.onResume()
        // Re-queries on every resume, so the cart refreshes each time the screen comes back to the
        // foreground.
        fetchData()
    }

    override fun onDestroy() {
        // The helper is cleared first, then this observer is removed.
        CareerCourseHelper.getInstance().clear()
        CareerCourseHelper.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    private fun fetchData() {
        CareerCourseHelper.getInstance().queryCourseCar(this,pushType,LoginBusiness.getInstance().umid)
    }

    override fun update(o: Observable?, arg: Any?) {
        Log.d(TAG,"购物车 update")
        // Expects the helper to notify with a CourseWithTypeBean. Only its cartList is used, and
        // it replaces the cart view's data wholesale.
        var careerCourseBean = arg as CourseWithTypeBean
        Log.d(TAG,careerCourseBean.cartList.size.toString())
        findViewById<CareerCarView>(R.id.careerCarView).setTotalData(careerCourseBean.cartList)
    }
}
