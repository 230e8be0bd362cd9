/*
 * Shows one course's downloads in a pull-to-refresh list, with an edit toggle and a bottom button
 * whose action depends on where the screen was opened from. newInstance stores the id, name and
 * origin in the arguments, and the lazy fields read them back. Loading goes through a view model
 * scoped to the activity. Pull-to-refresh and retry each observe a new getCourseDownloadByCourseId
 * result and put every emission into the binding, which the layout renders.
 */
package com.pingan.xjl.module.courseDownload.detail

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.course.module.mine.CourseDownloader
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment
import com.pingan.xueyuan.databinding.CourseDownloadDetailFragmentBinding

class CourseDownloadDetailFragment : BaseFragment() {
    companion object {
        const val FROM_COURSE_DOWNLOAD_DIALOG = 0
        const val FROM_COURSE_DOWNLOAD_LIST = 1

        private const val COURSE_ID = "courseId"
        private const val COURSE_NAME = "courseName"
        private const val FROM_TYPE = "fromType"
        @JvmStatic
        fun newInstance(courseId: String, courseName: String, fromType: Int) =
                CourseDownloadDetailFragment().apply {
                    // The keys written here must match the ones the lazy fields below read back.
                    requiredArguments.let { b ->
                        b.putString(COURSE_ID, courseId)
                        b.putString(COURSE_NAME, courseName)
                        b.putInt(FROM_TYPE, fromType)
                    }
                }
    }

    internal val courseId by lazy { requiredArguments.getString(COURSE_ID) }
    private val courseName by lazy { requiredArguments.getString(COURSE_NAME) }
    /**
     * The default 0 equals FROM_COURSE_DOWNLOAD_DIALOG, so a missing origin acts as if the screen
     * was opened from the dialog.
     */
    private val fromType by lazy { requiredArguments.getInt(FROM_TYPE, 0) }
    private lateinit var binding: CourseDownloadDetailFragmentBinding
    internal val viewModel by lazy {
        // The model belongs to the activity, so it outlives this fragment's view and is shared
        // with anything else in that activity that asks for it.
        ViewModelProviders.of(requiredActivity, null).get(CourseDownloadDetailModel::class.java)
    }
    private val adapter = CourseDownloadDetailAdapter().apply {
        onCourseItemClick = { }
    }
    /**
     * Flipped by onRightClick and passed to the adapter; onBottomRightClick does nothing while it
     * is true.
     */
    private var isEditMode = false
    private var isSelectedAll = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CourseDownloadDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title = courseName
        binding.isEditMode = isEditMode
        binding.adapter = adapter
        // The listener must be set before autoRefresh below, or the first automatic refresh would
        // load nothing.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getCourseDownloadByCourseId(courseId).observe(this) {
                binding.resource = it
            }
        }
        initListener()
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CourseDownloader.getInstance().clearSpecilCourseCbs()
    }

    private fun initListener() {
        binding.onBack = View.OnClickListener {
            requiredActivity.finish()
        }
        binding.onRightClick = View.OnClickListener {
            isEditMode = !isEditMode
            binding.isEditMode = isEditMode
            adapter.isEditMode = isEditMode
        }
        binding.onBottomRightClick = View.OnClickListener {
            if (!isEditMode) {
                // fromType 1 opens PaCourseInfoFragment with "id" set to courseId, 0 finishes the
                // activity, and any other value does nothing.
                when (fromType) {
                    FROM_COURSE_DOWNLOAD_DIALOG -> requiredActivity.finish()
                    FROM_COURSE_DOWNLOAD_LIST -> startDetailActivityWithFragment(requiredActivity, PaCourseInfoFragment().apply {
                        requiredArguments.putString("id", courseId)
                    })
                    else -> {
                    }
                }
            }
        }
        binding.onRetryClick = View.OnClickListener {
            // Each retry adds a new observer, owned by this fragment, on a new result.
            viewModel.getCourseDownloadByCourseId(courseId).observe(this) {
                binding.resource = it
            }
        }
    }
}
