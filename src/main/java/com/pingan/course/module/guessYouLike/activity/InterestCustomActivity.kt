/*
 * Lets the user pick up to ten interest tags. It loads the user's saved tags, then pages of
 * recommended tags, flags each recommended tag the user already has, and saves the chosen list
 * when the screen is closed or backed out of. Two wrapping flexbox RecyclerViews are built over
 * this activity's two lists, and every change to a list is followed by a notify call on its
 * adapter. The recommendation request is only issued after the saved-tag request succeeds, so
 * flagging always runs against a filled mineTagList. An optional static callback hears when the
 * screen resumes and when it finishes.
 */
package com.pingan.course.module.guessYouLike.activity

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pingan.base.activity.BaseActivity
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.toast.ToastN
import com.pingan.course.module.guessYouLike.adapter.InterestCustomAdapter
import com.pingan.course.module.guessYouLike.api.CourseTags
import com.pingan.course.module.guessYouLike.viewModel.InterestCustomViewModel
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity
import com.pingan.xjl.extension.observe
import com.pingan.xueyuan.R
import kotlinx.android.synthetic.main.activity_interest_custom.*
import skin.support.content.res.SkinCompatResources

class InterestCustomActivity : BaseActivity() {

    /**
     * Created lazily on first use, which is in initData, after setContentView and the adapters are
     * in place.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, null).get(InterestCustomViewModel::class.java)
    }

    /**
     * Assigned in initRecyclerView, which onCreate runs before initEvent and initData, so no click
     * or load callback can reach these before they exist.
     */
    private lateinit var interestAdapter: InterestCustomAdapter
    private lateinit var recommendInterestAdapter: InterestCustomAdapter

    /**
     * Handed to interestAdapter's constructor and afterwards only changed in place, never
     * reassigned.
     */
    private var mineTagList: MutableList<CourseTagEntity> = ArrayList()
    private var recommendTagList: MutableList<CourseTagEntity> = ArrayList()
    /**
     * Page of recommendations to request next. The batch button increments it, and on the last
     * page it is set to 0 so that the next increment requests page 1 again.
     */
    private var pageNo: Int = 1

    /**
     * The order matters: the adapters must exist before data arrives, and the data callbacks call
     * notify on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interest_custom)
        initRecyclerView()
        initEvent()
        initData()
    }

    private fun initData() {
        getUserData()
    }

    /**
     * On success, even with an empty list, the empty tip is refreshed and the first recommendation
     * page is requested. On error only a toast appears and no recommendations are loaded.
     */
    private fun getUserData() {
        viewModel.recommendUserData().observe(this) {
            it?.ifSuccess {
                if (it!!.data.isNotEmpty()) {
                    mineTagList.addAll(it.data)
                    interestAdapter.notifyDataSetChanged()
                }
                controllerEmptyTipShow()
                getRecommendData()
            }
            it?.ifError { code, message, throwable -> ToastUtils.showShort(getString(R.string.srl_footer_failed)) }
        }
    }

    /**
     * Worked case with pageQuantity 3: taps request pages 2 and 3, page 3 sets pageNo to 0, and
     * the next tap asks for page 1. An empty or failed reply on a page other than 1 resets to 1
     * and retries once. On page 1 it only shows a toast.
     */
    internal fun getRecommendData() {
        viewModel.recommendData(pageNo).observe(this) {
            it?.ifSuccess {
                XJLLog.e("getUserData", "aaaa" + it!!.data.size)
                if (it.data.isNotEmpty()) {
                    // A new batch replaces the old one rather than being appended to it.
                    if (recommendTagList.isNotEmpty()) {
                        recommendTagList.clear()
                    }
                    recommendTagList.addAll(it.data)
                    // Tags are matched by id rather than by object identity, so a recommended tag
                    // the user already owns shows as selected.
                    for (courseTag in recommendTagList) {
                        for (myCourseTag in mineTagList) {
                            if (myCourseTag.id == courseTag.id) {
                                courseTag.select = true
                            }
                        }
                    }

                    recommendInterestAdapter.notifyDataSetChanged()
                    // Last page reached: the next "change a batch" starts over from page 1
                    if (it.pageNo == it.pageQuantity) {
                        pageNo = 0
                    }
                } else {
                    if (pageNo != 1) {
                        pageNo = 1
                        getRecommendData()
                    }else {
                        ToastUtils.showShort(getString(R.string.empty_certificate_hint))
                    }
                }
            }
            it?.ifError { code, message, throwable ->
                if (pageNo != 1) {
                    pageNo = 1
                    getRecommendData()
                }else {
                    ToastUtils.showShort(getString(R.string.srl_footer_failed))
                }
            }
        }
    }

    private fun initEvent() {
        // Each tap moves to the next page, and the reply replaces the whole recommended batch.
        findViewById<TextView>(R.id.tv_change_a_batch).setOnClickListener {
            ++pageNo
            getRecommendData()
        }
        // Saving starts before finish, but its result is not awaited.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            saveTag()
            finish()
        }
    }

    private fun initRecyclerView() {
        this.run {
            val flexboxlayoutmanager = FlexboxLayoutManager(this)
            flexboxlayoutmanager.flexWrap = FlexWrap.WRAP
            flexboxlayoutmanager.flexDirection = FlexDirection.ROW
            flexboxlayoutmanager.alignItems = AlignItems.STRETCH
            flexboxlayoutmanager.justifyContent = JustifyContent.FLEX_START
            recommend_interest_recyclerView.layoutManager = flexboxlayoutmanager

            recommendInterestAdapter = InterestCustomAdapter(this, recommendTagList, InterestCustomAdapter.TYPE.RECOMMEND, object : InterestCustomAdapter.OnInterestTagClickListener {
                override fun onRemove(position: Int, courseTagEntity: CourseTagEntity) {
                }

                // Reached when a recommended chip is tapped.
                override fun onSelect(position: Int, courseTagEntity: CourseTagEntity , rbTagName:RadioButton) {
                    // At most 10 interest tags can be chosen
                    if (mineTagList.size >= 10) {
                        // Both the entity flag and the RadioButton are reset, so the model and the
                        // view agree that the over-limit tap was refused.
                        courseTagEntity.select = false
                        rbTagName.isChecked = false
                        ToastN.showCenter(recommend_interest_recyclerView.context,getString(R.string.push_course_interested_in_custom_max),Toast.LENGTH_SHORT,SkinCompatResources.getDrawable(recommend_interest_recyclerView.context,R.drawable.xjl_toast_bg_main_color_radiu_2))
                    } else {
                        // The same entity object now sits in both lists, so its select flag is
                        // shared between them.
                        mineTagList.add(courseTagEntity)
                        courseTagEntity.select = true
                        interestAdapter.notifyDataSetChanged()
                        controllerEmptyTipShow()
                    }
                    // Runs in both branches so the tapped chip is redrawn from its updated flag.
                    recommendInterestAdapter.notifyItemChanged(position)
                }
            })

            recommend_interest_recyclerView.adapter = recommendInterestAdapter

            val flexboxlayoutmanager1 = FlexboxLayoutManager(this)
            flexboxlayoutmanager1.flexWrap = FlexWrap.WRAP
            flexboxlayoutmanager1.flexDirection = FlexDirection.ROW
            flexboxlayoutmanager1.alignItems = AlignItems.STRETCH
            flexboxlayoutmanager1.justifyContent = JustifyContent.FLEX_START
            interest_recyclerView.layoutManager = flexboxlayoutmanager1


            interestAdapter = InterestCustomAdapter(this, mineTagList, InterestCustomAdapter.TYPE.NORMAL, object : InterestCustomAdapter.OnInterestTagClickListener {
                override fun onRemove(position: Int, courseTagEntity: CourseTagEntity) {
                    // If the removed tag is not in the current recommended batch, nothing is
                    // unflagged.
                    var mineCourseRemove = recommendTagList.find {
                        it.id == courseTagEntity.id
                    }
                    mineCourseRemove?.select = false
                    recommendInterestAdapter.notifyDataSetChanged()
                    controllerEmptyTipShow()
                }

                override fun onSelect(position: Int, courseTagEntity: CourseTagEntity, rbTagName: RadioButton) {

                }
            })
            interest_recyclerView.adapter = interestAdapter
        }

    }

    /**
     * Only tag ids are sent. The observer body is empty, so a failed save goes unnoticed.
     */
    private fun saveTag() {
        var mineCourseTagSelectList = mutableListOf<CourseTags.TagList>()
        mineTagList.forEach({
            mineCourseTagSelectList.add(CourseTags.TagList(tagId = it.id))
        })
        viewModel.saveRecommendUserData(mineCourseTagSelectList).observe(this) {

        }
    }

    /**
     * Shows either the empty tip or the chosen-tag list, never both. The visibility checks skip
     * setting a value that is already in place.
     */
    fun controllerEmptyTipShow() {
        if (mineTagList.isEmpty()) {
            if (tv_empty_tips.visibility != View.VISIBLE) {
                tv_empty_tips.visibility = View.VISIBLE
            }

            if (interest_recyclerView.visibility == View.VISIBLE) {
                interest_recyclerView.visibility = View.GONE
            }
        } else {
            if (tv_empty_tips.visibility == View.VISIBLE) {
                tv_empty_tips.visibility = View.GONE
            }

            if (interest_recyclerView.visibility != View.VISIBLE) {
                interest_recyclerView.visibility = View.VISIBLE
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first.
        onInterestCustomCallback?.hasBeenShown()
    }

    override fun finish() {
        // Reached from the close button, from back press, and from any other finish, always before
        // the activity closes.
        val callback = onInterestCustomCallback
        onInterestCustomCallback = null
        callback?.goTargetActivity()
        super.finish()
    }

    override fun onBackPressed() {
        // Back press saves like the close button instead of just leaving.
        saveTag()
        finish()
    }

    companion object {
        /**
         * Stored statically, so all instances share it. startInstance clears it so that a callback
         * from an earlier launch is not reused.
         */
        private var onInterestCustomCallback: OnInterestCustomCallback? = null
        @JvmStatic
        fun startInstance(ctx: Context) {
            val intent = Intent(ctx, InterestCustomActivity::class.java)
            onInterestCustomCallback = null
            ctx.startActivity(intent)
        }
        @JvmStatic
        fun startInstanceWithInit(ctx: Context, callback: OnInterestCustomCallback) {
            var intent = Intent(ctx, InterestCustomActivity::class.java)
            onInterestCustomCallback = callback
            ctx.startActivity(intent)
        }
    }

    interface OnInterestCustomCallback {
        fun goTargetActivity()
        fun hasBeenShown()
    }
}
