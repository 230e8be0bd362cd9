/*
 * Shows a paged list of recently visited learning resources and opens the matching screen when a
 * row is tapped. The refresh, load-more and retry actions call an activity-scoped view model, and
 * its list LiveData is bound into the layout once the activity exists. A row tap branches on the
 * resource's numeric type to a course, exam, live, replay or study-map screen. It then logs a
 * click event carrying the resource's id, type and name.
 */
package com.pingan.course.module.mine.footmark

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.track.core.Tracker
import com.pingan.common.core.track.util.TKType
import com.pingan.component.Components
import com.pingan.component.LiveComponent
import com.pingan.course.common.wunding.CMGlobal
import com.pingan.course.module.mine.core.entity.MyFile.Footprint
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingCourseInfoFragment
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment
import com.pingan.xjl.utils.ApkPluginUtils
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.FootMarkListFragmentBinding

class FootMarkListFragment : BaseFragment() {
    private lateinit var binding: FootMarkListFragmentBinding

    /**
     * Scoped to the host activity rather than this fragment, so one instance and its loaded list
     * outlive a recreated view and are shared with other fragments of that activity; it is first
     * touched from listeners and onActivityCreated, after attachment.
     */
    private val viewModel: FootMarkListViewModel by lazy {
        ViewModelProviders.of(requiredActivity).get(FootMarkListViewModel::class.java)
    }

    private val adapter: FootMarkListAdapter by lazy {
        FootMarkListAdapter().apply {
            onRecordItemClick = fun(resource: Footprint) {
                // These start as the row's own values; only the exam branch reassigns them, and
                // the tracking call after the when reads whatever they hold then.
                var sourceId = resource.resourceId
                var sourceType = resource.resourceType
                var sourceName = resource.sourceName
                // A type code with no branch opens nothing but still reaches the tracking event
                // below.
                when (resource.type) {
                    // training course
                    10 -> {
                        CMGlobal.getInstance().PushFragmentToDetails(TrainingCourseInfoFragment.newInstance(4, resource.resourceId).apply {
                            from = ""
                        }, activity)
                    }
                    // course detail opened through the plugin
                    6 -> {
                        // The store-course flag is true only when the field equals the string "1";
                        // null or any other value gives false.
                        ApkPluginUtils.pushFragmentToDetails(activity, PaCourseInfoFragment.newInstance("",
                            resource.resourceId, "", 0,
                            "", "",
                            "1" == resource.isStoreCourse))
                    }
                    // exam result
                    5 -> {
                        sourceId = resource.resourceId
                        sourceType = resource.resourceType
                        // Blanking the name means exam clicks are logged with an empty sourceName.
                        sourceName = ""
                        WebEnter.startExamResult(activity, resource.resourceId, resource.paperNo, resource.attemptId)
                    }
                    // live
                    2 -> {
                        XJLLog.e(TAG, "resource:$resource")
                        // Both the component lookup and the activity are forced non-null, so
                        // either being null throws here instead of skipping the navigation.
                        Components.find(LiveComponent::class.java)!!
                            .enterLiveDetail(activity!!, resource.resourceId, -1, if (TextUtils.isEmpty(resource.liveName)) "" else resource.liveName)
                    }
                    // live replay
                    3 -> {
                        Components.find(LiveComponent::class.java)!!
                            .enterRoomHelperEnterReplay(requiredActivity, null, resource.resourceId, false)
                    }
                    // study map
                    4 -> {
                        WebEnter.enterStudyMap(activity, resource.resourceId, "my")
                    }
                    // course detail
                    1 -> {
                        startDetailActivityWithFragment(requiredActivity,
                            PaCourseInfoFragment.newInstance(
                                "",
                                resource.resourceId, "", 0, "", "category", resource.isStoreCourse == "1")
                                .apply {
                                    setComeFrom(this@FootMarkListFragment.getString(R.string.learn_duration_title))
                                    // Serialized from the locals at tap time; in this branch they
                                    // still hold the row's own id, type and name.
                                    trackMap = Gson().toJson(hashMapOf(
                                        "sourceId" to sourceId,
                                        "sourceType" to sourceType,
                                        "sourceName" to sourceName))
                                    sceneType = TKType.SceneType.FROM_MINE_RECENT_STUDY
                                })
                    }
                    else -> {
                    }
                }
                // The event is sent for every branch, unknown types included, whenever the id is
                // non-empty; a null or empty id skips it.
                if (!TextUtils.isEmpty(sourceId)) {
                    Tracker.getInstance()
                        .onEvent(TKType.CK_RECENT_LEARN_COURSE.eventType, TKType.CK_RECENT_LEARN_COURSE.eventName, hashMapOf(
                            "sourceId" to sourceId,
                            "sourceType" to sourceType,
                            "sourceName" to sourceName,
                            "ioKey" to ""))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FootMarkListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // With no item animator, list updates redraw rows without change animations.
            binding.listRv.itemAnimator = null
            adapter = this@FootMarkListFragment.adapter

            refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.loadMore()
            }
            // Until refresh is called the view model sends no request, because its page index
            // starts at 0 and is filtered out.
            refreshLayout.autoRefresh()

            onRetryClick = View.OnClickListener {
                viewModel.refresh()
            }
        }

        initListener()
    }

    private fun initListener() {
        binding.apply {
            // Back finishes the whole host activity, not only this fragment.
            onBack = View.OnClickListener {
                requiredActivity.finish()
            }
            onRetryClick = View.OnClickListener {
                viewModel.refresh()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title = getString(R.string.mine_application_browse)
        viewModel.run {
            // The observer is tied to the fragment's lifecycle and hands each Resource to the
            // binding, which the layout renders.
            footMarkList.observe(this@FootMarkListFragment) {
                binding.resource = it
            }
        }
    }

    companion object {
        private const val TAG = "FootMarkListFragment"

        @JvmStatic
        fun newInstance(): FootMarkListFragment {
            return FootMarkListFragment()
        }
    }
}
