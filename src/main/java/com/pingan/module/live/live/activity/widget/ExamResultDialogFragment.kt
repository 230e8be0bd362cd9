/*
 * Bottom-anchored dialog that shows a paged list of exam scores with pull-to-refresh and
 * load-more. newInstance stores the test id, title and round id in the arguments, and lazy
 * properties read them back. onCreateView binds the views, then initData subscribes to the view
 * model's LiveData, then initEvent wires refresh and load-more to getExaminationScoreList and
 * calls autoRefresh. That order puts the observer in place before the first request. Each
 * successful result either replaces or extends scoreList, which the adapter shares, and
 * mCurrentPageIndex follows the page index the result reports.
 */
package com.pingan.module.live.live.activity.widget

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.pingan.common.ui.smartrefresh.util.DensityUtil
import com.pingan.module.live.R
import com.pingan.module.live.live.activity.widget.adapter.ExamResultAdapter
import com.pingan.module.live.live.activity.widget.support.ExamResultViewModel
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.ExaminationScoreItem
import com.pingan.module.live.temp.util.ScreenUtil
import com.pingan.xjl.base.BaseDialogFragment
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.extension.requiredContext
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ExamResultDialogFragment : BaseDialogFragment() {
    companion object {

        private const val PARAM_TEST_ID = "param_test_id"
        private const val PARAM_EXAM_NAME = "param_exam_name"
        private const val PARAM_EXAM_ROUNDID = "param_exam_roundId"
        @JvmStatic
        fun newInstance(testId: String?, examTitle: String?, examRoundId: String?): ExamResultDialogFragment {
            return ExamResultDialogFragment().apply {
                with(requiredArguments) {
                    putString(PARAM_TEST_ID, testId)
                    putString(PARAM_EXAM_NAME, examTitle)
                    putString(PARAM_EXAM_ROUNDID, examRoundId)
                }
            }
        }
    }

    /**
     * These are read on first access. Bundle.getString with a default returns "" both when the key
     * is missing and when it holds null.
     */
    private val mTestId by lazy { requiredArguments.getString(PARAM_TEST_ID,"") }
    private val mExamTitle by lazy { requiredArguments.getString(PARAM_EXAM_NAME,"") }
    private val mExamRoundId by lazy { requiredArguments.getString(PARAM_EXAM_ROUNDID,"") }
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so the LiveData and its last
     * value belong to this dialog instance.
     */
    private val viewModel: ExamResultViewModel by lazy { ViewModelProviders.of(this).get(ExamResultViewModel::class.java) }

    private lateinit var tvTitle: TextView
    private lateinit var ivClose: ImageView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyLayout: ConstraintLayout
    private lateinit var emptyMessage: TextView

    private var mAdapter: ExamResultAdapter? = null
    /**
     * The adapter holds this same list, so it must be cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private var scoreList: MutableList<ExaminationScoreItem> = arrayListOf()
    /**
     * Starts at 1 and is overwritten by the pageIndex of every successful result, so the next
     * requested page depends on what the server reported.
     */
    private var mCurrentPageIndex = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomActionDialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(0))           // 设置背景资源透明
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)  // 键盘弹出时平移窗口
            window.setWindowAnimations(R.style.dialogWindowAnim)      // 显示/隐藏进场动画 出场动画
            val padding = 0
            window.decorView.setPadding(padding, padding, padding, padding)  // 去掉内边距
            val mLayoutParams = window.attributes
            window.setGravity(Gravity.BOTTOM)                 // Bottom


            // The orientation is read on every onStart, so the height is recomputed after a
            // rotation.
            var mOrientation = activity!!.resources.configuration.orientation

            mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // In landscape the dialog takes the full screen height; in portrait it is fixed at
            // 577dp.
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                mLayoutParams.height = ScreenUtil.getScreenHeight()
            } else {
                mLayoutParams.height = DensityUtil.dp2px(577f)
            }

            window!!.attributes = mLayoutParams
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.xjl_live_exam_result_dialog, container, false)
        initView(view)
        initData()
        initEvent()
        return view
    }

    private fun initView(view: View) {
        tvTitle = view.findViewById(R.id.tv_title)
        ivClose = view.findViewById(R.id.tv_close)
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout)
        recyclerView = view.findViewById(R.id.recyclerView)

        emptyLayout = view.findViewById(R.id.xjl_live_empty_layout)
        emptyMessage = view.findViewById(R.id.xjl_live_empty_message)
    }

    private fun initData() {
        tvTitle.text = mExamTitle

        mAdapter = ExamResultAdapter(requiredContext, scoreList)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(requiredContext)

        // On success the list is cleared only for a refresh and the new page is always appended.
        // For example, a load-more result with pageIndex 3 adds its rows after pages 1 and 2, and
        // mCurrentPageIndex becomes 3.
        viewModel.examResultLiveData.observe(this, Observer {
            if (it != null && it.success) {
                mCurrentPageIndex = it.pageIndex
                setEmptyVisible(false, it.message)
                if (it.isRefresh) {
                    scoreList.clear()
                    if (it.isEmpty) {
                        setEmptyVisible(true,it.message)
                    }
                    smartRefreshLayout.finishRefresh()
                } else if(it.isLoadMoreNoMore){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    smartRefreshLayout.finishLoadMore()
                }
                // A null data list appends nothing, but the adapter is still notified.
                scoreList.addAll(it.data?: ArrayList())
                mAdapter?.notifyDataSetChanged()
            } else {
                // A null or failed result shows the empty view with its message or the default
                // text. The list stays visible when earlier pages were already loaded.
                setEmptyVisible(scoreList.isEmpty(), it?.message)
                if (it != null && it.isRefresh) {
                    smartRefreshLayout.finishRefresh()
                } else {
                    smartRefreshLayout.finishLoadMore()
                }

            }
        })
    }

    /**
     * INVISIBLE rather than GONE keeps both views' layout space, so switching between them does
     * not shift the layout.
     */
    private fun setEmptyVisible(flag: Boolean, message: String?) {
        if (flag) {
            emptyLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.INVISIBLE
            emptyMessage.text =
                if (message.isNullOrEmpty()) {
                    getText(R.string.no_data)
                } else {
                    message
                }
        } else {
            emptyLayout.visibility = View.INVISIBLE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last reported one; after page 2 has loaded, this
                // requests page 3.
                viewModel.getExaminationScoreList(mTestId, mCurrentPageIndex + 1, CurLiveInfo.getChatRoomId(),mExamRoundId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh requests page 1. After page 3, a pull-to-refresh asks for page 1, and
                // the observer clears the list before adding it.
                viewModel.getExaminationScoreList(mTestId, 1, CurLiveInfo.getChatRoomId(),mExamRoundId)
            }
        })

        ivClose.setOnClickListener {
            dismiss()
        }

        // Triggers the first load through the onRefresh path above.
        smartRefreshLayout.autoRefresh()
    }
}
