/*
 * Shows a bottom-anchored dialog that lists the exams of the current live room and lets the user
 * reload, push, open or check the results of an exam. onCreateView binds the views, builds the
 * adapter over mList, observes the ViewModel's LiveData and wires listeners, and the final
 * autoRefresh sends the first load through requestData. Each load result replaces the contents of
 * mList and notifies the adapter. A failure or an empty result shows the empty layout instead. The
 * fragment stays registered on EventBus from onCreate to onDestroy, and those events either reload
 * the list or close the dialog.
 */
package com.pingan.module.live.live.activity.widget

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.NetworkUtils
import com.pingan.common.core.toast.ToastN
import com.pingan.common.ui.dialog.XJLDialog
import com.pingan.common.ui.smartrefresh.util.DensityUtil
import com.pingan.module.live.R
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent
import com.pingan.module.live.live.activity.support.DialogCallback
import com.pingan.module.live.live.activity.widget.adapter.ExamAdapter
import com.pingan.module.live.live.activity.widget.support.ExaminationViewModel
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.ExaminationInfo
import com.pingan.module.live.live.core.model.HostsDialogUpdateEvent
import com.pingan.module.live.live.core.model.MySelfInfo
import com.pingan.module.live.temp.util.ScreenUtil
import com.pingan.util.BridgeTypeUtil
import com.pingan.xjl.base.BaseDialogFragment
import com.pingan.xjl.extension.getRequiredContext
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExaminationDialogFragment : BaseDialogFragment() {

    private lateinit var tvTitle: TextView
    private lateinit var ivClose: ImageView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ExamAdapter
    /**
     * Holds the list handed to ExamAdapter. Each refresh clears and refills this same instance
     * rather than assigning a new list, then notifies the adapter.
     */
    private var mList = mutableListOf<ExaminationInfo>()
    private var undoExamListener: OnUpdateUndoExamListener? = null
    private lateinit var emptyLayout: ConstraintLayout
    private lateinit var emptyMessage: TextView
    private var webViewDialog: ExamWebViewDialog? = null
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), and created the first time
     * initData reads it.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(ExaminationViewModel::class.java)
    }
    /**
     * Kept so a HOST_CHANGE_DISMISS event can close a push confirmation that is still open.
     */
    var mPushDlg : XJLDialog? = null

    /**
     * Kept so that opening a new result dialog, or destroying this fragment, can first close the
     * previous one.
     */
    private var resultDialogFragment : ExamResultDialogFragment? = null

    private val pushingExams = mutableMapOf<Int, ExaminationInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomActionDialog)
        // Registers here and unregisters in onDestroy, so events can arrive even while no view
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog.window
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.setWindowAnimations(R.style.dialogWindowAnim)
            it.decorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            it.setGravity(Gravity.BOTTOM)
            // Throws if the fragment is not attached. onStart runs only while it is attached to an
            // activity.
            val mActivity: Activity = activity!!
            val orientation = mActivity.resources.configuration.orientation
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Landscape uses the full screen height. Portrait uses 577dp converted to pixels.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.height = ScreenUtil.getScreenHeight()
            } else {
                params.height = DensityUtil.dp2px(577f)
            }
            it.attributes = params
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.xjl_live_examination_dialog_fragment, container, false)
        initView(rootView)
        // The order matters. initView fills the lateinit views that initData uses, and initData
        // creates the adapter that initEvent attaches its click listener to. initEvent ends with
        // autoRefresh, which starts the first load.
        initData()
        initEvent()
        return rootView
    }

    private fun initView(rootView: View) {
        tvTitle = rootView.findViewById(R.id.xjl_live_exam_title)
        ivClose = rootView.findViewById(R.id.xjl_live_exam_close)
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout)
        recyclerView = rootView.findViewById(R.id.xjl_live_exam_recyclerView)
        emptyLayout = rootView.findViewById(R.id.xjl_live_empty_layout)
        emptyMessage = rootView.findViewById(R.id.xjl_live_empty_message)
    }

    private fun initData() {
        adapter = ExamAdapter(getRequiredContext(), mList)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // Only pull-to-refresh is enabled, and every refresh reloads the whole list.
        smartRefreshLayout.setEnableLoadMore(false)
        // Host result. On success with null or empty data, the empty layout shows the default
        // no_data text, and mList is still cleared so stale rows vanish. Otherwise the list
        // becomes visible with the new rows.
        viewModel.examListByHostLiveData.observe(this, Observer {
            if (it?.isSuccess == true) {
                val examInfo = it.data
                if (examInfo.isNullOrEmpty()) {
                    setEmptyVisible(true)
                } else {
                    setEmptyVisible(false)
                }
                smartRefreshLayout.finishRefresh()
                mList.clear()
                mList.addAll(it.data?: mutableListOf())
                adapter.notifyDataSetChanged()
            } else {
                smartRefreshLayout.finishRefresh()
                setEmptyVisible(true, it?.message)
            }
        })
        // Member result, handled exactly like the host result above.
        viewModel.examListByMemberLiveData.observe(this, Observer {
            if (it?.isSuccess == true) {
                val examInfo = it.data
                if (examInfo.isNullOrEmpty()) {
                    setEmptyVisible(true)
                } else {
                    setEmptyVisible(false)
                }
                smartRefreshLayout.finishRefresh()
                mList.clear()
                mList.addAll(it.data?: mutableListOf())
                adapter.notifyDataSetChanged()
            } else {
                smartRefreshLayout.finishRefresh()
                setEmptyVisible(true, it?.message)
            }
        })
        // A null undo list is ignored. With no listener set, the list is dropped.
        viewModel.undoExamLiveData.observe(this, Observer { unDoList ->
            unDoList?.let {
                undoExamListener?.updateUndoExamNum(it)
            }
        })
        // The data of a push result is the adapter position that pushExam was given. On success
        // the exam pushed from that position is found again in mList, its isPush becomes "1" and
        // only its row is rebound.
        viewModel.pushExamLiveData.observe(this, Observer {
            if (it?.isSuccess == true) {
                ToastN.showCenter(activity, activity?.getString(R.string.xjl_live_str_exam_push_success))
                try {
                    val pushed = pushingExams.remove(it.data!!)
                    val index = mList.indexOfFirst { exam -> pushed != null && exam.examId == pushed.examId && exam.examRoundId == pushed.examRoundId }
                    if (index >= 0) {
                        mList[index].isPush = "1"
                        adapter.notifyItemChanged(index)
                    }
                } catch (exception: Exception) {
                }
            } else {
                // The server message is preferred. The local failure string is used only when that
                // message is null.
                ToastN.showCenter(activity, it?.message ?: activity?.getString(R.string.xjl_live_str_exam_push_failure))
            }
        })
    }

    /**
     * Shows exactly one of the empty layout and the list. The message text is updated only when
     * showing the empty state, and a null errMsg falls back to no_data.
     */
    private fun setEmptyVisible(isEmpty: Boolean, errMsg: String? = null) {
        if (isEmpty) {
            emptyLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            emptyMessage.text = errMsg?: getString(R.string.no_data)
        } else {
            emptyLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initEvent() {

        // Every pull calls requestData. The LiveData observers, not this listener, end the refresh
        // with finishRefresh.
        smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            requestData()
        }

        ivClose.setOnClickListener { dismiss() }

        adapter.setOnExamItemClickListener(object : ExamAdapter.OnExamItemClickListener {
            override fun pushExam(item: ExaminationInfo, position: Int) {
                // Pushing happens only after the user confirms. Cancelling leaves the exam
                // untouched.
                mPushDlg = XJLDialog.newStandardBuilder(activity)
                    .content(R.string.xjl_live_str_tip_exam)
                    .negativeText(R.string.xjl_live_txt_cancel)
                    .positiveText(R.string.xjl_live_txt_confirm)
                    .onPositive(object : XJLDialog.Callback {
                        override fun onClick() {
                            // The clicked position travels through the ViewModel and comes back in
                            // the push LiveData, where it identifies the pushed exam.
                            pushingExams[position] = item
                            viewModel.pushExam(item.examId, item.examRoundId, position)
                        }
                    }).isCloseOutSide(false).build()
                mPushDlg?.show()
            }

            override fun checkResult(item: ExaminationInfo, position: Int) {
                // Closes any earlier result dialog that is still resumed, before a new one is
                // created.
                closeResultDialog()

                resultDialogFragment = ExamResultDialogFragment.newInstance(
                    item.examId,
                    item.examName,
                    item.examRoundId)
                // Shown on childFragmentManager, so it is tied to this fragment's fragment
                // manager.
                resultDialogFragment?.show(childFragmentManager, "ExamResultDialogFragment")
            }

            override fun goExam(item: ExaminationInfo, position: Int) {
                // Without a connection only a toast appears and no page is opened.
                if (!NetworkUtils.isConnected()) {
                    ToastN.show(context, R.string.zn_live_network_error, 0)
                } else {
                    val baseUrl = "/html/training/na/index.html#/exam/instructions/"
                    val parameters = "?resourceType=1"
                    // The address is the base path plus the round id, then the query string. The
                    // chat room id is used twice, as resourceId and as roomId. For example, round
                    // "R1" gives base path +
                    // "R1?resourceType=1&resourceId=<room>&fromPage=live&roomId=<room>".
                    BridgeTypeUtil.toWebViewWithDialog("$baseUrl${item.examRoundId}$parameters&resourceId=${CurLiveInfo.getChatRoomId()}&fromPage=live&roomId=${CurLiveInfo.getChatRoomId()}",
                        true, 577)
                }
            }
        })

        smartRefreshLayout.autoRefresh()
    }

    /**
     * 跳转至考试/
     */
    private fun gotoExaminationWebView(url: String, hcnCode: String, subject: String) {
        if (webViewDialog != null && webViewDialog?.isShowing == true) {
            webViewDialog?.close()
            webViewDialog = null
        }
        webViewDialog = LiveFactory.createExamWebViewDialog(activity,context,url, hcnCode, subject, object : DialogCallback {
            override fun onDismiss() {
                webViewDialog?.cancel()
                webViewDialog = null
            }
        })
        webViewDialog?.show()

    }

    fun requestData() {
        // Members, and hosts who are not in the room, get the member query. Every other user gets
        // the host query.
        if (MySelfInfo.getInstance().isMember || MySelfInfo.getInstance().isHostNotIn) {
            viewModel.queryExamByMember()
        } else {
            viewModel.queryExamByHost()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LiveExaminationEvent) {
        // Both update types reload the list in the same way.
        if (event.type == LiveExaminationEvent.EventType.UPDATE_MEMBER_VIEW) {
            requestData()
        } else if (event.type == LiveExaminationEvent.EventType.UPDATE_HOST_VIEW) {
            requestData()
        } else if (event.type == LiveExaminationEvent.EventType.HOST_CHANGE_DISMISS) {
            // Only a host who is not an assistant is closed on host change. An open push
            // confirmation is dismissed first so it does not outlive this dialog.
            if (MySelfInfo.getInstance().isHost && !MySelfInfo.getInstance().isAssistant) {
                mPushDlg?.let {
                    if (it.isShowing) it.dismiss()
                }
                dismiss()
            }
        } else if (event.type == LiveExaminationEvent.EventType.DISMISS_FOR_REDBAG) {
            dismiss()
        } else if (event.type == LiveExaminationEvent.EventType.DIALOG_DISMISS) {
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HostsDialogUpdateEvent) {
        // Only the DISMISS type is handled. Other types are ignored.
        if (event.type == HostsDialogUpdateEvent.EventType.DISMISS) {
            dismiss()
        }
    }

    /**
     * The listener receives every non-null undo-exam list from the ViewModel.
     */
    fun setOnUpdateUndoExamListener(listener: OnUpdateUndoExamListener) {
        undoExamListener = listener
    }

    fun closeResultDialog() {
        // Dismisses only while the result dialog is resumed. Otherwise the reference is kept and a
        // later call retries.
        if (resultDialogFragment != null && resultDialogFragment?.isResumed == true) {
            resultDialogFragment?.dismiss()
            resultDialogFragment = null
        }
    }
    interface OnUpdateUndoExamListener {
        fun updateUndoExamNum(unDoList: List<@JvmSuppressWildcards ExaminationInfo>)
    }

    /**
     * The result dialog is closed before super.onDestroy, and event delivery stops only after it.
     */
    override fun onDestroy() {
        closeResultDialog()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
