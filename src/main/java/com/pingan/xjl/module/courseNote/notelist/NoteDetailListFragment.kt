/*
 * Shows a course's notes as a pull-to-refresh, load-more list, driven by a NoteDetailListViewModel
 * obtained from the host activity. newInstance stores the course id and name as arguments, which
 * are read lazily later. onActivityCreated hands the id to the view model and observes its
 * noteDetailList resource, which pushes the total note count into the adapter and binds the
 * resource to the layout. Pull-to-refresh, load-more, retry and every onResume after the first all
 * call back into the view model. Item clicks open course info, an image preview or a single note,
 * and a successful empty result finishes the activity.
 */
package com.pingan.xjl.module.courseNote.notelist

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.component.Components
import com.pingan.component.XJLComponent
import com.pingan.component.event.IMPrePictureEvent
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.binding.Bindings
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment
import com.pingan.xjl.module.courseNote.detail.ItemNoteDetailFragment
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.NoteDetailListFragmentBinding

class NoteDetailListFragment : BaseFragment() {

    companion object {

        /**
         * Argument keys written by newInstance and read back by the lazy courseId and courseName
         * properties.
         */
        private const val COURSE_ID = "courseId"
        private const val COURSE_NAME = "courseName"

        @JvmStatic
        fun newInstance(courseId: String, courseName: String): NoteDetailListFragment {
            return NoteDetailListFragment().apply {
                requiredArguments.apply {
                    putString(COURSE_ID, courseId)
                    putString(COURSE_NAME, courseName)
                }
            }
        }
    }


    // Shared with the host activity
    private val viewModel: NoteDetailListViewModel by lazy {
        // With a null factory, ViewModelProviders uses its default factory, so
        // NoteDetailListViewModel must be constructible by it.
        val factory: ViewModelProvider.Factory? = null
        ViewModelProviders.of(requiredActivity, factory)[NoteDetailListViewModel::class.java]
    }

    private lateinit var binding: NoteDetailListFragmentBinding

    private val courseId by lazy { requiredArguments.getString(COURSE_ID) }
    private val courseName by lazy { requiredArguments.getString(COURSE_NAME) }

    /**
     * The adapter copies this value only once, when it is first created. Later totals reach the
     * adapter through adapter.noteCount in the observer.
     */
    var noteCount = 0

    private var isFirstShow = true

    /**
     * The adapter is built on first access in onViewCreated, so the courseName argument is read at
     * that point.
     */
    private val adapter: NoteDetailListAdapter by lazy {
        NoteDetailListAdapter(courseName, noteCount).apply {
            onEnterCourseClick = {
                requiredActivity.startDetailActivityWithFragment(PaCourseInfoFragment().apply {
                    requiredArguments.putString("id", courseId)
                })
            }

            // index is the position of the tapped image. It is passed alongside the full URL list
            // so the preview opens on that image. If no XJLComponent is found, the safe call makes
            // the tap do nothing.
            onNoteImageItemClick = { itemData, index ->
                Components.find(XJLComponent::class.java)?.handleEvent(
                    IMPrePictureEvent(
                        requiredActivity,
                        itemData.noteImgList.convertToStringList(),
                        index,
                        itemData.noteContent
                    )
                )
            }

            onNoteDetailItemClick = {
                requiredActivity.startDetailActivityWithFragment(
                    ItemNoteDetailFragment.newInstance(this.courseName, it)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NoteDetailListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyMsg = requiredActivity.getString(R.string.note_empty_hint)
        binding.adapter = adapter

        binding.recyclerView.apply {
            itemAnimator = null
        }


        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        // Starts the first load through the refresh listener, so it has to come after
        // setOnRefreshListener.
        binding.refreshLayout.autoRefresh()

        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reload when coming back to this screen, but not on the first show
        if (isFirstShow) {
            isFirstShow = false
        } else {
            viewModel.refresh()
            // A refresh reloads from the first page, so the list is scrolled back to the top to
            // match.
            binding.recyclerView.scrollToPosition(0)
        }
    }

    private fun initListener() {
        // Back finishes the whole host activity rather than only this fragment.
        binding.onBack = View.OnClickListener {
            requiredActivity.finish()
        }

        binding.onRetryClick = View.OnClickListener {
            viewModel.refresh()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.courseId = courseId

        viewModel.noteDetailList.observe(this) {
            it?.ifSuccess { multiple ->
                adapter.noteCount = multiple!!.totalSize
            }
            binding.resource = it

            // Close the screen once no notes are left
            it?.ifSuccess { multiple ->
                if (Bindings.isEmpty(multiple!!.list)) {
                    requiredActivity.finish()
                }
            }
        }
    }
}
