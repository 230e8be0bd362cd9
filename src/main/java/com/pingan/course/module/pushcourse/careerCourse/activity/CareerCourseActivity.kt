/*
 * Shows one employee's profile (avatar, name, post and a career-change or performance tag) above a
 * pager of course lists, with a course cart view at the bottom. Callers launch it through
 * startActivity, which puts the employee and an int push type in the Intent extras. onCreate
 * registers the screen as an Observer of the CareerCourseHelper singleton; the cart queries it
 * sends arrive in update and refresh the cart view's totals. Every onResume rebuilds the pager
 * through fetchData1, while fetchData is the tabbed variant that loads tags from the server.
 * onDestroy clears the helper and unregisters, and a matching TargetActivityFinishEvent closes the
 * screen.
 */
package com.pingan.course.module.pushcourse.careerCourse.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.pingan.base.activity.BaseTitleActivity
import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.common.ui.imgload.XJLImageLoader
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter
import com.pingan.common.ui.widget.EnhanceTabLayout
import com.pingan.component.data.account.LoginBusiness
import com.pingan.course.module.pushcourse.careerCourse.adapter.CareerCoursePageAdapter
import com.pingan.course.module.pushcourse.careerCourse.api.CourseRecommendTagApi
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseWithTypeBean
import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper
import com.pingan.course.module.pushcourse.careerCourse.widget.CareerCarView
import com.pingan.course.module.pushcourse.core.entity.CourseCart
import com.pingan.course.module.pushcourse.core.entity.PushCourse
import com.pingan.course.module.pushcourse.core.entity.PushCourseCareerEmp
import com.pingan.course.module.pushcourse.push_course.PushCourseCareerFragment
import com.pingan.course.module.pushcourse.push_course.event.TargetActivityFinishEvent
import com.pingan.xueyuan.R

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CareerCourseActivity : BaseTitleActivity(), Observer {

    /**
     * Read lazily from the launching Intent on first access, so it is only resolved once onCreate
     * runs, after the intent is attached.
     */
    internal val personItem by lazy { intent.getParcelableExtra<PushCourseCareerEmp>(KEY_PERSON) }
    /**
     * Falls back to 1 when the extra is absent; initData classifies the value through PushCourse
     * to choose career or performance mode.
     */
    internal val pushType by lazy { intent.getIntExtra(KEY_PUSH_TYPE, 1) }
    private lateinit var mAdapter: CareerCoursePageAdapter
    /**
     * Starts true, so a push type that PushCourse treats as neither career nor performance keeps
     * the career status logic and sets no title.
     */
    private var isCareerPush = true

    companion object {
        const val TAG = "CareerCourseActivity"

        const val KEY_PERSON = "key_person"
        const val KEY_PUSH_TYPE = "key_push_type"

        @JvmStatic
        fun startActivity(context: Context, person: PushCourseCareerEmp, pushType: Int) {
            val starter = Intent(context, CareerCourseActivity::class.java)
            starter.putExtra(KEY_PERSON, person)
            starter.putExtra(KEY_PUSH_TYPE, pushType)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_career_course)

        // 购物车
        CareerCourseHelper.getInstance().addObserver(this)

        initData()
        initListener()
    }

    private fun initData() {
        // initData must set isCareerPush before calling initUserData, which reads the flag to pick
        // how the status line is filled.
        if (PushCourse.isCareerPush(pushType)) {
            setBaseTile(getString(R.string.career_study_develope_course_list))
            isCareerPush = true
        } else if (PushCourse.isPerformancePush(pushType)) {
            setBaseTile(getString(R.string.personal_performance_develope_course_list))
            isCareerPush = false
        }

        initUserData()
    }

    private fun initUserData() {
        // 头像
        val ivAvatar = findViewById<ImageView>(R.id.iv_avatar)
        XJLImageLoader.target(ivAvatar, ImgLoaderAdapter.ScaleType.CENTER_CROP)
                .loadCircleImg(
                        personItem.photo,
                        R.drawable.xjl_common_user_avatar_placeholder,
                        R.drawable.xjl_common_user_avatar_placeholder
                )

        // 名字
        val tvName = findViewById<TextView>(R.id.tv_name)
        tvName.text = personItem.userName

        //当前职位
        val tvPost = findViewById<TextView>(R.id.tv_post)
        tvPost.text = personItem.postName
        // 超出最大行数时截断并加省略号
        tvPost.post {
            if (tvPost.lineCount > tvPost.maxLines) {
                // For example, with maxLines 2 and text that wraps to 3 lines, getLineEnd(1) gives
                // the offset just past line two, say 40; the text becomes its first 37 characters
                // plus "...".
                val lineEnd = tvPost.layout.getLineEnd(tvPost.maxLines - 1)
                val text = tvPost.text.subSequence(0, lineEnd - 3).toString() + "..."
                tvPost.text = text
            }
        }

        // 状态
        if (isCareerPush) {
            // INVISIBLE rather than GONE keeps the status view's space, so the surrounding layout
            // does not shift.
            if (TextUtils.isEmpty(personItem.postChange)) {
                val tvStatus = findViewById<TextView>(R.id.tv_status)
                tvStatus.visibility = View.INVISIBLE
            } else {
                val tvStatus = findViewById<TextView>(R.id.tv_status)
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = personItem.getPostChangeText(tvStatus.context)
            }
        } else {
            // If either tag is empty, the two are joined with no separator, e.g. "A" and "" give
            // "A"; with both present the result is "A—B".
            if (TextUtils.isEmpty(personItem.lastPerformanceYearTag)
                    || TextUtils.isEmpty(personItem.lastPerformanceHalfYearTag)) {
                val tvStatus = findViewById<TextView>(R.id.tv_status)
                tvStatus.text = personItem.lastPerformanceYearTag.orEmpty() + personItem.lastPerformanceHalfYearTag.orEmpty()
            } else {
                val tvStatus = findViewById<TextView>(R.id.tv_status)
                tvStatus.text = personItem.lastPerformanceYearTag + "—" + personItem.lastPerformanceHalfYearTag
            }
        }
    }

    private fun initListener() {
        // 分类按钮
        val tabLayout = this.findViewById<EnhanceTabLayout>(R.id.course_tabLayout).tabLayout
        // Swiping the ViewPager moves the selected tab through this listener.
        findViewById<ViewPager>(R.id.course_viewPager).addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // 选择分类
        findViewById<ImageView>(R.id.iv_show_tag).setOnClickListener {
            // The category picker gets the same employee and push type as this screen.
            CareerChooseCategoryActivity.startActivity(this, personItem, pushType)
        }

        // 购物车按钮
        val careerCarView = findViewById<CareerCarView>(R.id.careerCarView)
        careerCarView.setOnCareerCarListener(CareerCarListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the picker or the push screen rebuilds the
        // list and re-queries the cart.
        fetchData1()
    }


    internal fun goPushCourseKPIorPosition(cartList: List<CourseCart>) {
        // cartList must really be an ArrayList, because it is cast to one for newInstance and any
        // other List type throws ClassCastException.
        val fragment = PushCourseCareerFragment.newInstance(PushCourse.getEnumPushType(pushType), personItem, personItem.userId, cartList as ArrayList<CourseCart>)
        PushFragmentToDetails(fragment, PushCourseCareerFragment::class.java.simpleName)
    }

    /**
     * 获取服务器分类数据
     */
    private fun fetchData() {
        // The waiting indicator shown here is cancelled in both onNext and onError.
        addWaiting()
        CareerCourseHelper.getInstance().queryCourseCar(this, pushType, personItem.userId)

        val sid = LoginBusiness.getInstance().sid
        XJLApiExecutor.execute(CourseRecommendTagApi(sid, personItem.userId).build(), object : XJLApiSubscriber<GenericResp<CourseRecommendTagApi.Entity>>() {
            override fun onNext(resp: GenericResp<CourseRecommendTagApi.Entity>?) {
                cancelWaiting()
                // A null response, a failed result or a missing body all show the error layout
                // instead of tabs.
                if (resp == null || !resp.isSuccess || resp.body == null) {
                    findViewById<View>(R.id.error_layout).visibility = View.VISIBLE
                    return
                }

                findViewById<View>(R.id.error_layout).visibility = View.GONE
                val data = resp.body.data
                // Tabs are added in server order and the adapter receives the same list, so tab
                // index and page index line up.
                for (item in data) {
                    findViewById<EnhanceTabLayout>(R.id.course_tabLayout).addTab(item.tagName)
                }
                mAdapter = CareerCoursePageAdapter(supportFragmentManager,
                        data,
                        findViewById<RelativeLayout>(R.id.ll_root),
                        findViewById<CareerCarView>(R.id.careerCarView).getAdapterAnimationView(), personItem, pushType)
                findViewById<ViewPager>(R.id.course_viewPager).adapter = mAdapter
                findViewById<EnhanceTabLayout>(R.id.course_tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.course_viewPager))

            }

            override fun onError(e: Throwable?) {
                cancelWaiting()
                findViewById<View>(R.id.error_layout).visibility = View.VISIBLE
            }
        }, this)
    }

    /**
     * 隐藏分类栏，只用一个空分类加载课程列表
     */
    private fun fetchData1() {
        // The tab bar container is hidden, so the user only sees a single list.
        findViewById<FrameLayout>(R.id.fl_tabLayout).visibility = View.GONE
        CareerCourseHelper.getInstance().queryCourseCar(this, pushType, personItem.userId)
        val list = ArrayList<CourseTagEntity>()
        // One placeholder tag with empty fields makes the adapter produce exactly one page.
        list.add(CourseTagEntity("", ""))
        mAdapter = CareerCoursePageAdapter(
                supportFragmentManager,
                list,
                findViewById<RelativeLayout>(R.id.ll_root),
                findViewById<CareerCarView>(R.id.careerCarView).getAdapterAnimationView(),
                personItem,
                pushType
        )

        findViewById<ViewPager>(R.id.course_viewPager).adapter = mAdapter

        // The tab layout is still wired to the pager even though its container is hidden.
        findViewById<EnhanceTabLayout>(R.id.course_tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.course_viewPager))

    }

    override fun onDestroy() {
        // The helper is cleared before this observer is removed from it.
        CareerCourseHelper.getInstance().clear()
        CareerCourseHelper.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    override fun update(o: Observable?, arg: Any?) {
        Log.d(TAG, "购物车 update")
        // arg is assumed to be a CourseWithTypeBean; any other type makes the cast throw.
        val temp = arg as CourseWithTypeBean
        findViewById<CareerCarView>(R.id.careerCarView).setTotalData(temp.cartList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Any?) {
        // EventBus delivers every event type here on the main thread, and only
        // TargetActivityFinishEvent is acted on.
        if (event is TargetActivityFinishEvent) {
            // Matched by simple class name, so any class with the same simple name in the list
            // also triggers the finish.
            if (event.classNameList.contains(this::class.java.simpleName)) {
                // Skips finish when the activity is already finishing or destroyed, so a repeated
                // event does nothing.
                if (!this.isFinishing && !this.isDestroyed) {
                    finish()
                }
            }
        }
    }

}
