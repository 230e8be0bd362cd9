/*
 * Shows a paged, refreshable list of resources in one column and opens a destination for each
 * tapped item according to its resource type. The column id and name travel as fragment arguments,
 * are read lazily, and go to an activity-scoped ShowMoreColumnViewModel and to the binding title.
 * The view model's columnList LiveData feeds the binding, while pull-to-refresh, load-more and
 * retry call back into the view model. Order matters: the column id is set in onActivityCreated,
 * before onResume starts the automatic refresh.
 */
package com.pingan.course.module.channelmanager.showMore

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.common.core.log.XJLLog
import com.pingan.component.Components
import com.pingan.component.LiveComponent
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment2
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment3
import com.pingan.course.module.category.core.entity.ClassifyListType
import com.pingan.course.module.channelmanager.MicroShareFunctionFragment
import com.pingan.course.module.channelmanager.detail.enum_.ResourceStyle
import com.pingan.course.module.livenew.fragment.LiveListTitleFragment
import com.pingan.course.module.mine.activity.fragment.MyStudyTaskClassifyFragment
import com.pingan.jar.utils.PreferenceUtils
import com.pingan.util.BridgeTypeUtil
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment
import com.pingan.xjl.utils.UrlUtils
import com.pingan.xueyuan.databinding.ShowMoreColumnFragmentBinding

import kotlin.jvm.JvmStatic

class ShowMoreColumnFragment : BaseFragment() {

    companion object {
        private const val TAG = "ShowMoreColumnFragment"
        private const val COLUMN_ID = "columnId"
        private const val COLUMN_NAME = "columnName"

        /**
         * Arguments are written right after construction, so the lazy columnId and columnName can
         * read them later, once the fragment is running.
         */
        @JvmStatic
        fun newInstance(columnId: String,columnName:String) =
            ShowMoreColumnFragment().apply {
                requiredArguments.putString(COLUMN_ID,columnId)
                requiredArguments.putString(COLUMN_NAME,columnName)
            }
    }

    private lateinit var binding: ShowMoreColumnFragmentBinding

    /**
     * Scoped to the host activity, so other fragments in the same activity that ask for this view
     * model share the instance and its columnId.
     */
    private val viewModel: ShowMoreColumnViewModel by lazy {
        ViewModelProviders
            .of(requiredActivity, null)
            .get(ShowMoreColumnViewModel::class.java)
    }

    private val columnId by lazy { requiredArguments.getString(COLUMN_ID) }
    private val columnName by lazy { requiredArguments.getString(COLUMN_NAME) }

    /**
     * Routes a tapped item by comparing its resourceType with the ResourceStyle codes in turn; a
     * type that matches none of them is ignored.
     */
    private val adapter = ShowMoreColumnAdapter().apply {
        onItemClick = {
            val type = it.resourceType
            if (type == ResourceStyle.COURSE.code) {

                // Courses open PaCourseInfoFragment in a detail activity, passing resourceId under
                // the "id" argument key.
                startDetailActivityWithFragment(
                    requiredActivity,
                    PaCourseInfoFragment().apply {
                        requiredArguments.putString("id", it.resourceId)
                    }
                )

            } else if (type == ResourceStyle.SUBJECT.code) {

                // Subjects open a web page whose query carries the resource id.
                BridgeTypeUtil.toWebView("/html/training/na/index.html#/channels/subjectDetail?id=${it.resourceId}")

            } else if (type == ResourceStyle.LIVE.code) {

                //直播
                Components.find(LiveComponent::class.java)?.enterLiveDetail(
                    requiredActivity,
                    it.resourceId,
                    -1,
                    it.contentTitle
                )

            } else if (type == ResourceStyle.INFORMATION.code) {

                // The page address comes from the "contentUrl" entry of extProperties; without
                // that map nothing opens and only an error is logged.
                if (it.extProperties != null) {
                    BridgeTypeUtil.toWebView(it.extProperties!!["contentUrl"])
                } else {
                    XJLLog.e(TAG, "extProperties is null！！！")
                }

            } else if (type == ResourceStyle.COURSE_CLASITY.code) {
                startDetailActivityWithFragment(
                    requiredActivity,
                    ClassifySubscriptionFragment3.newInstance(it.contentTitle, it.resourceId)
                )

            } else if (type == ResourceStyle.FUNCTION.code) {
                // Function entries pick their screen by resourceId; an id outside "1" to "5" falls
                // through the when and nothing opens.
                when (it.resourceId) {
                    "1" -> {
                        //发现
                        startDetailActivityWithFragment(
                            requiredActivity,
                            ClassifySubscriptionFragment2.newInstance(
                                ClassifyListType.DISCOVERY,
                                null,
                                null
                            )
                        )
                    }
                    "2" -> {
                        //直播
                        startDetailActivityWithFragment(
                            requiredActivity,
                            LiveListTitleFragment.getInstance("直播",0)
                        )
                    }
                    "3" -> {
                        startDetailActivityWithFragment(
                            requiredActivity,
                            MicroShareFunctionFragment.newInstance()
                        )
                    }
                    "4" -> {
                        startDetailActivityWithFragment(
                            requiredActivity,
                            MyStudyTaskClassifyFragment()
                        )
                    }
                    "5" -> {
                        BridgeTypeUtil.toWebView("/html/training/na/index.html#/information/list")
                    }
                }

            } else if (type == ResourceStyle.TEACHER.code) {
                // Teacher items are handled the same way as information items, through contentUrl
                // in extProperties.
                if (it.extProperties != null) {
                    BridgeTypeUtil.toWebView(it.extProperties!!["contentUrl"])
                } else {
                    XJLLog.e(TAG, "extProperties is null！！！")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The binding is stored in a lateinit field, so any access to it before onCreateView
        // throws.
        binding = ShowMoreColumnFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UrlUtils.getUrlParam(PreferenceUtils.getStringVal("schemeData", ""),"channelId")
        binding.adapter = adapter
        // Both gestures delegate to the view model, whose columnList updates the screen through
        // the observer registered in onActivityCreated.
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        initListener()
    }

    private fun initListener() {
        binding.onBack = View.OnClickListener { requiredActivity.finish() }
        // Retry reuses the refresh path rather than a separate reload.
        binding.onRetryClick = View.OnClickListener { viewModel.refresh() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an opened item fires the refresh listener and
        // reloads the column.
        binding.refreshLayout.autoRefresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here, before onResume, so the first automatic refresh already knows which column to
        // load.
        viewModel.columnId = columnId
        binding.title = columnName
        // Each emitted value replaces the binding's resource, and the observer is tied to this
        // fragment's lifecycle.
        viewModel.columnList.observe(this) { binding.resource = it }
    }

}
