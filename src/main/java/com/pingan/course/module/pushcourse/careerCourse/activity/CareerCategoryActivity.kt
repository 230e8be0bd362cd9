/*
 * Shows the courses for one tag in a pager fragment and keeps a cart bar in step with a shared
 * cart store. startActivity packs the tag, the person and the push type into the intent, and lazy
 * properties read them back on first use. onCreate registers with the CareerCourseHelper singleton
 * as an observer, builds the pager and fills the cart bar once. After that, each notification
 * replaces the bar's data until onDestroy unregisters.
 */
package com.pingan.course.module.pushcourse.careerCourse.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.util.Log

import com.pingan.base.activity.BaseTitleActivity
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseWithTypeBean
import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper
import com.pingan.course.module.pushcourse.careerCourse.widget.CareerCarDialog
import com.pingan.course.module.pushcourse.careerCourse.widget.CareerCarView
import com.pingan.course.module.pushcourse.core.entity.CourseCart
import com.pingan.course.module.pushcourse.core.entity.PushCourseCareerEmp
import com.pingan.xueyuan.R

import kotlinx.android.synthetic.main.activity_career_category.*

import java.util.Observable
import java.util.Observer

/**
 * 生涯标签分类界面
 */
class CareerCategoryActivity : BaseTitleActivity(), Observer {
    companion object {

        const val KEY_TAG = "key_tag"
        const val KEY_PERSON = "key_person"
        const val TAG = "CareerCategoryActivity"

        const val KEY_PUSH_TYPE = "key_push_type"

        /**
         * Callers should launch through here so all three extras are present; both entities go in
         * as Parcelables to match the getParcelableExtra reads below.
         */
        @JvmStatic
        fun startActivity(context: Context, entity: CourseTagEntity, careerSearchListItem: PushCourseCareerEmp, pushType: Int) {
            val intent = Intent(context, CareerCategoryActivity::class.java)
            intent.putExtra(KEY_TAG, entity)
            intent.putExtra(KEY_PERSON, careerSearchListItem)
            intent.putExtra(KEY_PUSH_TYPE, pushType)
            context.startActivity(intent)
        }
    }

    private val personItem by lazy {
        intent.getParcelableExtra<PushCourseCareerEmp>(CareerCategoryActivity.KEY_PERSON)
    }

    private val tagEntity by lazy {
        intent.getParcelableExtra<CourseTagEntity>(CareerCategoryActivity.KEY_TAG)
    }

    /**
     * Falls back to 1 when the extra is absent.
     */
    private val pushType by lazy {
        intent.getIntExtra(CareerCategoryActivity.KEY_PUSH_TYPE, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_career_category)

        // Pairs with deleteObserver in onDestroy; without it the singleton would keep a reference
        // to this activity after it finishes.
        CareerCourseHelper.getInstance().addObserver(this)

        initData()

        loadCourseCarData()

    }

    private fun initData() {
        setBaseTile("已选标签名称")

        val tagEntity = tagEntity

        val root = findViewById<ConstraintLayout>(R.id.ll_root_view)

        // The pager gets the root layout and the cart bar's animation view along with the intent
        // data; replace swaps out any fragment already in course_container.
        val pager = CareerCoursePager.newInstance(tagEntity, root, careerCarView.adapterAnimationView, personItem, pushType)
        supportFragmentManager.beginTransaction().replace(R.id.course_container, pager).commit()

        careerCarView.setOnCareerCarListener(object : CareerCarView.OnCareerCarListener {
            // Submitting does nothing on this screen; only the show-dialog callback acts.
            override fun onCareerCarSubmitCallback(courseCartList: MutableList<CourseCart>?) {
            }

            override fun onCareerCarShowDialogCallback(courseCartList: MutableList<CourseCart>?) {
                val dialog = CareerCarDialog()
                // Reading personItem.userId requires the KEY_PERSON extra to have been set at
                // launch.
                dialog.setData(courseCartList, pushType, personItem.userId, null)
                dialog.setType(CareerCarDialog.Type.COURSE_LIST)
                dialog.show(supportFragmentManager, "CareerCarDialog")
            }

        })
    }

    private fun loadCourseCarData() {
        // Initial fill for this push type; later changes arrive through update.
        val cartList = CareerCourseHelper.getInstance().getCourseCartList(pushType)
        careerCarView.setTotalData(cartList)
    }

    override fun onDestroy() {
        CareerCourseHelper.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    override fun update(o: Observable?, arg: Any?) {

        Log.d(TAG, "购物车 update")

        // The helper must notify with a CourseWithTypeBean; any other argument throws
        // ClassCastException here.
        val bean = arg as CourseWithTypeBean
        careerCarView.setTotalData(bean.cartList)

    }
}
