/*
 * Shows the course note list with pull-to-refresh and load-more, and opens a note detail screen
 * when a course is tapped. The view model's noteList LiveData is observed, and each value is
 * pushed into the binding as its resource. Refresh, load-more, retry and every resume after the
 * first all call back into the view model, which changes the page index and reloads. The binding
 * is inflated in onCreateView, and the later callbacks rely on it being set there.
 */
package com.pingan.xjl.module.courseNote.courselist

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xjl.module.courseNote.notelist.NoteDetailListFragment
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.CourseNoteListFragmentBinding

class CourseNoteListFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): CourseNoteListFragment {
            return CourseNoteListFragment()
        }
    }

    private lateinit var binding: CourseNoteListFragmentBinding
    /**
     * Scoped to the host activity, so the same instance survives this fragment's view being
     * rebuilt.
     */
    private val viewModel: CourseNoteListViewModel by lazy {
        ViewModelProviders.of(requiredActivity).get(CourseNoteListViewModel::class.java)
    }

    private var isFirstShow = true

    private val adapter = CourseNoteListAdapter().apply {
        // Ignores the position and opens NoteDetailListFragment with the tapped course's id and
        // name.
        onItemClick = { _, bean ->
            requiredActivity.startDetailActivityWithFragment(
                NoteDetailListFragment.newInstance(
                    bean.courseId,
                    bean.courseName
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CourseNoteListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyMsg = requiredActivity.getString(R.string.note_empty_hint)
        binding.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.refreshLayout.apply {
            setOnRefreshListener { viewModel.refresh() }
            setOnLoadMoreListener { viewModel.loadMore() }
            // Fires the refresh listener, which asks the view model for page 1.
            autoRefresh()
        }
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // The first load comes from autoRefresh(); later resumes reload the list.
        if (isFirstShow) {
            isFirstShow = false
        } else {
            viewModel.refresh()
        }
    }

    private fun initListener() {
        binding.onBack = View.OnClickListener {
            requiredActivity.finish()
        }
        binding.onRetryClick = View.OnClickListener {
            viewModel.refresh()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with this fragment as lifecycle owner, and each emitted resource replaces the
        // one bound to the layout.
        viewModel.noteList.observe(this) {
            binding.resource = it
        }
    }
}
