/*
 * Shows the course download list. The view is inflated, then filled with the empty hint, a phone
 * storage line, the adapter and back and retry handlers. On each resume it observes
 * downloadCourseInfo from the activity-scoped view model and writes every emitted value into
 * binding.resource. Tapping a row opens CourseFragment in download mode for that course inside a
 * detail activity.
 */
package com.pingan.xjl.module.courseDownload.list

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.course.module.mine.activity.fragment.CourseFragment
import com.pingan.course.module.mine.core.entity.MineNaviType
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.CourseDownloadFragmentBinding

/**
 * 课程下载列表
 *
 */
class CourseDownloadFragment : BaseFragment() {

    lateinit var binding: CourseDownloadFragmentBinding

    private var downloadCourseInfo: LiveData<*>? = null

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; it is created
     * lazily on first use in onResume or retry.
     */
    private val viewModel: CourseDownloadViewModel by lazy {
        ViewModelProviders.of(requiredActivity)[CourseDownloadViewModel::class.java]
    }

    private val adapter = CourseDownloadAdapter().apply {
        // requiredActivity is read only when a row is clicked, not when the adapter is built
        // during fragment construction.
        onItemClick = { position: Int, item: CategoryByCourseIdDownloadInfoBean ->
            val requiredActivity = requiredActivity as Activity
            val fragment = CourseFragment.newInstance(
                MineNaviType.DOWNLOAD,
                "",
                item.courseId,
                item.courseName,
                1
            )
            startDetailActivityWithFragment(requiredActivity, fragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CourseDownloadFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyMsg = requiredActivity.getString(R.string.course_download_empty_hint)
        // Total and free phone space are formatted once per view creation, so the text does not
        // change on later resumes.
        val storageDesc = String.format(
            getString(R.string.phone_total_and_free_space),
            DiskFormat.getPhoneTotalSpaceFormat(), DiskFormat.getPhoneFreeSpaceFormat()
        )

        binding.storageDesc = storageDesc
        binding.adapter = adapter
        binding.onBack = View.OnClickListener {

            requiredActivity.finish()
        }
        binding.onRetryClick = View.OnClickListener {
            // Retry only observes downloadCourseInfo again and does not request new data itself.
            viewModel.getDownloadCourseInfo().observe(this) {
                binding.resource = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Observation starts in onResume rather than onViewCreated, so it begins again each time
        // the fragment comes back to the front.
        val liveData = viewModel.getDownloadCourseInfo()
        downloadCourseInfo?.removeObservers(this)
        downloadCourseInfo = liveData
        liveData.observe(this) {
            binding.resource = it
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = CourseDownloadFragment()
    }
}
